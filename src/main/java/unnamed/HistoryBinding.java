/*
 * Gives the history screen direct references to its views: the start and end date texts, the
 * results list, a progress bar, a message text and the frame that holds the content. A subclass
 * for the inflated layout passes the views to the protected constructor. The constructor stores
 * each one in a final field after the ViewDataBinding setup.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the history screen: the date range texts, the list and its loading and message views.
 */
public abstract class HistoryBinding extends ViewDataBinding {

    public final FrameLayout contentLayout;
    public final TextView endDateText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView startDateText;

    /**
     * Arguments follow the field names' alphabetical order; endDateText, messageText and
     * startDateText are all TextView, so swapping them compiles but wires the wrong view.
     */
    protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentLayout,
            TextView endDateText,
            TextView messageText,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            TextView startDateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.endDateText = endDateText;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.startDateText = startDateText;
    }
}
