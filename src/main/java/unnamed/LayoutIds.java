package unnamed;

/**
 * Layout ids of the date-time range picker library, as its R has them.
 */
public final class LayoutIds {

    public static final int DATE_TIME_RANGE_PICKER = io.zenmevo.lib.datetimerangepicker.R.layout.date_time_range_picker;
}
