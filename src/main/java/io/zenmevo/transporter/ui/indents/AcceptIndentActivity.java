/*
 * Lets a transporter accept an indent passed in by the launching intent, by entering how many
 * vehicles it approves. onCreate reads the account id and the indent, shows the requested count
 * and wires the button. submitAcceptedCount checks the typed count against the indent, copies the
 * indent into a change request marked ACCEPTED and observes the server call. On success the
 * activity hands RESULT_OK to its caller and closes; errors appear as toasts and the screen stays
 * open.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.ChangeVehicleSizeRequestModel;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.login.ServerError;

import unnamed.AcceptIndentBinding;
import unnamed.AccountPreferences;
import unnamed.ChangeVehicleSizeRequest;
import androidx.databinding.DataBindingUtil;
import unnamed.ResultObserver;

public class AcceptIndentActivity extends AppCompatActivity {

    /**
     * Account id read from preferences in onCreate and sent with the request as the transporter
     * id.
     */
    public Long transporterId;
    public AcceptIndentBinding binding;
    /**
     * Indent from the "INTENT_DATA" extra; when it is null, the count check refuses every
     * submission.
     */
    public IndentsModel indent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the requested count is written into its view below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_indent);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Change Vehicle");
        transporterId = AccountPreferences.getAccountId(this);
        indent = (IndentsModel) getIntent().getSerializableExtra("INTENT_DATA");
        if (indent != null && indent.getRequestedCount() != null) {
            binding.requestedCountText.setText(indent.getRequestedCount().toString());
        }
        binding.button.setOnClickListener(this::onAcceptClicked);
    }


    /**
     * Method which gets called when the Accept Button clicked
     *
     * @param v clicked button
     */
    private void onAcceptClicked(View v) {
        submitAcceptedCount();
    }
    /**
     * Submits the accepted vehicle count to the server
     */
    public final void submitAcceptedCount() {
        // Empty input is caught here, before any parsing, so the count check below only sees
        // non-empty text.
        if(TextUtils.isEmpty(binding.editText.getText().toString())){
            Toast.makeText(this, "Please select Vehicle count", Toast.LENGTH_SHORT).show();
            return;
        }
        // The approved count may equal the requested count but not exceed it; with 3 requested, 3
        // is accepted and 4 is rejected. Without an indent or its requested count nothing is.
        if(indent==null||indent.getRequestedCount()==null||Long.parseLong(binding.editText.getText().toString())>indent.getRequestedCount()){
            Toast.makeText(this, "Approved Count cannot be greater than requested count", Toast.LENGTH_SHORT).show();
            return;
        }
        // Apart from the approved count and the status, every field is copied unchanged from the
        // indent, so the server gets the whole indent back.
        ChangeVehicleSizeRequestModel request = new ChangeVehicleSizeRequestModel();
        request.setApprovedCount(Long.valueOf(binding.editText.getText().toString()));
        request.setFreightFare(indent.getFreightFare());
        request.setLoadingDate(indent.getLoadingDate());
        request.setRequestedCount(indent.getRequestedCount());
        request.setStatus("ACCEPTED");
        request.setTransporter(indent.getTransporter());
        request.setRoute(indent.getRoute());
        request.setVehicleSize(indent.getVehicleSize());
        request.setId(indent.getId());
        request.setVehicles(indent.getVehicles());
        // The changed size is the indent's own size, so accepting leaves the vehicle size as it
        // was.
        request.setChangedVehicleSize(indent.getVehicleSize());
        // The server call completes asynchronously, and ResultObserver delivers its outcome to the
        // callbacks below.
        ChangeVehicleSizeRequest.create(request,transporterId).load().observe(this,new ResultObserver<>(new ResultObserver.Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The result is set before finish() so that the launching screen receives
                // RESULT_OK.
                AcceptIndentActivity.this.setResult(Activity.RESULT_OK);
                 AcceptIndentActivity.this.finish();
                Toast.makeText(AcceptIndentActivity.this, "Vehicle Size Updated", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Exception e) {
                // Failures leave the screen open with the typed count, so the user can correct it
                // and submit again.
                Toast.makeText(AcceptIndentActivity.this, "Exception:" + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError error) {
                Toast.makeText(AcceptIndentActivity.this, "Error:" + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

}
