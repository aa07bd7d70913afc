// Stand-in for BannerViewPager (zhpan) com.zhpan.bannerview.provider.ViewStyleSetter (not served by Maven Central): clips a view to rounded corners through its outline.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {

    public static void applyRoundCorner(View target, int radius) {
        target.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        target.setClipToOutline(true);
    }
}
