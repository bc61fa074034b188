/*
 * Binds the vehicle row layout. mapBindings fills a six-slot array, with slot 0 holding the root
 * LinearLayout and slots 1 to 5 holding the ids in sViewsWithIds, and the private constructor
 * passes those views up. Nothing else is bound, so the dirty flag only records that a rebind is
 * due.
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
 * Binding for vehicle_item: a LinearLayout root with no bound variables.
 */
public class VehicleItemBindingImpl extends VehicleItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_vehicle_name, 1);
        sViewsWithIds.put(R.id.tv_license_plate, 2);
        sViewsWithIds.put(R.id.tv_driver_name, 3);
        sViewsWithIds.put(R.id.tv_driver_phone, 4);
        sViewsWithIds.put(R.id.btn_remove, 5);
    }

    public VehicleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five ids put in sViewsWithIds. A new view id
        // needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private VehicleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every change.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }
}
