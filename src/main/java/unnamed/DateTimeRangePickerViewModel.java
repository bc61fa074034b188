package unnamed;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * State of the range picker: the selected start and end date-times, the selectable window and the
 * zone. The state is restored from the picker's intent extras and handed back in the result intent
 * under the same keys.
 */
public final class DateTimeRangePickerViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    private static final String KEY_START_TIME = "selectionStartTimeInMillis";
    private static final String KEY_END_TIME = "selectionEndTimeInMillis";
    private static final String KEY_MIN_DATE = "minDateInMillis";
    private static final String KEY_MAX_DATE = "maxDateInMillis";
    private static final String KEY_TIME_ZONE = "timeZone";

    private final MutableLiveData<DateTime> startTime = new MutableLiveData<>();
    private final MutableLiveData<DateTime> endTime = new MutableLiveData<>();

    /**
     * The zone ID as the caller gave it, echoed back in the result; null until restored.
     */
    private String timeZoneId;
    private DateTimeZone timeZone = DateTimeZone.getDefault();
    private Date minDate;
    private Date maxDate;

    /**
     * Sets the hour and minute of the start, keeping its day; seconds and millis become 0.
     */
    private final TimePickerDialog.OnTimeSetListener startTimeSetListener = (view, hourOfDay, minute) -> {
        DateTime value = startTime.getValue();
        if (value != null) {
            startTime.setValue(value.withTime(hourOfDay, minute, 0, 0));
        }
    };

    /**
     * Sets the hour and minute of the end, keeping its day; seconds and millis become 0.
     */
    private final TimePickerDialog.OnTimeSetListener endTimeSetListener = (view, hourOfDay, minute) -> {
        DateTime value = endTime.getValue();
        if (value != null) {
            endTime.setValue(value.withTime(hourOfDay, minute, 0, 0));
        }
    };

    public DateTimeRangePickerViewModel(DateTimeRangeRepository repository) {
    }

    public final LiveData<DateTime> startTime() {
        return startTime;
    }

    public final LiveData<DateTime> endTime() {
        return endTime;
    }

    public final TimePickerDialog.OnTimeSetListener getStartTimeSetListener() {
        return startTimeSetListener;
    }

    public final TimePickerDialog.OnTimeSetListener getEndTimeSetListener() {
        return endTimeSetListener;
    }

    /**
     * Reads the zone first, so that the start and end are in it. An unknown zone ID falls back to
     * GMT. A missing start or end leaves that bound unset.
     */
    public final void restoreState(Bundle state) {
        String zoneId = state.getString(KEY_TIME_ZONE);
        if (zoneId != null) {
            timeZoneId = zoneId;
            timeZone = DateTimeZone.forTimeZone(TimeZone.getTimeZone(zoneId));
        }
        if (state.containsKey(KEY_START_TIME)) {
            startTime.setValue(new DateTime(state.getLong(KEY_START_TIME), timeZone));
        }
        if (state.containsKey(KEY_END_TIME)) {
            endTime.setValue(new DateTime(state.getLong(KEY_END_TIME), timeZone));
        }
        if (state.containsKey(KEY_MIN_DATE)) {
            minDate = new Date(state.getLong(KEY_MIN_DATE));
        }
        if (state.containsKey(KEY_MAX_DATE)) {
            maxDate = new Date(state.getLong(KEY_MAX_DATE));
        }
    }

    /**
     * The first selectable date; without one in the intent, a year before now.
     */
    public final Date getMinDate() {
        return minDate != null ? minDate : DateTime.now(timeZone).minusYears(1).toDate();
    }

    /**
     * The end of the selectable window (the calendar excludes it); without one in the intent, a
     * year after now.
     */
    public final Date getMaxDate() {
        return maxDate != null ? maxDate : DateTime.now(timeZone).plusYears(1).toDate();
    }

    /**
     * The first and last of the calendar's selected dates (sorted, at the device's midnight)
     * become the days of the start and the end; each keeps its time of day. A bound that has no
     * time yet starts at 00:00 or ends at 23:59:59.999. An empty selection changes nothing.
     */
    public final void updateSelectedDates(List<Date> selectedDates) {
        if (selectedDates.isEmpty()) {
            return;
        }
        LocalDate first = LocalDate.fromDateFields(selectedDates.get(0));
        LocalDate last = LocalDate.fromDateFields(selectedDates.get(selectedDates.size() - 1));

        DateTime start = startTime.getValue();
        startTime.setValue(start != null ? start.withDate(first) : first.toDateTimeAtStartOfDay(timeZone));
        DateTime end = endTime.getValue();
        endTime.setValue(end != null ? end.withDate(last)
            : last.plusDays(1).toDateTimeAtStartOfDay(timeZone).minusMillis(1));
    }

    /**
     * The result for the caller: the bounds in epoch milliseconds and the zone ID it gave.
     */
    public final Intent getResultIntent() {
        Intent intent = new Intent();
        DateTime start = startTime.getValue();
        if (start != null) {
            intent.putExtra(KEY_START_TIME, start.getMillis());
        }
        DateTime end = endTime.getValue();
        if (end != null) {
            intent.putExtra(KEY_END_TIME, end.getMillis());
        }
        return intent.putExtra(KEY_TIME_ZONE, timeZoneId);
    }

    /**
     * The extra keys, shared by the picker's intent and its result.
     */
    public static final class Companion {

        public final String getStartTimeKey() {
            return KEY_START_TIME;
        }

        public final String getEndTimeKey() {
            return KEY_END_TIME;
        }

        public final String getMinDateKey() {
            return KEY_MIN_DATE;
        }

        public final String getMaxDateKey() {
            return KEY_MAX_DATE;
        }

        public final String getTimeZoneKey() {
            return KEY_TIME_ZONE;
        }
    }
}
