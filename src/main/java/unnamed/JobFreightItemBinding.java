/*
 * Binds the job_freight_item layout: a static table gives each view ID a slot, mapBindings fills
 * those slots from the inflated tree, and the private constructor hands the slotted views to the
 * BillAnnexureItemBinding constructor before it tags the root and requests a first rebind. There
 * are no variables or observed fields, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import io.zenmevo.transporter.R;

/**
 * Binding for job_freight_item: a LinearLayout root with the job's inputs and the charges
 * container, with no bound variables.
 */
public class JobFreightItemBinding extends BillAnnexureItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in job_freight_item); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings; 1 marks
     * the binding as invalidated and 0 as bound.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.jobName, 1);
        sViewsWithIds.put(R.id.routeName, 2);
        sViewsWithIds.put(R.id.consignmentId, 3);
        sViewsWithIds.put(R.id.vehicleSize, 4);
        sViewsWithIds.put(R.id.tripRate, 5);
        sViewsWithIds.put(R.id.transporterRemarks, 6);
        sViewsWithIds.put(R.id.shipperRemarks, 7);
        sViewsWithIds.put(R.id.extraInput, 8);
        sViewsWithIds.put(R.id.chargesContainer, 9);
    }

    public JobFreightItemBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root and the 9 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private JobFreightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass parameter order, which is alphabetical by ID name rather
        // than slot order: chargesContainer, from slot 9, comes first, then consignmentId from
        // slot 3. An index that does not match the slot table hands over the wrong view or fails
        // its cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later; the root's
        // own layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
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
        return false;
    }
}
