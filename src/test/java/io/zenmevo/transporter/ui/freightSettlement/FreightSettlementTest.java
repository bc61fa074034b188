/*
 * Checks the freight settlement list and its invoice summary in Robolectric against a stub server
 * that each test starts and logs into, and that tearDown stops. open saves the account id,
 * launches the home activity and opens the drawer entry, then waits for the list to load. rows and
 * invoices read the laid-out RecyclerView children back as their bindings. openSummary taps a row
 * and builds the summary activity from the intent the tap recorded. pick feeds a picked range back
 * as the picker's result and waits for the new request; it and openSummary read the activity field
 * that open sets, so open must run first in every test.
 */
package io.zenmevo.transporter.ui.freightSettlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.model.freightSettlement.Job;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.BillAnnexureItemBinding;
import unnamed.DateFormats;
import unnamed.FreightItemBinding;
import unnamed.FreightSettlementSummaryBinding;

/**
 * Freight settlement opened from the drawer on a switched account, against the stub server: the
 * account's invoices of the last 29 days, and an invoice's read-only summary with its bill
 * annexures and their additional charges.
 */
@RunWith(RobolectricTestRunner.class)
public class FreightSettlementTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;
    /**
     * Set by open and read by openSummary and pick; it is null until open has run in the current
     * test.
     */
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own server here, and tearDown stops it after the test.
        server = StubBackend.start();
        StubBackend.login();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    /**
     * Opens the freight settlements of the switched account from the drawer and waits for the
     * list.
     */
    private FreightSettlementFragment open(long accountId) {
        // Saved before launch, so the launched screen requests this account: the request checked
        // in listsTheAccountsInvoicesOfTheLast29Days carries accountId=11 after open(11).
        AccountPreferences.saveAccountId(context, accountId);
        activity = StubBackend.launch(server);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // The freight entry must be visible in the drawer for this account, or the test fails
        // before the entry is opened.
        assertTrue(drawer.getMenu().findItem(R.id.freightSettlementFragment).isVisible());
        FreightSettlementFragment fragment = StubBackend.openEntry(activity, R.id.freightSettlementFragment);
        // A non-null freightList is taken as the first reply having arrived, so the spinner check
        // below sees the settled state.
        StubBackend.idleUntil(() -> fragment.freightList != null);
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        return fragment;
    }

    /** The laid-out children of a list as their bindings (a binding is its root's tag). */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> List<T> rows(RecyclerView list) {
        // Lays the list out first, because a RecyclerView has child views only for the rows it has
        // laid out; rows beyond what layout places are not returned.
        StubBackend.layOut(list);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The cast to T is unchecked and erased, so a wrong type argument fails only where the
            // caller uses an element, with a ClassCastException.
            rows.add((T) list.getChildAt(i).getTag());
        }
        return rows;
    }

    private static List<String> invoices(FreightSettlementFragment fragment) {
        List<String> invoices = new ArrayList<>();
        // The explicit type witness makes each element a FreightItemBinding, since nothing else in
        // the for-each fixes T.
        for (FreightItemBinding row : FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView)) {
            invoices.add(row.invoiceNumberText.getText().toString());
        }
        return invoices;
    }

    /** Taps the invoice's row and opens the summary screen that the tap starts. */
    private FreightSettlementSummaryActivity openSummary(FreightSettlementFragment fragment, String invoice) {
        // The loop does not stop at a match: every row with that invoice text is clicked. If none
        // matches, nothing is started and started is null at the assertion below.
        for (FreightItemBinding row : FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView)) {
            if (row.invoiceNumberText.getText().toString().equals(invoice)) {
                row.getRoot().performClick();
            }
        }
        // Robolectric records the started intent instead of running the activity, so the summary
        // is built from that intent below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreightSettlementSummaryActivity.class.getName(), started.getComponent().getClassName());
        FreightSettlementSummaryActivity summary = Robolectric.buildActivity(FreightSettlementSummaryActivity.class, started).setup().get();
        FreightSettlementSummaryBinding binding = binding(summary);
        // A non-empty status text is taken as the sign that the summary's data has arrived and
        // been bound.
        StubBackend.idleUntil(() -> binding.statusText.getText().length() > 0);
        return summary;
    }

    private static FreightSettlementSummaryBinding binding(FreightSettlementSummaryActivity summary) {
        // The inflated layout is the first child of the content view, and its tag holds the data
        // binding.
        return (FreightSettlementSummaryBinding) ((ViewGroup) summary.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** Picks the range from the toolbar's date range item; waits for the reply and the spinner to go. */
    private void pick(FreightSettlementFragment fragment, int fromDaysAgo, int toDaysAgo) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // True only when the toolbar menu handled the date range item, which is meant to start the
        // picker read on the next line.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.date_range, 0));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DateTimeRangePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Counted before the result is delivered so the wait can tell a new request from earlier
        // ones; with 1 call before, it waits for a second.
        int calls = StubBackend.calls(server, "GET /api/freight-settlements?");
        // fromDaysAgo becomes the start and toDaysAgo the end, so callers pass the larger number
        // first, as in pick(fragment, 90, 80).
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("selectionStartTimeInMillis", DateFormats.daysAgo(fromDaysAgo).getMillis())
                .putExtra("selectionEndTimeInMillis", DateFormats.daysAgo(toDaysAgo).getMillis()));
        // Both conditions are needed: the spinner is already gone from the previous load before
        // the new request is sent.
        StubBackend.idleUntil(() -> StubBackend.calls(server, "GET /api/freight-settlements?") > calls
                && fragment.binding.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void pickedRangeReloadsTheListAndAnErrorHidesTheSpinner() {
        FreightSettlementFragment fragment = open(11);
        // Nothing was billed 80 to 90 days ago, so the message replaces the list.
        pick(fragment, 90, 80);
        assertEquals("No Invoices", fragment.binding.messageText.getText().toString());
        assertEquals(View.GONE, fragment.binding.contentLayout.getVisibility());
        // The invoice billed 40 days ago, shown in place of the message.
        pick(fragment, 45, 35);
        assertEquals(Collections.singletonList("INV-2024-0388"), invoices(fragment));
        assertEquals(View.VISIBLE, fragment.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, fragment.binding.messageText.getVisibility());

        // Account 21 is not the user's: the server refuses.
        AccountPreferences.saveAccountId(context, 21);
        // The fragment is not reopened; the account id saved just before is the one this request
        // carries, as the refusal toast shows.
        pick(fragment, 45, 35);
        assertEquals("Freight Error: Not an account of this user", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jobsOfOneIdHashAlikeAndAChangedJobIsNewContent() {
        // Two jobs with the same id but different status make the set hold one element. The diff
        // callback still reports changed contents, so the list rebinds that row.
        Job job = new Job();
        Job update = new Job();
        job.setId(7001L);
        update.setId(7001L);
        update.setStatus("RUNNING");
        assertEquals(1, new HashSet<>(Arrays.asList(job, update)).size());
        assertFalse(Job.DIFF_CALLBACK.areContentsTheSame(job, update));
    }

    @Test
    public void listsTheAccountsInvoicesOfTheLast29Days() {
        FreightSettlementFragment fragment = open(11);
        // Newest first; not the invoice billed 40 days ago, nor those of the other accounts.
        assertEquals(Arrays.asList("INV-2024-0501", "INV-2024-0502"), invoices(fragment));
        // The default request asks for account 11 and ends with a page size of 1000.
        assertTrue(StubBackend.lastCall(server, "GET /api/freight-settlements?accountId=11&").endsWith("&size=1000"));
        FreightItemBinding first = FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView).get(0);
        assertEquals("ACCEPT", first.statusText.getText().toString());
        // The total is shown as the plain number, without separators or currency.
        assertEquals("48500", first.totalAmountText.getText().toString());

        // Another account of the user has its own invoices.
        assertEquals(Arrays.asList("INV-KL-0091"), invoices(open(12)));
    }

    @Test
    public void summaryIsReadOnlyWithStatusColourAndAdditionalCharges() {
        FreightSettlementFragment fragment = open(11);
        FreightSettlementSummaryActivity summary = openSummary(fragment, "INV-2024-0501");
        // The summary's title comes from the finalInvoice string resource.
        assertEquals(context.getString(R.string.finalInvoice), summary.getTitle().toString());
        FreightSettlementSummaryBinding binding = binding(summary);
        assertEquals("ACCEPT", binding.statusText.getText().toString());
        // ACCEPT shows in green; the OPEN invoice at the end of this test shows in red.
        assertEquals(ContextCompat.getColor(context, R.color.green), binding.statusText.getCurrentTextColor());
        assertEquals("INV-2024-0501", binding.invoiceNumber.getText().toString());
        assertEquals("Plot 12, Peenya Industrial Area, Bengaluru", binding.shipperAddress.getText().toString());
        assertEquals("18", binding.taxRate.getText().toString());
        assertEquals("48500", binding.totalAmount.getText().toString());
        // Every field listed here must be disabled, which makes the summary read-only.
        for (TextView field : Arrays.asList(binding.invoiceNumber, binding.transporterAddress, binding.shipperAddress,
                binding.referenceNumber, binding.billingDate, binding.dueDate, binding.hsnSacCode, binding.taxRate,
                binding.totalAmount, binding.extraInput)) {
            assertFalse(field.isEnabled());
        }

        // The binding type is inferred from the assignment, so no type witness is needed here.
        List<BillAnnexureItemBinding> annexures = rows(binding.billAnnexureList);
        assertEquals(2, annexures.size());
        BillAnnexureItemBinding first = annexures.get(0);
        assertEquals("Job 880101", first.jobName.getText().toString());
        assertEquals("Bengaluru - Chennai", first.routeName.getText().toString());
        assertEquals("32 ft MXL", first.vehicleSize.getText().toString());
        assertFalse(first.tripRate.isEnabled());
        // Only the two "additionalCharge" charges get a label and an input, not the toll.
        ViewGroup charges = first.chargesContainer;
        // Two charges with a label and an input each make 4 children: labels sit at indices 0 and
        // 2, inputs at 1 and 3.
        assertEquals(4, charges.getChildCount());
        assertEquals("Detention at unloading", ((TextView) charges.getChildAt(0)).getText().toString());
        // The input's hint is the raw charge type, not a label.
        assertEquals("additionalCharge", ((TextInputLayout) charges.getChildAt(1)).getHint().toString());
        assertEquals("Loading labour", ((TextView) charges.getChildAt(2)).getText().toString());
        assertEquals(0, annexures.get(1).chargesContainer.getChildCount());
        // A row bound again to the second annexure, as when recycled, keeps nothing of the first.
        RecyclerView.Adapter adapter = binding.billAnnexureList.getAdapter();
        // The holder is created and bound outside layout, so the same view is bound twice in a
        // row, as recycling does.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(binding.billAnnexureList, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        BillAnnexureItemBinding rebound = (BillAnnexureItemBinding) holder.itemView.getTag();
        // Binding the second annexure after the first leaves no charge views and empty remarks, so
        // binding resets these views instead of adding to them.
        assertEquals(0, rebound.chargesContainer.getChildCount());
        assertEquals("", rebound.shipperRemarks.getText().toString());

        // The list fragment and activity are still those of open(11), so a second summary can be
        // opened from the same list.
        summary = openSummary(fragment, "INV-2024-0502");
        binding = binding(summary);
        assertEquals("OPEN", binding.statusText.getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.red), binding.statusText.getCurrentTextColor());
    }
}
