/*
 * Shows the withdraw screen when no account is bound. It sets up a title bar with a back button
 * and shows the text from the "tips" argument. It also renders an HTML string resource into a
 * second tips view and sets a confirm button that opens a page through PageRouter. onAttach stores
 * the activity in mContext, onCreateView inflates the layout, and onActivityCreated then fills the
 * views. Build it with newInstance so that arguments exist.
 */
package com.ixsaren.jcstock.deposit.withdraw

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.common.PageRouter

class WithdrawNotBindFragment : JCBaseFragment() {
    private var tvBottomTips: TextView? = null

    /**
     * Views are read through view!!, which holds only after onCreateView has returned a view. That
     * is why this runs from onActivityCreated.
     */
    private fun initViews() {
        val activityTitleView = view!!.findViewById<View>(R.id.activity_title) as TextView
        activityTitleView.text = mContext!!.resources.getString(R.string.str_takeout_money)
        val ibBack = view!!.findViewById<View>(R.id.ib_back) as ImageButton
        ibBack.visibility = View.VISIBLE
        // The fragment itself is the click listener, and onClick tells the back and confirm
        // buttons apart by id.
        ibBack.setOnClickListener(this)
        val quickButton = view!!.findViewById<View>(R.id.quick_button) as ImageButton
        quickButton.visibility = View.GONE

        // arguments!! throws if the fragment was built without arguments. A null "tips" leaves
        // tv_tips with its layout text.
        val tips = arguments!!.getString("tips")
        // Turns each two-character backslash-n sequence into a real line break, so "a\nb" as typed
        // shows on two lines.
        tips?.apply { view!!.findViewById<TextView>(R.id.tv_tips).text = tips.replace("\\n", "\n") }

        view!!.findViewById<TextView>(R.id.tv_confirm).apply {
            this.setText(R.string.str_to_the_gold_binding_collection_account)
            this.setOnClickListener(this@WithdrawNotBindFragment)
        }


        val tips2String = getString(R.string.str_withdraw_tips2)
        Log.e("str_withdraw_tips2", tips2String)
        // Legacy mode parses the resource's tags into styled spans. The two logs print the raw
        // text and the parsed text.
        val spannedStr = HtmlCompat.fromHtml(tips2String, HtmlCompat.FROM_HTML_MODE_LEGACY)
        Log.e("str_withdraw_tips2 html", spannedStr.toString())
        view!!.findViewById<TextView>(R.id.tv_tips2).text = spannedStr
    }

    override fun onSuccess(msg: TMessage) {
        super.onSuccess(msg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }

    /**
     * Null until onAttach runs. initViews and the confirm click use it as the context.
     */
    private var mContext: Activity? = null

    override fun onClick(v: View) {
        // Clicks from any other view id are ignored.
        when (v.id) {
            R.id.ib_back -> {
                requireActivity().finish()
            }
            R.id.tv_confirm -> {
                PageRouter.openDepositOrInOut(mContext, true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_with_draw_not_bind_bank2022,
            container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object WithdrawFragmentFactory {
        /**
         * Creates the fragment with the given tips text as its "tips" argument.
         */
        fun newInstance(tips: String?): WithdrawNotBindFragment {
            return WithdrawNotBindFragment().apply {
                arguments = Bundle().apply {
                    putString("tips", tips)
                }
            }
        }
    }


}
