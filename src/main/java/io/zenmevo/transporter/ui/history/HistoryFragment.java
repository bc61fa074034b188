/*
 * Shows history entries for a date window and an optional status, with a dial action for each
 * entry. onViewCreated sets up the list and its adapter, loads history and shows the window's
 * dates. The menu opens either the range picker, whose result replaces the window and reloads, or
 * HistoryFilterSheet, whose choice sets statusFilter and reloads. loadHistory passes the current
 * window and filter, plus the fixed values 0 and 100, to HistoryApi and hands the entries to the
 * adapter. startMillis, endMillis and statusFilter are the query state that every reload reads.
 */
package io.zenmevo.transporter.ui.history;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.history.HistoryResponseModel;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.model.login.history.HistoryModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import androidx.databinding.DataBindingUtil;
import unnamed.DateFormats;
import unnamed.HistoryAdapter;
import unnamed.HistoryApi;
import unnamed.HistoryBinding;
import unnamed.ResultObserver;

public class HistoryFragment extends Fragment implements HistoryAdapter.OnCallClickListener {
    public HistoryAdapter adapter;
    public HistoryBinding binding;
    /**
     * The sheet last shown. It is kept so that a new sheet can dismiss the old one and so that the
     * listener callbacks can close it.
     */
    public BottomSheetDialogFragment filterSheet;
    public List<HistoryModel> historyList;
    /**
     * Null means no status filter; otherwise it holds one of the StatusFilter display strings, set
     * in openStatusFilter.
     */
    public String statusFilter;

    /**
     * The first window runs from DateFormats.daysAgo(0) to the moment the fragment is created.
     */
    public long startMillis = DateFormats.daysAgo(0).toDate().getTime();
    public long endMillis = new Date().getTime();

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public final void animateLoading(final boolean loading) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // The duration comes from the platform's short animation time resource.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            binding.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
            binding.contentLayout.animate().setDuration(shortAnimTime).alpha(loading ? 0.0f : 1.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    HistoryFragment.this.binding.contentLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
                }
            });
            binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
            binding.progressBar.animate().setDuration(shortAnimTime).alpha(loading ? 1.0f : 0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    HistoryFragment.this.binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
            });
            return;
        }
        // Older platforms: toggle visibility without animation
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    public final void loadHistory() {
        // Needs binding and the view lifecycle owner, so it may only run once the view exists.
        animateLoading(true);
        HistoryApi.fetch(startMillis, endMillis, 0L, 100L, null, null, statusFilter).load().observe(getViewLifecycleOwner(), new ResultObserver<>(new ResultObserver.Callback<HistoryResponseModel>() {
            @Override
            public void onException(Exception e) {
                HistoryFragment.this.animateLoading(false);
                Toast.makeText(HistoryFragment.this.getContext(), "History Exception: " + e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HistoryResponseModel result) {
                HistoryFragment.this.animateLoading(false);
                // An empty or missing list shows the message and hides the content and progress
                // bar; a non-empty list only hides the message.
                if (result.getHistoryModel() == null || result.getHistoryModel().size() == 0) {
                    HistoryFragment.this.showMessage(true, "No Data Available");
                } else {
                    HistoryFragment.this.binding.messageText.setVisibility(View.GONE);
                }
                // The adapter receives the result even when it is empty or null.
                HistoryFragment.this.historyList = result.getHistoryModel();
                HistoryFragment.this.adapter.setItems(HistoryFragment.this.historyList);
            }

            @Override
            public void onServerError(ServerError error) {
                HistoryFragment.this.animateLoading(false);
                Toast.makeText(HistoryFragment.this.getContext(), "History Error: " + error.getErrorDescription(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    public final void openDateRangePicker() {
        // The picker's bounds run from one year back to three months ahead in the default time
        // zone. Request code 1002 ties the result to onActivityResult.
        startActivityForResult(DateTimeRangePickerActivity.Companion.createIntent(getContext(), TimeZone.getDefault(), startMillis, endMillis, DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusYears(1).toDate().getTime(), DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusMonths(3).toDate().getTime()), 1002);
    }

    public final void openStatusFilter() {
        // Reuses a sheet already registered under the tag and always sets the listener again,
        // because the sheet keeps its listener only as an instance field.
        HistoryFilterSheet sheet = (HistoryFilterSheet) getChildFragmentManager().findFragmentByTag(HistoryFilterSheet.TAG);
        if (sheet == null) {
            sheet = HistoryFilterSheet.newInstance();
        }
        sheet.setListener(new HistoryFilterSheet.OnFilterListener() {
            @Override
            public void onClear() {
                HistoryFragment.this.statusFilter = null;
                HistoryFragment.this.loadHistory();
                // A clear does not dismiss the sheet by itself, so the sheet is closed here.
                HistoryFragment.this.filterSheet.dismiss();
            }

            @Override
            public void onStatusSelected(HistoryFilterSheet.StatusFilter status) {
                // Maps each constant to the same string as its display name. The string reaches
                // HistoryApi.fetch as its last argument on the next load.
                switch (status) {
                    case FIRST:
                        HistoryFragment.this.statusFilter = "COMPLETED";
                        break;
                    case SECOND:
                        HistoryFragment.this.statusFilter = "CANCELLED";
                        break;
                    case THIRD:
                        HistoryFragment.this.statusFilter = "PENDING";
                        break;
                }
                HistoryFragment.this.loadHistory();
                HistoryFragment.this.filterSheet.dismiss();
            }
        });
        // Dismisses any earlier sheet before showing this one, so filterSheet tracks the one on
        // screen.
        if (this.filterSheet != null) {
            this.filterSheet.dismiss();
        }
        this.filterSheet = sheet;
        this.filterSheet.show(getChildFragmentManager(), HistoryFilterSheet.TAG);
    }

    /**
     * With show true, the text is set and shown while the progress bar and content are hidden.
     * With show false, only the text is hidden and the other views are left as they are.
     */
    public final void showMessage(boolean show, String message) {
        if (show) {
            binding.messageText.setText(message);
            binding.messageText.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            return;
        }
        binding.messageText.setVisibility(View.GONE);
    }

    @Override
    public void onCallClick(String phone) {
        String number;
        // A number with its own "+" country code is dialled as given. Only numbers of more than ten
        // digits that start with "91" lose their whitespace and that leading "91"; other numbers,
        // such as "9123456780", pass through as given. Then "+91" is prefixed, for example
        // "91 12345 67890" becomes "tel:+911234567890".
        if (phone.startsWith("+")) {
            number = phone;
        } else if (phone.startsWith("91") && phone.replaceAll("\\D", "").length() > 10) {
            number = "+91" + phone.replaceAll("\\s+", "").replaceFirst("91", "");
        } else {
            number = "+91" + phone;
        }
        // ACTION_DIAL opens the dialler with the number filled in and places no call itself.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing extra falls back to 0.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            this.startMillis = data.getLongExtra("selectionStartTimeInMillis", 0);
            this.endMillis = data.getLongExtra("selectionEndTimeInMillis", 0);
            loadHistory();
            // The date labels are updated after the reload starts, using the picked values.
            updateDateRangeText(this.startMillis, this.endMillis);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already in the menu, so only the history menu's items show.
        menu.clear();
        inflater.inflate(R.menu.menu_history, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history_date_range) {
            openDateRangePicker();
            return true;
        } else if (item.getItemId() != R.id.history_status_filter) {
            return super.onOptionsItemSelected(item);
        } else {
            openStatusFilter();
            return true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled through setItems in loadHistory, so it must exist
        // before the first load.
        this.adapter = new HistoryAdapter(getContext(), this);
        this.binding.recyclerView.setAdapter(this.adapter);
        loadHistory();
        updateDateRangeText(this.startMillis, this.endMillis);
    }

    /**
     * Formats both ends with DateFormats.DATE_DISPLAY_FORMAT in the default time zone; the English
     * locale only selects the calendar type.
     */
    public final void updateDateRangeText(Long startDate, Long endDate) {
        CharSequence format = DateFormats.DATE_DISPLAY_FORMAT;
        Calendar startCalendar = Calendar.getInstance(Locale.ENGLISH);
        Calendar endCalendar = Calendar.getInstance(Locale.ENGLISH);
        startCalendar.setTimeInMillis(startDate);
        endCalendar.setTimeInMillis(endDate);
        binding.startDateText.setText(DateFormat.format(format, startCalendar).toString());
        binding.endDateText.setText(DateFormat.format(format, endCalendar).toString());
    }
}
