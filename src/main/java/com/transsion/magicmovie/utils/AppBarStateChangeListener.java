package com.transsion.magicmovie.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Turns raw offsets into three states and calls onStateChanged only when the state actually
 * changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first partly scrolled offset fires nothing, while a first offset of 0
     * fires EXPANDED.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * Notifies when target {@link AppBarLayout} state changed.
     *
     * @param appBarLayout The instance of target {@link AppBarLayout}.
     * @param state        The state of target {@link AppBarLayout}.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout,
                                        State state);

    /**
     * Represents the state of {@link AppBarLayout}.
     */
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
}
