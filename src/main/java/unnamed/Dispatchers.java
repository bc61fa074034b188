package unnamed;

import android.os.Looper;

/**
 * The main dispatcher: one dispatcher on an async handler of the main looper, made on first use.
 */
public final class Dispatchers {
    private static volatile MainCoroutineDispatcher main;

    private Dispatchers() {
    }

    public static MainCoroutineDispatcher getMain() {
        if (main == null) {
            synchronized (Dispatchers.class) {
                if (main == null) {
                    main = new HandlerContext(MainThreadHandlerKt.createHandler(Looper.getMainLooper(), true));
                }
            }
        }
        return main;
    }
}
