package unnamed;

/**
 * The measurement flags; they are made when this class is first used.
 */
public final class Flags {
    public static final Flag<Long> LONG_FLAG = new Flag<>("measurement.long_flag", 0L);

    private Flags() {
    }
}
