// Stand-in for CustomShapeImageView (meg7) com.meg7.widget.CustomShapeImageView (not served by Maven Central): an ImageView whose drawing is clipped to a shape; a centred circle unless a subclass gives another shape.
package com.meg7.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class CustomShapeImageView extends ImageView {

    public CustomShapeImageView(Context context) {
        this(context, null);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                shapeOutline(view.getWidth(), view.getHeight(), outline);
            }
        });
        setClipToOutline(true);
    }

    /** The shape the image is clipped to, for a view of the given size. */
    protected void shapeOutline(int width, int height, Outline outline) {
        int size = Math.min(width, height);
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        outline.setOval(left, top, left + size, top + size);
    }
}
