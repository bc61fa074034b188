package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_log_in: the login form's views, with no bound variables.
 */
public class ActivityLogInBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ProgressBar loginProgress;
    public final LinearLayout emailLoginForm;
    public final EditText email;
    public final EditText password;
    public final AppCompatImageView passwordToggle;
    public final LinearLayout loginActions;
    public final Button signInButton;
    public final TextView forgotPassword;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.login_progress, 1);
        sViewsWithIds.put(R.id.email_login_form, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.password_toggle, 5);
        sViewsWithIds.put(R.id.login_actions, 6);
        sViewsWithIds.put(R.id.sign_in_button, 7);
        sViewsWithIds.put(R.id.forgot_password, 8);
    }

    public ActivityLogInBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    private ActivityLogInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.loginProgress = (ProgressBar) bindings[1];
        this.emailLoginForm = (LinearLayout) bindings[2];
        this.email = (EditText) bindings[3];
        this.password = (EditText) bindings[4];
        this.passwordToggle = (AppCompatImageView) bindings[5];
        this.loginActions = (LinearLayout) bindings[6];
        this.signInButton = (Button) bindings[7];
        this.forgotPassword = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound but the views themselves.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
