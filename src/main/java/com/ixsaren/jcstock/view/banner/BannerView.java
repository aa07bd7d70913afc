/*
 * Hosts an inner ViewPager whose adapter reads dataList and asks the creator for one view per
 * position. setDataList replaces the items and returns to page 0. startScroll arms a
 * self-reposting task that advances one page every SCROLL_INTERVAL ms and wraps to the first page.
 * The task stops rescheduling when scrolling is false or there are fewer than two items, and
 * detaching from the window clears the flag and the pending post.
 */
package com.ixsaren.jcstock.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播横幅: 每项的视图由 BannerItemCreator 创建, startScroll 后每隔几秒自动翻到下一页, 到最后一页后回到第一页.
 * 离开窗口时停止轮播.
 */
public class BannerView<T> extends FrameLayout {

    private static final long SCROLL_INTERVAL = 4000L;

    /** 为每一项创建视图 */
    public interface BannerItemCreator<T> {
        View createView(T item, int index, ViewGroup parent);
    }

    private final ViewPager viewPager;
    /**
     * A copy owned by the view; the adapter reads its positions directly from this list.
     */
    private final List<T> dataList = new ArrayList<>();
    private BannerItemCreator<T> creator;
    private boolean scrolling;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = dataList.size();
            // When the count drops below 2, the task ends without reposting, so startScroll must
            // be called again to resume.
            if (scrolling && count > 1) {
                // The move to the first page is animated too; with 3 items, page 2 goes to (2+1)%3
                // = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // creator must be set before items are supplied, because every page view comes
                // from it.
                View view = creator.createView(dataList.get(position), position, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so the
                // pages are rebuilt from the new data.
                return POSITION_NONE;
            }
        });
    }

    public void setViewFactory(BannerItemCreator<T> creator) {
        this.creator = creator;
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // The adapter is notified before setCurrentItem so the pager has the new count when it
        // moves to page 0.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
    }

    public void startScroll() {
        // A pending task is removed first so that repeated calls do not run two tasks.
        removeCallbacks(scrollTask);
        scrolling = true;
        postDelayed(scrollTask, SCROLL_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
