/*
 * Draws a filled triangle across the whole measured area, pointing down or up, as a rise or fall
 * marker. onMeasure stores the resolved size in width and height, and drawTriangle reuses one Path
 * with those sizes on every onDraw. The paint color starts at 0, which is fully transparent, so
 * nothing shows until setColor or setRiseFallValue supplies a color.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TriangleView extends View {

    public static final int MODE_DOWN = 0;
    public static final int MODE_UP = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef {
    }

    /**
     * Sizes in raw pixels, used when the parent does not give an exact size.
     */
    private final int defaultWidth = 48;
    private final int defaultHeight = 24;

    private int color;
    private int mode;
    private Paint paint;
    private Path path;
    private int width = 0;
    private int height = 0;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Down mode puts the base along the top edge and the apex at the bottom centre, and up mode
     * does the reverse; a 48x24 view pointing down has corners (0,0), (48,0) and (24,24).
     */
    private void drawTriangle(Canvas canvas) {
        path.reset();
        if (mode == MODE_DOWN) {
            path.moveTo(0f, 0f);
            path.lineTo(width, 0f);
            path.lineTo(width / 2f, height);
        } else {
            path.moveTo(width / 2f, 0f);
            path.lineTo(0f, height);
            path.lineTo(width, height);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    private void initialize(Context context, AttributeSet attrs) {
        color = 0;
        mode = MODE_DOWN;
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    /**
     * AT_MOST caps the default at the offered size, so an offered width of 30 gives 30 and 100
     * gives 48. EXACTLY uses the offered size and UNSPECIFIED uses the default. The local mode
     * hides the field of the same name.
     */
    private int resolveDimension(int measureSpec, int defaultSize) {
        int length = 0;
        int requiredSize = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                length = Math.min(requiredSize, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                length = requiredSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                length = defaultSize;
                break;
            default:
                break;
        }
        return length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measurement is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = resolveDimension(widthMeasureSpec, defaultWidth);
        height = resolveDimension(heightMeasureSpec, defaultHeight);
        setMeasuredDimension(width, height);
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setMode(@ModeDef int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * A negative rise points the triangle down; zero, positive and null all point it up.
     */
    public void setRiseFallValue(Double rise, int color) {
        if (rise == null) {
            setMode(MODE_UP);
        } else {
            if (rise < 0) {
                setMode(MODE_DOWN);
            } else {
                setMode(MODE_UP);
            }
        }
        setColor(color);
    }
}
