/*
 * Hosts the signed-in area: a navigation drawer driven by a NavController, a header with the
 * user's name and email, and actions to switch account and log out. onCreate loads the
 * HomeViewModel and reads the switching user ids and the stored switch account id. It then wires
 * the toolbar, drawer and navigation, and shows or hides four menu items depending on that id.
 * Each logged-in user the view model emits is pushed into Crashlytics, SessionManager, the default
 * SharedPreferences and the header. Logging out calls the server through LogoutViewModel, then
 * clears preferences, session and authorization and opens LogInActivity.
 */
package io.zenmevo.transporter;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.ui.home.SwitchAccountFragment;
import io.zenmevo.transporter.ui.login.LogInActivity;

import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import unnamed.SessionManager;
import unnamed.LogoutViewModel;
import unnamed.HomeViewModel;
import unnamed.ResultObserver;
import androidx.navigation.ui.AppBarConfiguration;
import unnamed.AuthClient;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import unnamed.SwitchingUserIdsProvider;
import unnamed.SwitchAccountDialog;
import unnamed.AccountPreferences;

public class HomeActivity extends AppCompatActivity implements SwitchAccountFragment.SwitchAccountListener, SwitchAccountDialog.Listener {
    /**
     * Top-level destinations for Up handling. It is built in onCreate and read by
     * onSupportNavigateUp, so it is null until onCreate runs.
     */
    public AppBarConfiguration appBarConfiguration;
    /**
     * Set from each emitted LoggedInUser; it stays 0 until the first non-null user arrives.
     */
    public int currentUserId;
    public DrawerLayout drawerLayout;
    /**
     * Ids of users allowed to switch accounts. It is filled in onCreate before the user observer
     * is registered.
     */
    public List<Long> switchingUserIds;

    /**
     * Static helper that lets the anonymous callback in logoutOnServer end the session on the
     * given activity.
     */
    public static void logoutFromCallback(HomeActivity activity) {
        activity.logout();
    }

    /**
     * Ignores a null user. For a non-null user it records Crashlytics data, updates currentUserId
     * and SessionManager, and may reveal the switch-account item. It then stores the user as JSON
     * under "loggedInUser" and its account id under "accountId", and refreshes the header. The
     * switch-account item is never hidden here, so once shown it stays visible for any later user.
     */
    private void applyLoggedInUser(LoggedInUser loggedInUser) {
        if (loggedInUser != null) {
            setCrashlyticsUserData(loggedInUser);
            currentUserId = loggedInUser.getId();
            SessionManager.getInstance().setLoggedInUser(loggedInUser);
            // The int id is cast to long before contains, because a boxed Integer never equals a
            // Long in a List<Long>.
            if (switchingUserIds.contains((long)(currentUserId))) {
                NavigationView navigationView = findViewById(R.id.nav_view);
                Menu menu = navigationView.getMenu();
                menu.findItem(R.id.nav_switch_account).setVisible(true);
            }
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            Gson gson = new Gson();
            String json = gson.toJson(loggedInUser);
            editor.putString("loggedInUser", json);
            editor.putLong("accountId", loggedInUser.getAccountId());
            // apply writes in the background. A later logout clears both of these keys along with
            // everything else.
            editor.apply();
            updateHeaderViews(loggedInUser);
        }
    }

    /**
     * For each of the seven destination items it navigates and then closes the drawer; logout and
     * switch-account leave the drawer open. An unknown id does nothing. Returning false tells
     * NavigationView not to mark the tapped item as selected.
     */
    private boolean onNavigationItemSelected(NavController navController, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.indentsFragment:
                navController.navigate(R.id.indentsFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.acceptedIndentsFragment:
                navController.navigate(R.id.acceptedIndentsFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.installationStatusUpdateFragment:
                navController.navigate(R.id.installationStatusUpdateFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.auctionStatusUpdateFragment:
                navController.navigate(R.id.auctionStatusUpdateFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_view_freights:
                navController.navigate(R.id.nav_view_freights);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_logout:
                logoutOnServer();
                break;
            case R.id.nav_switch_account:
                showSwitchAccountDialog();
                break;
            case R.id.historyFragment:
                navController.navigate(R.id.historyFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
            case R.id.freightSettlementFragment:
                navController.navigate(R.id.freightSettlementFragment);
                drawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // NavigationUI handles Up first, opening the drawer on a top-level destination. If it does
        // not handle the event, the default behavior runs.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Every outcome (success, server error or exception) clears the authorization and logs out
     * locally, so a failed server call still signs the user out. The observer is bound to this
     * activity's lifecycle.
     */
    public final void logoutOnServer() {
        LogoutViewModel logoutViewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        logoutViewModel.logout().observe(this, new ResultObserver<>(new ResultObserver.Callback<Void>() {
            @Override
            public void onException(Exception e) {
                AuthClient.getInstance().setAuthorization(null);
                logoutFromCallback(HomeActivity.this);
            }

            @Override
            public void onServerError(ServerError serverError) {
                AuthClient.getInstance().setAuthorization(null);
                logoutFromCallback(HomeActivity.this);
            }

            @Override
            public void onSuccess(Void data) {
                AuthClient.getInstance().setAuthorization(null);
                logoutFromCallback(HomeActivity.this);
            }
        }));
    }

    public final void showSwitchAccountDialog() {
        // The activity is passed twice: as the dialog's context and as its Listener.
        Dialog dialog = new SwitchAccountDialog(HomeActivity.this, HomeActivity.this);
        dialog.setCancelable(true);
        // Width and height are set on a copy of the window attributes, which is applied after
        // show(). The dialog then spans the full width and wraps its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Logs out the user by clearing stored user data and navigating to the login screen.
     */
    public final void logout() {
        // Clears every key in the default SharedPreferences, including "loggedInUser" and
        // "accountId" written by applyLoggedInUser.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this).edit();
        editor.clear();
        editor.apply();
        SessionManager.getInstance().setLoginData(null);
        AuthClient.getInstance().setAuthorization(null);
        // Calling finish after starting LogInActivity keeps this screen out of the back stack.
        Intent intent = new Intent(HomeActivity.this, LogInActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sets up Crashlytics custom keys using the given {@link LoggedInUser}, associating user-specific metadata like accountId, id, email, and username.
     * @param loggedInUser the currently logged-in user.
     */
    public final void setCrashlyticsUserData(LoggedInUser loggedInUser) {
        // The Crashlytics user id is the numeric user id as text; the same id is also stored under
        // the "id" key.
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(loggedInUser.getId()));
        FirebaseCrashlytics.getInstance().setCustomKey("accountId", loggedInUser.getAccountId());
        FirebaseCrashlytics.getInstance().setCustomKey("id",loggedInUser.getId());
        FirebaseCrashlytics.getInstance().setCustomKey("email",loggedInUser.getEmail());
        FirebaseCrashlytics.getInstance().setCustomKey("userName",loggedInUser.getUsername());
    }

    /**
     * Uses getName and falls back to getFirstName; if both are null, the name text is left as it
     * was. The email goes into tvOrgName, and a null user or null email hides that view. Null
     * views are tolerated, so nothing happens if the header is not present yet. This method never
     * makes tvOrgName visible again once hidden.
     */
    public final void updateHeaderViews(LoggedInUser user) {
        TextView tvUserName = findViewById(R.id.tvUsername);
        TextView tvOrgName = findViewById(R.id.tvOrgName);
        if (user != null && user.getName() != null) {
            if (tvUserName != null) {
                tvUserName.setText(user.getName());
            }
        } else {
            if (user != null && user.getFirstName() != null && tvUserName != null) {
                tvUserName.setText(user.getFirstName());
            }
        }
        if (user != null && user.getEmail() != null) {
            if (tvOrgName != null) {
                tvOrgName.setText(user.getEmail());
            }
        } else if (tvOrgName != null) {
            tvOrgName.setVisibility(View.GONE);
        }
    }

    /**
     * A null id hides the freights, freight settlement, indents and accepted indents items. Any
     * non-null id, including 0, shows all four.
     */
    public final void updateMenuVisibility(Long switchAccountId) {
        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();

        if (switchAccountId == null) {

            menu.findItem(R.id.nav_view_freights).setVisible(false);
            menu.findItem(R.id.freightSettlementFragment).setVisible(false);
            menu.findItem(R.id.indentsFragment).setVisible(false);
            menu.findItem(R.id.acceptedIndentsFragment).setVisible(false);
        } else {
            // Show the items if switchAccountId is not null
            menu.findItem(R.id.nav_view_freights).setVisible(true);
            menu.findItem(R.id.freightSettlementFragment).setVisible(true);
            menu.findItem(R.id.indentsFragment).setVisible(true);
            menu.findItem(R.id.acceptedIndentsFragment).setVisible(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.loadData();
        // Initialized before getSwitchAccountId is read further down.
        AccountPreferences.initialize(this);
        SwitchingUserIdsProvider switchingUserIdsProvider = new SwitchingUserIdsProvider();
        switchingUserIds = switchingUserIdsProvider.getUserIds();
        // Registered only after switchingUserIds is set, because applyLoggedInUser reads it.
        homeViewModel.getLoggedInUser().observe(this, this::applyLoggedInUser);

        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be the support action bar before setupActionBarWithNavController,
        // which drives its title and Up icon.
        setSupportActionBar(toolbar);

        // Set up navController and drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // On the destinations listed here the toolbar shows the drawer icon instead of an Up
        // arrow. nav_logout is listed as well.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_view_freights,
                R.id.indentsFragment,
                R.id.freightSettlementFragment,
                R.id.installationStatusUpdateFragment,
                R.id.acceptedIndentsFragment,
                R.id.auctionStatusUpdateFragment,
                R.id.historyFragment,
                R.id.nav_logout)
                .setDrawerLayout(drawerLayout)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        Menu menu = navigationView.getMenu();
        // Here 0 means no switched account: the four items are hidden. Any other value shows them
        // and opens the freights destination.
        long switchAccountId = AccountPreferences.getSwitchAccountId(this);
        System.out.println("switchAccountId::" + switchAccountId);
        if (switchAccountId == 0) {
            menu.findItem(R.id.nav_view_freights).setVisible(false);
            menu.findItem(R.id.freightSettlementFragment).setVisible(false);
            menu.findItem(R.id.indentsFragment).setVisible(false);
            menu.findItem(R.id.acceptedIndentsFragment).setVisible(false);
        } else {
            // Show the items if switchAccountId is not null
            menu.findItem(R.id.nav_view_freights).setVisible(true);
            menu.findItem(R.id.freightSettlementFragment).setVisible(true);
            menu.findItem(R.id.indentsFragment).setVisible(true);
            menu.findItem(R.id.acceptedIndentsFragment).setVisible(true);
        }

        if (switchAccountId != 0) {
            navController.navigate(R.id.nav_view_freights);
        }
        // This replaces the listener installed by setupWithNavController above, so every item tap
        // goes through onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(menuItem -> HomeActivity.this.onNavigationItemSelected(navController, menuItem));
    }

    @Override
    public void onAccountSelected(String accountName) {
        // accountName is not used. The stored id is read again and boxed, so updateMenuVisibility
        // receives a non-null value and shows the four items.
        long switchAccountId = AccountPreferences.getSwitchAccountId(this);
        updateMenuVisibility(switchAccountId);
    }
}
