package unnamed;

/**
 * The attributes that action bar layout params read: AppCompat's ActionBarLayout.
 */
public final class Styleable {
    public static final int[] LAYOUT_PARAMS = androidx.appcompat.R.styleable.ActionBarLayout;
    public static final int LAYOUT_PARAMS_GRAVITY = androidx.appcompat.R.styleable.ActionBarLayout_android_layout_gravity;

    private Styleable() {
    }
}
