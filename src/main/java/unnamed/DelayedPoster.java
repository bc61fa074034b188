/*
 * Schedules the runnable made for a service on a main-looper handler shared by all instances, and
 * tracks whether a post is pending. postTime is zero when idle and otherwise holds the clock time
 * of the last schedule. postDelayed always cancels first, so at most one post is outstanding.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedPoster {
    public final ServiceHost service;
    public final Runnable runnable;
    public volatile long postTime;
    public static volatile Handler handler;

    public DelayedPoster(ServiceHost service) {
        Preconditions.checkNotNull(service);
        this.service = service;
        runnable = new DelayedPostRunnable(this, service);
    }

    public final boolean isPending() {
        return postTime != 0;
    }

    public final void cancel() {
        postTime = 0;
        getHandler().removeCallbacks(runnable);
    }

    public final void postDelayed(long delayInMillis) {
        cancel();
        // A negative delay only cancels, leaving nothing pending.
        if (delayInMillis >= 0) {
            postTime = service.getClock().currentTimeMillis();
            if (!getHandler().postDelayed(runnable, delayInMillis)) {
                service.getLogger().r().b("Failed to schedule delayed post. time", delayInMillis);
            }
        }

    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked creation on the volatile static, so concurrent callers end up with one
        // handler.
        synchronized (DelayedPoster.class) {
            if (handler == null) {
                handler = new LooperHandler(service.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public static void resetPostTime(DelayedPoster poster, long time) {
        poster.postTime = 0L;
    }

    public abstract void run();
}
