package com.ixsaren.jcstock.module.orders

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert

/**
 * 出入金记录: the deposit/withdraw record tab of OrderListActivity (fragment_deposit_record_deout).
 * A just-submitted deposit (amount, currency, certificate) is kept in the arguments.
 */
class InOutRecordFragment : Fragment(R.layout.fragment_deposit_record_deout) {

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
