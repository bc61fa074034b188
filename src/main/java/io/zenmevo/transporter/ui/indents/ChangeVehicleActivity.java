/*
 * Lets a transporter propose a different vehicle size for an indent passed in by the launching
 * intent. onCreate shows the indent's current size and starts loading the available sizes. When
 * they arrive, showSizeSpinner puts a "Select Size" placeholder at the top of the list and fills
 * the spinner. submitVehicleSizeChange refuses the placeholder, then sends a request marked
 * CHANGED with the chosen size, an optional reason and the indent's other fields. On success the
 * activity returns RESULT_OK and closes.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.indent.VehicleSizeModel;
import io.zenmevo.transporter.model.indent.VehicleSizeResponse;
import io.zenmevo.transporter.model.login.ServerError;

import java.util.List;

import unnamed.AccountPreferences;
import unnamed.ChangeVehicleSizeRequest;
import androidx.databinding.DataBindingUtil;
import unnamed.ResultObserver;
import unnamed.SpinnerFormBinding;
import unnamed.VehicleSizeRequest;

public class ChangeVehicleActivity extends AppCompatActivity {

    public Long transporterId;
    public SpinnerFormBinding binding;
    /**
     * Sizes from the server, with the placeholder at index 0 once shown; stays null until a
     * non-empty response arrives.
     */
    public List<VehicleSizeModel> vehicleSizes;
    /**
     * Indent from the "INTENT_DATA" extra; its current size name is shown only when the indent,
     * its size and the name are all present.
     */
    public IndentsModel indent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_vehicle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        transporterId = AccountPreferences.getAccountId(this);
        setTitle("Change Vehicle Size");
        indent = (IndentsModel) getIntent().getSerializableExtra("INTENT_DATA");
        if (indent != null && indent.getVehicleSize() != null && indent.getVehicleSize().getName() != null) {
            binding.statusText.setText(indent.getVehicleSize().getName());
        }
        // The load finishes asynchronously and the button works right away, so a submit before the
        // sizes arrive finds no selected item and shows the prompt.
        loadVehicleSizes();
        binding.button.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Method which gets called when the Submit Button clicked
     *
     * @param v clicked button
     */
    private void onSubmitClicked(View v) {
        submitVehicleSizeChange();
    }

    /**
     * Loads the available vehicle sizes from the server
     */
    public final void loadVehicleSizes() {
        // A fixed value of 100 is passed along with the transporter id.
        VehicleSizeRequest.create(100L, transporterId).load().observe(this, new ResultObserver<>(new ResultObserver.Callback<VehicleSizeResponse>() {
            @Override
            public void onSuccess(VehicleSizeResponse data) {
                // An empty or missing list leaves the spinner with no adapter, so no size can be
                // chosen and every submit is refused.
                if (data.getVehicleSizeModels() != null && data.getVehicleSizeModels().size() > 0) {
                    vehicleSizes = data.getVehicleSizeModels();
                    showSizeSpinner();
                }
            }

            @Override
            public void onException(Exception e) {
                Toast.makeText(ChangeVehicleActivity.this, "Vehicle Size Exception" + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError error) {
                Toast.makeText(ChangeVehicleActivity.this, "Vehicle Size Error" + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * Shows the available vehicle Sizes
     */
    public final void showSizeSpinner() {
        VehicleSizeModel model = new VehicleSizeModel();
        model.setName("Select Size");
        // The placeholder takes position 0 and moves each server size down one place: sizes [A, B]
        // become [Select Size, A, B], so position 2 selects B.
        vehicleSizes.add(0, model);
        // ArrayAdapter labels each row with the item's toString().
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, vehicleSizes);
        binding.spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Submits the vehicle Size change to the server
     */
    public final void submitVehicleSizeChange() {
        // Position 0 is the placeholder, and a null item means no adapter has been set yet; either
        // one blocks the submit.
        if(binding.spinner.getSelectedItem() == null || binding.spinner.getSelectedItemPosition() == 0){
            Toast.makeText(this, "Please select Vehicle size", Toast.LENGTH_SHORT).show();
            return;
        }
        ChangeVehicleSizeRequestModel request = new ChangeVehicleSizeRequestModel();
        // A new model that holds only the id and name of the chosen size.
        VehicleSizeModel changed = new VehicleSizeModel();
        changed.setId(((VehicleSizeModel) binding.spinner.getSelectedItem()).getId());
        changed.setName(((VehicleSizeModel) binding.spinner.getSelectedItem()).getName());
        request.setChangedVehicleSize(changed);
        // Both size fields get the new size, whereas acceptance puts the indent's unchanged size
        // in both.
        request.setVehicleSize(changed);
        request.setFreightFare(indent.getFreightFare());
        request.setId(indent.getId());
        request.setLoadingDate(indent.getLoadingDate());
        // The reason is optional and may be sent as an empty string.
        request.setReason(binding.editText.getText().toString());
        request.setRequestedCount(indent.getRequestedCount());
        request.setStatus("CHANGED");
        request.setTransporter(indent.getTransporter());
        request.setVehicles(indent.getVehicles());
        request.setRoute(indent.getRoute());

        ChangeVehicleSizeRequest.create(request, transporterId).load().observe(this, new ResultObserver<>(new ResultObserver.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The result is set before finish() so that the launching screen receives
                // RESULT_OK.
                ChangeVehicleActivity.this.setResult(Activity.RESULT_OK);
                ChangeVehicleActivity.this.finish();
                Toast.makeText(ChangeVehicleActivity.this, "Vehicle Size Updated", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onException(Exception e) {
                // On failure the selection and the reason stay in place for another submit.
                Toast.makeText(ChangeVehicleActivity.this, "Vehicle Size Exception" + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError error) {
                Toast.makeText(ChangeVehicleActivity.this, "Vehicle Size Error" + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
