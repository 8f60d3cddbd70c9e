/*
 * An ad view that shows an image creative with an optional corner title, ad-source label and close
 * icon, attached to the container given to setParent. bind sizes the image view from the model,
 * fills the labels and makes the icons transparent, then looks up a cached file for the image URL.
 * A cached file is checked and shown directly; otherwise the image is downloaded, and the nested
 * callback classes run the same check, scale-in and load on the UI thread. The 500 ms scale-in on
 * the image ends in revealIcon, which brings back the close icon, for some styles only after a
 * corner-title animation. onShow is reported only once the file has loaded; size, load and
 * download failures each report their own error code and hide the view.
 */
package com.renvivel.dynamicview;

import res.AdDrawables;
import res.AdResIds;
import res.AdStrings;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import com.renvivel.Imagework.ImageWorkFactory;
import com.renvivel.anim.AnimationType;
import cache.ImageCache;
import app.AppContext;
import imageload.ImageLoadListener;
import imageload.ImageLoader;
import animator.AnimatorBuilder;
import util.DensityUtils;
import util.PhoneInfo;
import util.ViewUtils;

import model.AdModel;

public class FlipFramelayout extends FrameLayout implements GestureDetector.OnGestureListener, View.OnTouchListener, AdContainer<AdModel>, AdLayout {

    public ViewGroup parentContainer;


    public ImageView imageView;
    public boolean showing = false;
    public FrameLayout.LayoutParams layoutParams;
    public GestureDetector gestureDetector = new GestureDetector(this);
    public AdActionListener clickListener;
    public boolean touchEnabled;
    public ImageView closeIcon;
    public TextView cornerTitleView;
    public AutoplayerAnimator.PlayStateListener eventListener;
    /**
     * The model from the last bind; updateImageSize, checkAspectRatio and revealIcon read it, so
     * they need bind to have run first.
     */
    public AdModel adData;
    /**
     * Selects the fallback base width in updateImageSize when the listener gives no view width.
     */
    public boolean fullScreen = false;

    public FlipFramelayout(@NonNull Context context) {
        super(context);
        this.setOnTouchListener(this);
    }

    public FlipFramelayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public FlipFramelayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnTouchListener(this);
    }


    @Override
    public void hide(boolean anim) {
        ViewUtils.removeView(this.parentContainer, (View) this);

        this.showing = false;
    }


    public void updateImageSize() {
        // Only format 1 images are resized; other formats keep the size from the layout.
        if (adData != null) {
            if (adData.getImage() != null) {
                int imageFormat = adData.getImage().getFormat();
                if (imageFormat == 1) {
                    float scale = adData.getImage().getScale();

                    // A positive scale sizes the image relative to a base width; a zero or
                    // negative scale uses the image's own dimensions instead.
                    if (scale > 0) {
                        imageView = (ImageView) this.findViewById(AdResIds.style_image_ivImage);
                        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
                        int h;
                        int w;
                        // When the listener's view width is positive it becomes the base width,
                        // capped at the parent's width once the parent has been measured; for
                        // example, 1080 inside a 720-wide parent gives 720.
                        if (eventListener != null && eventListener.getViewWidth() > 0) {
                            w = eventListener.getViewWidth();
                            // never wider than the parent container
                            if (this.parentContainer != null) {
                                int pw = this.parentContainer.getWidth();
                                if (pw != 0 && w > pw) {
                                    w = pw;
                                }
                            }

                            h = (int) (w * 9.0F / 16.0F);
                            System.out.println("get v3 (width , height) = ( " + w + " , " + h + " ) sland = " + fullScreen);
                        } else {
                            // Without a view width the screen width is the base, stretched by 16/9
                            // in full screen, so a 1080-wide screen gives 1920.
                            if (fullScreen) {
                                w = (int) (PhoneInfo.getScreenSize(this.getContext()).x * 16.0F / 9.0F);
                                h = (int) (w * 9.0F / 16.0F);
                            } else {
                                w = (int) ((float) PhoneInfo.getScreenSize(this.getContext()).x);
                                h = (int) (w * 9.0F / 16.0F);
                            }
                            System.out.println("get v4 (width , height) = ( " + w + " , " + h + " ) sland = " + fullScreen);
                        }


                        // Final width is the base times the scale, and the height keeps the
                        // image's aspect ratio. For example, base 720, scale 0.5 and a 640x360
                        // image give 360 by 202, with 202.5 truncated. A zero image width divides
                        // by 1 instead.
                        imageLayoutParams.width = (int) (w * scale);
                        imageLayoutParams.height = (int) (1.0 * imageLayoutParams.width * adData.getImage().getHeight() / (adData.getImage().getWidth() > 0 ? adData.getImage().getWidth() : 1));
                    } else {
                        imageView = (ImageView) this.findViewById(AdResIds.style_image_ivImage);
                        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();

                        // Image dimensions are halved with integer division and treated as dp, so
                        // a 300x101 image becomes 150x50 dp, then converted to pixels.
                        imageLayoutParams.width = DensityUtils.dpToPx(AppContext.get(), adData.getImage().getWidth() / 2);
                        imageLayoutParams.height = DensityUtils.dpToPx(AppContext.get(), adData.getImage().getHeight() / 2);
                    }
                }
            }
        }
    }

    @Override
    public boolean isShowing() {
        return this.showing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the gesture detector before normal dispatch, and returning true
        // claims the gesture for this view even if no child handles it.
        gestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return true;
    }

    @Override
    public AdContainer setParent(ViewGroup parent, LayoutParams layoutParams) {
        this.parentContainer = parent;
        this.layoutParams = layoutParams;


        return this;
    }

    @Override
    public AutoplayerAnimator getAnimator(Animation cs, Animation os) {
        return null;
    }

    /**
     * Runs a 500 ms SCALEMIDDLE animation on the target, normally the image view, and calls
     * revealIcon when it ends.
     */
    public final void playScaleAnimation(final View target) {
        new AnimatorBuilder().target(target).type(AnimationType.SCALEMIDDLE).duration(500).listener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                revealIcon();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        }).build().start();
    }


    public View getSchemeView() {
        return this.getSchemeViewSelf();
    }

    public FlipFramelayout getSchemeViewSelf() {
        return this;
    }

    public final void loadLocalImage(String url, File file) {
        // Needs imageView to have been looked up by bind. Success reports onShow; failure reports
        // error 301005 and detaches the view.
        ImageLoader.loadFile(imageView, file,
                ImageWorkFactory.builder(url, ImageWorkFactory.DEFAULT_OPTIONS).placeholder(AdDrawables.mgmi_shape_placeholder).build(),
                new ImageLoadListener() {
            @Override
            public void onSuccess() {
                if (eventListener != null) {
                    eventListener.onShow();
                }
            }

            @Override
            public void onFailure() {
                if (eventListener != null) {
                    eventListener.onError(301005);
                }
                hide(false);
            }
        });
    }

    @Override
    public void bind(AdModel adModel) {
        // setParent must come first, because the view is attached to the stored container with the
        // stored params; showing turns true before the image is known to load.
        ViewUtils.removeView(this.parentContainer, (View) this);
        ViewUtils.addView(this.parentContainer, (View) this, this.layoutParams);
        showing = true;
        adData = adModel;
        // Runs after adData is assigned, because it reads the model from that field.
        updateImageSize();
        this.closeIcon = this.findViewById(AdResIds.closeAdIcon);
        this.closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onCloseClick();
                }

            }
        });
        // Only a close flag of 1 makes the close icon visible; hideIcons below still keeps its
        // alpha at 0 until revealIcon runs.
        if (adModel.getCloseFlag() == 1) {
            ViewUtils.setVisibility(closeIcon, VISIBLE);
        } else {
            ViewUtils.setVisibility(closeIcon, GONE);
        }

        // The corner title view is looked up only for style 1, so for other styles cornerTitleView
        // keeps whatever an earlier bind left, possibly null.
        if (adModel.getStyle() == 1) {
            this.cornerTitleView = this.findViewById(AdResIds.connerTitle);
            if (!TextUtils.isEmpty(adModel.getCornerTitle())) {
                this.cornerTitleView.setText(adModel.getCornerTitle());
            }

        }
        // The description label is optional in the layout. When present it shows a formatted
        // source string, a fixed label when the source is empty, or is hidden when descriptions
        // are off.
        TextView statu = (TextView) findViewById(AdResIds.mgmi_ad_dec);
        if (statu != null) {
            if (adModel.isShowAdDescription()) {
                ViewUtils.setVisibility(statu, VISIBLE);
                if (!TextUtils.isEmpty(adModel.getAdSource())) {
                    try {
                        // A failure while formatting the resource string is swallowed, leaving the
                        // label's previous text.
                        statu.setText(getContext().getResources().getString(AdStrings.mgmi_adform_dsc, adModel.getAdSource()));
                    } catch (Throwable e) {

                    }

                } else {
                    statu.setText("广告");
                }

            } else {
                ViewUtils.setVisibility(statu, GONE);
            }
        }

        this.imageView = this.findViewById(AdResIds.style_image_ivImage);

        // The icons and the image start transparent so that the scale-in and revealIcon can bring
        // them back.
        this.hideIcons();
        // A cached path is used only when it is non-empty and the file still exists; otherwise the
        // image is downloaded.
        String cacheFile = ImageCache.getInstance().getPath(adModel.getImage().getUrl());
        if (!TextUtils.isEmpty(cacheFile)) {
            File file = new File(cacheFile);
            if (file.exists()) {
                // After a failed size check the view is already hidden, so nothing more happens
                // and no download is started.
                if (checkBitmapSize(file)) {
                    playScaleAnimation(this.imageView);
                    loadLocalImage(adModel.getImage().getUrl(), file);
                }
                return;
            }
        }
        // The callback caches the downloaded path and then, on the UI thread, runs the same check,
        // scale-in and load as the cached branch above.
        ImageLoader.download(AppContext.get(), adModel.getImage().getUrl(), new FlipFramelayout$ImageDownloadCallback(this, adModel));

    }

    public final boolean checkBitmapSize(File file) {
        // Decoding with inJustDecodeBounds reads only the width and height without allocating
        // pixels; an unreadable file leaves them at -1, which fails the check.
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
        if (!this.checkAspectRatio(adData, bitmapOptions.outWidth, bitmapOptions.outHeight)) {
            if (this.eventListener != null) {
                this.eventListener.onError(301004);
            }
            hide(false);
            return false;
        }
        return true;
    }

    public boolean checkAspectRatio(AdModel ad, int imgW, int imgH) {
        // Non-positive dimensions, such as those from a failed bounds decode, return false.
        boolean result = false;
        if (imgW > 0 && imgH > 0) {
            float imgRatio = (float) imgH / (float) imgW;
            float targetRatio;
            // Style 4 expects a height/width ratio of 0.2 and style 8 expects 0.17. Other styles
            // take the ratio from the model's image size, so 360 over 640 gives 0.5625, or use 1.0
            // when that size is missing.
            if ((adData.getStyle() == 4)) {
                targetRatio = 0.2f;
            } else if ((adData.getStyle() == 8)) {
                targetRatio = 0.17f;
            } else {
                if (ad.getImage().getHeight() > 0 && ad.getImage().getWidth() > 0) {
                    targetRatio = ad.getImage().getHeight() / (float) ad.getImage().getWidth();
                } else {
                    targetRatio = 1.0f;
                }
            }
            // the difference is computed but any positive size is accepted
            float diff = Math.abs(targetRatio - imgRatio);
            result = true;
        }
        return result;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // With touch enabled the view becomes non-clickable, so only flings act; otherwise it
        // becomes clickable, so the OnClickListener from setAdAction runs through the default
        // touch handling.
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
        // A left-to-right swipe of more than 20 px at over 200 px/s triggers the ad action, for
        // example x=100 to x=150 at 800 px/s; a leftward swipe never does.
        if (e2.getX() - e1.getX() > 20 && Math.abs(velocityX) > 200) {
            if (clickListener != null) {
                clickListener.onAction();
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With touch enabled the detector decides whether the event is consumed; otherwise the
        // default FrameLayout handling runs and performs the click set by setAdAction.
        if (this.touchEnabled) {
            return this.gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Alpha 0 keeps the views laid out but invisible, so revealing them later does not shift the
     * layout.
     */
    public final void hideIcons() {
        ViewUtils.setAlpha(this.cornerTitleView, 0.0F);
        ViewUtils.setAlpha(this.closeIcon, 0.0F);
        ViewUtils.setAlpha(this.imageView, 0.0F);
    }

    public final void showCloseIcon() {
        ViewUtils.setAlpha(this.closeIcon, 1.0F);
    }

    @Override
    public void setEventListener(AutoplayerAnimator.PlayStateListener listener) {
        this.eventListener = listener;
    }

    public void setFullScreen(boolean sland) {
        this.fullScreen = sland;
    }

    public final void revealIcon() {


        // Styles 0, 2, 4 and 8 show the close icon at once; any other style first scales in the
        // corner title for 300 ms and shows the close icon when that ends.
        if (adData.getStyle() == 2 || adData.getStyle() == 0 || adData.getStyle() == 4 || adData.getStyle() == 8) {
            showCloseIcon();
        } else {
            new AnimatorBuilder().target(cornerTitleView).type(AnimationType.SCALE).duration(300).listener(new Animator.AnimatorListener() {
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


    @Override
    public void show(boolean anim) {
        // Uses the same attach sequence as bind. With anim the icons turn transparent again and
        // the image scale-in and icon reveal replay; without anim nothing else changes.
        ViewUtils.removeView(this.parentContainer, (View) this);
        ViewUtils.addView(this.parentContainer, (View) this, this.layoutParams);
        showing = true;

        if (anim) {
            hideIcons();
            playScaleAnimation(this.imageView);
        }
    }

    @Override
    public void setAdAction(final boolean touchEnabled, final AdActionListener listener) {
        this.clickListener = listener;
        this.touchEnabled = touchEnabled;
        // The click listener is installed only when touch is disabled; with touch enabled the
        // action comes from onFling.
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
     * Static forwarders that let the download callback and runnable classes reach this layout's
     * members.
     */
    public static void callShowCloseIcon(FlipFramelayout layout) {
        layout.showCloseIcon();
    }

    public static ImageView getImageViewOf(FlipFramelayout layout) {
        return layout.imageView;
    }

    public static void callLoadLocalImage(FlipFramelayout layout, String uri, File file) {
        layout.loadLocalImage(uri, file);
    }

    public static boolean callCheckBitmapSize(FlipFramelayout layout, File file) {
        return layout.checkBitmapSize(file);
    }

    public static void callPlayScaleAnimation(FlipFramelayout layout, View target) {
        layout.playScaleAnimation(target);
    }

    public static void callRevealIcon(FlipFramelayout layout) {
        layout.revealIcon();
    }

}
