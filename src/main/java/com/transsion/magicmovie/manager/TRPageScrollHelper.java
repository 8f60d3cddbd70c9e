/*
 * Turns a vertical RecyclerView into a pager whose pages are each one list height tall. attach
 * installs the fling, scroll and touch listeners, and onScrolled keeps a running pixel offset.
 * Each fling, and each return to idle, goes through FlingListener. That listener either reports
 * overscroll past the end as a load-more, or animates to a whole multiple of the list height and
 * reports the page. Touch events reach the user listener only while the list is idle.
 */
package com.transsion.magicmovie.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.transsion.components.utils.DimenUtils;
import com.transsion.magicmovie.view.TRRefreshRecycleView;

public class TRPageScrollHelper extends LinearLayoutManager {

    public interface PageListener {
        void onPageSelected(int pageNumber);
    }

    /**
     * Offset at the last finger-down, compared with the current offset when scrolling stops to
     * tell the drag direction.
     */
    private int touchDownOffset = 0;
    /**
     * Total vertical scroll in pixels since attach, including the starting page's offset.
     */
    private int scrollOffset = 0;
    private RecyclerView recyclerView = null;
    private ScrollListener scrollListener = new ScrollListener();
    private FlingListener flingListener = new FlingListener();
    private ValueAnimator animator = null;
    private TouchListener touchListener = new TouchListener();
    private int targetPage;
    // applies the initial page offset on the first scroll callback
    private boolean pendingInitialScroll;

    // scrolled along with the list and reset when a page settles
    private FrameLayout scrollContainer;

    private PageListener pageListener;
    private View.OnTouchListener userTouchListener;
    private TRRefreshRecycleView.OnLoadMoreListener overscrollListener;

    /**
     * In pixels, converted from dp in attach; overscrolling past the load-more point by more than
     * half of it requests more data.
     */
    private float flingThreshold;

    public TRPageScrollHelper(Context context) {
        super(context);

    }

    public void setScrollContainer(FrameLayout container) {
        this.scrollContainer = container;
    }

    @Override
    public void setOrientation(int position) {
        // Any requested orientation is replaced by 1, which is LinearLayoutManager.VERTICAL.
        super.setOrientation(1);
    }

    /**
     * Resets tracking and starts at page target; threshold is in dp. The scroll listener is
     * removed before being added so a repeat attach doesn't register it twice, and a running
     * animation is cancelled.
     */
    public void attach(RecyclerView recyclerView, int target, int threshold) {
        this.touchDownOffset = 0;
        this.scrollOffset = 0;
        this.targetPage = target;
        this.pendingInitialScroll = true;
        this.recyclerView = recyclerView;
        this.flingThreshold = DimenUtils.dpToPx((float) threshold);

        this.recyclerView.setOnFlingListener(flingListener);
        this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView.addOnScrollListener(scrollListener);
        this.recyclerView.setOnTouchListener(touchListener);

        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    /**
     * Integer division, for example offset 2300 with height 1000 gives page 2; the list must
     * already have a nonzero height.
     */
    private int currentPageIndex() {
        return scrollOffset / recyclerView.getHeight();
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setUserTouchListener(View.OnTouchListener touchListener) {
        this.userTouchListener = touchListener;
    }

    public void setOverscrollListener(TRRefreshRecycleView.OnLoadMoreListener overscrollListener) {
        this.overscrollListener = overscrollListener;
    }

    /**
     * Skipped while the list is settling from a fling.
     */
    public void snapToPage() {
        if (recyclerView != null && RecyclerView.SCROLL_STATE_SETTLING != recyclerView.getScrollState()) {
            if (null != flingListener) {
                // -1001 marks a programmatic snap that must not trigger loading more
                flingListener.onFling(0, -1001);
            }
        }
    }

    /** A load-more has ended: the list settles on its page again. */
    public void finishLoadMore() {
        snapToPage();
    }

    /**
     * Returns true in every case, so the RecyclerView never runs its own fling; this listener does
     * all page movement.
     */
    public class FlingListener extends RecyclerView.OnFlingListener {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            final int currentPage = currentPageIndex();
            final int startScrollOffset = scrollOffset;
            // maxScrollOffset is where the second-to-last item starts: 5 items with height 1000
            // gives 3000. With a 200 px threshold, an offset above 3100 counts as load-more.
            final float maxScrollOffset = (recyclerView.getAdapter().getItemCount() - 2) * recyclerView.getHeight();
            boolean isLoadMore = scrollOffset - maxScrollOffset > flingThreshold / 2;

            if (isLoadMore && null != overscrollListener && velocityY != -1001) {
                // scroll event for load more data
                overscrollListener.onLoadMore();
            } else {
                final int recyclerHeight = recyclerView.getHeight();

                // advance a page on a fast fling or once enough of the next page is visible
                int remainder = scrollOffset % recyclerView.getHeight();
                // With height 1000 and offset 2300, currentPage is 2 and remainder is 300. At
                // velocity 1000, 300 > 200, so the target is page 3. At -1000 it advances only
                // when remainder > 800, so it stays on 2. Velocities above 7000 always advance; 0
                // or below -7000 never do.
                int targetPage = (velocityY > 0 && (velocityY > 7000 || remainder > recyclerHeight / 5))
                        || (velocityY < 0 && velocityY > -7000 && remainder > 4 * recyclerHeight / 5) ? currentPage + 1 : currentPage;

                int targetScrollOffset = targetPage * recyclerView.getHeight();

                // Only the top is clamped.
                if (targetScrollOffset < 0) {
                    targetScrollOffset = 0;
                }

                // Already aligned, so there is nothing to animate.
                if (targetScrollOffset == startScrollOffset) {
                    return true;
                }

                // The animator is built once and reused. Cancelling a running one fires
                // onAnimationEnd, which reports the page at its current offset, before it restarts
                // from the new start.
                if (animator == null) {
                    animator = ValueAnimator.ofInt(startScrollOffset, targetScrollOffset);
                    animator.setDuration(300);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int offset = (int) animation.getAnimatedValue();
                            // Scrolls by the gap between the animated value and the tracked
                            // offset; onScrolled then advances scrollOffset, so each step starts
                            // from where the last one ended.
                            recyclerView.scrollBy(0, offset - scrollOffset);
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (null != recyclerView) {
                                // Stops leftover motion so the page stays aligned.
                                recyclerView.stopScroll();
                            }
                            if (null != scrollContainer) {
                                scrollContainer.scrollTo(0, 0);
                            }
                            // 滚动完成后，回调
                            if (pageListener != null) {
                                // The page is computed from the final offset after the scroll.
                                pageListener.onPageSelected(currentPageIndex());
                            }
                        }
                    });
                } else {
                    animator.cancel();
                    animator.setIntValues(startScrollOffset, targetScrollOffset);
                }

                animator.start();
            }
            return true;
        }
    }

    public class TouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Records the start of a drag for the idle-state direction check.
                touchDownOffset = scrollOffset;
            }
            // Forwarded only while the list is idle, so touches during dragging or settling don't
            // reach the user listener.
            if (null != userTouchListener && null != recyclerView && RecyclerView.SCROLL_STATE_IDLE == recyclerView.getScrollState()) {
                userTouchListener.onTouch(v, event);
            }
            // Returning false leaves the RecyclerView's own touch handling in place.
            return false;
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // ±1000 falls inside the ±7000 range, so remainder decides. For example, a drag
                // from 3000 to 2900 leaves remainder 900, which is over 800, so the list returns
                // to page 3. A drag to 2500 leaves 500, so it moves back to page 2.
                int direction = scrollOffset - touchDownOffset < 0 ? -1000 : 1000;
                flingListener.onFling(0, direction);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // The first callback adds the starting page's offset once, for example +2000 for
            // target 2 with height 1000.
            if (pendingInitialScroll) {
                scrollOffset += targetPage * recyclerView.getHeight();
                pendingInitialScroll = false;
            }
            scrollOffset += dy;
            if (null != scrollContainer) {
                // The container follows the list's scroll and is reset to 0 when a page settles.
                scrollContainer.scrollBy(0, dy);
            }
        }
    }
}
