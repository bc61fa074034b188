/*
 * Abstract data-binding base that keeps the vehicle form's submit button and license plate input
 * as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the vehicle form: the license plate input and the submit button.
 */
public abstract class AddVehicleBinding extends ViewDataBinding {

    public final Button button;

    public final EditText licensePlateInput;

    /**
     * The subclass supplies both views once, in this order, after the base setup.
     */
    public AddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, EditText licensePlateInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.licensePlateInput = licensePlateInput;
    }
}
