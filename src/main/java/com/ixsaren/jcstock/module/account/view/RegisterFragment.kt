/*
 * Shows a registration screen with a title bar, a back button, a progress view, and a content area
 * whose id getContainerId exposes as a container. setupViews shows the progress view and registers
 * the back button, which finishes the activity only when isReady() is true. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.ixsaren.jcstock.module.account.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RegisterBinding2
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment

class RegisterFragment : ModuleBaseFragment() {

    private var binding: RegisterBinding2? = null

    private fun onBackClick(view: View) {
        // While isReady() is false, back taps are ignored.
        if (isReady()) {
            activity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupViews() {
        setProgressVisible(true)
        // Registers the listener only when the binding and the button both exist.
        binding?.topLayout?.ibBack?.id?.let { setClickListeners(this::onBackClick, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = RegisterBinding2.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_register
    }

    fun getContainerId(): Int {
        // Throws if called before onCreateView or after onDestroyView.
        return binding?.fragmentContent?.id!!
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            binding?.topLayout?.viewBottom?.visibility = View.VISIBLE
        } else {
            // GONE also removes the view's space from the layout.
            binding?.topLayout?.viewBottom?.visibility = View.GONE
        }

    }

    fun setTitle(title: String) {
        binding?.topLayout?.tvTitle?.text = title
    }

}
