/*
 * Shows market index cells in a RecyclerView, three to a screen width. It can run in a loop mode
 * that repeats the items many times for endless scrolling, or in an edit mode that adds one
 * trailing cell. getItemCount and getItemViewType work together to map each adapter position onto
 * a real item or onto the edit cell. Tapping an index opens its detail screen, and tapping the
 * edit cell opens the index editing screen. The item list is copied into the adapter's own list.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.MarketIndexActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class MarketIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_ITEM = 1;
    public final static int TYPE_EDIT = 2;
    private List<OptionalStockBasicInfo> items = null;
    private Fragment fragment;

    /**
     * Loop mode is checked before edit mode everywhere, so while looping no edit cell is added.
     * Neither flag's setter notifies the list, so a change shows on the next refresh.
     */
    private boolean loopEnabled = false;
    private boolean editMode = false;

    public MarketIndexAdapter(Fragment fragment) {
        this.fragment = fragment;
        items = new ArrayList<OptionalStockBasicInfo>();
    }

    // 印染必须有一个空指针检查
    private void bindText(TextView view, String text) {
        if (view != null) {
            if (text == null) {
                view.setText("- -");
            } else {
                view.setText(text);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (this.loopEnabled) {
            // Repeating the items 100 times lets the list scroll far in either direction. With 3
            // items there are 300 positions, and onBindViewHolder folds each one back with modulo.
            return this.items.size() * 100;
        } else if (editMode) {
            // The extra position past the last item is the edit cell that getItemViewType returns
            // as TYPE_EDIT.
            return items.size() + 1;
        } else {
            return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Outside loop mode, any position past the real items gets the edit cell type.
        if (this.loopEnabled || position < items.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_EDIT;
        }

    }

    /***
     * 判断是否为空
     */
    public boolean isEmpty() {
        // In edit mode the edit cell always counts as one entry, so a count of 1 means there are
        // no real items.
        if (editMode) {
            return getItemCount() == 1;
        } else {
            return getItemCount() == 0;
        }

    }


    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list
     * don't show here.
     */
    public void setItems(List<OptionalStockBasicInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IndexViewHolder) {
            IndexViewHolder viewHolder = (IndexViewHolder) holder;
            // Folds a looped position back onto a real index. With 3 items, position 7 maps to
            // index 1. The size-0 guard only avoids dividing by zero.
            int pos = position % (items.size() == 0 ? 1 : items.size());
            OptionalStockBasicInfo item = items.get(pos);
            String indexValue = AppUtils.formatFloatTwo(item.getLastPx());
            Float indexChangeValue = item.getRiseAndFallValue();
            String indexChangeRate = item.getRiseAndFallRate();
            String strIndexChange = null;
            if (indexChangeValue != null) {
                strIndexChange = AppUtils.formatFloatTwo(indexChangeValue);
                // A plus sign is added only for clearly positive changes. A value of zero, or one
                // at or below 1e-5, keeps its formatted text as it is.
                if (indexChangeValue > 1e-5 && !strIndexChange.isEmpty()) {
                    strIndexChange = "+" + strIndexChange;
                }
            }

            int color = AppUtils.getStockColor(indexChangeValue, item);

            if (viewHolder.valueText != null) {
                viewHolder.valueText.setText(indexValue);
                viewHolder.valueText.setTextColor(fragment.getResources().getColor(color));
            }
            bindText(viewHolder.nameText, item.getStockInfo().getName());
            TextSizeUtils.fitTextSizeRule27(viewHolder.nameText);
            bindText(viewHolder.changeValueText, strIndexChange);
            bindText(viewHolder.changeRateText, indexChangeRate);
            if (viewHolder.changeValueText != null)
                viewHolder.changeValueText.setTextColor(fragment.getResources().getColor(color));
            if (viewHolder.changeRateText != null)
                viewHolder.changeRateText.setTextColor(fragment.getResources().getColor(color));
            // The tag holds the real index rather than the looped position, so itemClickListener
            // can look the item up directly.
            viewHolder.rootView.setTag(pos);
            viewHolder.rootView.setOnClickListener(itemClickListener);
            viewHolder.nameText.setTextColor(fragment.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));
        } else {
            ((EditViewHolder) holder).editLayout.setOnClickListener(editClickListener);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = View.inflate(fragment.getContext(), R.layout.mark_index_item, null);
            // Each cell is one third of the screen width after subtracting 20 dp, and -1 makes it
            // fill the height. With a 1080 px screen and 20 dp converting to 60 px, each cell is
            // 340 px wide.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((DensityUtils
                    .getScreenWidth(fragment.getContext()) - DensityUtils.dp2px(fragment.getContext(), 20.0F))
                    / 3,
                    -1);
            view.setLayoutParams(params);
            SkinManager.getInstance().injectSkin(view);
            IndexViewHolder holder = new IndexViewHolder(view);
            return holder;
        } else {
            View view = View.inflate(fragment.getContext(), R.layout.mark_index_item_edit, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((DensityUtils
                    .getScreenWidth(fragment.getContext()) - DensityUtils.dp2px(fragment.getContext(), 20.0F))
                    / 3,
                    -1);
            view.setLayoutParams(params);
            SkinManager.getInstance().injectSkin(view);
            EditViewHolder holder = new EditViewHolder(view);
            return holder;
        }
    }

    /***
     * 设置循环播放
     * @param enable
     */
    public void setLoopEnabled(boolean enable) {
        this.loopEnabled = enable;
    }


    public class IndexViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView valueText;
        public TextView nameText;
        public TextView changeValueText;
        public TextView changeRateText;
        public LinearLayout indexLayout;

        public IndexViewHolder(View view) {
            super(view);
            rootView = view;
            valueText = (TextView) view.findViewById(R.id.market_index_value);
            nameText = (TextView) view.findViewById(R.id.market_index_name);
            changeValueText = (TextView) view.findViewById(R.id.market_index_change_value);
            changeRateText = (TextView) view.findViewById(R.id.market_index_change_rate);
            indexLayout = (LinearLayout) view.findViewById(R.id.ll_market_index);
        }
    }

    public class EditViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public LinearLayout editLayout;

        public EditViewHolder(View view) {
            super(view);
            rootView = view;
            editLayout = (LinearLayout) view.findViewById(R.id.ll_market_edit);
        }
    }


    View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Integer tag = (Integer) v.getTag();
            OptionalStockBasicInfo optional = (OptionalStockBasicInfo) (items.get(tag));
            // The item's stock type is set to "I" before the detail screen opens, so that screen
            // receives it as an index.
            optional.getStockInfo().setType("I");
            fragment.startActivityForResult(StockViewNewActivity.createIntent(fragment.getContext(), optional), 10);
        }
    };


    View.OnClickListener editClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            Intent intent = new Intent(fragment.getContext(), MarketIndexActivity.class);
            // This result goes to the hosting activity with request code 27. The index taps
            // instead use the fragment with request code 10.
            fragment.getActivity().startActivityForResult(intent, 27);
        }
    };


}
