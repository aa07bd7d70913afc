/*
 * Turns images into Bitmaps and bytes: it reads one from a content Uri, draws a laid-out view into
 * a new bitmap, and encodes a bitmap as PNG bytes.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具: 读取 Uri 指向的图片, 把视图绘制成图片, 图片转为字节.
 */
public class BitmapUtil {

    // 读取失败返回 null
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // try-with-resources closes the stream on both paths. A permission refusal from the
        // provider counts as a read failure, the same as an I/O error.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 视图当前的样子, 视图尚未布局时返回 null
    public static Bitmap createBitmapFromView(View view) {
        // Bitmap.createBitmap throws on a zero width or height, so a view that has not been
        // measured yet is caught here.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // PNG 编码后的字节
    public static byte[] convertBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
