/*
 * Shows one banner page per BannerData item, filling in its image and two prompt texts and fading
 * the image in each time the page is bound. createViewHolder applies the current skin to the
 * inflated item view before the base class wraps it, and getLayoutId gives every page the same
 * layout. Taps on the logo go to the optional listener together with the holder's adapter
 * position.
 */
package com.ixsaren.jcstock.module.account.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixsaren.jcstock.R
import com.zhpan.bannerview.BaseViewHolder
import com.zhy.changeskin.SkinManager
import model.BannerData
import app.ui.SkinBannerAdapter

/**
 * 登录启动页
 */
open class LoginBootBannerAdapter : SkinBannerAdapter<BannerData>() {

    /**
     * Optional receiver for logo taps; while it is null, taps do nothing.
     */
    var mOnSubViewClickListener: OnSubViewClickListener? = null

    override fun bindData(holder: BaseViewHolder<BannerData>?, data: BannerData?, position: Int, pageSize: Int) {
        val ivContainer = holder?.findViewById(R.id.img_container) as ImageView?
        holder?.setImageResource(R.id.img_container, data!!.imageRes)
        holder?.setText(R.id.tv_prompt1, data!!.prompt1)
        holder?.setText(R.id.tv_prompt2, data!!.prompt2)
        holder?.setOnClickListener(R.id.img_logo) { v -> mOnSubViewClickListener?.onClick(v, holder.adapterPosition) }

        // The fade runs from fully transparent to opaque over 1500 ms, restarting on every bind,
        // including pages that are scrolled back into view.
        ObjectAnimator.ofFloat(ivContainer, "alpha", 0.0f, 1.0f).setDuration(1500).start()

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_layout_login_boot_banner
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View?, viewType: Int): BaseViewHolder<BannerData> {
        // The skin is applied to the raw item view first, so the holder is built from views that
        // already carry skin attributes.
        SkinManager.getInstance().injectSkin(itemView)
        return super.createViewHolder(parent, itemView, viewType)
    }

    interface OnSubViewClickListener {
        fun onClick(v: View?, position: Int)
    }
}
