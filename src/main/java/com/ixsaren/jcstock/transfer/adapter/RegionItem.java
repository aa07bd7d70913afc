/*
 * Immutable icon resource id and title for one region row, read by RegionAdapter when it binds the
 * row.
 */
package com.ixsaren.jcstock.transfer.adapter;

/**
 * 转入股票的一个地区: 图标与名称.
 */
public class RegionItem {
    private final int iconRes;
    private final String title;

    public RegionItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
