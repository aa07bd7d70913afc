/*
 * Draws a 1-pixel rounded-rectangle border in the text's default colour over the normal TextView
 * drawing, and recomputes it from the current size on every draw.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixsaren.jcstock.common.DensityUtils;

public class BorderTextView extends TextView{
	private  Paint borderPaint = null;
	private int viewWidth = 0;
	private int viewHeight = 0;
	private RectF borderRect = new RectF(); 
	private int borderInset = 0;
	private int cornerRadius = 0;
	
	public BorderTextView(Context context) {
		super(context);
		
		initPaint();
	}

	public BorderTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		initPaint();
	}

	public BorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		initPaint();

	}

	void initPaint() {
		borderPaint = new Paint();	
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(1.0f);	
		borderPaint.setStyle(Paint.Style.STROKE);
		
		// Both the inset and the corner radius are 2 dp in pixels, and the inset keeps the stroke
		// inside the view's edges.
		borderInset = cornerRadius = DensityUtils.dp2px(this.getContext(), 2.0f);
		
	}

	@SuppressLint("NewApi")
	public BorderTextView(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		
		initPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Only the default colour is used, so the border keeps one colour in every state.
		int colorForeground = getTextColors().getDefaultColor();
		borderPaint.setColor(colorForeground);
		
		viewWidth = this.getWidth();
		viewHeight = this.getHeight();
		
		// Example: a 100x40 px view at density 3 has an inset of 6, which gives a rectangle from
		// (6,6) to (94,34).
		borderRect.set(borderInset, borderInset, viewWidth - borderInset, viewHeight - borderInset);
		
		canvas.drawRoundRect( borderRect , cornerRadius, cornerRadius, borderPaint);		

	}

}
