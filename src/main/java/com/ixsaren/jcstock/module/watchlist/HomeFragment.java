package com.ixsaren.jcstock.module.watchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.WatchListBinding;

/**
 * 自选: the watchlist tab of the main page. Each label gets one WatchlistFragment page, with the
 * "All" label first.
 */
public class HomeFragment extends JCBaseFragment {

    private WatchListBinding binding;
    private final List<OptionalLabelInfo> labels = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WatchListBinding.inflate(inflater, container, false);
        binding.titleLayout.tvTitle.setText(R.string.log_option);
        binding.titleLayout.imgRightOne.setOnClickListener(v -> PageRouter.openSearch(getContext(), null));

        OptionalLabelInfo all = new OptionalLabelInfo();
        all.setLabelName(getString(R.string.str_amount_all));
        all.setLabel("all");
        labels.add(all);
        // no labels saved yet (none fetched): the "all" tab alone
        OptionalLabelList saved = AppSession.getInstance().getOptionalLabels();
        if (saved != null && saved.getLabelJson() != null) labels.addAll(saved.getLabelJson());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return new WatchlistFragment(labels.get(position));
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(labels.get(position).getLabelName())).attach();
        return binding.getRoot();
    }
}
