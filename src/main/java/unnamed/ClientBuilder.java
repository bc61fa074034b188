/*
 * Builder seeded with the value of u0.x(); the marker argument is not read.
 */
package unnamed;

public final class ClientBuilder
        extends com.google.android.gms.internal.measurement.n2<com.google.android.gms.internal.measurement.u0, ClientBuilder>
        implements ProtoBuilder {

    public ClientBuilder(ProtoMarker marker) {
        super(com.google.android.gms.internal.measurement.u0.x());
    }
}
