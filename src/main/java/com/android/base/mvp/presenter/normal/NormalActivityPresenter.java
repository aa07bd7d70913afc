/*
 * Base activity that hosts a view delegate of type T, created by reflection from the subclass's
 * generic type argument, and forwards lifecycle calls to it. onCreate has the delegate build its
 * root view and sets that view as content. It then has the delegate bind its views before the
 * subclass's initViews and initData run. onPause, onResume and onDestroy reach the delegate after
 * the framework call, and static helpers build or start Intents with optional extras.
 */
package com.android.base.mvp.presenter.normal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;

import com.android.base.develop.utils.other.LogUtils;

import java.lang.reflect.ParameterizedType;

import listener.ActivityListener;
import lifecycle.OnClickContract;
import delegate.DelegateHost;

/**
 * 活动的基类
 * 将公用方法抽出后放到这个类里面
 */
public abstract class NormalActivityPresenter<T extends DelegateHost> extends FragmentActivity implements ActivityListener, View.OnClickListener, OnClickContract {

    // 当前类名
    protected String logTag;

    // 功能类核心代理；
    private T presenter;

    protected FragmentActivity activity;

    protected FragmentManager fragmentManager;

    protected LayoutInflater layoutInflater;

    public static void startActivity(Activity source, Class<?> activity) {
        startActivityWithBundle(source, activity, null);
    }

    public static void startActivityWithBundle(Activity source, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(source, activity);
        if (bundle != null)
            intent.putExtras(bundle);
        source.startActivity(intent);
    }

    public static Intent createIntent(Context from, Class<?> to, Bundle bundle) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * logTag is assigned first so that a reflection failure in createPresenter is logged under
     * this class's name; on failure presenter stays null.
     */
    public NormalActivityPresenter() {
        logTag = this.getClass().getSimpleName();
        presenter = createPresenter();
    }

    // 通过泛型参数反射创建代理实例
    @SuppressWarnings("unchecked")
    private T createPresenter() {
        try {
            // Takes the first type argument of the direct generic superclass: for LoginActivity
            // extends NormalActivityPresenter<LoginView>, it instantiates LoginView through its
            // no-arg constructor. A subclass of such a subclass has a non-parameterized
            // superclass, and the resulting ClassCastException is not caught here.
            return ((Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])).newInstance();
        } catch (InstantiationException e) {
            LogUtils.logErrorWithThrowable(logTag, e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithThrowable(logTag, e);
        }
        return null;
    }

    /*
    资源获取代理类
    */
    protected T getPresenter(){
        return presenter;
    }

    protected void onViewClicked(int viewId, View v) {
        // empty method
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v.getId(), v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These fields are filled before onAttachActivity and the delegate calls below, which may
        // use them.
        activity = NormalActivityPresenter.this;
        layoutInflater = LayoutInflater.from(NormalActivityPresenter.this);
        fragmentManager = getSupportFragmentManager();
        onAttachActivity(this);

        // An activity has no parent container, so null is passed; createView must run before
        // getRootView and bindViews.
        presenter.createView(activity, savedInstanceState, null);
        setContentView(presenter.getRootView());
        presenter.bindViews();
        // 初始化数据
        initViews();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDetachActivity(this);
        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    private static void putExtra(Bundle bundle, String key, Object value) {
    }
}
