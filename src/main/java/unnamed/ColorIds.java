package unnamed;

/**
 * Colour ids of the date-time range picker library, as its R has them.
 */
public final class ColorIds {

    public static final int STATUS_BAR = io.zenmevo.lib.datetimerangepicker.R.color.status_bar;
}
