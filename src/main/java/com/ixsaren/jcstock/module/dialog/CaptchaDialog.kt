/*
 * Shows a captcha view in a dialog and, after a passed check, notifies an optional
 * OnVerifiedListener. initLayout inflates and sets the binding, initViews skins it, and
 * onDialogStart registers the captcha callbacks, so both need initLayout to have run first because
 * _binding is lateinit. Each callback waits 1500 ms before it acts.
 */
package com.ixsaren.jcstock.module.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.CaptchaDialogBinding
import com.android.base.develop.ui.TranslucentDialog
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.luozm.captcha.Captcha
import com.zhy.changeskin.SkinManager

/** 验证码弹出框 **/
class CaptchaDialog : TranslucentDialog {

    /** 事件回调 **/
    private var onDialogListener: OnVerifiedListener? = null

    /** 验证码回调 **/
    interface OnVerifiedListener {
        fun onVerified()
    }

    /** 布局文件 **/
    private lateinit var _binding: CaptchaDialogBinding

    /** 获取布局文件 ID **/
    fun getLayoutId() = R.layout.dialog_captcha

    constructor(context: Context) : super(context)

    /**
     * The listener may be null, and then a passed check has no effect.
     */
    constructor(context: Context, onDialogListener: OnVerifiedListener?) : this(context) {
        this.onDialogListener = onDialogListener
    }

    override fun initViews() {
        SkinManager.getInstance().injectSkin(_binding.root)
    }

    override fun onDialogStart() {
        setCancelable(true)
        // The back key cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false)
        _binding.captcha.setCaptchaListener(object : Captcha.CaptchaListener {
            override fun onFailed(index: Int): String? {
                // After a failure the view is reset 1.5 s later, and the returned string goes back
                // to the Captcha view.
                _binding.captcha.postDelayed({ _binding.captcha.reset(false) }, 1500L)
                return ResourceUtils.resolveString(R.string.str_verify_failure)
            }

            override fun onMaxFailed(): String? {
                _binding.captcha.postDelayed({ _binding.captcha.reset(true) }, 1500L)
                return ResourceUtils.resolveString(R.string.str_captcha_tips1)
            }

            override fun onAccess(time: Long): String? {
                // A null return gives the view no message. The dialog is not dismissed here, so
                // closing it is left to the listener.
                _binding.captcha.postDelayed({ onDialogListener?.onVerified() }, 1500L)
                return null
            }
        })
    }

    override fun initLayout() {
        _binding = CaptchaDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(_binding.root)
    }
}
