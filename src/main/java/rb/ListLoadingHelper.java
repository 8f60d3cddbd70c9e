package rb;

/** Whether the media lists must be loaded again (a file was renamed or deleted). */
public final class ListLoadingHelper {
    public static volatile boolean needRefresh;

    private ListLoadingHelper() {
    }

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }
}
