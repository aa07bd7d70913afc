package com.ixsaren.gallery;

import com.ixsaren.jcstock.busi.POJO.ImageItem;

/**
 * 发帖时选中的一张图片: 本地路径, 以及上传后服务端返回的图片信息.
 * path 为 "addmore" 的一项是末尾的"添加图片"格子.
 */
public class RefreshEvent {
    public String path;
    public ImageItem imageItem;
}
