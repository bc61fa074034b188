package unnamed;

/**
 * A part of the measurement app state.
 */
public abstract class MeasurementComponent {
    public final com.google.android.gms.measurement.internal.l app;

    public MeasurementComponent(com.google.android.gms.measurement.internal.l app) {
        this.app = app;
    }
}
