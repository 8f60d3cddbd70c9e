/*
 * A dialog fragment whose content is a FrameLayout that holds one inflated page at a time.
 * onCreateView makes the container and shows the first layout, and showSecondPage and
 * showFirstPage swap pages by clearing the container and inflating anew, then pass the new view to
 * the given listener. The two layout ids are kept across recreation through the saved state, but
 * listeners are not, so after recreation the first page shows without its listener until one is
 * set again.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog of two pages of layouts: the first shows on open, the second replaces it on demand
 * and the first can come back. Each page's views are handed to its listener when it is shown.
 */
public class PagedDialog extends DialogFragment {
    public interface OnPageViewListener {
        void onPageView(View view);
    }

    public int firstLayout;
    public int secondLayout;
    public FrameLayout container;
    private OnPageViewListener firstPageListener;

    public static PagedDialog newInstance(int firstLayout, int secondLayout, int style, int theme) {
        PagedDialog dialog = new PagedDialog();
        dialog.firstLayout = firstLayout;
        dialog.secondLayout = secondLayout;
        dialog.setStyle(style, theme);
        return dialog;
    }

    public void setFirstPageListener(OnPageViewListener listener) {
        firstPageListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout ids are plain fields, not arguments, so on recreation they come back only
        // from this bundle, with the current value as the fallback.
        if (savedInstanceState != null) {
            firstLayout = savedInstanceState.getInt("firstLayout", firstLayout);
            secondLayout = savedInstanceState.getInt("secondLayout", secondLayout);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("firstLayout", firstLayout);
        outState.putInt("secondLayout", secondLayout);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        showFirstPage();
        return container;
    }

    public void showFirstPage() {
        showPage(firstLayout, firstPageListener);
    }

    /**
     * Needs the view to exist, since container is set only in onCreateView.
     */
    public void showSecondPage(OnPageViewListener listener) {
        showPage(secondLayout, listener);
    }

    void showPage(int layout, OnPageViewListener listener) {
        // Clearing first keeps exactly one page in the container.
        container.removeAllViews();
        View page = LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        container.addView(page);
        if (listener != null) {
            listener.onPageView(page);
        }
    }
}
