/*
 * Styleable arrays and their attribute indexes, copied from the imported R.styleable. An int[]
 * field is passed to Context.obtainStyledAttributes. Each int field is an index into the
 * TypedArray that call returns, and it is valid only for its own array: OSSeekbar_ indexes for
 * OSSeekbar, FootOperationBar_ indexes for FootOperationBar. Mixing an index with the other array
 * reads the wrong attribute.
 */
package res;

import com.transsion.magicshow.R;

/**
 * Styleables of the widget library, by name.
 */
public final class OsStyleableRes {
    /**
     * The field copies the array reference, so any change to its elements is seen through
     * R.styleable.OSSeekbar as well.
     */
    public static final int[] OSSeekbar = R.styleable.OSSeekbar;
    /**
     * This index points at the platform android:enabled attribute inside the OSSeekbar array, not
     * at a custom one.
     */
    public static final int OSSeekbar_android_enabled = R.styleable.OSSeekbar_android_enabled;
    public static final int OSSeekbar_osSeekbarOnlyHiOSStyle = R.styleable.OSSeekbar_osSeekbarOnlyHiOSStyle;
    public static final int OSSeekbar_osSeekbarNoThumb = R.styleable.OSSeekbar_osSeekbarNoThumb;
    /**
     * The min, max and progress indexes read three separate attributes. The TypedArray getter the
     * caller uses decides whether each value is read as an int or a float.
     */
    public static final int OSSeekbar_osSeekbarMin = R.styleable.OSSeekbar_osSeekbarMin;
    public static final int OSSeekbar_osSeekbarMax = R.styleable.OSSeekbar_osSeekbarMax;
    public static final int OSSeekbar_osSeekbarProgress = R.styleable.OSSeekbar_osSeekbarProgress;
    public static final int OSSeekbar_osSeekbarThumb = R.styleable.OSSeekbar_osSeekbarThumb;
    public static final int OSSeekbar_osSeekbarTrackColor = R.styleable.OSSeekbar_osSeekbarTrackColor;
    public static final int OSSeekbar_osSeekbarSecondTrackColor = R.styleable.OSSeekbar_osSeekbarSecondTrackColor;
    /**
     * The indexes that follow belong to this second array only and cannot be used with OSSeekbar.
     */
    public static final int[] FootOperationBar = R.styleable.FootOperationBar;
    public static final int FootOperationBar_foot_click_image_color = R.styleable.FootOperationBar_foot_click_image_color;
    public static final int FootOperationBar_foot_click_text_color = R.styleable.FootOperationBar_foot_click_text_color;
    public static final int FootOperationBar_foot_immersive = R.styleable.FootOperationBar_foot_immersive;
    public static final int FootOperationBar_foot_init_show = R.styleable.FootOperationBar_foot_init_show;
    public static final int FootOperationBar_foot_item_background = R.styleable.FootOperationBar_foot_item_background;
    public static final int FootOperationBar_foot_item_icon_tint = R.styleable.FootOperationBar_foot_item_icon_tint;
    public static final int FootOperationBar_foot_landscape = R.styleable.FootOperationBar_foot_landscape;
    public static final int FootOperationBar_foot_max_visible_tab_count = R.styleable.FootOperationBar_foot_max_visible_tab_count;
    public static final int FootOperationBar_foot_need_change_img_color = R.styleable.FootOperationBar_foot_need_change_img_color;
    public static final int FootOperationBar_foot_normal_image_color = R.styleable.FootOperationBar_foot_normal_image_color;
    /**
     * This index points at the foot_opt_menu attribute, which TypedArray can read as a resource id
     * with getResourceId.
     */
    public static final int FootOperationBar_foot_opt_menu = R.styleable.FootOperationBar_foot_opt_menu;
    public static final int FootOperationBar_foot_text_color = R.styleable.FootOperationBar_foot_text_color;
    public static final int FootOperationBar_isFootActionBar = R.styleable.FootOperationBar_isFootActionBar;

    /**
     * The constructor is private, so only the static members are ever used.
     */
    private OsStyleableRes() {
    }
}
