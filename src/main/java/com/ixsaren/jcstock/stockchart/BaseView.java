/*
 * Android view that attaches a GestureDetector to itself; every gesture callback here does nothing
 * and reports the event as not handled. Each constructor calls initGesture right after the View
 * constructor, so context and gestureDetector are set before any subclass constructor body runs.
 * Subclasses override the callbacks they need.
 */
package com.ixsaren.jcstock.stockchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class BaseView extends View implements View.OnTouchListener, GestureDetector.OnGestureListener {
    protected Context context;
    protected GestureDetector gestureDetector;
    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGesture();
    }

    /**
     * Called by every constructor.
     */
    void initGesture()
    {
        context = getContext();
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGesture();
    }

    public BaseView(Context context) {
        super(context);
        initGesture();
    }

    /**
     * Returning false from the listener lets the event continue on to onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Returning true claims each touch sequence, so the view keeps receiving events after
     * ACTION_DOWN; nothing here forwards them to gestureDetector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
