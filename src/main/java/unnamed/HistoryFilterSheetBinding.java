package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the history status filter sheet: its toolbar and the container of the status rows.
 */
public abstract class HistoryFilterSheetBinding extends ViewDataBinding {

    public final LinearLayout statusContainer;
    public final Toolbar toolbar;

    protected HistoryFilterSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout statusContainer,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusContainer = statusContainer;
        this.toolbar = toolbar;
    }
}
