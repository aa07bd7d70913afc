/*
 * Shows a custom bottom-centred toast whose view is inflated from SelectRedToastBinding, with the
 * message written into tvContent and the Context taken from DevelopBase.getContext(). The short
 * and long entry points differ only in duration.
 */
package app.ui

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.databinding.SelectRedToastBinding
import com.android.base.develop.DevelopBase

object ToastHelper:DevelopBase(){

    /**
     * Each call inflates a new layout and builds a new Toast; a null msg leaves tvContent empty.
     */
    private fun showToast(msg: String?, duration: Int) {
        val binding: SelectRedToastBinding =
            SelectRedToastBinding.inflate(LayoutInflater.from(getContext()))
        binding.tvContent.text = msg
        val toast = Toast(getContext())
        // The y offset of 70 is in pixels, so the visual gap changes with screen density.
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER, 0, 70)
        toast.duration = duration
        toast.view = binding.root
        toast.show()
    }

    @JvmStatic
    fun showShortToast(msg: String?) = showToast(msg, Toast.LENGTH_SHORT)

    fun showLongToast(
        msg: String
    ) = showToast(msg, Toast.LENGTH_LONG)
}
