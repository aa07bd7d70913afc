/*
 * Binds rows of an option quote table to a RecyclerView, where each row is a map from integer
 * column keys to text. Key 0 fills the name cell from the inflated layout, and keys 1 to
 * 2*pairCount fill value cells that the view holder builds in code as stacked pairs. Each pair is
 * laid out as a fixed-width column with a top cell, a one-pixel divider and a bottom cell, all
 * inside a horizontal scroll view that is registered with a hosting OptionViewActivity. Binding
 * applies displayMode to hide top or bottom cells, colors cells against reference keys, draws a
 * divider where key 0 crosses the threshold, shades rows on one side of selectedPosition and
 * scrolls each row to the shared scrollOffset. setData stores the rows and refreshes the list,
 * while setDisplayMode and setScrollOffset only store values that the next bind reads.
 */
package com.ixsaren.jcstock.quotation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.databinding.ListItemOptionBinding;
import app.ui.SkinResMapper;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Map;

public class StockOptionAdapter extends RecyclerView.Adapter<StockOptionAdapter.OptionViewHolder> {
    /**
     * One map per row. A row needs key 0 and the pair keys 1 to 2*pairCount, and for coloring it
     * also needs keys 3, 4, 2*pairCount+1 and 2*pairCount+2. The field stays null until setData
     * gets a non-null list, so getItemCount reports 0 until then.
     */
    private ArrayList<Map<Integer,String>> rows;
    private final Context context;
    /**
     * Horizontal scroll position in pixels that every row is moved to when it is bound, so all
     * rows stay aligned with one another.
     */
    private int scrollOffset = 0; // 偏移
    /**
     * Width in dp of each pair column and of each cell and divider inside it; it is converted to
     * pixels with DensityUtils.dp2px.
     */
    private final float itemWidthDp = 65; // 每项的宽度
    private final float itemHeightDp = 36; // 每项的高度
    /**
     * Number of top/bottom cell pairs per row. It fixes the holder arrays at 2*pairCount+1 cells
     * and pairCount+1 dividers, and it sets the keys of the two reference values.
     */
    private int pairCount = 0; // 每行的格子对数
    /**
     * Odd cell indexes are the top cell of each pair and even indexes are the bottom cell, so mode
     * 1 keeps the top cells and mode 2 keeps the bottom cells.
     */
    private int displayMode = 0; // 0=全显示 1=只显示奇数格，2=只显示偶数格
    /**
     * Key-0 value at which the section divider is drawn; null or 0 turns the divider logic off.
     */
    private Double threshold = 0d; // 阈值
    /**
     * Row index used as the boundary for the shading in display modes 1 and 2.
     */
    private int selectedPosition = 0; // 选中的item
    //选项条点击
    interface OptionClickListener {
        /**
         * col is 0 for a top cell or the first type label, and 1 for a bottom cell or the second
         * label.
         */
        void onOptionClick(int row, int col);
    }

    OptionClickListener listener;


    public StockOptionAdapter(Context context, int pairCount, OptionClickListener listener) {
        this.context = context;
        this.pairCount = pairCount;
        this.listener = listener;
    }

    //点击了一个格子
    private void onCellClick(int row, int col, View cellView) {
        if (listener != null) {
            // Maps a cell index to its side of the pair: index 3 gives (3-1)%2 = 0 for the top
            // cell, and index 4 gives 3%2 = 1 for the bottom cell.
            listener.onOptionClick(row, (col - 1) % 2);
        }
    }

    private void onTitleClick(int row, View cellView) {
        if (listener != null) {
            listener.onOptionClick(row, 0);
        }
    }

    private void onOtherClick(int row, View cellView) {
        if (listener != null) {
            listener.onOptionClick(row, 1);
        }
    }


    /**
     * 设置显示模式
     *
     * @param displayMode 0=全显示 1=只显示奇数格，2=只显示偶数格
     */
    public void setDisplayMode(int displayMode) {
        // Takes effect on the next bind, so rows already on screen change only after the list is
        // refreshed.
        this.displayMode = displayMode;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        ListItemOptionBinding binding;
        TextView[] cells;
        View[] dividers;

        public OptionViewHolder(@NonNull ListItemOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (context instanceof OptionViewActivity){
                OptionViewActivity activity = (OptionViewActivity) context;
                activity.registerScrollView(binding.itemScroll);
            }
            // Slot 0 of both arrays holds views from the layout; the loop fills all the other
            // slots.
            cells = new TextView[pairCount * 2 + 1];
            dividers = new View[pairCount + 1];
            cells[0] = binding.tvName;
            dividers[0] = binding.vOptionTypeDivider;
            LinearLayout llValues = binding.itemLlValues;
            // Clears any views the layout put in the values container, so only the columns built
            // below remain.
            llValues.removeAllViews();
            // Steps by two so each pass builds one column: for pairCount 2, i is 1 and then 3,
            // which fills cells 1 to 4.
            for (int i = 1; i <= pairCount * 2; i += 2) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        DensityUtils.dp2px(context, itemWidthDp),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                TextView textView1 = new TextView(context);
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                // This skin-mapped color is the starting color; binding may later recolor the
                // cell.
                textView1.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                textView1.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                DensityUtils.dp2px(context, itemWidthDp),
                                DensityUtils.dp2px(context, itemHeightDp)));
                textView1.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                TextView textView2 = new TextView(context);
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView2.setTextColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                textView2.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                DensityUtils.dp2px(context, itemWidthDp),
                                DensityUtils.dp2px(context, itemHeightDp)));
                textView2.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                cells[i] = textView1;
                cells[i + 1] = textView2;
                View view = new View(context);
                // One-pixel-high separator between the top and bottom cell of the column.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, itemWidthDp), 1);
                view.setBackgroundColor(context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.cor_F3F5FA)));
                view.setLayoutParams(layoutParams);
                // Stores the divider for the pair that starts at cell i: i = 1 goes to slot 1, i =
                // 3 goes to slot 2, and so on up to slot pairCount.
                dividers[(i + 1) / 2] = view;
                // The add order sets the visual stack: top cell, then divider, then bottom cell.
                linearLayout.addView(textView1);
                linearLayout.addView(view);
                linearLayout.addView(textView2);
                llValues.addView(linearLayout);
            }
        }
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemOptionBinding binding = ListItemOptionBinding.inflate(LayoutInflater.from(context), parent, false);
        // The skin is injected into the inflated layout before the holder builds its value columns
        // in code.
        SkinManager.getInstance().injectSkin(binding.getRoot());
        return new OptionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * 空值格式化成"--"
     */
    String formatValue(String value) {
        // Cells whose text StringUtils.isEmpty reports as empty show "--" instead.
        if (StringUtils.isEmpty(value)) {
            return "--";
        } else {
            return value;
        }
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<Map<Integer,String>> rows, Double threshold, int selectedPosition) {
        // A null list is ignored, which leaves the previous rows, threshold and selection in
        // place. Otherwise all three are replaced and the whole list is rebound.
        if (rows != null) {
            this.rows = rows;
            this.threshold = threshold;
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

    }

    //获取选择标签位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置滚动偏移
     */
    public void setScrollOffset(int offset) {
        // Only stores the offset: rows already on screen move on their next bind, not now.
        scrollOffset = offset;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The scroll view is registered again on every bind, as well as in the holder constructor.
        if (context instanceof OptionViewActivity){
            //滚动条
            OptionViewActivity activity = (OptionViewActivity) context;
            activity.registerScrollView(holder.binding.itemScroll);
        }

        // Cell 0 is the name cell; it gets its text here but no visibility change, click handler
        // or color.
        for (int i = 0, cellsLength = holder.cells.length; i < cellsLength; i++) {
            //注册点击事件
            if (i > 0) {
                //设置显示方式
                if (displayMode == 0) {
                    //双边显示
                    holder.cells[i].setVisibility(View.VISIBLE);
                    // The type labels in llOptionType show only in mode 0, when both cells of each
                    // pair are visible.
                    holder.binding.llOptionType.setVisibility(View.VISIBLE);
                } else if (displayMode == 1) {
                    if (i % 2 == 1) {
                        holder.cells[i].setVisibility(View.VISIBLE);
                    } else {
                        holder.cells[i].setVisibility(View.GONE);
                    }
                    holder.binding.llOptionType.setVisibility(View.GONE);
                } else if (displayMode == 2) {
                    if (i % 2 == 1) {
                        holder.cells[i].setVisibility(View.GONE);
                    } else {
                        holder.cells[i].setVisibility(View.VISIBLE);
                    }
                    holder.binding.llOptionType.setVisibility(View.GONE);
                }
                // Copied to a final local so that the lambda captures the index of this pass.
                final int column = i;
                holder.cells[i].setOnClickListener(v -> onCellClick(position, column, v));
            }
            //设置内容
            holder.cells[i].setText(formatValue(rows.get(position).get(i)));
            //设置颜色
            if (i > 0 && i < 7) {
                // For cells 1 to 6, top cells take their color from the sign of key 3 and bottom
                // cells from key 4, so every cell on one side shares one color. A missing value
                // gives the suspension color, and a present value must parse as a float or
                // Float.valueOf throws.
                if (i % 2 == 1) {
                    if (StringUtils.isNotEmpty(rows.get(position).get(3))) {
                        holder.cells[i].setTextColor(context.getResources().getColor(AppUtils.getChangeColorRes(Float.valueOf(rows.get(position).get(3)))));
                    } else {
                        holder.cells[i].setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                } else {
                    if (StringUtils.isNotEmpty(rows.get(position).get(4))) {
                        holder.cells[i].setTextColor(context.getResources().getColor(AppUtils.getChangeColorRes(Float.valueOf(rows.get(position).get(4)))));
                    } else {
                        holder.cells[i].setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                }
            } else if (i > 6 && i < 11) {
                // For cells 7 to 10, each value is compared with a reference: key 2*pairCount+1
                // for top cells and key 2*pairCount+2 for bottom cells. With pairCount 5, a cell 7
                // value of 12.5 against a key 11 value of 12.0 gives t = 0.5. Cells past index 10
                // keep the color they already have.
                if (i % 2 == 1) {
                    // An empty or zero value skips the comparison and uses the suspension color.
                    if (StringUtils.isNotEmpty(rows.get(position).get(i)) && (Float.valueOf(rows.get(position).get(i)) != 0f) && StringUtils.isNotEmpty(rows.get(position).get(pairCount * 2 + 1))) {
                        float t = Float.valueOf(rows.get(position).get(i)) - Float.valueOf(rows.get(position).get(pairCount * 2 + 1));
                        holder.cells[i].setTextColor(context.getResources().getColor(AppUtils.getChangeColorRes(t)));
                    } else {
                        holder.cells[i].setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                } else {
                    if (StringUtils.isNotEmpty(rows.get(position).get(i)) && (Float.valueOf(rows.get(position).get(i)) != 0f) && StringUtils.isNotEmpty(rows.get(position).get(pairCount * 2 + 2))) {
                        float t = Float.valueOf(rows.get(position).get(i)) - Float.valueOf(rows.get(position).get(pairCount * 2 + 2));
                        holder.cells[i].setTextColor(context.getResources().getColor(AppUtils.getChangeColorRes(t)));
                    } else {
                        holder.cells[i].setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                }
            }
        }
        // Dividers, including slot 0 from the layout, show only in mode 0, which matches the mode
        // where both cells of a pair are visible.
        for (int i = 0, dividersLength = holder.dividers.length; i < dividersLength; i++) {
            if (displayMode == 0) {
                holder.dividers[i].setVisibility(View.VISIBLE);
            } else {
                holder.dividers[i].setVisibility(View.GONE);
            }
        }

        // Both labels report the row with col 0 or 1, the same side codes that onCellClick uses.
        holder.binding.tvOptionType1.setOnClickListener(v -> onTitleClick(position, v));
        holder.binding.tvOptionType2.setOnClickListener(v -> onOtherClick(position, v));
        // A row at or above a non-zero threshold draws vDivide only when the row before it is
        // below the threshold. With threshold 3.0 and key-0 values 2.8 then 3.1, the second row
        // shows vDivide. Key 0 must parse as a double.
        if (threshold != null && threshold != 0 && StringUtils.isNotEmpty(rows.get(position).get(0)) && Double.valueOf(rows.get(position).get(0)) >= threshold) {
            if (position > 0 && StringUtils.isNotEmpty(rows.get(position - 1).get(0)) && (Double.valueOf(rows.get(position - 1).get(0)) < threshold)) {
                holder.binding.vDivide.setVisibility(View.VISIBLE);
                holder.binding.vDivide2.setVisibility(View.GONE);
            } else {
                // Every row except the first otherwise shows the vDivide2 separator, so position 0
                // never shows either separator.
                holder.binding.vDivide.setVisibility(View.GONE);
                if (position == 0) {
                    holder.binding.vDivide2.setVisibility(View.GONE);
                } else {
                    holder.binding.vDivide2.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.binding.vDivide.setVisibility(View.GONE);
            if (position == 0) {
                holder.binding.vDivide2.setVisibility(View.GONE);
            } else {
                holder.binding.vDivide2.setVisibility(View.VISIBLE);
            }
        }
        //阴影
        if (displayMode == 0) {
            // Mode 0 has no shading. Mode 1 shades rows up to and including selectedPosition, and
            // mode 2 shades rows after it, so the two modes shade opposite sides.
            holder.binding.itemScroll.setBackground(null);
        } else if (displayMode == 1) {
            if (selectedPosition >= position) {
                holder.binding.itemScroll.setBackgroundResource(R.color.cor_option_view_item_bg);
            } else {
                holder.binding.itemScroll.setBackground(null);
            }
        } else if (displayMode == 2) {
            if (selectedPosition < position) {
                holder.binding.itemScroll.setBackgroundResource(R.color.cor_option_view_item_bg2);
            } else {
                holder.binding.itemScroll.setBackground(null);
            }
        }

        Logger.logError("dividerPos", holder.binding.itemScroll.getScrollX() + ":pos=" + position);
        // Keeps the vertical scroll and moves only horizontally to the shared offset, so a
        // recycled row does not keep the scroll of the row it showed before.
        holder.binding.itemScroll.scrollTo(scrollOffset, holder.binding.itemScroll.getScrollY());
        //设置背景
        holder.binding.getRoot().setBackgroundResource(ResourceUtils.mapDrawableRes(R.drawable.position_textview_bg));
    }
}
