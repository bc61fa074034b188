/*
 * Supplies flag defaults: an immutable empty list and set, and the default value of LONG_FLAG.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Default values of the measurement flags.
 */
public final class FlagDefaults {
    private FlagDefaults() {
    }

    public static List<String> defaultList() {
        return Collections.emptyList();
    }

    public static Long defaultLong() {
        // Reading LONG_FLAG initializes Flags, which creates its flags at that point.
        return Flags.LONG_FLAG.defaultValue;
    }

    public static Set<String> defaultSet() {
        return Collections.emptySet();
    }
}
