/*
 * Builds square QR code bitmaps with ZXing. The text is encoded as UTF-8 into a BitMatrix of the
 * requested size, and each module becomes an opaque black or white pixel copied into a new
 * ARGB_8888 bitmap. The logo variants encode with a chosen error correction level, H by default,
 * and no margin, then paint a stretched logo over a square at the centre. Encoding failures are
 * printed and give null, and the one-argument methods use 500 px.
 */
package com.ixsaren.jcstock.common.share;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeGenerator {

    /**
     * Half the side of the logo square; each logo call sets it to widthPix / 8, e.g. 62 for 500
     * px, so 50 holds only before the first such call.
     */
    private static int logoSize = 50; // 自定义logo的大小

    /**
     * 创建二维码位图 (自定义logo)
     */
    public static Bitmap createQrCodeWithLogo(String url, Bitmap logoBitmap) {
        return createQrCodeWithLogoSized(url, 500, logoBitmap);
    }

    public static Bitmap createQrCode(String url) {
        return createQrCodeSized(url, 500);
    }

    /**
     * 生成指定尺寸的二维码位图
     *
     * @param url 二维码URL
     * @param size 二维码图片尺寸
     * @return
     */
    public static Bitmap createQrCodeSized(String url, int size){
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            QRCodeWriter writer = new QRCodeWriter();
            // No MARGIN hint is given, so ZXing's default quiet zone of white modules surrounds
            // the code inside the requested size.
            BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, size, size, hst);

            // A row-major index y * size + x matches setPixels with a stride of size.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++){
                for (int x = 0; x < size; x++){
                    if(bm.get(x, y)){
                        pixels[y * size + x] = 0xff000000;
                    }
                    else{
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 创建指定大小二维码位图 (自定义logo)
     */
    public static Bitmap createQrCodeWithLogoSized(String url, int widthPix, Bitmap logoBitmap) {
        return createQrCodeWithLogoLevel(url, widthPix, logoBitmap, ErrorCorrectionLevel.H);
    }

    /**
     * 创建指定大小二维码位图 ,可指定纠错等级 (自定义logo)
     */
    public static Bitmap createQrCodeWithLogoLevel(String url, int widthPix, Bitmap logoBitmap, ErrorCorrectionLevel errorCorrectionLevel) {
        try {
            // e.g. 500 / 8 = 62, giving a logo square of 124 px.
            logoSize = widthPix /8;
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // H is the highest correction level, so the code tends to stay readable with its
            // centre covered by the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            // Zero margin lets the modules fill the whole width with no white border.
            hst.put(EncodeHintType.MARGIN, 0);//边框距
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix bm = writer.encode(url,BarcodeFormat.QR_CODE, widthPix, widthPix, hst);
            int width = bm.getWidth();
            int height = bm.getHeight();
            int xqcLogox = width/2;
            int xqcLogoy = height/2;
            int imgWidth = logoSize*2;
            Matrix matrix = new Matrix();
            // Separate x and y scales stretch any logo to an imgWidth square, e.g. a 200x100 logo
            // is scaled by 0.62 and 1.24 to reach 124x124.
            matrix.setScale(((float)imgWidth/(float)logoBitmap.getWidth()), ((float)imgWidth/(float)logoBitmap.getHeight()));
            Bitmap bmp = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, false);

            int pixels[] = new int[widthPix*widthPix];
            for (int y = 0; y < widthPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    // The strict bounds cover 189..311 on each axis for 500 px (centre 250,
                    // half-side 62), and getPixel then reads logo columns and rows 1..123 of the
                    // 124 px square.
                    if (x>(xqcLogox-logoSize) && x<(xqcLogox+logoSize) && y >(xqcLogoy-logoSize) && y<(xqcLogoy+logoSize)) {//该位置用于存放图标
                        pixels[y * width + x] = bmp.getPixel(x-xqcLogox+logoSize,y-xqcLogoy+logoSize);
                    } else {
                        if(bm.get(x,y)){
                            pixels[y*widthPix+x] = 0xff000000;
                        }else{
                            pixels[y*widthPix+x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, widthPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, widthPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
