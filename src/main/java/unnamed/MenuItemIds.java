package unnamed;

/**
 * Menu item ids of the date-time range picker library, as its R has them.
 */
public final class MenuItemIds {

    public static final int DONE = io.zenmevo.lib.datetimerangepicker.R.id.done;
}
