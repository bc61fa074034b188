package unnamed;

/**
 * Fixes b's second type argument to c; only T stays open.
 */
public interface k20<T> extends com.google.firebase.encoders.b<T, com.google.firebase.encoders.c> {
}
