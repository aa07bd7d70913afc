/*
 * Lets the user submit the chosen bank and an account number for binding. The view model comes
 * from the activity scope, so a bank code set there shows in bankCodeView whenever it changes.
 * commit checks the form, builds a BindBankRequestParam and sends it through BrokerRequestService
 * with this fragment as the callback. onSuccess and handleErrorMessage react only to message 415.
 * The binding lives from onCreateView to onDestroyView.
 */
package com.ixsaren.jcstock.deposit.security.ui.bindbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import app.databinding.BindBankFragmentBinding
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.service.BrokerRequestService
import com.ixsaren.jcstock.deposit.bean.security.BindBankRequestParam

/**
 * Bind-bank form: the bank code chosen earlier, the account number and the agreement box. Commit
 * posts the card (415); success closes the screen.
 */
class BindBankFragment : JCBaseFragment() {

    companion object {
        fun newInstance(): BindBankFragment = BindBankFragment()
    }

    /**
     * Null outside the view's lifetime; methods copy it to a local and return early when it is
     * gone.
     */
    private var binding: BindBankFragmentBinding? = null
    private lateinit var viewModel: BindBankViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = BindBankFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        val binding = binding ?: return
        viewModel = ViewModelProviders.of(requireActivity()).get(BindBankViewModel::class.java)
        // A null code clears the field instead of showing the text "null".
        viewModel.bankCode.observe(viewLifecycleOwner) { binding.bankCodeView.text = it ?: "" }
        binding.commitButton.setOnClickListener { commit() }
    }

    private fun commit() {
        val binding = binding ?: return
        val account = binding.bankAccountEdit.text.toString().trim()
        // An account of only spaces trims to empty and is refused. Any account is also refused
        // while the box is unchecked.
        if (!binding.agreeCheckBox.isChecked || account.isEmpty()) {
            Toast.makeText(context, R.string.str_oa_missingdata, Toast.LENGTH_SHORT).show()
            return
        }
        val param = BindBankRequestParam()
        // Null when no bank code was set; it is sent as is.
        param.bankCode = viewModel.bankCode.value
        param.bankAccount = account
        BrokerRequestService.getInstance(requireContext()).bindBankCard(this, param)
    }

    override fun onSuccess(msg: TMessage) {
        if (msg.what == 415) {
            Toast.makeText(context, R.string.str_bind_bank_success, Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    override fun handleErrorMessage(msg: TMessage) {
        if (msg.what == 415) {
            Toast.makeText(context, msg.getErrorMessage(), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
