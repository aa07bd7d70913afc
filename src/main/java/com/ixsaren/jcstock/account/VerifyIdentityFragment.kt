/*
 * Lets the user pick how to confirm their identity before changing email, then opens
 * ChangeEmailActivity with the chosen step name. The email option opens it directly. The message
 * option first shows a captcha dialog and opens it only after the dialog reports success. Click
 * listeners are bound in onActivityCreated, after onCreateView has set the binding.
 */
package com.ixsaren.jcstock.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentChangeEmailChooseTypeBinding
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.module.dialog.CaptchaDialog

class VerifyIdentityFragment : JCBaseFragment() {
    lateinit var binding: FragmentChangeEmailChooseTypeBinding

    companion object {
        fun newInstance(): VerifyIdentityFragment {
            val args = Bundle()
            val fragment = VerifyIdentityFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvEmail.setOnClickListener(this::onCheckEmailClick)
        binding.tvMessage.setOnClickListener(this::onCheckPhoneClick)
    }

    /**
     * Kept in a field so the verified callback can dismiss the dialog it belongs to; each message
     * click builds a new dialog and replaces the reference.
     */
    private var captchaDialog: CaptchaDialog? = null
    private fun onCheckEmailClick(view: View) {
        startChangeEmailStep("Check_Email")
    }

    private fun onCheckPhoneClick(view: View) {
        captchaDialog = CaptchaDialog(requireContext(), object : CaptchaDialog.OnVerifiedListener {
            override fun onVerified() {
                captchaDialog?.dismiss()
                startChangeEmailStep("Check_Phone")
            }
        })
        captchaDialog?.show()
    }

    fun startChangeEmailStep(step: String) {
        val intent = Intent(activity, ChangeEmailActivity::class.java)
        // The step is sent as Check_Email or Check_Phone under this literal key.
        intent.putExtra("INTENT_KEY_STEP", step)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChangeEmailChooseTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    var viewCache = mutableMapOf<Int, View?>()
    fun clearViews() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { view -> viewCache[id] = view }
    }

    /**
     * Drops cached views, which belong to the destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
