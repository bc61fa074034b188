package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;

/**
 * Dispatches by posting each block to its handler. Its immediate version runs a block at once when
 * already on the handler's looper.
 */
public final class HandlerContext extends HandlerDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;
    private final HandlerContext immediate;

    public HandlerContext(Handler handler) {
        this(handler, false);
    }

    private HandlerContext(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new HandlerContext(handler, true);
    }

    @Override
    public HandlerContext getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
