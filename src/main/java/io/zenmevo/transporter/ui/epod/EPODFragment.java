/*
 * Shows EPOD records for a chosen time range and lets the user open one or pick a new range. Once
 * the view exists, loadEpods shows the progress bar and observes the repository result for the
 * stored account and the rangeStart to rangeEnd window. A successful list is stored in epodList,
 * its coordinates are turned into addresses on a background thread, and showEpods is then posted
 * back to fill the RecyclerView or show an empty message. The details screen and the range picker
 * both return through onActivityResult, where an OK result reloads the list; a picker result first
 * replaces the range.
 */
package io.zenmevo.transporter.ui.epod;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.zenmevo.lib.datetimerangepicker.DateTimeRangePickerActivity;
import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.epod.EPODModel;
import io.zenmevo.transporter.model.login.ServerError;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.AccountPreferences;
import unnamed.DateFormats;
import unnamed.EPODAdapter;
import unnamed.EpodRepository;
import unnamed.FragmentEPODBinding;
import unnamed.ResultObserver;

public final class EPODFragment extends Fragment implements EPODAdapter.OnEpodClickListener{

    /**
     * Set in onCreateView; setLoadingVisible, showEpods and formatAddress all dereference it, so
     * loadEpods must not run before the view is inflated.
     */
    public FragmentEPODBinding binding;
    /**
     * Null until the first successful fetch; showEpods calls size() on it, which is why it is only
     * reached from the success path.
     */
    public List<? extends EPODModel> epodList;
    public EPODAdapter adapter;
    // Request code for the date range picker
    public final int requestCode = 1002;
    /**
     * Both bounds are set when the fragment instance is created, to 29 days back, through
     * DateFormats.daysAgo, up to that moment. A range picked in the picker replaces them.
     */
    public long rangeStart = DateFormats.daysAgo(29).toDate().getTime();
    public long rangeEnd = new Date().getTime();

    static {
        new Companion(null);
    }

    /**
     * These static helpers forward to instance members, and they are what the fetch callback and
     * the lookup thread call.
     */
    public static final String lookupAddress(EPODFragment fragment, double latitude, double longitude) {
        return fragment.formatAddress(latitude, longitude);
    }

    public static final List<? extends EPODModel> getEpodList(EPODFragment fragment) {
        return fragment.epodList;
    }

    public static final void refreshEpodList(EPODFragment fragment) {
        fragment.showEpods();
    }

    public static final void setEpodList(EPODFragment fragment, List list) {
        fragment.epodList = list;
    }

    public static final void setLoading(EPODFragment fragment, boolean z) {
        fragment.setLoadingVisible(z);
    }

    @Override
    public void openEpodDetails(long epodId) {
        Intent intent = new Intent(getActivity(), EPODDetailsActivity.class);
        intent.putExtra("epodId", epodId);
        // Request code 1 is the one onActivityResult checks for the details screen.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including cancel, leaves the current list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadEpods();
        }
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to 0, so a result without the start time would set
            // rangeStart to the epoch start, and that 0 is what the reload passes on.
            rangeStart = data.getLongExtra("selectionStartTimeInMillis", 0);
            rangeEnd = data.getLongExtra("selectionEndTimeInMillis", 0);
            loadEpods();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_date_range, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_p_o_d, container, false);
        return this.binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.date_range) {
            openDateRangePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the date range item that opens the
        // picker does not appear.
        setHasOptionsMenu(true);
        loadEpods();
        // The layout manager is in place before any adapter, since showEpods is only reached
        // through a call posted later from the lookup thread.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    public final String formatAddress(double latitude, double longitude) {
        // The view's context, which stays set when a lookup outlasts the fragment's stay.
        Geocoder geocoder = new Geocoder(binding.getRoot().getContext(), Locale.getDefault());
        try {
            // getFromLocation blocks during the lookup, so this method is only called from the
            // background thread, and it asks for at most one match.
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (list == null || list.size() <= 0) {
                return "";
            }
            String addressLine = list.get(0).getAddressLine(0);
            String locality = list.get(0).getLocality();
            String adminArea = list.get(0).getAdminArea();
            String countryName = list.get(0).getCountryName();
            // The parts are joined with " , " and a missing part prints as null; for example, an
            // address line A with no locality gives "A , null , " followed by the rest.
            return addressLine + " , " + locality + " , " + adminArea + " , " + countryName;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed lookup yields an empty string, the same as no match, so the model's address
            // becomes empty and the loop goes on.
            return "";
        }
    }

    public final void loadEpods() {
        // The account id and the range are read on each call, so a reload after a new range is
        // picked uses the new bounds.
        Long accountId = AccountPreferences.getAccountId(getContext());
        setLoadingVisible(true);
        EpodRepository.fetchEpods(rangeStart, rangeEnd, accountId).getData().observe(getViewLifecycleOwner(), new ResultObserver<>(new ResultObserver.Callback<List<? extends EPODModel>>() {
            @Override
            public void onException(Exception e) {
                // Every outcome hides the progress bar first; an exception shows its text in a
                // short toast.
                setLoading(EPODFragment.this, false);
                Toast.makeText(EPODFragment.this.getContext(), "EPOD Expception: " + e, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onServerError(ServerError e) {
                setLoading(EPODFragment.this, false);
                // A null error only hides the progress bar, with no toast or log.
                if (e != null) {
                    Toast.makeText(EPODFragment.this.getContext(), "EPOD Error: " + e.getErrorDescription(), Toast.LENGTH_SHORT).show();
                    Log.e("EPODError ", e.getErrorDescription());
                }
            }

            @Override
            public void onSuccess(List<? extends EPODModel> result) {
                setLoading(EPODFragment.this, false);
                // A null result leaves epodList and the screen as they were.
                if (result != null) {
                    setEpodList(EPODFragment.this, result);
                    // The lookups block, so they run on a thread of their own. The view posts the
                    // refresh to the main thread; a view already gone never runs it.
                    View root = binding.getRoot();
                    new Thread(() -> {
                        Iterator<? extends EPODModel> iterator = EPODFragment.getEpodList(EPODFragment.this).iterator();
                        while (iterator.hasNext()) {
                            EPODModel model = iterator.next();
                            // A model missing either coordinate keeps whatever address it already
                            // had. The others get theirs set in place on the same objects the
                            // adapter will show.
                            if (!(model.getLatitude() == null || model.getLongitude() == null)) {
                                model.setAddress(EPODFragment.lookupAddress(EPODFragment.this, model.getLatitude(), model.getLongitude()));
                            }
                        }
                        root.post(() -> refreshEpodList(EPODFragment.this));
                    }).start();
                }
            }
        }));
    }

    public final void openDateRangePicker() {
        // The picker opens on the current range and allows choices from one year before now to one
        // day after now, both in the default time zone; for example, opened at noon, the upper
        // bound is noon the next day.
        startActivityForResult(DateTimeRangePickerActivity.Companion.createIntent(getContext(), TimeZone.getDefault(), rangeStart, rangeEnd, DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).minusYears(1).toDate().getTime(), DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault())).plusDays(1).toDate().getTime()), this.requestCode);
    }

    public final void showEpods() {
        // A non-empty list gets a new adapter each time. An empty list hides the content and
        // shows the "No EPOD" text.
        if (this.epodList.size() > 0) {
            // A list that follows an empty one shows the content again.
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            this.binding.emptyText.setVisibility(View.GONE);
            // The adapter gets this fragment as its OnEpodClickListener, so its click events come
            // back to openEpodDetails.
            this.adapter = new EPODAdapter(requireContext(), this.epodList, this);
            this.binding.recyclerView.setAdapter(this.adapter);
            return;
        }
        this.binding.contentLayout.setVisibility(View.GONE);
        this.binding.emptyText.setVisibility(View.VISIBLE);
        this.binding.emptyText.setText("No EPOD");
    }

    public final void setLoadingVisible(boolean isLoading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        this.binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
