/*
 * Shows the outcome of an identity-authentication submission inside
 * IdentityAuthenticationActivity, choosing an icon, texts and a button action from the integer
 * "result" argument. A caller builds the fragment through newInstance, which stores "result" and
 * an optional "reason" in the arguments bundle. Once the host activity is created, showResult
 * reads those arguments, fills the inflated fragment_ca_result views and wires the button and the
 * failure-reason row. The host is cast to IdentityAuthenticationActivity both for its gotoDeposit
 * flag and to turn its refresh control on, so the fragment must be hosted by that activity.
 */
package com.ixsaren.jcstock.ui.trade

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.PageRouter

class IdentityAuthResultFragment : JCBaseFragment() {

    /**
     * Set in onAttach and used only to reach the host activity's setRefreshVisible once the result
     * is shown.
     */
    private var mContext: Activity? = null

    var type: Int? = null

    /**
     * Called from onActivityCreated, after onCreateView has inflated the layout, so requireView
     * and requireArguments have a view and a bundle to return.
     */
    private fun showResult() {
        type = requireArguments().getInt("result")
        val resId = R.drawable.icon_submit_success
        // Result 0 is a fresh success, 10306 gets the same success icon with an "already
        // authenticated" title, and any other code, for example 5, is treated as a failure.
        if(type == 0) {
            Glide.with(this).load(resId).into(requireView().findViewById<ImageView>(R.id.iv_result))
            requireView().findViewById<TextView>(R.id.tv_result).setText(getString(R.string.str_identity_authentication_success))
            requireView().findViewById<TextView>(R.id.tv_reason).setText(getString(R.string.str_identity_authentication_success_result_tips))
            requireView().findViewById<TextView>(R.id.btn_confirm).setText(getString(R.string.str_goon_deposit))
            // Opens the deposit region only when the host activity's gotoDeposit flag is set; the
            // activity is finished either way.
            requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                if((activity as IdentityAuthenticationActivity).gotoDeposit) {
                    PageRouter.openDepositRegion(activity)
                }
                activity?.finish()
            }
        } else if(type == 10306) {
            Glide.with(this).load(resId).into(requireView().findViewById<ImageView>(R.id.iv_result))
            requireView().findViewById<TextView>(R.id.tv_result).setText(getString(R.string.str_identity_authentication_success_already))
            // A server-supplied reason replaces the default success tips when present.
            requireView().findViewById<TextView>(R.id.tv_reason).setText(requireArguments().getString("reason") ?: getString(R.string.str_identity_authentication_success_result_tips))
            requireView().findViewById<TextView>(R.id.btn_confirm).setText(getString(R.string.str_goon_deposit))
            requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                if((activity as IdentityAuthenticationActivity).gotoDeposit) {
                    PageRouter.openDepositRegion(activity)
                }
                activity?.finish()
            }
        } else {
            Glide.with(this).load(R.drawable.icon_submit_fail).into(requireView().findViewById<ImageView>(R.id.iv_result))
            requireView().findViewById<TextView>(R.id.tv_result).setText(getString(R.string.str_identity_authentication_fail))
            // A null reason is shown as "--" inside the formatted reasons string.
            requireView().findViewById<TextView>(R.id.tv_reason).setText(getString(R.string.str_reasons_with, requireArguments().getString("reason") ?: "--"))
            requireView().findViewById<TextView>(R.id.btn_confirm).setText(getString(R.string.str_re_submit))
            requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // Pops this fragment off the back stack, returning to the previous screen so the
                // user can resubmit.
                fragmentManager?.popBackStack()
            }
            requireView().findViewById<LinearLayout>(R.id.layout_fail).visibility = View.VISIBLE
        }
        // The row's click listener is attached for every result; the fail branch also makes the
        // row visible. Tapping it shows FailReasonPopup anchored at the bottom of root_view.
        requireView().findViewById<LinearLayout>(R.id.layout_fail).setOnClickListener {
            FailReasonPopup(activity).showAtLocation(requireView().findViewById<View>(R.id.root_view), Gravity.BOTTOM, 0,0)
        }
        (mContext as IdentityAuthenticationActivity).setRefreshVisible(true)
    }

    //功能说明：
    //     显示消息错误提示
    //参数说明：
    //     message： 需要显示的消息
    fun showToast(message:String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Builds a separate new fragment and does not touch the receiver; a null reason is stored as
     * null and handled by the fallbacks in showResult.
     */
    fun newInstance(result: Int, reason: String?):IdentityAuthResultFragment? {
        val fragment = IdentityAuthResultFragment()
        val args = Bundle()
        args.putInt("result", result)
        args.putString("reason", reason)
        fragment.arguments = args
        return fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showResult()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ca_result, container, false)
    }

    override fun getTitleText(): String {
        return "身份认证"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
