/*
 * Binds a device to an account by verification code. On init it reads the account, area code and
 * password hash from the host activity's intent extras, decides phone or email, and requests a
 * code; the view delegate later calls onVerifyCodeSubmit with the code the user typed. Service
 * replies come back through onMessage, which routes them to onSuccess or handleErrorMessage. A
 * success with what 409 carries a TotalAccountInfo that updates AppSession, stores a login record
 * in the local database and finishes the activity with the bound result code. isPhone is set in
 * onInit and read by the send, submit and save paths, so onInit must run before any of them.
 */
package com.ixsaren.jcstock.module.account

import android.os.Bundle
import callbacks.MessageListener
import app.ui.ToastHelper
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.GetVerifycode
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.User
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo
import com.ixsaren.jcstock.busi.db.JCDBHelper
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.busi.service.UserService2
import com.ixsaren.jcstock.common.GlobalState
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.DeepCopier
import com.ixsaren.jcstock.common.TextInputUtils
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.account.view.AccountBindView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class AccountBindPresenter : BaseFragment<AccountBindView>(), AccountBindView.Listener, MessageListener {
    var account: String? = null
    var areaCode: String? = null
    var passwordMd5: String? = null
    /**
     * True when account fails the email check; it picks user type 1 (phone) or 10 (email) in every
     * request and login type "1" or "10" in the stored record.
     */
    private var isPhone = false

    /**
     * Returns all stored rows; a failed query or no rows gives an empty list, never null.
     */
    private fun loadLoginSuccesses(): List<UserLoginSuccess> {
        val dao = getDbHelper().userLoginSuccessDao
        var successes: List<UserLoginSuccess>? = null
        try {
            successes = dao.queryForAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (successes == null || successes.isEmpty()) {
            successes = ArrayList()
        }
        return successes
    }

    private fun getDbHelper(): JCDBHelper {
        return AppSession.getInstance().dbHelper
    }

    /**
     * The bound toast is shown even when info or its user is null; in that case only the dialog is
     * closed, and session and database stay untouched.
     */
    private fun onAccountInfoLoaded(info: TotalAccountInfo?) {
        ToastHelper.showShortToast(ResourceUtils.resolveString(R.string.str_device_successfully_bound))
        val user = info?.userInfo
        if (user == null) {
            dismissDialog()
            return
        }

        AppSession.getInstance().currentUser = user
        AppSession.getInstance().clearTradeAccount()
        GlobalState.isNewsLoaded = true

        // Maps userType to login status: 1 gives 2, 10 gives 10, any other non-null value gives 2;
        // a null userType leaves the status as it was.
        if (user.userType != null) {
            val type = user.userType
            if (type != null && type == 1) {
                AppSession.getInstance().setLoginStatus(2)
            } else if (type != null && type == 10) {
                AppSession.getInstance().setLoginStatus(10)
            } else {
                AppSession.getInstance().setLoginStatus(2)
            }
        }

        if (info?.hostDomain != null) {
            AppSession.getInstance().updateServerDomains(info.hostDomain!!)
        }

        saveLoginUser(user)
        // The single Unit is only used to deliver the closing steps on the main thread, after
        // saveLoginUser has already written to the database on the calling thread.
        Flowable.just(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismissDialog()
                    // If the fragment has been detached, activity is null and the result and
                    // finish calls are skipped.
                    activity?.setResult(BindDeviceActivity2.resultCodeBound)
                    activity?.finish()
                }
    }

    private fun saveLoginSuccess(user: User, type: String) {
        val userLoginSuccessDao = getDbHelper().userLoginSuccessDao

        // Drops at most one earlier row for this user and type so the new row takes its place.
        val successes = loadLoginSuccesses()
        for (loginSuccess in successes) {
            if (loginSuccess.userId == user.userId && loginSuccess.type == type) {
                userLoginSuccessDao.delete(loginSuccess)
                break
            }
        }

        val userLoginSuccess = UserLoginSuccess()
        userLoginSuccess.userId = user.userId
        userLoginSuccess.mobilePhoneNumber = user.mobilePhoneNumber
        userLoginSuccess.photoUrl = user.photoUrl
        userLoginSuccess.areaCountryCode = user.areaCountryCode
        userLoginSuccess.type = type
        userLoginSuccessDao.create(userLoginSuccess)
    }

    private fun saveLoginUser(user: User) {
        // Only the copy is changed, so for email accounts the userName lands in the record's
        // mobilePhoneNumber field.
        val copy = DeepCopier.deepCopy(user)
        val type: String
        if (isPhone) {
            type = "1"
        } else {
            copy.mobilePhoneNumber = user.userName
            type = "10"
        }
        saveLoginSuccess(copy, type)
    }

    override fun onMessage(message: TMessage?) {
        // Constant.isSuccess decides the route; a failure hides loading, closes the dialog and
        // toasts the message's error text.
        if (Constant.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    override fun onSuccess(message: TMessage?) {
        // Only a success with what 409 proceeds to the account update; any other success, or a
        // null message, just closes the dialog.
        if (message != null && 409 == message.what) {
            onAccountInfoLoaded(message.obj as TotalAccountInfo?)
        } else {
            dismissDialog()
        }
    }

    override fun onInitView() {
        presenter?.attachPresenter(this)
    }

    override fun onInit(bundle: Bundle?) {
        account = activity?.intent?.extras?.getString(BindDeviceActivity2.extraAccount)
        areaCode = activity?.intent?.extras?.getString(BindDeviceActivity2.extraAreaCode)
        passwordMd5 = activity?.intent?.extras?.getString(BindDeviceActivity2.extraPasswordMd5)

        presenter?.showAccount(account!!)
        isPhone = !TextInputUtils.isValidEmail(account!!)
        sendVerifyCode()
    }

    /**
     * 发送验证码
     */
    override fun sendVerifyCode() {
        presenter?.showLoading()
        val tWrapper = GetVerifycode()
        if (isPhone) {
            tWrapper.setAreaCountryCode(areaCode)
            tWrapper.setMobilePhoneNumber(account)
            tWrapper.setUserType(1)
        } else {
            tWrapper.setEmail(account)
            tWrapper.setUserType(10)
        }

        UserService.session.setPlatform(tWrapper.getUserType())
        UserService.session.setUserId(passwordMd5)

        // Type "2" marks the send-code request; the submit request in onVerifyCodeSubmit uses "1".
        tWrapper.type = "2"
        UserService2.getInstance(activity).requestRegisterCode(tWrapper, this)
    }

    override fun onVerifyCodeSubmit(code: String) {
        val tWrapper = GetVerifycode()
        if (isPhone) {
            tWrapper.phoneNumber = account
            tWrapper.phoneArea = areaCode
            tWrapper.userType = 1
        } else {
            tWrapper.email = account
            tWrapper.userType = 10
        }
        tWrapper.type = "1"
        tWrapper.verifyCode = code      // 设置验证码
        tWrapper.userName = account     // 设置账号

        UserService.session.setSessionId(account)

        UserService2.getInstance(activity).requestVerifyCode(tWrapper, this)

        // The dialog opens after the request is dispatched and is closed by onSuccess or
        // handleErrorMessage when the reply arrives.
        showDialog()
    }

    override fun handleErrorMessage(message: TMessage?) {
        presenter?.hideLoading()
        dismissDialog()
        ToastHelper.showShortToast(message?.errorMessage)
    }
}
