/*
 * Collects a vehicle booking: a loading point chosen from a spinner fed by view-model LiveData,
 * text fields for plate, driver, phone, transporter and client, and an expected arrival picked
 * through a date dialog followed by a time dialog. The pickers store the arrival in a shared field
 * that submit reads. Submit stops at the first failed check. Otherwise it hides the form behind a
 * progress bar, builds a VehicleSubmit with the selected loading point's id and an ISO arrival
 * string, and passes it to the view model. The result shows a dialog that cannot be dismissed any
 * other way, and its OK button resets the form.
 */
package io.zenmevo.transporter.ui.home;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.home.Destination;
import io.zenmevo.transporter.model.home.LoadingPoint;
import io.zenmevo.transporter.model.home.VehicleSubmit;
import io.zenmevo.transporter.utils.CustomSearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.HomeViewModel;
import androidx.lifecycle.ViewModelProviders;

public class HomeFragment extends Fragment {
    /**
     * Wire format for the arrival: year-month-day, a literal T, then 24-hour time to seconds. It
     * has no zone offset, so the time is written in the device's default time zone. Locale.US
     * keeps the digits ASCII whatever the device language.
     */
    public static String ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    public LinearLayout expectedArrivalLayout;
    public List<LoadingPoint> loadingPoints;
    public CustomSearchableSpinner loadingPointSpinner;
    public EditText driverNameInput;
    public EditText clientNameInput;
    public EditText licensePlateInput;
    public EditText driverPhoneInput;
    public EditText transporterNameInput;
    public TextView expectedArrivalText;
    /**
     * Epoch milliseconds set only by the time picker, and null until the user picks one. Submit
     * treats null as "not chosen", and a successful submit sets it back to null.
     */
    public Long expectedArrival;
    public HomeViewModel viewModel;
    public ArrayAdapter<LoadingPoint> loadingPointAdapter;
    public LinearLayout formLayout;
    public ProgressBar loadingProgress;
    public AppCompatButton submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_booking, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        // The observer is tied to the view's lifecycle. Each result replaces the cached list and
        // rebuilds the spinner.
        observeLoadingPoints();


        // form ui
        formLayout = view.findViewById(R.id.form);
        expectedArrivalLayout = view.findViewById(R.id.expectedArrivalLayout);
        expectedArrivalText = view.findViewById(R.id.expectedArrivalText);
        // Only the label shows the current time here; expectedArrival stays null, so the user must
        // still open the pickers before submit will pass.
        expectedArrivalText.setText(formatDisplayDate(System.currentTimeMillis()));

        loadingProgress = view.findViewById(R.id.progressBarLoading);
        submitButton = view.findViewById(R.id.submitButton);

        licensePlateInput = view.findViewById(R.id.licensePlateInput);
        driverNameInput = view.findViewById(R.id.driverNameInput);
        driverPhoneInput = view.findViewById(R.id.driverPhoneInput);
        transporterNameInput = view.findViewById(R.id.transporterNameInput);
        clientNameInput = view.findViewById(R.id.clientNameInput);

        loadingPointSpinner = view.findViewById(R.id.loadingPoints);


        expectedArrivalLayout.setOnClickListener(v -> onExpectedArrivalClick(v));
        submitButton.setOnClickListener(v -> onSubmitClick(v));
    }

    private void onSubmitClick(View view) {
        submitVehicle();
    }

    @SuppressLint("NewApi")
    private void onExpectedArrivalClick(View view) {
        showDatePicker();
    }

    @SuppressLint("NewApi")
    public final void submitVehicle() {
        String licensePlate = licensePlateInput.getText().toString();
        String driverName = driverNameInput.getText().toString();
        String driverPhone = driverPhoneInput.getText().toString();
        String clientName = clientNameInput.getText().toString();
        String transporterName = transporterNameInput.getText().toString();
        boolean cancel = false;

        View focusView = null;

        // Checks run in this order and only the first failure is reported: loading point, plate,
        // driver name, arrival, then phone.
        if (loadingPointSpinner.getSelectedItem() == null) {
            Toast.makeText(getActivity(), "Please select Loading Point", Toast.LENGTH_SHORT).show();
            focusView = licensePlateInput;
            cancel = true;
        } else if (TextUtils.isEmpty(licensePlate)) {
            licensePlateInput.setError(getString(R.string.error_field_required));
            focusView = licensePlateInput;
            cancel = true;
        } else if (TextUtils.isEmpty(driverName)) {
            driverNameInput.setError(getString(R.string.error_field_required));
            focusView = driverNameInput;
            cancel = true;
        } else if (expectedArrival == null) {
            Toast.makeText(getActivity(), "Please select Expected Arrival time", Toast.LENGTH_SHORT).show();
            focusView = expectedArrivalLayout;
            cancel = true;
        } else if (!TextUtils.isEmpty(driverPhone) && driverPhone.length() < 10) {
            Toast.makeText(getActivity(), "Phone number can not be less than 10 digits.", Toast.LENGTH_SHORT).show();
            focusView = driverPhoneInput;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't submit and focus the
            // view related to the error.
            focusView.requestFocus();
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            formLayout.setVisibility(View.GONE);

            VehicleSubmit vehicle = new VehicleSubmit();
            vehicle.setLicensePlate(licensePlate);
            vehicle.setDriverName(driverName);
            if (!TextUtils.isEmpty(driverPhone))
                vehicle.setDriverPhoneNumber(driverPhone);
            if (!TextUtils.isEmpty(transporterName))
                vehicle.setTransporterName(transporterName);
            if (!TextUtils.isEmpty(clientName))
                vehicle.setClientName(clientName);

            Destination destination = new Destination();
            // The cast holds because populateLoadingPoints fills the spinner only with
            // LoadingPoint items.
            destination.setId(((LoadingPoint)loadingPointSpinner.getSelectedItem()).getId());
            vehicle.setDestination(destination);
            // expectedArrival is non-null here because the earlier check rejected null.
            vehicle.setScheduledArrival(formatIsoDate(expectedArrival));

            loadingProgress.setVisibility(View.VISIBLE);

            viewModel.submitVehicle(vehicle);
            // The observer is registered with the activity as lifecycle owner rather than the
            // view, and it fires onVehicleSubmitted with the result.
            viewModel.getSubmitResult().observe(getActivity(), submitResult -> onVehicleSubmitted(submitResult));
        }
    }

    public final void observeLoadingPoints() {
        viewModel.getLoadingPoints().observe(getViewLifecycleOwner(), loadingPointResult -> onLoadingPointsLoaded(loadingPointResult));
    }

    public final String formatIsoDate(Long expectedArrival) {
        SimpleDateFormat formatter = new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US);
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so the
        // boxed Long is formatted directly.
        return formatter.format(expectedArrival);
    }

    @SuppressLint("NewApi")
    public final String formatDisplayDate(Long expectedArrival) {
        // Display form with a 12-hour clock and AM/PM marker, using the device's default locale.
        // It matches the pattern in updateExpectedArrivalText so both labels look alike.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        return formatter.format(expectedArrival);
    }

    private void onLoadingPointsLoaded(List<LoadingPoint> result) {
        loadingPoints = result;
        populateLoadingPoints();
    }

    private void onVehicleSubmitted(Void result) {
        showMessageDialog("Vehicle Submitted Successfully", (dialog, which) -> {
            loadingProgress.setVisibility(View.GONE);
            formLayout.setVisibility(View.VISIBLE);
            licensePlateInput.getText().clear();
            driverNameInput.getText().clear();
            driverPhoneInput.getText().clear();
            clientNameInput.getText().clear();
            transporterNameInput.getText().clear();
            // After a reset the label is blank, not the current time as on first display, which
            // signals that no arrival is selected.
            expectedArrivalText.setText("");
            expectedArrival = null;
            // The adapter is dropped and rebuilt from the cached loadingPoints list, so no new
            // request is made and the previous selection is not carried over.
            loadingPointSpinner.setAdapter(null);
            populateLoadingPoints();
        });
    }

    @SuppressLint("NewApi")
    public final void showDatePicker() {
        // The date dialog opens on today. The current hour and minute are captured now and later
        // become the time dialog's starting values.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonthOfYear, int selectedDayOfMonth) {
                // Choosing a date chains straight into the time dialog. expectedArrival is set
                // only once a time is chosen too, so cancelling either dialog leaves it unchanged.
                showTimePicker(hour, minute, selectedYear, selectedMonthOfYear, selectedDayOfMonth);
            }
        }, year, month, day);

        datePicker.show();
    }

    @SuppressLint("NewApi")
    public final void showTimePicker(int hourOfDay, int minute, int year, int month, int day) {
        TimePickerDialog timePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                Calendar cal = Calendar.getInstance();
                // The month comes zero-based from DatePicker, which is what Calendar.set expects.
                // This overload does not touch seconds or milliseconds, so those keep the current
                // clock's values and appear in the ISO string's seconds.
                cal.set(year, month, day, selectedHour, selectedMinute);
                Date selectedDate = new Date(cal.getTimeInMillis());
                expectedArrival = selectedDate.getTime();
                updateExpectedArrivalText(selectedDate);
            }
        }, hourOfDay, minute, false);

        timePicker.show();
    }

    @SuppressLint("NewApi")
    public final void updateExpectedArrivalText(Date selectedDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        expectedArrivalText.setText(formatter.format(selectedDate));
    }

    @SuppressLint("NewApi")
    public final void populateLoadingPoints() {
        loadingPointSpinner.setVisibility(View.VISIBLE);
        // ArrayAdapter labels each item with LoadingPoint.toString().
        loadingPointAdapter = new ArrayAdapter<LoadingPoint>(getActivity(),
                android.R.layout.simple_spinner_item, loadingPoints);
        loadingPointSpinner.setAdapter(loadingPointAdapter);
    }

    public final void showMessageDialog(String message, DialogInterface.OnClickListener clickListener) {
        //alert dialog
        AlertDialog.Builder alert
                = new AlertDialog.Builder(getActivity());
        // Because the dialog is not cancelable, only OK closes it, so the listener that resets the
        // form always runs.
        alert.setMessage(message)
                .setPositiveButton("OK", clickListener)
                .setCancelable(false)
                .create().show();
    }
}
