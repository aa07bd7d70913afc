/*
 * Collects a new email address and launches ChangeEmailActivity with it once it passes validation.
 * The binding is inflated in onCreateView, and listeners are attached afterwards in
 * onActivityCreated. On every text change the submit button's drawable and enabled state are
 * recomputed from TextInputUtils.isValidEmail. A tap on the button sends a step marker and the
 * typed address as Intent extras.
 */
package com.ixsaren.jcstock.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.ResourceUtils
import com.ixsaren.jcstock.common.TextInputUtils
import app.databinding.FragmentChangeEmailNewemailBinding

class NewEmailFragment : JCBaseFragment() {
    companion object {
        fun newInstance() : NewEmailFragment {
            val bundle = Bundle()
            return NewEmailFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChangeEmailNewemailBinding

    /**
     * Runs only from the text watcher, so before the first edit the button keeps whatever state
     * the layout gives it. Each call re-reads the whole field rather than the changed span.
     */
    private fun updateSubmitButton() {
        val email = binding.mailInput.text.toString()
        val isValid = TextInputUtils.isValidEmail(email)
        if (isValid) {
            // The valid and invalid branches load their drawables through two different
            // ResourceUtils classes.
            binding.okButton.background = com.android.base.develop.utils.other.ResourceUtils.resolveDrawable(R.drawable.shape_0000_c5_ee2f21)
            binding.okButton.isEnabled = true
        } else {
            binding.okButton.background = ResourceUtils.getDrawable(context, R.drawable.shape_0000_c5_f3f5fa)
            binding.okButton.isEnabled = false
        }
    }

    private fun setupListeners() {
        binding.mailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validates on every character change, so the button tracks the current text
                // exactly.
                updateSubmitButton()
            }
            override fun afterTextChanged(s: Editable?) { }
        })

        binding.okButton.setOnClickListener {
            openChangeEmailActivity()
        }
    }

    /**
     * The email extra is the raw field text, not trimmed. It has passed validation because the
     * button is only enabled while the current text is valid.
     */
    fun openChangeEmailActivity() {
        val intent = Intent(activity, ChangeEmailActivity::class.java).apply {
            // ChangeEmailActivity reads this key to choose which step to show.
            putExtra("INTENT_KEY_STEP", "Check_New_Email")
            putExtra("email", binding.mailInput.text.toString())
        }
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeEmailNewemailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
