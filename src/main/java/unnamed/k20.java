package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Fixes Encoder's second type argument to ObjectEncoderContext; only T stays open. (Encoder is
 * package-private in firebase-encoders, so this goes through ObjectEncoder, which is that Encoder.)
 */
public interface k20<T> extends ObjectEncoder<T> {
}
