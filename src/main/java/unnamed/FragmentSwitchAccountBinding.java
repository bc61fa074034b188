/*
 * Finds the account spinner, error text and switch button of the switch-account screen and passes
 * them to SwitchAccountBinding; this class keeps only the root. Construction maps the views, ties
 * the binding to the root and invalidates, so a first rebind is scheduled. The only shared state
 * is one synchronized dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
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
import io.zenmevo.transporter.utils.CustomSearchableSpinner;

/**
 * Binding for fragment_switch_account: a LinearLayout root with no bound variables.
 */
public class FragmentSwitchAccountBinding extends SwitchAccountBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.account_spinner, 1);
        sViewsWithIds.put(R.id.error_text, 2);
        sViewsWithIds.put(R.id.switch_button, 3);
    }

    public FragmentSwitchAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    private FragmentSwitchAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: spinner 1, error text 2, button 3.
        super(bindingComponent, root, 0
                , (CustomSearchableSpinner) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because there are no variables to track separately.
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
        // No observable is bound, so a change never leads to a rebind.
        return false;
    }
}
