/*
 * Shrinks a photo into a JPEG in the app cache directory, or returns the original file when it is
 * already small enough. compressImage reads the EXIF rotation and the pixel bounds, then picks
 * target dimensions and a size limit in KB from the aspect-ratio bucket. It then calls
 * compressAndSave, which decodes a subsampled bitmap, rotates it upright and writes it at falling
 * JPEG quality until it fits. No state is kept between calls.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 压缩图片到缓存目录中
 */
public class ImageCompressor {


    /**
     * The final inSampleSize is the larger of ceil(outHeight/targetHeight) and
     * ceil(outWidth/targetWidth), or 1 when both sides fit. The power-of-two loop runs only when a
     * side is too big, and then the ratio step overwrites its result. Example: 3000x4000 with
     * target 1500x2000 gives ratios 2 and 2, so inSampleSize is 2 and the decode is 1500x2000.
     */
    private Bitmap decodeSampledBitmap(String srcPath,
                                       int targetWidth, int targetHeight) {
        //只解析图片边沿，获取宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        options.inSampleSize = 1;
        //计算压缩比例，如inSampleSize=4，返回宽和高为原始1/4的图片
        if (outHeight > targetHeight || outWidth > targetWidth) {
            final int halfHeight = outHeight / 2;
            final int halfWidth = outWidth / 2;
            while ((halfHeight / options.inSampleSize) > targetHeight
                    && (halfWidth / options.inSampleSize) > targetWidth) {
                options.inSampleSize *= 2;
            }
        }
        //使用获取到的inSampleSize再次解析图片
        options.inJustDecodeBounds = false;
        int heightRatio = (int) Math.ceil(options.outHeight / (float) targetHeight);
        int widthRatio = (int) Math.ceil(options.outWidth / (float) targetWidth);
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio;
            } else {
                options.inSampleSize = widthRatio;
            }
        }

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /**
     * The path must decode to a bitmap, since rotateBitmap reads its width straight away.
     */
    private File compressAndSave(Context context, String srcPath, int width, int height, int degree, long size) {
        Bitmap bitmap = decodeSampledBitmap(srcPath, width, height);
        bitmap = rotateBitmap(degree, bitmap);
        return saveBitmapToCache(context, bitmap, size);
    }

    /**
     * Only the three plain rotation tags map to degrees. Normal, missing and mirrored
     * orientations, and an unreadable file, all give 0.
     */
    private int readExifRotation(String filePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);

            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * For 90 or 270 degrees the result's width and height come out swapped relative to the input.
     */
    private static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

    }

    private File saveBitmapToCache(Context context, Bitmap bitmap, long maxSize) {
        // HH is the 24-hour field. createTempFile adds a unique part to the name, so calls within
        // the same second get separate files.
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.SIMPLIFIED_CHINESE);
        // This path is used only if createTempFile throws.
        String path = context.getCacheDir().getAbsolutePath() + "/" + dataFormat.format(new Date()) + "small.jpg";

        File newFile;
        try {
            newFile = File.createTempFile(dataFormat.format(new Date()) + "_", "small.jpg", context.getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            newFile = new File(path);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality starts at 100 and drops by 6 each pass: 100, 94, ... 10, 4. After the pass at 4
        // the loop stops even if the JPEG is still over maxSize.
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
        // Sizes are compared in whole KB by integer division, so 60.9 KB counts as 60 and passes a
        // 60 KB limit.
        while (byteArrayOutputStream.toByteArray().length / 1024 > maxSize) {
            if (options <= 6) {
                break;
            }
            byteArrayOutputStream.reset();
            options -= 6;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
        }

        // A write failure is only printed, and the file is still returned, possibly empty or
        // partial.
        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            fos.write(byteArrayOutputStream.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newFile;
    }

    /**
     * @param sourceFile 照片文件
     * @return 文件压缩后 输出到 手机缓存文件夹中的文件；无需压缩时返回原文件
     */
    public File compressImage(Context context, @androidx.annotation.NonNull File sourceFile) {
        // The result is either sourceFile itself or a new cache file, so callers must handle both.
        String path = sourceFile.getAbsolutePath();

        int bearing = readExifRotation(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);

        int width = options.outWidth;
        int height = options.outHeight;

        // Odd dimensions are rounded up to even before any ratio or size math, e.g. 1081 becomes
        // 1082.
        if (width % 2 == 1) {
            width += 1;
        }
        if (height % 2 == 1) {
            height += 1;
        }

        int longSide = width > height ? width : height;
        int shortSide = width > height ? height : width;

        // scale is short side over long side, so 1 is square and 0.5625 is 9:16.
        double scale = ((double) shortSide / longSide);

        double fileSize;
        // Below 1664 px the original size is kept and the limit grows with area. Example: a
        // 1200x1600 file over 150 KB gets 1920000 / 1664^2 * 150 ≈ 104 KB.
        if (scale <= 1.0 && scale > 0.5625) {// 宽高比在 (9：16 ~ 1] 之间
            fileSize = 60;
            if (longSide < 1664) {// 若宽高均小于1664，不缩小尺寸
                if (sourceFile.length() / 1024 < 150) {// 若图片大小小于 150KB , 直接返回原文件
                    return sourceFile;
                }

                fileSize = (longSide * shortSide) / Math.pow(1664, 2) * 150;
                fileSize = fileSize < 60 ? 60 : fileSize;
            } else if (longSide >= 1664 && longSide < 4990) { // 1664~4990px
                // From here width holds the short side and height the long side, whatever the
                // photo's orientation. Example: 4000x3000 becomes 1500x2000 with limit 3000000 /
                // 2495^2 * 300 ≈ 144 KB.
                width = shortSide / 2;
                height = longSide / 2;
                fileSize = (width * height) / Math.pow(2495, 2) * 300;
                fileSize = fileSize < 60 ? 60 : fileSize;
            } else if (longSide >= 4990 && longSide < 10240) {
                width = shortSide / 4;
                height = longSide / 4;
                fileSize = (width * height) / Math.pow(2560, 2) * 300;
                fileSize = fileSize < 100 ? 100 : fileSize;
            } else {
                // multiple is floor(longSide/1280), so the output long side stays at least 1280
                // px. For example, 12800 px gives a multiple of 10 and 1280 px.
                int multiple = longSide / 1280 == 0 ? 1 : longSide / 1280;
                width = shortSide / multiple;
                height = longSide / multiple;
                fileSize = ((width * height) / Math.pow(2560, 2)) * 300;
                fileSize = fileSize < 100 ? 100 : fileSize;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            if (longSide < 1280 && sourceFile.length() / 1024 < 200) {
                return sourceFile;
            }
            int multiple = longSide / 1280 == 0 ? 1 : longSide / 1280;
            width = shortSide / multiple;
            height = longSide / multiple;
            fileSize = ((width * height) / (1440.0 * 2560.0)) * 400;// 1440px*2560px的极限值
            fileSize = fileSize < 100 ? 100 : fileSize;
        } else {
            // multiple equals ceil(longSide * scale / 1280), which is driven by the short side.
            // Example: 1000x3000 gives scale 1/3, multiple 1 and limit 3000000 / (1280*3840) * 500
            // ≈ 305 KB.
            int multiple = (int) Math.ceil(longSide / (1280.0 / scale));
            width = shortSide / multiple;
            height = longSide / multiple;
            fileSize = ((width * height) / (1280.0 * (1280 / scale))) * 500;// 1280px*(1280/scale)px的极限值
            fileSize = fileSize < 100 ? 100 : fileSize;
        }
        // The double limit is truncated to whole KB here.
        return compressAndSave(context, path, width, height, bearing, (long) fileSize);
    }
}
