/*
 * Abstract ViewDataBinding that exposes a form's button, text field, searchable spinner and status
 * text as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.utils.CustomSearchableSpinner;

public abstract class SpinnerFormBinding extends ViewDataBinding {

  public final Button button;
  public final EditText editText;

  public final CustomSearchableSpinner spinner;

  public final TextView statusText;

  /**
   * spinnerContainer, progressBar and textView are accepted but not stored, so only the four final
   * view fields are reachable from this class.
   */
  public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button button, EditText editText,
                               LinearLayout spinnerContainer, ProgressBar progressBar, CustomSearchableSpinner spinner, TextView textView, TextView statusText) {
    super( _bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.spinner = spinner;
    this.statusText = statusText;
  }
}
