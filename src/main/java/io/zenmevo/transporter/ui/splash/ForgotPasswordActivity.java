/*
 * Runs a two-step password reset inside one screen. The first step sends the entered email through
 * LoginViewModel.forgotPassword and, on success, keeps the returned token in resetToken and swaps
 * the email panel for the code panel. The second step checks the code and the new password, using
 * isValidPassword for the password, then sends all three in a ResetPasswordRequestModel. A
 * successful reset shows a dialog whose OK returns to the previous screen. resetPassword relies on
 * the first step having succeeded in this activity instance, because resetToken is set only there.
 */
package io.zenmevo.transporter.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.ForgotPasswordResponseModel;
import io.zenmevo.transporter.model.login.ResetPasswordRequestModel;
import io.zenmevo.transporter.model.login.ResetPasswordResponseModel;
import io.zenmevo.transporter.model.login.ServerError;

import java.util.regex.Pattern;

import unnamed.LoginViewModel;
import unnamed.ResultObserver;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the reason from the last failed isValidPassword call. resetPassword reads it right
     * after that call returns false, and only then is it current.
     */
    public String errorMessage;

    /**
     * Token from the forgot-password response. It is null until the first step succeeds, and it is
     * then sent back with the code in the reset request.
     */
    public String resetToken;

    /**
     * Holds the first step, the email entry. onCreate shows it, and a successful reset request
     * hides it.
     */
    public LinearLayout emailStep;

    /**
     * Holds the second step, the code and new password. It starts hidden and appears only after a
     * successful reset request.
     */
    public LinearLayout codeStep;

    public Button requestResetButton;

    public Button resetPasswordButton;

    /**
     * Its click calls super.onBackPressed, which closes this activity instead of switching the
     * panels back.
     */
    public TextView backButton;

    public EditText resetEmailField;

    public EditText verificationCodeField;

    public EditText newPasswordField;

    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password2);

        emailStep = findViewById(R.id.email_step);
        codeStep = findViewById(R.id.code_step);
        requestResetButton = findViewById(R.id.request_reset_button);
        resetPasswordButton = findViewById(R.id.reset_password_button);
        backButton = findViewById(R.id.back_to_email);
        resetEmailField = findViewById(R.id.reset_email_address);
        verificationCodeField = findViewById(R.id.verification_code);
        newPasswordField = findViewById(R.id.new_password);

        progressBar = findViewById(R.id.progress_indicator);

        setTitle("Forgot Password");
        // getSupportActionBar is null when the theme has no action bar, so the up arrow is enabled
        // only when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        emailStep.setVisibility(View.VISIBLE);
        codeStep.setVisibility(View.GONE);
        requestResetButton.setOnClickListener(this);
        resetPasswordButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * One handler serves all three clickable views, chosen by view id; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.request_reset_button:
                requestToResetPassword();
                break;

            case R.id.reset_password_button:
                resetPassword();
                break;

            case R.id.back_to_email:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void requestToResetPassword() {
        resetEmailField.setError(null);

        String email = resetEmailField.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Only emptiness is checked here, so any non-empty text is sent as the email.
        if (TextUtils.isEmpty(email)) {
            resetEmailField.setError(getString(R.string.err_required));
            focusView = resetEmailField;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // The spinner stays visible until one of the three callbacks hides it.
            progressBar.setVisibility(View.VISIBLE);
            LoginViewModel
                    loginViewModel =
                    ViewModelProviders.of(this).get(LoginViewModel.class);

            loginViewModel
                    .forgotPassword(email)
                    .observe(this, new ResultObserver<>(new ResultObserver.Callback<ForgotPasswordResponseModel>() {
                        @Override
                        public void onSuccess(ForgotPasswordResponseModel forgotPasswordResponseModel) {
                            progressBar.setVisibility(View.GONE);

                            // Kept for resetPassword, which sends it back together with the code
                            // and the new password.
                            resetToken = forgotPasswordResponseModel.getData();

                            emailStep.setVisibility(View.GONE);
                            codeStep.setVisibility(View.VISIBLE);

                            Log.d("token", "reset token received");

                        }

                        @Override
                        public void onException(Exception e) {
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(ForgotPasswordActivity.this,
                                    getString(R.string.couldnotEstablishConnection),
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onServerError(ServerError error) {
                            progressBar.setVisibility(View.GONE);

                            // The description is compared without regard to case, so "user not
                            // found" also opens the invalid-account dialog. Any other non-null
                            // description is shown as is in a toast, and a null error or a null
                            // description shows nothing.
                            if(error != null && error.getErrorDescription() != null &&
                                    error.getErrorDescription().equalsIgnoreCase("User not found"))
                            showInvalidAlert();
                            else if(error != null && error.getErrorDescription() != null){
                                Toast.makeText(
                                        ForgotPasswordActivity.this,
                                        error.getErrorDescription(),
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }));
        }
    }

    public final void resetPassword() {
        verificationCodeField.setError(null);
        newPasswordField.setError(null);

        String code = verificationCodeField.getText().toString();
        String newPassword = newPasswordField.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(code)) {
            verificationCodeField.setError(getString(R.string.err_required));
            focusView = verificationCodeField;
            cancel = true;
        }

        // As in the login form, the new password is checked last, so it takes focus when both
        // fields fail.
        if (TextUtils.isEmpty(newPassword)) {
            newPasswordField.setError(getString(R.string.err_required));
            focusView = newPasswordField;
            cancel = true;
        } else if (!isValidPassword(newPassword)) {
            newPasswordField.setError(errorMessage);
            focusView = newPasswordField;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            progressBar.setVisibility(View.VISIBLE);

            // Arguments go in the order new password, code, then the token kept from the first
            // step.
            ResetPasswordRequestModel resetPasswordRequestModel =
                    new ResetPasswordRequestModel(newPassword, code, resetToken);

            LoginViewModel
                    loginViewModel =
                    ViewModelProviders.of(this).get(LoginViewModel.class);

            loginViewModel
                    .resetPassword(resetPasswordRequestModel)
                    .observe(this, new ResultObserver<>(new ResultObserver.Callback<ResetPasswordResponseModel>() {
                        @Override
                        public void onSuccess(ResetPasswordResponseModel resetPasswordResponseModel) {
                            progressBar.setVisibility(View.GONE);

                            // The dialog's OK closes this screen, so the user returns to where the
                            // reset began.
                            showSuccessAlert();

                        }

                        @Override
                        public void onException(Exception e) {
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(ForgotPasswordActivity.this,
                                    getString(R.string.couldnotEstablishConnection),
                                    Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onServerError(ServerError error) {
                            progressBar.setVisibility(View.GONE);

                            Toast.makeText(ForgotPasswordActivity.this,
                                    getString(R.string.couldnotEstablishConnection),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }));
        }
    }

    /**
     * Checks the rules in a fixed order and stops at the first failure, leaving its message in
     * errorMessage. The length rule uses the trimmed text: "  Ab1!xyz  " trims to 7 characters and
     * fails there. "Password1!" has 10 characters, an uppercase P, the digit 1 and a "!", so it
     * passes; "password1!" fails at the uppercase rule.
     */
    public final boolean isValidPassword(String password) {
        if (password.trim().length() < 8) {
            errorMessage = "Password must be eight characters or longer";
            return false;
        }
        // matches() must match the whole string, so the leading and trailing ".*" let the required
        // character appear anywhere.
        if (!Pattern.compile(".*[A-Z].*").matcher(password).matches()) {
            errorMessage = "Password must contain at least 1 uppercase character";
            return false;
        }
        if (!Pattern.compile(".*[0-9].*").matcher(password).matches()) {
            errorMessage = "Password must contain at least 1 numeric character";
            return false;
        }
        // Only these seven symbols count as special, so "Password1*" fails at this rule.
        if (!Pattern.compile(".*[!@#$%^&].*").matcher(password).matches()) {
            errorMessage = "Password must contain at least 1 special character";
            return false;
        }
        return true;
    }

    /**
     * Shown when the server says the account is unknown. Dismissing it leaves the email panel open
     * for another try.
     */
    public final void showInvalidAlert() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("This email-id/phone is not registered")
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, id) ->
                        dialog.cancel()
                );
        alertDialogBuilder.show();
    }

    /**
     * OK cancels the dialog and then calls onBackPressed, closing this screen. Dismissing the
     * dialog any other way leaves the screen open.
     */
    public final void showSuccessAlert() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Your Password has been successfully updated.\nPlease login.")
                .setCancelable(true)
                .setPositiveButton("OK", (dialog, id) ->
                        {
                            dialog.cancel();
                            onBackPressed();
                        }
                );
        alertDialogBuilder.show();
    }
}
