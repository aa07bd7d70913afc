package com.ixsaren.jcstock.ui.trade

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CaBankCheckBinding
import app.ui.ButtonStateHelper
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import watcher.SimpleTextWatcher

/**
 * First step of identity authentication: the bank card holder's name, card number and reserved
 * phone plus the agreement box. Next opens the video check with the card number and phone.
 */
class IdentityFragment : JCBaseFragment() {

    private var binding: CaBankCheckBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = CaBankCheckBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        val binding = binding ?: return
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateButton()
            }
        }
        binding.etBankName.addTextChangedListener(watcher)
        binding.etBankcode.addTextChangedListener(watcher)
        binding.etBankPhoneno.addTextChangedListener(watcher)
        binding.cbAgree.setOnCheckedChangeListener { _, _ -> updateButton() }
        binding.btLogin.setOnClickListener { showVideoCheck() }
        updateButton()
    }

    /** Next is usable only with all three fields filled in and the agreement checked. */
    private fun updateButton() {
        val binding = binding ?: return
        ButtonStateHelper.setButtonState(binding.btLogin, binding.cbAgree.isChecked
                && binding.etBankName.text.trim().isNotEmpty()
                && binding.etBankcode.text.trim().isNotEmpty()
                && binding.etBankPhoneno.text.trim().isNotEmpty())
    }

    private fun showVideoCheck() {
        val binding = binding ?: return
        val fragment = IdentityVideoCheckFragment().newInstance(binding.etBankcode.text.toString().trim(),
                binding.etBankPhoneno.text.toString().trim())
        // Kept on the back stack so the activity's back button returns to this form.
        parentFragmentManager.beginTransaction()
            .replace(R.id.contentFrame, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTitleText(): String {
        return getString(R.string.str_identity_authentication)
    }
}
