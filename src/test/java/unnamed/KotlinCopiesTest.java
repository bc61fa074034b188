/*
 * Checks IntRange's value semantics, the names reported by the main dispatcher, its immediate
 * variant and another HandlerContext, and whether createHandler's handler marks messages
 * asynchronous. The last test is pinned to SDK 35.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The copies of Kotlin and kotlinx-coroutines internals: IntRange, MainCoroutineDispatcher, createHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KotlinCopiesTest {

    @Test
    public void intRangeBoundsEmptinessEqualityHashAndText() {
        IntRange range = new IntRange(2, 5);
        assertEquals(2, range.getFirst());
        assertEquals(5, range.getLast());
        assertFalse(range.isEmpty());
        assertEquals(new IntRange(2, 5), range);
        assertNotEquals(new IntRange(2, 6), range);
        // The hash is first * 31 + last, so 2 * 31 + 5 = 67.
        assertEquals(67, range.hashCode());
        assertEquals("2..5", range.toString());

        IntRange empty = new IntRange(1, 0);
        assertTrue(empty.isEmpty());
        // Every empty range equals every other empty range, whatever their bounds.
        assertEquals(new IntRange(9, 3), empty);
        // An empty range hashes to -1 instead of to a value from its bounds.
        assertEquals(-1, empty.hashCode());
        assertEquals("1..0", empty.toString());
    }

    @Test
    public void mainDispatcherNamesTheMainOneItsImmediateOneAndNoOther() {
        MainCoroutineDispatcher main = Dispatchers.getMain();
        assertEquals("Dispatchers.Main", main.toString());
        assertEquals("Dispatchers.Main.immediate", main.getImmediate().toString());

        HandlerContext other = new HandlerContext(new Handler(getMainLooper()));
        // A HandlerContext that is not the main one falls back to its class name and identity
        // hash.
        assertEquals("HandlerContext@" + Integer.toHexString(System.identityHashCode(other)), other.toString());
    }

    @Test
    @Config(sdk = 35)
    public void createHandlerMakesAnAsyncHandlerOnlyWhenAsked() {
        Message viaAsync = Message.obtain();
        MainThreadHandlerKt.createHandler(getMainLooper(), true).sendMessage(viaAsync);
        // A handler made with async true marks each message it sends as asynchronous.
        assertTrue(viaAsync.isAsynchronous());

        Message viaPlain = Message.obtain();
        MainThreadHandlerKt.createHandler(getMainLooper(), false).sendMessage(viaPlain);
        assertFalse(viaPlain.isAsynchronous());
    }
}
