/*
 * Shows the new-stock purchase screen as a fragment: onCreateView inflates the binding, and
 * setupViews then fills in the title bar, tip bar colours and the two-way market toggle, and
 * registers the clickable views. Taps reach onViewClick and toggle changes reach the toggle
 * listener. Both hand user actions to the ListCallBack stored by onDelegateClick, except the back
 * icon, which finishes the host activity. A host can also drive the screen through setTitle,
 * setContentVisible and getContainerId. onDestroyView clears the binding and callback, so later
 * safe-call accesses do nothing.
 */
package com.ixsaren.jcstock.module.ipo.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IpoListBinding
import app.ui.SkinResMapper
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.LogUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.base.view.TwoToggleButtonLayout
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

class IpoListView : ModuleBaseFragment(), DelegateClickCallback<IpoListView.ListCallBack> {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: IpoListBinding? = null
    private var callBack: ListCallBack? = null
    /**
     * Records the tip bar state last applied by setContentVisible.
     */
    private var visible = false

    override fun getLayoutId(): Int = R.layout.layout_ipo_list

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    override fun setupViews() {
        binding?.layoutTitle?.tvTitle?.setText(ResourceUtils.resolveString(R.string.str_new_stock_purchase))
        binding?.layoutTitle?.ivRight?.visibility = View.VISIBLE
        // Posting on the icon view runs the skin-mapped icon swap on the UI thread 300 ms after
        // setup.
        binding?.layoutTitle?.ivRight?.postDelayed({ setRecordIcon(this@IpoListView) }, 300)
        applyTheme()
        initToggleButton()
        // These five ids are the same ones matched in onViewClick. A view added here without a
        // branch there gets no handling of its own.
        val ids = intArrayOf(
            binding?.layoutTitle?.ivLeft?.id!!,
            binding?.layoutTitle?.ivRight?.id!!,
            binding?.layoutTip?.tvTip?.id!!,
            binding?.layoutTip?.tvDetail?.id!!,
            binding?.layoutTip?.ivTipsClose?.id!!
        )
        setClickListeners(this, *ids)
        setContentVisible(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = IpoListBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    /**
     * The id is compared against each view id in turn. Tapping the tip text or the detail link
     * both lead to onTabClick. The close icon hides the tip bar before the callback is told.
     */
    override fun onViewClick(id: Int, v: View?) {
        super.onViewClick(id, v)
        when (id) {
            binding?.layoutTitle?.ivLeft?.id!! -> activity.finish()
            binding?.layoutTitle?.ivRight?.id!! -> callBack?.onStockRecordClick()
            binding?.layoutTip?.tvTip?.id!! -> callBack?.onTabClick()
            binding?.layoutTip?.tvDetail?.id!! -> callBack?.onTabClick()
            binding?.layoutTip?.ivTipsClose?.id!! -> {
                setContentVisible(false)
                callBack?.onCloseClick()
            }
        }
    }

    /**
     * The id of layoutContent, where the host can place the list content.
     */
    fun getContainerId(): Int = binding?.layoutContent?.id!!
    /**
     * Replaces any earlier callback. It stays in effect until onDestroyView.
     */
    override fun onDelegateClick(mOnDelegateClickCallBack: ListCallBack) { callBack = mOnDelegateClickCallBack }

    /**
     * Writes to the tip bar text, not the title bar. Long text is kept to one line with marquee
     * truncation.
     */
    fun setTitle(content: String?) {
        binding?.layoutTip?.tvTip?.text = content
        binding?.layoutTip?.tvTip?.setSingleLine()
        binding?.layoutTip?.tvTip?.setMaxLines(1)
        binding?.layoutTip?.tvTip?.ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    /**
     * Touches the view only when the requested state differs. For example, calling true twice
     * changes visibility once. GONE also frees the bar's layout space.
     */
    fun setContentVisible(show: Boolean) {
        if (visible != show) {
            visible = show
            binding?.layoutTip?.root?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun setRecordIcon(view: IpoListView) {
        view.binding?.layoutTitle?.ivRight?.setImageResource(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.jc_icon_record))
    }

    private fun initToggleButton() {
        binding?.layoutToggle?.setLeftContent(ResourceUtils.resolveString(R.string.str_HongKongShare))
        binding?.layoutToggle?.setRightContent(ResourceUtils.resolveString(R.string.str_stock_us))
        // isLeft is true for the Hong Kong side and false for the US side. The choice is logged,
        // then forwarded.
        binding?.layoutToggle?.setCallBackListener(object : TwoToggleButtonLayout.CallBackListener {
            override fun onToggle(isLeft: Boolean) {
                LogUtils.logDebug("isLeft==$isLeft")
                callBack?.onToggle(isLeft)
            }
        })
    }

    private fun applyTheme() {
        // Fixed tip bar colours and close icon, applied before the toggle and click setup.
        binding?.layoutTip?.root?.setBackgroundColor(ResourceUtils.resolveColor(R.color.cor_33FCBA57))
        binding?.layoutTip?.tvDetail?.setTextColor(ResourceUtils.resolveColor(R.color.cor_B25600))
        binding?.layoutTip?.ivTipsClose?.setImageResource(R.drawable.img_warrant_tip_close_brown)
    }

    /**
     * 新股申购列表回调监听
     */
    interface ListCallBack {
        fun onStockRecordClick()
        fun onCloseClick()
        fun onToggle(isLeft: Boolean)
        fun onTabClick()
    }
}
