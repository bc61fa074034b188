/*
 * Keeps the row's single text view in a final field, set by the constructor after the superclass
 * has taken the component, root view and observed-field count.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a status row of the history filter sheet.
 */
public abstract class StatusItemBinding extends ViewDataBinding {

    public final TextView statusText;

    protected StatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
}
