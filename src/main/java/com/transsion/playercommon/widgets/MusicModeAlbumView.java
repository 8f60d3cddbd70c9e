/*
 * Music-mode album display made of a disc image that rotates without end and an album cover loaded
 * through Glide. The disc slides by albumSize pixels when playback is paused or resumed. init
 * inflates the layout, finds both views, starts the rotation and subscribes to screen-type changes
 * from a hosting BaseActivity. Attaching and detaching resume and pause the rotation, and
 * detaching also drops the subscription. setPause and setVisibility drive slideIn and slideOut,
 * and setCoverImg posts the cover load to the UI thread.
 */
package com.transsion.playercommon.widgets;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.utils.BaseConstant;
import com.transsion.components.utils.DimenUtils;

import playerres.DrawableRes;
import playerres.IdRes;
import playerres.LayoutRes2;

import playerutil.LayoutUtils;

import com.bumptech.glide.signature.ObjectKey;

public class MusicModeAlbumView extends FrameLayout {
    public CircleImageView discView;
    public ShapeableImageView albumImage;
    /**
     * Slide distance in pixels for the disc, set once in init from computeAlbumSize.
     */
    public int albumSize;
    /**
     * Last value given to setPause. While it is true, setVisibility(VISIBLE) does not slide the
     * disc.
     */
    public boolean paused = false;
    /**
     * Endless rotation of the disc, created and started in init, paused on detach and resumed on
     * attach.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Runs on each screen-type change but ignores the new type. Over 150 ms it always ends at the
     * slid-in offset for the current direction. In LTR it moves from translationY -albumSize to
     * translationY 0 while translationX goes from 0 to -albumSize. RTL is the reverse, with X
     * returning to 0 and Y reaching -albumSize.
     */
    private void updateTranslation(BaseConstant.SCREEN_TYPE screenType) {
        if (isRtlLayout()) {
            PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat("translationY", 0.0f, -this.albumSize);
            PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("translationX", -this.albumSize, 0.0f);
            ObjectAnimator.ofPropertyValuesHolder(this.discView, translateX, translateY).setDuration(150L).start();
            return;
        }
        PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat("translationY", -this.albumSize, 0.0f);
        PropertyValuesHolder translateX = PropertyValuesHolder.ofFloat("translationX", 0.0f, -this.albumSize);
        ObjectAnimator.ofPropertyValuesHolder(this.discView, translateX, translateY).setDuration(150L).start();
    }

    /**
     * Overridable. Returns 66 dp converted to pixels for the given context, and init calls it
     * once.
     */
    public int computeAlbumSize(Context context) {
        return DimenUtils.dp2px(context, 66.0f);
    }

    /**
     * Layout inflated by init. It must contain a CircleImageView with id circleView and a
     * ShapeableImageView with id siv_album, or the casts in init and every later animation fail.
     */
    public int getLayoutId() {
        return LayoutRes2.music_photo_view_layout_small;
    }

    public final boolean isRtlLayout() {
        return LayoutUtils.isRtl(getContext());
    }

    /**
     * Skips loading when the context is not an Activity or the activity is finishing or destroyed.
     * Glide is bound to the application context and shows def_music_cover while loading and on
     * error. The cache is keyed on dateModified, so a changed file under the same URI is fetched
     * again.
     */
    private void loadCover(MediaItem mediaItem) {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext().getApplicationContext()).asBitmap().load(mediaItem.getUri()).placeholder(DrawableRes.def_music_cover)).error(DrawableRes.def_music_cover)).signature(new ObjectKey(mediaItem.dateModified))).into(this.albumImage);
        }
    }

    /**
     * Registers under the key "MusicModeAlbumView", the same key that onDetachedFromWindow
     * removes. Outside a BaseActivity nothing is registered.
     */
    public final void registerScreenListener() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).registerScreenTypeListener("MusicModeAlbumView", screenType -> updateTranslation(screenType));
        }
    }

    /**
     * Casts the context to Activity without checking, so the view must live in an Activity.
     * runOnUiThread runs the load at once when already on the UI thread, and posts it otherwise.
     */
    public void setCoverImg(final MediaItem mediaItem) {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                MusicModeAlbumView.this.loadCover(mediaItem);
            }
        });
    }

    /**
     * Animates the disc over 250 ms from 0 to -albumSize, along Y in RTL layouts and along X
     * otherwise. Each call starts from 0 whatever the current offset is.
     */
    public void slideIn() {
        ObjectAnimator objectAnimator;
        if (isRtlLayout()) {
            objectAnimator = ObjectAnimator.ofFloat(this.discView, "translationY", 0.0f, -this.albumSize);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this.discView, "translationX", 0.0f, -this.albumSize);
        }
        objectAnimator.setDuration(250L);
        objectAnimator.start();
    }

    /**
     * Reverse of slideIn: moves from -albumSize back to 0 on the same axis, over 250 ms.
     */
    public void slideOut() {
        ObjectAnimator objectAnimator;
        if (isRtlLayout()) {
            objectAnimator = ObjectAnimator.ofFloat(this.discView, "translationY", -this.albumSize, 0.0f);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this.discView, "translationX", -this.albumSize, 0.0f);
        }
        objectAnimator.setDuration(250L);
        objectAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes rather than restarts, so the disc continues from the angle it had when detached.
        this.rotateAnimator.resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the rotation from running while the view is off the window; onAttachedToWindow
        // resumes it.
        this.rotateAnimator.pause();
        // Unregisters only when the context is a BaseActivity.
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            baseActivity.unregisterScreenTypeListener("MusicModeAlbumView");
        }
    }

    /**
     * The flag is stored before animating, so a later setVisibility sees it. true runs slideOut,
     * returning the disc to 0; false runs slideIn, moving it to -albumSize.
     */
    public void setPause(boolean paused) {
        this.paused = paused;
        if (paused) {
            slideOut();
        } else {
            slideIn();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 0 is View.VISIBLE. Only becoming visible while not paused triggers slideIn; INVISIBLE,
        // GONE or a paused state just apply the visibility.
        if (visibility != 0 || this.paused) {
            return;
        }
        slideIn();
    }

    /**
     * Every constructor calls init, so inflation, the rotation and the listener registration
     * happen on each construction path.
     */
    public MusicModeAlbumView(@NonNull Context context) {
        super(context);
        init(context);
    }

    @SuppressLint({"ResourceType"})
    public void init(Context context) {
        // Attaches the inflated layout directly to this FrameLayout, so the findViewById calls
        // below search it.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        this.discView = (CircleImageView) findViewById(IdRes.circleView);
        this.albumImage = (ShapeableImageView) findViewById(IdRes.siv_album);
        this.albumSize = computeAlbumSize(context);
        // Must come after the views are found, because the animator targets discView.
        this.rotateAnimator = ObjectAnimator.ofFloat(this.discView, "rotation", 0.0f, 360.0f);
        // Repeats forever, restarting each turn. With the linear interpolator the disc turns at a
        // steady 360 degrees per 30 s.
        this.rotateAnimator.setDuration(30000L);
        this.rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        this.rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        this.rotateAnimator.start();
        // Registration happens only here, once per construction. Detaching removes it, and
        // reattaching does not register again.
        registerScreenListener();
    }

    public MusicModeAlbumView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public MusicModeAlbumView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
