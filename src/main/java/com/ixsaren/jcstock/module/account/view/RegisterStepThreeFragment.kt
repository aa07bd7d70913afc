/*
 * Collects a new password twice and hands it to a registered callback once both entries match and
 * pass a strength check. onCreateView inflates the binding. setupViews then sets the hints,
 * attaches two text watchers and registers the continue click, and onViewClick validates on that
 * click. The two watchers share a pair of flags, so the continue button is enabled only while both
 * fields reach six characters. The receiver arrives through onDelegateClick and is dropped with
 * the binding in onDestroyView, so submissions after the view is gone reach nobody.
 */
package com.ixsaren.jcstock.module.account.view

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RegisterStepThreeBinding
import app.ui.ButtonStateHelper
import app.ui.SkinResMapper
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.StringUtils
import com.ixsaren.jcstock.module.ModuleBaseFragment
import watcher.SimpleTextWatcher

class RegisterStepThreeFragment : ModuleBaseFragment(),
    DelegateClickCallback<RegisterStepThreeFragment.OnCodeSubmittedCallBack> {
    override fun getLayoutId(): Int {
        return R.layout.layout_register_step_three
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the safe-call uses tolerate the null gap,
     * while the !! uses do not.
     */
    private var binding: RegisterStepThreeBinding? = null
    private var callBack: OnCodeSubmittedCallBack? = null

    interface OnCodeSubmittedCallBack {
        fun onCodeSubmitted(code: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the fragment holding views or the host's receiver past
        // the view lifecycle.
        binding = null
        callBack = null
    }

    override fun setupViews() {
        // The field bound as eyeLayoutConfirmPassword is the one whose text is strength-checked
        // and submitted; eyeLayoutPassword is only compared against it.
        binding?.eyeLayoutConfirmPassword?.getEditText()?.hint = ResourceUtils.resolveString(R.string.str_password_6to14)
        binding?.eyeLayoutPassword?.getEditText()?.hint = ResourceUtils.resolveString(R.string.str_confirm_password)

        addPasswordWatchers()
        // Needs onCreateView to have run first; the !! throws if binding is still null.
        setClickListeners(this, binding!!.tvContinue.id)
        ButtonStateHelper.setButtonState(binding?.tvContinue, false)

        binding?.tvContinue?.setBackground(
            ResourceUtils.resolveDrawable(
                SkinResMapper.LunaResMapper.mapDrawable(
                    R.drawable.shape_0000_c5_eeeeee
                )
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = RegisterStepThreeBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun onViewClick(id: Int, view: View?) {
        super.onViewClick(id, view)
        if (id == binding!!.tvContinue.id) {
            val pwd = binding?.eyeLayoutConfirmPassword?.getEditText()?.text?.toString() ?: ""
            val pwdConfirm = binding?.eyeLayoutPassword?.getEditText()?.text?.toString() ?: ""

            // TextUtils.equals compares contents, so two empty fields would count as equal, but
            // the button stays disabled until both hold six characters.
            if (!TextUtils.equals(pwd, pwdConfirm)) {
                binding?.tvHint?.text = ResourceUtils.resolveString(R.string.str_password_different)
                return
            }

            // Strength results 1, 2 and 3 each show a hint and stop; any other result submits. The
            // hint is cleared again by the next edit in either field.
            when (StringUtils.checkPasswordStrength(pwd, account)) {
                1 -> binding?.tvHint?.text =
                    ResourceUtils.resolveString(R.string.str_register_set_pwd_tips_1)

                2 -> binding?.tvHint?.text =
                    ResourceUtils.resolveString(R.string.str_password_cannot_be_the_same_number_or_letter)

                3 -> binding?.tvHint?.text =
                    ResourceUtils.resolveString(R.string.str_password_cannot_be_the_same_number)
                else -> callBack?.onCodeSubmitted(binding?.eyeLayoutConfirmPassword?.getEditText()?.text?.toString() ?: "")
            }
        }
    }

    // The continue button is enabled only while both fields hold at least 6 characters.
    private fun addPasswordWatchers() {
        // Locals captured by both watchers below; each watcher updates its own flag and then
        // checks both, so the button follows the latest text of each field. Example: password at 6
        // characters and confirmation at 5 leaves the button off; typing a sixth confirmation
        // character turns it on, and deleting one turns it off again.
        var isPasswordValid = false
        var isPasswordConfirmValid = false

        binding?.eyeLayoutConfirmPassword?.getEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding?.tvHint?.text = null
                if (s.length >= 6) {
                    isPasswordValid = true
                } else {
                    isPasswordValid = false
                }

                if (isPasswordValid && isPasswordConfirmValid) {
                    ButtonStateHelper.setButtonState(binding?.tvContinue, true)
                } else {
                    ButtonStateHelper.setButtonState(binding?.tvContinue, false)
                }
            }
        })

        binding?.eyeLayoutPassword?.getEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding?.tvHint?.text = null
                if (s.length >= 6) {
                    isPasswordConfirmValid = true
                } else {
                    isPasswordConfirmValid = false
                }

                if (isPasswordValid && isPasswordConfirmValid) {
                    ButtonStateHelper.setButtonState(binding?.tvContinue, true)
                } else {
                    ButtonStateHelper.setButtonState(binding?.tvContinue, false)
                }
            }
        })
    }

    /**
     * Called by the host to register where a validated password goes; a later call replaces the
     * earlier receiver.
     */
    override fun onDelegateClick(mOnDelegateClickCallBack: OnCodeSubmittedCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }

    /**
     * Passed with the password to checkPasswordStrength on the continue click, so it must be set
     * before then to take part in the check.
     */
    var account: String? = null

}
