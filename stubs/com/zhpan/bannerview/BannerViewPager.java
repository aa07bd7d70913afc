// Stand-in for BannerViewPager (zhpan) com.zhpan.bannerview.BannerViewPager (not served by Maven Central), own code written from the callers: a ViewPager2 showing the pages of a BaseBannerAdapter, with an optional reveal of the neighbouring pages, a margin between pages and, when auto play is on, a timed turn to the next page while the host lifecycle is started.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private boolean autoPlay = true;
    private int interval = 3000;
    private boolean looping;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Pauses auto play while the host is stopped and stops it when the host is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START && looping) scheduleLoop();
            else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacks(turnPage);
        });
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** The pages carry no indicator here; the slide mode is accepted for the caller's setup. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** No indicator is drawn; the colours are accepted for the caller's setup. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    /** Pages show side by side through setRevealWidth; the style flag itself changes nothing more. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** Lets the neighbouring pages show by the given widths at the left and right. */
    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View inner = pager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            inner.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    /** Shows the given items as the pages, starting from the first. */
    public void create(List<? extends T> data) {
        if (adapter == null) throw new IllegalStateException("setAdapter must come before create");
        adapter.setData(data);
        pager.setCurrentItem(0, false);
    }

    public void refreshData(List<? extends T> data) {
        if (adapter != null) adapter.setData(data);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void startLoop() {
        looping = true;
        scheduleLoop();
    }

    private void scheduleLoop() {
        handler.removeCallbacks(turnPage);
        if (autoPlay) handler.postDelayed(turnPage, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
