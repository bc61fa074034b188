package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/**
 * What a measurement service offers its parts: its clock, its logger and its context.
 */
public interface ServiceHost {
    Clock getClock();

    com.google.android.gms.measurement.internal.l.Logger getLogger();

    Context getContext();
}
