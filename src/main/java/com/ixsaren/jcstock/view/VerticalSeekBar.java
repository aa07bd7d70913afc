/*
 * Turns a horizontal SeekBar on its side. Measurement and size changes swap width and height so
 * that the base class works in a horizontal frame. Drawing rotates the canvas 90 degrees, and
 * touches map the vertical finger position directly to progress.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖直的 SeekBar: 0 在顶部, max 在底部.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing swapped dimensions lets the base class lay its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measures with swapped specs; swapping its result back makes the view tall
        // and narrow.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(90);
        // After the 90-degree clockwise rotation, shifting by the width moves the drawing back
        // into the visible area.
        canvas.translate(0, -getWidth());
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight() - getPaddingTop() - getPaddingBottom();
                // A track height of zero or less skips the update, which avoids dividing by zero.
                if (height > 0) {
                    float y = Math.max(0, Math.min(height, event.getY() - getPaddingTop()));
                    // y is clamped to the padded track, so progress runs from 0 at the top to max
                    // at the bottom. For example, a 200px track with max 100 and a touch at 50px
                    // gives 25.
                    setProgress(Math.round(getMax() * y / height));
                }
                break;
            default:
                break;
        }
        // Every event is consumed while the view is enabled, including actions it does not handle.
        return true;
    }
}
