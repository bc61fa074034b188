/*
 * Collects a new driver's first name, last name and phone number and registers the driver under
 * the signed-in account. onCreate wires the submit button and reads the account id.
 * submitNewDriver checks both names, builds the request model and observes the server call. On
 * success it returns RESULT_OK and closes; server errors and exceptions appear as toasts and leave
 * the form filled in for another try.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.AddDriverRequestModel;
import io.zenmevo.transporter.model.login.ServerError;

import unnamed.AccountPreferences;
import unnamed.AddDriverBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.ResultObserver;
import unnamed.AddDriverRequest;

public class AddDriverActivity extends AppCompatActivity {


    /**
     * Account id from preferences; it goes both into the request model and to the request call.
     */
    public Long accountId;
    public AddDriverBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Add Driver");
        // The binding exists only after this call, which is why the button listener is wired after
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_driver);
        binding.button.setOnClickListener(this::onSubmitClicked);
        accountId = AccountPreferences.getAccountId(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like Back and closes the screen without setting a result.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Method which gets called when the Submit Button clicked
     *
     * @param v clicked button
     */
    private void onSubmitClicked(View v) {
        submitNewDriver();
    }

    /**
     * Submits Driver information to the Server
     */
    public final void submitNewDriver() {
        // Only the two names are required; the phone field is never checked.
        if (TextUtils.isEmpty(binding.firstNameInput.getText().toString())) {
            Toast.makeText(this, "Please enter First Name", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.lastNameInput.getText().toString())) {
            Toast.makeText(this, "Please enter Last Name", Toast.LENGTH_SHORT).show();
            return;
        }
        AddDriverRequestModel request = new AddDriverRequestModel();
        String firstName = binding.firstNameInput.getText().toString();
        String lastName = binding.lastNameInput.getText().toString();
        // A fixed "+91" prefix is added to whatever was typed, so an empty phone field is still
        // sent as "+91".
        String phoneNumber = "+91" + binding.phoneInput.getText().toString();
        request.setAccountId(accountId);
        request.setFirstName(firstName);
        request.setLastName(lastName);
        request.setPhoneNumber(phoneNumber);
        // The same values go into the model and are also passed to create() as separate arguments.
        AddDriverRequest.create(request, firstName, lastName, phoneNumber, accountId).load().observe(this, new ResultObserver<>(new ResultObserver.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(AddDriverActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                // The result is set before finish() so that the launching screen receives
                // RESULT_OK.
                AddDriverActivity.this.setResult(Activity.RESULT_OK);
                AddDriverActivity.this.finish();
            }

            @Override
            public void onException(Exception e) {
                // On failure the screen stays open with the entered values, ready for another
                // submit.
                Toast.makeText(AddDriverActivity.this, "Exception: " + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError error) {
                Toast.makeText(AddDriverActivity.this, "Error: " + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));

    }
}
