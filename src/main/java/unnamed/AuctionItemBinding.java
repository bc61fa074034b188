/*
 * Holds final references to the views of one spot auction row. They are set once by the protected
 * constructor, which a concrete subclass calls with the views found in the row layout; callers
 * then fill the row through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a spot auction row: its texts, the status badge and the action button.
 */
public abstract class AuctionItemBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView allowedBidsText;
    public final TextView auctionIdText;
    public final TextView auctionNameText;
    public final TextView bidTypeText;
    public final TextView createdDateText;
    public final TextView durationText;
    public final TextView startDateText;
    /**
     * Unlike the other views this is a FrameLayout, not a TextView, so it can take background
     * changes but holds no text.
     */
    public final FrameLayout statusBackground;
    public final TextView statusText;

    /**
     * Each view is stored under the parameter of the same name. Eight of the parameters share the
     * TextView type, so passing them in the wrong order compiles but shows values in the wrong
     * places.
     */
    protected AuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            TextView allowedBidsText,
            TextView auctionIdText,
            TextView auctionNameText,
            TextView bidTypeText,
            TextView createdDateText,
            TextView durationText,
            TextView startDateText,
            FrameLayout statusBackground,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.allowedBidsText = allowedBidsText;
        this.auctionIdText = auctionIdText;
        this.auctionNameText = auctionNameText;
        this.bidTypeText = bidTypeText;
        this.createdDateText = createdDateText;
        this.durationText = durationText;
        this.startDateText = startDateText;
        this.statusBackground = statusBackground;
        this.statusText = statusText;
    }
}
