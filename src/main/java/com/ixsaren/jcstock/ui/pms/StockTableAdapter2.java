/*
 * Feeds a grid from an array that carries a header row and a label column, mapping grid position
 * (row, column) to data[row + 1][column + 1], with -1 marking the header row or the label column.
 * Body cells of the label column are view type 0 and use an inflated item layout that shows a
 * title line and a code line. Every other cell, including the header's label cell, is type 1 and
 * is a styled TextView. Colors for columns 0 to 2 come from static row sets on
 * ComponentStockFragment, and the size of a cell's first line depends on
 * GlobalState.versionCodeCache.
 */
package com.ixsaren.jcstock.ui.pms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.ComponentStockFragment;
import com.zhy.changeskin.SkinManager;

/**
 * T is only read through toString(), so no cell in the array may be null.
 */
public class StockTableAdapter2<T> extends DataSetObservableAdapter {
    /**
     * 默认的列宽
     */
    private final static int COLUMN_WIDTH_DP = 90;
    /**
     * 默认的行高
     */
    private final static int ROW_HEIGHT_DP = 60;
    /**
     * 上下文句柄
     */
    private final Context context;
    /**
     * 列宽
     */
    private final int columnWidth;
    /**
     * 行高
     */
    private final int rowHeight;
    /**
     * 资源句柄
     */
    private Resources resources;
    /**
     * 数据
     */
    private T[][] data;
    /**
     * 当用户点击表格时
     */
    private OnCellClickListener cellClickListener = null;

    public StockTableAdapter2(Context context) {
        this(context, null);
    }

    public StockTableAdapter2(Context context, T[][] data) {
        this.context = context;
        this.resources = context.getResources();
        // Computed once from dp; at density 3.0 the 90dp width becomes 270px and the 60dp height
        // 180px.
        this.columnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLUMN_WIDTH_DP, resources.getDisplayMetrics()));
        this.rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, resources.getDisplayMetrics()));
        // data may be null here, but every count and bind dereferences it, so setData must run
        // with a non-null array first.
        this.setData(data);
    }

    /**
     * 处理行号列
     * @param row
     *            行
     * @param column
     *            列
     * @param convertView
     *            视图
     * @param parent
     *            父视图
     * @return 视图
     */
    private View bindStockItemView(final int row, final int column, View convertView, ViewGroup parent) {
        CellClickHandler cellClickHandler = null;
        // A fresh item view is skinned and gets its own click handler, stored as a tag keyed by
        // the view's id so a recycled view returns it.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_table_first_body_with_stock, null);
            SkinManager.getInstance().injectSkin(convertView);
            cellClickHandler = new CellClickHandler();
            convertView.setOnClickListener(cellClickHandler);
            convertView.setTag(convertView.getId(), cellClickHandler);
        } else {
            cellClickHandler = (CellClickHandler) convertView.getTag(convertView.getId());
        }
        // Refreshed on every bind because a recycled view may have shown another row.
        cellClickHandler.setPosition(row, column);

        // Only the first data column is read; its text before the first newline goes to tv_title
        // and the text after it to tv_code.
        String innerData = data[row + 1][0].toString();

        String[] splitStr = innerData.split("\n");

        if(splitStr != null && splitStr.length > 0){
            StockViewHelper.setTextById(convertView, R.id.tv_title, splitStr[0]);
        }
        if(splitStr != null && splitStr.length > 1){
            StockViewHelper.setTextById(convertView, R.id.tv_code, splitStr[1]);
        }

        StockViewHelper.setTextById(convertView,R.id.market_tip,"");

        TextSizeUtils.fitTextSizeRule05((TextView) convertView.findViewById(R.id.tv_title));
        return convertView;
    }

    /**
     * 绑定表格单元
     * @param row
     *            行
     * @param column
     *            列
     * @param convertView
     *            视图
     * @param parent
     *            父视图
     */
    private View bindCellTextView(final int row, final int column, View convertView, ViewGroup parent) {
        CellClickHandler cellClickHandler = null;
        // Any exception while binding is printed and swallowed, and the view is returned as far as
        // binding got, either newly inflated or the one passed in.
        try {
            // getView relies on the caller passing a view recycled from the same view type, since
            // this cast expects a TextView.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                convertView = textView = (TextView) View.inflate(context, R.layout.textview, null);
                cellClickHandler = new CellClickHandler();
                textView.setOnClickListener(cellClickHandler);
                textView.setTag(textView.getId(), cellClickHandler);
                SkinManager.getInstance().injectSkin(convertView);
            } else {
                cellClickHandler = (CellClickHandler) textView.getTag(textView.getId());
            }
            cellClickHandler.setPosition(row, column);
            // Default color; in multi-line cells it stays on the text after the newline while the
            // span recolors the first line.
            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_text_assist)));
            String innerData = data[row + 1][column + 1].toString();
            int pos = innerData.indexOf("\n");
            if (pos != -1) {
                // 默认样式
                ColorStateList defaultColorStateList = ColorStateList
                        .valueOf(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_topic_headings)));
                SpannableStringBuilder spanText = new SpannableStringBuilder(innerData);
                // The span's pixel text size steps with this cached value: above 1000 gives 44,
                // above 700 gives 33, above 520 gives 22, above 460 gives 20, otherwise 17; for
                // example 800 selects 33. When the value is null no span is applied and the whole
                // text keeps the default color.
                Integer versionCode = GlobalState.versionCodeCache;
                if(versionCode != null) {
                    if(versionCode > 1000){
                        // The span covers only the first line, from 0 up to the newline.
                        spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 44, defaultColorStateList, null), 0, pos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else if(GlobalState.versionCodeCache > 700){
                        spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 33, defaultColorStateList, null), 0, pos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else if(GlobalState.versionCodeCache > 520){
                        spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 22, defaultColorStateList, null), 0, pos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else if(GlobalState.versionCodeCache > 460){
                        spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 20, defaultColorStateList, null), 0, pos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 17, defaultColorStateList, null), 0, pos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
                textView.setText(spanText);
            } else {
                // Single-line text uses the heading color instead of the assist color.
                textView.setText(innerData);
                textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_topic_headings)));
            }
            // For body rows, columns 0 and 1 are colored from the rate row sets and column 2 from
            // the value row sets. The lookup key is row + 2 as a string, so body row 0 looks up
            // "2". A row in neither set is flat, and a row in both counts as rising because the
            // rise set is checked first. Rising uses cor_public_rise when isRiseColorRed is set
            // and the skinned fall color otherwise; falling is the reverse.
            if (column == 0 || column == 1) {
                if(row != -1){
                    if(ComponentStockFragment.riseRateRows.contains(String.valueOf(row + 2))){
                        if(AppSession.getInstance().isRiseColorRed()){
                            textView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        } else {
                            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_fall)));
                        }
                    } else if(ComponentStockFragment.fallRateRows.contains(String.valueOf(row + 2))){
                        if(AppSession.getInstance().isRiseColorRed()){
                            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_fall)));
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        }
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                }
            }
            if(column == 2){
                if(row != -1){
                    if(ComponentStockFragment.riseValueRows.contains(String.valueOf(row + 2))){
                        if(AppSession.getInstance().isRiseColorRed()){
                            textView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        } else {
                            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_fall)));
                        }
                    } else if(ComponentStockFragment.fallValueRows.contains(String.valueOf(row + 2))){
                        if(AppSession.getInstance().isRiseColorRed()){
                            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_fall)));
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        }
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                    }
                }
            }

            // Column 5 body cells end in the theme color, overriding the colors chosen above.
            if (column == 5 && row != -1) {
                textView.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
            // The header row gets a plain skinned white color. The last body row, index
            // data.length - 2 (row 9 when data has 11 rows), gets the second background drawable,
            // and all other rows the first.
            if (row == -1) {
                textView.setBackgroundColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.white)));
            } else if (row == data.length - 2) {
                textView.setBackground(context.getResources().getDrawable(ResourceUtils.getSkinDrawableRes(R.drawable.position_textview_bg2)));
            } else {
                textView.setBackground(context.getResources().getDrawable(ResourceUtils.getSkinDrawableRes(R.drawable.position_textview_bg)));
            }
            // Column -1 reaches this method only for the header row, since body label cells use
            // the item layout. It is left-aligned with 12.5dp left padding; other columns are
            // right-aligned with 12.5dp right padding.
            if (column == -1) {
                textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                textView.setPadding(DensityUtils.dp2px(context, 12.5f), 0, 0, 0);
            } else {
                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                textView.setPadding(0, 0, DensityUtils.dp2px(context, 12.5f), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * 当用户点击表格时
     */
    public interface OnCellClickListener {
        void onCellClick(int row, int column, View view);
    }

    /**
     * Click target holding the position of the cell last bound into its view.
     */
    class CellClickHandler implements View.OnClickListener {
        int slot;
        int rowIndex;
        int columnIndex;

        public void setPosition(int rowIndex, int columnIndex) {
            this.rowIndex = rowIndex;
            this.columnIndex = columnIndex;
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Forwarded for either the text cell id or the item layout id when a listener is set;
            // there is no row check, so a header click reports row -1.
            if((id == R.id.tv_name || id == R.id.rl_table_first_boddy_item) && cellClickListener != null) {
                cellClickListener.onCellClick(rowIndex, columnIndex, view);
            }
        }
    }

    @Override
    public int getRowCount() {
        return this.data.length - 1;
    }

    @Override
    public int getColumnCount() {
        // Excludes the label column and one more. If the grid asks for columns 0 to count - 1, it
        // reads data columns 1 to length - 2 and the last data column is never bound; for example
        // a header of 8 entries gives 6 columns.
        return this.data[0].length - 2;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, the item layout (0) and the text cell (1), as assigned by getItemViewType.
        return 2;
    }

    @Override
    public int getRowHeight(int row) {
        // The header row is 35dp, converted on each call; body rows use the cached 60dp value.
        if (row == -1)
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, resources.getDisplayMetrics()));
        return rowHeight;
    }

    @Override
    public int getColumnWidth(int column) {
        return columnWidth;
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        // Dispatching by view type keeps each recycled view with the binder whose layout it has,
        // provided the caller recycles views by type.
        if (StockTableAdapter2.this.getItemViewType(row, column) == 0)
            return bindStockItemView(row, column, convertView, parent);
        else
            return bindCellTextView(row, column, convertView, parent);
    }

    @Override
    public int getItemViewType(int row, int column) {
        if (row == -1 || column != -1) {
            return 1;
        } else {
            return 0;
        }
    }

    public OnCellClickListener getOnCellClickListener() {
        return this.cellClickListener;
    }

    public void setData(T[][] data) {
        // Only replaces the reference; no observer is notified here.
        this.data = data;
    }

    public void setOnCellClickListener(OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

}
