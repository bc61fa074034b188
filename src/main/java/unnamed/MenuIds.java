package unnamed;

/**
 * Menu ids of the date-time range picker library, as its R has them.
 */
public final class MenuIds {

    public static final int TOOLBAR_MENU = io.zenmevo.lib.datetimerangepicker.R.menu.date_time_range_picker_menu;
}
