package unnamed;

import androidx.lifecycle.Observer;

/**
 * Calls onEvent once for each OneTimeEvent, however often the value is delivered.
 */
public abstract class EventObserver<T> implements Observer<OneTimeEvent<T>> {

    @Override
    public void onChanged(OneTimeEvent<T> event) {
        if (event != null && event.take()) {
            onEvent(event.getContent());
        }
    }

    public abstract void onEvent(T content);
}
