/*
 * Video view that ignores the video's own size when measuring: getDefaultSize with a zero
 * preferred size takes the size from the parent's measure spec, so the view fills the space it is
 * given.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an AT_MOST or EXACTLY spec this returns the spec size, and with UNSPECIFIED it
        // returns the zero passed in.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
