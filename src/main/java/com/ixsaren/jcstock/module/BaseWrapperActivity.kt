/*
 * Base activity whose UI comes from a DelegateHost view delegate of type T held by BaseActivity2.
 * It splits the base's creation hooks into finer overridable steps and supplies a dialog control
 * backed by LoadingDialog.
 */
package com.ixsaren.jcstock.module

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.android.base.mvp.presenter.BaseActivity2
import com.ixsaren.jcstock.common.LoadingDialog
import delegate.DelegateHost
import listener.OnDialogControl

/**
 * 模块页面的基类: 界面由视图代理 T 提供(getWrapperView), 页面只处理逻辑.
 * 创建顺序: onPreCreate -> 代理创建视图 -> onInitView -> onInit(savedInstanceState) -> initData.
 * 加载框使用 LoadingDialog.
 */
abstract class BaseWrapperActivity<T : DelegateHost> : BaseActivity2<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // onPreCreate runs before super.onCreate, so the base has built nothing yet and the
        // delegate view cannot be used here.
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /** 在创建视图之前调用 */
    abstract fun onPreCreate(savedInstanceState: Bundle?)

    override fun initViews() {
        onInitView()
    }

    open fun onInitView() {}

    override fun initData(savedInstanceState: Bundle?) {
        onInit(savedInstanceState)
        initData()
    }

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun initData() {}

    /**
     * Returns the base's presenter, which in this class is the view delegate; it may be null.
     */
    fun getWrapperView(): T? = presenter

    fun obtainFragmentManager(): FragmentManager = supportFragmentManager

    /**
     * Each call builds a new LoadingDialog. showDialog shows the message passed here, while
     * showDialogWithMessage uses its own argument instead.
     */
    override fun createDialogControl(message: String?): OnDialogControl? {
        val dialog = LoadingDialog(this)
        return object : OnDialogControl {
            override fun showDialog() = dialog.showLoading(message)
            override fun showDialogWithMessage(message: String?) = dialog.showLoading(message)
            override fun dismissDialog() = dialog.hideLoading()
        }
    }
}
