// Stand-in for com.google.android.gms.measurement.internal.k, an obfuscated class of
// play-services-measurement (not served): the measurement worker, a part of the app state (app).
package com.google.android.gms.measurement.internal;

public class k {
    public final l app;

    public k(l app) {
        this.app = app;
    }
}
