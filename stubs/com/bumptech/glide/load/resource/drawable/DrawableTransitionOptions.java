// Stand-in for Glide com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (not served by Maven Central): how a loaded image appears (a cross-fade of the given length).
package com.bumptech.glide.load.resource.drawable;

public final class DrawableTransitionOptions {

    private final int crossFadeMillis;

    private DrawableTransitionOptions(int crossFadeMillis) {
        this.crossFadeMillis = crossFadeMillis;
    }

    public static DrawableTransitionOptions withCrossFade(int durationMillis) {
        return new DrawableTransitionOptions(durationMillis);
    }

    public int getCrossFadeMillis() {
        return crossFadeMillis;
    }
}
