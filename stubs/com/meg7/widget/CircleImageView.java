// Stand-in for CustomShapeImageView (meg7) com.meg7.widget.CircleImageView (not served by Maven Central): an ImageView clipped to a centred circle.
package com.meg7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends CustomShapeImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
