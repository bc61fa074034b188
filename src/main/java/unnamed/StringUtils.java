/*
 * Treats null, empty and whitespace-only text, e.g. "  ", as empty.
 */
package unnamed;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
