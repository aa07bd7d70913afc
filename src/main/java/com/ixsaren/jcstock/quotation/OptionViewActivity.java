/*
 * Shows an option chain screen titled with the name of the stock passed in the intent, and keeps a
 * set of horizontal scroll views aligned. Scrollers register once and are then posted to the
 * header's current offset. syncScroll moves every registered scroller except the active one to the
 * reported position. The header registers itself in onCreate, and registerScrollView reads
 * binding, so no row may register before onCreate has run.
 */
package com.ixsaren.jcstock.quotation;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.busi.POJO.MarketBean;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OptionViewBinding;

/**
 * Option chain of the stock in the "stockbasicinfo" extra. The header scroll view the user drags
 * moves every registered row scroll view with it.
 */
public class OptionViewActivity extends JCFragmentActivity {

    private OptionViewBinding binding;
    private CHScrollView activeScrollView;
    /**
     * Registered scrollers. The contains check keeps a row that registers again from being listed,
     * and moved, twice.
     */
    private final List<CHScrollView> scrollViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OptionViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MarketBean stock = (MarketBean) getIntent().getSerializableExtra("stockbasicinfo");
        if (stock != null) {
            binding.activityTitle.setText(stock.getName());
        }
        binding.ibBack.setOnClickListener(v -> finish());
        registerScrollView(binding.itemScrollTitle);
    }

    public void registerScrollView(CHScrollView scrollView) {
        if (!scrollViews.contains(scrollView)) {
            scrollViews.add(scrollView);
        }
        // A row bound later takes the offset of the header.
        scrollView.post(() -> scrollView.scrollTo(binding.itemScrollTitle.getScrollX(), 0));
    }

    public CHScrollView getActiveScrollView() {
        return activeScrollView;
    }

    public void setActiveScrollView(CHScrollView scrollView) {
        activeScrollView = scrollView;
    }

    /**
     * Every registered scroller other than the active one animates to (l, t); if no active
     * scroller is set, all of them, the header included, are moved.
     */
    public void syncScroll(int l, int t, int oldl, int oldt) {
        for (CHScrollView scrollView : scrollViews) {
            if (scrollView != activeScrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
    }
}
