/*
 * Drives DateTimeRangePickerActivity under Robolectric the way a user would and checks what it
 * returns. Each test builds the launch intent with intentFor and starts the activity with open. It
 * then acts on the calendar, the time dialogs, the toolbar or the quick-select list, and reads the
 * result code and extras back through assertResult.
 */
package io.zenmevo.lib.datetimerangepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.FirebaseApp;
import com.squareup.timessquare.CalendarCellView;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DateTimeRangePickerActivityTest {

    private static final String KOLKATA = "Asia/Kolkata";

    @After
    public void tearDown() {
        // Undoes the preset test's setCurrentMillisFixed; without this, later tests would see a
        // frozen Joda clock.
        DateTimeUtils.setCurrentMillisSystem();
        // Each test's application initializes Firebase again in the same process.
        FirebaseApp.clearInstancesForTest();
    }

    private static DateTimeRangePickerActivity open(Intent intent) {
        ActivityController<DateTimeRangePickerActivity> controller =
            Robolectric.buildActivity(DateTimeRangePickerActivity.class, intent).setup();
        // Runs the tasks posted during setup, so the calendar and any dialog are in place before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Turns each DateTime into epoch millis, while the zone goes in separately as a
     * java.util.TimeZone; the order is start, end, min, max.
     */
    private static Intent intentFor(TimeZone zone, DateTime start, DateTime end, DateTime min, DateTime max) {
        return DateTimeRangePickerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), zone,
            start.getMillis(), end.getMillis(), min.getMillis(), max.getMillis());
    }

    private static void assertResult(Activity activity, DateTime start, DateTime end, String zone) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        // A missing extra reads as 0, so a dropped extra fails unless the expected instant is the
        // epoch itself.
        assertEquals(start.getMillis(), data.getLongExtra("selectionStartTimeInMillis", 0));
        assertEquals(end.getMillis(), data.getLongExtra("selectionEndTimeInMillis", 0));
        assertEquals(zone, data.getStringExtra("timeZone"));
    }

    /** Clicks the calendar cell of that day in its own month, as a user's tap does. */
    private static boolean tapDay(View view, LocalDate day) throws Exception {
        // A date can also appear as filler in a neighbouring month's grid; isCurrentMonth skips
        // those copies so the click lands on the day's own cell.
        if (view instanceof CalendarCellView && ((CalendarCellView) view).isCurrentMonth()) {
            // The date is reached through the cell tag's getDate by reflection; setAccessible lets
            // the call through even if the tag's class is not public.
            Method getDate = view.getTag().getClass().getMethod("getDate");
            getDate.setAccessible(true);
            if (LocalDate.fromDateFields((Date) getDate.invoke(view.getTag())).equals(day)) {
                // Returns performClick's result, which is true only when the cell has a click
                // listener, so an unclickable cell makes tap fail.
                return view.performClick();
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapDay(((ViewGroup) view).getChildAt(i), day)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void tap(DateTimeRangePickerActivity activity, LocalDate day) throws Exception {
        assertTrue("no cell for " + day, tapDay(activity.getBinding().calendarPickerView, day));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects the click to open a TimePickerDialog as the newest dialog. updateTime only moves the
     * picker; the positive button fires the time-set callback, and the idle runs what that
     * callback posts.
     */
    private static void setTime(View button, int hour, int minute) {
        button.performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheGivenRangeAndDoneReturnsItUnchanged() {
        DateTimeZone zone = DateTimeZone.forID(KOLKATA);
        DateTime start = DateTime.now(zone).minusDays(3).withTime(8, 30, 0, 0);
        DateTime end = DateTime.now(zone).minusDays(1).withTime(17, 5, 0, 0);
        DateTimeRangePickerActivity activity = open(intentFor(TimeZone.getTimeZone(KOLKATA), start, end,
            DateTime.now(zone).minusYears(1), DateTime.now(zone).plusDays(1)));

        List<Date> selected = activity.getBinding().calendarPickerView.getSelectedDates();
        // The calendar must open with the range selected: its first and last selected dates are
        // the start and end days.
        assertEquals(new LocalDate(start.getMillis()), LocalDate.fromDateFields(selected.get(0)));
        assertEquals(new LocalDate(end.getMillis()), LocalDate.fromDateFields(selected.get(selected.size() - 1)));
        assertTrue(activity.getBinding().startTimeButton.getText().toString().contains(start.toString("d MMM yyyy")));

        // Pressing Done with no changes must return the exact opening millis and the Kolkata zone
        // id.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.done, 0);
        assertResult(activity, start, end, KOLKATA);
    }

    @Test
    public void pickedDatesAndTimesAreReturnedOnDone() throws Exception {
        // Like the callers: the device zone, so the calendar's days and the range's days agree.
        DateTimeZone zone = DateTimeZone.getDefault();
        // First day of the current month; the opening range runs from day 3 at 08:30 to day 5 at
        // 17:00.
        LocalDate month = LocalDate.now(zone).withDayOfMonth(1);
        // The latest selectable time is two months ahead, so days 10 and 20 of this month can be
        // tapped even when they lie after today.
        DateTimeRangePickerActivity activity = open(intentFor(TimeZone.getDefault(),
            month.plusDays(2).toDateTime(new LocalTime(8, 30), zone),
            month.plusDays(4).toDateTime(new LocalTime(17, 0), zone),
            DateTime.now(zone).minusYears(1), DateTime.now(zone).plusMonths(2)));

        // Two taps make day 10 to day 20 the range, replacing days 3 to 5.
        tap(activity, month.plusDays(9));
        tap(activity, month.plusDays(19));
        setTime(activity.getBinding().startTimeButton, 9, 15);
        setTime(activity.getBinding().endTimeButton, 18, 45);
        assertTrue(activity.getBinding().endTimeButton.getText().toString().contains(":45"));

        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.done, 0);
        // The taps set the days and the dialogs set the times: from the 10th at 09:15 to the 20th
        // at 18:45.
        assertResult(activity, month.plusDays(9).toDateTime(new LocalTime(9, 15), zone),
            month.plusDays(19).toDateTime(new LocalTime(18, 45), zone), TimeZone.getDefault().getID());
    }

    @Test
    public void eachQuickSelectPresetReturnsItsRange() {
        DateTimeZone zone = DateTimeZone.forID(KOLKATA);
        // A Wednesday afternoon.
        DateTime now = new DateTime(2024, 3, 13, 15, 30, zone);
        // Pins Joda's current time to 13 March 2024, 15:30 in Kolkata, so every expected range is
        // fixed.
        DateTimeUtils.setCurrentMillisFixed(now.getMillis());
        // Rows follow the order of the quick-select list. An N-day row starts at midnight N−1 days
        // back: 7 days from 13 March starts on 7 March, and 30 days starts on 13 February in this
        // leap year. The week rows start on Monday 11 and Monday 4 March. A closed period ends one
        // millisecond before the next period starts, e.g. row 1 ends at 12 March 23:59:59.999. The
        // six-month row keeps the time of day, 15:30.
        DateTime[][] expected = {
            {new DateTime(2024, 3, 13, 0, 0, zone), now},                                     // Today
            {new DateTime(2024, 3, 12, 0, 0, zone), new DateTime(2024, 3, 13, 0, 0, zone).minusMillis(1)},
            {new DateTime(2024, 3, 7, 0, 0, zone), now},                                      // Last 7 days
            {new DateTime(2024, 2, 28, 0, 0, zone), now},                                     // Last 15 days
            {new DateTime(2024, 2, 13, 0, 0, zone), now},                                     // Last 30 days
            {new DateTime(2024, 3, 11, 0, 0, zone), now},                                     // This week
            {new DateTime(2024, 3, 4, 0, 0, zone), new DateTime(2024, 3, 11, 0, 0, zone).minusMillis(1)},
            {new DateTime(2024, 3, 1, 0, 0, zone), now},                                      // This month
            {new DateTime(2024, 2, 1, 0, 0, zone), new DateTime(2024, 3, 1, 0, 0, zone).minusMillis(1)},
            {new DateTime(2023, 9, 13, 15, 30, zone), now},                                   // Last 6 months
        };
        for (int i = 0; i < expected.length; i++) {
            // A fresh activity is opened for each row, since choosing a preset finishes the
            // activity.
            DateTimeRangePickerActivity activity = open(intentFor(TimeZone.getTimeZone(KOLKATA),
                now.minusDays(2), now, now.minusYears(1), now.plusDays(1)));
            // The quick-select list is taken to be the newest dialog right after opening.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getListView().performItemClick(null, i, i);
            assertResult(activity, expected[i][0], expected[i][1], KOLKATA);
        }
    }

    @Test
    public void navigationArrowCancels() {
        DateTime now = DateTime.now();
        DateTimeRangePickerActivity activity = open(intentFor(TimeZone.getDefault(),
            now.minusDays(1), now, now.minusYears(1), now.plusDays(1)));
        Toolbar toolbar = activity.getBinding().toolbar;
        // Keeps the last ImageButton among the toolbar's children and treats it as the navigation
        // arrow.
        ImageButton navigation = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) toolbar.getChildAt(i);
            }
        }
        assertNotNull(navigation);
        navigation.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
