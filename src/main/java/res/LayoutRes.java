package res;

/**
 * Layout ids that the code reads under this holder's name.
 */
public final class LayoutRes {
    public static final int mgmi_video_progress = R.layout.mgmi_video_progress;
}
