/*
 * Collects finger strokes into an offscreen bitmap that onDraw copies to the screen. Touch events
 * become timed TouchPoints, and each four consecutive points form a BezierSegment whose start is
 * the previous segment's end. Segment width comes from finger speed, limited by clampWidth.
 * onSizeChanged creates the bitmap and canvas that the touch handler and addPoint draw into, so
 * drawing relies on the view having been sized. The result can be read as a bitmap or a Base64
 * JPEG, and empty-state changes go to an EmptyStateListener.
 */
package com.ixsaren.jcstock.view.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class SignatureView extends View {
    private Paint paint;

    /**
     * True until a segment is drawn, and clear() sets it back. A lone dot drawn on finger lift
     * does not change it.
     */
    private boolean isEmptyState = true;
    private float lastX, lastY;
    private Bitmap signBitmap;
    private Canvas signCanvas;

    private ArrayList<TouchPoint> points = new ArrayList<>();
    /**
     * Index of the next segment's start point. It advances by 3 so consecutive segments share an
     * end point.
     */
    private int pointIndex = 0;

    /**
     * Bounding box of accepted points. It is recreated in onMeasure while the pad is empty and is
     * null before the first measure.
     */
    private TouchPoint maxPoint;
    private TouchPoint minPoint;

    /**
     * End width of the last segment and start width of the next. It carries over from one stroke
     * to the next.
     */
    private float strokeWidth = 6.5f;
    public static final int MIN_POINTS = 4;

    private EmptyStateListener emptyListener;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Width 5 applies only until the first segment. drawCurve sets the width on this shared
        // paint, so the dot drawn on finger lift uses the last width set.
        paint.setStrokeWidth(5);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        lastX = Float.NaN;
        lastY = Float.NaN;

        // signCanvas is still null here, so this call does nothing; the white fill happens once
        // onSizeChanged makes the canvas.
        clear();
    }


    /**
     * 按起止宽度画出一段曲线
     *
     * @param curve
     * @param min
     * @param max
     */
    public void drawSegment(BezierSegment curve, float min, float max) {
        // Creates the bitmap if onSizeChanged has not yet run; the view must have non-zero width
        // and height for createBitmap to succeed.
        if (signBitmap == null) {
            signBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            signCanvas = new Canvas(signBitmap);
        }
        curve.drawCurve(signCanvas, paint, min, max);
    }

    public void addPoint(TouchPoint newPoint) {
        // Points are dropped until onMeasure has created the bounds.
        if(newPoint == null || minPoint == null || maxPoint == null){
          return;
        }
        // 获得当前的最小点的坐标
        if ((isEmpty() || newPoint.getX() < minPoint.getX())
                && newPoint.getX() >= 0)
            minPoint.setX(newPoint.getX());
        // Minimum coordinates only take non-negative values, and maximum ones only values within
        // the canvas. While the pad is empty, each such point replaces the bounds rather than
        // widening them.
        if ((isEmpty() || newPoint.getY() < minPoint.getY())
                && newPoint.getY() >= 0)
            minPoint.setY(newPoint.getY());
        // 获得当前最大点的坐标
        if ((isEmpty() || newPoint.getX() > maxPoint.getX())
                && newPoint.getX() <= signCanvas.getWidth())
            maxPoint.setX(newPoint.getX());
        if ((isEmpty() || newPoint.getY() > maxPoint.getY())
                && newPoint.getY() <= signCanvas.getHeight())
            maxPoint.setY(newPoint.getY());

        points.add(newPoint);
        // 处理新加入的点
        processPoints();
    }

    /**
     * 清空画布上的内容
     */
    public void clear() {
        // Before the canvas exists this does nothing, not even the listener call. It repaints
        // white but leaves points and strokeWidth as they are.
        if (signCanvas != null) {
            signCanvas.drawColor(Color.WHITE);
            isEmptyState = true;
            if (emptyListener != null)
                emptyListener.onEmptyChanged(true);
            invalidate();
        }
    }

    public void processPoints() {
        // 如果点集合大于最小点，且当前绘制的点的下标+3所之的元素在集合的范围内
        // 贝塞尔曲线一个控制点至少需要4个点（包括起点和终点），故要保证集合里的点数大于等于4
        if (points.size() >= MIN_POINTS && pointIndex + 4 <= points.size()) {
            TouchPoint start = points.get(pointIndex);// 起点
            TouchPoint end = points.get(pointIndex + 3);// 终点
            // 从控制点数组中获得第1个和中2个控制点
            BezierSegment curve = new BezierSegment(start,
                    points.get(pointIndex + 1), points.get(pointIndex + 2),
                    end);
            /** 笔迹宽度 */
            float newStrokeWidth = clampWidth(8.0f / end.speedTo(start));

            // The curve goes from the previous width to 8 divided by the start-to-end speed in
            // pixels per millisecond. 10 px in 10 ms gives speed 1 and width 8, while 40 px in 10
            // ms gives 2, clamped to 6. A zero distance gives infinity, clamped to 10.
            float min = strokeWidth;
            float max = newStrokeWidth;
            // 按起止宽度画出曲线
            drawSegment(curve, min, max);
            invalidate();
            // 更新笔迹宽度
            strokeWidth = newStrokeWidth;
            pointIndex += 3;
            // Set after every drawn segment, and the listener hears false each time, not only on
            // the change.
            isEmptyState = false;
            // 如果监听器不为空，调用非空的方法
            if (emptyListener != null)
                emptyListener.onEmptyChanged(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keeps scrolling parents from intercepting any event that reaches this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public boolean isEmpty() {
        return isEmptyState;
    }

    /**
     * Returns the live backing bitmap, which later strokes keep drawing into.
     */
    public Bitmap getSignBitmap() {
        if (isEmpty())
            return null;

        return signBitmap;
    }

    public String getSignBitmapBase64() {
        if (!isEmpty()) {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            int quality = 100;
            signBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bao);
            // Quality drops by 10 from 100 until the JPEG is under 300 × 1024 = 307,200 bytes; 400
            // KB at 100 and 280 KB at 90 stops at 90.
            while (bao.toByteArray().length >= 300*1024) {
                bao.reset();
                quality+=-10;
                signBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bao);
            }

            try {
                // A copy is also written to the app's files directory, named by the current time
                // in milliseconds. Write errors are only printed, and the Base64 string is still
                // returned.
                FileOutputStream fos = new FileOutputStream(new File(getContext().getFilesDir().getPath(), new Date().getTime() + ".jpg"));
                fos.write(bao.toByteArray());
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Base64.DEFAULT wraps the output with line breaks.
            return Base64.encodeToString(bao.toByteArray(), Base64.DEFAULT);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signBitmap != null)
            canvas.drawBitmap(signBitmap, 0, 0, null);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes as given for any measure mode. While empty, the bounds restart
        // inverted, with min at (width, height) and max at (0, 0).
        final int Width = MeasureSpec.getSize(widthMeasureSpec);// 获得宽度
        final int Height = MeasureSpec.getSize(heightMeasureSpec);// 获得高度
        // 如果为空
        if (isEmpty()) {
            // 获得当前的最小点
            minPoint = new TouchPoint(Width, Height);
            // 获得最大点
            maxPoint = new TouchPoint(0, 0);
        }

        setMeasuredDimension(Width, Height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap trimmedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        signCanvas = new Canvas(trimmedBitmap);

        // The new canvas is filled white before the old bitmap is drawn over it. An empty pad is
        // cleared, which also tells the listener; a signed one keeps its state.
        if (isEmpty()) {
            clear();
        } else {
            signCanvas.drawColor(Color.WHITE);
        }

        if (signBitmap != null) {
            // The old drawing is stretched to the new size; a 100 × 50 drawing becomes 200 × 50
            // when the view doubles in width.
            signCanvas.drawBitmap(signBitmap, null, new Rect(0, 0,
                    signCanvas.getWidth(), signCanvas.getHeight()), null);
        }

        // 画布与显示的位图保持一致
        signBitmap = trimmedBitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            // 把当前操作添加到新建的点当中
            addPoint(new TouchPoint(lastX, lastY, event.getEventTime()));
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            // Batched intermediate positions are added first, oldest first, so the curve follows
            // the finger rather than only the latest sample.
            for (int i = 0; i < event.getHistorySize(); i++) {
                addPoint(new TouchPoint(event.getHistoricalX(i), event
                        .getHistoricalY(i), event.getHistoricalEventTime(i)));
            }

            addPoint(new TouchPoint(event.getX(), event.getY(), event
                    .getEventTime()));
        }
        if (action == MotionEvent.ACTION_UP) {
            // Marks the lift point even for a tap too short to form a segment, but the pad still
            // counts as empty.
            signCanvas.drawPoint(event.getX(), event.getY(), paint);
            invalidate();

            // Ends the stroke so the next touch starts a fresh point list.
            lastX = lastY = Float.NaN;
            points.clear();
            pointIndex = 0;
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // Cancel drops the stroke the same way but draws no final dot.
            lastX = lastY = Float.NaN;
            points.clear();
            pointIndex = 0;
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // 如果当前的点集合数量不小于控制点的最小数量，且还有未绘制的点
        if (points.size() >= MIN_POINTS && pointIndex + 4 <= points.size()) {
            while (pointIndex + 1 <= points.size()) {
                processPoints();
            }
        }

        return true;
    }

    /**
     * Over 11 becomes 10 and under 5 becomes 6, while 5 to 11 pass through: 12 gives 10, 10.5
     * stays 10.5, and 4 gives 6.
     */
    public float clampWidth(float width) {
        if (width > 11)
            return 10.0f;
        else if (width < 5)
            return 6.0f;

        return width;
    }

    /**
     * Setting a listener does not report the current state; the listener only hears the next clear
     * or segment.
     */
    public void setEmptyListener(EmptyStateListener listener) {
        emptyListener = listener;
    }

    /**
     * 签名是否为空的监听类
     */
    public interface EmptyStateListener {
        /**
         * Called with true from clear() and with false after each drawn segment.
         */
        void onEmptyChanged(boolean isEmpty);
    }

}
