/*
 * Pull-to-refresh scroll container. onFinishInflate wraps the single child in a FrameLayout whose
 * top holds an inflated header with a loading indicator and a text. While no refresh is running,
 * dispatchTouchEvent feeds touches to handleTouch. Pulling down at scroll top shifts the content
 * by the pull, and applyPullProgress grows and fades in the header. Past titleHeight the content
 * snaps to titleHeight, and releasing there starts a refresh that calls the listener, or
 * auto-dismisses after 2000 ms without one. animateReset slides the content back to 0 and clears
 * the refresh state. Pending animations and the auto-dismiss are cancelled on detach.
 */
package com.transsion.widgets;

import interpolator.CubicBezierInterpolator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.transsion.widgetslib.view.LoadingView;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;

import widgetres.R;

public class PullDampingLayout extends OverBoundNestedScrollView {

    public static final String TAG = PullDampingLayout.class.getSimpleName();

    public View contentView;

    public View titleView;

    /**
     * Finger movement since ACTION_DOWN during the current gesture, or 0 whenever the view is not
     * scrolled to the top.
     */
    public float pullDistance;
    public float downY;

    public boolean isReleasing;

    /**
     * Set on a refreshing release and cleared only by the reset animator's end listener. While
     * true, handleTouch is skipped.
     */
    public boolean isRefreshing;

    /**
     * When true, touches bypass pull handling entirely.
     */
    public boolean isTouchLocked;

    public int titleHeight;

    public int loadingViewSize;

    public LoadingView loadingView;

    public TextView titleText;

    /**
     * Upper limit, in pixels, on the vertical shift of the header pieces.
     */
    public float dampingOffset;

    public ValueAnimator resetAnimator;

    public ValueAnimator refreshAnimator;

    public Runnable dismissRunnable;

    public CubicBezierInterpolator interpolator;

    public RefreshListener refreshListener;

    public PullDampingLayout(Context context) {
        super(context);
        init(context, null);
    }

    public PullDampingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullDampingLayout(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PullDampingLayout);
            boolean show_refresh_layout = ta.getBoolean(R.styleable.PullDampingLayout_showRefreshLayout, true);
            ta.recycle();
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float title_container_offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        // 6dp converted to pixels, which is 18 at a density of 3.
        dampingOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, dm);
        titleHeight = getResources().getDimensionPixelSize(R.dimen.pull_damping_layout_loading_title);
        loadingViewSize = getResources().getDimensionPixelSize(R.dimen.os_damping_layout_loading_view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the layout did not hold exactly one child, this behaves like a plain scroll view.
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }
        // Pull handling is paused during a refresh, but every event still reaches super, so normal
        // scrolling keeps working.
        if (!isRefreshing && !isTouchLocked) {
            handleTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimations();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With any other child count, contentView stays null and pulling is disabled.
        if (getChildCount() != 1) {
            return;
        }
        contentView = getChildAt(0);
        contentView.setNestedScrollingEnabled(false);
        contentView.setVerticalScrollBarEnabled(false);
        setFillViewport(true);
        interpolator = new CubicBezierInterpolator(0.25f, 0f, 0f, 1);
        // The child's original params are captured before removal so the wrapping container takes
        // its place with the same layout.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        removeView(contentView);
        titleView = FrameLayout.inflate(getContext(), R.layout.pull_damping_layout_title, null);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(contentView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Added after the content, so the header draws above it as a strip titleHeight tall at the
        // top.
        container.addView(titleView, FrameLayout.LayoutParams.MATCH_PARENT, titleHeight);
        addView(container, params);
        titleText = findViewById(R.id.damping_text_loading);
        // The header starts at 20% scale and fully transparent, which is the state
        // applyPullProgress gives at offset 0.
        titleText.setScaleX(0.2f);
        titleText.setScaleY(titleText.getScaleX());
        titleText.setAlpha(0f);
        loadingView = findViewById(R.id.loading_view);
        loadingView.setScaleX(0.2f);
        loadingView.setScaleY(loadingView.getScaleX());
        loadingView.setAlpha(0f);
        loadingView.setAutoAnim(false);
    }

    public final void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pull is how far the finger has moved down since it touched at the top.
                pullDistance = getScrollY() == 0 ? event.getY() - downY : 0;
                // Example with titleHeight 150: a pull of 90 moves the content 90 and sets
                // progress to 0.6. A pull of 200 switches to the release text and animates the
                // content to 150.
                if (pullDistance > 0) {
                    if (pullDistance <= titleHeight) {
                        contentView.setTranslationY(pullDistance);
                        titleText.setText(R.string.os_dampingl_down_pull_refresh);
                        applyPullProgress(pullDistance);
                    } else {
                        titleText.setText(R.string.os_dampingl_release_for_refresh);
                        // This check and the running check inside animateToRefresh keep repeated
                        // MOVE events from restarting the snap.
                        if (contentView.getTranslationY() < titleHeight) {
                            animateToRefresh();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // pullDistance still holds the last MOVE value, so only a release at or past
                // titleHeight starts a refresh.
                if (pullDistance >= titleHeight) {
                    isRefreshing = true;
                    titleText.setText(R.string.os_dampingl_refreshing);
                    loadingView.startLoading();
                    if (contentView.getTranslationY() < titleHeight) {
                        animateToRefresh();
                    }
                    // Without a listener, the header dismisses itself after 2000 ms. With one,
                    // nothing in this class ends the refresh, and isRefreshing stays true until
                    // animateReset runs.
                    if (refreshListener == null) {
                        // Created once and reused, so the runnable cancelAnimations removes is the
                        // same one that was posted.
                        if (dismissRunnable == null) {
                            dismissRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    animateReset();
                                }
                            };
                        }
                        // getHandler is null while detached, in which case no auto-dismiss is
                        // scheduled.
                        if (getHandler() != null) {
                            getHandler().postDelayed(dismissRunnable, 2000);
                        }
                    } else {
                        refreshListener.onRefresh();
                    }
                } else {
                    animateReset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always slides back, whatever the pull was.
                animateReset();
                break;
            default:

                break;
        }
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public void setTextColor(int color) {
        if (titleText != null) {
            titleText.setTextColor(color);
        }
    }

    public final void animateToRefresh() {
        if (refreshAnimator == null) {
            // Created without values, because the start and end values are set just before each
            // run.
            refreshAnimator = ValueAnimator.ofFloat();
        }
        if (refreshAnimator.isRunning()) {
            return;
        }
        // Animates linearly over 50 ms from the current shift to titleHeight, updating the header
        // at each step.
        refreshAnimator.setFloatValues(contentView.getTranslationY(), titleHeight);
        refreshAnimator.setDuration(50);
        refreshAnimator.setInterpolator(new LinearInterpolator());
        refreshAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                if (value instanceof Float) {
                    float currentOffset = (float) value;
                    contentView.setTranslationY(currentOffset);
                    applyPullProgress(currentOffset);
                }
            }
        });
        refreshAnimator.start();
    }

    public final void animateReset() {
        float currentOffset = contentView.getTranslationY();
        // A negative shift is left untouched, so no reset runs.
        if (currentOffset < 0) {
            return;
        }
        // Built lazily once, so its listeners are attached a single time and only the start value
        // changes per call.
        if (resetAnimator == null) {
            resetAnimator = ValueAnimator.ofFloat(0f, 0);
            resetAnimator.setDuration(300);
            resetAnimator.setInterpolator(interpolator);
            resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Object value = animation.getAnimatedValue();
                    if (value instanceof Float) {
                        float currentOffset = (float) value;
                        contentView.setTranslationY(currentOffset);
                        applyPullProgress(currentOffset);
                    }
                }
            });
            resetAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Animator also calls onAnimationEnd after a cancel, so cancelling this
                    // animator clears the refresh flags as well.
                    isRefreshing = false;
                    isReleasing = false;
                    titleText.setText(R.string.os_dampingl_refresh_finish);
                    loadingView.stopLoading();
                }
            });
        }
        resetAnimator.setFloatValues(currentOffset, 0f);
        resetAnimator.start();
    }

    public final void applyPullProgress(float currentOffset) {
        try {
            // Beyond titleHeight the header is left in its fully grown state.
            if (currentOffset > titleHeight) {
                return;
            }
            // Example with titleHeight 150, loadingViewSize 60 and dampingOffset 18, at offset 90:
            // progress is 0.6, scale 0.68 and alpha 0.6, and upOffset of 30 is capped to 18. At
            // offset 30, upOffset is -30, which lifts the pieces.
            float progress = currentOffset / titleHeight;
            float upOffset = currentOffset - loadingViewSize;
            upOffset = upOffset > dampingOffset ? dampingOffset : upOffset;
            loadingView.setScaleX(0.2f + 0.8f * progress);
            loadingView.setScaleY(loadingView.getScaleX());
            loadingView.setAlpha(0 + progress * 1f);
            loadingView.setTranslationY(upOffset);
            titleText.setScaleX(0.2f + 0.8f * progress);
            titleText.setScaleY(titleText.getScaleX());
            titleText.setAlpha(0 + progress * 1f);
            titleText.setTranslationY(upOffset);
        } catch (Exception ex) {
            Log.e(TAG, "refreshTitleLayout, error", ex);
        }
    }

    public LoadingView getLoadingView() {
        return loadingView;
    }

    public final void cancelAnimations() {
        // Cancelling the reset animator fires its end listener, so a detach during a reset still
        // ends the refresh.
        cancelAnimator(refreshAnimator);
        cancelAnimator(resetAnimator);
        if (loadingView != null) {
            loadingView.stopLoading();
        }
        // Drops any pending auto-dismiss so it cannot run after detach.
        if (getHandler() != null && dismissRunnable != null) {
            getHandler().removeCallbacks(dismissRunnable);
        }
    }

    public final void cancelAnimator(Animator animator) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

}
