package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * An Encoder whose second type argument is ObjectEncoderContext; only T stays open. (That Encoder
 * is ObjectEncoder: Encoder itself is package-private in firebase-encoders.)
 */
public interface k20<T> extends ObjectEncoder<T> {
}
