/*
 * Shows a country-selection screen with a title bar, a search box and a vertical list, and reports
 * each change of the search text to a callback registered through onDelegateClick. setupViews
 * configures the title bar, wires the back button to finish the host activity, sets the list's
 * layout manager and attaches the search watcher. No adapter is set here. The list is exposed
 * through recyclerView, which is null before onCreateView and after onDestroyView.
 */
package com.ixsaren.jcstock.module.account.view

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectCountryBinding
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import watcher.SimpleTextWatcher

class SelectCountryFragment : ModuleBaseFragment(),
    DelegateClickCallback<SelectCountryFragment.OnConditionChangedCallBack> {
    override fun getLayoutId(): Int {
        return R.layout.layout_select_country
    }

    private var binding: SelectCountryBinding? = null

    private var callBack: OnConditionChangedCallBack? = null

    interface OnConditionChangedCallBack {
        fun onConditionChanged(condition: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupViews() {
        binding?.layoutTop?.tvTitle?.text = ResourceUtils.resolveString(R.string.str_select_country)
        binding?.layoutTop?.ibBack?.setImageResource(R.drawable.jc_back_selected_x)
        binding?.layoutTop?.viewBottom?.visibility = View.VISIBLE

        // Back finishes the whole host activity rather than only leaving this fragment.
        binding?.layoutTop?.ibBack?.setOnClickListener { view -> this.onBackClick(view) }

        setupRecyclerView()
        addSearchWatcher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = SelectCountryBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    /**
     * A later call replaces the earlier receiver; until one is set, search edits go nowhere.
     */
    override fun onDelegateClick(mOnDelegateClickCallBack: OnConditionChangedCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }

    private fun addSearchWatcher() {
        binding?.layoutSearch?.getSearchEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Fires on every edit, including when the box is cleared, where an empty string is
                // sent; a null Editable would be sent as the text "null" by Kotlin's toString.
                callBack?.onConditionChanged(s.toString())
            }
        })
    }

    private fun onBackClick(view: View) {
        activity.finish()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        // Uses the safe call, so nothing is set if the binding is absent.
        binding?.recyclerView?.setLayoutManager(layoutManager)
    }

    val recyclerView: RecyclerView?
        get() = binding?.recyclerView
}
