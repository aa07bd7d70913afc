/*
 * Hosts a titled screen with a back arrow that finishes the activity, a content container whose
 * view id is exposed so content can be placed into it, and a two-way toggle that starts hidden.
 * Toggle presses are logged and forwarded to the ToggleCallBack registered through
 * onDelegateClick, and are dropped while none is registered. The binding exists only between
 * onCreateView and onDestroyView, which also clears the callback, so methods that use it with !!
 * throw outside that window.
 */
package com.ixsaren.jcstock.hktrade.trade.option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.LogUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.base.view.TwoToggleButtonLayout
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import app.databinding.IpoListBinding

class OptionListFragment : ModuleBaseFragment(), DelegateClickCallback<OptionListFragment.ToggleCallBack> {

    interface ToggleCallBack {
        fun onToggle(isLeft: Boolean)
    }

    private var binding: IpoListBinding? = null
    private var callBack: ToggleCallBack? = null
    private var show: Boolean = false


    override fun getLayoutId(): Int {
        return R.layout.layout_ipo_list
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        val itemBinding = IpoListBinding.inflate(inflater, container, attachToRoot)
        binding = itemBinding
        return itemBinding.root
    }

    fun getContainerId(): Int {
        // Throws NullPointerException if called before onCreateView or after onDestroyView,
        // because binding is null then.
        return binding?.layoutContent?.id!!
    }


    override fun setupViews() {
        // 初始化标题
        binding?.layoutTitle?.tvTitle?.text = ResourceUtils.resolveString(R.string.str_index_option)
        binding?.layoutTitle?.ivRight?.visibility = View.INVISIBLE
        // 初始化切换按钮
        initToggleButton()
        // 设置点击监听
        setClickListeners(this, binding?.layoutTitle?.ivLeft?.id!!)
    }

    override fun onViewClick(clickId: Int, view: View?) {
        super.onViewClick(clickId, view)
        when (clickId) {
            // The id is read from the live binding on each click, and !! throws if a click arrives
            // after the binding was cleared.
            binding?.layoutTitle?.ivLeft?.id!! -> {
                activity.finish()
            }
        }
    }

    /**
     * Only one callback is held, so a later registration replaces the earlier one for all
     * subsequent toggle presses.
     */
    override fun onDelegateClick(mOnDelegateClickCallBack: ToggleCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }


    private fun initToggleButton() {
        // 设置左侧按钮文本
        binding?.layoutToggle?.setLeftContent(ResourceUtils.resolveString(R.string.str_option_stocks))
        // 设置右侧按钮文本
        binding?.layoutToggle?.setRightContent(ResourceUtils.resolveString(R.string.str_options_ranking))

        // 设置切换回调
        binding?.layoutToggle?.setCallBackListener(object : TwoToggleButtonLayout.CallBackListener {
            override fun onToggle(isLeft: Boolean) {
                LogUtils.logDebug("isLeft==$isLeft")
                callBack?.onToggle(isLeft)
            }
        })

        // 默认隐藏切换按钮
        binding?.layoutToggle?.visibility = View.GONE
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

}
