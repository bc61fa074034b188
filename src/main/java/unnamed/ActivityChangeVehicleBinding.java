/*
 * Connects the change-vehicle layout to SpinnerFormBinding, a form of two texts, a spinner in its
 * container, an edit text, a progress bar and a button. mapBindings fills eight slots from the
 * inflated root: the root in slot 0 and the seven mapped views in slots 1 to 7. The private
 * constructor casts each slot and passes them in the superclass parameter order rather than slot
 * order: button 7, edit text 5, container 3, progress bar 6, spinner 4, then texts 1 and 2. The
 * binding keeps no state except one dirty flag, which invalidateAll raises and executeBindings
 * clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.utils.CustomSearchableSpinner;

/**
 * Binding for activity_change_vehicle: a LinearLayout root with no bound variables.
 */
public class ActivityChangeVehicleBinding extends SpinnerFormBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.status_text, 2);
        sViewsWithIds.put(R.id.spinner_container, 3);
        // The view under this ID must be a CustomSearchableSpinner in the layout, or the cast in
        // the constructor throws a ClassCastException.
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.button, 7);
    }

    public ActivityChangeVehicleBinding(DataBindingComponent bindingComponent, View root) {
        // Eight is the root plus the seven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    private ActivityChangeVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[6]
                , (CustomSearchableSpinner) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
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
