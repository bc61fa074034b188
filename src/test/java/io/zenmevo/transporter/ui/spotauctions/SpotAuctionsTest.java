/*
 * Robolectric tests of the spot auction list, its filter sheets and date range, the details screen
 * and bidding, run against a stub HTTP server that each setUp starts and logs into. Helpers open
 * Home and its drawer entry, drive a filter sheet, and wait through StubBackend.idleUntil until a
 * progress view is hidden. Results are then read from two places: the ids held by the adapter and
 * the last list query the server recorded. When a test needs other data, it edits the server's
 * seeded rows in place before opening any screen. Call counters read before and after an action
 * tell POST, PUT and reload requests apart.
 */
package io.zenmevo.transporter.ui.spotauctions;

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
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionModel;
import stubserver.StubServer;
import unnamed.AuctionListAdapter;

/**
 * The spot auction list with its filters, the auction details and bidding, against the stub
 * server (seed: auctions 501-506, of which 501-505 invite user 101 and 505 lies 40 days back).
 */
@RunWith(RobolectricTestRunner.class)
public class SpotAuctionsTest {

    private StubServer server;
    /**
     * Holds the default zone from before setUp, which tearDown restores so other tests see it
     * unchanged.
     */
    private TimeZone zone;
    private HomeActivity home;
    private SpotAuctionsFragment list;

    @Before
    public void setUp() throws Exception {
        // Seed dates are made in the default zone; UTC keeps the seeded durations free of DST.
        zone = TimeZone.getDefault();
        // The zone is set before StubBackend.start, which builds the seeded dates.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        server = StubBackend.start();
        StubBackend.login();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
        TimeZone.setDefault(zone);
    }

    /** Opens Home of the logged-in user, then its drawer's auctions entry, and waits for the first page. */
    private void openList() {
        home = StubBackend.launch(server);
        list = StubBackend.openEntry(home, R.id.auctionStatusUpdateFragment);
        awaitList();
    }

    private void awaitList() {
        // The progress view turns GONE at the end of a load, whether the load worked or failed.
        // This is why the unreachable-server test can wait here too.
        StubBackend.idleUntil(() -> list.binding.progressView.getVisibility() == View.GONE);
    }

    private List<Long> shownIds() {
        List<Long> ids = new ArrayList<>();
        // adapter.auctions holds the rows in display order, so the list can be compared directly
        // with the expected sort.
        for (SpotAuctionModel auction : list.adapter.auctions) {
            ids.add(auction.getId());
        }
        return ids;
    }

    /** The last auction list query the server received, decoded. */
    private String lastQuery() {
        // Decoding turns the escaped slashes and colons of the date parameters back into text, so
        // the contains checks can use plain values.
        return URLDecoder.decode(StubBackend.lastCall(server, "GET /api/spot-auctions?"), StandardCharsets.UTF_8);
    }

    /** Opens a filter sheet with its button and taps one of its rows (-1: CLEAR), then waits for the list. */
    private void filter(View button, String tag, int row) {
        button.performClick();
        // Idling commits the sheet's fragment transaction, so that findFragmentByTag can find the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getChildFragmentManager().findFragmentByTag(tag);
        if (row < 0) {
            // Both sheet classes expose a binding with the same parts, so the ternary picks the
            // cast. A fragment of any other class fails the PricingFilterSheet cast.
            Toolbar toolbar = sheet instanceof StatusFilterSheet
                    ? ((StatusFilterSheet) sheet).binding.toolbar : ((PricingFilterSheet) sheet).binding.toolbar;
            // The toolbar's first menu item is taken as CLEAR, and performIdentifierAction fires
            // it the way a tap would.
            toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        } else {
            ViewGroup options = sheet instanceof StatusFilterSheet
                    ? ((StatusFilterSheet) sheet).binding.optionsContainer : ((PricingFilterSheet) sheet).binding.optionsContainer;
            // Rows count from zero within the options container, and the click goes to the row's
            // optionText view.
            options.getChildAt(row).findViewById(R.id.optionText).performClick();
        }
        // This second idle lets the choice dismiss the sheet and start the reload before awaitList
        // begins polling.
        shadowOf(Looper.getMainLooper()).idle();
        awaitList();
    }

    @Test
    public void listFiltersByStatusAndPricingAndClears() {
        openList();
        // The default range (29 days back to now), newest first; 505 is older, 506 is not 101's.
        assertEquals(List.of(501L, 502L, 504L, 503L), shownIds());
        // Every list query is expected to carry the user id and the newest-first sort. Both calls
        // to lastQuery read the same recorded call.
        assertTrue(lastQuery().contains("transporterId=101") && lastQuery().contains("sort=createdDate,desc"));
        // layOut gives the RecyclerView a size, so view holders exist for
        // findViewHolderForAdapterPosition.
        StubBackend.layOut(list.binding.auctionList);
        AuctionListAdapter.AuctionViewHolder row = (AuctionListAdapter.AuctionViewHolder)
                list.binding.auctionList.findViewHolderForAdapterPosition(0);
        assertEquals("ID: 501", row.binding.auctionIdText.getText().toString());
        assertEquals("On going", row.binding.statusText.getText().toString());
        assertEquals("Per-tonne", row.binding.bidTypeText.getText().toString());
        assertEquals("56hrs", row.binding.durationText.getText().toString());
        AuctionListAdapter.AuctionViewHolder closed = (AuctionListAdapter.AuctionViewHolder)
                list.binding.auctionList.findViewHolderForAdapterPosition(3);
        // Position 3 holds 503, the closed auction, and its row has no action button.
        assertEquals(View.GONE, closed.binding.actionButton.getVisibility());

        // Status row 1 is ONGOING, as the query check shows, which leaves 501 and 504.
        filter(list.binding.statusButton, StatusFilterSheet.TAG, 1);
        assertTrue(lastQuery().contains("status=ONGOING"));
        assertEquals(List.of(501L, 504L), shownIds());
        assertEquals(View.VISIBLE, list.binding.statusIndicator.getVisibility());
        // Choosing an option also dismisses the sheet.
        assertNull(list.getChildFragmentManager().findFragmentByTag(StatusFilterSheet.TAG));

        // Pricing row 2 sends pricingUnit=per-vehicle. Combined with ONGOING it leaves only 504,
        // which shows the two filters combine.
        filter(list.binding.pricingButton, PricingFilterSheet.TAG, 2);
        assertTrue(lastQuery().contains("pricingUnit=per-vehicle") && lastQuery().contains("status=ONGOING"));
        assertEquals(List.of(504L), shownIds());
        assertEquals(View.VISIBLE, list.binding.pricingIndicator.getVisibility());

        // Clearing status keeps the per-vehicle filter, so 504 and 503, the per-vehicle auctions
        // in range, remain.
        filter(list.binding.statusButton, StatusFilterSheet.TAG, -1);
        assertFalse(lastQuery().contains("status="));
        assertEquals(List.of(504L, 503L), shownIds());
        assertEquals(View.GONE, list.binding.statusIndicator.getVisibility());

        filter(list.binding.pricingButton, PricingFilterSheet.TAG, -1);
        assertEquals(View.GONE, list.binding.pricingIndicator.getVisibility());
        assertEquals(List.of(501L, 502L, 504L, 503L), shownIds());

        // The open row is bound on a holder that showed an on going one: no orange left.
        filter(list.binding.statusButton, StatusFilterSheet.TAG, 0);
        StubBackend.layOut(list.binding.auctionList);
        row = (AuctionListAdapter.AuctionViewHolder) list.binding.auctionList.findViewHolderForAdapterPosition(0);
        // A null background and the id's text colour show that the holder's earlier styling was
        // reset, not carried into the new binding.
        assertNull(row.binding.statusBackground.getBackground());
        assertEquals(row.binding.auctionIdText.getCurrentTextColor(), row.binding.statusText.getCurrentTextColor());

        // Nothing left: the list gives way to a message, the filters stay.
        filter(list.binding.pricingButton, PricingFilterSheet.TAG, 2);
        assertEquals("No Entries Found", list.binding.errorText.getText().toString());
        assertEquals(View.VISIBLE, list.binding.errorText.getVisibility());
        // optionsView stays visible, so the filters can still be changed while the result is
        // empty.
        assertEquals(View.VISIBLE, list.binding.optionsView.getVisibility());
    }

    @Test
    public void aListLeftBeforeItsReplyIsNotTouchedByIt() {
        home = StubBackend.launch(server);
        // The server answers once the drawer has moved on to History.
        synchronized (server) {
            list = StubBackend.openEntry(home, R.id.auctionStatusUpdateFragment);
            StubBackend.openEntry(home, R.id.historyFragment);
        }
        // This waits on auctionsData rather than progressView, because the fragment that was left
        // must keep its progress view visible while the late reply fills its data.
        StubBackend.idleUntil(() -> list.auctionsData.getValue() != null);
        assertEquals(View.VISIBLE, list.binding.progressView.getVisibility());
    }

    @Test
    public void pickedDateRangeReloadsTheList() {
        openList();
        list.binding.dateRangeButton.performClick();
        // The picker is started for a result from Home, so Home's shadow records it, not the
        // fragment.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(DateTimeRangePickerActivity.class.getName(), picker.getComponent().getClassName());

        // These calendars use the default zone, which setUp set to UTC, matching the "timeZone"
        // extra sent back.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -45);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -30);
        // A range of 45 to 30 days back covers 505, which lies 40 days back, and leaves out the
        // auctions of the default range.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", start.getTimeInMillis())
                .putExtra("selectionEndTimeInMillis", end.getTimeInMillis())
                .putExtra("timeZone", "UTC"));
        awaitList();
        // This is the same pattern the query uses for its dates. It formats in UTC, so the string
        // matches what the fragment sends.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy/HH:mm:ss");
        assertTrue(lastQuery().contains("startDate=" + format.format(start.getTime())));
        assertEquals(List.of(505L), shownIds());
        assertEquals(View.VISIBLE, list.binding.dateRangeIndicator.getVisibility());
    }

    @Test
    public void listShowsAnUnreachableServer() {
        openList();
        // Once the server is stopped, the next request fails to connect instead of getting an HTTP
        // error reply.
        server.stop();
        filter(list.binding.statusButton, StatusFilterSheet.TAG, 0);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception:"));
        // The rows from the earlier load stay in the adapter after the failed reload.
        assertEquals(List.of(501L, 502L, 504L, 503L), shownIds());
    }

    /** Taps the listed auction's row and opens the details screen it asks for. */
    private AuctionDetailsActivity openDetails(long auctionId) {
        StubBackend.layOut(list.binding.auctionList);
        // indexOf gives -1 for an id that is not shown. findViewHolderForAdapterPosition then
        // returns null and the click throws.
        list.binding.auctionList.findViewHolderForAdapterPosition(shownIds().indexOf(auctionId)).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric does not launch a started activity by itself, so the details screen is built
        // from the intent that Home recorded.
        AuctionDetailsActivity details = Robolectric.buildActivity(AuctionDetailsActivity.class, intent).setup().get();
        StubBackend.idleUntil(() -> details.binding.progressBar.getVisibility() == View.GONE);
        return details;
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void detailsOfAnOngoingAuction() throws Exception {
        openList();
        AuctionDetailsActivity details = openDetails(501);
        // find returns the seeded JSON row, so the expected dates are taken from the data rather
        // than written as literals.
        JsonObject seeded = server.find("spotAuctions", 501);
        SimpleDateFormat sent = new SimpleDateFormat("dd-MM-yyyy/HH:mm:ss");
        SimpleDateFormat display = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
        assertEquals("501", text(details.binding.auctionIdText));
        assertEquals("Pune to Chennai - Steel coils", text(details.binding.auctionNameText));
        // Parses the server's dd-MM-yyyy/HH:mm:ss text and formats it the way the screen is
        // expected to show it.
        assertEquals(display.format(sent.parse(seeded.get("createdDate").getAsString())), text(details.binding.createdDateText));
        long start = sent.parse(seeded.get("startDate").getAsString()).getTime();
        assertEquals(display.format(start), text(details.binding.startDateText));
        assertEquals("56hrs", text(details.binding.durationText));
        assertEquals("on going", text(details.binding.statusText));
        // These are the hours elapsed since the start, truncated. The screen computed its value
        // earlier, so an hour boundary crossed in between makes it one lower, and both values are
        // accepted.
        long hours = (System.currentTimeMillis() - start) / 3600000;
        assertTrue(text(details.binding.timeStatusText).equals(hours + "hrs") || text(details.binding.timeStatusText).equals((hours - 1) + "hrs"));
        // Each stop is listed in order with its type, and stops are separated by a blank line.
        assertEquals("1 : MIDC Chakan, Pune (LOADING)\n\n2 : Ambattur, Chennai (UNLOADING)", text(details.binding.locationsText));
        assertEquals("32 ft", text(details.binding.vehicleSizeText));
        assertEquals("Multi-axle", text(details.binding.vehicleTypeText));
        assertEquals("50.0", text(details.binding.bidDecrementText));
        assertEquals("3", text(details.binding.allowedBidsText));
        // No bid of this transporter yet: no rank, no history, and the bid form shows.
        assertEquals(View.GONE, details.binding.rankLayout.getVisibility());
        assertEquals(View.GONE, details.binding.bidHistoryLayout.getVisibility());
        assertEquals(View.VISIBLE, details.binding.placeBidLayout.getVisibility());
    }

    @Test
    public void detailsOfOpenAndClosedAuctions() {
        openList();
        AuctionDetailsActivity open = openDetails(502);
        assertEquals("Haven't Started Yet", text(open.binding.timeStatusText));
        assertEquals("33hrs", text(open.binding.durationText));

        // openList launches a new Home, so openDetails reads the intent started by that new
        // activity.
        openList();
        AuctionDetailsActivity closed = openDetails(503);
        assertEquals("Closed", text(closed.binding.timeStatusText));
        assertEquals(View.GONE, closed.binding.placeBidLayout.getVisibility());
        // 101's bid of 41000 is above 102's 39500.
        assertEquals("#2", text(closed.binding.rankText));
        assertEquals("Kumar Roadways", text(closed.binding.topTransporterText));
        assertEquals("41000.0", text(closed.binding.currentBidText));
        assertEquals(1, closed.binding.bidHistoryList.getAdapter().getItemCount());
    }

    /** Enters the amount, taps Place bid and waits for the reply and the reload. */
    private void bid(AuctionDetailsActivity details, String amount) {
        // Counts the detail reloads made so far, because the wait below needs at least one more.
        int reloads = calls(server, "GET /api/spot-auctions/");
        details.binding.bidInput.setText(amount);
        details.binding.placeBidButton.performClick();
        // The wait runs only when the click started a request. A bid refused on the screen never
        // shows the progress bar, so waiting for a reload would never end.
        if (details.binding.progressBar.getVisibility() == View.VISIBLE) {
            StubBackend.idleUntil(() -> calls(server, "GET /api/spot-auctions/") > reloads
                    && details.binding.progressBar.getVisibility() == View.GONE);
        }
    }

    @Test
    public void bidsFirstThenLaterUntilTheAllowedAreUsed() {
        openList();
        AuctionDetailsActivity details = openDetails(501);
        bid(details, "2350");
        assertEquals(1, calls(server, "POST /api/spot-auctions/bids?transporterId=101"));
        // The last row of auctionBids is the one the POST just added.
        JsonObject stored = server.table("auctionBids").get(server.table("auctionBids").size() - 1).getAsJsonObject();
        assertEquals(501, stored.get("auctionId").getAsLong());
        assertEquals(2350.0, stored.get("currentBid").getAsDouble(), 0);
        // The reloaded details show the bid, its rank below 102's 2400, and its history.
        assertEquals(View.VISIBLE, details.binding.rankLayout.getVisibility());
        assertEquals(View.VISIBLE, details.binding.bidHistoryLayout.getVisibility());
        assertEquals("2350.0", text(details.binding.currentBidText));
        assertEquals("#1", text(details.binding.rankText));
        assertEquals("Kumar Roadways", text(details.binding.topTransporterText));
        StubBackend.layOut(details.binding.bidHistoryList);
        // The history row shows the amount without decimals, while currentBidText shows 2350.0.
        assertEquals("2350", text(details.binding.bidHistoryList.getChildAt(0).findViewById(R.id.currentBidText)));

        // Less than the decrement below the current bid: refused on the screen.
        bid(details, "2320");
        assertEquals("Minimum Decrement between successive bids is 50.0", ShadowToast.getTextOfLatestToast());
        // The count is still the one POST, with no PUT, so the refused bid never reached the
        // server.
        assertEquals(1, calls(server, "POST /api/spot-auctions/bids") + calls(server, "PUT /api/spot-auctions/bids"));

        // 2300 is exactly 50 lower, so it passes. A later bid from the same transporter goes out
        // as a PUT.
        bid(details, "2300");
        assertEquals(1, calls(server, "PUT /api/spot-auctions/bids?transporterId=101"));
        assertEquals("2300.0", text(details.binding.currentBidText));
        // There are now two history rows: the first bid and this one.
        assertEquals(2, details.binding.bidHistoryList.getAdapter().getItemCount());
    }

    @Test
    public void anAuctionAllowingOneBidTakesItThenRefuses() {
        // Editing the seeded row before openList makes the app read allowedBids as 1.
        server.find("spotAuctions", 501).addProperty("allowedBids", 1);
        openList();
        AuctionDetailsActivity details = openDetails(501);
        bid(details, "2350");
        assertEquals(1, calls(server, "POST /api/spot-auctions/bids?transporterId=101"));
        assertEquals("#1", text(details.binding.rankText));

        bid(details, "2300");
        // After the one allowed bid, the second attempt disables the button and no PUT is sent.
        assertFalse(details.binding.placeBidButton.isEnabled());
        assertEquals("You have already used the no. of bids allowed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls(server, "PUT /api/spot-auctions/bids"));
    }

    @Test
    public void anAuctionWithoutStatusOpensAndOneWithoutDecrementTakesLaterBids() {
        // Removing these keys checks how the screens handle a missing status and a missing
        // decrement.
        server.find("spotAuctions", 504).remove("status");
        server.find("spotAuctions", 501).remove("bidDecrement");
        openList();
        assertEquals(View.VISIBLE, openDetails(504).binding.placeBidLayout.getVisibility());
        AuctionDetailsActivity details = openDetails(501);
        bid(details, "2350");
        // 2340 is only 10 below 2350, yet with no decrement field it is still sent as a PUT.
        bid(details, "2340");
        assertEquals(1, calls(server, "PUT /api/spot-auctions/bids?transporterId=101"));
    }
}
