package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the accept form: the requested count, the approved count input and the accept button.
 */
public abstract class AcceptIndentBinding extends ViewDataBinding {

    public final Button button;

    public final EditText editText;

    public final TextView requestedCountText;

    public AcceptIndentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, EditText editText, TextView requestedCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.requestedCountText = requestedCountText;
    }
}
