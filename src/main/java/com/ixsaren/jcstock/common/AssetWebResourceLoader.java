/*
 * Serves files bundled in the app's assets as WebResourceResponse objects, mapping URLs that begin
 * with BASE_URL onto asset paths. One shared instance is built from the first Context given to
 * getInstance, and its constructor walks the asset tree under "resources" into a set of paths.
 * buildWebResponse opens the asset and picks a MIME type. isAssetExists asks the AssetManager at
 * call time, while isAssetListed only consults the set built at construction.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AssetWebResourceLoader {
    /**
     * Read twice in getInstance; volatile so a thread that sees it non-null also sees a finished
     * object with its index already built.
     */
    public static volatile AssetWebResourceLoader instance;
    private Context context;
    public static final String SEPARATOR = File.separator;
    public static final String BASE_URL = "https://appdownload.assets.example/";
    /**
     * Relative paths such as "resources/css/a.css", filled once by the constructor, since
     * indexAssets has no other caller.
     */
    private Set<String> assetPaths = new HashSet<>();
    /**
     * Assigned by indexAssets and read by isAssetExists, so it is only non-null because the
     * constructor indexes before returning.
     */
    AssetManager assets;

    private AssetWebResourceLoader(Context context) {
        this.context = context;
        this.indexAssets();
    }

    /**
     * Only the context from the first call is kept; contexts passed later are ignored.
     */
    public static AssetWebResourceLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AssetWebResourceLoader.class) {
                if (instance == null) {
                    instance = new AssetWebResourceLoader(context);
                }
            }
        }

        return instance;
    }

    /**
     * Recursive walk: scanAssets(am, "", "resources") lists "resources", finds "css", recurses
     * with ("resources", "css"), lists "resources/css", finds "a.css" and records
     * "resources/css/a.css".
     */
    private void scanAssets(AssetManager am, String currDirPart, String assetPath) {
        // Any name containing a dot is recorded as a file; it is still listed below, and an entry
        // with no children ends the recursion there.
        if (!TextUtils.isEmpty(assetPath) && assetPath.indexOf(".") > -1) {
            if (TextUtils.isEmpty(currDirPart)) {
                assetPaths.add(assetPath);
            } else {
                assetPaths.add(currDirPart + SEPARATOR + assetPath);
            }
        }
        String[] files;
        try {
            if (!TextUtils.isEmpty(currDirPart)) {
                // if currDirPart is not empty, prepend it to assetPath
                assetPath = currDirPart + SEPARATOR + assetPath;
            }
            files = am.list(assetPath);
        } catch (IOException e) {
            return;
        }
        if (files != null && files.length > 0) {
            for (String file : files) {
                this.scanAssets(am, assetPath, file);
            }
        }
    }

    private void indexAssets() {
        assetPaths.clear();
        assets = this.context.getAssets();

        // The root name has no dot, so "resources" itself is never added to the set.
        this.scanAssets(assets, "", "resources");
    }

    public WebResourceResponse buildWebResponse(String url) {
        // Every occurrence of BASE_URL is removed, so BASE_URL + "resources/css/a.css" opens the
        // asset "resources/css/a.css".
        String assetPath = url.replace(BASE_URL, "");
        if (StringUtils.isEmpty(assetPath)) {
            return null;
        }
        InputStream is;
        try {
            is = context.getApplicationContext().getAssets().open(assetPath);
        } catch (Exception e) {
            // Any open failure, including a missing file, yields null.
            e.printStackTrace();
            return null;
        }
        String mimetype;
        if (url.endsWith(".css")) {
            mimetype = "text/css";
        } else if (url.endsWith(".jpg") || url.endsWith(".jpeg")) {
            mimetype = "image/jpeg";
        } else if (url.endsWith(".js")) {
            mimetype = "text/javascript";
        } else if (url.endsWith(".png")) {
            mimetype = "image/png";
        } else {
            // Unknown or missing extensions can leave mimetype null.
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimetype = mime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        }

        // The open stream is handed to the response, and "utf-8" is passed for images as well as
        // text.
        return new WebResourceResponse(mimetype, "utf-8", is);
    }

    public boolean isAssetExists(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        if (url.indexOf(BASE_URL) > -1 && url.indexOf(".") > -1) {
            String assetPath = url.replace(BASE_URL, "");
            // The path is split at its last File.separator; with no separator assetDir is "" and
            // the asset root is listed.
            int sepIndex = assetPath.lastIndexOf(SEPARATOR);
            String assetDir = sepIndex < 0 ? "" : assetPath.substring(0, sepIndex);

            /*
            e.g. BASE_URL + "drawable-xxhdpi-v4/abc.jpg" gives
                  the assetDir "drawable-xxhdpi-v4"
                  and the imageName "abc.jpg"
             */
            String imageName = assetPath.substring(sepIndex + 1);

            try {
                // An empty or null listing falls through to false, as does an IOException.
                String[] images = assets.list(assetDir);
                if (images != null && images.length > 0) {
                    return Arrays.asList(images).contains(imageName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean isAssetListed(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        if (url.indexOf(BASE_URL) > -1 && url.indexOf(".") > -1) {
            String assetPath = url.replace(BASE_URL, "");
            try {
                // Only paths found under "resources" at construction can match; no asset I/O
                // happens here.
                return assetPaths.contains(assetPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
