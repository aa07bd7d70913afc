package com.ixsaren.jcstock.hktrade.trade.shortstock;

import android.os.Bundle;

import com.ixsaren.jcstock.JCFragmentActivity;

import app.databinding.ActivityShortListBinding;

/**
 * Stocks that can be sold short, in the list of ShortStockListAdapter.
 */
public class ShortListActivity extends JCFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShortListBinding binding = ActivityShortListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setAdapter(new ShortStockListAdapter(this, false));
    }
}
