/*
 * Base for overlay views that show a loading, no-data or error state, declaring setters for icons,
 * texts and a button that subclasses apply, plus the shared retry listener and current state.
 */
package com.ixsaren.jcstock.view.loading;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 无数据、错误、加载视图
 *
 */

public abstract class BaseLoadingView extends FrameLayout {

    protected OnRetryListener retryListener;
    /**
     * Last state passed to setLoadingType; null until the first call.
     */
    protected LoadingType loadingType;

    public LoadingType getLoadingType() {
        return loadingType;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    public BaseLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadingView(Context context) {
        super(context);
    }

    /**
     * Every abstract setter returns the view so calls can be chained.
     */
    public abstract BaseLoadingView setErrorIconRes(int drawableRes);

    public abstract BaseLoadingView setErrorIcon(Drawable drawable);

    public abstract BaseLoadingView setErrorButton(String buttonText, View.OnClickListener buttonClickListener);

    public abstract BaseLoadingView setNoDataIconRes(int drawableRes);

    public abstract BaseLoadingView setNoDataIcon(Drawable drawable);

    public abstract BaseLoadingView setNoDataTextRes(int resString);

    public abstract BaseLoadingView setNoDataText(String noDataText);

    public abstract BaseLoadingView setLoadingType(LoadingType loadingType);

    /**
     * 设置错误重试的listener
     */
    public BaseLoadingView setRetryListener(OnRetryListener retryListener) {
        // Stored for subclasses to call on retry; null disables the callback. Returns this for
        // chaining.
        this.retryListener = retryListener;
        return this;
    }

    /** 空数据资源 */
    protected int emptyDataImageResId;

    /** 默认文字 */
    protected int emptyDataResId;

    /**
     * 设置空数据资源
     */
    public void setEmptyDataImageResId(int emptyDataImageResId) {
        this.emptyDataImageResId = emptyDataImageResId;
    }

    public void setEmptyDataResId(int emptyDataResId) {
        this.emptyDataResId = emptyDataResId;
    }

    /**
     * In DefaultLoadingView the View variants show an icon and the Text variants hide it;
     * DismissLoadingView has no branch there.
     */
    public enum LoadingType {
        NoDataView(),
        NoDataText(),
        Loading(),
        ErrorView(),
        ErrorText(),
        DismissLoadingView();
    }


}
