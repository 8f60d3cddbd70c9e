/*
 * An ad view that shows a product-style creative inside a parent container supplied by setParent:
 * title, button text, price, struck-through original price, detail text, image and an optional
 * close icon. bind and show both attach this view to that container with the stored layout params,
 * so setParent has to be called first; hide detaches it and clears the showing flag. After bind
 * fills the views, it plays a 500 ms middle scale-in and reports onShow to the play-state
 * listener. Touches pass through a GestureDetector: with touch enabled only a rightward fling
 * triggers the ad action, otherwise a plain click does.
 */
package com.renvivel.dynamicview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.AdDrawables;
import res.AdResIds;
import com.renvivel.Imagework.ImageWorkFactory;
import com.renvivel.anim.AnimationType;
import imageload.ImageLoader;
import animator.AnimatorBuilder;
import creative.AdCreative;
import util.ViewUtils;

import model.AdModel;

public class Electroniclayout extends RelativeLayout implements GestureDetector.OnGestureListener, View.OnTouchListener, AdContainer<AdModel>, AdLayout {
    public ViewGroup parentContainer;

    public FrameLayout.LayoutParams layoutParams;
    public TextView priceView;
    public TextView originalPriceView;
    public TextView detailView;
    public boolean showing = false;
    public GestureDetector gestureDetector = new GestureDetector(this);
    public AutoplayerAnimator.PlayStateListener eventListener;
    public AdActionListener clickListener;
    public boolean touchEnabled;
    public TextView actionButton;
    public ImageView closeIcon;
    public ImageView imageView;

    public Electroniclayout(@NonNull Context context) {
        super(context);
        this.setOnTouchListener(this);
    }

    public Electroniclayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public Electroniclayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnTouchListener(this);
    }


    @Override
    public void hide(boolean anim) {
        // The anim flag is ignored and the view is detached at once.
        ViewUtils.removeView(this.parentContainer, (View) this);

        this.showing = false;
    }

    @Override
    public boolean isShowing() {
        return this.showing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the gesture detector before normal dispatch to children, and
        // returning true claims the whole gesture for this view even when no child handles it.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public AdContainer setParent(ViewGroup parent, FrameLayout.LayoutParams layoutParams) {
        this.parentContainer = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    @Override
    public AutoplayerAnimator getAnimator(Animation cs, Animation os) {
        return null;
    }

    public View getSchemeView() {
        return this.getSchemeViewSelf();
    }

    public Electroniclayout getSchemeViewSelf() {
        return this;
    }

    public final void updateLayout() {
    }

    // nothing left to do once the scale animation has ended
    public final void onScaleAnimationEnd() {
    }

    @Override
    public void bind(AdModel adModel) {
        // A null model, or one without a creative, leaves the view untouched and fires no
        // listener; getImage() is not checked and must be non-null past this point.
        if (adModel != null && adModel.getCreative() != null) {
            ViewUtils.removeView(this.parentContainer, (View) this);

            // Attached with the layout params stored by setParent; show repeats the same
            // detach-then-attach sequence.
            ViewUtils.addView(this.parentContainer, (View) this, this.layoutParams);

            this.showing = true;

            this.closeIcon = this.findViewById(AdResIds.closeAdIcon);
            this.closeIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after bind still receives the
                    // close click; with none set the click does nothing.
                    if (getEventListenerOf(Electroniclayout.this) != null) {
                        getEventListenerOf(Electroniclayout.this).onCloseClick();
                    }

                }
            });
            // Only a close flag of exactly 1 shows the icon; any other value hides it.
            if(adModel.getCloseFlag()==1){
                closeIcon.setVisibility(VISIBLE);
            }else{
                closeIcon.setVisibility(GONE);
            }

            AdCreative adCreative = adModel.getCreative();
            if (!TextUtils.isEmpty(adCreative.getTitle())) {
                ((TextView) (this.findViewById(AdResIds.title))).setText(adCreative.getTitle());
                ((TextView) (this.findViewById(AdResIds.title))).setVisibility(View.VISIBLE);

            }else{
                ((TextView) (this.findViewById(AdResIds.title))).setVisibility(View.GONE);

            }

            // The button is looked up only when there is text, so on a first bind without button
            // text actionButton stays null and the layout's own text is kept.
            if (!TextUtils.isEmpty(adCreative.getButtonText())) {

                this.actionButton = this.findViewById(AdResIds.detaiButton);
                this.actionButton.setText(adCreative.getButtonText());
            }
            this.priceView = this.findViewById(AdResIds.message01);
            this.originalPriceView = this.findViewById(AdResIds.message02);
            if (!TextUtils.isEmpty(adCreative.getPrice())) {
                // The price gets the ￥ sign in front, so a price of "99" shows as ￥99; the
                // original price below is formatted the same way and drawn struck through.
                this.priceView.setText("￥"+adCreative.getPrice());
                ViewUtils.setVisibility(this.priceView,View.VISIBLE);
            }else{
                ViewUtils.setVisibility(this.priceView,View.GONE);
            }
            if (!TextUtils.isEmpty(adCreative.getOriginalPrice())) {
                this.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                this.originalPriceView.setText("￥"+adCreative.getOriginalPrice());
                ViewUtils.setVisibility(this.originalPriceView,View.VISIBLE);
            }else{
                ViewUtils.setVisibility(this.originalPriceView,View.GONE);
            }
            this.detailView = this.findViewById(AdResIds.detai);
            if (!TextUtils.isEmpty(adCreative.getDetail())) {
                this.detailView.setText(adCreative.getDetail());
                ViewUtils.setVisibility(this.detailView,View.VISIBLE);
            }else{
                ViewUtils.setVisibility(this.detailView,View.GONE);
            }

            this.imageView = this.findViewById(AdResIds.style_image_ivImage);
            // A placeholder shows until loading finishes, and because the listener passed is null,
            // the outcome of the load is not reported back.
            ImageLoader.loadUri(imageView, Uri.parse(adModel.getImage().getUrl()),
                    ImageWorkFactory.builder(adModel.getImage().getUrl(), ImageWorkFactory.DEFAULT_OPTIONS)
                            .placeholder(AdDrawables.mgmi_shape_placeholder).build(), null);

            this.updateLayout();

            playScaleAnimation((View) this);
            // onShow fires right after the animation starts, without waiting for the image to
            // load.
            if (this.eventListener != null) {
                this.eventListener.onShow();
            }

        }

    }


    /**
     * Runs a 500 ms SCALEMIDDLE animation on the target; when it ends, the static helper calls
     * onScaleAnimationEnd.
     */
    public final void playScaleAnimation(View targetView) {
        new AnimatorBuilder().target(targetView).type(AnimationType.SCALEMIDDLE).duration(500).listener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callScaleAnimationEnd(Electroniclayout.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        }).build().start();
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // With touch enabled the view becomes non-clickable, so only flings act; otherwise it
        // becomes clickable, so the OnClickListener from setAdAction fires. The true result is
        // what onTouch returns for ACTION_DOWN when touch is enabled.
        if (this.touchEnabled) {
            setClickable(false);
        } else {
            setClickable(true);
        }
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only a left-to-right swipe counts: the finger must end more than 20 px right of where it
        // started and move faster than 200 px/s. For example, x=100 to x=150 at 800 px/s triggers
        // the action, while a leftward swipe never does.
        if (e2.getX() - e1.getX() > 20 && Math.abs(velocityX) > 200) {
            if (clickListener != null) {
                clickListener.onAction();
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With touch enabled the gesture detector decides whether the event is consumed; otherwise
        // the default RelativeLayout handling runs, which performs the click set by setAdAction.
        if (this.touchEnabled) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.eventListener = listener;
    }


    @Override
    public void show(boolean anim) {
        // Uses the same attach sequence as bind; without anim the view simply reappears, and no
        // onShow is sent in either case.
        ViewUtils.removeView(this.parentContainer, (View) this);
        ViewUtils.addView(this.parentContainer, (View) this, this.layoutParams);
        this.showing = true;
        if (anim) {
            updateLayout();
            playScaleAnimation((View) this);
        }
    }

    @Override
    public void setAdAction(final boolean touchEnabled, final AdActionListener listener) {
        this.clickListener = listener;
        this.touchEnabled = touchEnabled;
        // The click listener is installed only when touch is disabled; in touch-enabled mode the
        // action comes from onFling instead.
        if (!touchEnabled) {
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAction();
                    }
                }
            });

        }
    }


    /**
     * Static forwarders that the anonymous listeners use to reach this layout's members.
     */
    public static void callScaleAnimationEnd(Electroniclayout layout) {
        layout.onScaleAnimationEnd();
    }

    public static AutoplayerAnimator.PlayStateListener getEventListenerOf(Electroniclayout layout) {
        return layout.eventListener;
    }

}
