/*
 * Exposes the indents screen's views: the list, the frame holding the content, a loading layout, a
 * progress bar and the message text. A subclass for the inflated layout passes them to the public
 * constructor. The constructor stores each view in a final field after the ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the indents list, its content and loading areas, the progress bar and the message text.
 */
public abstract class IndentsFragmentBinding extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final RecyclerView indentsList;

    public final LinearLayout loadingLayout;

    public final TextView messageText;

    public final ProgressBar progressBar;

    /**
     * Arguments follow the fields' alphabetical order, and all five have different types, so a
     * misordered call fails to compile.
     */
    public IndentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentLayout, RecyclerView indentsList, LinearLayout loadingLayout,
            TextView messageText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.indentsList = indentsList;
        this.loadingLayout = loadingLayout;
        this.messageText = messageText;
        this.progressBar = progressBar;
    }
}
