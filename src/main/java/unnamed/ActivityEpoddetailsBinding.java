/*
 * Binds the views of activity_epoddetails straight to this class's public fields. mapBindings
 * fills a 9-slot array from the root and sViewsWithIds, and the private constructor casts each
 * slot to its field. The dirty flag is the only state, since the layout binds no variables:
 * invalidateAll sets it and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_epoddetails: the checklist, charges and images lists, the comments and the
 * accept and submit buttons. A ScrollView root, no bound variables.
 */
public class ActivityEpoddetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot (document order in activity_epoddetails); the root is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button acceptButton;
    public final RecyclerView chargesRecyclerView;
    public final RecyclerView checklistRecyclerView;
    public final LinearLayout imagesLayout;
    public final RecyclerView imagesRecyclerView;
    public final TextView shipperCommentsText;
    public final Button submitButton;
    public final EditText transporterCommentsInput;

    private final ScrollView rootLayout;
    /**
     * -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers are the indices the private constructor reads, so changing one means
        // changing both.
        sViewsWithIds.put(R.id.checklistRecyclerView, 1);
        sViewsWithIds.put(R.id.chargesRecyclerView, 2);
        sViewsWithIds.put(R.id.imagesLayout, 3);
        sViewsWithIds.put(R.id.imagesRecyclerView, 4);
        sViewsWithIds.put(R.id.shipperCommentsText, 5);
        sViewsWithIds.put(R.id.transporterCommentsInput, 6);
        sViewsWithIds.put(R.id.acceptButton, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }

    public ActivityEpoddetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root and the 8 IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private ActivityEpoddetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        // A slot cast to the wrong class fails with ClassCastException at inflation, for example
        // reading slot 6 as a Button.
        this.acceptButton = (Button) bindings[7];
        this.chargesRecyclerView = (RecyclerView) bindings[2];
        this.checklistRecyclerView = (RecyclerView) bindings[1];
        this.imagesLayout = (LinearLayout) bindings[3];
        this.imagesRecyclerView = (RecyclerView) bindings[4];
        this.shipperCommentsText = (TextView) bindings[5];
        this.submitButton = (Button) bindings[8];
        this.transporterCommentsInput = (EditText) bindings[6];
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the view leads
        // back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so hasPendingBindings returns true until
            // the scheduled executeBindings runs.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
