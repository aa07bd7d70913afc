package com.ixsaren.jcstock.module

import android.os.Bundle
import android.view.View
import com.android.base.mvp.presenter.BaseFragmentPresenter
import com.zhy.changeskin.SkinManager
import delegate.DelegateHost

/**
 * Subclasses overriding onViewCreated must call super, or their views skip the skin library step.
 */
abstract class BaseFragment<T : DelegateHost> : BaseFragmentPresenter<T>(){
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // hand the new view tree to the skin library before the base setup runs
        SkinManager.getInstance().injectSkin(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
