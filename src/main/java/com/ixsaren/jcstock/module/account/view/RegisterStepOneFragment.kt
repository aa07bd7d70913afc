/*
 * Runs the first registration step, where the user enters either a phone number or an email
 * address and the result is handed to a host through DelegateCallBack. setupViews wires the text
 * watcher, click listeners, starting mode and agreement link. applyMode clears the input and
 * rewrites labels, keyboard type and country-code visibility. onViewClick sends taps to a mode
 * toggle, a country-code request or a submission. isPhone decides both the continue-button rule
 * and whether email validation runs. The host registers its callback through onDelegateClick, and
 * onDestroyView drops it together with the binding.
 */
package com.ixsaren.jcstock.module.account.view

import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import app.databinding.RegisterStepOneBinding
import app.ui.ButtonStateHelper
import app.ui.SkinResMapper
import callback.DelegateClickCallback
import app.ui.ToastHelper
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.ApiUrls
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.ResourceUtils
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.TextInputUtils
import com.ixsaren.jcstock.module.ModuleBaseFragment
import watcher.SimpleTextWatcher

/**

 功能描述：注册输入帐户界面
 */
class RegisterStepOneFragment : ModuleBaseFragment(), DelegateClickCallback<RegisterStepOneFragment.DelegateCallBack> {

    /**
     * Non-null only between onCreateView and onDestroyView, so each access outside that window
     * uses safe calls.
     */
    private var binding: RegisterStepOneBinding? = null
    private var callBack: DelegateCallBack? = null

    /**
     * Written only by applyMode; read by the text watcher and the continue handler.
     */
    var isPhone = true
    /**
     * Replaced only by setCountryCode with a non-empty code, and shown again every time phone mode
     * is entered.
     */
    var areaCountryCode = "+86"

    override fun getLayoutId(): Int {
        return R.layout.layout_register_step_one
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = RegisterStepOneBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    private fun setupInputWatcher() {
        // Continue is enabled for at least 5 characters in phone mode, or any character in email
        // mode; for example "1234" in phone mode stays disabled and "12345" enables it.
        binding?.edtEmailOrPhoneNumber?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val txt = s.length
                ButtonStateHelper.setButtonState(
                    binding?.tvContinue, (isPhone && txt >= 5) || (!isPhone && txt > 0)
                )
            }
        })
    }

    private fun buildAgreementText(): SpannableString {
        val register_supplementary_doc1 = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_register_supplementary_doc1)
        val register_supplementary_doc2 = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_register_supplementary_doc2)
        // Only the second string becomes the link, because the span below starts at the length of
        // the first.
        val spannableStr = SpannableString(register_supplementary_doc1 + register_supplementary_doc2)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is built at click time, so session skin parameters are current when the
                // link opens.
                val url = ApiUrls.userUrl + AppSession.buildWebSkinParams(true)
                PageRouter.openBrowserUrl(activity, url)
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                // linkColor is set before super because the base ClickableSpan copies linkColor
                // into the text color and adds the underline.
                ds.linkColor = com.android.base.develop.utils.other.ResourceUtils.resolveColor(ResourceUtils.mapColorRes(R.color.cor_dialog_us_content2))
                super.updateDrawState(ds)
            }
        }

        // The span runs from the end of the first string to the end of the whole text.
        spannableStr.setSpan(
            clickableSpan, com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_register_supplementary_doc1).length, spannableStr.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableStr
    }

    private fun applyMode(phone: Boolean) {
        isPhone = phone
        // Clearing the input fires the watcher with length 0, which disables continue on every
        // mode switch.
        binding?.edtEmailOrPhoneNumber?.setText(null)
        // The apply blocks update the views and then return the label string itself, which is used
        // as key for the title and headline.
        val key: String = if (phone) {
            // Restores the stored code, including one set while the view was gone.
            showCountryCode(areaCountryCode)
            com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_mobile_number).apply {
                binding?.edtEmailOrPhoneNumber?.inputType = InputType.TYPE_CLASS_PHONE
                binding?.groupCountry?.visibility = View.VISIBLE
                binding?.tvInstead?.text = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_mail_instead)
                binding?.edtEmailOrPhoneNumber?.hint = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_input_phonenumber)
                // The icon shows the other mode, because tapping it switches to that mode.
                binding?.imgIcon?.setImageResource(R.drawable.jc_icon_mail)
                binding?.tvUsedAsYourLogin?.text = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_used_as_your_login_phone)
            }
        } else {
            com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_mail).apply {
                binding?.edtEmailOrPhoneNumber?.inputType = InputType.TYPE_CLASS_TEXT
                binding?.groupCountry?.visibility = View.GONE
                binding?.tvInstead?.text = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_mobile_number_instead)
                binding?.edtEmailOrPhoneNumber?.hint = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_input_email)
                binding?.imgIcon?.setImageResource(R.drawable.jc_icon_phone)
                binding?.tvUsedAsYourLogin?.text = com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_used_as_your_login_mail)
            }
        }
        binding?.tvEmailOrMobileNumberStr?.text = key
        // The resource string is a format string that receives the mode label, such as the
        // mobile-number or mail text.
        binding?.tvRegisterHeadLine?.text =
            String.format(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_register_head_line), key)
    }

    override fun setupViews() {
        showCountryCode(areaCountryCode)
        setupInputWatcher()
        // The !! operators throw if binding is null, so this must run after onCreateView.
        setClickListeners(this, binding?.imgIcon?.id!!, binding?.tvInstead?.id!!, binding?.tvCountry?.id!!, binding?.tvContinue?.id!!)
        applyMode(isPhone)
        binding?.tvRegisterSupplementary?.text = buildAgreementText()
        binding?.tvRegisterSupplementary?.movementMethod = LinkMovementMethod.getInstance()
        // Starts disabled because the field is empty.
        ButtonStateHelper.setButtonState(binding?.tvContinue, false)
        binding?.tvCountry?.background =
            com.android.base.develop.utils.other.ResourceUtils.resolveDrawable(SkinResMapper.LunaResMapper.mapDrawable(R.drawable.shape_0000_c5_f3f5fa))
    }

    override fun onViewClick(id: Int, view: View?) {
        super.onViewClick(id, view)
        when (id) {
            // The new mode is the opposite of the current one, read from groupCountry visibility,
            // which applyMode keeps in step with isPhone.
            binding?.imgIcon?.id!!, binding?.tvInstead?.id!! ->
                applyMode(binding?.groupCountry?.visibility != View.VISIBLE)

            binding?.tvCountry?.id!! -> {
                // Sends the code currently shown, or an empty string when there is no text.
                val txt = binding?.tvCountry?.text?.toString() ?: ""
                callBack?.onCountryCodeClick(txt)
            }

            binding?.tvContinue?.id!! -> {
                // Only email input is checked here; phone input is checked only by the watcher's
                // length rule.
                if (!isPhone && !TextInputUtils.isValidEmail(getInputText())) {
                    ToastHelper.showShortToast(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_wrong_mail_addr))
                    return

                }
                callBack?.onSubmit(getInputText())
            }
        }
    }

    /**
     * Returns an empty string once the view is destroyed.
     */
    fun getInputText(): String {
        return binding?.edtEmailOrPhoneNumber?.text?.toString() ?: ""
    }

    override fun onDelegateClick(mOnDelegateClickCallBack: DelegateCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }

    interface DelegateCallBack {
        fun onSubmit(content: String)
        fun onCountryCodeClick(content: String)
    }

    /**
     * An empty code is ignored, so the previous code stays in place.
     */
    fun setCountryCode(code: String) {
        if (TextUtils.isEmpty(code)) {
            return
        }
        this.areaCountryCode = code
        showCountryCode(code)
    }

    /**
     * Does nothing when the view is gone, but setCountryCode has already stored the code for the
     * next time the view is shown.
     */
    fun showCountryCode(s: String?) {
        binding?.tvCountry?.text = s
    }

}
