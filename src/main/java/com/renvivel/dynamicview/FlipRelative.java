/*
 * Shows an image ad inside a parent supplied through attachTo. show binds the close icon, corner
 * title and ad marker from the AdInfo and hides them. It then takes the image either from
 * ImageCache or from a download whose callback posts ShowImageRunnable back to this view. Both
 * paths check the image's aspect ratio, scale the image in and load it cropped or uncropped by
 * style; when that animation ends, dismissAd reveals the close icon, for some styles only after
 * scaling the corner title. Errors go to the PlayStateListener and detach the view, and
 * setClickMode switches input between a normal click listener and a rightward fling.
 */
package com.renvivel.dynamicview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.BitmapFactory;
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

import com.renvivel.Imagework.ImageOptions;
import com.renvivel.animation.AnimType;

import java.io.File;

import anim.AnimBuilder;
import app.AppContext;
import cache.ImageCache;
import imageloader.ImageLoadListener;
import imageloader.ImageLoader;
import model.AdInfo;
import res.AdResDrawables;
import res.AdResIds;
import res.AdResStrings;
import util.ViewUtils;

public class FlipRelative extends RelativeLayout implements GestureDetector.OnGestureListener,View.OnTouchListener, AdContainer<AdInfo>, SwipeClickable {

    // closeAdIcon
    public ImageView closeIcon;
    // connerTitle
    public TextView cornerTitle;
    // style_image_ivImage
    public ImageView adImage;
    /**
     * Parent and layout params stored by attachTo; show, reattach and dismiss all use them, so
     * attachTo must be called first.
     */
    public ViewGroup parentView;
    public FrameLayout.LayoutParams layoutParams;
    /**
     * Set by show; isAspectValid reads its style, so checkImageSize must not run before show.
     */
    public AdInfo adInfo;
    /**
     * True after show or reattach until the next dismiss, including dismissals caused by load or
     * size errors.
     */
    public boolean adShown = false;
    /**
     * When true, show and reattach skip hiding the views and the scale-in, so dismissAd is never
     * reached through the animation and the close icon keeps its current alpha.
     */
    public boolean closeAnimation = false;
    /**
     * Receives image-loaded events, error codes and close clicks; every call site checks for null,
     * so without a listener these events are simply dropped.
     */
    public AutoplayerAnimator.PlayStateListener eventListener;
    /**
     * Set by setClickMode: true means the ad reacts to a rightward fling instead of a tap.
     */
    public boolean clickDisabled;
    // 监听器
    public SwipeClickable.OnAdClickListener clickListener;
    /**
     * Fed every event by dispatchTouchEvent, and also by onTouch when clicks are disabled; this
     * view is its listener.
     */
    public GestureDetector gestureDetector;   // 手势识别

    /**
     * Each constructor makes this view its own gesture listener and touch listener.
     */
    public FlipRelative(@NonNull Context context) {
        super(context);
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
    }

    public FlipRelative(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
    }

    public FlipRelative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(this);
        setOnTouchListener(this);
    }

    /**
     * Full alpha undoes the zero alpha set by hideViews; the visibility chosen from the close flag
     * in show still decides whether the icon appears.
     */
    public final void showCloseIcon() {
        ViewUtils.setAlpha(closeIcon, 1);
    }

    /**
     * Reached when the image's scale-in ends. Styles 0 and 2 reveal the close icon at once; any
     * other style first runs a 300 ms scale on the corner title and reveals the icon when that
     * ends.
     */
    public final void dismissAd() {

        if (adInfo.getStyle() == 2 || adInfo.getStyle() == 0) {
            showCloseIcon();
        } else {

            new AnimBuilder().target(cornerTitle).type(AnimType.SCALE).duration(300).listener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    showCloseIcon();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).build().start();

        }

    }

    /**
     * Re-adds the view with the stored params without rebinding any data; the scale-in replays
     * only when requested and animations are enabled, using the views found by an earlier show.
     */
    @Override
    public void reattach(boolean needAnimate) {
        // Removing first means the add never meets the view while it is still in this parent.
        ViewUtils.removeView(parentView, this);
        ViewUtils.addView(parentView, this, layoutParams);
        adShown = true;
        if (!isCloseAnimation() && needAnimate) {
            hideViews();
            animateScaleMiddle(adImage);
        }
    }

    @Override
    public void dismiss(boolean removeClose) {
        // Detaches from the parent and marks the ad as not shown.
        ViewUtils.removeView(parentView, this);
        adShown = false;
    }

    /**
     * Loads the file into adImage without cropping, which is used for style 8; success notifies
     * the listener, failure reports 301005 and detaches the view.
     */
    public final void loadImage(String url, File imageFile) {
        ImageLoader.load(adImage, imageFile, ImageOptions.from(url, ImageOptions.DEFAULT_MODE).build(), new ImageLoadListener() {
            @Override
            public void onSuccess() {
                if (null != eventListener) {
                    eventListener.onImageLoaded();
                }
            }

            @Override
            public void onFailure() {
                if (null != eventListener) {
                    eventListener.onError(301005);
                }
                dismiss(false);
            }
        });
    }
    /**
     * Same flow as loadImage but cropped and with a placeholder; used for every style except 8.
     */
    public final void loadCroppedImage(String url, File imageFile) {
        ImageLoader.load(adImage, imageFile, ImageOptions.from(url, ImageOptions.DEFAULT_MODE)
                .cropped(true)
                .placeholder(AdResDrawables.mgmi_shape_placeholder)
                .build(), new ImageLoadListener() {
            @Override
            public void onSuccess() {
                if (null != eventListener) {
                    eventListener.onImageLoaded();
                }
            }

            @Override
            public void onFailure() {
                if (null != eventListener) {
                    eventListener.onError(301005);
                }
                dismiss(false);
            }
        });
    }
    @Override
    public void show(AdInfo info) {
        ViewUtils.removeView(parentView, this);
        ViewUtils.addView(parentView, this, layoutParams);
        adShown = true;
        adInfo = info;
        // Views are looked up on each show, so the layout must contain these ids; the close button
        // only forwards the click to the listener and does not detach anything itself.
        closeIcon = findViewById(AdResIds.closeAdIcon);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != eventListener) {
                    eventListener.onCloseClick();
                }
            }
        });

        // Close flag 1 shows the icon; any other value removes it from the layout.
        if (info.getCloseFlag() == 1) {
            closeIcon.setVisibility(VISIBLE);
        } else {
            closeIcon.setVisibility(GONE);
        }
        // The corner title is looked up and filled only for style 1; an empty title leaves the
        // layout's existing text.
        if (info.getStyle()==1) {
            cornerTitle = findViewById(AdResIds.connerTitle);
            if (!TextUtils.isEmpty(info.getCornerTitle())) {
                cornerTitle.setText(info.getCornerTitle());
            }
        }

        // The marker is optional in the layout. When shown, a non-empty advertiser is formatted
        // into a string resource, and a formatting failure is swallowed, leaving the previous
        // text; without an advertiser a fixed label is used.
        TextView textMarker = (TextView) findViewById(AdResIds.mgmi_ad_dec);
        if (textMarker != null) {
            if (info.isShowAdMarker()) {
                ViewUtils.setVisibility(textMarker, View.VISIBLE);
                if (!TextUtils.isEmpty(info.getAdvertiser())) {
                    try {
                        textMarker.setText(getContext().getResources().getString(AdResStrings.mgmi_adform_dsc, info.getAdvertiser()));
                    } catch (Throwable throwable) {
                    }
                } else {
                    textMarker.setText("广告");
                }

            } else {
                ViewUtils.setVisibility(textMarker, View.GONE);
            }
        }
        // adImage is assigned only here, so loadImage, loadCroppedImage and the scale-in on the
        // image rely on show having run.
        adImage = findViewById(AdResIds.style_image_ivImage);

        // All three views start at zero alpha; in this class only showCloseIcon restores an alpha.
        if (!isCloseAnimation()) {
            hideViews();
        }
        // A cached file that exists is always used and the method returns, even when the aspect
        // check fails. A failed check reports 301004 and detaches. Otherwise the image is
        // downloaded.
        String imgPath = ImageCache.getInstance().getPath(info.getResource().getUrl());
        if (!TextUtils.isEmpty(imgPath)) {
            File imageFile = new File(imgPath);
            if (imageFile.exists()) {
                if (checkImageSize(imageFile)) {
                    if (!isCloseAnimation()) {
                        animateScaleMiddle(adImage);
                    }
                    // Style 8 keeps the whole image, matching its 0.17 aspect target; other styles
                    // are cropped.
                    if (info.getStyle() == 8){
                        loadImage(info.getResource().getUrl(), imageFile);
                    }else {
                        loadCroppedImage(info.getResource().getUrl(), imageFile);
                    }
                }
                return;
            }
        }
        // No usable cache entry: ImageLoadCallback caches the downloaded path and posts
        // ShowImageRunnable, which repeats the checks above on this view.
        ImageLoader.download(AppContext.get(), info.getResource().getUrl(), new ImageLoadCallback(this, info));
    }

    /**
     * 500 ms scale on the given view; its end calls dismissAd, which chains the close icon reveal.
     */
    public final void animateScaleMiddle(View view) {
        new AnimBuilder().target(view).type(AnimType.SCALEMIDDLE).duration(5 * 100).listener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                dismissAd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).build().start();
    }

    public boolean isCloseAnimation() {
        return closeAnimation;
    }

    public void setCloseAnimation(boolean closeAnimation) {
        this.closeAnimation = closeAnimation;
    }

    /**
     * inJustDecodeBounds reads only the dimensions without allocating pixels; an unreadable file
     * leaves -1 sizes, which isAspectValid rejects. A failed check reports 301004 and detaches
     * before returning false.
     */
    public final boolean checkImageSize(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (isAspectValid(adInfo, options.outWidth, options.outHeight)) {
            return true;
        } else {
            if (null != eventListener) {
                eventListener.onError(301004);
            }
            dismiss(false);
            return false;
        }
    }

    /**
     * Compares the image's height/width ratio with a target and accepts a difference of up to 0.1.
     * The target is 0.17 for style 8 (read from the adInfo field), otherwise the argument's
     * resource height/width when both are positive, else 1.0. Example: a 1000x250 resource gives
     * 0.25; a 1000x300 image gives 0.3, a difference of 0.05, valid; a 1000x400 image gives 0.4, a
     * difference of 0.15, rejected.
     */
    public boolean isAspectValid(AdInfo info,int imageWidth, int imageHeight) {

        if (imageWidth <= 0 || imageHeight <= 0) {
            return false;
        } else {
            double minAspect = 1.0;
            if (adInfo.getStyle()==8) {
                minAspect = 0.17;
            }else {
                if (info.getResource().getHeight() > 0 && info.getResource().getWidth() > 0) {
                    // 获取真实的宽高比
                    minAspect = (float) info.getResource().getHeight() / info.getResource().getWidth();


                }
            }

            float originAspect = (float) imageHeight / imageWidth;
            if (Math.abs(minAspect - originAspect) > 0.1) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final void hideViews() {
        ViewUtils.setAlpha(cornerTitle, 0.0F);
        ViewUtils.setAlpha(closeIcon, 0.0F);
        ViewUtils.setAlpha(adImage, 0.0F);
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Only stores the parent and params; nothing is added until show or reattach.
     */
    @Override
    public AdContainer attachTo(ViewGroup parentContainer, FrameLayout.LayoutParams params) {
        this.parentView = parentContainer;
        this.layoutParams = params;
        return this;
    }

    @Override
    public AutoplayerAnimator setAnimations(Animation inAnimation, Animation outAnimation) {

        return null;
    }

    /**
     * The detector sees every event before normal dispatch, and returning true claims the whole
     * gesture for this view whatever the children or handlers returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev); // 手势识别
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Runs at each gesture start and makes the view clickable only in click mode, so in swipe mode
     * the default click handling stays off.
     */
    @Override
    public boolean onDown(MotionEvent e) {

        if (clickDisabled) {
            setClickable(false);
            return true;
        } else {
            setClickable(true);
            return true;
        }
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

    /**
     * Only a rightward fling counts: more than 20 px and over 200 px/s horizontally.
     * dispatchTouchEvent feeds the detector in both modes, but a fling fires the listener only when
     * clicks are disabled, since default handling performs the click otherwise.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // e1代表滑动的起点的x坐标值
        // e2代表滑动的结束点的x坐标值
        if (e2.getX() - e1.getX() > 20) { // 表示向右滑动

            /**
             * velocityX值：代表的是滑动的速度值
             */
            if (Math.abs(velocityX) > 200) { // 有效的右滑操作
                if (clickDisabled && null != clickListener) {
                    clickListener.onAdClick();
                }
            }
        }
        return false;
    }

    /**
     * In swipe mode events go to the detector, whose onFling may fire the click listener; in click
     * mode the view's own onTouchEvent runs, which performs the OnClickListener installed by
     * setClickMode.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (clickDisabled) {
            return gestureDetector.onTouchEvent(motionEvent);
        } else {
            return super.onTouchEvent(motionEvent);
        }
    }

    /**
     * A click listener is installed only when clicks are enabled; in disabled mode the same
     * callback is reached through onFling instead.
     */
    @Override
    public void setClickMode(boolean clickDisabled, SwipeClickable.OnAdClickListener clickListener) {
        this.clickListener = clickListener;
        this.clickDisabled = clickDisabled;
        if (!clickDisabled) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener) {
                        clickListener.onAdClick();
                    }
                }
            });

        }
    }

    public FlipRelative getSchemeView() {

        return this;
    }

    @Override
    public boolean isShowing() {
        return adShown;
    }
}
