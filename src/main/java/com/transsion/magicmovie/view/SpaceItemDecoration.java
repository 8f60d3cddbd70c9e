/*
 * Adds the gap before each item but the first, along the direction the list scrolls.
 */
package com.transsion.magicmovie.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A gap between neighbouring items of a list (none before the first). */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) get no offset; a null layout manager counts as vertical,
        // so item 1 gets space pixels on top.
        if (parent.getChildAdapterPosition(view) > 0) {
            boolean horizontal = parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally();
            outRect.set(horizontal ? space : 0, horizontal ? 0 : space, 0, 0);
        }
    }
}
