// Stand-in for Glide com.bumptech.glide.RequestBuilder (not served by Maven Central): collects the options of one load and hands the load to the served Universal Image Loader (com.nostra13.universalimageloader), which fetches, decodes, caches and shows the image.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class RequestBuilder<TranscodeType> {

    private final Context context;
    /** The source in Universal Image Loader's URI form ("http://", "file://", "drawable://", ...). */
    private final String uri;
    private final Bitmap bitmap;
    private final RequestOptions options = new RequestOptions();
    private DrawableTransitionOptions transition;

    RequestBuilder(Context context, String uri, Bitmap bitmap) {
        this.context = context;
        this.uri = uri;
        this.bitmap = bitmap;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        if (requestOptions != null) options.apply(requestOptions);
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        options.placeholder(drawable);
        return this;
    }

    public RequestBuilder<TranscodeType> transition(DrawableTransitionOptions transitionOptions) {
        transition = transitionOptions;
        return this;
    }

    public void into(ImageView view) {
        // A null view is ignored silently here, while Glide's into throws for a null view.
        if (view == null) return;
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        // A bitmap is shown at once, with no placeholder or cross-fade, while Glide runs it as an
        // ordinary request with those options.
        if (bitmap != null) {
            // Nothing to fetch; a load still running for this view must not overwrite it.
            loader.cancelDisplayTask(view);
            view.setImageBitmap(bitmap);
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(options.getDiskCacheStrategy().cachesOnDisk())
                .considerExifParams(true);
        if (options.getPlaceholderDrawable() != null) {
            builder.showImageOnLoading(options.getPlaceholderDrawable())
                    .showImageForEmptyUri(options.getPlaceholderDrawable());
        } else if (options.getPlaceholderId() != 0) {
            builder.showImageOnLoading(options.getPlaceholderId())
                    .showImageForEmptyUri(options.getPlaceholderId());
        }
        if (options.getErrorDrawable() != null) {
            builder.showImageOnFail(options.getErrorDrawable());
        } else if (options.getErrorId() != 0) {
            builder.showImageOnFail(options.getErrorId());
        } else if (options.getPlaceholderDrawable() != null) {
            builder.showImageOnFail(options.getPlaceholderDrawable());
        } else if (options.getPlaceholderId() != 0) {
            builder.showImageOnFail(options.getPlaceholderId());
        }
        if (transition != null && transition.getCrossFadeMillis() > 0) {
            builder.displayer(new FadeInBitmapDisplayer(transition.getCrossFadeMillis()));
        }
        loader.displayImage(uri, view, builder.build());
    }
}
