package unnamed;

import android.view.MotionEvent;

public final class MotionEventUtils {

    /**
     * Get source attribute of the event and check whether it has the given source.
     *
     * @param event
     *            The motion event to be examined.
     * @param source
     *            The input source to check against.
     * @return Whether the event has the given source.
     */
    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be present, e.g. a two-flag source matches only events carrying
        // both; a source of 0 always matches.
        return (event.getSource() & source) == source;
    }
}
