// Stand-in for com.google.android.gms.internal.measurement.n2, an obfuscated class of
// play-services-measurement (not served): the shaded protobuf-lite GeneratedMessageLite.Builder,
// made from its message type's default instance.
package com.google.android.gms.internal.measurement;

public abstract class n2<MessageType, BuilderType extends n2<MessageType, BuilderType>> {
    public final MessageType defaultInstance;

    protected n2(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
