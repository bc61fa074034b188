package unnamed;

/**
 * Posted by a {@link DelayedPoster}: when it comes due, it clears the pending post and runs the
 * poster, unless the post was cancelled in between.
 */
public final class DelayedPostRunnable implements Runnable {
    public final DelayedPoster poster;
    public final ServiceHost service;

    public DelayedPostRunnable(DelayedPoster poster, ServiceHost service) {
        this.poster = poster;
        this.service = service;
    }

    @Override
    public final void run() {
        boolean pending = poster.isPending();
        DelayedPoster.resetPostTime(poster, 0L);
        if (pending) {
            poster.run();
        }
    }
}
