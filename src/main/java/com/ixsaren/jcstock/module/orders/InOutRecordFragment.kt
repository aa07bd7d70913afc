package com.ixsaren.jcstock.module.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert
import com.ixsaren.jcstock.deposit.record.DepositRecordFragment

/**
 * 出入金记录: the deposit/withdraw record tab of OrderListActivity. It holds DepositRecordFragment
 * (入金记录/出金记录 pages of DepositRecordFragment2) in fl_fragment, as DeoutRecordActivity does.
 * A just-submitted deposit (amount, currency, certificate) is kept in the arguments.
 */
class InOutRecordFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fl_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null)
            childFragmentManager.beginTransaction().add(R.id.fl_fragment, DepositRecordFragment.newInstance(0, null)).commit()
    }

    override fun onStart() {
        super.onStart()
        // the history screen's own title bar and back stand above this tab
        view?.findViewById<View>(R.id.common_title_id)?.visibility = View.GONE
    }

    companion object {
        /** Null values are left out of the arguments. */
        @JvmStatic
        fun newInstance(amount: Double?, currency: Int?, cert: SubmitDepositCert?): InOutRecordFragment {
            val bundle = Bundle()
            amount?.let { bundle.putDouble("amount", it) }
            currency?.let { bundle.putInt("currency", it) }
            cert?.let { bundle.putSerializable("SubmitDepositCert", it) }
            return InOutRecordFragment().apply { arguments = bundle }
        }
    }
}
