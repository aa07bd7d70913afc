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

/**
 * Holds the third register step: both password fields must match and pass the strength check
 * before the typed password is handed to the callback.
 */
class RegisterStepThreeFragment : ModuleBaseFragment(),
    DelegateClickCallback<RegisterStepThreeFragment.OnCodeSubmittedCallBack> {
    override fun getLayoutId(): Int {
        return R.layout.layout_register_step_three
    }

    private var binding: RegisterStepThreeBinding? = null
    private var callBack: OnCodeSubmittedCallBack? = null

    interface OnCodeSubmittedCallBack {
        fun onCodeSubmitted(code: String)
    }

    override fun releaseViews() {
        super.releaseViews()
        binding = null
        callBack = null
    }

    override fun setupViews() {
        // confirmPasswordLayout holds the password that is checked and submitted, and
        // passwordLayout holds the repeat, so the hints follow that roles.
        binding?.confirmPasswordLayout?.getEditText()?.hint = ResourceUtils.resolveString(R.string.str_password_6to14)
        binding?.passwordLayout?.getEditText()?.hint = ResourceUtils.resolveString(R.string.str_confirm_password)

        addPasswordWatchers()
        // binding!! requires createView to have run before setupViews.
        registerClickIds(this, binding!!.continueButton.id)
        // The button starts disabled; only the text watchers below enable it.
        ButtonStateHelper.setButtonState(binding?.continueButton, false)

        binding?.continueButton?.setBackground(
            ResourceUtils.resolveDrawable(
                SkinResMapper.LunaResMapper.mapDrawable(
                    R.drawable.shape_0000_c5_eeeeee
                )
            )
        )
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = RegisterStepThreeBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun onViewChanged(id: Int, view: View?) {
        super.onViewChanged(id, view)
        if (id == binding!!.continueButton.id) {
            val pwd = binding?.confirmPasswordLayout?.getEditText()?.text?.toString() ?: ""
            val pwdConfirm = binding?.passwordLayout?.getEditText()?.text?.toString() ?: ""

            // Checked before strength, so a mismatch is reported even for a weak password.
            if (!TextUtils.equals(pwd, pwdConfirm)) {
                binding?.hintLabel?.text = ResourceUtils.resolveString(R.string.str_password_different)
                return
            }

            // Results 1, 2 and 3 each show a message and stop; any other value counts as
            // acceptable. account may still be null here.
            when (StringUtils.checkPasswordStrength(pwd, account)) {
                1 -> binding?.hintLabel?.text =
                    ResourceUtils.resolveString(R.string.str_register_set_pwd_tips_1)

                2 -> binding?.hintLabel?.text =
                    ResourceUtils.resolveString(R.string.str_password_cannot_be_the_same_number_or_letter)

                3 -> binding?.hintLabel?.text =
                    ResourceUtils.resolveString(R.string.str_password_cannot_be_the_same_number)
                else -> callBack?.onCodeSubmitted(binding?.confirmPasswordLayout?.getEditText()?.text?.toString() ?: "")
            }
        }
    }

    // The continue button is enabled only while both fields hold at least 6 characters.
    private fun addPasswordWatchers() {
        // Shared by both watchers through their closures, so each field's watcher sees the other
        // field's last state.
        var isPasswordValid = false
        var isPasswordConfirmValid = false

        binding?.confirmPasswordLayout?.getEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any edit clears the previous error message.
                binding?.hintLabel?.text = null
                if (s.length >= 6) {
                    isPasswordValid = true
                } else {
                    isPasswordValid = false
                }

                if (isPasswordValid && isPasswordConfirmValid) {
                    ButtonStateHelper.setButtonState(binding?.continueButton, true)
                } else {
                    ButtonStateHelper.setButtonState(binding?.continueButton, false)
                }
            }
        })

        binding?.passwordLayout?.getEditText()?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Same rule for the repeat field: six characters or more.
                binding?.hintLabel?.text = null
                if (s.length >= 6) {
                    isPasswordConfirmValid = true
                } else {
                    isPasswordConfirmValid = false
                }

                if (isPasswordValid && isPasswordConfirmValid) {
                    ButtonStateHelper.setButtonState(binding?.continueButton, true)
                } else {
                    ButtonStateHelper.setButtonState(binding?.continueButton, false)
                }
            }
        })
    }

    override fun onDelegateClick(mOnDelegateClickCallBack: OnCodeSubmittedCallBack) {
        this.callBack = mOnDelegateClickCallBack
    }

    var account: String? = null

}
