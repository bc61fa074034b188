/*
 * Robolectric tests drive the Indents list of a logged-in user against the stub backend. Each test
 * opens the list for one account through the base class, then acts on bound rows, dialogs or the
 * screens a row starts. It then waits with StubBackend.idleUntil until the server's stored indent
 * or the reloaded list shows the result. Assertions cover both the UI (button visibility, status
 * colors, toasts) and the server side (stored records and counts of calls by method and path), so
 * each action is checked end to end.
 */
package io.zenmevo.transporter.ui.indents;

import static io.zenmevo.transporter.StubBackend.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.model.indent.IndentsModel;
import unnamed.IndentItemBinding;
import unnamed.IndentsAdapter;

/**
 * The Indents screen of user 101 (accounts 11, 12): 501 Indented, 502 Assigned (1 of 2 approved
 * vehicles), 503 ARRIVAL, 504 Rejected and 505 lie within three days of today, 506 ten days ago.
 */
@RunWith(RobolectricTestRunner.class)
public class IndentsFragmentTest extends IndentsTestBase {

    /**
     * Reads the adapter's current items in the order the list shows them, which the tests compare
     * with the server's reversed order.
     */
    private static List<Long> ids(IndentsFragment fragment) {
        return fragment.adapter.items.stream().map(IndentsModel::getId).collect(Collectors.toList());
    }

    /** Opens the picker from the toolbar's menu item and picks its "Yesterday" preset. */
    private static void pickYesterday(IndentsFragment fragment) {
        // The picker is started for a result, so the host's shadow both yields the outgoing intent
        // and later delivers the picker's result back to the fragment.
        ShadowActivity host = shadowOf(fragment.getActivity());
        host.clickMenuItem(R.id.action_settings);
        Intent intent = host.getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the fragment sent, so it opens on the range the
        // fragment passed rather than a default one.
        DateTimeRangePickerActivity picker = Robolectric.buildActivity(DateTimeRangePickerActivity.class, intent)
                .setup().get();
        // It opens on the list's range, which ends three days ahead.
        List<Date> selected = picker.getBinding().calendarPickerView.getSelectedDates();
        // The first selected day must be the calendar day of the fragment's startMillis; time of
        // day is dropped by the LocalDate conversion.
        assertEquals(new LocalDate(fragment.startMillis), LocalDate.fromDateFields(selected.get(0)));
        assertEquals(LocalDate.now().plusDays(3), LocalDate.fromDateFields(selected.get(selected.size() - 1)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The click above picks the dialog's entry at position 1. receiveResult then hands the
        // picker's result code and intent to the host; without this step the fragment never learns
        // the new range and would not reload.
        host.receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void listsTheDefaultRangeThenTheRangeThePickerReturns() {
        IndentsFragment fragment = openIndents(11);
        // Both accounts of the user, in the reverse of the server's order.
        assertEquals(Arrays.asList(505L, 504L, 503L, 502L, 501L), ids(fragment));

        // After the picker returns, the fragment loads again; idleUntil keeps running the looper
        // until the list holds just 501, the only indent this test expects yesterday.
        pickYesterday(fragment);
        StubBackend.idleUntil(() -> ids(fragment).equals(Collections.singletonList(501L)));
    }

    @Test
    public void rowButtonsFollowTheStatus() {
        IndentsFragment fragment = openIndents(11);
        IndentItemBinding assigned = row(fragment, 502);
        IndentItemBinding rejected = row(fragment, 504);
        // Each string names the buttons that must be visible; assertButtons checks all six, so any
        // button not named must be hidden.
        assertButtons(row(fragment, 501), "start reject arrival");
        assertButtons(assigned, "assign edit");
        assertEquals("Assign Vehicles", assigned.assignVehiclesButton.getText().toString());
        // An active status without container numbers may be cancelled.
        assertButtons(row(fragment, 503), "assign cancel edit");
        assertButtons(rejected, "edit");
        // Status color follows the status: the assigned row is orange and the rejected row gray.
        assertEquals(context.getColor(R.color.colorOrange), assigned.statusText.getCurrentTextColor());
        assertEquals(context.getColor(R.color.colorGray), rejected.statusText.getCurrentTextColor());

        // A row reused for an indent without an approved count keeps neither the button nor the count.
        IndentsAdapter.IndentViewHolder reused = fragment.adapter.createViewHolder(fragment.binding.indentsList, 0);
        // Binding 502 and then 501 into the same holder mimics RecyclerView reuse, so binding must
        // clear the assign button and approved count that 502 set.
        fragment.adapter.bindViewHolder(reused, ids(fragment).indexOf(502L));
        fragment.adapter.bindViewHolder(reused, ids(fragment).indexOf(501L));
        assertButtons(reused.getBinding(), "start reject arrival");
        assertEquals("", reused.getBinding().approvedCountText.getText().toString());
        // An approved indent without a vehicles list counts none and may be assigned.
        model(fragment, 502).setVehicles(null);
        // model() returns the adapter's own object, so the null set above is what this bind reads;
        // the assigned count must come out empty and assign must still be offered.
        fragment.adapter.bindViewHolder(reused, ids(fragment).indexOf(502L));
        assertButtons(reused.getBinding(), "assign edit");
        assertEquals("", reused.getBinding().assignedCountText.getText().toString());
    }

    @Test
    public void aReplyAfterTheListIsLeftIsDropped() {
        IndentsFragment fragment = openIndents(11);
        // The load is sent and the screen left while the test holds the server object's lock.
        synchronized (server) {
            // The server refuses another user's list, and answers once the list is left.
            fragment.userId = 0L;
            fragment.loadIndents();
            fragment.getActivity().onBackPressed();
            // Idling the main looper inside the block lets the back navigation remove the fragment
            // before the lock is released.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // First waits until the server has recorded exactly one request for user 0, then keeps
        // idling for another second so a late reply callback has time to run on the main looper.
        StubBackend.idleUntil(() -> calls(server, "GET /api/indents?userId=0") == 1);
        long end = System.currentTimeMillis() + 1000;
        StubBackend.idleUntil(() -> System.currentTimeMillis() > end);
        // The test passes if the late reply, arriving after removal, throws nothing while the
        // fragment stays detached.
        assertFalse(fragment.isAdded());
    }

    /**
     * Checks all six row buttons in a fixed order; each assertion's message is the button's name,
     * so a failure says which button was wrong, and names in the string that match none of the six
     * are ignored.
     */
    private static void assertButtons(IndentItemBinding row, String shown) {
        List<String> expected = Arrays.asList(shown.split(" "));
        View[] buttons = {row.startButton, row.rejectButton, row.arrivalButton, row.assignVehiclesButton,
                row.cancelButton, row.editButton};
        String[] names = {"start", "reject", "arrival", "assign", "cancel", "edit"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(names[i], expected.contains(names[i]), buttons[i].getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void rejectIsSentOnlyAfterConfirmation() {
        IndentsFragment fragment = openIndents(11);
        // The first click only opens a confirmation dialog; declining it must send nothing, and
        // only the second, confirmed attempt may reach the server.
        row(fragment, 501).rejectButton.performClick();
        assertEquals(context.getString(R.string.areyousuretodeletetheorder),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        confirm(false);
        row(fragment, 501).rejectButton.performClick();
        confirm(true);
        StubBackend.idleUntil(() -> "REJECTED".equals(indent(501).get("status").getAsString()));
        // Exactly one status PUT was recorded, which shows the declined dialog sent no request.
        assertEquals(1, calls(server, "PUT /api/indents/status?userId=101"));
        // The list is loaded again and the row no longer offers start.
        StubBackend.idleUntil(() -> row(fragment, 501).startButton.getVisibility() == View.GONE);
    }

    @Test
    public void cancelRefusesMissingAndUnfilledRowsThenSendsContainerSealAndLrNumbers() {
        IndentsFragment fragment = openIndents(11);
        // An earlier dialog's rows are not counted in the next one.
        row(fragment, 503).cancelButton.performClick();
        dialog().findViewById(R.id.add_containers_btn).performClick();
        dialog().findViewById(R.id.add_bills_btn).performClick();
        dialog().findViewById(R.id.cancel_btn).performClick();
        row(fragment, 503).cancelButton.performClick();
        AlertDialog dialog = dialog();
        View submit = dialog.findViewById(R.id.add_btn);
        // Submitting with no rows is refused with a toast and the dialog stays open.
        submit.performClick();
        assertEquals("Please add container or  bill no", toast());

        dialog.findViewById(R.id.add_containers_btn).performClick();
        EditText container = dialog.findViewById(R.id.container_number_et);
        // The format check runs as the text changes, so the two-letter value shows the format
        // toast before any submit.
        container.setText("AB");
        assertEquals("Container no. must be 11 digits with 4 Alphabets and 7 numbers", toast());
        // Submitting with the malformed number is refused with the same toast as an empty field.
        submit.performClick();
        assertEquals("Please enter container number", toast());
        // The accepted value has 4 letters and then 7 digits, 11 characters in all, matching the
        // rule in the toast.
        container.setText("MSKU1234567");
        ((EditText) dialog.findViewById(R.id.seal_number_et)).setText("SL-4471");
        // A bill row added but left empty also blocks the submit.
        dialog.findViewById(R.id.add_bills_btn).performClick();
        submit.performClick();
        assertEquals("Please enter bill no", toast());
        ((EditText) dialog.findViewById(R.id.bill_number_et)).setText("LR-20931");
        // The dialog is still open just before the valid submit, so its closing below is caused by
        // that submit alone.
        assertTrue(dialog.isShowing());
        submit.performClick();

        assertFalse(dialog.isShowing());
        // The server record ends with one container entry carrying the seal number and one bill
        // entry of type LR.
        StubBackend.idleUntil(() -> indent(503).getAsJsonArray("containerNumbers").size() == 1);
        JsonObject sent = indent(503).getAsJsonArray("containerNumbers").get(0).getAsJsonObject();
        assertEquals("MSKU1234567", sent.get("containerNumber").getAsString());
        assertEquals("SL-4471", sent.get("sealNumber").getAsString());
        JsonObject bill = indent(503).getAsJsonArray("billNumbers").get(0).getAsJsonObject();
        assertEquals("LR", bill.get("type").getAsString());
        assertEquals("LR-20931", bill.get("value").getAsString());
        // The cancel goes as one PUT with dryRun=false; afterwards the reloaded row no longer
        // shows cancel.
        assertEquals(1, calls(server, "PUT /api/indents?userId=101&dryRun=false"));
        StubBackend.idleUntil(() -> row(fragment, 503).cancelButton.getVisibility() == View.GONE);
    }

    @Test
    public void startOpensTheAcceptScreenWhoseCountMayNotExceedTheRequestedCount() {
        IndentsFragment fragment = openIndents(11);
        row(fragment, 501).startButton.performClick();
        // For this user start opens AcceptIndentActivity instead of accepting directly; next()
        // builds it from the intent the click started.
        AcceptIndentActivity accept = next(fragment.getActivity(), AcceptIndentActivity.class);
        accept.binding.editText.setText("4");
        // 4 is more than the requested count, so the screen shows a toast and the server records
        // no call matching "PUT".
        accept.binding.button.performClick();
        assertEquals("Approved Count cannot be greater than requested count", toast());
        assertEquals(0, calls(server, "PUT"));

        accept.binding.editText.setText("3");
        // 3 is allowed: the screen finishes with RESULT_OK after the server stores ACCEPTED and
        // approvedCount 3 through the transporter's indents endpoint.
        accept.binding.button.performClick();
        StubBackend.idleUntil(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        assertEquals("ACCEPTED", indent(501).get("status").getAsString());
        assertEquals(3, indent(501).get("approvedCount").getAsInt());
        assertEquals(1, calls(server, "PUT /api/transporters/11/indents"));
    }

    @Test
    public void startAcceptsDirectlyForUser3535() throws IOException {
        // Logged in as 3535 instead, who switches account and opens Indents through the drawer.
        StubBackend.signIn("arjun@jaincarriers.in", "Carrier#35");
        // Account 35 holds only indent 508, so the list has a single row.
        IndentsFragment fragment = openIndents(35);
        assertEquals(Collections.singletonList(508L), ids(fragment));
        // Here start accepts at once: approvedCount becomes 1 through a dryRun=false PUT, and no
        // accept screen is started.
        row(fragment, 508).startButton.performClick();
        StubBackend.idleUntil(() -> "ACCEPTED".equals(indent(508).get("status").getAsString()));
        assertEquals(1, indent(508).get("approvedCount").getAsInt());
        assertEquals(1, calls(server, "PUT /api/indents?userId=3535&dryRun=false"));
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());
    }
}
