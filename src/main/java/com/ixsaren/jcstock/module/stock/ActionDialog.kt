/*
 * Shows a cancelable single-button bottom dialog that can also be closed by touching outside it.
 * initLayout inflates the binding, initViews skins its root, and onDialogStart wires the button.
 * initViews and onDialogStart therefore rely on initLayout having set the binding first. Without a
 * callback, a button tap dismisses the dialog; with one, the callback decides what happens.
 */
package com.ixsaren.jcstock.module.stock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.base.develop.ui.FullScreenDialog
import com.android.base.develop.utils.other.RateLimiter
import com.zhy.changeskin.SkinManager
import app.databinding.DialogBottomSingleButtonBinding

class ActionDialog : FullScreenDialog {

    interface ActionCallback {
        fun onAction(dialog: ActionDialog)
    }

    var callbacks: ActionCallback? =null
    private var binding: DialogBottomSingleButtonBinding? = null

    constructor(context: Context, callbacks: ActionCallback?) : super(context){
        this.callbacks = callbacks
    }

    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding?.tvIKnow?.setOnClickListener {
            handleConfirmClick(this, it)
        }
    }


    override fun initViews() {
        SkinManager.getInstance().injectSkin(binding!!.root)
    }

    override fun initLayout() {
        binding = DialogBottomSingleButtonBinding.inflate(LayoutInflater.from(context))
        val view = this.binding!!.root
        setContentView(view)
    }

    /**
     * Taps within one second of the last allowed one are ignored, so a fast double tap fires once.
     */
    private fun handleConfirmClick(dlg: ActionDialog, v: View) {
        if (RateLimiter.getInstance().isOneSecondPassed()) {
            if (dlg.callbacks == null) {
                dlg.dismiss()
            } else {
                // The dialog stays open here unless the callback itself dismisses it.
                dlg.callbacks!!.onAction(dlg)
            }
        }
    }
}
