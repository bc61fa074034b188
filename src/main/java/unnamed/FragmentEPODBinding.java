package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;

/**
 * Binding for fragment_e_p_o_d, the EPOD list: the list in its content layout, the empty text and
 * the progress bar. A RelativeLayout root, no bound variables.
 */
public class FragmentEPODBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in fragment_e_p_o_d); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout contentLayout;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    public FragmentEPODBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root and the 4 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    private FragmentEPODBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (FrameLayout) bindings[1];
        this.emptyText = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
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
