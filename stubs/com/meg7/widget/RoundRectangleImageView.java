// Stand-in for CustomShapeImageView (meg7) com.meg7.widget.RoundRectangleImageView (not served by Maven Central): an ImageView clipped to its bounds with rounded corners (4 dp).
package com.meg7.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;

public class RoundRectangleImageView extends CustomShapeImageView {

    private static final float CORNER_RADIUS_DP = 4f;

    public RoundRectangleImageView(Context context) {
        super(context);
    }

    public RoundRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void shapeOutline(int width, int height, Outline outline) {
        outline.setRoundRect(0, 0, width, height, CORNER_RADIUS_DP * getResources().getDisplayMetrics().density);
    }
}
