/*
 * Shows a single row with an auto-looping banner ViewPager whose pages come from a list of
 * SpecialTopicNew items. setBanners stores the list in the outer field, and the inner
 * BannerPagerAdapter reads that same field for its page count and page contents. The pager adapter
 * exists only once a holder has been created, so setBanners refreshes it only after that point.
 * Each page shows an image and a title; tapping the image reports an event and opens the topic's
 * detail page.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.news_newest.SpecialTopicNew;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.news.ScaleDepthPageTransformer;
import com.ixsaren.jcstock.view.LoopViewPager;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class NewsBannerAdapter extends DelegateAdapter.Adapter<NewsBannerAdapter.BannerViewHolder> {

    private Context context;
    private List<SpecialTopicNew> banners;
    /**
     * Created inside the holder constructor, so it stays null until the first holder is inflated
     * and is replaced if another holder is made.
     */
    private BannerPagerAdapter pagerAdapter;

    public NewsBannerAdapter(Context context){
        this.context = context;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        private LoopViewPager bannerPager;

        private View rootView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;

            bannerPager = itemView.findViewById(R.id.viewpager);
            // The page gap is 5 raw pixels. Three pages on each side of the current one are kept
            // alive, which lets the scale transformer draw the neighbouring pages.
            bannerPager.setPageMargin(5);
            bannerPager.setOffscreenPageLimit(3);
            bannerPager.setPageTransformer(false, new ScaleDepthPageTransformer());

            pagerAdapter = new BannerPagerAdapter(context);
            bannerPager.setAdapter(pagerAdapter);

            SkinManager.getInstance().injectSkin(rootView);
        }
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        holder.rootView.setBackgroundResource(ResourceUtils.getColor(R.color.cor_public_title_bg));
        // The pager is started again on every bind of this row.
        holder.bannerPager.start();

    }

    @Override
    public int getItemCount() {
        // Always one row, even when there are no banners, so the pager area is still laid out.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_banner_fragment_news, parent, false));
    }

    /**
     * Replacing the list and calling notifyDataSetChanged makes the pager rebuild its pages from
     * the new list.
     */
    public void setBanners(List<SpecialTopicNew> banners) {
        this.banners = banners;
        if(pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This row reports view type 0.
        return 0;
    }

    public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener{

        private Context context;

        public BannerPagerAdapter(Context context){
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reads the outer adapter's list, so the count follows the latest setBanners call.
            return banners == null ? 0: banners.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every existing page count as stale, so
            // notifyDataSetChanged destroys and recreates all of them.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the inflated view itself, matching what instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position){
            // Inflated without a parent and then added to the container by hand, because a
            // PagerAdapter must add its page views itself.
            View view = View.inflate(context,R.layout.layout_banner_fragment_news_item, null);
            ImageView image = view.findViewById(R.id.image);
            ImageLoader2.displayUrlWithPlaceholder(image, banners.get(position).getThumbnail_url(), ResourceUtils.getDrawable(R.drawable.img_news_banner_default));
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setText(banners.get(position).getTitle());
            // The tag holds the page position so the click handler can look up the banner.
            image.setTag(position);
            image.setOnClickListener(this);
            container.addView(view);
            return view;
        }

        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.image) {
                int position = (int) v.getTag();
                SpecialTopicNew item = banners.get(position);
                if(item != null) {
                    // The event is reported only when the banner entry is not null.
                    EventReporter.reportBatch("头条", null, EventReporter.getResourceString(NewsBannerAdapter.this.context, R.string.log_news_list));
                }
                // Opens the detail page using the banner's URL, rowkey and channel, passing
                // Boolean.FALSE as the flag.
                PageRouter.openNewsWithThumbnail(context, banners.get(position).getDetails_url(), Boolean.FALSE, item.getRowkey(), item.getChannel());
            }
        }

    }
}
