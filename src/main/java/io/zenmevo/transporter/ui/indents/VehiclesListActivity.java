/*
 * Shows the vehicles assigned to an indent passed in the launching intent and lets the user assign
 * one more vehicle with a driver and device, or unassign one. onCreate fills the header counts and
 * list from that indent, then starts three independent requests: vehicle models for the indent
 * refresh the list, account vehicles fill the vehicle spinner, and drivers fill the driver
 * spinner. Picking a vehicle triggers a lookup whose success reveals the device type spinner, and
 * picking SIM there reveals the operator spinner. Picking a driver stores the number part of the
 * driver's phone in phoneSuffix, which assignVehicle later turns into the device id. Assigning
 * sends the chosen ids and finishes the activity; removing asks for confirmation, unassigns and
 * reloads the list.
 */
package io.zenmevo.transporter.ui.indents;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.indent.UserModel;
import io.zenmevo.transporter.model.indent.Vehicle;
import io.zenmevo.transporter.model.indent.VehicleModel;
import io.zenmevo.transporter.model.login.ServerError;

import java.util.ArrayList;
import java.util.List;

import unnamed.VehicleListRequest;
import unnamed.ActivityUtils;
import unnamed.VehiclesListBinding;
import unnamed.AssignVehicleRequest;
import unnamed.VehicleLookupRequest;
import androidx.databinding.DataBindingUtil;
import unnamed.VehicleModelsRequest;
import unnamed.ResultObserver;
import unnamed.DriverListRequest;
import unnamed.AccountPreferences;
import unnamed.UnassignVehicleRequest;

public class VehiclesListActivity extends AppCompatActivity implements
        VehicleAdapter.OnVehicleRemoveListener{


    public VehiclesListBinding binding;
    public VehicleAdapter vehicleModelAdapter;

    public  Long accountId;
    public String simOperator;
    public ArrayList<String> deviceTypes=new ArrayList<>();
    /**
     * Null until loadDrivers succeeds; after setupDriverSpinner, index 0 holds the placeholder and
     * the driver spinner's positions match its indexes.
     */
    public List<UserModel> drivers;

    public ArrayAdapter vehicleAdapter;
    public ArrayAdapter driverAdapter;


    /**
     * Null until loadVehicles succeeds; after setupVehicleSpinner, index 0 holds the placeholder
     * entry.
     */
    public List<Vehicle> vehicles;
    public IndentsModel indent;
    /**
     * Empty until a driver whose phone has exactly one '-' is selected; assignVehicle prepends
     * "91" to it.
     */
    public String phoneSuffix="";
    public ArrayList<String> simOperators=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_vehicles_list);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Vehicles");

        accountId= AccountPreferences.getAccountId(this);

        // The indent must be present in the intent; every later step reads it without a null
        // check.
        indent = (IndentsModel) getIntent().getSerializableExtra("INTENT_DATA");

        if(indent.getApprovedCount()!=null){
            binding.tvApprovedCount.setText(indent.getApprovedCount().toString());
        }
        if(indent.getRequestedCount()!=null){
            binding.tvRequestedCount.setText(indent.getRequestedCount().toString());
        }


        // The assigned count is taken once from the indent passed at launch. Later list reloads do
        // not update it. An indent without a vehicles list has none assigned.
        binding.tvAssignedCount.setText((indent.getVehicles()!=null?indent.getVehicles().size():0)+"");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvVehicles.setLayoutManager(layoutManager);
        // The adapter gets its own new ArrayList because replaceItems clears and refills it in
        // place.
        vehicleModelAdapter = new VehicleAdapter(this,new ArrayList<VehicleModel>(),this);
        binding.rvVehicles.setAdapter(vehicleModelAdapter);
        // The indent's own vehicles are shown at once and are replaced when loadVehicleModels
        // returns a non-empty result.
        vehicleModelAdapter.replaceItems(indent.getVehicles());

        // Each request fills only its own view, so their replies can come back in any order.
        loadVehicleModels();
        loadVehicles();
        loadDrivers();

        // onItemSelected compares against the exact string "SIM" when deciding to show the
        // operator spinner.
        deviceTypes.add("SIM");
        deviceTypes.add("Portable Device");

        // lookupVehicle makes this spinner visible after a successful vehicle lookup.
        setupDeviceTypeSpinner();

        // The operator list only gets an adapter in onSimSelected, after SIM has been selected.
        simOperators.add("VODAFONE");
        simOperators.add("AIRTEL");
        simOperators.add("IDEA");
        simOperators.add("JIO");

        // More vehicles may still be assigned; an indent without an approved count takes none.
        if(indent.getApprovedCount()!=null&&(indent.getVehicles()==null||indent.getVehicles().size()<indent.getApprovedCount())){
            binding.layoutAssignVehicle.setVisibility(View.VISIBLE);
        }

        binding.btnAssign.setOnClickListener(this::onAssignClick);

    }

    public final void setupDeviceTypeSpinner() {

        ArrayAdapter deviceTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,deviceTypes);
        binding.spinnerDeviceType.setAdapter(deviceTypeAdapter);

        binding.spinnerDeviceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The adapter wraps deviceTypes itself, so the spinner position is also the list
                // index.
                String selectedDeviceType = VehiclesListActivity.this.deviceTypes.get(position);
                if(selectedDeviceType.equalsIgnoreCase("SIM")){
                    binding.spinnerSimOperator.setVisibility(View.VISIBLE);
                    onSimSelected();
                }else{
                    binding.spinnerSimOperator.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * A new operator adapter is built on each SIM selection; simOperator records the name picked,
     * while assignVehicle reads the operator from the spinner directly.
     */
    public final void onSimSelected() {


        ArrayAdapter simOperatorAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,simOperators);
        binding.spinnerSimOperator.setAdapter(simOperatorAdapter);
        binding.spinnerSimOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                simOperator = simOperators.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




    }

    public final void setupDriverSpinner() {

        // Placeholder entry shown first in the spinner
        UserModel userModel = new UserModel();
        userModel.setFirstName("Select Driver");
        // The placeholder is inserted into drivers itself, so spinner positions and list indexes
        // stay equal and assignVehicle can treat position 0 as no choice.
        drivers.add(0,userModel);
        driverAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,drivers);
        binding.spinnerDriver.setAdapter(driverAdapter);
        binding.spinnerDriver.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                UserModel selectedDriver = drivers.get(position);

                // Phone numbers come as "<country code>-<number>"; keep the number part
                String phoneNumber = selectedDriver.getPhoneNumber();
                // Reset before parsing, so a driver without a usable phone never keeps the
                // previous driver's suffix.
                phoneSuffix="";
                binding.tvDriverPhone.setVisibility(View.GONE);
                if(phoneNumber!=null){
                    String[] phones = phoneNumber.split("-");
                    // Only a value with exactly one '-' is used: "91-9876543210" gives
                    // "9876543210". Any other format leaves phoneSuffix empty and the phone
                    // text hidden, not those of the previous driver.
                    if(phones.length==2){
                        phoneSuffix=phones[1];
                        binding.tvDriverPhone.setVisibility(View.VISIBLE);
                        binding.tvDriverPhone .setText(phoneSuffix);
                    }
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * A null or empty result leaves the vehicle spinner without an adapter; assignVehicle then
     * sees no selected item and refuses to assign.
     */
    public final void loadVehicles() {


        VehicleListRequest.create(accountId)
                .execute()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<List<Vehicle>>() {
                    @Override
                    public void onSuccess(List<Vehicle> result) {
                        if(result!=null&&result.size()>0){
                            vehicles = result;
                            setupVehicleSpinner();
                        }
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(VehiclesListActivity.this,"Exception: "+exception.toString(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,"Error: "+error.getErrorDescription(),Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    /**
     * Called from onCreate, after an assignment and after an unassignment; an empty result hides
     * the list but leaves the adapter's old rows in place.
     */
    public final void loadVehicleModels() {


        VehicleModelsRequest.create(indent.getId(),accountId)
                .execute()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<List<VehicleModel>>() {
                    @Override
                    public void onSuccess(List<VehicleModel> result) {
                        if(result!=null&&result.size()>0){
                            binding.rvVehicles.setVisibility(View.VISIBLE);
                            vehicleModelAdapter.replaceItems(result);
                        }else{
                            binding.rvVehicles.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(VehiclesListActivity.this,"Exception: "+exception.toString(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,"Error: "+error.getErrorDescription(),Toast.LENGTH_SHORT).show();

                    }
                }));

    }

    /**
     * As with vehicles, an empty result leaves the driver spinner without an adapter, which blocks
     * assignVehicle.
     */
    public final void loadDrivers() {

        DriverListRequest.create(accountId)
                .execute()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<List<UserModel>>() {
                    @Override
                    public void onSuccess(List<UserModel> result) {
                        if(result!=null&&result.size()>0){
                            drivers = result;
                             setupDriverSpinner();
                        }
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(VehiclesListActivity.this,"Exception: "+exception.toString(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,"Error: "+error.getErrorDescription(),Toast.LENGTH_SHORT).show();
                    }
                }));

    }


    /**
     * The placeholder sits at index 0 of vehicles itself, so spinner positions match list indexes.
     * Every selection but the placeholder starts a lookup by license plate.
     */
    public final void setupVehicleSpinner() {

        // Placeholder entry shown first in the spinner
        Vehicle vehicleDefault = new Vehicle();
        vehicleDefault.setLicensePlate("Select Vehicle");
        vehicles.add(0,vehicleDefault);
        vehicleAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,vehicles);
        binding.spinnerVehicle.setAdapter(vehicleAdapter);
        binding.spinnerVehicle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 0 is the placeholder added above, which starts no lookup.
                Vehicle selectedVehicle = vehicles.get(position);
                if(position>0){
                    lookupVehicle(selectedVehicle);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    public final void lookupVehicle(Vehicle selectedVehicle) {



        // The lookup uses the selected vehicle's license plate; its result is not kept, and
        // success only reveals the device type spinner.
        VehicleLookupRequest.create(selectedVehicle.getLicensePlate(),accountId,false,true)
                .execute()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<Vehicle>() {
                    @Override
                    public void onSuccess(Vehicle result) {

                        binding.spinnerDeviceType.setVisibility(View.VISIBLE);
                        Toast.makeText(VehiclesListActivity.this,"Success " ,Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onException(Exception exception) {

                        Toast.makeText(VehiclesListActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,error.getErrorDescription(),Toast.LENGTH_SHORT).show();

                    }
                }));

    }

    private void onAssignClick(View view) {
        assignVehicle();
    }


    /**
     * Vehicle is checked before driver, and the first missing choice stops with its own toast
     * before any request is sent; only the ids of the chosen vehicle and driver go into the
     * request.
     */
    public final void assignVehicle() {

        ActivityUtils.hideKeyboard(this);
        VehicleModel vehicleModel = new VehicleModel();

        // getSelectedItem is null only when the spinner has no adapter or no items, meaning the
        // vehicle list never loaded; position 0 is the placeholder.
        if(binding.spinnerVehicle.getSelectedItem()==null||binding.spinnerVehicle.getSelectedItemPosition()==0){
            Toast.makeText(this,"Please select vehicle",Toast.LENGTH_SHORT).show();
            return;
        }
        Vehicle vehicle = new Vehicle();
        // The adapter wraps vehicles, so the selected item is a Vehicle and its id is the one
        // sent.
        vehicle.setId(((Vehicle)binding.spinnerVehicle.getSelectedItem()).getId());
        vehicleModel.setVehicle(vehicle);

        UserModel driver = new UserModel();

        // Null here means the driver list never loaded; position 0 is the placeholder.
        if(binding.spinnerDriver.getSelectedItem()==null||binding.spinnerDriver.getSelectedItemPosition()==0){
            Toast.makeText(this,"Please select driver",Toast.LENGTH_SHORT).show();

            return;
        }


        driver.setId(((UserModel)binding.spinnerDriver.getSelectedItem()).getId());
        vehicleModel.setDriver(driver);

        // The adapter set in onCreate has two entries, so an item is selected even while the
        // spinner is hidden, and an untouched spinner sends its first entry.
        if(binding.spinnerDeviceType.getSelectedItem()!=null){
            String selectedDeviceType = (String)binding.spinnerDeviceType.getSelectedItem();
            vehicleModel.setDeviceType(selectedDeviceType);
            // Device id is the driver's number with the country code in front
            vehicleModel.setDeviceId("91"+phoneSuffix);
            if(selectedDeviceType!=null && selectedDeviceType.equalsIgnoreCase("SIM")){
                // Null when onSimSelected has not yet given the operator spinner an adapter.
                vehicleModel.setSimOperator((String) binding.spinnerSimOperator.getSelectedItem());
            }
        }



        AssignVehicleRequest.create(vehicleModel,indent.getId(),accountId)
                .send()
                .observe(this,new ResultObserver<>(new ResultObserver.Callback<Object>() {
                    @Override
                    public void onSuccess(Object result) {

                        Toast.makeText(VehiclesListActivity.this,"Vehicle Assigned Successfully",Toast.LENGTH_SHORT).show();
                        loadVehicleModels();

                        // indent is the copy passed at launch, so this check sees the same counts
                        // as onCreate; the spinners are rebuilt over the lists that already hold
                        // their placeholders.
                        if(indent.getApprovedCount()!=null&&(indent.getVehicles()==null||indent.getVehicles().size() < indent.getApprovedCount())){
                            binding.layoutAssignVehicle.setVisibility(View.VISIBLE);
                            vehicleAdapter = new ArrayAdapter(VehiclesListActivity.this,android.R.layout.simple_spinner_item,vehicles);
                            binding.spinnerVehicle.setAdapter(vehicleAdapter);
                            driverAdapter = new ArrayAdapter(VehiclesListActivity.this,android.R.layout.simple_spinner_item,drivers);
                            binding.spinnerDriver.setAdapter(driverAdapter);
                        }
                        setResult(Activity.RESULT_OK,new Intent());
                        // The activity closes right after the reload starts, so the caller gets
                        // RESULT_OK and shows the updated state itself.
                        VehiclesListActivity.this.finish();

                    }
                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(VehiclesListActivity.this,"Vehicle Assigned Exception",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,"Vehicle Assigned Error "+error.getErrorDescription(),Toast.LENGTH_SHORT).show();

                        // A server error also returns RESULT_OK and closes, so the result code
                        // alone does not tell the caller whether assignment worked.
                        setResult(Activity.RESULT_OK,new Intent());
                        VehiclesListActivity.this.finish();
                    }
                }));

    }


    @Override
    public void onRemoveVehicle(final Long vehicleId,Boolean showAssignButton) {

        // Nothing is unassigned unless the user confirms; "no" only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.remove_vehicle)).setMessage(getString(R.string.unassign_vehicle_message))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        unassignVehicle(vehicleId,showAssignButton);
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();

    }

    /**
     * On success the list is reloaded and the assign section shown when asked for; the header
     * counts keep the values from onCreate.
     */
    public final void unassignVehicle(Long vehicleId, final Boolean showAssignButton) {

        UnassignVehicleRequest.create(indent.getId(),vehicleId,accountId)
                .execute()
                .observe(this, new ResultObserver<>(new ResultObserver.Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                        loadVehicleModels();
                        if(showAssignButton){
                            binding.layoutAssignVehicle.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onException(Exception exception) {
                        Toast.makeText(VehiclesListActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onServerError(ServerError error) {
                        Toast.makeText(VehiclesListActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();


                    }
                }));

    }
}
