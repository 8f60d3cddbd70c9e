package com.transsion.magicmovie.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Hearts that rise from a start point to an end point along a curve and fade out. Each
 * {@link #startDiverge(Object)} sends one; its picture comes from the provider by that key.
 */
public class TRDivergeView extends View {
    private static final long DURATION_MS = 1200;

    /** Gives the picture of a heart by the key passed to startDiverge. */
    public interface DivergeViewProvider {
        Bitmap getBitmap(Object key);
    }

    private static class Heart {
        final Object key;
        final float side;
        float progress;

        Heart(Object key, float side) {
            this.key = key;
            this.side = side;
        }
    }

    private final List<Heart> hearts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> pending = new ArrayList<>();
    private DivergeViewProvider provider;
    private PointF startPoint = new PointF();
    private PointF endPoint = new PointF();

    public TRDivergeView(Context context) {
        super(context);
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
        List<Object> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Object key : waiting) startDiverge(key);
    }

    public void setStartPoint(PointF point) {
        startPoint = point;
    }

    public void setEndPoint(PointF point) {
        endPoint = point;
    }

    /** Sends one heart; before a provider is set it waits for one. */
    public void startDiverge(Object key) {
        if (provider == null) {
            pending.add(key);
            return;
        }
        final Heart heart = new Heart(key, hearts.size() % 2 == 0 ? 1f : -1f);
        hearts.add(heart);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                heart.progress = (float) animation.getAnimatedValue();
                if (heart.progress >= 1f) hearts.remove(heart);
                invalidate();
            }
        });
        animator.start();
    }

    /** How many hearts are on their way. */
    public int getDivergingCount() {
        return hearts.size() + pending.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Iterator<Heart> it = hearts.iterator(); it.hasNext(); ) {
            Heart heart = it.next();
            Bitmap bitmap = provider == null ? null : provider.getBitmap(heart.key);
            if (bitmap == null) continue;
            float t = heart.progress;
            // a quadratic curve bending to one side between the start and the end point
            float controlX = (startPoint.x + endPoint.x) / 2 + heart.side * getWidth() / 4f;
            float controlY = (startPoint.y + endPoint.y) / 2;
            float x = (1 - t) * (1 - t) * startPoint.x + 2 * t * (1 - t) * controlX + t * t * endPoint.x;
            float y = (1 - t) * (1 - t) * startPoint.y + 2 * t * (1 - t) * controlY + t * t * endPoint.y;
            paint.setAlpha((int) (255 * (1 - t)));
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
        }
    }
}
