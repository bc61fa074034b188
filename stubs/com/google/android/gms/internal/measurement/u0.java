// Stand-in for com.google.android.gms.internal.measurement.u0, an obfuscated class of
// play-services-measurement (not served): a measurement proto message; x() gives its default instance.
package com.google.android.gms.internal.measurement;

public final class u0 {
    private static final u0 DEFAULT_INSTANCE = new u0();

    private u0() {
    }

    public static u0 x() {
        return DEFAULT_INSTANCE;
    }
}
