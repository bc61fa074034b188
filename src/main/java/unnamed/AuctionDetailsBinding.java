/*
 * Holds final references to the views of the auction details screen, so callers reach each one
 * through a field instead of looking it up by ID. The class is abstract: a concrete subclass calls
 * its protected constructor with the views it finds in the inflated layout, together with the
 * binding component, root view and observed-field count that ViewDataBinding needs. Every field is
 * assigned once in that constructor and never reassigned, so each one stays tied to the same view
 * for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the auction details screen: the auction's fields, the rank and top-bid section, the
 * place-bid section and the bid history.
 */
public abstract class AuctionDetailsBinding extends ViewDataBinding {

    /**
     * Fields are grouped by view type, not by screen section. The constructor takes them in
     * exactly this order, so adding or moving a field means changing the parameter list and the
     * subclass's call together.
     */
    public final Button placeBidButton;
    public final EditText bidInput;
    public final ScrollView auctionContent;
    public final LinearLayout bidHistoryLayout;
    public final LinearLayout placeBidLayout;
    public final LinearLayout rankLayout;
    public final ProgressBar progressBar;
    /**
     * The rows of this list come from whatever adapter is set on it; this class holds no row data.
     */
    public final RecyclerView bidHistoryList;
    /**
     * The remaining fields are plain TextViews. This class writes nothing into them, so their text
     * is up to the code that holds the binding.
     */
    public final TextView allowedBidsText;
    public final TextView bidTypeText;
    public final TextView durationText;
    public final TextView auctionIdText;
    public final TextView auctionNameText;
    public final TextView createdDateText;
    public final TextView locationsText;
    public final TextView currentBidText;
    public final TextView materialTypeText;
    public final TextView materialUnitText;
    public final TextView bidDecrementText;
    public final TextView loadingDateText;
    public final TextView rankText;
    public final TextView startDateText;
    public final TextView statusText;
    public final TextView timeStatusText;
    public final TextView topTransporterText;
    public final TextView vehicleQuantityText;
    public final TextView vehicleSizeText;
    public final TextView vehicleTypeText;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass the
     * views positionally in this order. Swapping two of the many TextView arguments would still
     * compile and would put text in the wrong place.
     */
    protected AuctionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button placeBidButton,
            EditText bidInput,
            ScrollView auctionContent,
            LinearLayout bidHistoryLayout,
            LinearLayout placeBidLayout,
            LinearLayout rankLayout,
            ProgressBar progressBar,
            RecyclerView bidHistoryList,
            TextView allowedBidsText,
            TextView bidTypeText,
            TextView durationText,
            TextView auctionIdText,
            TextView auctionNameText,
            TextView createdDateText,
            TextView locationsText,
            TextView currentBidText,
            TextView materialTypeText,
            TextView materialUnitText,
            TextView bidDecrementText,
            TextView loadingDateText,
            TextView rankText,
            TextView startDateText,
            TextView statusText,
            TextView timeStatusText,
            TextView topTransporterText,
            TextView vehicleQuantityText,
            TextView vehicleSizeText,
            TextView vehicleTypeText) {
        // ViewDataBinding is set up first, as Java requires of a super call. The final fields are
        // assigned after it, so none of them can change once the constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.placeBidButton = placeBidButton;
        this.bidInput = bidInput;
        this.auctionContent = auctionContent;
        this.bidHistoryLayout = bidHistoryLayout;
        this.placeBidLayout = placeBidLayout;
        this.rankLayout = rankLayout;
        this.progressBar = progressBar;
        this.bidHistoryList = bidHistoryList;
        this.allowedBidsText = allowedBidsText;
        this.bidTypeText = bidTypeText;
        this.durationText = durationText;
        this.auctionIdText = auctionIdText;
        this.auctionNameText = auctionNameText;
        this.createdDateText = createdDateText;
        this.locationsText = locationsText;
        this.currentBidText = currentBidText;
        this.materialTypeText = materialTypeText;
        this.materialUnitText = materialUnitText;
        this.bidDecrementText = bidDecrementText;
        this.loadingDateText = loadingDateText;
        this.rankText = rankText;
        this.startDateText = startDateText;
        this.statusText = statusText;
        this.timeStatusText = timeStatusText;
        this.topTransporterText = topTransporterText;
        this.vehicleQuantityText = vehicleQuantityText;
        this.vehicleSizeText = vehicleSizeText;
        this.vehicleTypeText = vehicleTypeText;
    }
}
