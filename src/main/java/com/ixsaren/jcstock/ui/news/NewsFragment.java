package com.ixsaren.jcstock.ui.news;

/**
 * The news tab of the main page: the channel pager of NewsRootFragment. refresh() is called when
 * the tab is tapped again while shown.
 */
public class NewsFragment extends NewsRootFragment {

    public void refresh() {
        onBecomeVisible();
    }
}
