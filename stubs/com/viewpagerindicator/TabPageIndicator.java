// Stand-in for ViewPagerIndicator com.viewpagerindicator.TabPageIndicator (served only as an apklib), own code written from the callers: a horizontally scrolling row of tabs titled by the pager adapter's page titles; a tap selects the page, and the selected tab follows the pager.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabPageIndicator extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selectedIndex;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentItem(position);
        }
    };

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager == pager) return;
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(pageListener);
        rebuildTabs();
        setCurrentItem(pager.getCurrentItem());
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    private void rebuildTabs() {
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) return;
        int count = adapter.getCount();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) viewPager.setCurrentItem(index);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
    }

    private void setCurrentItem(int index) {
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && tabs.getChildCount() != adapter.getCount()) rebuildTabs();
            if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index);
        }
        selectedIndex = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(selected ? 1.0f : 0.6f);
        }
        final View selectedTab = tabs.getChildAt(index);
        if (selectedTab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(selectedTab.getLeft() - (getWidth() - selectedTab.getWidth()) / 2, 0);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(selectedIndex);
        if (!(tab instanceof TextView)) return;
        // A line under the selected tab, in its text colour.
        indicatorPaint.setColor(((TextView) tab).getCurrentTextColor());
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(tab.getLeft(), getHeight() - lineHeight, tab.getRight(), getHeight(), indicatorPaint);
    }
}
