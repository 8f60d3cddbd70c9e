package toast;

/** Toasts of the download screens, a short one for errors and a long one for notices: util.ToastUtil's. */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(int resId) {
        util.ToastUtil.show(resId);
    }

    public static void showNotice(int resId) {
        util.ToastUtil.showLong(resId);
    }
}
