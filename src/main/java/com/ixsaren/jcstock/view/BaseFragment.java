/*
 * Base for fragments that load data only when shown. setUserVisibleHint records the flag and calls
 * onVisible or onInvisible, and onVisible calls loadDataIfReady, which subclasses override. It
 * also offers helpers for toasts, hiding the keyboard on a pull-to-refresh scroll, and sizing a
 * ListView inside a ScrollView.
 */
package com.ixsaren.jcstock.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.JCFragmentActivity;

/**
 * 懒加载的 Fragment 基类: 可见性变化时回调 onVisible/onInvisible, 子类在 onVisible 或
 * loadDataIfReady 里判断视图已创建且对用户可见后再请求数据.
 */
public class BaseFragment extends JCBaseFragment {

    /** 当前是否对用户可见 */
    protected boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before the callbacks, so onVisible and onInvisible already see the new value.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // JCBaseFragment.onActivityCreated already calls onViewCreated(savedInstanceState).
        super.onActivityCreated(savedInstanceState);
    }

    // 视图和所属 Activity 都已创建, 子类在这里初始化控件
    public void onViewCreated(Bundle savedInstanceState) {
    }

    // 变为可见, 默认尝试加载数据
    protected void onVisible() {
        loadDataIfReady();
    }

    protected void onInvisible() {
    }

    // 视图已创建且可见时加载数据, 由子类实现
    protected void loadDataIfReady() {
    }

    public void refresh() {
    }

    // 埋点用的页面名
    public String getPageName() {
        return getClass().getSimpleName();
    }

    public JCFragmentActivity getBaseActivity() {
        // Null once detached; a host that is not a JCFragmentActivity throws ClassCastException.
        return (JCFragmentActivity) getActivity();
    }

    public void showMessage(String message) {
        // No toast once detached or for a null message.
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    // 下拉刷新的 ScrollView 触摸时收起键盘
    public void bindRefreshView(PullToRefreshScrollView scrollView) {
        setScrollTouchHideKeyboard(scrollView);
    }

    // 嵌在 ScrollView 里的 ListView 按全部条目的高度显示
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Each row is a fresh view from getView, measured at most as wide as the list
            // currently is, with unlimited height.
            item.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus one divider between each pair: three 50px rows with 1px dividers give 152. An
        // empty adapter gives 0, and max keeps the divider count from going negative.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
