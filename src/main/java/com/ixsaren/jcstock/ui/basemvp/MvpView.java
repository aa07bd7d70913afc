/*
 * Declares what a list screen exposes to its presenter: presenter binding, sub-adapter
 * replacement, content, loading, error and empty states, view setup and its Context.
 */
package com.ixsaren.jcstock.ui.basemvp;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;

import java.util.List;

public interface MvpView<T extends BaseMvpPresenter> {
  
  void setPresenter(T presenter);

  void clearAdapters();

  void setAdapters(List<DelegateAdapter.Adapter> adapters);

  void showContent();

  void showErrorView();

  void showLoading();

  void showEmptyView();

  void initView();

  Context getContext();
}
