/*
 * Shows a full-width bottom sheet that lists the items of a SelectBean, with an optional title, an
 * optional tappable tip line and a bottom button that closes it. The constructor inflates and
 * skins the layout, configures the window, fills the header and footer, and attaches ItemAdapter,
 * which reads selectData on every bind. Building the window already dims the host activity, and
 * dismiss() is what restores it. A tap on a row is passed by position to the ItemClickListener,
 * and the window stays open.
 */
package com.ixsaren.jcstock.view.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.zhy.changeskin.SkinManager;

import java.io.Serializable;
import java.util.List;

public class SelectedBottomPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Host activity. Its window is dimmed and restored here, and it supplies strings and the
     * context for page routing and size conversion.
     */
    private Activity activity;
    private View contentView;
    private RecyclerView recyclerView;
    private TextView titleText;
    private TextView bottomTipsView;
    private TextView bottomButton;
    private View dividerView;

    /**
     * May be null, in which case item taps are ignored.
     */
    private ItemClickListener itemClickListener;
    /**
     * Held by reference and read by the header setup, the click handler and every adapter bind, so
     * rows bound later see its current contents.
     */
    private SelectBean selectData;

    public SelectedBottomPopupWindow(Activity activity, SelectBean selectData, ItemClickListener listener) {
        this.activity = activity;
        this.selectData = selectData;
        this.itemClickListener = listener;

        // Inflated with no parent, so the popup's own width and height settings below decide its
        // size.
        contentView = View.inflate(activity, R.layout.layout_selected_bottom_popupwindow, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        // initViews looks up children of contentView, so the layout must be inflated and set
        // before it runs.
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        setAnimationStyle(R.style.custom_anim_pop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        //必须，点击外部按返回健才该应隐藏
        this.setBackgroundDrawable(new BitmapDrawable());
        // This second call replaces the style set at the top of the method, so anim_menu_bottombar
        // is the one in effect.
        this.setAnimationStyle(R.style.anim_menu_bottombar);

        //显示PopupWindow时，背景变暗
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // The alpha of 0.5 and FLAG_DIM_BEHIND are applied to the activity window at construction,
        // before any show call. dismiss() sets alpha back to 1 and clears the flag, so each
        // instance needs to end with a dismiss().
        params.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    private void initViews() {
        titleText = contentView.findViewById(R.id.tv_title);
        dividerView = contentView.findViewById(R.id.v_divide_top);
        recyclerView = contentView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bottomTipsView = contentView.findViewById(R.id.tv_bottom_tips);
        bottomButton = contentView.findViewById(R.id.tv_bottom_btn);

        bottomTipsView.setOnClickListener(this);
        bottomButton.setOnClickListener(this);

        // An empty title hides both the title and the top divider together.
        if (StringUtils.isEmpty(selectData.title)) {
            titleText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else {
            titleText.setText(selectData.title);
        }

        // VISIBLE is set explicitly in the other branch, so the tip line shows regardless of its
        // layout default.
        if (StringUtils.isEmpty(selectData.bottomTips)) {
            bottomTipsView.setVisibility(View.GONE);
        } else {
            bottomTipsView.setVisibility(View.VISIBLE);
            bottomTipsView.setText(selectData.bottomTips);
        }
        // The adapter is set here in the constructor, which is what lets updateListHeight call
        // getAdapter() without a null check.
        ItemAdapter adapter = new ItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Resolves a string resource through the host activity.
     */
    public String getString(int resId) {
        return activity.getString(resId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //去除PopupWindow的时候透明度恢复正常
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    /**
     * 最多显示5行Item，超出内容使用列表滚动
     * @param moreThan5Line
     */
    public void updateListHeight(boolean moreThan5Line) {
        // Applies only when the caller asks and there are more than five items. Rows hidden by
        // showItem still count. Otherwise the list keeps its layout height.
        if (moreThan5Line && recyclerView.getAdapter().getItemCount() > 5) {
            // The cast requires the RecyclerView to sit directly in a LinearLayout in the popup
            // layout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // Five rows of 51 plus 30, each converted by DensityUtils.toPx. If toPx gives 102 for
            // 51 and 60 for 30, the height is 102*5+60 = 570 pixels.
            params.height = DensityUtils.toPx(activity, 51.0F) * 5 + DensityUtils.toPx(activity, 30.0F);
            recyclerView.setLayoutParams(params);
        }
    }

    /**
     * 简单Item点击回调
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bottom_tips:{
                // Without a URL the tip does nothing, and the window stays open after a tap either
                // way.
                if (StringUtils.isEmpty(selectData.bottomTipsUrl)) {
                    return;
                }
                // The skin query parameters from AppSession are appended directly after the URL
                // text.
                PageRouter.openBrowserUrl(activity, selectData.bottomTipsUrl+AppSession.buildWebSkinParams(true));
            }
            break;
            case R.id.tv_bottom_btn:{
                // Goes through the overridden dismiss(), so the activity window's alpha and dim
                // flag are restored too.
                dismiss();
            }
            break;
        }
    }

    /** 设置成全屏 */
    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 (N) the height becomes the screen height minus the bottom of the anchor's
        // visible area, so the sheet fills the space below the anchor; 1920 − 300 gives 1620
        // pixels. Older versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * One row. content is always shown and content2 only when non-empty. showItem false hides the
     * row's layout without removing it from the count or shifting positions.
     */
    public static class SelectItem implements Serializable {
        /** 主标题 */
        public String content;
        /** 副标题 */
        public String content2;
        /** 是否显示 */
        public boolean showItem = true;
    }

    /**
     * A null itemList gives an empty list, and a null selectedPos means no row shows the check
     * icon. bottomTipsUrl is only reachable when bottomTips is non-empty, because the tip view is
     * hidden otherwise.
     */
    public static class SelectBean implements Serializable {
        /** 标题 */
        public String title;
        /** 列表 */
        public List<SelectItem> itemList;
        /** 选中的条目 */
        public Integer selectedPos;
        /** 底部提示 */
        public String bottomTips;
        /** 底部提示url */
        public String bottomTipsUrl;
    }

    /**
     * A non-static inner class, so it reads the outer selectData and itemClickListener at bind and
     * click time.
     */
    class ItemAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so row layout params come from the
            // RecyclerView. Skin is injected per row because rows did not exist when contentView
            // was skinned.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_select_popupwindow, parent, false);
            SkinManager.getInstance().injectSkin(itemView);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Every visibility below is set in both branches, since recycled holders keep the
            // state of the row they last showed.
            itemViewHolder.contentText.setText(selectData.itemList.get(position).content);
            if (StringUtils.isEmpty(selectData.itemList.get(position).content2)) {
                itemViewHolder.subContentText.setVisibility(View.GONE);
            } else {
                itemViewHolder.subContentText.setVisibility(View.VISIBLE);
                itemViewHolder.subContentText.setText(selectData.itemList.get(position).content2);
            }
            // A null selectedPos never matches. A selectedPos of 2 puts the icon on position 2
            // only.
            if (selectData.selectedPos != null && selectData.selectedPos.intValue() == position) {
                itemViewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.selectIcon.setVisibility(View.GONE);
            }
            // The lambda keeps the position passed to this bind and reports that position to the
            // listener.
            itemViewHolder.itemLayout.setOnClickListener(view -> notifyItemClick(position, view));
            // A hidden row still occupies its position; only its inner layout goes GONE.
            if (selectData.itemList.get(position).showItem) {
                itemViewHolder.itemLayout.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.itemLayout.setVisibility(View.GONE);
            }
        }

        private void notifyItemClick(int position, View itemView) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows rather than an exception.
            return selectData.itemList == null ? 0 : selectData.itemList.size();
        }

        /**
         * Looks up the row's views once per created holder, so binds only set text and visibility.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            public ViewGroup itemLayout;
            public TextView contentText;
            public TextView subContentText;
            public ImageView selectIcon;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                itemLayout = itemView.findViewById(R.id.layout_item);
                contentText = itemView.findViewById(R.id.tv_content);
                subContentText = itemView.findViewById(R.id.tv_content2);
                selectIcon = itemView.findViewById(R.id.img_select);
            }
        }
    }
}
