/*
 * Lets links inside a TextView react to touch. A touch is mapped to a character offset, and the
 * ClickableSpan there is tinted while pressed. On release the link is clicked and all links are
 * repainted in the normal link color. One shared instance serves every TextView.
 */
package app.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import app.device.OSDeviceUtils;
import app.res.AttrRes;
import app.res.ColorRes2;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    /**
     * Shared instance, created by the first getInstance call and reused after that.
     */
    public static LinkMovementMethod instance;

    public static LinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    /**
     * Lays a ForegroundColorSpan in the link color over the full range of each ClickableSpan. The
     * new span covers any pressed tint left by onTouchEvent. The selection is then cleared, so no
     * highlight stays on the text.
     */
    public final void applyLinkColor(TextView widget, Spannable buffer) {
        Context context = widget.getContext();
        ClickableSpan[] link = buffer.getSpans(0, buffer.length(), ClickableSpan.class);
        int color;
        try {
            // If the device lookup throws anything, the app's own link color resource is used
            // instead.
            color = OSDeviceUtils.getLinkColor(context);
        } catch (Throwable e) {
            color = context.getColor(ColorRes2.xn_link_color);
        }

        // If any span fails, the error is logged and the loop stops, so the links after it keep
        // their old color.
        try {
            for (int i = 0; i < link.length; i++) {
                buffer.setSpan(new ForegroundColorSpan(color),buffer.getSpanStart(link[i]),
                        buffer.getSpanEnd(link[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }

        Selection.removeSelection(buffer);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns the view-relative touch point into layout coordinates: subtract the padding,
            // then add the scroll. Only then can the Layout map it to a line and an offset.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns the clickable spans that cover the touched character.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            if (link.length != 0) {
                // On release, the link fires first, and then every link is recolored to undo the
                // pressed tint.
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                    applyLinkColor(widget, buffer);
                } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    // On press or move, only the touched link is tinted with the theme's disabled
                    // color. If the attribute does not resolve, color 0 is used. If the lookup
                    // throws, a fallback resource is used.
                    int color;
                    try {
                        Context context = widget.getContext();
                        TypedValue attribute = new TypedValue();
                        if (context.getTheme().resolveAttribute(AttrRes.os_platform_disabled_color, attribute, true)) {
                            color = context.getColor(attribute.resourceId);
                        } else {
                            color = 0;
                        }
                    } catch (Exception e) {
                        color = widget.getContext().getColor(ColorRes2.xn_link_color_dis);
                    }

                    try {
                        buffer.setSpan(new ForegroundColorSpan(color), buffer.getSpanStart(link[0]),
                                buffer.getSpanEnd(link[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        Log.d("com.palm.id.log", Log.getStackTraceString(e));
                    }
                } else {
                    // ACTION_CANCEL over a link restores the normal colors.
                    applyLinkColor(widget, buffer);
                }
                // The event is consumed whenever it lands on a link.
                return true;
            } else {
                // A touch away from any link still repaints, so a tint left by an earlier press is
                // cleared.
                applyLinkColor(widget, buffer);
            }
        }
        return false;
    }
}
