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
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.ChecklistAdapter;

/**
 * The EPOD list (opened from Home's drawer) and the details screen against the stub server, as
 * user 101 on account 11: EPODs 501 (coordinates, two answers, two charges, an image, comments) and
 * 502 (an address, blank comments) fall in the default window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EPODTest.ChakanGeocoder.class)
public class EPODTest {

    private static final String GEOCODED = "Gate 2, Chakan MIDC , Chakan , Maharashtra , India";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
        StubBackend.login();
        AccountPreferences.saveAccountId(RuntimeEnvironment.getApplication(), 11);
    }

    /**
     * A geocoder that knows one place: EPOD 501's coordinates. (Robolectric's ShadowGeocoder keeps
     * its answer per Geocoder, and the fragment makes a new one for each lookup.)
     */
    @Implements(Geocoder.class)
    public static class ChakanGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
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
        assertTrue(StubBackend.calls(server, "GET /api/epods?accountId=11&startTime=") > 0);
    }

    @Test
    public void emptyWindowShowsNoEpod() {
        server.db.add("epods", new JsonArray());
        HomeActivity home = openHome();
        TextView empty = home.findViewById(R.id.emptyText);
        StubBackend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No EPOD", empty.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.contentLayout).getVisibility());
    }

    @Test
    public void rowOpensDetailsWithChecklistChargesImagesAndComments() {
        HomeActivity home = openList();
        row(home.findViewById(R.id.recyclerView), 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(EPODDetailsActivity.class.getName(), started.intent.getComponent().getClassName());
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
        assertTrue(details.findViewById(R.id.acceptButton).isEnabled());
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP,
                details.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void editedAnswerOrChargeDisablesAcceptAndSubmitsNegotiation() {
        EPODDetailsActivity details = openDetails(detailsIntent(501L));
        View accept = details.findViewById(R.id.acceptButton);
        RecyclerView checklist = details.findViewById(R.id.checklistRecyclerView);
        checkBox(checklist, 1).performClick();
        assertFalse(accept.isEnabled());
        // Answering as loaded again counts as no change.
        checkBox(checklist, 1).performClick();
        assertTrue(accept.isEnabled());

        EditText value = row(details.findViewById(R.id.chargesRecyclerView), 0).findViewById(R.id.chargeValueInput);
        value.setText("2500");
        assertFalse(accept.isEnabled());
        details.findViewById(R.id.submitButton).performClick();

        assertSubmitted(details);
        JsonObject epod = server.find("epods", 501);
        assertEquals("NEGOTIATION", epod.get("transporterStatus").getAsString());
        assertEquals("2500", epod.getAsJsonArray("epodCharges").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("No", epod.getAsJsonArray("questions").get(1).getAsJsonObject().get("answerMCQ").getAsString());
    }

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

        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        StubBackend.idleUntil(() -> list.getAdapter() != before);
        assertEquals("ACCEPTED", text(row(list, 0), R.id.statusText));
    }

    /** Home, with the EPOD list opened from the drawer and loaded. */
    private HomeActivity openList() {
        HomeActivity home = openHome();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        StubBackend.idleUntil(() -> list.getAdapter() != null);
        return home;
    }

    private HomeActivity openHome() {
        HomeActivity home = StubBackend.launch(server);
        assertTrue(StubBackend.openEntry(home, R.id.nav_view_freights) instanceof EPODFragment);
        return home;
    }

    private static Intent detailsIntent(long epodId) {
        return new Intent(RuntimeEnvironment.getApplication(), EPODDetailsActivity.class).putExtra("epodId", epodId);
    }

    /** The details screen, once its EPOD and checklist questions have arrived. */
    private static EPODDetailsActivity openDetails(Intent intent) {
        EPODDetailsActivity details = Robolectric.buildActivity(EPODDetailsActivity.class, intent).setup().get();
        RecyclerView checklist = details.findViewById(R.id.checklistRecyclerView);
        ChecklistAdapter adapter = (ChecklistAdapter) checklist.getAdapter();
        StubBackend.idleUntil(() -> adapter.getItemCount() > 0
                && adapter.questions.size() == adapter.getItemCount());
        return details;
    }

    private static void assertSubmitted(EPODDetailsActivity details) {
        StubBackend.idleUntil(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    /** The row's view at that position, after laying the list out. */
    private static View row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        StubBackend.layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox checkBox(RecyclerView checklist, int position) {
        return row(checklist, position).findViewById(R.id.answerCheckBox);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
