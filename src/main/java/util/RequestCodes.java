package util;

/** Request codes of the settings pages that BaseActivity opens for a result. */
public final class RequestCodes {
    public static final int OVERLAY_PERMISSION = 10;
    public static final int PIP_SETTINGS = 11;

    private RequestCodes() {
    }
}
