/*
 * Maps the views of activity_freight_settlement_summary into the fields of
 * FreightSettlementSummaryBinding. mapBindings walks the ScrollView root and puts each view listed
 * in sViewsWithIds into a 13-slot array. The private constructor casts the slots and hands them
 * up. invalidateAll then schedules one pass of executeBindings, which only clears the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_freight_settlement_summary: a ScrollView root with the status, the invoice
 * inputs and the bill annexure list, with no bound variables.
 */
public class ActivityFreightSettlementSummaryBinding extends FreightSettlementSummaryBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in activity_freight_settlement_summary); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // statusText at 1 is the only TextView; the casts below require slots 2 to 11 to hold
        // TextInputEditText views.
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.invoiceNumber, 2);
        sViewsWithIds.put(R.id.referenceNumber, 3);
        sViewsWithIds.put(R.id.billingDate, 4);
        sViewsWithIds.put(R.id.dueDate, 5);
        sViewsWithIds.put(R.id.transporterAddress, 6);
        sViewsWithIds.put(R.id.shipperAddress, 7);
        sViewsWithIds.put(R.id.hsnSacCode, 8);
        sViewsWithIds.put(R.id.taxRate, 9);
        sViewsWithIds.put(R.id.totalAmount, 10);
        sViewsWithIds.put(R.id.extraInput, 11);
        sViewsWithIds.put(R.id.billAnnexureList, 12);
    }

    public ActivityFreightSettlementSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root and the 12 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }

    private ActivityFreightSettlementSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the list (slot 12) comes
        // first, billingDate (4) and dueDate (5) next, and transporterAddress (6) last. A
        // mismatched index or class fails with ClassCastException when the layout is inflated.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[12]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[1]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[6]);
        this.rootLayout = (ScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding attached to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the clear in executeBindings from interleaving across
            // threads.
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
        // The binding registers no observables, so no field change ever needs a rebind.
        return false;
    }
}
