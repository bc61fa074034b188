/*
 * Binds the spot_auction_item layout: a static table gives each of its ten view IDs a slot,
 * mapBindings fills an eleven-slot array from the inflated row with the root at 0, and the private
 * constructor passes the typed views to the AuctionItemBinding constructor, tags the root and
 * schedules a first rebind. With no variables and a local field count of 0, a rebind only clears
 * the dirty flag, and onFieldChange never asks for one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for spot_auction_item: a LinearLayout root with the auction's texts, the status badge
 * and the action button, with no bound variables.
 */
public class SpotAuctionItemBinding extends AuctionItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in spot_auction_item); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.auctionIdText, 1);
        sViewsWithIds.put(R.id.statusBackground, 2);
        sViewsWithIds.put(R.id.statusText, 3);
        sViewsWithIds.put(R.id.auctionNameText, 4);
        sViewsWithIds.put(R.id.bidTypeText, 5);
        sViewsWithIds.put(R.id.createdDateText, 6);
        sViewsWithIds.put(R.id.startDateText, 7);
        sViewsWithIds.put(R.id.allowedBidsText, 8);
        sViewsWithIds.put(R.id.durationText, 9);
        sViewsWithIds.put(R.id.actionButton, 10);
    }

    public SpotAuctionItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root and the 10 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    private SpotAuctionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow alphabetical ID order, not slot order: actionButton from slot 10
        // comes first, statusBackground from slot 2 is the only FrameLayout, and statusText from
        // slot 3 comes last. Each cast fails if the layout's view in that slot has another type.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this binding's monitor, so the set here, the clear in
        // executeBindings and the check in hasPendingBindings do not interleave.
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the row dirty.
        return false;
    }
}
