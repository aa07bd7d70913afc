/*
 * Finishes registration by logging the new account in with the password that
 * RegisterStepThreeFragment reports through onCodeSubmitted. onInit must run before that callback,
 * because it reads the UserLogin from the activity intent. The request is sent through
 * UserService2, and this fragment is its MessageListener. A success message with what == 1 carries
 * TotalAccountInfo, which is loaded into AppSession and recorded in the local login-history table
 * before the activity finishes with RESULT_OK. Any other message closes the progress dialog, and
 * failures also show their error text in a toast.
 */
package com.ixsaren.jcstock.module.account.register

import android.app.Activity
import android.os.Bundle
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.User
import com.ixsaren.jcstock.busi.POJO.UserLogin
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout
import com.ixsaren.jcstock.busi.db.JCDBHelper
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.busi.service.UserService2
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.DeepCopier
import com.ixsaren.jcstock.common.GlobalState
import com.ixsaren.jcstock.common.TextInputUtils
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.account.view.RegisterStepThreeFragment
import app.ui.ToastHelper
import callbacks.MessageListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class RegisterFragment : BaseFragment<RegisterStepThreeFragment>(),
    RegisterStepThreeFragment.OnCodeSubmittedCallBack,
    MessageListener {
    /**
     * Filled in onInit; onCodeSubmitted force-unwraps its username, so it must be set by then.
     */
    var user: UserLogin? = null
    private val dbHelper: JCDBHelper?
        get() = AppSession.getInstance().dbHelper

    /* 处理登录成功封装数据的入库数据 */
    private fun saveLoginSuccess(user: User) {
        val dbHelper = dbHelper
        // Throws if AppSession has no database helper.
        val userLoginSuccessDao = dbHelper?.userLoginSuccessDao!!
        //删除已存在后再保存
        val userLoginSuccessDaoList = loadLoginSuccessList()
        for (successData in userLoginSuccessDaoList) {
            if (successData.userId == user.userId) {
                userLoginSuccessDao.delete(successData)
                // Only the first matching row is deleted; any later duplicates for the same userId
                // stay.
                break
            }
        }
        val userLoginSuccess = UserLoginSuccess()
        userLoginSuccess.userId = user.userId
        // For user type 10 (email login) the email is stored in the phone-number field, so that
        // field holds whichever identifier the user signed in with.
        if ("10" == user.userType.toString()) {
            userLoginSuccess.mobilePhoneNumber = user.email
        } else {
            userLoginSuccess.mobilePhoneNumber = user.mobilePhoneNumber
        }

        userLoginSuccess.photoUrl = user.photoUrl
        userLoginSuccess.areaCountryCode = user.areaCountryCode

        userLoginSuccess.type = user.userType.toString()
        userLoginSuccessDao.create(userLoginSuccess)

    }

    /* 读取已登录用户列表 */
    private fun loadLoginSuccessList(): List<UserLoginSuccess> {
        val dbHelper = dbHelper
        val userLoginSuccessDao = dbHelper!!.userLoginSuccessDao
        var list: List<UserLoginSuccess>? = null
        try {
            list = userLoginSuccessDao.queryBuilder().where().ne("type", "2").query()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Callers always get a non-null list, which may be empty.
        if (list == null || list.isEmpty()) {
            list = ArrayList()
        }
        return list
    }

    fun handleAccountInfo(accountInfo: TotalAccountInfo?) {
        // If the account info or its user info is missing, the dialog is closed and the session is
        // left unchanged.
        if (accountInfo?.userInfo == null) {
            dismissDialog()
            return
        }
        val userInfo = accountInfo.userInfo
        AppSession.getInstance().setCurrentUser(userInfo)
        AppSession.getInstance().clearTradeAccount()
        GlobalState.isNewsLoaded = true
        if (userInfo.userType != null) {
            // Sets loginStatus from the user type: 1 gives 2, 8 gives 7 and 10 gives 10, while any
            // other type leaves it unchanged.
            when (userInfo.userType.toInt()) {
                1    // 手机号登录
                -> AppSession.getInstance().loginStatus = 2
                8
                -> AppSession.getInstance().loginStatus = 7
                10    // 邮箱登录
                -> AppSession.getInstance().loginStatus = 10
                else -> {
                }
            }
        }
        AppSession.getInstance().fundAccount = FundAccout.setAuthFundsAccount(accountInfo.fundsInfo)
        AppSession.getInstance().updateServerDomains(accountInfo.hostDomain)
        saveLoginSuccess(userInfo)
        // The final UI steps are emitted through the main-thread scheduler, so dismissing the
        // dialog and finishing the activity happen on the UI thread whichever thread delivered the
        // message.
        Observable.just(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismissDialog()
                    mCurrentActivity.setResult(Activity.RESULT_OK)
                    mCurrentActivity.finish()
                }
    }

    override fun onMessage(message: TMessage?) {
        if (Constant.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    override fun onSuccess(message: TMessage?) {
        when {
            // Only what == 1 is treated as a login result, and its obj is cast to
            // TotalAccountInfo; any other success just closes the dialog.
            message != null && 1 == message.what -> handleAccountInfo(message.obj as TotalAccountInfo?)
            else -> dismissDialog()
        }
    }

    override fun onInitView() {
        presenter?.onDelegateClick(this)
    }

    override fun onInit(bundle: Bundle?) {
        // The cast is to a non-null UserLogin, so a missing extra throws here.
        user = activity?.intent?.extras?.getSerializable(RegisterActivity2.userLoginKey()) as UserLogin
    }
    override fun onCodeSubmitted(password: String) {
        showDialog()
        // Works on a deep copy, so the password, type and step set below do not change the user
        // held by this fragment.
        val login = DeepCopier.deepCopy<UserLogin>(user)
        login.setPassword(password)
        if (!TextInputUtils.isValidEmail(user?.username!!)) {
            login.userType = 1
        } else {
            login.setReq_type(null)
            login.userType = 10
        }
        login.curRegisterStep = 2
        // The session platform is set to the chosen user type before the request is sent.
        UserService.session.setPlatform(login.userType)

        UserService2.getInstance(mCurrentActivity).userLoginWithStep(login, this)
    }

    override fun handleErrorMessage(message: TMessage?) {
        dismissDialog()
        // With a null message the toast is given a null text.
        ToastHelper.showShortToast(message?.errorMessage)
    }

}
