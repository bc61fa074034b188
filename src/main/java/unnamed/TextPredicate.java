/*
 * Tests whether the characters between offset and end in a text meet a condition.
 */
package unnamed;

public interface TextPredicate {
    boolean matches(CharSequence text, int offset, int end);

}
