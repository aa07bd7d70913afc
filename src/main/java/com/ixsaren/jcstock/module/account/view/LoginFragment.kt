/*
 * Shows a login form whose login button is enabled only while the account field has at least 3
 * characters and the password field at least 6. Clicks on the login, forgot-password, register,
 * arrow and close views all arrive at onViewClick. Close finishes the activity, and the others are
 * passed to a LoginCallBack that the host supplies through onDelegateClick. The binding is created
 * in onCreateView and must exist before setupViews runs. onDestroyView drops both the binding and
 * the callback.
 */
package com.ixsaren.jcstock.module.account.view

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LoginBinding
import app.ui.ButtonStateHelper
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.TextInputUtils
import com.ixsaren.jcstock.module.ModuleBaseFragment
import watcher.SimpleTextWatcher

class LoginFragment : ModuleBaseFragment(), DelegateClickCallback<LoginFragment.LoginCallBack> {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window the public methods
     * do nothing, and getAccount returns an empty string.
     */
    private var binding: LoginBinding? = null

    private var callBack: LoginCallBack? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_login
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = LoginBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun setupViews() {
        // Sets left and right padding from dimension resources and leaves top and bottom at zero.
        binding?.edtEmailOrPhoneNumber?.setTextPadding(
            ResourceUtils.resolveDimension(R.dimen.dimen_10).toInt(),
            0,
            ResourceUtils.resolveDimension(R.dimen.dimen_34).toInt(),
            0
        )
        // Starts with the prompt hidden and its text cleared.
        showPrompt("")
        bindTextWatchers()

        // Relies on the binding already being inflated; each !! throws if a view or the binding is
        // missing.
        setClickListeners(
            this,
            binding?.tvLogin?.id!!,
            binding?.tvForgetPassword?.id!!,
            binding?.tvRegisterImmediately?.id!!,
            binding?.imgArrow?.id!!,
            binding?.layoutTop?.imgClose?.id!!
        )
        // Starts disabled, because neither watcher has fired yet.
        ButtonStateHelper.setButtonState(binding?.tvLogin, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    // The login button is enabled only once both the account and the password are long enough
    private fun bindTextWatchers() {
        // Both watchers capture these two flags, and each re-checks both after updating its own.
        // For example, account "abc" (3) with password "12345" (5) keeps the button disabled, and
        // a sixth password character enables it.
        var emailValid = false
        var passwordValid = false

        binding?.edtEmailOrPhoneNumber?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {

                // Typing in either field hides any message shown earlier by showPrompt.
                binding?.layoutPrompt?.visibility = View.GONE

                emailValid = s.length >= 3
                ButtonStateHelper.setButtonState(binding?.tvLogin, emailValid && passwordValid)
            }

        })

        binding?.eyeLayoutPassword?.getEditText()?.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {

                binding?.layoutPrompt?.visibility = View.GONE

                passwordValid = s.length >= 6
                ButtonStateHelper.setButtonState(binding?.tvLogin, emailValid && passwordValid)
            }

        })
    }


    override fun onDelegateClick(callBack: LoginCallBack) {
        // Kept until onDestroyView; until this is called, clicks other than close have no effect.
        this.callBack = callBack
    }

    override fun onViewClick(id: Int, view: View?) {
        super.onViewClick(id, view)
        if (id == binding?.tvForgetPassword?.id!!) {
            callBack?.onForgetClick()
        } else if (id == binding?.tvRegisterImmediately?.id!!) {
            callBack?.onRegisterClick()
        } else if (id == binding?.imgArrow?.id!!) {
            callBack?.onEyeClick()
        } else if (id == binding?.layoutTop?.imgClose?.id!!) {
            // Close works without a callback.
            activity.finish()
        } else if (id == binding?.tvLogin?.id!!) {
            callBack?.let {
                // Passes the raw field text with no trimming and no check beyond the button state.
                it.onLogin(binding?.edtEmailOrPhoneNumber?.text.toString(), binding?.eyeLayoutPassword?.getEditText()?.text.toString())
            }
        }
    }

    fun getAccount(): String {
        return binding?.edtEmailOrPhoneNumber?.text?.toString() ?: ""
    }

    fun isAccountValid(): Boolean {
        // Uses an email-format check, which is stricter than the length rule that enables the
        // button.
        return TextInputUtils.isValidEmail(binding?.edtEmailOrPhoneNumber?.text?.toString() ?: "")
    }

    fun setAccount(account: String?) {
        binding?.edtEmailOrPhoneNumber?.setText(account ?: "")
    }

    fun showPrompt(content: String) {
        // Empty content hides the prompt and any other content shows it; the text is assigned in
        // both cases.
        if (TextUtils.isEmpty(content)) {
            binding?.layoutPrompt?.visibility = View.GONE
        } else {
            binding?.layoutPrompt?.visibility = View.VISIBLE
        }
        binding?.layoutPrompt?.getTextView()?.text = content
    }

    /**
     * Implemented by the host; each method matches one clickable view, and onLogin receives both
     * field values.
     */
    interface LoginCallBack {

        fun onRegisterClick()

        fun onForgetClick()

        fun onLogin(account: String, password: String)

        fun onEyeClick()

    }

}
