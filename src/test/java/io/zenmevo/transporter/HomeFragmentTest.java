/*
 * Drives the Home booking form against the stub server in Robolectric. Each test starts the server
 * and signs in, and openForm then launches Home through StubBackend and waits for the
 * loading-point spinner to show. pickArrival and submit push taps through the date and time
 * pickers and the submit button, then drain the main looper so toasts, field errors and dialogs
 * are in place before the asserts. One test checks which check runs first when the account has no
 * loading points. The other walks every check in turn, reads the stored record from the server's
 * vehicleArrivals table, and follows the confirmation dialog's reset into a second booking.
 */
package io.zenmevo.transporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.transporter.ui.home.HomeFragment;
import stubserver.StubServer;

/** The vehicle booking form, Home's start screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * A new server is made for each test in setUp and stopped in tearDown, so rows stored by one
     * test never count in another test's vehicleArrivals table.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // start also points ServiceFactory's base URL at this server, so it has to run before the
        // sign-in call below.
        server = StubBackend.start();
        // As through the login screen: no account is stored before Home opens.
        StubBackend.signIn();
    }

    @After
    public void tearDown() {
        // Runs after a failed test too, so the next test's application can initialize Firebase
        // again.
        StubBackend.stop(server);
    }

    /**
     * Launches Home, which StubBackend.launch returns only once the drawer header shows the user,
     * and takes the navigation host's primary fragment, the form.
     */
    private HomeFragment openForm() {
        HomeFragment form = (HomeFragment) StubBackend.launch(server).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // The first test gets here with zero items in the spinner, so the wait is on the spinner
        // becoming visible, not on its item count.
        StubBackend.idleUntil(() -> form.loadingPointSpinner.getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Taps the arrival row, sets a day in the date picker and confirms, then sets 14:30 in the
     * time picker that follows and confirms. updateDate takes a zero-based month, so 0 is January:
     * the form shows it as JAN and stores it as month 01. The form shows 14:30 in 12-hour form as
     * 02:30 PM.
     */
    private static void pickArrival(HomeFragment form) {
        form.expectedArrivalLayout.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the form open the time picker before getLatestDialog is read again.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Drains the main looper so the toast, field error or hidden form is in place before the
     * caller asserts. It does not wait for server replies; callers wait for those with idleUntil.
     */
    private static void submit(HomeFragment form) {
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutLoadingPointsTheLoadingPointCheckComesFirst() {
        // Kumar Logistics, Ramesh's other account, has no loading points.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("accountId", 12).commit();
        HomeFragment form = openForm();
        assertEquals(0, form.loadingPointSpinner.getCount());
        submit(form);
        assertEquals("Please select Loading Point", ShadowToast.getTextOfLatestToast());
        // No error on the plate field shows that the loading point check ends validation before
        // any field check runs.
        assertNull(form.licensePlateInput.getError());
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());
    }

    @Test
    public void checksInOrderThenSubmissionIsStoredAndTheDialogResetsTheForm() {
        HomeFragment form = openForm();
        // The signed-in account offers two loading points, and the first one is preselected.
        assertEquals(2, form.loadingPointSpinner.getCount());
        assertEquals("Bhiwandi Yard", form.loadingPointSpinner.getSelectedItem().toString());

        submit(form);
        assertEquals("This field is required", form.licensePlateInput.getError().toString());
        // Only the first failing field gets an error on each submit, so the driver name is still
        // clean.
        assertNull(form.driverNameInput.getError());

        form.licensePlateInput.setText("MH04AB1234");
        submit(form);
        assertEquals("This field is required", form.driverNameInput.getError().toString());

        form.driverNameInput.setText("Suresh Patil");
        submit(form);
        assertEquals("Please select Expected Arrival time", ShadowToast.getTextOfLatestToast());

        pickArrival(form);
        // Shown as day, short month, year and 12-hour time. Upper-casing makes the check
        // independent of how the locale cases the month and AM/PM.
        assertEquals("15 JAN 2030 02:30 PM", form.expectedArrivalText.getText().toString().toUpperCase());

        // Five digits fail the length check. A form that stays visible means the booking was not
        // sent, and the table count of 1 below confirms this.
        form.driverPhoneInput.setText("98765");
        submit(form);
        assertEquals("Phone number can not be less than 10 digits.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());

        // Choosing the second loading point lets the stored destination id be checked as 2.
        // Passing false to setSelection selects it without animation.
        form.loadingPointSpinner.setSelection(1, false);
        form.driverPhoneInput.setText("9876543210");
        form.clientNameInput.setText("Tata Steel");
        submit(form);
        // The form hides as soon as a valid booking is sent. The confirmation AlertDialog appears
        // only once the server's reply is handled, hence the wait.
        assertEquals(View.GONE, form.formLayout.getVisibility());
        StubBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        assertEquals(1, server.table("vehicleArrivals").size());
        JsonObject stored = server.table("vehicleArrivals").get(0).getAsJsonObject();
        assertEquals("MH04AB1234", stored.get("licensePlate").getAsString());
        assertEquals("Suresh Patil", stored.get("driverName").getAsString());
        assertEquals("9876543210", stored.get("driverPhoneNumber").getAsString());
        assertEquals("Tata Steel", stored.get("clientName").getAsString());
        // The transporter field was never filled, so it is left out of the stored JSON rather than
        // stored empty.
        assertTrue(stored.get("transporterName") == null);
        assertEquals(2, stored.getAsJsonObject("destination").get("id").getAsInt());
        // Stored as the picked 14:30. The seconds are never set by the pickers, so they are left
        // unchecked.
        assertTrue(stored.get("scheduledArrival").getAsString().startsWith("2030-01-15T14:30:"));
        assertEquals(11, stored.get("accountId").getAsLong());

        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog resets the form: it shows again, the progress hides, the inputs
        // and the arrival text clear, and the spinner goes back to its first entry.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());
        assertEquals(View.GONE, form.loadingProgress.getVisibility());
        assertEquals("", form.licensePlateInput.getText().toString());
        assertEquals("", form.driverPhoneInput.getText().toString());
        assertEquals("", form.expectedArrivalText.getText().toString());
        assertEquals(0, form.loadingPointSpinner.getSelectedItemPosition());

        // The next booking needs its own arrival time, and its dialog waits for its own reply.
        form.licensePlateInput.setText("MH04CD5678");
        form.driverNameInput.setText("Anil Rao");
        submit(form);
        assertEquals("Please select Expected Arrival time", ShadowToast.getTextOfLatestToast());
        pickArrival(form);
        // Holding the server's lock keeps it from answering, as in StubBackend.launch. Right after
        // submitting, the top dialog must still be the time picker, so the confirmation waits for
        // this booking's own reply instead of showing at once.
        synchronized (server) {
            submit(form);
            assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        }
        // Once the lock is released, the reply arrives, its dialog shows and a second row is
        // stored.
        StubBackend.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(2, server.table("vehicleArrivals").size());
    }
}
