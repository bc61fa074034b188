/*
 * Wires the auction details screen's views into the fields of AuctionDetailsBinding. The public
 * constructor has mapBindings walk the inflated tree and put each view whose ID is in
 * sViewsWithIds into its slot. The private constructor casts the slots, passes them up and marks
 * the binding dirty. With no variables or observed fields, the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_auction_details: a RelativeLayout root with the scrolling details and a
 * progress bar, with no bound variables.
 */
public class ActivityAuctionDetailsBinding extends AuctionDetailsBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to bind.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in activity_auction_details); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;
    /**
     * All bits are set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers must match the indices the private constructor reads; progressBar at
        // 28 is why the array needs 29 entries.
        sViewsWithIds.put(R.id.auctionContent, 1);
        sViewsWithIds.put(R.id.auctionIdText, 2);
        sViewsWithIds.put(R.id.auctionNameText, 3);
        sViewsWithIds.put(R.id.statusText, 4);
        sViewsWithIds.put(R.id.createdDateText, 5);
        sViewsWithIds.put(R.id.startDateText, 6);
        sViewsWithIds.put(R.id.durationText, 7);
        sViewsWithIds.put(R.id.timeStatusText, 8);
        sViewsWithIds.put(R.id.bidTypeText, 9);
        sViewsWithIds.put(R.id.allowedBidsText, 10);
        sViewsWithIds.put(R.id.loadingDateText, 11);
        sViewsWithIds.put(R.id.materialTypeText, 12);
        sViewsWithIds.put(R.id.materialUnitText, 13);
        sViewsWithIds.put(R.id.locationsText, 14);
        sViewsWithIds.put(R.id.vehicleSizeText, 15);
        sViewsWithIds.put(R.id.vehicleTypeText, 16);
        sViewsWithIds.put(R.id.vehicleQuantityText, 17);
        sViewsWithIds.put(R.id.bidDecrementText, 18);
        sViewsWithIds.put(R.id.rankLayout, 19);
        sViewsWithIds.put(R.id.rankText, 20);
        sViewsWithIds.put(R.id.topTransporterText, 21);
        sViewsWithIds.put(R.id.currentBidText, 22);
        sViewsWithIds.put(R.id.placeBidLayout, 23);
        sViewsWithIds.put(R.id.bidInput, 24);
        sViewsWithIds.put(R.id.placeBidButton, 25);
        sViewsWithIds.put(R.id.bidHistoryLayout, 26);
        sViewsWithIds.put(R.id.bidHistoryList, 27);
        sViewsWithIds.put(R.id.progressBar, 28);
    }

    public ActivityAuctionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root and the 28 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, sViewsWithIds));
    }

    private ActivityAuctionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 since nothing is observed. Each slot is cast to its view's class
        // and passed in the parent's parameter order, not slot order: slot 25 (placeBidButton)
        // goes first as a Button, and slot 1 (auctionContent) goes third as the ScrollView. A
        // swapped index throws ClassCastException on inflation.
        super(bindingComponent, root, 0
                , (Button) bindings[25]
                , (EditText) bindings[24]
                , (ScrollView) bindings[1]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[19]
                , (ProgressBar) bindings[28]
                , (RecyclerView) bindings[27]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root so the
        // binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        // Schedules executeBindings rather than running it. The flag is set under the lock first,
        // so a concurrent hasPendingBindings sees it.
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
        // No observable field is registered, so a change never asks for a rebind.
        return false;
    }
}
