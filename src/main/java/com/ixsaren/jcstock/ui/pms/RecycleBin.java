/*
 * Keeps one stack of discarded views per view type so a grid can reuse them; views come back
 * last-in first-out, and a type index must lie in 0 to viewTypeCount - 1.
 */
package com.ixsaren.jcstock.ui.pms;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class RecycleBin {
    private Stack<View>[] scrapViewsByType;

    @SuppressWarnings("unchecked")
    public RecycleBin(int viewTypeCount) {
        scrapViewsByType = new Stack[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViewsByType[i] = new Stack<>();
        }
    }

    /**
     * 添加缓冲
     * @param scrap
     *            视图
     * @param viewType
     *            组件类型
     */
    public void addScrapView(View scrap, int viewType) {
        scrapViewsByType[viewType].push(scrap);
    }

    /**
     * 弹出缓冲区
     * @param viewType
     *            组件类型
     * @return 视图
     */
    public View getScrapView(int viewType) {
        try {
            // An empty stack yields null instead of throwing.
            return scrapViewsByType[viewType].pop();
        } catch (EmptyStackException ex) {
            return null;
        }

    }

}
