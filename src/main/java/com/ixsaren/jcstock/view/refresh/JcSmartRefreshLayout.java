/*
 * Only forwards both constructors to SmartRefreshLayout and adds no behaviour, so it can be built
 * from code or from layout XML.
 */
package com.ixsaren.jcstock.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 应用列表使用的下拉刷新/上拉加载容器, 刷新头和加载尾由应用统一设置.
 */
public class JcSmartRefreshLayout extends SmartRefreshLayout {

    public JcSmartRefreshLayout(Context context) {
        super(context);
    }

    public JcSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
