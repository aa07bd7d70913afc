package com.android.base.mvp.presenter

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.android.base.develop.utils.other.LogUtils
import com.android.base.develop.utils.other.MainThreadHandler
import com.android.base.mvp.presenter.normal.NormalActivityPresenter
import delegate.DelegateHost
import listener.ActivityListener
import listener.OnDialogControl
import tag.TagProvider

/**
 * Base activity presenter whose tag is the runtime subclass's simple name and whose dialog calls
 * always end up on the main thread.
 */
abstract class BaseActivity2<T: DelegateHost> :NormalActivityPresenter<T>(),OnDialogControl,TagProvider,ActivityListener{
    private val classTag = javaClass.simpleName

    private var dialogControl: OnDialogControl? = null

    override fun getTagString(): String {
        return getTagName()
    }

    override fun getTagName(): String {
        return classTag
    }

    protected fun getLogTag() = classTag

    /** 创建加载框; 子类不提供时返回 null, 此时不显示加载框 */
    protected abstract fun createDialogControl(message: String?): OnDialogControl?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onAttachActivity(activity: Activity) {

    }

    override fun onDetachActivity(activity: Activity) {

    }

    override fun finish() {
        super.finish()
    }

    private fun isInMainThread(): Boolean {
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    /**
     * Before the first show, dialogControl is still null, so dismissing does nothing.
     */
    private fun dismissDialogNow() {
        dialogControl?.dismissDialog()
    }

    override fun dismissDialog() {
        // On the main thread the dialog work runs at once. From any other thread it is posted
        // to the main thread queue in call order.
        if (isInMainThread()) {
            dismissDialogNow()
        } else {
            // Dialog work has to run on the main thread
            MainThreadHandler.getInstance().post(Runnable { dismissDialogNow() })
        }
    }

    override fun showDialog() {
        showDialogWithMessage(null)
    }

    override fun showDialogWithMessage(message: String?) {
        if (isInMainThread()) {
            showDialogNow(message)
        } else {
            // Dialog work has to run on the main thread
            MainThreadHandler.getInstance().post(Runnable { showDialogNow(message) })
        }
    }

    /**
     * The dialog control is created once and then reused. So the message reaches
     * createDialogControl only on the first show.
     */
    private fun showDialogNow(message: String?) {
        if (dialogControl == null) {
            dialogControl = createDialogControl(message)
        }
        // If creation returned null, nothing is shown and only a debug log is written. The next
        // show tries creation again.
        dialogControl?.showDialog()
                ?: LogUtils.logDebug("activity must extend BaseWrapperActivity initLoadDialog ")
    }

}
