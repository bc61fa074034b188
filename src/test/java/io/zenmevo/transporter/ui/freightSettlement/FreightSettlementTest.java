package io.zenmevo.transporter.ui.freightSettlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.BillAnnexureItemBinding;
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
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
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
        AccountPreferences.saveAccountId(context, accountId);
        activity = StubBackend.launch(server);
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.freightSettlementFragment).isVisible());
        FreightSettlementFragment fragment = StubBackend.openEntry(activity, R.id.freightSettlementFragment);
        StubBackend.idleUntil(() -> fragment.freightList != null);
        assertEquals(View.GONE, fragment.binding.progressBar.getVisibility());
        return fragment;
    }

    /** The laid-out children of a list as their bindings (a binding is its root's tag). */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> List<T> rows(RecyclerView list) {
        StubBackend.layOut(list);
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((T) list.getChildAt(i).getTag());
        }
        return rows;
    }

    private static List<String> invoices(FreightSettlementFragment fragment) {
        List<String> invoices = new ArrayList<>();
        for (FreightItemBinding row : FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView)) {
            invoices.add(row.invoiceNumberText.getText().toString());
        }
        return invoices;
    }

    /** Taps the invoice's row and opens the summary screen that the tap starts. */
    private FreightSettlementSummaryActivity openSummary(FreightSettlementFragment fragment, String invoice) {
        for (FreightItemBinding row : FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView)) {
            if (row.invoiceNumberText.getText().toString().equals(invoice)) {
                row.getRoot().performClick();
            }
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FreightSettlementSummaryActivity.class.getName(), started.getComponent().getClassName());
        FreightSettlementSummaryActivity summary = Robolectric.buildActivity(FreightSettlementSummaryActivity.class, started).setup().get();
        FreightSettlementSummaryBinding binding = binding(summary);
        StubBackend.idleUntil(() -> binding.statusText.getText().length() > 0);
        return summary;
    }

    private static FreightSettlementSummaryBinding binding(FreightSettlementSummaryActivity summary) {
        return (FreightSettlementSummaryBinding) ((ViewGroup) summary.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    @Test
    public void listsTheAccountsInvoicesOfTheLast29Days() {
        FreightSettlementFragment fragment = open(11);
        // Newest first; not the invoice billed 40 days ago, nor those of the other accounts.
        assertEquals(Arrays.asList("INV-2024-0501", "INV-2024-0502"), invoices(fragment));
        assertTrue(StubBackend.lastCall(server, "GET /api/freight-settlements?accountId=11&").endsWith("&size=1000"));
        FreightItemBinding first = FreightSettlementTest.<FreightItemBinding>rows(fragment.binding.recyclerView).get(0);
        assertEquals("ACCEPT", first.statusText.getText().toString());
        assertEquals("48500", first.totalAmountText.getText().toString());

        // Another account of the user has its own invoices.
        assertEquals(Arrays.asList("INV-KL-0091"), invoices(open(12)));
    }

    @Test
    public void summaryIsReadOnlyWithStatusColourAndAdditionalCharges() {
        FreightSettlementFragment fragment = open(11);
        FreightSettlementSummaryActivity summary = openSummary(fragment, "INV-2024-0501");
        assertEquals(context.getString(R.string.finalInvoice), summary.getTitle().toString());
        FreightSettlementSummaryBinding binding = binding(summary);
        assertEquals("ACCEPT", binding.statusText.getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.green), binding.statusText.getCurrentTextColor());
        assertEquals("INV-2024-0501", binding.invoiceNumber.getText().toString());
        assertEquals("Plot 12, Peenya Industrial Area, Bengaluru", binding.shipperAddress.getText().toString());
        assertEquals("18", binding.taxRate.getText().toString());
        assertEquals("48500", binding.totalAmount.getText().toString());
        for (TextView field : Arrays.asList(binding.invoiceNumber, binding.transporterAddress, binding.shipperAddress,
                binding.referenceNumber, binding.billingDate, binding.dueDate, binding.hsnSacCode, binding.taxRate,
                binding.totalAmount, binding.extraInput)) {
            assertFalse(field.isEnabled());
        }

        List<BillAnnexureItemBinding> annexures = rows(binding.billAnnexureList);
        assertEquals(2, annexures.size());
        BillAnnexureItemBinding first = annexures.get(0);
        assertEquals("Job 880101", first.jobName.getText().toString());
        assertEquals("Bengaluru - Chennai", first.routeName.getText().toString());
        assertEquals("32 ft MXL", first.vehicleSize.getText().toString());
        assertFalse(first.tripRate.isEnabled());
        // Only the two "additionalCharge" charges get a label and an input, not the toll.
        ViewGroup charges = first.chargesContainer;
        assertEquals(4, charges.getChildCount());
        assertEquals("Detention at unloading", ((TextView) charges.getChildAt(0)).getText().toString());
        assertEquals("additionalCharge", ((TextInputLayout) charges.getChildAt(1)).getHint().toString());
        assertEquals("Loading labour", ((TextView) charges.getChildAt(2)).getText().toString());
        assertEquals(0, annexures.get(1).chargesContainer.getChildCount());

        summary = openSummary(fragment, "INV-2024-0502");
        binding = binding(summary);
        assertEquals("OPEN", binding.statusText.getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.red), binding.statusText.getCurrentTextColor());
    }
}
