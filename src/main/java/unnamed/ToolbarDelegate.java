package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;
import androidx.appcompat.view.ActionMode;

/**
 * Base for action bar implementations; the non-abstract methods default to doing nothing or
 * reporting no support.
 */
public abstract class ToolbarDelegate {

    /**
     * @return The {@link Context} for the action bar.
     */
    public abstract Context getThemedContext();

    /**
     * @return The current visibility of the action bar.
     */
    public abstract boolean isShowing();

    public abstract void setNavigationIcon(int resId);

    public abstract void setCustomView(boolean isCustomView);

    /**
     * Set the action bar's title.
     *
     * @param message The message to set
     */
    public abstract void setTitle(CharSequence message);

    /**
     * Set the action bar's subtitle.
     *
     * @param message The message to set
     */
    public abstract void setSubtitle(CharSequence message);

    /**
     * Returns the current display options.
     */
    public abstract int getDisplayOptions();

    /**
     * @param icon The drawable to be rendered
     */
    public abstract void setLogo(Drawable icon);

    /**
     * Dispatch a key event to the action bar.
     *
     * @param event Key event to dispatch
     * @return true if the event was consumed
     */
    public boolean onKeyEvent(KeyEvent event) {
        // By default no key event is consumed.
        return false;
    }

    /**
     * Handle a key shortcut.
     *
     * @return true if the shortcut was handled
     */
    public abstract boolean onKeyShortcut(int code, KeyEvent event);

    public abstract void setBackgroundVisible(boolean enabled);

    public abstract void setHomeAsUpEnabled(boolean flag);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public void onDestroy() {
    }

    public abstract void setHasNonEmbeddedTabs(boolean enabled);

    /**
     * By default the split action bar is not always rendered.
     */
    public boolean isSplitActionBarAlwaysRendered() {
        return false;
    }

    /**
     * By default no action mode starts and null is returned, so callers must handle null.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    /**
     * By default there is no expanded action view, so nothing collapses.
     */
    public boolean collapseActionView() {
        return false;
    }

    /**
     * @param newConfig The configuration changes
     */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * By default the title is never reported as truncated.
     */
    public boolean isTitleTruncated() {
        return false;
    }

    public static class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {

        public int layoutParamsGravity = 0;

        public ToolbarLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);

            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ActionBarLayout);
            // 0 means no gravity was given in the layout attributes.
            layoutParamsGravity = a.getInt(R.styleable.ActionBarLayout_android_layout_gravity, 0);
            // A TypedArray must be recycled once its values are read.
            a.recycle();
        }

        public ToolbarLayoutParams(int width, int height) {
            super(width, height);
            // Params built from a size default to vertically centred, start-aligned.
            layoutParamsGravity = Gravity.CENTER_VERTICAL | Gravity.START;
        }

        public ToolbarLayoutParams(ToolbarLayoutParams source) {
            super(source);
            // Copying keeps the gravity as well as the margins.
            layoutParamsGravity = source.layoutParamsGravity;
        }

        public ToolbarLayoutParams(ViewGroup.LayoutParams source) {
            // Generic params carry no gravity, so it stays 0.
            super(source);
        }
    }

    @Deprecated
    public abstract static class ActionBarInfo {

        public abstract void close();

        /**
         * @return The icon
         */
        public abstract Drawable getIcon();

        /**
         * @return The custom view
         */
        public abstract View getCustomView();

        /**
         * @return The title
         */
        public abstract CharSequence getTitle();

        /**
         * @return The subtitle
         */
        public abstract CharSequence getSubtitle();

    }

    public interface OnVisibilityChangedListener {

        void onVisibilityChanged(boolean visible);
    }
}
