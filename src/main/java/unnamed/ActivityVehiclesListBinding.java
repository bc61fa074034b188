/*
 * Data binding for activity_vehicles_list that finds 11 views by ID plus the LinearLayout root and
 * hands the typed views to VehiclesListBinding's constructor. mapBindings fills an array in which
 * each slot number comes from sViewsWithIds. The private constructor reads that array by slot and
 * passes the views on in the base constructor's parameter order. Nothing but the views is bound,
 * so the dirty flag only tracks whether the single rebind that construction requests is still
 * pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_vehicles_list: a LinearLayout root with no bound variables.
 */
public class ActivityVehiclesListBinding extends VehiclesListBinding {
    /**
     * Null because this layout has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * All bits are set at the start, so hasPendingBindings reports true before anything else runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each number here must equal the bindings index read for that view in the private
        // constructor; for example, btn_assign is 10 and is read as bindings[10].
        sViewsWithIds.put(R.id.tv_requested_count, 1);
        sViewsWithIds.put(R.id.tv_approved_count, 2);
        sViewsWithIds.put(R.id.tv_assigned_count, 3);
        sViewsWithIds.put(R.id.layout_assign_vehicle, 4);
        sViewsWithIds.put(R.id.spinner_vehicle, 5);
        sViewsWithIds.put(R.id.spinner_driver, 6);
        sViewsWithIds.put(R.id.tv_driver_phone, 7);
        sViewsWithIds.put(R.id.spinner_device_type, 8);
        sViewsWithIds.put(R.id.spinner_sim_operator, 9);
        sViewsWithIds.put(R.id.btn_assign, 10);
        sViewsWithIds.put(R.id.rv_vehicles, 11);
    }

    public ActivityVehiclesListBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 is the root slot 0 plus slots 1 to 11 above, so adding a view ID
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds));
    }

    private ActivityVehiclesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the button from
        // slot 10 comes first and tv_requested_count from slot 1 comes last.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[11]
                , (Spinner) bindings[8]
                , (Spinner) bindings[6]
                , (Spinner) bindings[9]
                , (Spinner) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is emptied first so that setRootTag can then attach this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every dirty state is one bit, because there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound but the views themselves.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first sets the flag to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change asks for a rebind.
        return false;
    }
}
