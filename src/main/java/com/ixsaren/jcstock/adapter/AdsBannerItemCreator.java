/*
 * Turns each ad record into a clickable banner image for BannerView. createView loads the ad
 * picture into a fresh ImageView, using a placeholder chosen by the isNews flag, and stores the ad
 * on the view. One shared listener reads the ad back on click and hands it to PageRouter along
 * with the stored context.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.banner.BannerView;

public class AdsBannerItemCreator implements BannerView.BannerItemCreator<BaseAdsInfo> {
    private Context context;
    private boolean isNews = false;
    
    public AdsBannerItemCreator(boolean isNews,Context context){
        this.isNews = isNews;
        this.context = context;
    }

    /**
     * Picks the news placeholder when isNews is true and the ad placeholder otherwise, each passed
     * through ResourceUtils.resolveDrawableRes.
     */
    private int getDefaultImageRes(){
        if(isNews){
            return ResourceUtils.resolveDrawableRes(R.drawable.img_ads_news_default);
        }else{
            return ResourceUtils.resolveDrawableRes(R.drawable.img_ads_ad_default );
        }
    }

    @Override
    public View createView(BaseAdsInfo adsInfo, int index, ViewGroup parent) {
        ImageView imageView = new ImageView(parent.getContext());
        String adsImagUrl = AppUtils.resolveServerUrl(adsInfo.getPicUrl());
        ImageLoader2.displayUrlWithPlaceholder(imageView, adsImagUrl, getDefaultImageRes());
        // The ad is stored under the view's own id as the key, and onClick reads it back with that
        // same key.
        imageView.setTag(imageView.getId(), adsInfo);
        imageView.setOnClickListener(clickListener);
        return imageView;
    }

    /**
     * One listener serves every banner view, so it tells the ads apart only by the tag set in
     * createView.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BaseAdsInfo adsInfo = (BaseAdsInfo) v.getTag(v.getId());
            PageRouter.handleAdsClick(context,adsInfo);
        }
    };
}
