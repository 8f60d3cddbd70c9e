/*
 * Album-art widget that inflates a layout holding a rotating circle view, a notched album image
 * and two placeholders, a looping Lottie animation and an image. The circle spins continuously,
 * pausing while the view is detached from a window, and slides up or down by 66dp as setPause and
 * setVisibility report playback state, with paused shared between them. The cover setters load a
 * URL through Glide or scale a bitmap into the album image and hide both placeholders;
 * setDefCoverImg puts a drawable back and shows them again.
 */
package com.transsion.audio.widgets;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import audio.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.transsion.playercommon.widgets.CircleImageView;

import util.DisplayUtils;

import java.io.File;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class MusicAlumbView extends FrameLayout {

    public CircleImageView circleView;
    public ShapeableImageView albumView;
    public CustomLottieAnimationView lottieView;
    public ImageView lecView;
    public ObjectAnimator rotationAnimator;
    /**
     * Pixel sizes computed once in initViews from 66, 12, 2 and 16 dp: the circle's slide
     * distance, the album corner size, and the two measures of the top-edge notch.
     */
    public int slideDistance, smallPadding, tinyOffset, cornerOffset;

    /**
     * Last value passed to setPause; it starts false, so becoming VISIBLE before any setPause call
     * slides the circle up.
     */
    public boolean paused = false;

    public MusicAlumbView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public MusicAlumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MusicAlumbView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Static accessors that the Runnables below call through MusicAlumbView.this.
     */
    public static int getCornerOffset(MusicAlumbView view) {
        return view.cornerOffset;
    }

    public static int getTinyOffset(MusicAlumbView view) {
        return view.tinyOffset;
    }

    public static ShapeableImageView getAlbumView(MusicAlumbView view) {
        return view.albumView;
    }

    public static CustomLottieAnimationView getLottieView(MusicAlumbView view) {
        return view.lottieView;
    }

    public static ImageView getLecView(MusicAlumbView view) {
        return view.lecView;
    }

    @SuppressLint("ResourceType")
    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.music_photo_view_layout, this, true);
        circleView = findViewById(R.id.circleView);
        albumView = findViewById(R.id.siv_album);
        lottieView = findViewById(R.id.def_album);
        lecView = findViewById(R.id.def_lec);

        slideDistance = DisplayUtils.dpToPx(context, 66);
        smallPadding = DisplayUtils.dpToPx(context, 12);
        tinyOffset = DisplayUtils.dpToPx(context, 2);
        cornerOffset = DisplayUtils.dpToPx(context, 16);

        // The top edge gets a notch at its midpoint: a straight line to center minus 18dp, a
        // quadratic curve to (center minus 16dp, 2dp), a semicircle of radius 16dp centred 2dp
        // below the edge that sweeps -180 degrees across to (center plus 16dp, 2dp), a curve back
        // to (center plus 18dp, 0), then a line to the end. The other edges stay straight and all
        // four corners use size 12dp.
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopEdge(new EdgeTreatment() {
                    @Override
                    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shape) {
                        shape.lineTo(center - cornerOffset - tinyOffset, 0);
                        shape.quadToPoint(center - cornerOffset, 0, center - cornerOffset, tinyOffset);
                        shape.addArc(center - cornerOffset, tinyOffset - cornerOffset,
                                center + cornerOffset, tinyOffset + cornerOffset,
                                180.0F, -180.0F);
                        shape.quadToPoint(center + cornerOffset, 0, center + cornerOffset + tinyOffset, 0);
                        shape.lineTo(length, 0);
                    }
                })
                .setAllCorners(0, smallPadding)
                .build();

        albumView.setShapeAppearanceModel(shapeAppearanceModel);

        // One turn every 30 seconds at constant speed, 12 degrees per second, restarting from 0
        // forever. It starts here; the attach and detach callbacks only pause and resume it.
        rotationAnimator = ObjectAnimator.ofFloat(circleView, "rotation", 0f, 360f);
        rotationAnimator.setDuration(30000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.start();

        // Loads data.json from assets, with its images looked up under the json/ folder, and loops
        // it; once a cover setter sets it GONE, CustomLottieAnimationView pauses it.
        lottieView.setImageAssetsFolder("json" + File.separator);//形参是json文件所在的文件夹
        lottieView.setAnimation("data.json");//形参为json文件名
        lottieView.loop(true);
        lottieView.playAnimation();
    }

    /**
     * Animates translationY from 0 to minus 66dp in 250 ms. Both moves start from a fixed value,
     * so calling moveUp while already up makes the circle jump back to 0 and slide up again.
     */
    public void moveUp() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(circleView, "translationY",
                0.0f, -slideDistance);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    public ShapeableImageView getImageFilterView() {
        return albumView;
    }

    public void moveDown() {
        // Reverse of moveUp: from minus slideDistance back to 0 in 250 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(circleView, "translationY",
                -slideDistance, 0f);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the rotation paused on detach; resume has no effect when the animator is not
        // paused.
        if(rotationAnimator != null) {
            rotationAnimator.resume();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(rotationAnimator != null) {
            rotationAnimator.pause();
        }
    }

    /**
     * url must be non-null and at least four characters long. Only a lowercase ".gif" ending loads
     * as a GIF; every other URL loads as an image, centre-cropped.
     */
    public void setCoverImg(String url) {
        // A non-Activity context makes the call do nothing. The load is posted to the UI thread
        // and skipped if the activity is finishing or destroyed, because Glide rejects a load for
        // a destroyed activity.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getContext() instanceof Activity ) {
                    Activity activity = (Activity) getContext();
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if(".gif".equals(url.substring(url.length() - 4, url.length()))) {
                            Glide.with(getContext()).asGif().load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.def_music_cover)
                                    .error(R.drawable.def_music_cover)
                                    .into(getAlbumView(MusicAlumbView.this));
                        } else {
                            Glide.with(getContext()).load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.drawable.def_music_cover)
                                    .error(R.drawable.def_music_cover)
                                    .centerCrop()
                                    .into(getAlbumView(MusicAlumbView.this));

                        }
                        // The placeholders are hidden once the request is issued, whether or not
                        // the load succeeds; on failure the album shows def_music_cover.
                        getLottieView(MusicAlumbView.this).setVisibility(View.GONE);
                        getLecView(MusicAlumbView.this).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void setCoverImg(final Bitmap cover) {
        // Posted to albumView so it runs later on the view's thread, when its size is normally
        // known. A null cover does nothing and leaves the placeholders; a zero width or height
        // makes createScaledBitmap throw, which is logged and leaves the view unchanged.
        albumView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if(cover != null) {
                        // The bitmap is stretched to the exact view size without filtering, so its
                        // aspect ratio is not kept.
                        Bitmap bitmap = Bitmap.createScaledBitmap(cover,
                                getAlbumView(MusicAlumbView.this).getWidth(),
                                getAlbumView(MusicAlumbView.this).getHeight(),
                                false);
                        getAlbumView(MusicAlumbView.this).setImageBitmap(bitmap);
                        getLottieView(MusicAlumbView.this).setVisibility(View.GONE);
                        getLecView(MusicAlumbView.this).setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("MusicAlumbView", "setCoverImg " + e);
                }
            }
        });
    }

    public void setDefCoverImg(Drawable drawable) {
        // Restores a default cover and makes both placeholders visible again, undoing what the
        // cover setters hide.
        albumView.post(new Runnable() {
            @Override
            public void run() {
                getAlbumView(MusicAlumbView.this).setImageDrawable(drawable);
                getLottieView(MusicAlumbView.this).setVisibility(View.VISIBLE);
                getLecView(MusicAlumbView.this).setVisibility(View.VISIBLE);
            }
        });
    }

    public void setPause(boolean pause) {
        // Stores pause for setVisibility, then slides the circle down when paused and up when
        // playing.
        paused = pause;
        if (pause) {
            moveDown();
        } else {
            moveUp();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing the view again while playing replays the slide-up, which starts from 0 each
        // time.
        if (visibility == VISIBLE && !paused) {
            moveUp();
        }
    }
}
