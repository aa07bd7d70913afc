/*
 * Draws a line that grows outward from the horizontal centre over one second and then leaves the
 * view filled with a solid colour. start() builds a sampler of points along the view's vertical
 * middle and runs a ValueAnimator whose updates replace the points array. onDraw paints those
 * points as dots as tall as the view. A semaphore guards points between the update listener and
 * onDraw. stop() cancels, clears the points and sets the restore colour as the background.
 */
package com.ixsaren.jcstock.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

public class PathLineView extends View {
    private Paint paint;
    /**
     * Makes start and stop idempotent: start while running and stop while idle both return at
     * once.
     */
    private boolean running = false;
    private long animDuration;
    private int lineColor;
    private int restoreColor;

    private Semaphore lock;
    float[] points;

    private ValueAnimator animator;
    private PathSampler pathSampler;

    /**
     * Runs from the constructor before measurement, so the stroke width set here comes from a
     * height of 0; initSampler sets it again once the view has a size.
     */
    private void initPaint() {
        animDuration = 1000;
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(getMeasuredHeight());
        lineColor = getContext().getResources().getColor(R.color.theme_color_weak);
        restoreColor = ResourceUtils.getColor(getContext(), R.color.cor_public_divider_lines);
        lock = new Semaphore(1);
    }

    /**
     * Builds the sampler once, from the measured size at the first start(), and never rebuilds it,
     * so start() should run after the view is measured and later size changes are not picked up.
     * The second null check under synchronized keeps two callers from building it twice.
     */
    private void initSampler() {
        if (pathSampler != null) return;
        synchronized (this) {
            if (pathSampler == null) {
                Path path = new Path();
                path.moveTo(0, getMeasuredHeight() / 2);
                path.lineTo(getMeasuredWidth(), getMeasuredHeight() / 2);
                pathSampler = new PathSampler(path);
                paint.setStrokeWidth(getMeasuredHeight());
            }
        }
    }

    private void startAnimation() {
        animator = ValueAnimator.ofFloat(0, 1)
                .setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value runs 0 to 1 and is halved, so left moves from 0.5 to 0 and right from
                // 0.5 to 1. On a 100-pixel-wide view (202 sampled floats) at value 0.5, left is
                // 0.25 and right 0.75, and the two ranges cover floats 50–99 and 102–149, points
                // at x 25–49 and 51–74.
                float percent = (float) animation.getAnimatedValue();
                percent *= 0.5f;

                float left = (0.5f - percent), right = (0.5f + percent);

                // The clamps pin the ends to exactly 0 and 1 on the final frame.
                if (left <= 0 || left >= 1) left = 0;
                if (right >= 1 || right <= 0) right = 1;
                try {
                    lock.acquire();
                } catch (Exception e) {
                    return;
                }
                // On the first frame left and right both equal 0.5, sampleRange returns null for
                // both, and points keeps its previous value.
                float[] first = pathSampler.sampleRange(0.5f, left);
                float[] second = pathSampler.sampleRange(right, 0.5f);
                if (first != null && second != null) {
                    if (first.length != 0 && second.length != 0) {
                        points = new float[first.length + second.length];
                        System.arraycopy(first, 0, points, 0, first.length);
                        System.arraycopy(second, 0, points, first.length, second.length);
                    }
                }
                lock.release();
                // redraw with the new points
                invalidate();
            }
        });
        // ValueAnimator.cancel() also triggers onAnimationEnd, so stop() briefly sets lineColor
        // before it applies restoreColor.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setBackgroundColor(lineColor);
            }
        });
        animator.start();
    }

    /**
     * Order matters: cancelling first lets its end callback set lineColor, and restoreColor then
     * overrides it; with restoreColor 0 the view keeps lineColor.
     */
    public synchronized void stop() {
        if (!running) return;
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        points = null;
        if (restoreColor != 0) {
            setBackgroundColor(restoreColor);
            postInvalidate();
        }
        running = false;
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        // Clears any animator left from an earlier run so that two animators never write points at
        // the same time.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        initSampler();
        startAnimation();
    }

    public PathLineView(Context context) {
        this(context, null);
    }

    public PathLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            lock.acquire();
        } catch (Exception e) {
            return;
        }
        if (points != null) {
            paint.setColor(lineColor);
            canvas.drawPoints(points, paint);
        }

        lock.release();
    }

    /**
     * Takes effect on the next drawn frame and for the end-of-animation background.
     */
    public void setLightLineColor(int color) {
        lineColor = color;
    }

    /**
     * Samples evenly spaced points along a path.
     */
    private static class PathSampler {
        static final float SAMPLE_STEP = 1f;

        /**
         * [x,y,x,y...] coordinates of the sampled points
         */
        float[] samplePoints;
        int pointCount;

        PathSampler(Path path) {
            sample(path);
        }

        /**
         * from and to are fractions of the float array, not of the point count. Rounding from down
         * and to up to even indices keeps x,y pairs whole. Only from > to yields a copy, of [to,
         * from); otherwise the result is null.
         */
        float[] sampleRange(float from, float to) {
            int from_index, to_index;
            from_index = (int) (pointCount * from);
            to_index = (int) (pointCount * to);
            if (from_index % 2 != 0) from_index--;
            if (to_index % 2 != 0) to_index++;
            if (from_index > to_index)
                return Arrays.copyOfRange(samplePoints, to_index, from_index);
            return null;
        }

        /**
         * Takes floor(length / SAMPLE_STEP) + 1 points spread evenly from start to end, e.g. a
         * 100-pixel path gives 101 points 1 pixel apart. pointCount is then reset to the float
         * count, 202 here, which sampleRange relies on.
         */
        void sample(Path path) {
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            float[] pos = new float[2];
            pointCount = ((int) (length / SAMPLE_STEP) + 1);
            samplePoints = new float[pointCount * 2];
            for (int i = 0, j = 0; i < pointCount; i++, j += 2) {
                measure.getPosTan(i * length / (pointCount - 1), pos, null);
                samplePoints[j] = pos[0];
                samplePoints[j + 1] = pos[1];
            }
            pointCount = samplePoints.length;
        }

        void clear() {
            samplePoints = null;
        }
    }
}
