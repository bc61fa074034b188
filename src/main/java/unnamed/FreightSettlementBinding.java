/*
 * Holds the four views of the freight settlement screen in public final fields, each set once by
 * the protected constructor. FragmentFreightSettlementBinding casts the views from its bindings
 * array and passes them in this parameter order, so fragments reach the list through recyclerView
 * and its container through contentLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the freight settlement screen: the list in its content layout, the message text and the progress bar.
 */
public abstract class FreightSettlementBinding extends ViewDataBinding {

    public final FrameLayout contentLayout;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected FreightSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentLayout,
            TextView messageText,
            ProgressBar progressBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
