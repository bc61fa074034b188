/*
 * Locates the 13 views of the spot-auctions screen below its RelativeLayout root and passes them
 * to FragmentSpotAuctionsBinding. mapBindings fills a 14-slot array from the id table, with slot 0
 * as the root, and the array constructor casts the slots into the superclass and calls
 * invalidateAll. mDirtyFlags, guarded by the object's lock, is the only state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;

/**
 * Binding for fragment_spot_auctions with no bound variables: it only locates 14 views and tracks
 * one dirty flag.
 */
public class FragmentSpotAuctionsBindingImpl extends FragmentSpotAuctionsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Holds slots 1 to 13; adding a view needs a new slot and a larger count in the mapBindings
     * call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;
    /**
     * All bits are set at start, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.auctionListContainer, 2);
        sViewsWithIds.put(R.id.auctionList, 3);
        sViewsWithIds.put(R.id.optionsView, 4);
        sViewsWithIds.put(R.id.statusButton, 5);
        sViewsWithIds.put(R.id.statusIndicator, 6);
        sViewsWithIds.put(R.id.pricingButton, 7);
        sViewsWithIds.put(R.id.pricingIndicator, 8);
        sViewsWithIds.put(R.id.dateRangeButton, 9);
        sViewsWithIds.put(R.id.dateRangeIndicator, 10);
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.auctionProgressBar, 12);
        sViewsWithIds.put(R.id.errorText, 13);
    }

    public FragmentSpotAuctionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public FragmentSpotAuctionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the first image view is slot 10
        // (dateRangeIndicator) and the ProgressBar is slot 12.
        super(bindingComponent, root, 0
,(AppCompatImageView) bindings[10]
,(AppCompatImageView) bindings[6]
,(AppCompatImageView) bindings[8]
,(LinearLayout) bindings[9]
,(LinearLayout) bindings[5]
,(LinearLayout) bindings[4]
,(LinearLayout) bindings[7]
,(LinearLayout) bindings[2]
,(ProgressBar) bindings[12]
,(RelativeLayout) bindings[1]
,(RelativeLayout) bindings[11]
,(RecyclerView) bindings[3]
,(TextView) bindings[13]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }
}
