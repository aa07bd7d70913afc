package com.ixsaren.gallery;

/**
 * 帖子配图的图片列表适配器, 由帖子持有.
 */
public class GalleryAdapter {
}
