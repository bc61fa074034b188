package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an option row of the auction status filter sheet.
 */
public abstract class StatusOptionBinding extends ViewDataBinding {

    public final TextView optionText;

    protected StatusOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionText = optionText;
    }
}
