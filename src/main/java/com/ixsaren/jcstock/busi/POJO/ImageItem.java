/*
 * Holds an image's id, content and url as settable strings, with a nested list type for groups of
 * them.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageItem implements Serializable {
    private String imageId;
    private String imageContent;
    private String imageUrl;

    public String getImageContent() {
        return imageContent;
    }

    public void setImageContent(String imageContent) {
        this.imageContent = imageContent;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * This named subclass fixes ArrayList's element type in its class signature. That lets
     * reflection on ImageItemList recover ImageItem, even though generic types are erased at
     * runtime.
     */
    public static class ImageItemList extends ArrayList<ImageItem> {
    }
}
