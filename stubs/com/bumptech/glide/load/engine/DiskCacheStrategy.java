// Stand-in for Glide com.bumptech.glide.load.engine.DiskCacheStrategy (not served by Maven Central): whether loaded images are also kept on disk.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {

    /** Keeps both the fetched data and the decoded image on disk. */
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);
    /** Keeps nothing on disk. */
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy(false);
    /** Keeps the fetched (undecoded) data on disk. */
    public static final DiskCacheStrategy DATA = new DiskCacheStrategy(true);

    private final boolean cachesOnDisk;

    private DiskCacheStrategy(boolean cachesOnDisk) {
        this.cachesOnDisk = cachesOnDisk;
    }

    public boolean cachesOnDisk() {
        return cachesOnDisk;
    }
}
