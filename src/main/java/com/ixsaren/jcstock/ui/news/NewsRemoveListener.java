package com.ixsaren.jcstock.ui.news;

import com.ixsaren.jcstock.busi.POJO.NewsTagBean;

import java.util.List;

/**
 * Told which tags the user picked in the remove-news dialog (an empty list means plain "not
 * interested").
 */
public interface NewsRemoveListener {

    void onRemove(List<NewsTagBean> tags);
}
