/*
 * Registers a new vehicle by its license plate under the signed-in account. onCreate wires the
 * submit button and reads the account id. submitNewVehicle requires a plate, builds the request
 * model and observes the server call. On success it returns RESULT_OK to the caller and closes; on
 * failure it shows a toast and stays open.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.AddVehicleRequestModel;
import io.zenmevo.transporter.model.login.ServerError;

import unnamed.AccountPreferences;
import unnamed.AddVehicleBinding;
import unnamed.AddVehicleRequest;
import androidx.databinding.DataBindingUtil;
import unnamed.ResultObserver;

public class AddVehicleActivity extends AppCompatActivity {

    public AddVehicleBinding binding;
    /**
     * Account id from preferences; it goes both into the request model and to the request call.
     */
    public Long accountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Add Vehicle");
        // The binding exists only after this call, which is why the listener is wired after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_vehicle);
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
        submitNewVehicle();
    }

    /**
     * Submits Vehicle information to the server
     */
    public final void submitNewVehicle() {
        // The plate is the only required field, and it is sent as typed, with no trimming or
        // format check.
        if (TextUtils.isEmpty(binding.licensePlateInput.getText().toString())) {
            Toast.makeText(this, "Please enter Vehicle Number", Toast.LENGTH_SHORT).show();
            return;
        }
        AddVehicleRequestModel request = new AddVehicleRequestModel();
        String licensePlate = binding.licensePlateInput.getText().toString();
        request.setAccountId(accountId);
        request.setLicensePlate(licensePlate);
        // The plate and the account id are passed to create() alongside the model that already
        // holds them.
        AddVehicleRequest.create(request, licensePlate, accountId).load().observe(this, new ResultObserver<>(new ResultObserver.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Toast.makeText(AddVehicleActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                // The result is set before finish() so that the launching screen receives
                // RESULT_OK.
                AddVehicleActivity.this.setResult(Activity.RESULT_OK);
                AddVehicleActivity.this.finish();
            }

            @Override
            public void onException(Exception e) {
                // On failure the typed plate stays in place, so the user can submit again.
                Toast.makeText(AddVehicleActivity.this, "Exception: " + e.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onServerError(ServerError error) {
                Toast.makeText(AddVehicleActivity.this, "Error: " + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
