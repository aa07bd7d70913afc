/*
 * Shows the signed-in user's email from the app session with a label, and its change button opens
 * the password check screen. The layout is inflated in onCreateView and filled in
 * onActivityCreated, which runs later, so the binding is ready when it is used. Views found by id
 * are cached until the view is destroyed.
 */
package com.ixsaren.jcstock.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ChangeEmailBinding
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.StringUtils

class CurrentEmailFragment : JCBaseFragment() {
    lateinit var binding: ChangeEmailBinding

    companion object {
        fun newInstance(): CurrentEmailFragment {
            val args = Bundle()
            val fragment = CurrentEmailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showCurrentEmail()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChangeEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun showCurrentEmail() {
        val email = AppSession.getInstance().user.email
        val currentEmail = getString(R.string.str_cur_email) + " " + StringUtils.formatEmail(email)
        binding.emailText.text = currentEmail
        binding.changeButton.setOnClickListener(this::onChangeEmailClick)
    }

    private fun onChangeEmailClick(view: View) {
        openVerifyPassword()
    }

    fun openVerifyPassword() {
        val intent = Intent(activity, VerifyPasswordActivity::class.java)
        // The integer 3 is passed under the key fromType, and both must match what the receiving
        // activity looks up.
        intent.putExtra("fromType", 3)
        startActivity(intent)
    }

    var viewCache = mutableMapOf<Int, View?>()
    fun clearViews() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        // Returns null before the fragment view exists, and caches only views that were found.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { view -> viewCache[id] = view }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
