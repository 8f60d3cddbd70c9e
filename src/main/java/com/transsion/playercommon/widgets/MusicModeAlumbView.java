/*
 * A compact version of the album-art widget that uses the small layout. It spins the circle in the
 * same endless 30-second rotation, slides it 40dp when pause state changes, and plays a looping
 * Lottie animation from the json assets folder. The cover gets a shape with 12dp rounded corners
 * and a top edge that carries a round notch built from strokeOffset and cornerRadius. setCoverImg
 * loads a MediaItem's thumbnail or URI through Glide on the UI thread, keyed by its modification
 * date. The logo view is shown on failure and hidden on success.
 */
package com.transsion.playercommon.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.imageview.ShapeableImageView;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.audio.widgets.CustomLottieAnimationView;

import java.io.File;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.request.RequestListener;

import playerres.Drawables;
import playerres.Ids;
import playerres.Layouts;

import com.transsion.components.utils.DimenUtils;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

import com.bumptech.glide.request.target.Target;

public class MusicModeAlumbView extends FrameLayout {
  public CircleImageView circleImage;
  public ShapeableImageView albumImage;
  public CustomLottieAnimationView lottieView;
  public View logoView;
  public ObjectAnimator rotateAnimator;
  public int offsetDistance;
  public boolean paused = false;
  public int padding;

  public MusicModeAlumbView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public MusicModeAlumbView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MusicModeAlumbView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @SuppressLint("ResourceType")
  public void init(Context context) {
    LayoutInflater.from(context).inflate(getLayoutId(), this, true);
    circleImage = findViewById(Ids.circleView);
    albumImage = findViewById(Ids.siv_album);
    lottieView = findViewById(Ids.def_album);
    logoView = findViewById(Ids.def_logo);
    offsetDistance = dpToPx(context);
    // padding is 12dp in pixels and also sets the rounded radius of all four corners below.
    padding = DimenUtils.dp2px(context, 12.0F);
    // These are set before the shape is applied, and the edge treatment reads them each time the
    // path is drawn.
    strokeOffset = DimenUtils.dp2px(context, 2.0F);
    cornerRadius = DimenUtils.dp2px(context, 12.0F);
    ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopEdge(new EdgeTreatment() {
          // Edge with a rounded notch of radius cornerRadius around its center
          @Override
          public void getEdgePath(float startCornerAngle, float sweepAngle, float radius,
              @NonNull ShapePath shapePath) {
            // sweepAngle serves as the notch's x position, startCornerAngle as the edge's end, and
            // radius is unused. For example, with sweepAngle 200, cornerRadius 36 and strokeOffset
            // 6, the path runs straight to x 158, curves to (164, 6), follows the half circle to
            // (236, 6), curves back to (242, 0), then runs straight to startCornerAngle.
            shapePath.lineTo(sweepAngle - cornerRadius - strokeOffset, 0f);
            shapePath.quadToPoint(sweepAngle - cornerRadius, 0, sweepAngle - cornerRadius,
                strokeOffset);

            // The bounds are a square centered on (sweepAngle, strokeOffset). Starting at 180
            // degrees and sweeping -180 draws the half circle through y strokeOffset +
            // cornerRadius and ends at x sweepAngle + cornerRadius.
            shapePath.addArc(sweepAngle - cornerRadius, strokeOffset - cornerRadius,
                sweepAngle + cornerRadius, strokeOffset + cornerRadius,
                180f, -180f);

            shapePath.quadToPoint(sweepAngle + cornerRadius, 0,
                sweepAngle + cornerRadius + strokeOffset, 0);
            // This closes the edge at its far end, startCornerAngle along the edge.
            shapePath.lineTo(startCornerAngle, 0f);
          }
        })
        .setAllCorners(CornerFamily.ROUNDED, padding)
        .build();
    albumImage.setShapeAppearanceModel(shapeAppearanceModel);
    // Same steady 30-second endless spin as the full-size view, started at construction.
    rotateAnimator = ObjectAnimator.ofFloat(circleImage, "rotation", 0f, 360f);
    rotateAnimator.setDuration(30000);
    rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    rotateAnimator.setInterpolator(new LinearInterpolator());
    rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
    rotateAnimator.start();

    // Lottie looks up images referenced by data.json under the json/ assets folder.
    lottieView.setImageAssetsFolder("json" + File.separator);
    lottieView.setAnimation("data.json");
    lottieView.loop(true);
    // The animation loops from construction on; the detach handlers pause only the rotation.
    lottieView.playAnimation();
  }

  public int getLayoutId() {
    return Layouts.music_photo_view_layout_small;
  }

  public void slideUp() {
    ObjectAnimator animator = ObjectAnimator.ofFloat(circleImage, "translationY", 0, -offsetDistance);
    animator.setDuration(250);
    animator.start();
  }

  public void slideDown() {
    ObjectAnimator animator = ObjectAnimator.ofFloat(circleImage, "translationY", -offsetDistance, 0);
    animator.setDuration(250);
    animator.start();
  }

  public int dpToPx(Context context) {
    // Here the slide distance is a fixed 40dp.
    return DimenUtils.dp2px(context, 40.0F);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    rotateAnimator.resume();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    rotateAnimator.pause();
  }

  private void loadCover(MediaItem mediaItem) {
    // Contexts that are not an Activity get no load, and a finishing or destroyed Activity is
    // skipped.
    if (getContext() instanceof Activity) {
      Activity activity = (Activity) getContext();
      if (activity.isFinishing() || activity.isDestroyed()) {
      } else {
        // The request is tied to the application context, not to the Activity's lifecycle. YouTube
        // items load their thumbnail URL and other items their media URI.
        RequestBuilder<Bitmap> builder = Glide.with(getContext().getApplicationContext())
            .asBitmap().load(mediaItem.isYoutubeUrl ? mediaItem.thumbnailUrl : mediaItem.getUri());
        // Keying by dateModified makes a cached bitmap miss once the item's modification date
        // changes, which forces a reload.
        builder
            .placeholder(Drawables.def_music_cover)
            .error(Drawables.def_music_cover)
            .signature(new ObjectKey(mediaItem.dateModified)).addListener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
              boolean isFirstResource) {
            // Both callbacks return false so Glide still shows the error or loaded bitmap; the
            // callbacks only toggle the logo.
            logoView.setVisibility(VISIBLE);
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
              DataSource dataSource, boolean isFirstResource) {
            logoView.setVisibility(GONE);
            return false;
          }
        }).into(albumImage);
      }
    }
  }

  /**
   * Requires an Activity context, because the context is cast before the load is queued on the UI
   * thread.
   */
  public void setCoverImg(MediaItem mediaItem) {
    ((Activity) getContext()).runOnUiThread(() -> loadCover(mediaItem));
  }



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
    // Slides only when shown while playing; hiding, or showing while paused, leaves the position
    // unchanged.
    if (visibility == VISIBLE && !paused) {
      slideUp();
    }
  }

  /**
   * Pixel sizes of the notch, assigned in init and read by the top edge treatment when the shape
   * is drawn.
   */
  public int strokeOffset;
  public int cornerRadius;
}
