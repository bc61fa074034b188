/*
 * Tests the history screen in Robolectric against a stub server. Before each test it starts the
 * server and logs in, launches the home activity, opens the history entry and waits for the first
 * list. tapMenu fires the fragment's items through the activity toolbar. calls and lastCall read
 * the server's record of history requests, and awaitReload waits for a newer request and the
 * spinner to go. rows reads laid-out rows back as bindings, and vehicles sorts their plates so
 * assertions do not depend on reply order.
 */
package io.zenmevo.transporter.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import stubserver.StubServer;
import unnamed.DateFormats;
import unnamed.HistoryItemBinding;

/**
 * History opened from the drawer, against the stub server: today's trips of the user's account,
 * the status filter and its clearing, a picked date range, and the dialer for a driver's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private StubServer server;
    private HomeActivity activity;
    private HistoryFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        StubBackend.login();
        activity = StubBackend.launch(server);
        fragment = StubBackend.openEntry(activity, R.id.historyFragment);
        // Each test starts only after the first load has set historyList, so they all begin from
        // today's list.
        StubBackend.idleUntil(() -> fragment.historyList != null);
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    /** Taps an item of the toolbar's menu, where the fragment's menu items show. */
    private void tapMenu(int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        // Idles the main looper so work posted by the item, such as showing the filter sheet, has
        // run before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int calls() {
        return StubBackend.calls(server, "GET /api/history");
    }

    /** Waits until the server has answered one more history call and the list shows its reply. */
    private void awaitReload(int callsBefore) {
        // Both conditions are needed: the spinner is already hidden from the earlier load before
        // the new request goes out.
        StubBackend.idleUntil(() -> calls() > callsBefore && fragment.binding.progressBar.getVisibility() == View.GONE);
    }

    private String lastCall() {
        return StubBackend.lastCall(server, "GET /api/history");
    }

    /** The shown rows, laid out, as their bindings (a binding is its root's tag). */
    private List<HistoryItemBinding> rows() {
        RecyclerView list = fragment.binding.recyclerView;
        StubBackend.layOut(list);
        List<HistoryItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((HistoryItemBinding) list.getChildAt(i).getTag());
        }
        return rows;
    }

    private List<String> vehicles() {
        List<String> vehicles = new ArrayList<>();
        for (HistoryItemBinding row : rows()) {
            vehicles.add(row.vehicleNumberText.getText().toString());
        }
        // Natural order of the plates, so a comparison such as "KA01AB1234", "KA02CD5678",
        // "TN09EF4321" holds whatever order the server replied in.
        vehicles.sort(null);
        return vehicles;
    }

    private static String day(long millis) {
        // Formats in the default time zone with the display pattern and English names, to match
        // the date texts the fragment shows.
        return new SimpleDateFormat(DateFormats.DISPLAY_FORMAT, Locale.ENGLISH).format(new Date(millis));
    }

    @Test
    public void listsTodaysTripsOfTheAccount() {
        // The call is the assertion message, so a failure shows the actual request. The default
        // load is page 0 of 100 with no status.
        assertTrue(lastCall(), lastCall().startsWith("GET /api/history?") && lastCall().contains("page=0&size=100"));
        assertFalse(lastCall().contains("status="));
        // Not the trips of other days, nor those of another user's account.
        assertEquals(Arrays.asList("KA01AB1234", "KA02CD5678", "TN09EF4321"), vehicles());
        // This is the first row in list order, not in the sorted order vehicles() returns.
        HistoryItemBinding first = rows().get(0);
        assertEquals("Bengaluru - Chennai", first.routeText.getText().toString());
        assertEquals("COMPLETED", first.statusText.getText().toString());
        // Without a picked range, both the start and the end date show today.
        String today = day(System.currentTimeMillis());
        assertEquals(today, fragment.binding.startDateText.getText().toString());
        assertEquals(today, fragment.binding.endDateText.getText().toString());
    }

    @Test
    public void statusFilterNarrowsTheListAndClearDropsIt() {
        tapMenu(R.id.history_status_filter);
        // The sheet is looked up by its tag in the fragment's child fragment manager, where
        // tapMenu's idle let it be added.
        HistoryFilterSheet sheet = (HistoryFilterSheet) fragment.getChildFragmentManager().findFragmentByTag(HistoryFilterSheet.TAG);
        ViewGroup options = sheet.binding.statusContainer;
        // Three status options; the one at index 2 is PENDING.
        assertEquals(3, options.getChildCount());
        TextView pending = options.getChildAt(2).findViewById(R.id.statusText);
        assertEquals("PENDING", pending.getText().toString());

        int calls = calls();
        pending.performClick();
        awaitReload(calls);
        assertTrue(lastCall(), lastCall().contains("status=PENDING"));
        assertEquals(Arrays.asList("KA02CD5678"), vehicles());
        // Choosing a status also dismisses the sheet.
        assertFalse(sheet.isAdded());

        tapMenu(R.id.history_status_filter);
        // The earlier sheet was dismissed, so this is a new instance and must be looked up again.
        sheet = (HistoryFilterSheet) fragment.getChildFragmentManager().findFragmentByTag(HistoryFilterSheet.TAG);
        calls = calls();
        Toolbar sheetBar = sheet.binding.toolbar;
        assertEquals("CLEAR", sheetBar.getMenu().getItem(0).getTitle().toString());
        // The sheet toolbar's first item is CLEAR; firing it reloads without a status.
        assertTrue(sheetBar.getMenu().performIdentifierAction(sheetBar.getMenu().getItem(0).getItemId(), 0));
        awaitReload(calls);
        assertFalse(lastCall(), lastCall().contains("status="));
        assertEquals(Arrays.asList("KA01AB1234", "KA02CD5678", "TN09EF4321"), vehicles());
    }

    @Test
    public void pickedRangeReloadsTheListAndItsDates() {
        tapMenu(R.id.history_date_range);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DateTimeRangePickerActivity.class.getName(), picker.intent.getComponent().getClassName());

        // A range without trips: the message replaces the list.
        long start = DateFormats.daysAgo(25).getMillis();
        long end = DateFormats.daysAgo(20).getMillis();
        // Counted before the result so awaitReload waits for the request this pick causes.
        int calls = calls();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", start).putExtra("selectionEndTimeInMillis", end));
        awaitReload(calls);
        // The picked bounds go to the server unchanged, as epoch millis.
        assertTrue(lastCall(), lastCall().contains("startDate=" + start + "&endDate=" + end));
        assertEquals(View.VISIBLE, fragment.binding.messageText.getVisibility());
        assertEquals("No Data Available", fragment.binding.messageText.getText().toString());

        tapMenu(R.id.history_date_range);
        picker = shadowOf(activity).getNextStartedActivityForResult();
        start = DateFormats.daysAgo(4).getMillis();
        end = DateFormats.daysAgo(2).getMillis();
        calls = calls();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", start).putExtra("selectionEndTimeInMillis", end));
        awaitReload(calls);
        assertEquals(View.GONE, fragment.binding.messageText.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        // Only one trip falls between 4 and 2 days ago.
        assertEquals(Arrays.asList("MH12GH7890"), vehicles());
        // The shown dates follow the picked bounds, formatted the same way as day().
        assertEquals(day(start), fragment.binding.startDateText.getText().toString());
        assertEquals(day(end), fragment.binding.endDateText.getText().toString());
    }

    @Test
    public void failedReloadStopsTheSpinner() {
        // With the server stopped before the pick, the reload fails; the toast and a hidden
        // spinner are the only results checked.
        server.stop();
        tapMenu(R.id.history_date_range);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", DateFormats.daysAgo(4).getMillis())
                .putExtra("selectionEndTimeInMillis", DateFormats.daysAgo(2).getMillis()));
        // String.valueOf turns a missing toast into "null", so the wait does not throw before any
        // toast is shown.
        StubBackend.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("History Exception"));
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
    }

    @Test
    public void callOpensTheDialerWithTheNumberAfterPlus91() {
        List<HistoryItemBinding> rows = rows();
        assertEquals(3, rows.size());
        for (HistoryItemBinding row : rows) {
            String vehicle = row.vehicleNumberText.getText().toString();
            // Rows are matched by plate because their order is not fixed here.
            if (vehicle.equals("TN09EF4321")) {
                // No phone number: no call button.
                assertEquals(View.GONE, row.callButton.getVisibility());
                continue;
            }
            row.callButton.performClick();
            // The dial intent is recorded, not run, so it can be read back.
            Intent dial = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // "91 98450 12345" loses its spaces and leading 91; "9845067890" is taken as it is.
            assertEquals(vehicle.equals("KA01AB1234") ? "tel:+919845012345" : "tel:+919845067890",
                    dial.getData().toString());
        }
        // A ten-digit number starting with 91 keeps its digits; one with its own "+" code is dialled as given.
        fragment.onCallClick("9123456780");
        assertEquals("tel:+919123456780", shadowOf(activity).getNextStartedActivity().getData().toString());
        // Spaces are kept as well when the number brings its own "+".
        fragment.onCallClick("+91 98450 12345");
        assertEquals("tel:+91 98450 12345", shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
