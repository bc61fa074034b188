/*
 * Shows one spot auction passed in through the intent, fetches its bid state from the server, and
 * lets the user place or update a bid. onCreate reads the auction model, starts
 * loadAuctionDetails, fills the static fields through bindAuctionDetails, and wires the bid
 * history list and the bid button. The details callback writes shared fields (currentBid, bidId,
 * bidCount, firstBid) that submitBid later reads to validate the entered amount and to choose
 * between PlaceBidApi and UpdateBidApi. A successful submit calls loadAuctionDetails again, so the
 * screen and those fields refresh after every bid.
 */
package io.zenmevo.transporter.ui.spotauctions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.Transporter;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.model.spotauctions.AuctionLocations;
import io.zenmevo.transporter.model.spotauctions.PlaceBidRequestModel;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionDetailsResponse;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.SessionManager;
import unnamed.UpdateBidApi;
import unnamed.ActivityUtils;
import unnamed.PlaceBidApi;
import unnamed.AuctionDetailsBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.DateFormats;
import unnamed.ResultObserver;
import unnamed.SpotAuctionApi;
import unnamed.BidAdapter;
import unnamed.StringUtils;
import unnamed.AccountPreferences;

public class AuctionDetailsActivity extends AppCompatActivity {

    /**
     * Created by DataBindingUtil in onCreate. Every view access in this activity goes through it,
     * so no other method may run before setContentView.
     */
    public AuctionDetailsBinding binding;
    /**
     * Read from the intent's "model" extra. It supplies the auction id for requests, allowedBids
     * for the click check and the transporter list used to name the top bidder.
     */
    public SpotAuctionModel auction;
    public Boolean placeBid;
    /**
     * startMillis and endMillis come from the auction's start and end dates and give the duration.
     * ongoingStartMillis and currentMillis give the elapsed time for an "On Going" auction.
     */
    public Long startMillis, endMillis, ongoingStartMillis, currentMillis;
    public BidAdapter bidAdapter;
    public int userId;
    /**
     * bidId is the id of the first model returned by the details request and is sent as the
     * request id. It stays null until a load succeeds with at least one model.
     */
    public Long transporterId, bidId;
    /**
     * bidDecrement is copied from the auction model, and currentBid from the top bid. While either
     * is null, submitBid skips the matching check.
     */
    public Double bidDecrement, currentBid;
    /**
     * Number of entries in the last loaded bid history. It is compared against the auction's
     * allowedBids on every click.
     */
    public int bidCount;
    // Stays true until a bid history is loaded; selects which bid request is sent
    public Boolean firstBid = true;

    /**
     * The up arrow is enabled in onCreate, and this handles it as a back press.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * The details are requested with the auction id, a fixed 100 and the user id. The progress
     * view is shown until one of the three callbacks runs.
     */
    public final void loadAuctionDetails() {
        showProgress(true);
        // The observer is bound to this activity's lifecycle, so callbacks arrive only while it is
        // at least started. Each call makes a new request with its own observer.
        SpotAuctionApi.getAuctionDetails(auction.getId(),100L,transporterId)
                .asLiveData()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<SpotAuctionDetailsResponse>() {
                    @Override
                    public void onException(Exception e) {
                        showProgress(false);
                        Toast.makeText(AuctionDetailsActivity.this, "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
                        Log.e("Details",e.toString());
                    }

                    @Override
                    public void onServerError(ServerError e) {
                        showProgress(false);
                        Toast.makeText(AuctionDetailsActivity.this, "Error:" + e.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(SpotAuctionDetailsResponse spotAuctionDetailsResponse) {
                        showProgress(false);
                        // With no models returned, rankLayout and bidHistoryLayout are hidden and
                        // the top bid, rank and history stay unchanged.
                        if (spotAuctionDetailsResponse.getSpotAuctionModelList() != null && spotAuctionDetailsResponse.getSpotAuctionModelList().size()>0){
                            // The top bid, rank and bidId all come from the same first element of
                            // the list.
                            bindTopBid(spotAuctionDetailsResponse.getSpotAuctionModelList());
                        } else {
                            binding.rankLayout.setVisibility(View.GONE);
                            binding.bidHistoryLayout.setVisibility(View.GONE);

                        }
                        if (spotAuctionDetailsResponse.getSpotAuctionModelList() != null && spotAuctionDetailsResponse.getSpotAuctionModelList().size()>0){
                            bidId = spotAuctionDetailsResponse.getSpotAuctionModelList().get(0).getId();
                            if(spotAuctionDetailsResponse.getSpotAuctionModelList().get(0).getBidHistory()!= null && spotAuctionDetailsResponse.getSpotAuctionModelList().get(0).getBidHistory().size()>0) {
                                // setItems gets the full history of the first model, and the list
                                // shows it through the adapter created in onCreate.
                                bidAdapter.setItems(spotAuctionDetailsResponse.getSpotAuctionModelList().get(0).getBidHistory());
                                binding.bidHistoryLayout.setVisibility(View.VISIBLE);
                                // With two history entries and allowedBids of 3, bidCount becomes
                                // 2, so one more click still reaches submitBid.
                                bidCount = spotAuctionDetailsResponse.getSpotAuctionModelList().get(0).getBidHistory().size();
                                // This is the only place that clears the flag, so once a bid
                                // history has been seen, every later submit in this activity goes
                                // to UpdateBidApi.
                                firstBid = false;
                            } else {
                                // bidHistoryLayout is hidden when the first model has no bid
                                // history, and firstBid stays true.
                                binding.bidHistoryLayout.setVisibility(View.GONE);
                            }
                        }

                    }
                }));
    }

    /**
     * Each field is written only when the model value is non-null, so a missing value leaves that
     * view's existing text. A date that fails to parse has its stack trace printed, and its view
     * is left unchanged.
     */
    public final void bindAuctionDetails(SpotAuctionModel model) {
        // Copied even when null, and a null decrement turns off the decrement check in submitBid.
        bidDecrement = model.getBidDecrement();
        if (model.getId() != null){
            binding.auctionIdText.setText(model.getId().toString());
        }
        if (model.getName() != null ){
            binding.auctionNameText.setText(model.getName());
        }
        if (model.getCreatedDate() != null ){
            // Each date gets its own formatter. SimpleDateFormat built this way uses the device's
            // default locale and time zone.
            DateFormat sdf = new SimpleDateFormat(  DateFormats.SERVER_DATE_FORMAT );
            Date date = null;
            try {
                date = sdf.parse(model.getCreatedDate());
                DateFormat displayFormat = new SimpleDateFormat(  DateFormats.DISPLAY_DATE_FORMAT );
                binding.createdDateText.setText(displayFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (model.getStartDate() != null ){
            DateFormat sdf = new SimpleDateFormat(  DateFormats.SERVER_DATE_FORMAT );
            Date date = null;
            try {
                date = sdf.parse(model.getStartDate());
                DateFormat displayFormat = new SimpleDateFormat(  DateFormats.DISPLAY_DATE_FORMAT );
                binding.startDateText.setText(displayFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The duration is computed only when both dates exist. Both must parse, because the
        // subtraction below uses both millis fields.
        if (model.getStartDate()!=null && model.getEndDate() != null){
            DateFormat sdf = new SimpleDateFormat(  DateFormats.SERVER_DATE_FORMAT );
            Date startDate, endDate;
            try {
                startDate = sdf.parse(model.getStartDate());
                if(startDate != null)
                {
                    startMillis= startDate.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                endDate = sdf.parse(model.getEndDate());
                if(endDate != null)
                {
                    endMillis= endDate.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The difference is reduced to whole hours, full days included. A 30-hour auction is
            // 108,000,000 ms, and 108,000,000 / 3,600,000 = 30, so it shows "30hrs".
            long difference = endMillis - startMillis;

            long hours = (difference / (1000 * 60 * 60));
            binding.durationText.setText(hours+"hrs");
        }
        if (model.getBidType() != null ){
            binding.bidTypeText.setText(model.getBidType());
        }
        if (model.getStatus() != null ){
            // The status is shown lower-cased, while the checks further down compare it
            // case-insensitively.
            binding.statusText.setText(model.getStatus().toLowerCase());
        }
        if (model.getAllowedBids() != null ){
            binding.allowedBidsText.setText(model.getAllowedBids().toString());
        }
        if (model.getProposedLoadingDate() != null ){
            DateFormat sdf = new SimpleDateFormat(  DateFormats.SERVER_DATE_FORMAT );
            Date date = null;
            try {
                date = sdf.parse(model.getProposedLoadingDate());
                DateFormat displayFormat = new SimpleDateFormat(  DateFormats.DISPLAY_DATE_FORMAT );
                binding.loadingDateText.setText(displayFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (model.getMaterialType() != null ){
            binding.materialTypeText.setText(model.getMaterialType());
        }
        if (model.getAuctionLocations() != null && model.getAuctionLocations().size()>0 ){
            StringBuilder locations = new StringBuilder();
            List<AuctionLocations> auctionLocations = model.getAuctionLocations();
            int index = 0;
            for (AuctionLocations location : auctionLocations) {
                String address = location.getAddress();
                String category = location.getCategory();
                // Entries are numbered from 1 and the category is upper-cased. Two locations give
                // "1 : <address> (<CATEGORY>)", a blank line, then "2 : <address> (<CATEGORY>)".
                locations.append((index + 1) + " : " + address + " (" + category.toUpperCase() + ")");
                index++;
                // This adds the separator only between entries, so the last entry has no trailing
                // blank lines.
                if (index < auctionLocations.size()) {
                    locations.append("\n\n");
                }
            }
            binding.locationsText.setText(locations.toString());
        }
        if (model.getMaterialUnit() != null ){
            binding.materialUnitText.setText(model.getMaterialUnit());
        }
        if (model.getVehicleSize() != null ){
            binding.vehicleSizeText.setText(model.getVehicleSize().getName());
        }
        if (model.getVehicleType() != null ){
            binding.vehicleTypeText.setText(model.getVehicleType().getName());
        }
        if (model.getBidDecrement() != null ){
            binding.bidDecrementText.setText(model.getBidDecrement().toString());
        }
        if (model.getVehicleQuantity() != null ){
            binding.vehicleQuantityText.setText(model.getVehicleQuantity().toString());
        }
        // The status checks are case-insensitive. Any status other than these three leaves
        // timeStatusText unchanged.
        if (model.getStatus() != null ){
            if (model.getStatus().equalsIgnoreCase("Closed")) {
                binding.timeStatusText.setText("Closed");
            }
            if (model.getStatus().equalsIgnoreCase("Open")){
                binding.timeStatusText.setText("Haven't Started Yet");
            }
            if (model.getStatus().equalsIgnoreCase("On Going")){
                if (model.getStartDate()!=null) {
                    // This parse uses its own literal pattern rather than
                    // DateFormats.SERVER_DATE_FORMAT, which the other date fields use.
                    DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy/HH:mm:ss");
                    Date date = null;
                    try {
                        date = sdf.parse(model.getStartDate());
                        if (date != null) {
                            ongoingStartMillis = date.getTime();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The elapsed time is measured against the device clock at bind time. It is
                    // not updated afterwards.
                    currentMillis = new Date().getTime();

                    // This is the time elapsed since the start, in whole hours, so 26 hours after
                    // the start shows "26hrs".
                    long difference = currentMillis - ongoingStartMillis;

                    long hours = (difference / (1000 * 60 * 60));
                    binding.timeStatusText.setText(hours + "hrs");
                }
            }
        }


    }

    /**
     * Only the first model in the list is treated as the top bid. A null rank hides rankLayout
     * instead of showing it.
     */
    public final void bindTopBid(List<SpotAuctionModel> bidList){
        // The caller passes only non-empty lists, and the rest of the list is ignored.
        SpotAuctionModel bidModel = bidList.get(0);
        if (bidModel.getRank() != null) {
            binding.rankText.setText("#"+bidModel.getRank().toString());
            binding.rankLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rankLayout.setVisibility(View.GONE);
        }
        if (bidModel.getTransporterId() !=null) {
            // Transporters are matched by id. If several match, the last one's name stays in
            // topTransporterText.
            for (Transporter transporter : auction.getTransporters()) {
                // Ids are compared with equals, so boxed ids match by value. If no transporter
                // matches, topTransporterText keeps its previous text.
                if (transporter.getId().equals(bidModel.getTransporterId())){
                    binding.topTransporterText.setText(transporter.getName()) ;
                }
            }
        }
        if (bidModel.getCurrentBid() != null) {
            binding.currentBidText.setText(bidModel.getCurrentBid().toString());
            // A top bid with a null currentBid leaves both the view and the field at their earlier
            // values.
            currentBid = bidModel.getCurrentBid();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public final void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // The system's short animation duration, used for both fades.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // auctionContent is visible only when not loading, and progressBar only while
            // loading. Visibility is set before the fade so that the view being shown can fade in.
            binding.auctionContent.setVisibility(show ? View.GONE : View.VISIBLE);
            // The content fades to 0 while loading and back to 1 when loading ends.
            binding.auctionContent.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.auctionContent.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            // progressBar uses the inverse of auctionContent's state: visible and fading to 1
            // while loading, hidden and fading to 0 otherwise.
            binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.progressBar.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.progressBar.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This inflates the layout and returns the binding. It must come before any binding use,
        // including showProgress inside loadAuctionDetails.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auction_details);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // When there is no session or no logged-in user, userId stays 0, and that value is sent in
        // bid requests.
        if (SessionManager.getInstance()!=null && SessionManager.getInstance().getLoggedInUser() != null){
            userId = SessionManager.getInstance().getLoggedInUser().getId();
        }

        // The user id is the transporter id sent with every details and bid request from this screen.
        transporterId = AccountPreferences.getUserId(this);

        setTitle("Auction Details");

        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent. In that case no load or bind
        // happens below.
        auction = (SpotAuctionModel) intent.getSerializableExtra("model");

        if (auction != null && auction.getId() != null) {
            // The request starts before bidAdapter is created further down. LiveData delivers only
            // to started observers, so the callback runs after onCreate has assigned the adapter.
            loadAuctionDetails();
        }

        // placeBidLayout is shown only when the caller passes placeBid as true. It defaults to
        // false when the extra is absent.
        placeBid = intent.getBooleanExtra("placeBid", false);

        if (placeBid) {
            binding.placeBidLayout.setVisibility(View.VISIBLE);
        } else {
            binding.placeBidLayout.setVisibility(View.GONE);
        }

        if (auction != null) {
            // Binding also sets bidDecrement, which submitBid needs for its check.
            bindAuctionDetails(auction);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.bidHistoryList.setLayoutManager(manager);
        // The adapter starts with an empty list and is filled by the details callback.
        bidAdapter = new BidAdapter(AuctionDetailsActivity.this, new ArrayList<>());
        binding.bidHistoryList.setAdapter(bidAdapter);

        binding.placeBidButton.setOnClickListener(this::onPlaceBidClick);
    }

    private void onPlaceBidClick(View view) {
        // The click submits only while bidCount is below allowedBids. bidCount comes from the
        // loaded bid history size and is 0 until a history arrives.
        if (bidCount < auction.getAllowedBids()){
            submitBid();
        } else {
            // Nothing in this activity re-enables the button, so it stays disabled for the rest of
            // this instance.
            binding.placeBidButton.setEnabled(false);
            Toast.makeText(this, "You have already used the no. of bids allowed", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * With currentBid 1000 and decrement 50, a bid of 960 gives 40 < 50 and is refused, while 950
     * gives 50 and passes. A bid of 1010 gives -10 and is refused by the first check.
     */
    public final void submitBid(){
        // The decrement checks run only when a top bid has been loaded; an empty field is refused.
        // With no top bid yet, any value is accepted, and with no decrement set, any value not
        // above the top bid.
        if(!StringUtils.isEmpty(binding.bidInput.getText().toString())) {
            double bidValue = Double.parseDouble(binding.bidInput.getText().toString());
            if (currentBid != null) {
                if (bidDecrement != null && (currentBid - bidValue) < bidDecrement) {
                    Toast.makeText(this, "Minimum Decrement between successive bids is "+bidDecrement, Toast.LENGTH_SHORT).show();
                    return;
                } else if (bidValue > currentBid) {
                    Toast.makeText(this, "Minimum Decrement between successive bids is "+bidDecrement, Toast.LENGTH_SHORT).show();
                    return;
                }
            }


        } else {
            Toast.makeText(this, "Enter a bid amount", Toast.LENGTH_SHORT).show();
            return;
        }

        // The keyboard is hidden only after validation passes, so it stays open after a refused
        // entry.
        ActivityUtils.hideKeyboard(this);

        PlaceBidRequestModel bidRequestModel = new PlaceBidRequestModel();
        bidRequestModel.setAuctionId(auction.getId());
        if(!StringUtils.isEmpty(binding.bidInput.getText().toString())) {
            bidRequestModel.setCurrentBid(Double.valueOf(binding.bidInput.getText().toString()));
        }
        // Before any details load succeeds, bidId is null, and the request carries a null id.
        bidRequestModel.setId(bidId);
        bidRequestModel.setUserId(userId);

        // firstBid is true until a loaded history exists, so the first submit creates the bid and
        // later submits update it.
        if (firstBid){
            showProgress(true);
            // The transporter id is passed along with the request model, and the success result
            // carries no data.
            PlaceBidApi.placeBid(transporterId,bidRequestModel)
                    .asLiveData()
                    .observe(this, new ResultObserver<>(new ResultObserver.Callback<Void>() {
                        @Override
                        public void onException(Exception e) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onServerError(ServerError e) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Error:" + e.getErrorDescription(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Void result) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Bid Placed Successfully", Toast.LENGTH_SHORT).show();
                            // The reload refreshes the top bid, rank, history and bidCount. If a
                            // history now exists, it clears firstBid, so the next submit goes to
                            // UpdateBidApi.
                            loadAuctionDetails();
                        }
                    }));
        } else {
            showProgress(true);
            // Uses the same error and success handling as the place-bid branch. The returned
            // object is not read.
            UpdateBidApi.updateBid(transporterId,bidRequestModel)
                    .asLiveData()
                    .observe(this, new ResultObserver<>(new ResultObserver.Callback<Object>() {
                        @Override
                        public void onException(Exception e) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onServerError(ServerError e) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Error:" + e.getErrorDescription(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            showProgress(false);
                            Toast.makeText(AuctionDetailsActivity.this, "Bid Placed Successfully", Toast.LENGTH_SHORT).show();
                            loadAuctionDetails();
                        }
                    }));
        }

    }
}
