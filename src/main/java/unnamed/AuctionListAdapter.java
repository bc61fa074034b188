/*
 * Fills a RecyclerView with spot auction rows through data binding and reports taps to an
 * AuctionActionListener. onCreateViewHolder inflates one spot_auction_item binding per holder.
 * onBindViewHolder copies the id, name, status, bid type, dates, allowed bids and an hour count
 * from the model at each position into that binding, and sets the colours and button visibility
 * from the status. replaceAuctions swaps the contents of the held list and redraws every row,
 * while startMillis and endMillis are working state that each bind overwrites.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AuctionListAdapter extends RecyclerView.Adapter<AuctionListAdapter.AuctionViewHolder> {

    /**
     * The constructor keeps this exact list, not a copy, so replaceAuctions clears and refills the
     * caller's list as well.
     */
    public List<SpotAuctionModel> auctions;
    public final LayoutInflater inflater;
    public Context context;
    public AuctionActionListener listener;

    /**
     * These hold the last parsed start and end times and are shared by every row. Each row clears
     * them first, and a row whose dates fail to parse shows no duration.
     */
    public long startMillis;
    public long endMillis;
    public AuctionListAdapter(Context context, List<SpotAuctionModel> auctions, AuctionActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.auctions = auctions;
        this.listener = listener;
    }

    /**
     * isClickable is false only when the row of a closed auction is tapped; the action button
     * always passes true.
     */
    public interface AuctionActionListener{

        void onAuctionSelected(SpotAuctionModel spotAuction, Boolean isClickable);
    }

    @NonNull
    @Override
    public AuctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        AuctionItemBinding binding =DataBindingUtil.inflate(
                inflater, R.layout.spot_auction_item, parent, false);
        return new AuctionViewHolder(binding);
    }

    /**
     * Null or empty input leaves the list empty; otherwise items are appended in their given
     * order, and notifyDataSetChanged then rebinds every visible row because no finer change is
     * reported.
     */
    public void replaceAuctions(List<SpotAuctionModel> list){
        this.auctions.clear();
        if(list!=null && list.size()!=0) {
            for(SpotAuctionModel auction: list){
                auctions.add(auction);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AuctionViewHolder holder, int position) {
        SpotAuctionModel auction = auctions.get(position);

        if(auction.getId()!=null)
        holder.binding.auctionIdText.setText("ID: " + auction.getId().toString());
        if(auction.getName()!=null)
        holder.binding.auctionNameText.setText(auction.getName());
        if(auction.getStatus()!=null) {
            // Only the first letter is upper-cased and the rest lower-cased, so "ON GOING" becomes
            // "On going", which still matches the case-insensitive checks below.
            holder.binding.statusText.setText(auction.getStatus().substring(0, 1).toUpperCase() + auction.getStatus().substring(1).toLowerCase());
            // Holders are reused, so the else branch must show the button again and give back the
            // layout's colours (the ID's text colour, no background). Otherwise a row bound after a
            // closed or on going one would keep the hidden button or its colours.
            if (auction.getStatus().equalsIgnoreCase("Closed")){
                holder.binding.actionButton.setVisibility(View.GONE);
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.forestgreen));
                holder.binding.statusBackground.setBackgroundColor(context.getResources().getColor(R.color.comet));
            }else{
                holder.binding.actionButton.setVisibility(View.VISIBLE);
                holder.binding.statusText.setTextColor(holder.binding.auctionIdText.getTextColors());
                holder.binding.statusBackground.setBackground(null);
            }
            // This check must come after the else branch, which has just reset the colours, so
            // that the orange colours replace them for on going auctions.
            if (auction.getStatus().equalsIgnoreCase("On Going")){
                holder.binding.statusText.setTextColor(context.getResources().getColor(R.color.clear_orange));
                holder.binding.statusBackground.setBackgroundColor(context.getResources().getColor(R.color.desaturated_orange));
            }
        }
        // Uses the same casing rule as the status text.
        if(auction.getBidType()!=null)
        holder.binding.bidTypeText.setText(auction.getBidType().substring(0,1).toUpperCase() + auction.getBidType().substring(1).toLowerCase());

        // Dates are reparsed from SOURCE_PATTERN and shown in DISPLAY_PATTERN. If parsing fails,
        // the text view shows the date as received.
        if(auction.getCreatedDate()!=null){
            // No Locale or TimeZone is given, so parsing and formatting use the device defaults.
            SimpleDateFormat sourceFormat = new SimpleDateFormat(DateFormats.SOURCE_PATTERN);
            try {
                Date parsed = sourceFormat.parse(auction.getCreatedDate());
                SimpleDateFormat targetFormat = new SimpleDateFormat(DateFormats.DISPLAY_PATTERN);

                holder.binding.createdDateText.setText(targetFormat.format(parsed));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.createdDateText.setText(auction.getCreatedDate());
            }
        }

        if(auction.getStartDate()!=null){
            SimpleDateFormat sourceFormat = new SimpleDateFormat(DateFormats.SOURCE_PATTERN);
            try {
                Date parsed = sourceFormat.parse(auction.getStartDate());
                SimpleDateFormat targetFormat = new SimpleDateFormat(DateFormats.DISPLAY_PATTERN);

                holder.binding.startDateText.setText(targetFormat.format(parsed));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.startDateText.setText(auction.getStartDate());
            }
        }
        if(auction.getAllowedBids()!=null)
        holder.binding.allowedBidsText.setText(auction.getAllowedBids().toString());
        if(auction.getStartDate()!=null && auction.getEndDate()!=null){
            SimpleDateFormat sourceFormat = new SimpleDateFormat(DateFormats.SOURCE_PATTERN);
            startMillis = endMillis = 0;
            try {
                Date parsed = sourceFormat.parse(auction.getStartDate());
                if (parsed != null) {
                    startMillis = parsed.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Date parsed = sourceFormat.parse(auction.getEndDate());
                if (parsed != null) {
                    endMillis = parsed.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Integer division truncates to whole hours, full days included. For example, 26 h 40
            // min apart is shown as "26hrs".
            long diff = (endMillis - startMillis) / (1000 * 60 * 60);

            // One hour is 1000 * 60 * 60 = 3,600,000 ms, so two times 7,200,000 ms apart give diff
            // 2 and the text "2hrs".
            holder.binding.durationText.setText(startMillis == 0 || endMillis == 0 ? "" : diff + "hrs");
        }

        // A new listener is set on every bind, so after a holder is reused the captured auction
        // matches the row's current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closed auctions are reported with isClickable false; every other status, or none,
                // gives true.
                if ("Closed".equalsIgnoreCase(auction.getStatus())) {
                    listener.onAuctionSelected(auction, false);
                } else {
                    listener.onAuctionSelected(auction, true);
                }
            }
        });


        // This is also replaced on every bind for the same reason; unlike a row tap it reports the
        // auction as clickable whatever its status.
        holder.binding.actionButton.setOnClickListener(view -> notifyListener(auction, view));
    }

    /**
     * Reports the auction with isClickable always true.
     */
    private void notifyListener(SpotAuctionModel spotAuction, View view) {
        listener.onAuctionSelected(spotAuction, true);
    }

    @Override
    public int getItemCount() {
        // Counts the held list, which replaceAuctions refills in place.
        return auctions.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches each view without looking it up.
     */
    public static class AuctionViewHolder extends RecyclerView.ViewHolder {

        public AuctionItemBinding binding;

        public AuctionViewHolder(@NonNull AuctionItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
