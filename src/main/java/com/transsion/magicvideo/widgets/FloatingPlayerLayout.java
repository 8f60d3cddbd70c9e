/*
 * FrameLayout that turns a yes-or-no flag into a visibility change; its setVisibility override
 * only defers to FrameLayout.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatingPlayerLayout extends FrameLayout {


    public FloatingPlayerLayout(@NonNull Context context) {
        super(context);
    }

    public void setCanShow(boolean canShow) {
        // false maps to GONE rather than INVISIBLE, so a hidden layout takes no space and its
        // siblings are laid out as if it were absent.
        if (canShow) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public FloatingPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
