/*
 * Base fragment that hosts a view delegate of type T, created by reflection from the subclass's
 * generic type argument, and drives it through the fragment lifecycle. onCreate stores the host
 * activity and its inflater, and onCreateView returns the root view the delegate builds.
 * onViewCreated binds views and runs initViews and initData before onViewReady, and onDestroyView
 * destroys the delegate. Hiding and showing map to onPause and onResume, so the delegate pauses
 * with the fragment. Helpers read the child back stack to find or re-show the top child fragment
 * and to consume back presses.
 */
package com.android.base.mvp.presenter.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.android.base.FragmentLifecycleLogger;
import com.android.base.develop.utils.other.LogUtils;

import java.lang.reflect.ParameterizedType;

import lifecycle.OnClickContract;

import delegate.DelegateHost;

/**
 * MVP的基类
 */
public abstract class NormalFragmentPresenter<T extends DelegateHost> extends Fragment implements View.OnClickListener, OnClickContract {

    private FragmentLifecycleLogger delegate = null;

    // log tag
    protected String logTag;

    // 核心逻辑处理类。
    protected T presenter;

    // 当前Activity.
    protected FragmentActivity activity;

    // 布局加载器
    protected LayoutInflater layoutInflater;

    // 通过泛型参数反射创建代理实例
    private T createPresenter() {
        try {
            // The direct superclass must be parameterized with a concrete type that has an
            // accessible no-arg constructor.
            return ((Class<T>) (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0])).newInstance();
        } catch (java.lang.InstantiationException e) {
            LogUtils.logErrorWithThrowable(logTag, e);
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithThrowable(logTag, e);
        }
        return null;
    }

    /**
     * Needs an accessible no-arg constructor; on failure the exception is logged and null is
     * returned, so callers must check the result.
     */
    public static Fragment newFragmentInstance(Class<?> fragment) {
        Fragment result = null;
        try {
            result = (Fragment) fragment.newInstance();
        } catch (IllegalAccessException e) {
            LogUtils.logErrorWithThrowable("newInstance", e);
        } catch (java.lang.InstantiationException e) {
            LogUtils.logErrorWithThrowable("newInstance", e);
        }
        return result;
    }

    public NormalFragmentPresenter() {
        logTag = this.getClass().getSimpleName();
        // logTag is set first so that createPresenter can log failures under it; a null presenter
        // makes the later lifecycle calls throw.
        presenter = createPresenter();
    }

    // 隐藏与显示切换时，分别调用 onPause / onResume
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.logDebugWithTag(logTag, "hidden===" + hidden);
        super.onHiddenChanged(hidden);
        // Calling onPause and onResume directly forwards the visibility change to the delegate,
        // since hiding a fragment does not move it through its own pause or resume.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }

    // 同步代理的暂停
    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    // 同步代理的恢复
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews needs the root view created in onCreateView; onViewReady comes last so the
        // delegate sees its views bound and data initialized.
        getPresenter().bindViews();
        // 初始化数据
        initViews();
        initData(savedInstanceState);
        getPresenter().onViewReady();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * findFragmentByTag finds the child only when its back stack entry was added under the same
     * name as the fragment's tag; otherwise the result is null.
     */
    protected Fragment getTopFragment() {
        FragmentManager manager = getChildFragmentManager();
        String topFragmentTag = getTopFragmentTag();
        if (topFragmentTag != null) {
            return manager.findFragmentByTag(topFragmentTag);
        }
        return null;
    }

    protected String getTopFragmentTag() {
        FragmentManager manager = getChildFragmentManager();

        if (manager.getBackStackEntryCount() == 0) {//getBackStackEntryCount,当前活动状态的fragment；
            return null;
        }

        // Takes the entry at index getBackStackEntryCount() - 1. The case where the count is 0 already
        // returned null above.
        return manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
    }

    protected void onViewClicked(int viewId, View v) {
        // empty method
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v.getId(), v);
    }

    /*
    资源获取代理类
    */
    protected T getPresenter(){
        return presenter;
    }



    // 保存状态恢复时，重新显示回退栈顶部的fragment
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after the fragment is attached, so requireActivity returns the host here;
        // it throws IllegalStateException when there is none.
        activity = requireActivity();
        layoutInflater = LayoutInflater.from(activity);
        presenter = getPresenter();


        // On restore with saved state, the top child fragment found by its back stack name is
        // shown again; without saved state or a matching top entry, nothing happens.
        if (hasSavedState(savedInstanceState) && getTopFragment() != null) {
            FragmentManager manager = getChildFragmentManager();

            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // commit schedules the transaction to run later on the main thread rather than at
            // once.
            fragmentTransaction.show(getTopFragment());
            // 提交一个事务
            fragmentTransaction.commit();

            LogUtils.logVerbose("Returning with savedInstanceState. ChildContainerFragment " +
                    "resurface fragment from backStack");
        }
    }

    /** 具体描述是否存保存状态 */
    protected boolean hasSavedState(Bundle savedState) {
        // Subclasses can override this to narrow when the top child fragment is re-shown.
        return savedState != null;
    }

    public boolean handleBackPressed() {
        int numOfBackEntry = getChildFragmentManager().getBackStackEntryCount();//getBackStackEntryCount
        // Returns true only when numOfBackEntry is above 1. At exactly 1 it calls
        // popBackStackImmediate() and still returns false, and at 0 it does nothing.
        if (numOfBackEntry > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        } else if (numOfBackEntry == 1) {
            getChildFragmentManager().popBackStackImmediate();
        }
        return false;
    }

    //返回代理类创建的根视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 代理类处理
        getPresenter().createView(activity, savedInstanceState, container);
        // The delegate's root view becomes this fragment's view; activity is already set because
        // onCreate runs before onCreateView.
        return getPresenter().getRootView();

    }


    // 释放代理持有的视图
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView() runs first, then the presenter's destroy().
        getPresenter().destroy();
    }

}
