/*
 * Binds indent_layout_item to the seventeen views that IndentItemBinding exposes. The public
 * constructor has mapBindings walk the inflated tree once into an 18-slot array, guided by the id
 * table. The private constructor then passes each slot, cast to its view type, to the superclass.
 * The layout binds no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for indent_layout_item: a LinearLayout root with no bound variables.
 */
public class IndentLayoutItemBinding extends IndentItemBinding {
    /**
     * No layouts are included, so mapBindings fills only the root and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind counts as pending from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 17 follow the order of the views listed here; slot 0 is the root.
        sViewsWithIds.put(R.id.indent_id_text, 1);
        sViewsWithIds.put(R.id.booking_number_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.loading_date_text, 4);
        sViewsWithIds.put(R.id.locations_text, 5);
        sViewsWithIds.put(R.id.route_text, 6);
        sViewsWithIds.put(R.id.vehicle_size_text, 7);
        sViewsWithIds.put(R.id.requested_count_text, 8);
        sViewsWithIds.put(R.id.approved_count_text, 9);
        sViewsWithIds.put(R.id.assigned_count_text, 10);
        sViewsWithIds.put(R.id.freight_fare_text, 11);
        sViewsWithIds.put(R.id.start_button, 12);
        sViewsWithIds.put(R.id.reject_button, 13);
        sViewsWithIds.put(R.id.arrival_button, 14);
        sViewsWithIds.put(R.id.assign_vehicles_button, 15);
        sViewsWithIds.put(R.id.cancel_button, 16);
        sViewsWithIds.put(R.id.edit_button, 17);
    }

    public IndentLayoutItemBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots hold the root in slot 0 and the 17 listed ids, the highest being slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, sViewsWithIds));
    }

    private IndentLayoutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical name order, not slot order, so each
        // argument picks its slot by id. For example, the first argument, approvedCountText, is
        // slot 9 (approved_count_text) and the second, arrivalButton, is slot 14. Any change to
        // the id table means rechecking these indexes and casts.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (Button) bindings[14]
                , (Button) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (Button) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (Button) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable has a flag of its own; requestRebind then
            // schedules executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never leads to a rebind.
        return false;
    }
}
