/*
 * Declares one check that reports its outcome as a boolean.
 */
package unnamed;

public interface Verifiable {
    boolean check();
}
