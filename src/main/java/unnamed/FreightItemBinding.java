package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for freight_item_binding, a row of the freight settlement list: invoice number, status,
 * amount and the billing and due dates. A LinearLayout root, no bound variables.
 */
public class FreightItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in freight_item_binding); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView billingDateText;
    public final TextView dueDateText;
    public final TextView invoiceNumberText;
    public final TextView statusText;
    public final TextView totalAmountText;

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.invoiceNumberText, 1);
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.totalAmountText, 3);
        sViewsWithIds.put(R.id.billingDateText, 4);
        sViewsWithIds.put(R.id.dueDateText, 5);
    }

    public FreightItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root and the 5 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds));
    }

    private FreightItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.billingDateText = (TextView) bindings[4];
        this.dueDateText = (TextView) bindings[5];
        this.invoiceNumberText = (TextView) bindings[1];
        this.statusText = (TextView) bindings[2];
        this.totalAmountText = (TextView) bindings[3];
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
