/*
 * An album-art widget that inflates a layout with a circular image and a shaped cover image. It
 * spins the circle in an endless 30-second rotation and slides it 66dp up or down over 250 ms to
 * show play state. The rotation pauses when the view is detached and resumes when it is attached
 * again. The cover setters queue their work on the UI thread, and the URL form loads through Glide
 * only for a live Activity context. setPause and setVisibility share the paused flag, so becoming
 * visible while not paused slides the circle up.
 */
package com.transsion.playercommon.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.transsion.audio.R;

import util.DisplayUtils;

public class MusicAlumbView extends FrameLayout {
    public CircleImageView circleImage;
    public ShapeableImageView albumImage;
    public static final String TAG = MusicAlumbView.class.getSimpleName();
    /**
     * Slide distance in dp, converted to pixels once in init; because it is static, a change
     * affects only views built afterwards.
     */
    public static int defaultSizeDp = 66;
    public ObjectAnimator rotateAnimator;
    public int offsetDistance;
    public boolean paused = false;

    public MusicAlumbView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MusicAlumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicAlumbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("ResourceType")
    public void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        circleImage = findViewById(R.id.circleView);
        albumImage = findViewById(R.id.siv_album);
        offsetDistance = dpToPx(context);
        // Going from 0 to 360 degrees with a linear interpolator and RESTART gives a steady spin
        // that does not slow at each turn.
        rotateAnimator = ObjectAnimator.ofFloat(circleImage, "rotation", 0f, 360f);
        rotateAnimator.setDuration(30000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        // The rotation starts at construction, even before the view is attached.
        rotateAnimator.start();
    }

    public int getLayoutId() {
        return R.layout.music_photo_view_layout;
    }

    /**
     * The slide always starts from 0, not from the current offset, so calling it while already up
     * jumps back to rest before sliding.
     */
    public void slideUp() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(circleImage, "translationY", 0, -offsetDistance);
        animator.setDuration(250);
        animator.start();
    }

    public void slideDown() {
        // The slide starts from -offsetDistance, so calling it while already at rest first jumps
        // up, then slides down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(circleImage, "translationY", -offsetDistance, 0);
        animator.setDuration(250);
        animator.start();
    }

    public int dpToPx(Context context) {
        return DisplayUtils.dpToPx(context, defaultSizeDp);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resume and pause keep the current angle across detach and reattach instead of restarting
        // from 0.
        rotateAnimator.resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rotateAnimator.pause();
    }


    private void loadCover(String img) {
        // Contexts that are not an Activity get no load. A finishing or destroyed Activity is
        // skipped, since Glide refuses loads for destroyed activities.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
            } else {
                // DiskCacheStrategy.ALL caches both the source image and the transformed image;
                // centerCrop fills the cover bounds.
                Glide.with(getContext())
                        .load(img).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .placeholder(R.drawable.def_music_cover)
                        .error(R.drawable.def_music_cover)
                        .centerCrop()
                        .into(albumImage);
            }
        }
    }

    public ShapeableImageView getImageFilterView() {
        return albumImage;
    }

    public void setCoverImg(String img) {
        ((Activity) getContext()).runOnUiThread(() -> loadCover(img));
    }


    /**
     * post runs the update on the view's UI thread, so this may be called from any thread.
     */
    public void setCoverImg(Bitmap imgBitmap) {
        albumImage.post(() -> setBitmapCover(imgBitmap));
    }

    public void setDefCoverImg(Drawable drawable) {
        albumImage.post(() -> setDrawableCover(drawable));
    }

    /**
     * Paused slides the circle down to rest, and playing slides it up.
     */
    public void setPause(boolean isPause) {
        paused = isPause;
        if (isPause) {
            slideDown();
        } else {
            slideUp();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Slides only when shown while playing; hiding, or showing while paused, leaves the
        // position unchanged.
        if(visibility == VISIBLE&&!paused) {
            slideUp();
        }
    }

    private void setBitmapCover(Bitmap icon) {
        albumImage.setImageBitmap(icon);
    }

    private void setDrawableCover(Drawable icon) {
        // Failures are logged rather than thrown.
        try {
            albumImage.setImageDrawable(icon);
        } catch (Exception e) {
            LogUtils.e(TAG,"Exception:"+e.getMessage());
        }
    }

}
