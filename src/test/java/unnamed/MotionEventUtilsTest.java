/*
 * Checks that MotionEventUtils.isFromSource is a bit-mask test: it is true only when every bit of
 * the given source is set in the event's source.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MotionEventUtilsTest {

    private static MotionEvent eventFrom(int source) {
        // A single-pointer ACTION_DOWN at (1, 1), in which only the source set next varies between
        // calls.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        event.setSource(source);
        return event;
    }

    @Test
    public void matchesOnlyWhenEveryBitOfTheSourceIsPresent() {
        MotionEvent touch = eventFrom(InputDevice.SOURCE_TOUCHSCREEN);
        assertTrue(MotionEventUtils.isFromSource(touch, InputDevice.SOURCE_TOUCHSCREEN));
        // The touchscreen source includes the pointer class bit, so that bit alone matches.
        assertTrue(MotionEventUtils.isFromSource(touch, InputDevice.SOURCE_CLASS_POINTER));
        // The mouse source shares the pointer class bit but not all of its bits, so it does not
        // match.
        assertFalse(MotionEventUtils.isFromSource(touch, InputDevice.SOURCE_MOUSE));
        // A zero mask has no bit that can be missing, so it matches any event.
        assertTrue(MotionEventUtils.isFromSource(eventFrom(InputDevice.SOURCE_MOUSE), 0));
    }
}
