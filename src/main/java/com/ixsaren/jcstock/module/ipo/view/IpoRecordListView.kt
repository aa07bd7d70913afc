/*
 * Shows the history record screen as a fragment with only a back button in its title bar. Pressing
 * it finishes the host activity. The stored RecordCallBack declares no methods, so no click is
 * forwarded through it. getContainerId gives the host the content layout to fill. The binding is
 * set in onCreateView and cleared with the callback in onDestroyView.
 */
package com.ixsaren.jcstock.module.ipo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.IpoStockRecordListBinding
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

class IpoRecordListView : ModuleBaseFragment(), DelegateClickCallback<IpoRecordListView.RecordCallBack> {

    /**
     * Non-null only while the view exists.
     */
    private var binding: IpoStockRecordListBinding? = null
    private var callBack: RecordCallBack? = null

    override fun getLayoutId(): Int = R.layout.layout_ipo_stock_record_list

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    override fun setupViews() {
        binding?.titleLayout?.tvTitle?.setText(ResourceUtils.resolveString(R.string.str_history))
        // The back icon is the only view registered, so it is the only id onViewClick handles.
        val ids = intArrayOf(
            binding?.titleLayout?.ivLeft?.id!!
        )
        setClickListeners(this, *ids)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = IpoStockRecordListBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun onViewClick(id: Int, v: View?) {
        super.onViewClick(id, v)
        when (id) {
            binding?.titleLayout?.ivLeft?.id!! -> activity.finish()
        }
    }

    /**
     * The id of contentLayout, where the host places the record list.
     */
    fun getContainerId(): Int = binding?.contentLayout?.id!!
    override fun onDelegateClick(mOnDelegateClickCallBack: RecordCallBack) { callBack = mOnDelegateClickCallBack }

    /**
     * Has no members, so a stored callback carries no events.
     */
    interface RecordCallBack
}
