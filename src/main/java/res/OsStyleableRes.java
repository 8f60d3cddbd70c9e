package res;

import com.transsion.magicshow.R;

/**
 * Styleables of the widget library, by name.
 */
public final class OsStyleableRes {
    public static final int[] OSSeekbar = R.styleable.OSSeekbar;
    public static final int OSSeekbar_android_enabled = R.styleable.OSSeekbar_android_enabled;
    public static final int OSSeekbar_osSeekbarOnlyHiOSStyle = R.styleable.OSSeekbar_osSeekbarOnlyHiOSStyle;
    public static final int OSSeekbar_osSeekbarNoThumb = R.styleable.OSSeekbar_osSeekbarNoThumb;
    public static final int OSSeekbar_osSeekbarMin = R.styleable.OSSeekbar_osSeekbarMin;
    public static final int OSSeekbar_osSeekbarMax = R.styleable.OSSeekbar_osSeekbarMax;
    public static final int OSSeekbar_osSeekbarProgress = R.styleable.OSSeekbar_osSeekbarProgress;
    public static final int OSSeekbar_osSeekbarThumb = R.styleable.OSSeekbar_osSeekbarThumb;
    public static final int OSSeekbar_osSeekbarTrackColor = R.styleable.OSSeekbar_osSeekbarTrackColor;
    public static final int OSSeekbar_osSeekbarSecondTrackColor = R.styleable.OSSeekbar_osSeekbarSecondTrackColor;

    private OsStyleableRes() {
    }
}
