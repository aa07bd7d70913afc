/*
 * Forwards loading-dialog requests from a fragment to its hosting activity, which must implement
 * OnDialogControl to own the dialog. Show and dismiss calls pass straight through. When the host
 * lacks the interface, the call is reported instead of being performed.
 */
package com.android.base.mvp.presenter

import com.android.base.develop.ui.ErrorReporter
import com.android.base.mvp.presenter.normal.NormalFragmentPresenter
import delegate.DelegateHost
import listener.OnDialogControl
import tag.TagProvider

abstract class BaseFragmentPresenter<T:DelegateHost> : NormalFragmentPresenter<T>(), OnDialogControl,TagProvider {
    private val classTag = javaClass.simpleName

    override fun getTagString(): String {
        return getTagName()
    }

    override fun getTagName(): String {
        return classTag
    }

    protected fun getLogTag() = classTag

    override fun dismissDialog() {
        // A null activity, as when the fragment is detached, also fails this check and goes to the
        // report branch.
        if (activity is OnDialogControl) {
            (activity as OnDialogControl).dismissDialog()
        } else {
            ErrorReporter.report("fragment container not BaseActivity2")
        }
    }

    override fun showDialog() {
        showDialogWithMessage(null)
    }

    override fun showDialogWithMessage(message: String?) {
        if (activity is OnDialogControl) {
            (activity as OnDialogControl).showDialogWithMessage(message)
        } else {
            ErrorReporter.report("fragment container not BaseActivity2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the host's dialog when this view is torn down, even if another caller opened it; a
        // host without the interface is silently skipped.
        if (activity is OnDialogControl){
            (activity as OnDialogControl).dismissDialog()
        }
    }
}
