/*
 * Adapts VisibleViewPoller to work that returns nothing: fetchData runs requestData on the worker
 * thread and yields null, and onDataReady ignores that null and calls refreshUi on the view's
 * thread.
 */
package com.ixsaren.jcstock.common.pool;

import android.view.View;

/**
 * 不返回数据的轮询器 <br>
 * requestData 在工作线程执行, 之后 refreshUi 在 View 所在线程执行 <br>
 */
public abstract class ActionPoller extends VisibleViewPoller {

    public ActionPoller(String threadName, View attachedView) {
        super(threadName, attachedView);
    }

    protected abstract void refreshUi();

    @Override
    protected Object fetchData() {
        requestData();
        return null;
    }

    protected abstract void requestData();

    @Override
    protected void onDataReady(Object data) {
        refreshUi();
    }
}
