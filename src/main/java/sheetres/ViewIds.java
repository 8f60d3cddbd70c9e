/*
 * View ids copied from the imported R.id class under identical names, for the bottom-sheet code.
 * The private constructor keeps the class a pure constant holder.
 */
package sheetres;

import com.transsion.magicshow.R;

/**
 * View ids of the bottom sheet's layouts, by name.
 */
public final class ViewIds {
    public static final int content_bg_drawable = R.id.content_bg_drawable;
    public static final int content_visible = R.id.content_visible;
    public static final int drag_handler = R.id.drag_handler;
    public static final int drag_panel = R.id.drag_panel;
    public static final int drag_rect = R.id.drag_rect;
    public static final int panel_content = R.id.panel_content;
    public static final int pull_rect = R.id.pull_rect;
    /**
     * The touch_outside id stands apart from the panel and drag ids above. It can be looked up on
     * its own.
     */
    public static final int touch_outside = R.id.touch_outside;
    public static final int img_back = R.id.img_back;
    public static final int img_close = R.id.img_close;
    public static final int tv_title = R.id.tv_title;

    private ViewIds() {
    }
}
