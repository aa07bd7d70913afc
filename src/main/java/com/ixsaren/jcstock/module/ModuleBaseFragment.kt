/*
 * View delegate that inflates a root view in createView and lets subclasses wire widgets in
 * bindViews. Clicks on registered ids reach onViewClick with the view's id, and destroy drops the
 * root.
 */
package com.ixsaren.jcstock.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import delegate.DelegateHost

/**
 * 模块页面的视图代理: 由 BaseWrapperActivity 创建, 提供页面的根视图; 子类给出布局(或 onCreateView),
 * 在 setupViews 里初始化控件, 用 setClickListeners 登记的控件点击转到 onViewClick.
 */
abstract class ModuleBaseFragment : DelegateHost, View.OnClickListener {

    /** 所在的页面 */
    lateinit var activity: FragmentActivity

    private var root: View? = null

    abstract fun getLayoutId(): Int

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View =
        inflater.inflate(getLayoutId(), container, attachToRoot)

    /** 根视图创建后初始化控件 */
    open fun setupViews() {}

    open fun onViewClick(id: Int, v: View?) {}

    /** 页面销毁时释放视图 */
    open fun onDestroyView() {}

    /**
     * Does nothing before createView or after destroy, because root is null then; ids missing from
     * the layout are skipped.
     */
    fun setClickListeners(listener: View.OnClickListener, vararg ids: Int) {
        ids.forEach { root?.findViewById<View>(it)?.setOnClickListener(listener) }
    }

    override fun createView(activity: FragmentActivity, savedInstanceState: Bundle?, container: ViewGroup?) {
        this.activity = activity
        // Inflated with attachToRoot false, so the container only supplies layout params and the
        // view is not added to it here.
        root = onCreateView(LayoutInflater.from(activity), container, false)
    }

    override fun getRootView(): View? = root

    /** True while the root view exists, from createView until destroy. */
    fun isReady(): Boolean = root != null

    override fun bindViews() {
        setupViews()
    }

    override fun onClick(v: View) {
        onViewClick(v.id, v)
    }

    override fun destroy() {
        // onDestroyView runs before root is cleared, so subclasses can still reach their views
        // there.
        onDestroyView()
        root = null
    }
}
