/*
 * Advances the pager one page every INTERVAL milliseconds while running and wraps from the last
 * page to the first. A single Runnable reposts itself through the view's message queue. start()
 * and stop() set or clear the running flag and drop any pending post. A finger down pauses the
 * timer, and lifting or cancelling restarts a full interval. Attaching to or detaching from the
 * window drops and re-arms the pending post.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播的 ViewPager: start() 后每隔一段时间翻到下一页, 到最后一页后回到第一页;
 * 手指按下时暂停, 抬起后继续.
 */
public class LoopViewPager extends ViewPager {

    private static final long INTERVAL = 4000L;

    private boolean running;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (running && adapter != null && adapter.getCount() > 1) {
                // The page index wraps around. With 3 pages, item 2 gives (2+1)%3 = 0, and that
                // jump skips the animation (next != 0 is false), so the pager does not scroll back
                // across every page.
                int next = (getCurrentItem() + 1) % adapter.getCount();
                setCurrentItem(next, next != 0);
            }
            // The post is repeated even with zero or one page, so the timer keeps ticking and
            // starts advancing once the adapter has more pages.
            if (running) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Any pending post is cleared first so that repeated start() calls never queue two
        // runnables and double the pace.
        stop();
        running = true;
        postDelayed(nextPage, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the pending post is removed; running stays true so the matching up or cancel
            // event re-arms it.
            removeCallbacks(nextPage);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (running) {
                removeCallbacks(nextPage);
                // A full interval restarts after the finger lifts, so the page does not flip right
                // after a manual swipe.
                postDelayed(nextPage, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the post before super detaches stops it firing on a detached view; running
        // stays set so that reattaching resumes the rotation.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(nextPage);
            postDelayed(nextPage, INTERVAL);
        }
    }
}
