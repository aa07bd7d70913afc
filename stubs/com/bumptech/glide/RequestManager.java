// Stand-in for Glide com.bumptech.glide.RequestManager (not served by Maven Central): starts a load of a URL, path, file, Uri, drawable resource or bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A URL (http, https, file, content, ...) or a path on the device. */
    public RequestBuilder<Drawable> load(String urlOrPath) {
        String uri = null;
        if (urlOrPath != null && !urlOrPath.isEmpty()) {
            uri = urlOrPath.startsWith("/") ? "file://" + urlOrPath : urlOrPath;
        }
        return new RequestBuilder<>(context, uri, null);
    }

    public RequestBuilder<Drawable> load(Uri uri) {
        return new RequestBuilder<>(context, uri == null ? null : uri.toString(), null);
    }

    public RequestBuilder<Drawable> load(File file) {
        return new RequestBuilder<>(context, file == null ? null : "file://" + file.getAbsolutePath(), null);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<>(context, resourceId == null || resourceId == 0 ? null : "drawable://" + resourceId, null);
    }

    /** An image already in memory: shown as it is. */
    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return new RequestBuilder<>(context, null, bitmap);
    }

    /** Encoded image bytes (JPEG, PNG, ...) already in memory: decoded here and shown as they are. */
    public RequestBuilder<Drawable> load(byte[] model) {
        return new RequestBuilder<>(context, null, model == null ? null : BitmapFactory.decodeByteArray(model, 0, model.length));
    }
}
