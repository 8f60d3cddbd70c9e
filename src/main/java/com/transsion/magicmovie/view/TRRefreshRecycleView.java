/*
 * Wraps a TRRecycleView in a SwipeRefreshLayout and keeps its layout manager, the adapter's form
 * tag and the load-more state in step. Layout flags take effect only through applyLayout, which
 * needs an adapter, so they may be set before or after setAdapter. The scroll listener is the only
 * place that starts a load; setRefreshing(false) and setLoadMoreComplete end one through the
 * loadingMore and loadEnded flags.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.ralleto.core.layoutmanager.TRLayoutManager;
import com.ralleto.core.layoutmanager.TRStargedLayoutManager;
import com.ralleto.core.view.TRRecycleView;

/**
 * A list with pull to refresh and load more: a {@link TRRecycleView} inside a SwipeRefreshLayout.
 * The list lays out as a column, a grid (setGirdType) or a staggered grid (setIsStragedTag) of
 * setRowCount columns. Scrolling near the end calls the load-more listener once; the next
 * setRefreshing(false) or setLoadMoreComplete ends that load, and setLoadMoreComplete(true, ...)
 * stops loading more until setLoadMoreComplete(false, ...).
 */
public class TRRefreshRecycleView extends SwipeRefreshLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * An adapter of this list. It remembers the list's form tag of the time it was set, so that
     * screens can tell when it must be set again; items it reports as full span fill a grid row.
     */
    public abstract static class TagAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * Set only by TRRefreshRecycleView.setAdapter from the list's formTag; the four getters
         * below all return it.
         */
        boolean tagged;

        public boolean isTagged() {
            return tagged;
        }

        public boolean getIsTag() {
            return tagged;
        }

        public boolean isTag() {
            return tagged;
        }

        public boolean getViewType() {
            return tagged;
        }

        /**
         * True makes that position take all rowCount columns in grid form.
         */
        public boolean isFullSpan(int position) {
            return false;
        }
    }

    /** Items from the end at which the next page is asked for. */
    static final int LOAD_MORE_THRESHOLD = 2;

    private final TRRecycleView list;
    private TagAdapter<?> adapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean grid;
    private boolean staggered;
    private boolean formTag;
    private int rowCount = 1;
    /**
     * True from a load-more call until the load is ended; while true no further load is asked for.
     */
    private boolean loadingMore;
    /**
     * Set by the two end calls, so a load ended inside onLoadMore itself is not left marked as
     * running.
     */
    private boolean loadEnded;
    private boolean noMore;

    public TRRefreshRecycleView(Context context) {
        this(context, null);
    }

    public TRRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new TRRecycleView(context);
        list.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(list);
        // scrollListener is already set here, since field initialisers run before the constructor
        // body wherever the field is written.
        list.addOnScrollListener(scrollListener);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls count, and none while a load, a refresh or the no-more state
            // is on.
            if (dy <= 0 || loadMoreListener == null || adapter == null || loadingMore || noMore || isRefreshing()) {
                return;
            }
            // With 20 items and a threshold of 2 this fires once the last visible position reaches
            // 17, the third item from the end.
            if (lastVisiblePosition() >= adapter.getItemCount() - 1 - LOAD_MORE_THRESHOLD) {
                loadEnded = false;
                loadMoreListener.onLoadMore();
                // If onLoadMore ended the load before returning, loadEnded is true again and
                // loadingMore stays false, so the next scroll can ask for the next page.
                loadingMore = !loadEnded;
            }
        }
    };

    private int lastVisiblePosition() {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // Each span reports its own last visible item; the greatest of them counts as the
            // list's.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        if (manager instanceof android.support.v7.widget.LinearLayoutManager) {
            return ((android.support.v7.widget.LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        // With a manager of neither kind, -1 lets a load start only when the adapter has two items
        // or fewer.
        return -1;
    }

    private void applyLayout() {
        // Without an adapter the flags are only kept; setAdapter applies them later.
        if (adapter == null) return;
        // Staggered form wins over grid form when both flags are on.
        if (staggered) {
            list.setStragedLayoutManager(new TRStargedLayoutManager(rowCount, StaggeredGridLayoutManager.VERTICAL));
            list.setTypeForLayout(false);
        } else if (grid) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), rowCount);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // E.g. with 3 columns a full-span item returns 3 and fills its row; others
                    // return 1.
                    return adapter != null && adapter.isFullSpan(position) ? rowCount : 1;
                }
            });
            list.setLayoutManager(manager);
        } else {
            list.setLayoutManager(new TRLayoutManager(getContext(), TRLayoutManager.VERTICAL));
            list.setTypeForLayout(true);
        }
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // The tag is copied now, so a later setFormTag reaches the adapter only when it is set
        // again.
        if (adapter != null) adapter.tagged = formTag;
        applyLayout();
        list.setAdapter(adapter);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        list.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        list.addItemDecoration(decoration);
    }

    public void scrollToPosition(int position) {
        list.scrollToPosition(position);
    }

    public void setGirdType(boolean grid) {
        if (this.grid != grid) {
            this.grid = grid;
            applyLayout();
        }
    }

    public void setIsStragedTag(boolean staggered) {
        if (this.staggered != staggered) {
            this.staggered = staggered;
            applyLayout();
        }
    }

    public void setRowCount(int rowCount) {
        if (this.rowCount != rowCount) {
            // Counts below 1 are stored as 1; a changed count builds a new layout manager.
            this.rowCount = Math.max(1, rowCount);
            applyLayout();
        }
    }

    public void setFormTag(boolean formTag) {
        this.formTag = formTag;
    }

    public boolean getIsTag() {
        return formTag;
    }

    public void setRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Ending a refresh also ends a load-more in progress, so the next scroll may start one.
        if (!refreshing) {
            loadingMore = false;
            loadEnded = true;
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Ends the current load; noMore stops loading more until it is cleared again. */
    public void setLoadMoreComplete(boolean noMore, boolean loaded) {
        this.noMore = noMore;
        this.loadingMore = false;
        this.loadEnded = true;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public boolean isLoading() {
        return loadingMore || isRefreshing();
    }

    public void clearScrollListener() {
        // Removes every scroll listener of the inner list, this view's own among them, so no more
        // loads are asked for.
        list.clearOnScrollListeners();
        loadMoreListener = null;
    }

    public void release() {
        clearScrollListener();
        setOnRefreshListener(null);
        // With the field null too, the scroll listener and span lookup stop using the old adapter.
        list.setAdapter(null);
        adapter = null;
    }
}
