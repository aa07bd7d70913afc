/*
 * Shows a sticky header row with a date and the title of the currently selected tab. Tapping the
 * tag opens a dimmed popup list of every tab title. Picking an entry stores its index in the
 * static selectedTab, rebinds the header, and tells the presenter through onPageChanged. The row
 * exists only while the date string is non-empty.
 */
package com.ixsaren.jcstock.adapter.news;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.news.NewsContract;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.zhy.changeskin.SkinManager;

public class NewsTabFilterAdapter extends DelegateAdapter.Adapter<NewsTabFilterAdapter.TabHeaderViewHolder> implements View.OnClickListener {

    /**
     * This field is static, so every instance of the adapter reads and writes the same index. It
     * indexes tabTitles directly when binding.
     */
    public static int selectedTab = 0;
    private String date;
    private Context context;
    private String[] tabTitles;
    private NewsContract.NewsPresenter tabListener;
    private PopupWindow popupWindow;

    public NewsTabFilterAdapter(Context context, String date, NewsContract.NewsPresenter listener){
        this.context = context;
        this.date = date;
        this.tabListener = listener;
        // Tab titles are read once from the string array, and popup entries map to indexes in this
        // same array.
        tabTitles = context.getResources().getStringArray(R.array.search_tab_title);
    }

    class TabHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView tagView;
        private View rootView;

        public TabHeaderViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.tv_timeline_date);
            tagView = itemView.findViewById(R.id.tv_tag);

            rootView = itemView;

            SkinManager.getInstance().injectSkin(rootView);
        }
    }

    private void showTabPopup(View view){
        // A new popup and list are built on every tap of the tag.
        View tabView = LayoutInflater.from(context).inflate(R.layout.popwindow_layout_order_queue,null);
        BubbleLayout popmenuContainer = tabView.findViewById(R.id.bubblelayout);
        popmenuContainer.setBubbleColor(context.getResources().getColor(ResourceUtils.getColor(R.color.cor_pop_bg_white)));
        // The popup is focusable and gets a background drawable below, so a touch outside it or
        // the back key dismisses it.
        PopupWindow popupWindow = new PopupWindow(tabView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListViewWithMaxHeight popupMenuList = tabView.findViewById(R.id.lv_stock_list1);
        int itemHeight = 600;
        popupMenuList.setMaxHeight(itemHeight);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.layout_text_view_item, R.id.tv_name, tabTitles);
        popupMenuList.setAdapter(adapter);
        popupMenuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The index is stored before notifyDataSetChanged, so the rebound header already
                // shows the chosen title when the presenter is told. Dismissing also restores the
                // window dimming.
                selectedTab = i;
                notifyDataSetChanged();
                tabListener.onPageChanged(selectedTab);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is shifted 20 dp to the left of the tag.
        popupWindow.showAsDropDown(view, -DensityUtils.dpToPx(context, 20), 0);
        // The window is dimmed only when the context is an Activity: alpha 0.8 with
        // FLAG_DIM_BEHIND. The dismiss listener puts alpha back to 1 and clears the flag. With any
        // other context no dismiss listener is set.
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.alpha = 0.8f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(layoutParams);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                    layoutParams.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(layoutParams);
                }
            });
        }
    }

    public boolean hasNoItems() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-empty date is supplied; after that the header counts as one row.
        return TextUtils.isEmpty(date)?0:1;
    }

    @Override
    public void onBindViewHolder(TabHeaderViewHolder holder, int position) {
        holder.dateView.setText(date);
        // Uses the shared static index, so selectedTab must stay within the bounds of this
        // adapter's title array.
        holder.tagView.setText(tabTitles[selectedTab]);
        holder.tagView.setOnClickListener(this);
        holder.rootView.setBackgroundResource(ResourceUtils.getColor(R.color.white));
    }

    @Override
    public TabHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.time_line_group, parent, false));
    }

    @Override
    public void onClick(View view) {
        // Only the tag view opens the popup.
        if(view.getId() == R.id.tv_tag) {
            showTabPopup(view);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The header sticks to the start of the list while the content below it scrolls.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper(true);
        return stickyLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // This header reports view type 8, the same type NewsTimelineAdapter uses.
        return 8;
    }
}
