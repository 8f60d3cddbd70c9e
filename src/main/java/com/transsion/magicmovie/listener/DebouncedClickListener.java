package com.transsion.magicmovie.listener;

/**
 * The app's debounced click listener ({@link app.widget.DebouncedClickListener}) with the interval
 * given in milliseconds; an accepted click reaches onDebouncedClick, whose default hands it to
 * onSingleClick, and that one's to onItemClick.
 */
public abstract class DebouncedClickListener extends app.widget.DebouncedClickListener {

    public DebouncedClickListener() {
    }

    public DebouncedClickListener(int intervalMillis) {
        this.intervalMillis = (long) intervalMillis;
    }

    @Override
    public void onDebouncedClick(android.view.View view) {
        onSingleClick(view);
    }

    public void onSingleClick(android.view.View view) {
        onItemClick(view);
    }

    public void onItemClick(android.view.View view) {
    }
}
