/*
 * Clips a TextureView to a centred circle once turnRound is called. The outline provider computes
 * a circle whose diameter is the smaller side, and clip-to-outline applies it.
 */
package com.ixsaren.jcstock.view.camera;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.TextureView;

/**
 * 可裁成圆形的相机预览控件: 布局完成后调用 turnRound, 以宽高中较小者为直径裁成居中的圆.
 */
public class RoundTextureView extends TextureView {

    public RoundTextureView(Context context) {
        super(context);
    }

    public RoundTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void turnRound() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = Math.min(view.getWidth(), view.getHeight());
                // Centres the circle along the longer side; for example, 400x300 gives a diameter
                // of 300 at left 50, top 0.
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
        // Asks for the outline to be recomputed from the current size right away.
        invalidateOutline();
    }
}
