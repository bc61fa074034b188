/*
 * Guards one-time setup of a measurement component built on app. initialize and initializeOnce
 * throw if the component is already initialized, call app.g() and set the flag, and
 * checkInitialized throws until that has happened.
 */
package unnamed;

public abstract class InitializableComponent extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent(com.google.android.gms.measurement.internal.l app) {
        super(app);
        this.app.i();
    }

    /**
     * When checkReady returns true nothing is set, so the component stays uninitialized and
     * initialize may be called again.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        else if (!checkReady()) {
            app.g();
            initialized = true;
        }
    }

    public final void initializeOnce() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // Subclass setup runs before app.g() and before the flag is set.
            onInitialize();
            app.g();
            this.initialized = true;
        }
    }

    public void onInitialize() {

    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public abstract boolean checkReady();

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
