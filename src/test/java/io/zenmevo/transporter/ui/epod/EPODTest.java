/*
 * Tests the EPOD list reached from Home's drawer and the EPOD details screen against the stub
 * server, with Geocoder replaced by a shadow that resolves one coordinate pair. setUp starts the
 * server, logs the seeded user in and stores account 11 for the list's queries. List tests go
 * through openHome or openList, which wait for the server's reply. Details tests build
 * EPODDetailsActivity from an intent carrying epodId, and openDetails waits until the checklist
 * has loaded. Outcomes are checked through the server's epods records and its call log. Rows are
 * read through row, which always lays the list out first so the view holders exist.
 */
package io.zenmevo.transporter.ui.epod;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.ChecklistAdapter;
import unnamed.DateFormats;

/**
 * The EPOD list (opened from Home's drawer) and the details screen against the stub server, as
 * user 101 on account 11: EPODs 501 (coordinates, two answers, two charges, an image, comments) and
 * 502 (an address, blank comments) fall in the default window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EPODTest.ChakanGeocoder.class)
public class EPODTest {

    /**
     * The lookup below as the list shows it: the address line, locality, admin area and country
     * joined by " , ". The address line keeps its own plain comma, which is why both forms appear.
     */
    private static final String GEOCODED = "Gate 2, Chakan MIDC , Chakan , Maharashtra , India";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        StubBackend.login();
        // login has already stored the account id returned by the server, so saving 11 afterwards
        // overrides it for the list's query.
        AccountPreferences.saveAccountId(RuntimeEnvironment.getApplication(), 11);
    }

    /**
     * A geocoder that knows one place: EPOD 501's coordinates. (Robolectric's ShadowGeocoder keeps
     * its answer per Geocoder, and the fragment makes a new one for each lookup.)
     */
    @Implements(Geocoder.class)
    public static class ChakanGeocoder {
        /**
         * Records whether the most recent lookup ran on the main thread; the list test expects
         * false.
         */
        static boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            // Exact double comparison: only the literal pair 18.7606, 73.8636 matches, so the
            // coordinates must reach the geocoder unchanged. Any other pair gets an empty list.
            if (latitude != 18.7606 || longitude != 73.8636) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Gate 2, Chakan MIDC");
            address.setLocality("Chakan");
            address.setAdminArea("Maharashtra");
            address.setCountryName("India");
            return Collections.singletonList(address);
        }
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    /**
     * Of the seeded EPODs, only 501 and 502 belong to this account and user within the default
     * window. The first row's address comes from the geocoder, and the second keeps the server's
     * address.
     */
    @Test
    public void listShowsTheAccountsEpodsOfTheWindowWithAddresses() {
        HomeActivity home = openList();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // 503 is account 12's, 504 older than 29 days, 505 another user's account.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("MH12AB1234", text(first, R.id.vehicleNumberText));
        assertEquals("PENDING", text(first, R.id.statusText));
        assertEquals(GEOCODED, text(first, R.id.addressText));
        assertTrue(text(first, R.id.epodTimeText).startsWith("EPOD: "));
        // Without coordinates the server's address stays.
        assertEquals("Plot 14, MIDC Waluj, Aurangabad", text(row(list, 1), R.id.addressText));
        // The query carries the account id and the window's start time.
        assertTrue(StubBackend.calls(server, "GET /api/epods?accountId=11&startTime=") > 0);
        // The shadow ran off the main thread, so the lookup does not block the UI thread.
        assertFalse(ChakanGeocoder.onMainThread);
    }

    /**
     * Each window picked sends a new query. An empty result shows the empty text. A non-empty one
     * installs a new adapter instance, and that new instance is what the wait compares against.
     */
    @Test
    public void menuPicksTheWindowOfTheList() {
        HomeActivity home = openList();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> before = list.getAdapter();
        TextView empty = home.findViewById(R.id.emptyText);
        // 60 to 50 days back holds no EPOD, 50 to 40 days back 504 alone.
        pick(home, 60, 50);
        StubBackend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        pick(home, 50, 40);
        StubBackend.idleUntil(() -> list.getAdapter() != before);
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentLayout).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Chakan, Pune", text(row(list, 0), R.id.addressText));
    }

    @Test
    public void serverErrorHidesTheSpinner() {
        // Account 21 is another user's.
        AccountPreferences.saveAccountId(RuntimeEnvironment.getApplication(), 21);
        HomeActivity home = StubBackend.launch(server);
        // The server's message is shown with the "EPOD Error: " prefix, and the progress bar is
        // hidden instead of left spinning.
        StubBackend.idleUntil(() -> "EPOD Error: Not an account of this user".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void emptyWindowShowsNoEpod() {
        // Giving the server an empty epods table leaves nothing to list, so the empty text shows
        // and the content layout hides.
        server.db.add("epods", new JsonArray());
        HomeActivity home = openHome();
        TextView empty = home.findViewById(R.id.emptyText);
        StubBackend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No EPOD", empty.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.contentLayout).getVisibility());
    }

    /**
     * Tapping a row starts the details screen for a result and passes the EPOD id. The screen then
     * shows 501's checklist answers as check boxes, its charges, image tags and both comments.
     */
    @Test
    public void rowOpensDetailsWithChecklistChargesImagesAndComments() {
        HomeActivity home = openList();
        row(home.findViewById(R.id.recyclerView), 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(EPODDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
        // 501L and not 501: the extra is a Long, and equals would fail against an Integer.
        assertEquals(501L, started.intent.getSerializableExtra("epodId"));

        EPODDetailsActivity details = openDetails(started.intent);
        RecyclerView checklist = details.findViewById(R.id.checklistRecyclerView);
        assertEquals("Seal intact on arrival?", text(row(checklist, 0), R.id.questionText));
        assertTrue(checkBox(checklist, 0).isChecked());
        assertEquals("Any shortage in cartons?", text(row(checklist, 1), R.id.questionText));
        assertFalse(checkBox(checklist, 1).isChecked());
        View charge = row(details.findViewById(R.id.chargesRecyclerView), 0);
        assertEquals("Detention", text(charge, R.id.chargeLabelText));
        assertEquals("1500", text(charge, R.id.chargeValueInput));
        assertEquals(View.VISIBLE, details.findViewById(R.id.imagesLayout).getVisibility());
        assertEquals("POD copy", text(row(details.findViewById(R.id.imagesRecyclerView), 0), R.id.imageTagText));
        assertEquals("2 cartons damaged at unloading", text(details.getWindow().getDecorView(), R.id.shipperCommentsText));
        assertEquals("Unloaded at gate 2", text(details.getWindow().getDecorView(), R.id.transporterCommentsInput));
        // Accept starts enabled because nothing has been edited yet.
        assertTrue(details.findViewById(R.id.acceptButton).isEnabled());
        // Masking with DISPLAY_HOME_AS_UP checks only that bit, so other display options do not
        // affect the result.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP,
                details.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    /**
     * Accept is enabled only while every answer and charge matches what was loaded. Changing one
     * disables it, and only undoing that same change enables it again. Submitting with edits sends
     * a negotiation that carries the new values.
     */
    @Test
    public void editedAnswerOrChargeDisablesAcceptAndSubmitsNegotiation() {
        EPODDetailsActivity details = openDetails(detailsIntent(501L));
        View accept = details.findViewById(R.id.acceptButton);
        RecyclerView checklist = details.findViewById(R.id.checklistRecyclerView);
        // Question 1 loads unchecked. This click checks it and the click further down unchecks it
        // again, so the answer stored at the end is "No", the same as loaded.
        checkBox(checklist, 1).performClick();
        assertFalse(accept.isEnabled());
        // Another answer changed and restored leaves the first change.
        checkBox(checklist, 0).performClick();
        checkBox(checklist, 0).performClick();
        assertFalse(accept.isEnabled());
        // Answering as loaded again counts as no change.
        checkBox(checklist, 1).performClick();
        assertTrue(accept.isEnabled());

        RecyclerView charges = details.findViewById(R.id.chargesRecyclerView);
        EditText value = row(charges, 0).findViewById(R.id.chargeValueInput);
        // Editing a charge disables Accept as soon as the text changes; no focus change or button
        // press is needed.
        value.setText("2500");
        assertFalse(accept.isEnabled());
        ((EditText) row(charges, 1).findViewById(R.id.chargeValueInput)).setText("800");
        assertFalse(accept.isEnabled());
        // Submitting with edits stores NEGOTIATION, and the first charge now holds the new value
        // 2500.
        details.findViewById(R.id.submitButton).performClick();

        assertSubmitted(details);
        JsonObject epod = server.find("epods", 501);
        assertEquals("NEGOTIATION", epod.get("transporterStatus").getAsString());
        assertEquals("2500", epod.getAsJsonArray("epodCharges").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("No", epod.getAsJsonArray("questions").get(1).getAsJsonObject().get("answerMCQ").getAsString());
    }

    /**
     * Comment edits work differently. Accept follows whether the text differs from the loaded
     * text, but any edit makes the submit a negotiation, even when it is sent through Accept.
     */
    @Test
    public void editedCommentSubmitsNegotiationEvenWhenAcceptStaysEnabled() {
        // Comments edited and then restored: Accept is enabled again, but the edit still counts.
        EPODDetailsActivity details = openDetails(detailsIntent(501L));
        EditText comments = details.findViewById(R.id.transporterCommentsInput);
        View accept = details.findViewById(R.id.acceptButton);
        comments.setText("Unloaded at gate 3");
        assertFalse(accept.isEnabled());
        comments.setText("Unloaded at gate 2");
        assertTrue(accept.isEnabled());
        accept.performClick();
        assertSubmitted(details);
        assertEquals("NEGOTIATION", server.find("epods", 501).get("transporterStatus").getAsString());

        // Blank comments: typing leaves Accept enabled; the submit itself sees the new text.
        details = openDetails(detailsIntent(502L));
        ((EditText) details.findViewById(R.id.transporterCommentsInput)).setText("Two pallets short");
        assertTrue(details.findViewById(R.id.acceptButton).isEnabled());
        details.findViewById(R.id.acceptButton).performClick();
        assertSubmitted(details);
        JsonObject epod = server.find("epods", 502);
        assertEquals("NEGOTIATION", epod.get("transporterStatus").getAsString());
        assertEquals("Two pallets short", epod.get("transporterComments").getAsString());
    }

    @Test
    public void untouchedSubmitAcceptsAndReloadsTheList() {
        HomeActivity home = openList();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<?> before = list.getAdapter();
        row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        EPODDetailsActivity details = openDetails(intent);
        details.findViewById(R.id.acceptButton).performClick();
        assertSubmitted(details);
        assertEquals("ACCEPTED", server.find("epods", 501).get("transporterStatus").getAsString());

        // The finished screen's result is handed to Home here with the same intent, and Home
        // reloads the list from it.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        // The reload shows as a new adapter, and its first row carries the new status.
        StubBackend.idleUntil(() -> list.getAdapter() != before);
        assertEquals("ACCEPTED", text(row(list, 0), R.id.statusText));
    }

    @Test
    public void failedLoadOrSubmitShowsTheErrorAndKeepsTheScreen() {
        // 505 is another user's: no details, and submitting sends nothing.
        EPODDetailsActivity details = Robolectric.buildActivity(EPODDetailsActivity.class, detailsIntent(505L)).setup().get();
        // One toast, the load error, and no toast before it.
        StubBackend.idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("EPOD Error: EPOD not found", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.submitButton).performClick();
        // Submitting with no EPOD loaded sends no PUT to the server.
        assertEquals(0, StubBackend.calls(server, "PUT /api/epods"));

        // 501 moves to account 12 before the submit.
        details = openDetails(detailsIntent(501L));
        // Moving the record to another account after it has loaded makes the server refuse the
        // submit as not found.
        server.find("epods", 501).addProperty("accountId", 12);
        details.findViewById(R.id.acceptButton).performClick();
        // The second toast is the submit's error.
        StubBackend.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("EPOD Error: EPOD not found", ShadowToast.getTextOfLatestToast());
        // The screen stays open after a failed submit.
        assertFalse(details.isFinishing());
    }

    /** Opens the picker from the menu and returns the window from that many days back to that many. */
    private static void pick(HomeActivity home, int fromDays, int toDays) {
        // performIdentifierAction returns true only if the menu handled the item, so this also
        // checks that the date range action exists.
        assertTrue(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.date_range, 0));
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(DateTimeRangePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker itself is not run. Its result is passed back directly as epoch millis: for
        // example, 60 and 50 give a window from 60 days back to 50 days back.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", DateFormats.daysAgo(fromDays).getMillis())
                .putExtra("selectionEndTimeInMillis", DateFormats.daysAgo(toDays).getMillis()));
    }

    /** Home, with the EPOD list opened from the drawer and loaded. */
    private HomeActivity openList() {
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The list has no adapter until the first load's reply arrives, so a non-null adapter
        // marks a loaded list.
        StubBackend.idleUntil(() -> list.getAdapter() != null);
        return home;
    }

    private HomeActivity openHome() {
        HomeActivity home = StubBackend.launch(server);
        // The drawer's freights entry must land on EPODFragment.
        assertTrue(StubBackend.openEntry(home, R.id.nav_view_freights) instanceof EPODFragment);
        return home;
    }

    private static Intent detailsIntent(long epodId) {
        // epodId is put as a long, the same type the list puts.
        return new Intent(RuntimeEnvironment.getApplication(), EPODDetailsActivity.class).putExtra("epodId", epodId);
    }

    /** The details screen, once its EPOD and checklist questions have arrived. */
    private static EPODDetailsActivity openDetails(Intent intent) {
        EPODDetailsActivity details = Robolectric.buildActivity(EPODDetailsActivity.class, intent).setup().get();
        RecyclerView checklist = details.findViewById(R.id.checklistRecyclerView);
        ChecklistAdapter adapter = (ChecklistAdapter) checklist.getAdapter();
        // The adapter exists right after setup, but its count and its questions fill in only as
        // the EPOD and the questions arrive. Waiting until both agree and are non-zero keeps rows
        // from being read before their questions are bound.
        StubBackend.idleUntil(() -> adapter.getItemCount() > 0
                && adapter.questions.size() == adapter.getItemCount());
        return details;
    }

    private static void assertSubmitted(EPODDetailsActivity details) {
        // Waiting on isFinishing covers the server round trip, and a successful submit finishes
        // with RESULT_OK.
        StubBackend.idleUntil(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    /** The row's view at that position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates post. layOut then gives the list 20000 pixels
        // of height so every row gets a view holder; a row outside the laid-out area would have
        // none.
        shadowOf(getMainLooper()).idle();
        StubBackend.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox checkBox(RecyclerView checklist, int position) {
        return row(checklist, position).findViewById(R.id.answerCheckBox);
    }

    /**
     * Also works for EditText, which is a TextView; the charge value and comment input checks use
     * it that way.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
