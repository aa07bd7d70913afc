/*
 * Shows a full-screen dialog with three contact rows (two hotline numbers and one email address)
 * and a cancel button. initLayout inflates the binding and sets it as the content. initViews
 * applies the skin to the inflated root. onDialogStart fills each row's left label and right value
 * and routes its clicks to this dialog. onViewClicked matches the clicked view id to a row and
 * passes that row's right-hand value to the optional DialogListener, or else opens the dialer,
 * opens a mail composer or dismisses.
 */
package com.ixsaren.jcstock.module.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.android.base.develop.ui.FullScreenDialog
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.zhy.changeskin.SkinManager
import app.ui.SkinResMapper
import app.databinding.PhoneServiceBinding

class PhoneServiceDialog(context: Context) : FullScreenDialog(context) {

    /**
     * Stays null until initLayout inflates it, and the click handlers read the row values back
     * from these views.
     */
    private var binding: PhoneServiceBinding? = null
    /**
     * Only the secondary constructor sets this, so the primary constructor always leaves the
     * dialog on its built-in actions.
     */
    private var onDialogListener: DialogListener? = null

    fun _layout() = R.layout.dialog_phone_service

    override fun initViews() {
        // Uses binding with !!, so initLayout must have run before this.
        SkinManager.getInstance().injectSkin(binding!!.root)
    }

    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // Each row's right content is the value later handed to the listener or the intent, so it
        // must be set before any click.
        binding?.layoutOne?.setLeftContent(ResourceUtils.resolveString(R.string.str_mainland_area))
        binding?.layoutOne?.setRightContent(ResourceUtils.resolveString(R.string.str_service_hotline_value))
        binding?.layoutOne?.setLeftTextSize(15f)
        binding?.layoutOne?.setRightTextSize(15f)
        binding?.layoutOne?.setOnClickListener(this)

        binding?.layoutTwo?.setLeftContent(ResourceUtils.resolveString(R.string.str_hong_kong_and_other_regions))
        binding?.layoutTwo?.setRightContent(ResourceUtils.resolveString(R.string.str_service_hotline_value_hk))
        binding?.layoutTwo?.setLeftTextSize(15f)
        binding?.layoutTwo?.setRightTextSize(15f)
        binding?.layoutTwo?.setOnClickListener(this)

        binding?.layoutThree?.setLeftContent(ResourceUtils.resolveString(R.string.str_customer_service_email))
        binding?.layoutThree?.setRightContent(ResourceUtils.resolveString(R.string.str_service_email_hk))
        binding?.layoutThree?.setLeftTextSize(15f)
        binding?.layoutThree?.setRightTextSize(15f)
        binding?.layoutThree?.setOnClickListener(this)

        binding?.tvCancel?.setOnClickListener(this)
        // The drawable id is passed through SkinResMapper.LunaResMapper.mapColor before it is
        // resolved.
        binding?.tvCancel?.background = ResourceUtils.resolveDrawable(SkinResMapper.LunaResMapper.mapColor(R.drawable.shape_0000_c5_f3f5fa))

    }

    override fun onViewClicked(id: Int, view: View?) {
        super.onViewClicked(id, view)
        val listener = onDialogListener
        // Without a listener the dialog performs the default action itself
        when (id) {
            binding?.layoutOne?.id -> {
                // Listener callbacks return Unit, which is non-null, so the run block executes
                // only when listener is null.
                listener?.onCallNumber(this, binding?.layoutOne?.getRightContent()!!) ?: run {
                    dialPhone(binding?.layoutOne?.getRightContent()!!)
                }
            }

            binding?.layoutTwo?.id -> {
                listener?.onCallNumber(this, binding?.layoutTwo?.getRightContent()!!) ?: run {
                    dialPhone(binding?.layoutTwo?.getRightContent()!!)
                }
            }

            binding?.layoutThree?.id -> {
                listener?.onSendEmail(this, binding?.layoutThree?.getRightContent()!!)
                    ?: sendEmail(binding?.layoutThree?.getRightContent()!!)
            }

            binding?.tvCancel?.id -> {
                listener?.onCancel(this) ?: dismiss()
            }
        }
    }


    constructor(context: Context, onDialogListener: DialogListener?) : this(context) {
        this.onDialogListener = onDialogListener
    }

    private fun dialPhone(phone: String) {
        // Hyphens are stripped, so 123-456 becomes tel:123456. ACTION_DIAL opens the dialer
        // without placing the call.
        val uri = Uri.parse("tel:${phone.replace("-", "")}")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        context.startActivity(intent)
    }

    private fun sendEmail(email: String) {
        val uri = Uri.parse("mailto:${email}")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        try {
            // ActivityNotFoundException is caught and ignored, so on a device with no mail app the
            // click does nothing.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }



    override fun initLayout() {
        binding = PhoneServiceBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
    }

    interface DialogListener {
        fun onCallNumber(pop: PhoneServiceDialog, number: String)
        /**
         * The email parameter is nullable, unlike number in onCallNumber, but this dialog passes a
         * non-null value.
         */
        fun onSendEmail(pop: PhoneServiceDialog, email: String?)
        fun onCancel(pop: PhoneServiceDialog)
    }
}
