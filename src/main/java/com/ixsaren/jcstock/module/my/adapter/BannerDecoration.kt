/*
 * Shows a banner of ads. Each page gets rounded corners and the ad picture, loaded from a
 * server-resolved URL with a default drawable as placeholder. The ad is stored on the image view,
 * and one click listener shared by all pages reads it back and passes it to
 * PageRouter.handleAdsClick.
 */
package com.ixsaren.jcstock.module.my.adapter

import android.content.Context
import android.view.View
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.ImageLoader2
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.ResourceUtils
import com.zhpan.bannerview.BaseViewHolder
import app.databinding.PictureBannerBinding
import app.ui.SkinBannerAdapter

class BannerDecoration(var roundCorner: Int, var context: Context) : SkinBannerAdapter<BaseAdsInfo>() {


    private fun getDefaultImageRes(): Int {
        return ResourceUtils.resolveDrawable(R.drawable.img_ads_ad_default)
    }


    /**
     * A single listener serves every page: it finds the ad by the clicked view's own id, the same
     * key bindData uses when it sets the tag.
     */
    private val onClickListener = View.OnClickListener { v: View? ->
        PageRouter.handleAdsClick(
            context, v!!.getTag(v.id) as BaseAdsInfo
        )
    }

    override fun bindData(holder: BaseViewHolder<BaseAdsInfo>?, data: BaseAdsInfo?, position: Int, pageSize: Int) {
        // A recycled item view is rebound on each call, so corner, image, tag and listener are all
        // set again to replace the previous page's ad.
        val binding = PictureBannerBinding.bind(holder!!.itemView)
        binding.bannerImage.setRoundCorner(roundCorner)
        ImageLoader2.loadUrlWithPlaceholder(
            binding.bannerImage, AppUtils.resolveServerUrl(data?.picUrl), getDefaultImageRes()
        )
        // the ad is kept in the view's tag so the shared click listener can read it back
        binding.bannerImage.setTag(binding.bannerImage.id, data)
        binding.bannerImage.setOnClickListener(onClickListener)
    }

    /**
     * The same layout is returned for every view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_layout_picture_banner
    }
}
