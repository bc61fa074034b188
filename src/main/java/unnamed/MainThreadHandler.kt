package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

/**
 * Built once from an async handler on the main looper. runCatching turns any Throwable into null
 * instead of failing initialization.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerContext(
        createHandler(
            Looper.getMainLooper(),
            true
        )
    )
}.getOrNull()

/**
 * Creates a `Handler` for the given `Looper`.
 *
 * If `async` is set to `true` and the API level is at least 16, an asynchronous
 * `Handler` is created: through `Handler.createAsync` from API 28 on, otherwise
 * through the hidden constructor, falling back to a plain `Handler` when that
 * constructor is absent.
 *
 * @param looper The Looper that will process the calls to this Handler
 * @param async  whether this `Handler` should be asynchronous
 * @return a constructed `Handler` instance.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    // If async is requested below API 16, the code falls through to a plain Handler.
    if (async && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Unlike the branch below, a missing method here is not caught and propagates to the
            // caller.
            val asyncHandler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper)
            return asyncHandler as Handler
        } else {
            val ctor: Constructor<Handler>
            try {
                ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-hidden.
                return Handler(
                    looper
                )
            }
            // The arguments are a null callback and async = true. Messages sent through this
            // handler are asynchronous, so they are not held back by synchronization barriers.
            return ctor.newInstance(looper, null, true)
        }
    }
    return Handler(
        looper
    )
}
