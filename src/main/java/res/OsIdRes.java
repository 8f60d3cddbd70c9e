/*
 * View ids copied from R.id under identical names, for findViewById lookups in the foot bar
 * layouts. The private constructor keeps the class a pure constant holder.
 */
package res;

/**
 * View ids of the widget library's layouts, by name.
 */
public final class OsIdRes {
    /**
     * It lacks the os_ prefix of its neighbours but is read from the same R.id class.
     */
    public static final int fob_root = com.transsion.magicshow.R.id.fob_root;
    public static final int os_fob_immersive = com.transsion.magicshow.R.id.os_fob_immersive;
    public static final int os_fob_layout = com.transsion.magicshow.R.id.os_fob_layout;
    public static final int os_fob_top_line = com.transsion.magicshow.R.id.os_fob_top_line;
    /**
     * This is the id of a stub entry, kept apart from the os_fob_top_line id above it.
     */
    public static final int os_fob_top_line_stub = com.transsion.magicshow.R.id.os_fob_top_line_stub;
    public static final int os_foot_opt_bar_container = com.transsion.magicshow.R.id.os_foot_opt_bar_container;
    public static final int os_foot_opt_bar_item_icon = com.transsion.magicshow.R.id.os_foot_opt_bar_item_icon;
    public static final int os_foot_opt_bar_item_root_layout = com.transsion.magicshow.R.id.os_foot_opt_bar_item_root_layout;
    public static final int os_foot_opt_bar_item_text = com.transsion.magicshow.R.id.os_foot_opt_bar_item_text;
    public static final int os_foot_opt_bar_popup_item_text = com.transsion.magicshow.R.id.os_foot_opt_bar_popup_item_text;
    public static final int os_foot_opt_press = com.transsion.magicshow.R.id.os_foot_opt_press;
    public static final int os_foot_opt_space = com.transsion.magicshow.R.id.os_foot_opt_space;
    /**
     * This id also names a stub, distinct from the item ids listed before it.
     */
    public static final int os_stub_fpb_red_point = com.transsion.magicshow.R.id.os_stub_fpb_red_point;

    private OsIdRes() {
    }
}
