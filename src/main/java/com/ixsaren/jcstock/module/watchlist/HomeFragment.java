/*
 * Shows each watchlist label as a ViewPager2 page, with tab titles taken from the label names. The
 * label list is first built from the session's cached labels, then replaced when the overview
 * request answers with message 352; that answer is also saved to user preferences as JSON. Coming
 * back from the label manager sends a new request and remembers which label to select once the
 * answer arrives. Page ids come from label keys, so a page's fragment stays with its label rather
 * than with its position.
 */
package com.ixsaren.jcstock.module.watchlist;

import android.content.Intent;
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
import com.ixsaren.jcstock.LabelManagerActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.databinding.WatchListBinding;

/**
 * 自选: the watchlist tab of the main page. Each label gets one WatchlistFragment page, with the
 * "All" label first. The labels are fetched on creation and after the label manager (the drag image opens it),
 * and kept by name, as StockClassificationFragment keeps them.
 */
public class HomeFragment extends JCBaseFragment {

    private WatchListBinding binding;
    private static final int REQUEST_LABEL_MANAGER = 1001;
    private final List<OptionalLabelInfo> labels = new ArrayList<>();
    /**
     * Cleared after each label answer, whether or not a tab matched it.
     */
    private String pendingLabel; // the label manager's last synced label, shown once the labels arrive

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WatchListBinding.inflate(inflater, container, false);
        binding.titleLayout.tvTitle.setText(R.string.log_option);
        binding.titleLayout.imgRightOne.setOnClickListener(v -> PageRouter.openSearch(getContext(), null));
        binding.imgDrag.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), LabelManagerActivity.class), REQUEST_LABEL_MANAGER));
        // Fills labels before the adapter is set, so the first layout already has the cached
        // labels, or "All" alone.
        setLabels(AppSession.getInstance().getOptionalLabels());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Each page gets its label object when it is created; a page already made for an
                // id keeps the label it was built with.
                return new WatchlistFragment(labels.get(position));
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }

            @Override
            public long getItemId(int position) {
                // The id comes from the hash of the label key; two keys with the same hash would
                // share an id.
                return labels.get(position).getLabel().hashCode();
            }

            @Override
            public boolean containsItem(long itemId) {
                // Must agree with getItemId, because FragmentStateAdapter uses it after a data
                // change to drop pages whose label is gone.
                return labels.stream().anyMatch(l -> l.getLabel().hashCode() == itemId);
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(labels.get(position).getLabelName())).attach();
        // This fragment is the callback, so the answer arrives in onSuccess.
        StockRequestFactory.getInstance(getContext()).requestStockOverview(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted, but result data is needed; a return with no intent sends no
        // request and leaves the tabs as they were.
        if (requestCode == REQUEST_LABEL_MANAGER && data != null) {
            pendingLabel = data.getStringExtra("curLabel");
            StockRequestFactory.getInstance(getContext()).requestStockOverview(this);
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only what 352 with a non-null payload is handled, and that payload is cast to
        // OptionalLabelList.
        if (msg.what == 352 && msg.obj != null) {
            // The server's label list is saved as it came, before "All" is added.
            UserPreferences.getInstance().setLabelJson(JsonUtils.writeJson(msg.obj));
            setLabels((OptionalLabelList) msg.obj);
            binding.viewPager.getAdapter().notifyDataSetChanged();
            // Matches display names, not keys; if several tabs match, the last one wins. Passing
            // false jumps to the tab without animation.
            for (int i = 0; i < labels.size(); i++)
                if (labels.get(i).getLabelName().equals(pendingLabel)) binding.viewPager.setCurrentItem(i, false);
            pendingLabel = null;
        }
    }

    /** "All" first, then the labels given (none saved yet: the "all" tab alone); a label named like "All" takes its place. */
    private void setLabels(OptionalLabelList saved) {
        // Keyed by display name, so a later label with the same name replaces the earlier object
        // but keeps its place; for example, labels "A", "B", "A" give the tabs All, A (the second
        // object), B.
        LinkedHashMap<String, OptionalLabelInfo> byName = new LinkedHashMap<>();
        OptionalLabelInfo all = new OptionalLabelInfo();
        all.setLabelName(getString(R.string.str_amount_all));
        all.setLabel("all");
        byName.put(all.getLabelName(), all);
        if (saved != null && saved.getLabelJson() != null)
            for (OptionalLabelInfo info : saved.getLabelJson()) byName.put(info.getLabelName(), info);
        // labels is changed in place because the adapter and the tab mediator both read this same
        // list.
        labels.clear();
        labels.addAll(byName.values());
    }
}
