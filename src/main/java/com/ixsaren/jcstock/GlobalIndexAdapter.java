/*
 * Supplies an ExpandableListView with six fixed groups whose titles come from string resources and
 * whose child counts are fixed per group. Group rows get a title, or "--" when a position has
 * none, and hide the divider above the first group and the arrow image. Child rows only inflate
 * their layout and cache its views in a holder. Both row kinds reuse the recycled view through a
 * holder kept in its tag, and apply the current skin on every bind.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 国际指数菜单条目适配器
 */
public class GlobalIndexAdapter extends BaseExpandableListAdapter {
    /**
     * Taken from the fragment's activity in the constructor and used for inflating rows and
     * reading titles, so the fragment must already be attached when the adapter is built.
     */
    private Context context;
    private List<String> groupTitles = null;

    public GlobalIndexAdapter(Fragment fragment) {
        context = fragment.getActivity();
    }

    /**
     * Maps group positions 0 to 5 to localized titles; any other position yields null, which
     * getGroupView replaces with "--".
     */
    private String getGroupTitle(int groupPosition) {
        if (groupPosition == 0) {
            return context.getString(R.string.str_always);
        } else if (groupPosition == 1) {
            return context.getString(R.string.str_asia_index);
        } else if (groupPosition == 2) {
            return context.getString(R.string.str_europe_index);
        } else if (groupPosition == 3) {
            return context.getString(R.string.str_america_index);
        } else if (groupPosition == 4) {
            return context.getString(R.string.str_foreign_exchange_market);
        } else if (groupPosition == 5) {
            return context.getString(R.string.str_rmb_spot);
        } else {
            return null;
        }
    }

    public void setGroupTitles(List<String> groupTitles) {
        this.groupTitles = groupTitles;
    }

    /**
     * A recycled view already carries its holder in the tag, so the lookups run only when a row is
     * first inflated.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder childV;
        if (view == null) {
            childV = new ChildViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_global_index, null);
            childV.flagView = (ImageView) view.findViewById(R.id.iv_nation_flag);
            childV.nameView = (TextView) view.findViewById(R.id.tv_name);
            childV.priceView = (TextView) view.findViewById(R.id.tv_price);
            childV.riseRateView = (TextView) view.findViewById(R.id.tv_rise_rate);
            view.setTag(childV);
        } else {
            childV = (ChildViewHolder) view.getTag();
        }
        // Runs on every bind, not only on inflation, so a recycled row picks up a skin that
        // changed after it was created.
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
        return view;

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (view == null) {
            holder = new GroupViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.expandlist_title, null);
            holder.titleView = (TextView) view.findViewById(R.id.list_title_name_tv);
            holder.descriptionView = (TextView) view.findViewById(R.id.descripe_tv);
            holder.arrowView = (ImageView) view.findViewById(R.id.left_img);
            view.setTag(holder);
            // The holder is stored by reference, so filling this field after setTag still reaches
            // the tagged holder.
            holder.dividerView = (LinearLayout) view.findViewById(R.id.ll_divider_lines);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        // Only the first group hides its divider; the branch must set both states because recycled
        // views may carry either one.
        if (groupPosition == 0) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        if (getGroupTitle(groupPosition) != null) {
            holder.titleView.setText(getGroupTitle(groupPosition));
        } else {
            holder.titleView.setText("--");
        }

        // findViewById returns null when the inflated layout has no view with that id, hence the
        // check before hiding it.
        if (holder.arrowView != null) {
            holder.arrowView.setVisibility(View.GONE);
        }

        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
        return view;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return "";
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    /**
     * The counts must match getGroupCount: group 0 has 4, group 1 has 9, group 2 has 8, and groups
     * 3 to 5 have 5 each, 36 children in all. A negative position falls through to 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return 4;
        } else if (1 == groupPosition) {
            return 9;
        } else if (2 == groupPosition){
            return 8;
        } else if(groupPosition > 2) {
            return 5;
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return "";
    }

    /**
     * Must stay in step with the branches of getGroupTitle and getChildrenCount, which both assume
     * positions 0 to 5.
     */
    @Override
    public int getGroupCount() {
        return 6;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are the bare positions, which stay stable only because the group and child structure
     * never changes.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder {
        public ImageView flagView;
        public TextView nameView;
        public TextView priceView;
        public TextView riseRateView;

    }

    class GroupViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView arrowView;
        public LinearLayout dividerView;
    }
}
