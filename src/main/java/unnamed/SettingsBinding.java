package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings layout: a ScrollView root and 27 TextViews, with no bound variables.
 */
public class SettingsBinding extends IndentDetailBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ScrollView rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362496, 1);
        sViewsWithIds.put(2131362449, 2);
        sViewsWithIds.put(2131362440, 3);
        sViewsWithIds.put(2131362483, 4);
        sViewsWithIds.put(2131362444, 5);
        sViewsWithIds.put(2131362439, 6);
        sViewsWithIds.put(2131362458, 7);
        sViewsWithIds.put(2131362489, 8);
        sViewsWithIds.put(2131362446, 9);
        sViewsWithIds.put(2131362501, 10);
        sViewsWithIds.put(2131362470, 11);
        sViewsWithIds.put(2131362506, 12);
        sViewsWithIds.put(2131362486, 13);
        sViewsWithIds.put(2131362487, 14);
        sViewsWithIds.put(2131362461, 15);
        sViewsWithIds.put(2131362488, 16);
        sViewsWithIds.put(2131362455, 17);
        sViewsWithIds.put(2131362456, 18);
        sViewsWithIds.put(2131362499, 19);
        sViewsWithIds.put(2131362517, 20);
        sViewsWithIds.put(2131362515, 21);
        sViewsWithIds.put(2131362452, 22);
        sViewsWithIds.put(2131362454, 23);
        sViewsWithIds.put(2131362509, 24);
        sViewsWithIds.put(2131362441, 25);
        sViewsWithIds.put(2131362477, 26);
        sViewsWithIds.put(2131362423, 27);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots are the root plus the 27 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds));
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
        synchronized(this) {
            // Nothing to evaluate, so executing a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }

        return false;
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; the indices come from
        // sViewsWithIds, so they are not sequential.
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
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never causes a rebind.
        return false;
    }
}
