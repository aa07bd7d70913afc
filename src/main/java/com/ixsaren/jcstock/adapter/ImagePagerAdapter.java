/*
 * Pages through a list of image URLs in a ViewPager. instantiateItem inflates a page with a photo
 * view and a page indicator, starts loading that page's image, and returns the page view itself as
 * the page key. isViewFromObject and destroyItem both rely on that key being the view. The URL
 * list is the caller's own list, held by reference.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixsaren.jcstock.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.senab.photoview.PhotoView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    List<String> imageUrls = null;
    private Context context = null;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;


    public ImagePagerAdapter(Context context, List<String> imageUrls, ImageLoader imageLoader) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so the identity check is
        // enough.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            View pageView = (View) object;
            PhotoView iv = (PhotoView) pageView.findViewById(R.id.iv_photo);
            // Cancelling the pending load first keeps a late image from landing in a page that is
            // being thrown away.
            imageLoader.cancelDisplayTask(iv);
            ((ViewPager) container).removeView(pageView);
        }

    }

    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = inflater.inflate(R.layout.pageritem_image, null);
        // 加载显示图片
        PhotoView iv = (PhotoView) pageView.findViewById(R.id.iv_photo);
        // 设置页数
        TextView tvIndicator = ((TextView) pageView.findViewById(R.id.textViewIndicator));
        // For example, the third page of five shows "3/5".
        tvIndicator.setText((position + 1) + "/" + imageUrls.size());
        imageLoader.displayImage(imageUrls.get(position), iv);

        // -1 for both width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(pageView, -1, -1);
        return pageView;
    }
}// end class
