/*
 * Starts a main-looper delay and then publishes a navigation event. The event is wrapped in
 * OneTimeEvent, so an observer that sees the value again can skip it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the splash screen's timer: when it runs out, the navigation event fires once.
 */
public class SplashViewModel extends ViewModel {

    private final MutableLiveData<OneTimeEvent<Void>> navigationEvent = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<OneTimeEvent<Void>> getNavigationEvent() {
        return navigationEvent;
    }

    public void startTimer(long delayMillis) {
        // Calling setValue is allowed here because the handler runs on the main looper.
        handler.postDelayed(() -> navigationEvent.setValue(new OneTimeEvent<>(null)), delayMillis);
    }

    @Override
    protected void onCleared() {
        // The null token removes every pending callback, so a cleared view model never posts the
        // event.
        handler.removeCallbacksAndMessages(null);
    }
}
