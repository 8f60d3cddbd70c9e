/*
 * Gives the widget library's FootOperationBar styleable local names. The array field and each
 * index field copy the same-named members of that library's R.styleable class. Code that reads the
 * bar's XML attributes can use them from here.
 */
package widgetres;

/**
 * The widget library's styleable ids that the player's bars read, by name.
 */
public final class WidgetStyleables {
    /**
     * This array of attribute ids is what obtainStyledAttributes takes. Each FootOperationBar_*
     * int below is a position in this array, not an attribute id, so the two must come from the
     * same build of the library.
     */
    public static final int[] FootOperationBar = com.transsion.magicshow.R.styleable.FootOperationBar;
    public static final int FootOperationBar_foot_click_image_color = com.transsion.magicshow.R.styleable.FootOperationBar_foot_click_image_color;
    public static final int FootOperationBar_foot_click_text_color = com.transsion.magicshow.R.styleable.FootOperationBar_foot_click_text_color;
    public static final int FootOperationBar_foot_init_show = com.transsion.magicshow.R.styleable.FootOperationBar_foot_init_show;
    public static final int FootOperationBar_foot_item_background = com.transsion.magicshow.R.styleable.FootOperationBar_foot_item_background;
    public static final int FootOperationBar_foot_item_icon_tint = com.transsion.magicshow.R.styleable.FootOperationBar_foot_item_icon_tint;
    public static final int FootOperationBar_foot_max_visible_tab_count = com.transsion.magicshow.R.styleable.FootOperationBar_foot_max_visible_tab_count;
    public static final int FootOperationBar_foot_need_change_img_color = com.transsion.magicshow.R.styleable.FootOperationBar_foot_need_change_img_color;
    public static final int FootOperationBar_foot_normal_image_color = com.transsion.magicshow.R.styleable.FootOperationBar_foot_normal_image_color;
    public static final int FootOperationBar_foot_opt_menu = com.transsion.magicshow.R.styleable.FootOperationBar_foot_opt_menu;
    public static final int FootOperationBar_foot_text_color = com.transsion.magicshow.R.styleable.FootOperationBar_foot_text_color;
    public static final int FootOperationBar_isFootActionBar = com.transsion.magicshow.R.styleable.FootOperationBar_isFootActionBar;

    /**
     * The private constructor stops instances from being made.
     */
    private WidgetStyleables() {
    }
}
