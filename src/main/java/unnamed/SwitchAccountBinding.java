/*
 * Holds the switch-account layout's spinner, error text and button in final fields. The
 * constructor sets each one once, after passing the component, root view and observed-field count
 * up, and callers read the views straight from the fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.utils.CustomSearchableSpinner;

/**
 * Exposes the account spinner, the error text and the switch button.
 */
public abstract class SwitchAccountBinding extends ViewDataBinding {

    public final CustomSearchableSpinner accountSpinner;

    public final TextView errorText;

    public final Button switchButton;

    public SwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomSearchableSpinner accountSpinner, TextView errorText, Button switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSpinner = accountSpinner;
        this.errorText = errorText;
        this.switchButton = switchButton;
    }
}
