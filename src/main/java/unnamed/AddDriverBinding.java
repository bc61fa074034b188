/*
 * Abstract data-binding base that holds the driver form's button and three text inputs as final
 * fields, set once when a subclass calls this constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the driver form: name and phone inputs and the submit button.
 */
public abstract class AddDriverBinding extends ViewDataBinding {

    public final Button button;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final EditText phoneInput;

    /**
     * A subclass must pass the views in this parameter order; the three EditText inputs share a
     * type, so swapping two of them still compiles.
     */
    public AddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, EditText firstNameInput, EditText lastNameInput, EditText phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
    }
}
