package dimenres;

/**
 * Dimension ids of the bottom sheet, by name.
 */
public final class DimenRes {
    public static final int os_bottom_sheet_large_screen_bottom_padding = com.transsion.magicshow.R.dimen.os_bottom_sheet_large_screen_bottom_padding;
    public static final int os_bottom_sheet_large_screen_soft_input = com.transsion.magicshow.R.dimen.os_bottom_sheet_large_screen_soft_input;

    private DimenRes() {
    }
}
