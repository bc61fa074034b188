package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for epod_item, a row of the EPOD list: vehicle number, status, consignee, address and
 * the EPOD and unloading times. A LinearLayout root, no bound variables.
 */
public class EpodItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in epod_item); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView addressText;
    public final TextView consigneeText;
    public final TextView epodTimeText;
    public final TextView statusText;
    public final TextView unloadingTimeText;
    public final TextView vehicleNumberText;

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vehicleNumberText, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.consigneeText, 3);
        sViewsWithIds.put(R.id.addressText, 4);
        sViewsWithIds.put(R.id.epodTimeText, 5);
        sViewsWithIds.put(R.id.unloadingTimeText, 6);
    }

    public EpodItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root and the 6 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }

    private EpodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.addressText = (TextView) bindings[4];
        this.consigneeText = (TextView) bindings[3];
        this.epodTimeText = (TextView) bindings[5];
        this.statusText = (TextView) bindings[2];
        this.unloadingTimeText = (TextView) bindings[6];
        this.vehicleNumberText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because nothing but the views themselves is bound.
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
        // No observable fields are bound, so a change never causes a rebind.
        return false;
    }
}
