/*
 * A clickable span that passes taps to an optional listener and draws its text in the xn_line_s
 * colour without an underline.
 */
package ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link inside a text, in the link colour, without an underline.
 */
public class LinkSpan extends ClickableSpan {
    public final Context context;
    public final OnLinkClickListener listener;

    public LinkSpan(Context context, OnLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null listener the link does nothing on a tap but keeps its styling.
        if (listener != null) listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so ClickableSpan's default link colour and underline are never
        // applied; this colour and no underline are used instead.
        ds.setColor(context.getResources().getColor(app.res.ColorRes2.xn_line_s, null));
        ds.setUnderlineText(false);
    }

    public interface OnLinkClickListener {
        void onClick(@NonNull View view);
    }
}
