package unnamed;

import android.view.View;
import android.view.WindowId;

/**
 * Identifies a window by its WindowId; two tokens are equal exactly when their WindowIds are.
 */
public class WindowToken implements WindowIdentity {
    public final WindowId windowId;

    /**
     * Constructs a window token for the given view's window.
     *
     * @param view a view hosted by the target window.
     */
    public WindowToken(View view) {
        // Captured once, so the token keeps the window the view had at construction.
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowToken && ((WindowToken) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
