package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * Observes the lifecycle an {@link ObserverBinding} is bound to.
 */
public final class BindingObserver implements LifecycleObserver {
    public final ObserverBinding binding;

    public BindingObserver(ObserverBinding binding) {
        this.binding = binding;
    }
}
