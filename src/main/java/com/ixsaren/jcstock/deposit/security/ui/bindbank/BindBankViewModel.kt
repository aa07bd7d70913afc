package com.ixsaren.jcstock.deposit.security.ui.bindbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the bind-bank screen shared by BindBankActivity and BindBankFragment: the code of the
 * bank chosen before the screen opened (null when none was passed).
 */
class BindBankViewModel : ViewModel() {
    val bankCode = MutableLiveData<String?>()

    fun setBankCode(code: String?) {
        bankCode.value = code
    }
}
