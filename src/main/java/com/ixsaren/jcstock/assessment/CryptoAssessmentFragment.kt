/*
 * Shows the outcome screen of a crypto assessment. newInstance stores a TargetCrypto and a status
 * string in the arguments, and readArguments unpacks them once the host activity exists.
 * showResult then fills the image, texts and buttons. Status "1" shows success with a button that
 * finishes the activity. Status "2" shows failure with a retry that sends the host back to STEP_3,
 * plus a visible exit. Any other or missing status leaves the inflated layout unchanged apart from
 * the hidden exit text.
 */
package com.ixsaren.jcstock.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.TargetCrypto
import app.databinding.FragmentCryptoAssessment4Binding

class CryptoAssessmentFragment : JCBaseFragment() {
    companion object {
        fun newInstance(crypto: TargetCrypto, status: String) : CryptoAssessmentFragment {
            val bundle = Bundle().apply {
                // The crypto is stored under "INTENT_KEY_STEP", the same key readArguments reads.
                // TargetCrypto must be Serializable to go into the Bundle.
                putSerializable("INTENT_KEY_STEP", crypto)
                putString("status", status)
            }
            return CryptoAssessmentFragment().apply {
                arguments = bundle
            }
        }
    }

    lateinit var binding: FragmentCryptoAssessment4Binding

    var crypto: TargetCrypto? = null
    var status: String? = null

    private fun readArguments() {
        // The safe cast yields null when the entry is missing or of another type, so crypto may
        // stay null.
        crypto = arguments?.getSerializable("INTENT_KEY_STEP") as? TargetCrypto
        status = arguments?.getString("status")

        // Exit is hidden by default so that only the failure branch shows it.
        binding.exitText.visibility = View.GONE

        // With a null status, showResult is skipped entirely.
        status?.let {
            showResult(status = it)
        }
    }

    private fun showResult(status: String) {
        // Statuses are compared as strings, so a value like "01" matches neither branch.
        if (status == "1") {
            Glide.with(requireActivity()).load(R.drawable.icon_submit_success).into(binding.resultImage)
            binding.resultText.text = getString(R.string.str_crypto_assessment_tip5)
            binding.reasonText.text = getString(R.string.str_crypto_assessment_tip6)

            binding.confirmText.text = getString(R.string.str_finish)
            binding.confirmText.setOnClickListener {
                requireActivity().finish()
            }
        } else if (status == "2") {
            Glide.with(requireActivity()).load(R.drawable.icon_submit_fail).into(binding.resultImage)
            binding.resultText.text = getString(R.string.str_crypto_assessment_tip7)
            binding.reasonText.text = getString(R.string.str_crypto_assessment_tip8)

            binding.confirmText.text = getString(R.string.str_re_assessment)
            binding.exitText.visibility = View.VISIBLE

            // Retry requires the host to be CryptoAssessmentAcitivity; any other host makes the
            // cast throw.
            binding.confirmText.setOnClickListener {
                (activity as CryptoAssessmentAcitivity).showStep("STEP_3", false)
            }

            binding.exitText.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCryptoAssessment4Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * readArguments runs here rather than in newInstance because it needs both the binding and
     * requireActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
