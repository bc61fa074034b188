/*
 * Shows a screen for choosing a date-time range: a calendar selects the days, two buttons open
 * time dialogs for the start and end times, and the toolbar's done item returns the view model's
 * result intent. The caller builds the launching intent with Companion.createIntent, which carries
 * a time zone id and optional start, end, min and max epoch millis. onCreate reads the zone,
 * restores the view model from those extras, and then wires the binding, calendar and listeners.
 * The view model and binding are created lazily on first access, and the first binding access sets
 * the content view. A QuickSelectDialog shown at the end of onCreate offers preset ranges; each
 * preset computes start and end millis in the chosen zone and hands them to returnResult, which
 * finishes the activity.
 */
package io.zenmevo.lib.datetimerangepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;

import unnamed.ActivityDateTimeRangePickerBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import unnamed.DateTimeRangePickerViewModel;
import unnamed.DateTimeRangeRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.QuickSelectDialog;

public final class DateTimeRangePickerActivity extends AppCompatActivity implements QuickSelectDialog.Listener {

    /**
     * Single holder for createIntent, built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The first getValue runs ViewModelInitializer, which builds the view model on a repository
     * over the application context; later calls return the same instance.
     */
    public final Lazy<DateTimeRangePickerViewModel> viewModel = LazyKt.lazy(
        new ViewModelInitializer());

    /**
     * The first getValue runs BindingInitializer, which calls DataBindingUtil.setContentView, so
     * the first getBinding() inflates and installs the layout.
     */
    public final Lazy<ActivityDateTimeRangePickerBinding> binding = LazyKt.lazy(
        new BindingInitializer());

    /**
     * Assigned in onCreate from the launching intent; every quick-select preset reads it, so
     * presets must not run before onCreate.
     */
    public DateTimeZone timeZone;

    public final DateTimeRangePickerViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final ActivityDateTimeRangePickerBinding getBinding() {
        return this.binding.getValue();
    }

    /**
     * Static accessor used by the anonymous calendar listener to reach this activity's view model.
     */
    public static final DateTimeRangePickerViewModel viewModelOf(DateTimeRangePickerActivity activity) {
        return activity.getViewModel();
    }

    public static final void onNavigationClicked(DateTimeRangePickerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Returns true for every item, so any click counts as handled, but only the done item sets a
     * result and closes the screen.
     */
    public static final boolean onMenuItemSelected(DateTimeRangePickerActivity activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (item.getItemId() == R.id.done) {
            // The result intent comes from the view model's current state.
            activity.setResult(RESULT_OK, activity.getViewModel().getResultIntent());
            activity.finish();
        }
        return true;
    }

    public static final void onStartTimeClicked(DateTimeRangePickerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DateTime startTime = activity.getViewModel().startTime().getValue();
        // Throws if the view model holds no start time, so a start time must exist before this
        // button is tapped.
        Intrinsics.checkNotNull(startTime);
        activity.showTimePicker(startTime, activity.getViewModel().getStartTimeSetListener());
    }

    public static final void onEndTimeClicked(DateTimeRangePickerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DateTime endTime = activity.getViewModel().endTime().getValue();
        // Same precondition as the start button: the view model must already hold an end time.
        Intrinsics.checkNotNull(endTime);
        activity.showTimePicker(endTime, activity.getViewModel().getEndTimeSetListener());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Let the window draw the status bar background in the app's colour
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        }

        Bundle extras = getIntent().getExtras();
        // The zone id comes from the extra written by createIntent; TimeZone.getTimeZone falls
        // back to GMT for an id it does not recognise.
        this.timeZone = DateTimeZone.forTimeZone(
            TimeZone.getTimeZone(extras != null ? extras.getString(DateTimeRangePickerViewModel.Companion.getTimeZoneKey()) : null));
        Bundle stateExtras = getIntent().getExtras();
        if (stateExtras != null) {
            // Restores start, end, min and max from the same extras bundle, so the values read
            // below already reflect the launching intent.
            getViewModel().restoreState(stateExtras);
        }

        // First binding access, which inflates the layout here, after the view model's state has
        // been restored.
        getBinding().setViewModel(getViewModel());

        final Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        toolbar.inflateMenu(R.menu.date_time_range_picker_menu);
        final DateTimeRangePickerActivity activity = this;
        toolbar.setNavigationOnClickListener(view -> onNavigationClicked(activity, view));
        toolbar.setOnMenuItemClickListener(item -> onMenuItemSelected(activity, item));

        final CalendarPickerView calendarPickerView = getBinding().calendarPickerView;
        Intrinsics.checkNotNullExpressionValue(calendarPickerView, "binding.calendarPickerView");
        // The calendar's bounds come from the view model. RANGE mode lets the user pick two days,
        // and the calendar treats every day between them as selected.
        calendarPickerView.init(getViewModel().getMinDate(), getViewModel().getMaxDate())
            .inMode(CalendarPickerView.SelectionMode.RANGE);

        final DateTime start = getViewModel().startTime().getValue();
        if (start != null) {
            // The start date is selected first so that selecting the end next forms a range rather
            // than replacing it.
            calendarPickerView.selectDate(start.toDate());
        }
        final DateTime end = getViewModel().endTime().getValue();
        if (end != null) {
            // The calendar's last day ends at 23:59:00, before an end at 23:59:59.999 on it, so the
            // end's day is selected by its start in the calendar's (the device's) zone.
            calendarPickerView.selectDate(end.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay().toDate());
        }

        // Both callbacks pass the calendar's full current selection to the view model, so it
        // recomputes from the calendar's state instead of tracking single clicks.
        calendarPickerView
            .setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
                @Override
                public void onDateSelected(Date date) {
                    Intrinsics.checkNotNullParameter(date, "date");
                    DateTimeRangePickerViewModel viewmodel = viewModelOf(
                        DateTimeRangePickerActivity.this);
                    List<Date> selectedDates = calendarPickerView.getSelectedDates();
                    Intrinsics.checkNotNullExpressionValue(selectedDates, "calendarPickerView.selectedDates");
                    viewmodel.updateSelectedDates(selectedDates);
                }

                @Override
                public void onDateUnselected(Date date) {
                    Intrinsics.checkNotNullParameter(date, "date");
                    DateTimeRangePickerViewModel viewmodel = viewModelOf(
                        DateTimeRangePickerActivity.this);
                    List<Date> selectedDates = calendarPickerView.getSelectedDates();
                    Intrinsics.checkNotNullExpressionValue(selectedDates, "calendarPickerView.selectedDates");
                    viewmodel.updateSelectedDates(selectedDates);
                }
            });

        getBinding().startTimeButton
            .setOnClickListener(view -> DateTimeRangePickerActivity.onStartTimeClicked(activity, view));
        getBinding().endTimeButton
            .setOnClickListener(view -> DateTimeRangePickerActivity.onEndTimeClicked(activity, view));

        // Shown on every onCreate, including when the activity is recreated; this activity is the
        // listener for the presets.
        QuickSelectDialog dialog = new QuickSelectDialog();

        dialog.show(this, activity);
    }


    @Override
    public void onLastWeek() {
        Toast.makeText(this, "Last Week", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusWeeks(1)
                         .withDayOfWeek(DateTimeConstants.MONDAY)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .withDayOfWeek(DateTimeConstants.MONDAY)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime() - 1
        );
    }

    @Override
    public void onThisWeek() {
        Toast.makeText(this, "This Week", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .withDayOfWeek(DateTimeConstants.MONDAY)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }

    @Override
    public void onLastMonth() {
        Toast.makeText(this, "Last Month", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusMonths(1)
                         .withDayOfMonth(1)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .withDayOfMonth(1)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime() - 1
        );
    }

    @Override
    public void onThisMonth() {
        Toast.makeText(this, "This Month", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .withDayOfMonth(1)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }


    @Override
    public void onLast6Months() {
        Toast.makeText(this, "Last 6 Months", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusMonths(6)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }


    @Override
    public void onToday() {
        Toast.makeText(this, "Today", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusDays(0)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }


    @Override
    public void onYesterday() {
        Toast.makeText(this, "Yesterday", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusDays(1)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .minusDays(0)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime() - 1
        );
    }

    @Override
    public void onLast15Days() {
        Toast.makeText(this, "Last 15 days", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusDays(14)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }

    @Override
    public void onLast7Days() {
        Toast.makeText(this, "Last 7 days", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusDays(6)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }

    @Override
    public void onLast30Days() {
        Toast.makeText(this, "Last 30 days", Toast.LENGTH_SHORT).show();

        returnResult(DateTime.now(timeZone)
                         .minusDays(29)
                         .withHourOfDay(0)
                         .withMinuteOfHour(0)
                         .withSecondOfMinute(0)
                         .withMillisOfDay(0)
                         .toDate()
                         .getTime(),
                     DateTime.now(timeZone)
                         .toDate()
                         .getTime()
        );
    }

    /**
     * Both arguments are epoch millis. The result repeats the zone id from the launching intent,
     * which is null when that intent has no extras, so the caller can interpret the range in the
     * same zone. The method sets RESULT_OK and finishes.
     */
    public final void returnResult(long startTime, long endTime) {
        String timezoneId = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                timezoneId = extras.getString(DateTimeRangePickerViewModel.Companion.getTimeZoneKey());
            }
        }
        Intent resultIntent = new Intent()
            .putExtra(DateTimeRangePickerViewModel.Companion.getStartTimeKey(), startTime)
            .putExtra(DateTimeRangePickerViewModel.Companion.getEndTimeKey(), endTime)
            .putExtra(DateTimeRangePickerViewModel.Companion.getTimeZoneKey(), timezoneId);

        Intrinsics.checkNotNullExpressionValue(resultIntent, "Intent()\n               …EY_TIME_ZONE, timeZoneId)");

        setResult(RESULT_OK, resultIntent);
        finish();
    }


    /**
     * The dialog opens at the given time's hour and minute, uses a 24-hour clock when the device's
     * format setting says so, and reports the choice to the view model's listener.
     */
    public final void showTimePicker(DateTime currentTime, TimePickerDialog.OnTimeSetListener callBack) {

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
            callBack,
            currentTime.getHourOfDay(),
            currentTime.getMinuteOfHour(),
            DateFormat.is24HourFormat(this));

        timePickerDialog.show();
    }

    /**
     * Zero-argument function handed to LazyKt.lazy; super(0) declares the arity that the Kotlin
     * Lambda base expects.
     */
    private final class ViewModelInitializer extends Lambda<DateTimeRangePickerViewModel> implements
        Function0<DateTimeRangePickerViewModel> {

        @Override
        public final DateTimeRangePickerViewModel invoke() {
            Context applicationContext = DateTimeRangePickerActivity.this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext,
                                                   "applicationContext");

            DateTimeRangeRepository repository = new DateTimeRangeRepository(applicationContext);
            return new DateTimeRangePickerViewModel(repository);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    /**
     * Zero-argument function for the binding lazy; invoking it sets this activity's content view
     * as a side effect.
     */
    private final class BindingInitializer extends Lambda<ActivityDateTimeRangePickerBinding> implements
        Function0<ActivityDateTimeRangePickerBinding> {

        @Override
        public final ActivityDateTimeRangePickerBinding invoke() {
            return DataBindingUtil.setContentView(DateTimeRangePickerActivity.this, R.layout.date_time_range_picker);
        }

        BindingInitializer() {
            super(0);
        }
    }


    /**
     * Factory method to create intents to start [DateTimeRangePickerActivity].
     *
     * @param context  Context for the intent
     * @param timezone Timezone for the intent
     */
    public static final class Companion {

        /**
         * Arguments left null leave their key out of the intent instead of storing a value.
         * Context and timezone are required, and checkNotNull throws for either being null. The
         * zone is stored as its id string, which onCreate and returnResult read back with the same
         * key.
         */
        public final Intent createIntent(Context context,
                                         TimeZone timezone,
                                         Long startTime,
                                         Long endTime,
                                         Long minDate,
                                         Long maxDate) {
            Intrinsics.checkNotNull(context);
            Intent intent = new Intent(context,
                                       DateTimeRangePickerActivity.class);
            if (startTime != null) {
                intent.putExtra(DateTimeRangePickerViewModel.Companion.getStartTimeKey(), startTime.longValue());
            }
            if (endTime != null) {
                intent.putExtra(DateTimeRangePickerViewModel.Companion.getEndTimeKey(), endTime.longValue());
            }
            if (minDate != null) {
                intent.putExtra(DateTimeRangePickerViewModel.Companion.getMinDateKey(), minDate.longValue());
            }
            if (maxDate != null) {
                intent.putExtra(DateTimeRangePickerViewModel.Companion.getMaxDateKey(), maxDate.longValue());
            }
            String timeZoneKey = DateTimeRangePickerViewModel.Companion.getTimeZoneKey();
            Intrinsics.checkNotNull(timezone);
            intent.putExtra(timeZoneKey,
                            timezone.getID());

            return intent;
        }

        public Companion() {
        }

        /**
         * Used only to build the static Companion instance; it delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
