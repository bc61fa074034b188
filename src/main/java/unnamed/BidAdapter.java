/*
 * Shows bid history rows in a RecyclerView. Each row is a BidHistoryItemBinding inflated from
 * bid_history_item, and onBindViewHolder fills in its bid amount and placed date from the
 * BidHistory at that position. setItems replaces the contents of the list passed to the
 * constructor in place and redraws every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.spotauctions.BidHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * The bid history of an auction: each bid's amount and when it was placed.
 */
public class BidAdapter extends RecyclerView.Adapter<BidAdapter.BidViewHolder> {

    private final LayoutInflater inflater;
    private final List<BidHistory> items;

    public BidAdapter(Context context, ArrayList<BidHistory> items) {
        inflater = LayoutInflater.from(context);
        // The list is kept, not copied, so setItems clears and refills the caller's own list.
        this.items = items;
    }

    public void setItems(List<BidHistory> bids) {
        items.clear();
        items.addAll(bids);
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BidViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BidHistoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bid_history_item, parent, false);
        return new BidViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BidViewHolder holder, int position) {
        BidHistory bid = items.get(position);
        // A null bid shows as empty text instead of "null". The date goes through
        // DateFormats.display, which turns null into empty text and shows a date that is not in
        // the server format as it arrived.
        holder.binding.currentBidText.setText(bid.getCurrentBid() == null ? "" : bid.getCurrentBid().toString());
        holder.binding.createdDateText.setText(DateFormats.display(bid.getCreatedDate()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BidViewHolder extends RecyclerView.ViewHolder {

        final BidHistoryItemBinding binding;

        BidViewHolder(BidHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
