/*
 * Fetches freight settlements for a time window and shows them in a list, with a date range picker
 * to change the window and a summary screen for each item. onViewCreated sets the list's layout
 * manager and calls loadFreightList. loadFreightList shows the progress bar, requests the window's
 * settlements with 1000 as the last argument, and on success stores the list and calls
 * showFreightList. The options menu opens the picker, and onActivityResult takes the picked start
 * and end and loads again. binding is set in onCreateView and must exist before any progress or
 * list call.
 */
package io.zenmevo.transporter.ui.freightSettlement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementModel;
import io.zenmevo.transporter.model.freightSettlement.FreightSettlementResponse;
import io.zenmevo.transporter.model.login.ServerError;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.AccountPreferences;
import androidx.databinding.DataBindingUtil;
import unnamed.DateFormats;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FreightSettlementAdapter;
import unnamed.FreightSettlementApi;
import unnamed.FreightSettlementBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultObserver;

/**
 * Lists freight settlements for a time window, the last 29 days until a range is picked; tapping an
 * item opens its summary screen.
 */
public final class FreightSettlementFragment extends Fragment implements FreightSettlementAdapter.OnFreightClickListener {
    /**
     * Set in the constructor; a range picked in the date range picker replaces the window.
     */
    public long endMillis;
    /**
     * Built in showFreightList and set on the recycler view; it stays null until the first
     * non-empty result arrives.
     */
    public FreightSettlementAdapter adapter;
    /**
     * Inflated in onCreateView; every view access below goes through it, and reading it while null
     * throws.
     */
    public FreightSettlementBinding binding;
    /**
     * Holds the list from the last successful response; showFreightList reads it.
     */
    public List<? extends FreightSettlementModel> freightList;
    /**
     * Fixed at 1002 in the constructor. onActivityResult only accepts results carrying this code,
     * so results from the summary screen (code 1) never change the window.
     */
    public final int requestCode;
    /**
     * Start of the window sent to the API and preselected in the picker; always read together with
     * endMillis.
     */
    public long startMillis;

    // The companion instance is created when the class is loaded
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public FreightSettlementFragment() {
        super();
        this.requestCode = 1002;
        // The first window is captured here: it starts at DateFormats.daysAgo(29) and ends at the
        // moment of construction.
        this.startMillis = DateFormats.daysAgo(29).toDate().getTime();
        this.endMillis = new Date().getTime();
    }

    @Override
    public void onFreightClick(long id) {
        // The tapped item's id travels as the "freightId" extra. Request code 1 is not matched in
        // onActivityResult, so returning from the summary screen reloads nothing.
        Intent intent = new Intent(this.getActivity(), FreightSettlementSummaryActivity.class);
        intent.putExtra("freightId", id);
        this.startActivityForResult(intent, 1);
    }

    /**
     * Must run after the view exists, because it touches binding through setProgressVisible and
     * calls getViewLifecycleOwner, which throws before onCreateView has returned a view. Each of
     * the three outcomes hides the progress bar first, so it never stays visible after a response.
     */
    public final void loadFreightList() {
        this.setProgressVisible(true);
        Context context = this.getContext();
        // The window bounds are read when the call is made, so a range picked later takes effect
        // on the next load.
        FreightSettlementApi.fetch(AccountPreferences.getInstance(context), this.startMillis, this.endMillis, 1000).load().observe(this.getViewLifecycleOwner(), new ResultObserver<FreightSettlementResponse>(new ResultObserver.Callback<FreightSettlementResponse>(){

            @Override
            public void onException(Exception e) {
                FreightSettlementFragment.this.setProgressVisible(false);
                Toast.makeText(FreightSettlementFragment.this.getContext(), "Freight Expception: " + e, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError error) {
                FreightSettlementFragment.this.setProgressVisible(false);
                // A null error only hides the progress bar and shows no message.
                if (error != null) {
                    Toast.makeText(FreightSettlementFragment.this.getContext(), "Freight Error: " + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(FreightSettlementResponse dataWrapper) {
                FreightSettlementFragment.this.setProgressVisible(false);
                // A null response leaves the previous list and its display unchanged.
                if (dataWrapper != null) {
                    FreightSettlementFragment.this.freightList = dataWrapper.getFreightSettlementModel();
                    FreightSettlementFragment.this.showFreightList();
                }
            }
        }));
    }

    public final void openDatePicker() {
        // Opens the range picker preselected with the current window. Its bounds run from one year
        // ago to one day ahead, both computed in the device's default time zone. The result comes
        // back to onActivityResult under requestCode.
        this.startActivityForResult(DateTimeRangePickerActivity.Companion.createIntent(this.getContext(), TimeZone.getDefault(), this.startMillis, this.endMillis, DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusYears(1).toDate().getTime(), DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusDays(1).toDate().getTime()), this.requestCode);
    }

    /**
     * This throws if called before onCreateView has set binding.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * freightList must be set before this runs. A non-empty list gets a new adapter on each call
     * and shows the content again. An empty list hides the content and shows "No Invoices" instead.
     */
    public final void showFreightList() {
        if (this.freightList.size() > 0) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The fragment itself is the click listener, so item taps reach onFreightClick.
            this.adapter = new FreightSettlementAdapter(context, this.freightList, this);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            RecyclerView recyclerView = this.binding.recyclerView;
            if (this.adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            recyclerView.setAdapter(this.adapter);
            // Both visibilities are set again because an earlier empty result may have hidden the
            // content and shown the message.
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            this.binding.messageText.setVisibility(View.GONE);
        } else {
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.contentLayout.setVisibility(View.GONE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.messageText.setVisibility(View.VISIBLE);
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            this.binding.messageText.setText("No Invoices");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the picker changes the window, so a cancelled picker keeps the
        // old window. A missing extra falls back to 0.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            this.startMillis = data.getLongExtra("selectionStartTimeInMillis", 0);
            this.endMillis = data.getLongExtra("selectionEndTimeInMillis", 0);
            this.loadFreightList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu holding the date_range item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_date_range, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_freight_settlement, container, false);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.date_range) {
            this.openDatePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the date range item never appears.
        this.setHasOptionsMenu(true);
        // Runs here rather than in onCreate because the load needs both binding and the view
        // lifecycle owner.
        this.loadFreightList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

}
