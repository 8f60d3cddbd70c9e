package res;

/**
 * String ids of the widget library, by name.
 */
public final class OsStringRes {
    public static final int os_foot_opt_bar_more = com.transsion.magicshow.R.string.os_foot_opt_bar_more;

    private OsStringRes() {
    }
}
