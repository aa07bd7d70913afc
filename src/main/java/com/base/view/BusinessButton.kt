/*
 * Compound button view that inflates a layout with text, icon and tip views into this
 * ConstraintLayout and caps the icon's size. Every constructor runs initAttributes. It reads the
 * optional iconSize attribute, inflates the binding and only then applies the size, so the binding
 * exists before any getter or setter runs.
 */
package com.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import app.databinding.BusinessButtonBinding

class BusinessButton : ConstraintLayout {


    private var binding: BusinessButtonBinding? = null

    /**
     * Default icon size, kept as is when the view is built from code without attributes.
     */
    private var iconSize = ResourceUtils.resolveDimension(R.dimen.dimen_30)

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs,
                    R.styleable.Business)
            // If iconSize is absent, the size falls back to dimen_30.
            iconSize = ta.getDimension(R.styleable.Business_iconSize, ResourceUtils.resolveDimension(R.dimen.dimen_30))
            ta.recycle()
        }

        binding = BusinessButtonBinding.inflate(LayoutInflater.from(context), this, true)
        BusinessButtonBinding.bind(this)

        applyIconSize()
    }

    private fun applyIconSize() {
        // The float size is truncated by toInt, so 30.7 becomes 30; width and height get the same
        // cap.
        binding?.imgIcon?.maxWidth = this.iconSize.toInt()
        binding?.imgIcon?.maxHeight = this.iconSize.toInt()
    }

    fun getContentText(): TextView {
        return binding?.tvContent!!
    }

    fun getIconView(): ImageView {
        return binding?.imgIcon!!
    }

    /**
     * Toggles the tip image, not the icon returned by getIconView; hiding uses GONE, so the tip
     * takes no layout space.
     */
    fun setIconVisible(visible: Boolean) {
        if (visible) {
            binding?.imgTip?.visibility = View.VISIBLE
        } else {
            binding?.imgTip?.visibility = View.GONE
        }
    }

}
