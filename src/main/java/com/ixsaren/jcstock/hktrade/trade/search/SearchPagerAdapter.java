/*
 * Backs a two-page pager of stock search lists. Page 0 is built with type 0 and page 1 with type
 * 1, both for the same market, and each is titled by a string resource at the same index.
 */
package com.ixsaren.jcstock.hktrade.trade.search;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixsaren.jcstock.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = null;
    private List<StockSearchFragment> fragments = new ArrayList<>();

    public SearchPagerAdapter(FragmentManager fm, Context context, int market) {
        super(fm);
        fragments.add(StockSearchFragment.newInstance(0, market));
        fragments.add(StockSearchFragment.newInstance(1, market));
        // Titles are kept in the same order as the fragments, so position 0 and position 1 each
        // pair a page with its title; any other position throws.
        titles = new String[] {context.getString(R.string.str_recent), context.getString(R.string.str_stock)};
    }

    @Override
    public StockSearchFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
