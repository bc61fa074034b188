/*
 * Closed range of ints with step 1, empty whenever first exceeds last. All empty ranges compare
 * equal and share hash -1, e.g. 5..3 equals 2..1, while non-empty ranges compare and hash by both
 * bounds.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    static {
        new Companion(null);
        // Builds a Companion and an empty 1..0 range and keeps neither.
        new IntRange(1, 0);
    }

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            if (isEmpty() && ((IntRange) other).isEmpty()) return true;
            return getFirst() == ((IntRange) other).getFirst() && getLast() == ((IntRange) other).getLast();
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) return -1;
        return 31 * getFirst() + getLast();
    }

    @Override
    public String toString() {
        // Empty ranges still print their bounds, e.g. 1..0.
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
