package com.ixsaren.jcstock.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.base.mvp.presenter.BaseFragmentPresenter
import com.zhy.changeskin.SkinManager
import delegate.DelegateHost

/**
 * Subclasses overriding onViewCreated must call super, or their views skip the skin library step.
 * Setup order, as in BaseWrapperActivity: onPreCreate -> the view delegate builds the views ->
 * onInitView -> onInit(savedInstanceState) -> initData.
 */
abstract class BaseFragment<T : DelegateHost> : BaseFragmentPresenter<T>(){
    /** The host activity; valid once the fragment is attached. */
    protected val mCurrentActivity: FragmentActivity
        get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /** Called before the fragment is created. */
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hand the new view tree to the skin library before the base setup runs
        SkinManager.getInstance().injectSkin(view)
        super.onViewCreated(view, savedInstanceState)
    }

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

    val wrapperView: T?
        get() = presenter

    /** Same as wrapperView: the view delegate of this page. */
    val delegate: T?
        get() = presenter
}
