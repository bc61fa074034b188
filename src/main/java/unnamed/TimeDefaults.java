package unnamed;

/**
 * Default time value of the measurement flags.
 */
public final class TimeDefaults {
    private TimeDefaults() {
    }

    /**
     * No time set: 0 ms.
     */
    public static Long defaultTime() {
        return 0L;
    }
}
