package com.ixsaren.jcstock.ui.basemvp;

/**
 * Presenter side of an MvpView list screen: onStart once the view is set up, reload for the first
 * page again (the retry view and pull-to-refresh call it).
 */
public interface BaseMvpPresenter {

    void onStart();

    void reload();
}
