/*
 * ViewPager page transform that shrinks and fades pages as they leave the center. Pages fully
 * off-screen sit at 0.95 scale and 0.7 alpha. Within [-1, 1], scale falls linearly from 1 at the
 * center to 0.95 at either edge. Alpha reaches 0.7 as soon as |position| passes 0.05.
 */
package com.ixsaren.jcstock.ui.news;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleDepthPageTransformer implements ViewPager.PageTransformer {


    private static final float MIN_SCALE = 0.95f;//定义最小的缩放值
    private static final float MIN_ALPHA = 0.7f;//定义最小的透明度值

    @Override
    public void transformPage(View page, float position) {

        if (position < -1 || position > 1) {
            //边缘
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            if (position < 0) {
                //-1 到 0
                float scale = 1 + 0.05f * position;//相当于1-0.05*|position|
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                //0到1
                float scale = 1 - 0.05f * position;//相当于1-0.05*|position|
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
            //设置透明度
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
