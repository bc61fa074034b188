package unnamed;

import android.os.Looper;

/**
 * The main dispatcher: one dispatcher on an async handler of the main looper, made on first use.
 */
public final class Dispatchers {
    private static volatile MainDispatcher2 main;

    private Dispatchers() {
    }

    public static MainDispatcher2 getMain() {
        if (main == null) {
            synchronized (Dispatchers.class) {
                if (main == null) {
                    main = new hr(MainThreadHandlerKt.createHandler(Looper.getMainLooper(), true));
                }
            }
        }
        return main;
    }
}
