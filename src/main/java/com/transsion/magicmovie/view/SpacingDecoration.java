/*
 * Pads every item by the same amount on all four sides.
 */
package com.transsion.magicmovie.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** The same gap on every side of each item. */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items end up 2 × space apart, while the list's edges get one space.
        outRect.set(space, space, space, space);
    }
}
