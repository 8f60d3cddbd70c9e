/*
 * A Fresco drawee view that loads images from URL strings, file URIs and resources. It records in
 * loadedUrl which URL finished as a static bitmap, and skips a repeat request for that URL; any
 * other way of setting an image clears the record. Before a URL request it looks up an enclosing
 * TRBaseRecycleView and registers itself with it. While that list is scrolling, URL requests may
 * only be served from the bitmap memory cache, and reloadImage later asks again. Most setters log
 * errors, including OutOfMemoryError, instead of throwing them.
 */
package com.ralleto.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.transsion.components.log.AppLogger;

/**
 * 图片加载控件
 */
public class TRImageView extends SimpleDraweeView implements TRBaseRecycleView.ScrollListener {

    public interface BitmapListener {
        void onBitmapReady(final Bitmap bitmap);
    }

    public interface MeasureListener {
        void onMeasured(int width, int height);
    }

    private String loadedUrl;
    private String imageUrl;
    /**
     * -1 means no placeholder was set; setDefaultImg only accepts positive ids.
     */
    private int placeholderResId = -1;
    /**
     * Stored here and applied on failure or for a null URL, not pushed to the hierarchy when set.
     */
    private int failureResId = -1;
    private BitmapListener bitmapListener;
    /**
     * True when the last URL request was limited to the memory cache, so reloadImage has something
     * to retry.
     */
    private boolean memoryCacheOnly = false;
    private TRBaseRecycleView recycleView;
    /**
     * Set once a search ends at a decor view or finds no parent, so later calls skip the walk.
     */
    private boolean recycleViewSearched = false;
    /**
     * Read when each controller is built, so it affects requests started after it is set.
     */
    private boolean autoPlay = false;

    public TRImageView(Context context) {
        super(context);
        initView();
    }

    public TRImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        applyAttributeSrc(attrs);
    }

    public TRImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        applyAttributeSrc(attrs);
    }

    /**
     * Reads android:src as a resource reference in the Android namespace; a missing attribute or a
     * non-resource value yields -1 and nothing is set.
     */
    private void applyAttributeSrc(final AttributeSet attrs) {
        if (attrs != null) {
            String androidNS = "http://schemas.android.com/apk/res/android";
            int resourceId = attrs.getAttributeResourceValue(androidNS, "src", -1);
            if (resourceId != -1) {
                setImageResource(resourceId);
            }
        }
    }

    private void initView() {
        // Maps the scale type that the superclass constructor applied onto the Fresco hierarchy.
        updateScaleType();
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        super.setScaleType(scaleType);
        // Field initializers run after the superclass constructor returns, so a call made from
        // inside super(...) sees false here; initView covers that case once construction reaches
        // it.
        if (autoScaleType) {
            updateScaleType();
        }
    }

    private boolean autoScaleType = true;

    /**
     * Translates the ImageView scale type into the matching Fresco type; MATRIX has no Fresco
     * counterpart and, like any unmatched value, becomes FIT_CENTER.
     */
    private void updateScaleType() {
        ImageView.ScaleType original = getScaleType();
        ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.FIT_CENTER;

        switch (original) {
            case FIT_XY:
                scaleType = ScalingUtils.ScaleType.FIT_XY;
                break;
            case FIT_START:
                scaleType = ScalingUtils.ScaleType.FIT_START;
                break;
            case FIT_CENTER:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
            case FIT_END:
                scaleType = ScalingUtils.ScaleType.FIT_END;
                break;
            case CENTER:
                scaleType = ScalingUtils.ScaleType.CENTER;
                break;
            case CENTER_CROP:
                scaleType = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case CENTER_INSIDE:
                scaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case MATRIX:
                scaleType = ScalingUtils.ScaleType.FIT_CENTER;
                break;
        }

        // The hierarchy can be absent while the view is still being built, so the mapping is
        // skipped then.
        if (getHierarchy() != null) {
            getHierarchy().setActualImageScaleType(scaleType);
        }
    }

    /**
     * Non-positive or unchanged ids are ignored, so setDefaultImg(0, x) keeps the current
     * placeholder. The placeholder takes effect on the hierarchy at once; the failure id is only
     * stored.
     */
    public void setDefaultImg(int place, int failure) {
        try {
            if (place != this.placeholderResId && place > 0) {
                this.placeholderResId = place;
                getHierarchy().setPlaceholderImage(place);
            }

            if (failure != this.failureResId && failure > 0) {
                this.failureResId = failure;
            }
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    public void setListener(BitmapListener listener) {
        this.bitmapListener = listener;
    }

    public void setImageUrl(String url) {
        try {
            findRecycleView();

            if (url == null) {
                loadedUrl = null;
                // A null URL shows the stored failure resource and forgets the last loaded URL.
                setImageResource(this.failureResId);
            } else if (loadedUrl == null || !url.equals(loadedUrl)) {
                // Cleared before the request so that if it fails, a later call with the same URL
                // is not skipped; the controller listener sets it again on success.
                loadedUrl = null;
                this.imageUrl = url;

                ImageRequestBuilder builder = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(url));

                // While the list scrolls, nothing is fetched from disk or network; memoryCacheOnly
                // lets reloadImage retry the full request later.
                if (recycleView != null && recycleView.isScrolling()) {
                    memoryCacheOnly = true;
                    builder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE);
                } else {
                    memoryCacheOnly = false;
                }

                startRequest(builder.build());
            }
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Both target sizes must be positive and the file non-null, otherwise the call does nothing.
     * The file is decoded down toward the given size.
     */
    public void setImagePath(Uri file, int targetW, int targetH) {
        if (targetW > 0 && targetH > 0 && file != null) {
            // With imageUrl null, a successful load sets loadedUrl to null and reloadImage has no
            // URL to restore.
            imageUrl = null;
            try {
                startRequest(ImageRequestBuilder.newBuilderWithSource(file)
                        .setResizeOptions(new ResizeOptions(targetW, targetH))
                        .build());
            } catch (OutOfMemoryError | Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setImageURI(Uri file, boolean clearCache) {
        if (file != null) {
            imageUrl = null;
            try {
                // This empties the pipeline's shared memory caches, affecting every image, not
                // just this one.
                if (clearCache) {
                    Fresco.getImagePipeline().clearMemoryCaches();
                }
                startRequest(ImageRequestBuilder.newBuilderWithSource(file)
                        .setProgressiveRenderingEnabled(true)
                        .build());
            } catch (OutOfMemoryError | Exception e) {
                AppLogger.logException(e);
            }
        }
    }

    /**
     * The inherited setImageURI(Uri) and setImageURI(String) also end here. Like a file set
     * through setImageURI(Uri, boolean), the image replaces the URL, so neither is kept.
     */
    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        imageUrl = null;
        loadedUrl = null;
        super.setImageURI(uri, callerContext);
    }

    /**
     * Reusing the current controller lets Fresco recycle it; the listener is attached so results
     * reach onFinalImageSet and onFailure.
     */
    private void startRequest(ImageRequest request) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setControllerListener(controllerListener);
        builder.setOldController(getController());
        builder.setAutoPlayAnimations(autoPlay);
        builder.setImageRequest(request);
        setController(builder.build());
    }

    /**
     * Each rounding setter replaces whatever rounding params were set before.
     */
    public void setCircle() {
        getHierarchy().setRoundingParams(RoundingParams.asCircle());
    }

    public void setCircle(int borderWidth, int borderColor) {
        RoundingParams roundingParams = RoundingParams.asCircle();
        roundingParams.setBorder(borderWidth, borderColor);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setRectRadius(int rectRadius) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(rectRadius);
        getHierarchy().setRoundingParams(roundingParams);
    }

    public void setRectRadiusBorder(int rectRadius, int borderWidth, int borderColor) {
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(rectRadius);
        roundingParams.setBorder(borderWidth, borderColor);
        getHierarchy().setRoundingParams(roundingParams);
    }

    /**
     * Argument order differs from setDefaultImg, which takes the placeholder first.
     */
    public void setImageUrl(String url, int failure, int place) {
        setDefaultImg(place, failure);
        setImageUrl(url);
    }

    public void setImageUrl(ResizeOptions resizeOptions, String url, int failure, int place) {
        setDefaultImg(place, failure);
        setImageUrl(resizeOptions, url);
    }

    /**
     * Same flow as setImageUrl(String), plus optional decode resizing. A null size, or one with a
     * non-positive width or height, is treated as no resize.
     */
    public void setImageUrl(ResizeOptions resizeOptions, String url) {
        try {
            if (resizeOptions == null || resizeOptions.width <= 0 || resizeOptions.height <= 0) {
                resizeOptions = null;
            }

            findRecycleView();

            if (url == null) {
                loadedUrl = null;
                setImageResource(this.failureResId);
                return;
            }

            // A URL equal to the one already confirmed as loaded is not requested again.
            if (loadedUrl == null || !url.equals(loadedUrl)) {
                loadedUrl = null;
                this.imageUrl = url;

                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                if (recycleView != null && recycleView.isScrolling()) {
                    memoryCacheOnly = true;
                    builder.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE);
                } else {
                    memoryCacheOnly = false;
                }

                if (resizeOptions != null) {
                    builder.setResizeOptions(resizeOptions);
                }
                startRequest(builder.build());
            }
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void setImageResource(int resId) {
        try {
            super.setImageResource(resId);
            // Any directly set image invalidates the loaded URL, so a later setImageUrl with that
            // URL reloads it.
            loadedUrl = null;
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        try {
            super.setImageBitmap(bm);
            loadedUrl = null;
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        try {
            super.setImageDrawable(drawable);
            loadedUrl = null;
        } catch (OutOfMemoryError | Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();

            if (recycleView != null) {
                recycleView.removeImageViewOnQDScrollListener(this);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Re-registers after reattachment; before findRecycleView has found a list, nothing
        // happens here.
        try {
            super.onAttachedToWindow();

            if (recycleView != null) {
                recycleView.setImageViewOnQDScrollListener(this);
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    private MeasureListener measureListener;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (measureListener != null) {
            measureListener.onMeasured(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    /**
     * Walks up from the direct parent to find a TRBaseRecycleView and registers with it. With no
     * parent, the search is marked done and never repeated. When the context is not an Activity,
     * the walk continues up to the topmost ancestor. Otherwise the walk stops at the
     * window's decor view.
     */
    private void findRecycleView() {
        if (!recycleViewSearched && recycleView == null) {
            ViewParent parent = getParent();
            // 沿父布局向上查找TRBaseRecycleView，到达DecorView为止
            if (parent != null && parent instanceof View) {
                View rootView = (View) parent;
                while (rootView != null) {
                    if (rootView instanceof TRBaseRecycleView) {
                        recycleView = (TRBaseRecycleView) rootView;
                        recycleView.setImageViewOnQDScrollListener(this);
                        break;
                    } else {
                        if (!(getContext() instanceof Activity)) {
                            parent = rootView.getParent();
                            // With a non-Activity context the walk ends only at an ancestor whose
                            // parent is not a View, and recycleViewSearched stays false, so the
                            // walk repeats on the next call.
                            rootView = parent instanceof View ? (View) parent : null;
                            continue;
                        }
                        View decorView = ((Activity) getContext()).getWindow().getDecorView();
                        if (rootView == decorView) {
                            recycleViewSearched = true;
                            break;
                        }
                        // Matching the decor view's class name also stops the walk at a decor view
                        // of the same class that is not this window's instance.
                        String decroClass = decorView.getClass().getName();
                        String rootClass = rootView.getClass().getName();
                        if (decroClass.equals(rootClass)) {
                            recycleViewSearched = true;
                            break;
                        }
                        parent = rootView.getParent();
                        if (parent != null && parent instanceof View) {
                            rootView = (View) parent;
                        } else {
                            // Ending here leaves recycleViewSearched false, so the search runs
                            // again on the next call.
                            break;
                        }
                    }
                }
            } else {
                recycleViewSearched = true;
            }
        }
    }

    public void setOnMeasureListener(MeasureListener listener) {
        this.measureListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void reloadImage() {
        // Only a URL request that was limited to the memory cache is retried. setImageUrl checks
        // the scroll state again, so a list that has stopped scrolling gets a full request.
        if (!TextUtils.isEmpty(imageUrl) && memoryCacheOnly) {
            // Clearing it stops setImageUrl from treating the same URL as already loaded.
            loadedUrl = null;
            setImageUrl(imageUrl);
        }
    }

    @Override
    public String toString() {
        // Returns the confirmed URL, null when no URL load has finished since the last change.
        return loadedUrl;
    }

    /**
     * 图片设置结果回调
     */
    ControllerListener<Object> controllerListener = new BaseControllerListener<Object>() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            // Only static bitmaps count as a loaded URL; animated or other image types leave
            // loadedUrl unset and the bitmap listener is not called.
            if (imageInfo != null && imageInfo instanceof CloseableStaticBitmap) {
                // Searches again because the view may not have had a parent when the request
                // started.
                findRecycleView();
                loadedUrl = imageUrl;
                if (bitmapListener != null) {
                    Bitmap bitmap = ((CloseableStaticBitmap) imageInfo).getUnderlyingBitmap();
                    // A recycled bitmap is not handed on, since it can no longer be drawn or read.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmapListener.onBitmapReady(bitmap);
                    }
                }
            }
        }

        @Override
        public void onFailure(String url, Throwable throwable) {
            super.onFailure(url, throwable);

            // Uses the failure id stored by setDefaultImg; with no id set (-1), no failure image
            // is installed.
            if (TRImageView.this.failureResId > 0) {
                try {
                    GenericDraweeHierarchy hierarchy = getHierarchy();
                    hierarchy.setFailureImage(ContextCompat.getDrawable(getContext(), TRImageView.this.failureResId));
                } catch (OutOfMemoryError | Exception e) {
                    AppLogger.logException(e);
                }
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // An exception while drawing is logged rather than thrown.
            super.onDraw(canvas);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}
