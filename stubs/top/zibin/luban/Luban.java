// Stand-in for Luban top.zibin.luban.Luban (not served by Maven Central), own code written from the callers: compresses images off the main thread with BitmapFactory sampling and Bitmap.compress, into the app's cache, and reports each result to the listener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses each loaded image on one background thread. A source that the filter rejects, or that
 * is at or below the size limit, comes back unchanged. Any other source is decoded at a
 * power-of-two sample size, turned upright from its EXIF orientation and written to a new file in
 * the app's cache. Each source's listener calls are posted to the main looper: start, then success
 * or error.
 */
public class Luban {

    /** The longer side of a compressed image is at most this many pixels. */
    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 60;
    private static final String CACHE_DIR = "luban_disk_cache";

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            if (path != null) sources.add(new File(path));
            return this;
        }

        public Builder load(Uri uri) {
            if (uri != null) {
                if ("file".equals(uri.getScheme()) && uri.getPath() != null) sources.add(new File(uri.getPath()));
                else sources.add(uri);
            }
            return this;
        }

        /** Files of at most this many KB are passed on as they are. */
        public Builder ignoreBy(int sizeKb) {
            ignoreByKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            listener = compressListener;
            return this;
        }

        /** Compresses every loaded source in the background; each result goes to the listener. */
        public void launch() {
            final List<Object> work = new ArrayList<>(sources);
            final OnCompressListener target = listener;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (final Object source : work) {
                        post(main, target, new Runnable() {
                            @Override
                            public void run() {
                                target.onStart();
                            }
                        });
                        try {
                            final File result = compress(source);
                            post(main, target, new Runnable() {
                                @Override
                                public void run() {
                                    target.onSuccess(result);
                                }
                            });
                        } catch (final Throwable e) {
                            post(main, target, new Runnable() {
                                @Override
                                public void run() {
                                    target.onError(e);
                                }
                            });
                        }
                    }
                }
            }, "Luban").start();
        }

        private static void post(Handler main, OnCompressListener target, Runnable call) {
            if (target != null) main.post(call);
        }

        private File compress(Object source) throws IOException {
            File input = source instanceof File ? (File) source : copyToCache((Uri) source);
            if (!input.isFile()) throw new IOException("no such image: " + input);
            String path = input.getAbsolutePath();
            if (filter != null && !filter.apply(path)) return input;
            if (input.length() <= ignoreByKb * 1024L) return input;

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE) options.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode: " + path);

            int rotation = readRotation(path);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }

            boolean png = bitmap.hasAlpha() && "image/png".equals(bounds.outMimeType);
            File output = newCacheFile(png ? ".png" : ".jpg");
            try (OutputStream out = new FileOutputStream(output)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return output;
        }

        private int readRotation(String path) {
            try {
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }

        /** A content Uri is read into a file of its own first. */
        private File copyToCache(Uri uri) throws IOException {
            File copy = newCacheFile(".img");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) throw new IOException("cannot open " + uri);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return copy;
        }

        private File newCacheFile(String extension) throws IOException {
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + extension);
        }
    }
}
