package sheetres;

/**
 * Layout ids of the bottom sheet, by name.
 */
public final class Layouts {
    public static final int os_bottom_sheet_container = com.transsion.magicshow.R.layout.os_bottom_sheet_container;
    public static final int os_bottom_sheet_title = com.transsion.magicshow.R.layout.os_bottom_sheet_title;

    private Layouts() {
    }
}
