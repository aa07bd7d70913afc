/*
 * Dialog without a title whose only content is an ImageView showing the bitmap, scaled to fit and
 * centered on black across the whole window; tapping the image dismisses it.
 */
package com.ixsaren.jcstock.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * 全屏预览一张图片(如网页生成的分享图), 点击图片关闭.
 */
public class ImagePreviewDialog extends Dialog {

    public ImagePreviewDialog(Activity activity, Bitmap bitmap) {
        super(activity);
        // The title feature has to be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
        Window window = getWindow();
        // Background and size are applied only when a window is present.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            // Match-parent size makes the dialog cover the screen instead of wrapping the image.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
