package unnamed;

/**
 * An Encoder whose second type argument is ObjectEncoderContext; only T stays open. (That Encoder
 * is firebase-encoders' ObjectEncoder: Encoder itself is package-private there.)
 */
public interface ObjectEncoder<T> extends com.google.firebase.encoders.ObjectEncoder<T> {
}
