/*
 * A frame view that inflates one guide page and wires its skip and next controls. It reacts to
 * fold and orientation changes from an activity-scoped GuideViewModel. The constructor calls
 * initViews, which asks the subclass for its layout, then binds controls and subscribes to state.
 * Each FoldState goes through updateTransition, which picks a Lottie clip via updateGuideContent
 * and moves the MotionLayout to a matching constraint set. The static showGuideAt builds page
 * instances by reflection, places one page at a time in a container, and chains next clicks to the
 * following page until the list runs out.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;

import res.R;
import com.blankj.utilcode.util.LogUtils;
import com.transsion.magicvideo.activities.VideoPlayerActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import i8.FoldState;


import v6.GuideViewModel;

public class GuideView extends FrameLayout {
    private OnClickListener nextClickListener;
    private OnClickListener skipClickListener;
    private TextView skipText;
    private Button nextButton;
    protected LottieAnimationView animationView;
    private View contentView;
    /**
     * Default page order. showGuideAt builds each entry through a public constructor that takes
     * only a Context.
     */
    public static Class[] guideClasses = new Class[]{Guide1View.class, Guide2View.class, Guide3View.class};
    private MotionLayout motionLayout;
    private GuideViewModel guideViewModel;
    /**
     * Set to 1 when isHalfOpenState returns false, and 0 otherwise. For state-aware pages, 1
     * selects showOpenAnimation and 0 selects showAnimation.
     */
    private int guideState = 0;
    /**
     * Held in a field so the same observer instance can be passed to removeObserver in
     * onDetachedFromWindow.
     */
    private final Observer<FoldState> stateObserver = this::updateTransition;

    public GuideView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Runs inside the superclass constructor, so the subclass's createContentView executes before
     * any subclass field initializers.
     */
    public final void initViews() {
        contentView = createContentView(LayoutInflater.from(getContext()), this);
        // A clickable root consumes touches that reach it, so taps on the guide stop at the guide
        // instead of falling to views underneath.
        contentView.setClickable(true);
        contentView.setLongClickable(true);
        motionLayout = contentView.findViewById(R.id.guide_motion);
        skipText = contentView.findViewById(R.id.tv_skip);
        nextButton = contentView.findViewById(R.id.bt_next);
        animationView = contentView.findViewById(R.id.lottie_layer_view);
        // Missing controls are tolerated here. showGuideAt, however, calls nextButton.setText
        // directly.
        if (skipText != null) {
            skipText.setOnClickListener(this::onSkipClicked);
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(this::onNextClicked);
        }
        onViewBound(contentView);
        observeViewModel();
    }

    /**
     * Subscribes only when hosted directly by VideoPlayerActivity. Any other context leaves
     * guideViewModel null, and the view then never reacts to fold changes.
     */
    public final void observeViewModel() {
        if (getContext() instanceof VideoPlayerActivity) {
            VideoPlayerActivity activity = (VideoPlayerActivity) getContext();
            guideViewModel = new ViewModelProvider(activity).get(GuideViewModel.class);
            guideViewModel.stateLiveData.observe(activity, stateObserver);
        }
    }

    /**
     * True when the state is at least 2 and folded, or at most 1 and either portrait or folded.
     * Example: state 1, landscape, unfolded gives false, so guideState becomes 1. State 2, folded
     * gives true.
     */
    public final boolean isHalfOpenState(FoldState state) {
        final boolean openCase = state.state >= 2 && state.isFolded;
        final boolean closeCase1 = state.state <= 1 && !state.isLandscape;
        final boolean closeCase2 = state.state <= 1 && state.isFolded;
        return openCase || closeCase1 || closeCase2;
    }

    /**
     * Refreshes the clip first, then returns early without a motion layout. Only the animation
     * path runs for layouts lacking guide_motion.
     */
    public void updateTransition(FoldState state) {
        guideState = !isHalfOpenState(state) ? 1 : 0;
        updateGuideContent();
        if (motionLayout == null) return;
        // The active transition depends on the state: state 1 uses eTs, state 0 and negatives use
        // sTe, state 3 uses fhoTof, and 2 or higher values use fTofho.
        if(state.state <= 1){
            if(state.state==1){
                motionLayout.setTransition(R.id.eTs);
            }else{
                motionLayout.setTransition(R.id.sTe);
            }
        }else{
            if(state.state==3){
                motionLayout.setTransition(R.id.fhoTof);
            }else{
                motionLayout.setTransition(R.id.fTofho);
            }
        }
        final boolean landscape = state.isLandscape;
        final boolean folded = state.isFolded;
        // A half-open posture overrides the per-state switch and jumps straight to small_land or
        // start.
        if (state.isHalfOpen) {
            motionLayout.jumpToState(landscape ? R.id.small_land : R.id.start);
            return;
        }
        // Within each state, transitionToState animates only when the previous state is the
        // expected neighbour. Any other origin uses jumpToState and snaps without animation.
        switch (state.state) {
            case 0:
                if (folded) {
                    motionLayout.jumpToState(R.id.fold_split);
                } else if (landscape) {
                    motionLayout.jumpToState(R.id.land);
                } else {
                    if (state.previousState == 1) {
                        motionLayout.transitionToState(R.id.start);
                    } else {
                        motionLayout.jumpToState(R.id.start);
                    }
                }
                break;

            case 1:
                if (folded) {
                    motionLayout.jumpToState(R.id.fold_split);
                } else if (landscape) {
                    motionLayout.jumpToState(R.id.land);
                } else {
                    if (state.previousState == 0) {
                        motionLayout.transitionToState(R.id.end);
                    } else {
                        motionLayout.jumpToState(R.id.end);
                    }
                }
                break;

            // Unfolded state 2 animates to flat only when it comes from 3 in landscape. Every
            // other unfolded path jumps.
            case 2:
                if (folded) {
                    motionLayout.jumpToState(R.id.start);
                } else {
                    if (state.previousState == 3) {
                        if (landscape) {
                            motionLayout.transitionToState(R.id.flat);
                        } else {
                            motionLayout.jumpToState(R.id.flat);
                        }
                    } else {
                        motionLayout.jumpToState(R.id.flat);
                    }
                }
                break;

            // Only landscape after state 2 animates. Portrait always jumps, to start if folded or
            // flat if not.
            case 3:
                if (landscape) {
                    if (folded) {
                        if (state.previousState == 2) {
                            motionLayout.transitionToState(R.id.start);
                        } else {
                            motionLayout.jumpToState(R.id.start);
                        }
                    } else if (state.previousState == 2) {
                        motionLayout.transitionToState(R.id.flat_half_open);
                    } else {
                        motionLayout.jumpToState(R.id.flat_half_open);
                    }
                } else {
                    if (folded) {
                        motionLayout.jumpToState(R.id.start);
                    } else {
                        motionLayout.jumpToState(R.id.flat);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses must return the inflated root. initViews calls methods on the result at once.
     */
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        return null;
    }


    private void onSkipClicked(View view) {
        if (this.skipClickListener != null) {
            skipClickListener.onClick(view);
        }
    }

    private void onNextClicked(View view) {
        if (this.nextClickListener != null) {
            nextClickListener.onClick(view);
        }
    }

    /**
     * Hook called at the end of binding, before the view model subscription.
     */
    public void onViewBound(View rootView) {

    }

    /**
     * Re-applies the current LiveData value when attached, so the page matches the posture at the
     * time it appears. With no value yet, guideState falls back to 0.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animationView != null) {
            animationView.playAnimation();
        }
        if (guideViewModel != null) {
            FoldState state = guideViewModel.stateLiveData.getValue();
            if (state == null) {
                guideState = 0;
            } else {
                guideState = !isHalfOpenState(state) ? 1 : 0;
                updateTransition(state);
            }
        }
    }

    /**
     * Stops the animation and unsubscribes the field observer, so a detached page no longer
     * receives fold updates.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animationView != null) {
            animationView.clearAnimation();
        }
        if (guideViewModel != null) {
            guideViewModel.stateLiveData.removeObserver(stateObserver);
        }
    }

    public boolean isStateAware() {
        return true;
    }

    /**
     * Dispatches to one of the two clip hooks according to guideState and isStateAware.
     */
    public final void updateGuideContent() {
        if (isStateAware()) {
            if (guideState == 1) {
                showOpenAnimation();
            } else {
                showAnimation();
            }
        } else {
            showAnimation();
        }
    }

    public void showOpenAnimation() {
    }

    public void showAnimation() {
    }

    public void setOnNextClick(OnClickListener clickListener) {
        this.nextClickListener = clickListener;
    }

    public void setOnSkipClick(OnClickListener clickListener) {
        this.skipClickListener = clickListener;
    }


    public interface FinishCallback {
        void onFinish();
    }

    /**
     * With three classes, page 2 gets the "got it" label and page 3 hides and clears the container
     * and calls finishCallback. Each page's next listener captures page + 1, so the chain advances
     * one step per click.
     */
    public static void showGuideAt(Context context, ViewGroup container, Class[] guideClasses, int page, FinishCallback finishCallback) {
        if (page >= guideClasses.length) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
            return;
        }
        try {
            Class clazz = guideClasses[page];
            // Requires a public Context-only constructor. Its absence lands in the catch block,
            // which logs the error and still calls finishCallback.
            Constructor constructor = clazz.getConstructor(Context.class);
            GuideView guide = (GuideView) constructor.newInstance(context);
            guide.nextButton.setText(page == guideClasses.length - 1 ? R.string.got_it : R.string.video_preview_continue);
            final int next = page + 1;
            // Only one page is in the container at a time. The previous page is removed before the
            // new one is added.
            container.removeAllViews();
            container.addView(guide);
            container.setVisibility(View.VISIBLE);
            guide.setOnNextClick(v -> onNextPage(context, container, guideClasses, next, finishCallback, v));
            guide.setOnSkipClick(v -> clearAndFinish(container, finishCallback, v));
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            LogUtils.e(e.getMessage());
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
        }
    }

    /**
     * Skip path: the view argument is unused, and the container is emptied and hidden before
     * finishCallback runs.
     */
    public static void clearAndFinish(ViewGroup container, FinishCallback finishCallback, View view) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }

    /**
     * Thin adapter with a listener-shaped signature. It simply shows the requested page.
     */
    public static void onNextPage(Context context, ViewGroup container, Class[] classes, int nextPage, FinishCallback finishCallback, View view) {
        showGuideAt(context, container, classes, nextPage, finishCallback);
    }
}
