/*
 * Lists spot auctions for the signed-in user and lets the user narrow the list by status, pricing
 * unit and date range. onViewCreated formats the default range, from 29 days ago to now, into
 * startDateText and endDateText, starts a query and attaches the adapter. Each filter change
 * updates its shared field (statusFilter, pricingUnit or the date texts) and then calls
 * loadAuctions, which builds the query from all of these fields together. The two filter sheets
 * report back through listeners set in showStatusSheet and showPricingSheet; the date picker
 * reports through onActivityResult under request code 1002. Tapping an auction opens
 * AuctionDetailsActivity.
 */
package io.zenmevo.transporter.ui.spotauctions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.ServerError;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionModel;
import io.zenmevo.transporter.model.spotauctions.SpotAuctionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.AccountPreferences;
import unnamed.AuctionListAdapter;
import unnamed.DateFormats;
import unnamed.FragmentSpotAuctionsBinding;
import unnamed.Resource;
import unnamed.ResultObserver;
import unnamed.SpotAuctionService;

public class SpotAuctionsFragment extends Fragment implements AuctionListAdapter.AuctionActionListener {

    public Long userId;
    public List<SpotAuctionModel> spotAuctions;
    public AuctionListAdapter adapter;
    public FragmentSpotAuctionsBinding binding;
    /**
     * Null means no status filter. Otherwise it holds OPEN, ONGOING or CLOSED, as set by the
     * status sheet listener.
     */
    public String statusFilter;
    /**
     * Null means no pricing filter. Otherwise it holds per-tonne, per-km or per-vehicle.
     */
    public String pricingUnit;
    /**
     * The last sheet shown by either show method. It is dismissed before the next sheet is shown,
     * so a newly opened filter sheet replaces the previous one.
     */
    public BottomSheetDialogFragment activeSheet;
    /**
     * Kept so that loadAuctions can remove the observers of the current query before it starts the
     * next one.
     */
    public LiveData<Resource<SpotAuctionResponse>> auctionsData;
    /**
     * Range bounds formatted with DateFormats.DATE_PATTERN. The service receives these texts, not
     * the millisecond fields.
     */
    public String startDateText;
    public String endDateText;
       /**
        * Default range start, 29 days before the fragment is created. Together with endTimeMillis
        * (the creation time), it also sets the picker's initial selection.
        */
       public long startTimeMillis = DateFormats.daysAgo(29).toDate().getTime();
    public long endTimeMillis = new Date().getTime();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spot_auctions, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Read each time the view is created; every query in loadAuctions sends this id.
        userId = AccountPreferences.getUserId(getActivity());
        // Formats both bounds in the device's default time zone, because Calendar.getInstance uses
        // it. This must happen before loadAuctions below reads the texts.
        SimpleDateFormat format = new SimpleDateFormat(DateFormats.DATE_PATTERN);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTimeMillis);
        startDateText= format.format(startCalendar.getTime());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTimeMillis);
        endDateText=format.format(endCalendar.getTime());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.auctionList.setLayoutManager(layoutManager);
        // Starts the first query with no status or pricing filter, because both fields are still
        // null at this point.
        loadAuctions();
        binding.auctionList.setAdapter(adapter =
                new AuctionListAdapter(getContext(), new ArrayList<>(), this));
        binding.statusButton.setOnClickListener(this::onStatusClick);
        binding.pricingButton.setOnClickListener(this::onPricingClick);
        binding.dateRangeButton.setOnClickListener(this::onDateRangeClick);
    }



    private void onStatusClick(View view) {
        showStatusSheet();
    }

    private void onPricingClick(View view) {
        showPricingSheet();
    }

    private void onDateRangeClick(View view) {
        showDateRangePicker();
    }

    /**
     * Reuses a sheet already registered under the tag, or creates a new one. The listener is set
     * again on every call because the sheet keeps it only in a plain field.
     */
    public final void showPricingSheet() {
        PricingFilterSheet sheet = (PricingFilterSheet) getChildFragmentManager()
                .findFragmentByTag(PricingFilterSheet.TAG);
        if (sheet == null) {
            sheet = PricingFilterSheet.newInstance();
        }
        sheet.setListener(new PricingFilterSheet.PricingListener() {
            @Override
            public void onSelected(PricingFilterSheet.PricingUnit pricingUnit) {
                binding.pricingIndicator.setVisibility(View.VISIBLE);
                // Maps the sheet's constant to the query value. For example, SECOND, shown as
                // Per-Km, becomes per-km.
                switch (pricingUnit) {
                    case FIRST:
                        SpotAuctionsFragment.this.pricingUnit = "per-tonne";
                        break;
                    case SECOND:
                        SpotAuctionsFragment.this.pricingUnit = "per-km";
                        break;
                    case THIRD:
                        SpotAuctionsFragment.this.pricingUnit = "per-vehicle";
                        break;
                }
                // Reloads with the new pricing unit together with the current status and date
                // texts.
                loadAuctions();
                activeSheet.dismiss();
            }

            @Override
            public void onClear() {
                binding.pricingIndicator.setVisibility(View.GONE);
                pricingUnit = null;
                loadAuctions();
                activeSheet.dismiss();
            }
        });
        // Dismisses the sheet that was open last, whether status or pricing, before this one is
        // shown.
        if (activeSheet != null) {
            activeSheet.dismiss();
        }
        sheet.show(getChildFragmentManager(), PricingFilterSheet.TAG);
        // Stored so that both the listener callbacks and the next show call can dismiss it.
        activeSheet = sheet;
    }

    public final void showStatusSheet() {
        StatusFilterSheet sheet = (StatusFilterSheet) getChildFragmentManager()
                .findFragmentByTag(StatusFilterSheet.TAG);
        if (sheet == null) {
            sheet = StatusFilterSheet.newInstance();
        }
        sheet.setListener(new StatusFilterSheet.StatusListener() {
            @Override
            public void onSelected(StatusFilterSheet.Status status) {
                binding.statusIndicator.setVisibility(View.VISIBLE);
                switch (status) {
                    // For example, SECOND, shown as On Going, becomes ONGOING.
                    case FIRST:
                        statusFilter = "OPEN";
                        break;
                    case SECOND:
                        statusFilter = "ONGOING";
                        break;
                    case THIRD:
                        statusFilter = "CLOSED";
                        break;
                }

                loadAuctions();
                activeSheet.dismiss();
            }

            @Override
            public void onClear() {
                binding.statusIndicator.setVisibility(View.GONE);
                // Resets only the status filter; the pricing and date filters are kept.
                statusFilter = null;
                loadAuctions();
                activeSheet.dismiss();
            }
        });
        if (activeSheet != null) {
            activeSheet.dismiss();
        }
        sheet.show(getChildFragmentManager(), StatusFilterSheet.TAG);
        activeSheet = sheet;
    }

    /**
     * Opens the picker with the current range preselected. Selectable bounds run from one year
     * before now to three months after now, in the device time zone. The chosen range comes back
     * in onActivityResult.
     */
    public final void showDateRangePicker() {
        Intent dateRangePickerIntent = DateTimeRangePickerActivity.Companion.createIntent(
                getContext(), TimeZone.getDefault(),
                startTimeMillis, endTimeMillis,
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusYears(1).toDate().getTime(),
                DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusMonths(3).toDate().getTime());
        startActivityForResult(dateRangePickerIntent, 1002);
    }

    /**
     * Hides the list but keeps the filter options, so that other filters can be chosen. Only
     * showLoading(true) makes contentView visible again.
     */
    public final void showError(String errorText) {
        binding.contentView.setVisibility(View.GONE);
        binding.optionsView.setVisibility(View.VISIBLE);
        binding.errorText.setVisibility(View.VISIBLE);
        binding.errorText.setText(errorText);
    }

    /**
     * With true, it shows the spinner and the list and hides the error text. With false, it only
     * hides the spinner and leaves contentView and the error text as they were, so showError's
     * hidden list stays hidden.
     */
    public final void showLoading(boolean loading) {
        if (loading) {
            binding.progressView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.VISIBLE);
            binding.errorText.setVisibility(View.GONE);
        } else {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAuctionSelected(SpotAuctionModel spotAuctionModel, Boolean placeBid) {
        Intent intent = new Intent(getContext(), AuctionDetailsActivity.class);
        intent.putExtra("model", spotAuctionModel);
        intent.putExtra("placeBid",placeBid);
        startActivity(intent);

    }
     /**
      * Every call sends all current filters, with a fixed 1000 and 0 and the sort
      * "createdDate,desc". The result is observed with the fragment's view as lifecycle owner,
      * and an earlier query still unanswered is no longer observed. If the fragment is detached,
      * no query is made and the spinner stays visible.
      */
     public final void loadAuctions() {
        showLoading(true);
        // only query while attached to an activity
         if (getActivity() != null && isAdded()) {
             // Without this, a slower earlier response could arrive after the new one and replace
             // the list with results for filters that no longer apply.
             if (auctionsData != null) {
                 auctionsData.removeObservers(getViewLifecycleOwner());
             }
             // Arguments in order: user id, 1000, 0, sort, start text, end text, pricing unit,
             // status. A null pricingUnit or statusFilter is passed unchanged.
             auctionsData = SpotAuctionService
                    .fetchAuctions(userId,1000L,0L,"createdDate,desc",startDateText,endDateText,pricingUnit,statusFilter)
                    .toLiveData();
             auctionsData.observe(
                            getViewLifecycleOwner(),
                            new ResultObserver<SpotAuctionResponse>(new ResultObserver.Callback<SpotAuctionResponse>() {
                                @Override
                                public void onSuccess(SpotAuctionResponse spotAuctionResponse) {
                                    showLoading(false);

                                    // A null or empty result shows the error text instead of
                                    // updating the list; the adapter keeps its previous rows,
                                    // hidden along with contentView.
                                    if (spotAuctionResponse.getSpotAuctionModels() == null || spotAuctionResponse.getSpotAuctionModels().size() == 0) {
                                        showError("No Entries Found");
                                    } else {
                                        // Stored in the field and handed to the adapter, which
                                        // replaces its rows with this list.
                                        spotAuctions = spotAuctionResponse.getSpotAuctionModels();
                                        adapter.replaceAuctions(spotAuctions);
                                    }
                                }

                                @Override
                                public void onServerError(ServerError error) {
                                    // Server errors and exceptions only show a toast. contentView
                                    // is not hidden here, so the previous list stays visible.
                                    showLoading(false);
                                    Toast.makeText(getContext(), "Error:" + error.getErrorDescription(), Toast.LENGTH_SHORT)
                                            .show();
                                }

                                @Override
                                public void onException(Exception error) {
                                    showLoading(false);
                                    Toast.makeText(getContext(), "Exception:" + error.toString(), Toast.LENGTH_SHORT)
                                            .show();
                                }
                            })
                    );


        }
    }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the date picker's request is handled. A cancelled picker, or any other request,
        // leaves the range unchanged.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra falls back to 0 milliseconds. Both bounds are reformatted below
                // in the same way as in onViewCreated.
                startTimeMillis = data.getLongExtra("selectionStartTimeInMillis", 0L);
                endTimeMillis = data.getLongExtra("selectionEndTimeInMillis", 0L);
                SimpleDateFormat format = new SimpleDateFormat(DateFormats.DATE_PATTERN);
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTimeInMillis(startTimeMillis);
                startDateText= format.format(startCalendar.getTime());
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(endTimeMillis);
                endDateText=format.format(endCalendar.getTime());
                // The returned time zone id is only logged; the texts are formatted in the
                // device's default zone.
                String timeZoneId = data.getStringExtra("timeZone");

                Log.i("ContentValues", new Date(startTimeMillis).toString() + " " + new Date(endTimeMillis).toString() + " " + timeZoneId);
                loadAuctions();
                // Marks the date filter as active once the new query has started.
                binding.dateRangeIndicator.setVisibility(View.VISIBLE);
            }

        }
    }

}
