/*
 * Shows a titled list of date-range presets in an AlertDialog and maps the tapped row's position
 * to one Listener method. The position indexes PRESETS, so the switch cases must stay in the same
 * order as the array. The listener is captured on each show call, so one instance can serve
 * several callers.
 */
package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Lists the range presets; choosing one calls its method on the listener and closes the list.
 * Cancelling the list calls nothing.
 */
public final class QuickSelectDialog {

    /**
     * Labels are in list order, so adding, removing or reordering one shifts every later position
     * the switch relies on.
     */
    private static final String[] PRESETS = {
        "Today",
        "Yesterday",
        "Last 7 days",
        "Last 15 days",
        "Last 30 days",
        "This Week",
        "Last Week",
        "This Month",
        "Last Month",
        "Last 6 Months"
    };

    public final void show(Activity activity, final Listener listener) {
        new AlertDialog.Builder(activity)
            .setTitle("Quick select")
            .setItems(PRESETS, (dialog, which) -> {
                // The value which is the tapped row's position; for example, 2 ("Last 7 days")
                // calls onLast7Days.
                switch (which) {
                    case 0:
                        listener.onToday();
                        break;
                    case 1:
                        listener.onYesterday();
                        break;
                    case 2:
                        listener.onLast7Days();
                        break;
                    case 3:
                        listener.onLast15Days();
                        break;
                    case 4:
                        listener.onLast30Days();
                        break;
                    case 5:
                        listener.onThisWeek();
                        break;
                    case 6:
                        listener.onLastWeek();
                        break;
                    case 7:
                        listener.onThisMonth();
                        break;
                    case 8:
                        listener.onLastMonth();
                        break;
                    // With the current ten labels, only position 9 ("Last 6 Months") reaches this
                    // branch; an eleventh label would also land here.
                    default:
                        listener.onLast6Months();
                        break;
                }
            })
            .show();
    }

    /**
     * One method per preset.
     */
    public interface Listener {
        void onLastWeek();

        void onThisWeek();

        void onLastMonth();

        void onThisMonth();

        void onLast6Months();

        void onToday();

        void onYesterday();

        void onLast15Days();

        void onLast7Days();

        void onLast30Days();
    }
}
