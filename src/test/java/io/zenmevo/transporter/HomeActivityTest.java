/*
 * Checks HomeActivity against a stub HTTP backend under Robolectric. setUp starts the server; each
 * test signs a user in and launches Home through StubBackend, then inspects the drawer menu, the
 * navigation controller, the switch-account dialog or the stored preferences; tearDown stops the
 * server. SWITCHED_ONLY lists the drawer entries that stay hidden until an account has been
 * switched or saved, and assertSwitchedEntries checks all four at once.
 */
package io.zenmevo.transporter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.navigation.NavigationView;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.zenmevo.transporter.ui.login.LogInActivity;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.ServiceFactory;

/** Home: drawer header, entries shown by user and switched account, navigation, switch account, logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final int[] SWITCHED_ONLY = {R.id.nav_view_freights, R.id.freightSettlementFragment,
            R.id.indentsFragment, R.id.acceptedIndentsFragment};

    private StubServer server;
    /**
     * The Robolectric application whose preferences the assertions read.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StubBackend.start();
    }

    @After
    public void tearDown() {
        StubBackend.stop(server);
    }

    private static Menu menu(HomeActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    private static void assertSwitchedEntries(HomeActivity activity, boolean shown) {
        for (int id : SWITCHED_ONLY) {
            assertEquals(shown, menu(activity).findItem(id).isVisible());
        }
    }

    @Test
    public void headerShowsUserAndSwitchEntryOnlyForSwitchableUser() throws Exception {
        StubBackend.signIn();
        HomeActivity activity = StubBackend.launch(server);
        assertEquals("Ramesh Kumar", ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString());
        // The org-name view shows the sign-in email.
        assertEquals(StubBackend.EMAIL, ((TextView) activity.findViewById(R.id.tvOrgName)).getText().toString());
        // 101 is in SwitchingUserIdsProvider's list, so the switch entry shows. The four
        // switched-only entries stay hidden because no account has been switched yet.
        assertTrue(menu(activity).findItem(R.id.nav_switch_account).isVisible());
        assertSwitchedEntries(activity, false);
        assertEquals(Long.valueOf(101), AccountPreferences.getUserId(context));

        // Sunita (102) is not in the switchable list.
        StubBackend.signIn("sunita@vegafreight.in", "Freight#22");
        activity = StubBackend.launch(server);
        assertEquals("Sunita Rao", ((TextView) activity.findViewById(R.id.tvUsername)).getText().toString());
        assertFalse(menu(activity).findItem(R.id.nav_switch_account).isVisible());
        assertEquals(Long.valueOf(102), AccountPreferences.getUserId(context));
        assertEquals(Long.valueOf(21), AccountPreferences.getAccountId(context));
    }

    @Test
    public void switchingAccountShowsEntriesAndSavesTheAccount() throws Exception {
        StubBackend.signIn();
        HomeActivity activity = StubBackend.launch(server);
        menu(activity).performIdentifierAction(R.id.nav_switch_account, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.account_spinner);
        StubBackend.idleUntil(() -> spinner.getAdapter() != null);
        // Item 0 is the prompt, so real accounts start at index 1; Kumar Logistics, at index 2, is
        // picked below.
        assertEquals("Select account to switch", spinner.getAdapter().getItem(0));
        assertEquals("Kumar Logistics", spinner.getAdapter().getItem(2));

        // Switching while the prompt is still selected changes nothing: the entries stay hidden
        // and the stored switch id stays 0.
        dialog.findViewById(R.id.switch_button).performClick();
        assertSwitchedEntries(activity, false);
        assertEquals(0, AccountPreferences.getSwitchAccountId(context));

        // With animate set to false, the idle then runs the spinner's selection callback before
        // the switch click.
        spinner.setSelection(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.switch_button).performClick();
        assertSwitchedEntries(activity, true);
        // Both the switch id and the account id become 12, the id of Kumar Logistics.
        assertEquals(12, AccountPreferences.getSwitchAccountId(context));
        assertEquals(Long.valueOf(12), AccountPreferences.getAccountId(context));

        // The dialog can be opened again once closed.
        dialog.dismiss();
        // Reopening works because SwitchAccountDialog.onStop removed the old fragment; the new
        // spinner again holds the prompt plus two accounts.
        menu(activity).performIdentifierAction(R.id.nav_switch_account, 0);
        Spinner again = ShadowDialog.getLatestDialog().findViewById(R.id.account_spinner);
        StubBackend.idleUntil(() -> again.getAdapter() != null);
        assertEquals(3, again.getAdapter().getCount());
    }

    @Test
    public void eachDrawerEntryOpensItsDestination() throws Exception {
        StubBackend.signIn();
        // Saving an account id before launch is enough for Home to count the account as switched.
        AccountPreferences.saveAccountId(context, 11);
        HomeActivity activity = StubBackend.launch(server);
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // With a switched account Home starts on EPOD.
        assertEquals(R.id.nav_view_freights, navController.getCurrentDestination().getId());
        assertSwitchedEntries(activity, true);

        // Menu ids double as navigation destination ids. nav_view_freights, the start screen here,
        // comes last, so it is reached by navigating away and back.
        int[] ids = {R.id.installationStatusUpdateFragment, R.id.indentsFragment, R.id.acceptedIndentsFragment,
                R.id.auctionStatusUpdateFragment, R.id.historyFragment, R.id.freightSettlementFragment,
                R.id.nav_view_freights};
        // Screen names are relative to io.zenmevo.transporter.ui. The installation entry maps to
        // HomeFragment, and both indent entries map to IndentsFragment.
        String[] screens = {"home.HomeFragment", "indents.IndentsFragment", "indents.IndentsFragment",
                "spotauctions.SpotAuctionsFragment", "history.HistoryFragment",
                "freightSettlement.FreightSettlementFragment", "epod.EPODFragment"};
        for (int i = 0; i < ids.length; i++) {
            menu(activity).performIdentifierAction(ids[i], 0);
            // Idles the main looper so the navigation has run before the destination is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ids[i], navController.getCurrentDestination().getId());
            assertEquals("io.zenmevo.transporter.ui." + screens[i],
                    ((FragmentNavigator.Destination) navController.getCurrentDestination()).getClassName());
        }
    }

    @Test
    public void logoutClearsEverythingAndOpensLoginAlsoWhenTheCallFails() throws Exception {
        StubBackend.signIn();
        HomeActivity activity = StubBackend.launch(server);
        menu(activity).performIdentifierAction(R.id.nav_logout, 0);
        StubBackend.idleUntil(activity::isFinishing);
        // The logout call must have reached the server as a POST.
        assertTrue(server.calls.contains("POST /api/logout"));
        assertLoggedOut(activity);

        StubBackend.signIn();
        activity = StubBackend.launch(server);
        // Binding port 0 takes a free port, and closing the socket releases it. The base URL then
        // points at a port where nothing listens, so the second logout call fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ServiceFactory.BASE_URL_SETTING, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        menu(activity).performIdentifierAction(R.id.nav_logout, 0);
        StubBackend.idleUntil(activity::isFinishing);
        // Even when the call fails, the preferences are cleared and the login screen opens.
        assertLoggedOut(activity);
    }

    private void assertLoggedOut(HomeActivity activity) {
        // Logout must leave no entry at all in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getAll().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
    }
}
