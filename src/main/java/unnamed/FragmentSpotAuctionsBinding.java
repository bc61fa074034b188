/*
 * Stores views of the spot auctions screen in public final fields, each set once by the protected
 * constructor, so fragments can reach them without searching the view tree. The subclass's casts
 * must match this parameter order, which groups the views by type: indicators, then linear
 * layouts, progress bar, relative layouts, list and error text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the spot auctions list, its three filter buttons with their indicators, and the
 * progress and error views. FragmentSpotAuctionsBindingImpl finds the views; its constructor
 * passes them in id order, with the list's wrapper and the spinner inside progressView, which are
 * not kept.
 */
public abstract class FragmentSpotAuctionsBinding extends ViewDataBinding {

    public final RecyclerView auctionList;
    public final RelativeLayout contentView;
    public final LinearLayout dateRangeButton;
    public final AppCompatImageView dateRangeIndicator;
    public final TextView errorText;
    public final LinearLayout optionsView;
    public final LinearLayout pricingButton;
    public final AppCompatImageView pricingIndicator;
    public final RelativeLayout progressView;
    public final LinearLayout statusButton;
    public final AppCompatImageView statusIndicator;

    /**
     * Views of the same type are matched only by position. Swapping statusIndicator and
     * pricingIndicator, both AppCompatImageView, still compiles but puts each view in the other's
     * field.
     */
    protected FragmentSpotAuctionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView dateRangeIndicator,
            AppCompatImageView statusIndicator,
            AppCompatImageView pricingIndicator,
            LinearLayout dateRangeButton,
            LinearLayout statusButton,
            LinearLayout optionsView,
            LinearLayout pricingButton,
            LinearLayout auctionListContainer,
            ProgressBar auctionProgressBar,
            RelativeLayout contentView,
            RelativeLayout progressView,
            RecyclerView auctionList,
            TextView errorText) {
        // The subclass passes 0 here because it binds no observable field.
        super(_bindingComponent, _root, _localFieldCount);
        this.auctionList = auctionList;
        this.contentView = contentView;
        this.dateRangeButton = dateRangeButton;
        this.dateRangeIndicator = dateRangeIndicator;
        this.errorText = errorText;
        this.optionsView = optionsView;
        this.pricingButton = pricingButton;
        this.pricingIndicator = pricingIndicator;
        this.progressView = progressView;
        this.statusButton = statusButton;
        this.statusIndicator = statusIndicator;
    }
}
