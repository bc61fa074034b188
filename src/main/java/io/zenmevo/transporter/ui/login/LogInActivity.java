/*
 * Collects an email and password, checks them on the device, and sends them through LoginViewModel
 * with the role string "TRANSPORTER". While a request is pending, showProgress swaps the form for
 * a spinner and the login_actions area is hidden. Both come back on an exception or a server
 * error, each with its own toast. On success the email is saved, then setLoginData stores the
 * session, opens HomeActivity and finishes this screen. The password eye toggle and the
 * forgot-password link are wired up in onCreate next to the sign-in triggers.
 */
package io.zenmevo.transporter.ui.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.LoginData;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.ui.splash.ForgotPasswordActivity;

import unnamed.EmailValidator;
import unnamed.LoginViewModel;
import unnamed.AuthClient;
import unnamed.ResultObserver;
import unnamed.SessionManager;

public class LogInActivity extends AppCompatActivity {

    public EditText emailField;

    public EditText passwordField;

    public AppCompatImageView passwordToggle;

    public TextView forgotPasswordView;

    /**
     * Tracks whether the password is shown as plain text. It starts false, so the first tap on the
     * eye icon unmasks the field, and togglePassword flips it on every tap.
     */
    public boolean passwordVisible = false;

    public LinearLayout formLayout;

    public ProgressBar progressBar;

    public Button loginButton;

    /**
     * Fades the form and the spinner in opposite directions over the platform's short animation
     * time. When show is true the form ends GONE and the spinner VISIBLE; when false it is the
     * reverse.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public final void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            formLayout.setVisibility(show ? View.GONE : View.VISIBLE);
            formLayout.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is applied again when the fade ends, so the form's final state
                    // matches show once the animation finishes.
                    formLayout.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            progressBar.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is applied again at the end of the fade, so the spinner's final
                    // state matches show.
                    progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
            formLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);

        // Every view is bound before any listener is set, because each listener reads these fields
        // when it fires.
        passwordField = findViewById(R.id.password);
        emailField = findViewById(R.id.email);
        loginButton = findViewById(R.id.sign_in_button);
        passwordToggle = findViewById(R.id.password_toggle);
        forgotPasswordView = findViewById(R.id.forgot_password);
        formLayout = findViewById(R.id.email_login_form);
        progressBar = findViewById(R.id.login_progress);

        passwordField.setOnEditorActionListener((textView, id, keyEvent) -> {
            // IME_NULL is what an Enter key press sends, so hardware Enter also submits. Returning
            // true consumes the action; false lets other editor actions pass through unchanged.
            if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });

        loginButton.setOnClickListener(view -> attemptLogin());

        passwordToggle.setOnClickListener(view -> togglePassword());
        forgotPasswordView.setOnClickListener(view -> forgotPassword());
    }

    /**
     * Attempts to sign in with the account specified by the login form.
     * If there are form errors (invalid email, missing fields), the
     * errors are presented and no actual login attempt is made.
     */
    public final void attemptLogin() {
        // Errors left from an earlier attempt are cleared first, so only this attempt's problems
        // are shown.
        emailField.setError(null);
        passwordField.setError(null);

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(R.string.err_required));
            focusView = emailField;
            cancel = true;
        } else if (email.contains("@") && !EmailValidator.isValid(email)) {
            emailField.setError(getString(R.string.err_invalid_email));
            focusView = emailField;
            cancel = true;
        }
        // The password is checked after the email. When both are empty, both fields show an error,
        // but focus lands on the password field because it is assigned last.
        if (TextUtils.isEmpty(password)) {
            passwordField.setError(getString(R.string.err_required));
            focusView = passwordField;
            cancel = true;
        }

        if (cancel) {
            // focusView is never null here, because every branch that sets cancel also sets
            // focusView.
            focusView.requestFocus();
        } else {
            showProgress(true);
            // Hiding login_actions keeps a second request from starting while this one runs. It is
            // made visible again in the exception and server-error callbacks.
            findViewById(R.id.login_actions).setVisibility(View.GONE);
            // ViewModelProviders.of(this) returns the same LoginViewModel instance for this
            // activity on every call, so repeated attempts reuse it.
            LoginViewModel
                    loginViewModel =
                    ViewModelProviders.of(this).get(LoginViewModel.class);

            loginViewModel
                    .login(email, password, "TRANSPORTER")
                    .observe(this, new ResultObserver<>(new ResultObserver.Callback<LoginData>() {
                        @Override
                        public void onSuccess(LoginData loginData) {
                            showProgress(false);
                            // The email is stored before setLoginData runs, so it is saved even
                            // when loginData turns out to be null.
                            storeUserEmail(email);
                            setLoginData(loginData);
                        }

                        @Override
                        public void onException(Exception e) {
                            showProgress(false);
                            findViewById(R.id.login_actions).setVisibility(View.VISIBLE);
                            Toast.makeText(LogInActivity.this, getString(R.string.couldnotEstablishConnection), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onServerError(ServerError error) {
                            showProgress(false);
                            findViewById(R.id.login_actions).setVisibility(View.VISIBLE);
                            Toast.makeText(LogInActivity.this, getString(R.string.err_wrong_credentials), Toast.LENGTH_LONG).show();
                        }
                    }));
        }
    }

    public final void forgotPassword() {
        // This screen is not finished, so leaving the reset screen brings the user back to this
        // form.
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /**
     * A null loginData leaves the user here with a password error. Otherwise the full JSON goes
     * under "login", which SplashActivity reads to pick the start screen. The raw token goes under
     * "access_token", and AuthClient gets it with a "Bearer " prefix.
     */
    public final void setLoginData(LoginData loginData) {
        if (loginData != null) {
            SharedPreferences.Editor sharedPreferencesEditor =
                    PreferenceManager.getDefaultSharedPreferences(LogInActivity.this).edit();
            Gson gson = new Gson();
            String json = gson.toJson(loginData);
            sharedPreferencesEditor.putString("login", json);
            sharedPreferencesEditor.putString("access_token", loginData.getAccessToken());
            // The token and the session are set before HomeActivity starts, so the next screen can
            // use them from its first call.
            AuthClient.getInstance().setAuthorization("Bearer " + loginData.getAccessToken());
            SessionManager.getInstance().setLoginData(loginData);
            // Both keys go into one editor and are committed together with apply, which writes to
            // disk in the background.
            sharedPreferencesEditor.apply();

            startActivity(new Intent(LogInActivity.this, HomeActivity.class));
            // Finishing removes the login form from the back stack, so Back from HomeActivity does
            // not return here.
            finish();
        } else {
            passwordField.setError(getString(R.string.err_invalid_password));
            passwordField.requestFocus();
        }
    }

    /**
     * Saves the entered email under "UserEmail" in the default shared preferences, replacing any
     * earlier value, on each successful login.
     */
    public final void storeUserEmail(String email) {
        System.out.println("UserEmail = " + email);
        SharedPreferences.Editor sharedPreferencesEditor =
                PreferenceManager.getDefaultSharedPreferences(LogInActivity.this).edit();

        sharedPreferencesEditor.putString("UserEmail", email);
        sharedPreferencesEditor.apply();
    }

    /**
     * Switches the field between masked and visible text by changing its input type and the eye
     * icon. After each change the caret is placed after the last character; for "abc" that is
     * index 3.
     */
    public final void togglePassword() {
        if (!passwordVisible) {
            passwordVisible = true;
            passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye));
            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordField.setSelection(passwordField.length());
        } else {
            passwordVisible = false;
            passwordToggle.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off));
            passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordField.setSelection(passwordField.length());
        }
    }
}
