package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenmevo.transporter.R;

/**
 * Binding for activity_forgot_password2: the two reset steps' views, with no bound variables.
 */
public class ActivityForgotPassword2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * View ID to bindings-array slot; the root is slot 0 and is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout emailStep;
    public final EditText resetEmailAddress;
    public final Button requestResetButton;
    public final LinearLayout codeStep;
    public final EditText verificationCode;
    public final EditText newPassword;
    public final Button resetPasswordButton;
    public final TextView backToEmail;
    public final ProgressBar progressIndicator;

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.email_step, 1);
        sViewsWithIds.put(R.id.reset_email_address, 2);
        sViewsWithIds.put(R.id.request_reset_button, 3);
        sViewsWithIds.put(R.id.code_step, 4);
        sViewsWithIds.put(R.id.verification_code, 5);
        sViewsWithIds.put(R.id.new_password, 6);
        sViewsWithIds.put(R.id.reset_password_button, 7);
        sViewsWithIds.put(R.id.back_to_email, 8);
        sViewsWithIds.put(R.id.progress_indicator, 9);
    }

    public ActivityForgotPassword2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }

    private ActivityForgotPassword2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emailStep = (LinearLayout) bindings[1];
        this.resetEmailAddress = (EditText) bindings[2];
        this.requestResetButton = (Button) bindings[3];
        this.codeStep = (LinearLayout) bindings[4];
        this.verificationCode = (EditText) bindings[5];
        this.newPassword = (EditText) bindings[6];
        this.resetPasswordButton = (Button) bindings[7];
        this.backToEmail = (TextView) bindings[8];
        this.progressIndicator = (ProgressBar) bindings[9];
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
