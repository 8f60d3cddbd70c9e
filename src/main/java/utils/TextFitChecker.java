/*
 * Lays the text out off screen with a StaticLayout at the given size, letter spacing and width,
 * then compares its line count with a limit.
 */
package utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Whether a text fits in a width within a number of lines at a size and letter spacing.
 */
public final class TextFitChecker {
    private TextFitChecker() {
    }

    public static boolean isTextFit(Context context, CharSequence text, int maxLines, float textSize,
            float letterSpacing, float lineSpacingMultiplier, int width) {
        // Null text or no width counts as not fitting and returns false, so no layout is built.
        if (text == null || width <= 0) {
            return false;
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setLetterSpacing(letterSpacing);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setLineSpacing(0f, lineSpacingMultiplier)
                .build();
        // Example: a text that wraps to 3 lines at this width fits maxLines 3 but not 2.
        return layout.getLineCount() <= maxLines;
    }
}
