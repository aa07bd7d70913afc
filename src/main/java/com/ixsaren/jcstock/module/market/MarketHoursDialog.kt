/*
 * Shows a full-screen dialog built from a view binding, which closes when its acknowledge text is
 * tapped or the dialog is cancelled. initLayout must run before initViews, because initViews
 * dereferences the binding with !! and would throw while it is still null.
 */
package com.ixsaren.jcstock.module.market

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.base.develop.ui.FullScreenDialog
import com.ixsaren.jcstock.R
import com.zhy.changeskin.SkinManager
import app.databinding.MarketHoursDialogBinding

class MarketHoursDialog(context: Context) : FullScreenDialog(context) {
    fun getLayoutId(): Int {
        return R.layout.dialog_market_hours
    }

    private var binding: MarketHoursDialogBinding? =null

    override fun initViews() {
        SkinManager.getInstance().injectSkin(binding!!.root)
    }

    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding?.run {
            // The dialog itself is the click listener, so a tap arrives in onViewClicked.
            knowText?.setOnClickListener(this@MarketHoursDialog)
        }
    }

    override fun onViewClicked(id: Int, v: View?) {
        super.onViewClicked(id, v)
        // With no binding or no knowText, the comparison is null == id, which is false, so the
        // dialog stays open.
        val isKnowTextClicked =
            binding?.knowText?.id == id
        if (isKnowTextClicked) {
            dismiss()
        }
    }
    override fun initLayout() {
        binding = MarketHoursDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
    }
}
