/*
 * Shared fixture for the Indents tests: before each test it starts a fresh stub server and logs
 * in, and after each test it stops that server. openIndents walks the real navigation (home,
 * drawer, switch-account dialog, Indents entry) and returns only once the list has loaded. The
 * static helpers then let tests bind single rows, find models, open follow-on screens, read
 * records stored on the server and drive dialogs and toasts. The dialog helpers idle the main
 * looper first so work already posted has run.
 */
package io.zenmevo.transporter.ui.indents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.zenmevo.transporter.HomeActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.StubBackend;
import io.zenmevo.transporter.model.indent.IndentsModel;
import io.zenmevo.transporter.model.login.UserAccount;
import stubserver.StubServer;
import unnamed.AccountPreferences;
import unnamed.IndentItemBinding;
import unnamed.IndentsAdapter;
import unnamed.SessionManager;

/** The stub backend with user 101 logged in, and the Indents screen with its rows and the screens it opens. */
abstract class IndentsTestBase {

    /**
     * Set anew in startBackend for every test; indent() reads stored records from it.
     */
    StubServer server;
    Context context;

    @Before
    public void startBackend() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Login runs after the server is up, so every test begins logged in against its own
        // server.
        server = StubBackend.start();
        StubBackend.login();
    }

    @After
    public void stopBackend() {
        StubBackend.stop(server);
    }

    /**
     * Home of the logged-in user, switched to the account through the drawer's switch dialog, then
     * its drawer's Indents entry, with the list loaded.
     */
    IndentsFragment openIndents(long accountId) {
        HomeActivity home = StubBackend.launch(server);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The switch item must be visible before it is triggered, so a hidden item fails here
        // rather than in a later step.
        assertTrue(menu.findItem(R.id.nav_switch_account).isVisible());
        menu.performIdentifierAction(R.id.nav_switch_account, 0);
        Dialog switchDialog = ShadowDialog.getLatestDialog();
        Spinner accounts = switchDialog.findViewById(R.id.account_spinner);
        // The spinner's adapter is filled later, so selecting before it exists would have nothing
        // to select.
        StubBackend.idleUntil(() -> accounts.getAdapter() != null);
        List<UserAccount> userAccounts = SessionManager.getInstance().getLoggedInUser().getUserAccounts();
        // Spinner position i+1 selects the account at index i, one ahead of the user's list; if no
        // account matches, nothing is selected and the preference check below fails.
        for (int i = 0; i < userAccounts.size(); i++) {
            if (userAccounts.get(i).getAccount().getId() == accountId) {
                accounts.setSelection(i + 1, false);
            }
        }
        switchDialog.findViewById(R.id.switch_button).performClick();
        switchDialog.dismiss();
        // The switch is confirmed by the stored preference, not by what the dialog shows.
        assertEquals(accountId, AccountPreferences.getSwitchAccountId(context));
        IndentsFragment fragment = StubBackend.openEntry(home, R.id.indentsFragment);
        // Waits until the adapter holds at least one item so callers can read rows at once.
        StubBackend.idleUntil(() -> fragment.adapter.getItemCount() > 0);
        return fragment;
    }

    /** The row of the indent, bound as the list binds it. */
    static IndentItemBinding row(IndentsFragment fragment, long indentId) {
        // Builds a fresh holder and binds item i with the same calls the RecyclerView makes, so a
        // row can be read without layout or scrolling; the holder is never attached to the list.
        for (int i = 0; i < fragment.adapter.getItemCount(); i++) {
            if (fragment.adapter.items.get(i).getId() == indentId) {
                IndentsAdapter.IndentViewHolder holder = fragment.adapter.createViewHolder(fragment.binding.indentsList, 0);
                fragment.adapter.bindViewHolder(holder, i);
                return holder.getBinding();
            }
        }
        throw new AssertionError("No row for indent " + indentId);
    }

    /** The indent as the list holds it. */
    static IndentsModel model(IndentsFragment fragment, long indentId) {
        // Returns the adapter's own object, so changes to it show in later binds; a missing id
        // throws NoSuchElementException.
        return fragment.adapter.items.stream().filter(indent -> indent.getId() == indentId).findFirst().get();
    }

    /** The screen opened on the indent as the list would open it. */
    <T extends Activity> T open(Class<T> screen, IndentsModel indent) {
        // The indent travels under the INTENT_DATA extra, and the screen is taken through setup
        // before it is returned.
        return Robolectric.buildActivity(screen, new Intent(context, screen).putExtra("INTENT_DATA", indent)).setup().get();
    }

    /** The screen the last action started, opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next started intent and checks it targets the expected class before building
        // that screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    JsonObject indent(long id) {
        return server.find("indents", id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        // Runs the main thread's pending tasks first so a dialog just requested is shown before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirm(boolean yes) {
        // Idles after the click so the button's handler and whatever it posts run before the test
        // goes on.
        dialog().getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the spinner's item; its listener hears of it on the next layout. */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
