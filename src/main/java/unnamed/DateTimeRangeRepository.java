package unnamed;

import android.content.Context;

/**
 * What the range picker's view model takes from the app's Context. The picker's whole state comes
 * from its intent, so the view model needs nothing from the Context yet and this keeps nothing.
 */
public final class DateTimeRangeRepository {

    public DateTimeRangeRepository(Context context) {
    }
}
