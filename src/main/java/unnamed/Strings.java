package unnamed;

/**
 * How objects are named in debug text.
 */
public final class Strings {
    private Strings() {
    }

    public static String className(Object object) {
        return object.getClass().getSimpleName();
    }

    public static String hexHash(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
