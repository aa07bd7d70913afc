/*
 * Base view delegate that inflates its root view in createView through the subclass's inflateView
 * and hands it to the host via getRootView. destroy drops its activity, inflater and root view
 * references. Clicks reaching onClick are throttled to one per second before onViewClicked runs.
 */
package com.android.base.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import delegate.DelegateHost;
import delegate.ViewContract;

/**
 * 所有已经使用MVP框架的view将继承这个类
 */
public abstract class BaseView implements DelegateHost,ViewContract, View.OnClickListener {

    /**
     *  日志tag
     * */
    protected String logTag;

    protected FragmentActivity activity;

    // 布局加载器
    protected LayoutInflater layoutInflater;

    // 根视图
    private View rootView;

    public BaseView() {
        logTag = this.getClass().getSimpleName();
    }

    /**
     * rootView must already exist from createView; an id with no matching view yields null, and
     * the cast to T is unchecked.
     */
    private <T extends View> T findView(int id) {
        return (T) rootView.findViewById(id);
    }

    @Override
    public void destroy() {
        layoutInflater = null;
        activity = null;
        rootView = null;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void createView(FragmentActivity activity, Bundle savedInstanceState, ViewGroup container) {
        this.activity = activity;
        layoutInflater = LayoutInflater.from(activity);
        rootView = inflateView(this.layoutInflater, container, false);
    }


    /**
     * Starts at 0, so the first click passes. Example: after a click accepted at time T, a click
     * at T+800 ms is rejected without moving lastClickTime, and one at T+1200 ms passes. One
     * shared value throttles every view routed through onClick.
     */
    private long lastClickTime = 0;
    // 两次点击间隔超过1秒才放行
    protected boolean isClickAllowed() {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000 ) {

            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Call after createView; null ids do nothing, and ids with no matching view are skipped.
     */
    public void setOnClickListeners(View.OnClickListener listener, int... ids) {
        if (ids == null) {
            return;
        }

        for (int i : ids) {
            View v = findView(i);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }
    }

    /**
     * 默认实现的点击事件
     */
    protected void onViewClicked(int viewId, View v) {
        // empty method
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(isClickAllowed()){
            onViewClicked(id,v);
        }


    }
}
