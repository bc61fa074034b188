/*
 * Locates the 27 detail TextViews of an indent screen and hands them to IndentDetailBinding, with
 * no values to bind. The one-argument constructor asks mapBindings to fill a 28-slot array: slot 0
 * is the ScrollView root and slots 1 to 27 come from the id table. The array constructor then
 * casts each slot into the superclass and marks the binding dirty. invalidateAll, executeBindings
 * and hasPendingBindings share mDirtyFlags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_indent_detail: a ScrollView root and 27 TextViews, with no bound variables.
 */
public class ActivityIndentDetailBinding extends IndentDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers must stay within 1 to 27,
     * since slot 0 is the root and the array holds 28 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ScrollView rootLayout;
    /**
     * Starts with every bit set, so a fresh binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_region, 1);
        sViewsWithIds.put(R.id.tv_consignee, 2);
        sViewsWithIds.put(R.id.tv_so_number, 3);
        sViewsWithIds.put(R.id.tv_po_number, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_invoice_date, 6);
        sViewsWithIds.put(R.id.tv_billing_entity, 7);
        sViewsWithIds.put(R.id.tv_product_type, 8);
        sViewsWithIds.put(R.id.tv_container_number, 9);
        sViewsWithIds.put(R.id.tv_seal_number, 10);
        sViewsWithIds.put(R.id.tv_bill_number, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_pickup, 13);
        sViewsWithIds.put(R.id.tv_pickup_date, 14);
        sViewsWithIds.put(R.id.tv_factory, 15);
        sViewsWithIds.put(R.id.tv_dispatch_date, 16);
        sViewsWithIds.put(R.id.tv_drop_off, 17);
        sViewsWithIds.put(R.id.tv_dropoff_date, 18);
        sViewsWithIds.put(R.id.tv_route_name, 19);
        sViewsWithIds.put(R.id.tv_vehicle_size, 20);
        sViewsWithIds.put(R.id.tv_vehicle_number, 21);
        sViewsWithIds.put(R.id.tv_driver_name, 22);
        sViewsWithIds.put(R.id.tv_driver_phone, 23);
        sViewsWithIds.put(R.id.tv_transporter, 24);
        sViewsWithIds.put(R.id.tv_category, 25);
        sViewsWithIds.put(R.id.tv_remarks, 26);
        sViewsWithIds.put(R.id.tv_updated_on, 27);
    }

    public ActivityIndentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds));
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

    public ActivityIndentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first TextView is
        // slot 27 (tv_updated_on) and the second is slot 6 (tv_invoice_date). The 0 is the count
        // of observed fields, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
,(TextView) bindings[27]
,(TextView) bindings[6]
,(TextView) bindings[3]
,(TextView) bindings[25]
,(TextView) bindings[5]
,(TextView) bindings[9]
,(TextView) bindings[2]
,(TextView) bindings[22]
,(TextView) bindings[23]
,(TextView) bindings[17]
,(TextView) bindings[18]
,(TextView) bindings[7]
,(TextView) bindings[15]
,(TextView) bindings[11]
,(TextView) bindings[26]
,(TextView) bindings[4]
,(TextView) bindings[13]
,(TextView) bindings[14]
,(TextView) bindings[16]
,(TextView) bindings[8]
,(TextView) bindings[1]
,(TextView) bindings[19]
,(TextView) bindings[10]
,(TextView) bindings[12]
,(TextView) bindings[24]
,(TextView) bindings[21]
,(TextView) bindings[20]
        );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the tag that inflation left on the root; setRootTag then tags the root with this
        // binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, whose executeBindings only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
