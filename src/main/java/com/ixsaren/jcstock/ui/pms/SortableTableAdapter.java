/*
 * Binds a sortable table in the same coordinate scheme: table position (row, column) reads
 * data[row + 1][column + 1], with data[0] as the header row at row -1 and data[i][0] as the label
 * column at column -1. Five view types split cells into corner, header, label column, column 0 and
 * the other value columns, and getView passes each to its binder before attaching a click
 * listener. Only clicks in the header row reach the callback. The public fields selectedColumn and
 * sortFlags are read at bind time to pick each header's sort icon. Label and column-0 strings are
 * split on '|', while value cells are shown whole and colored by sign.
 */
package com.ixsaren.jcstock.ui.pms;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

/**
 * 带标题排序的表格适配器
 */
public class SortableTableAdapter extends DataSetObservableAdapter {
    /**
     * Sizes in dp, converted to pixels in the constructor.
     */
    private static final int DEFAULT_COLUMN_WIDTH_DP = 110;
    private static final int DEFAULT_ROW_HEIGHT_DP = 60;

    /**
     * Bit flags combined in sortFlags; each header test masks one bit, so both can be set at once.
     */
    public static final int SORT_RISE = 1;//上升
    public static final int SORT_FALL = (1 << 1);//下降
    /**
     * Exact strings compared in bindValueView: "0.00" and "0.00%" get the suspension color, and
     * "-0.00" gets the heading color like "--".
     */
    private String zeroText = "0.00";//显示0的文本
    private String zeroPercentText = "0.00%";
    private String negativeZeroText = "-0.00";//显示-0.00的文本
    /**
     * Index of the header column that shows a direction icon; -1 matches no header, so every
     * header shows the default icon.
     */
    public int selectedColumn = -1;
    /**
     * Holds SORT_RISE and/or SORT_FALL for selectedColumn; with 0, the selected header gets no
     * icon call at all.
     */
    public int sortFlags = 0;

    private Context context;
    private String[][] data;
    private int rowHeight;
    private int defaultColumnWidth;
    private int firstColumnWidth;
    /**
     * Width used for columns 1 and 2.
     */
    private int percentColumnWidth;

    /**
     * Converts all widths and the row height to pixels once; the array is kept by reference and
     * needs at least one row and one column for the count methods.
     */
    public SortableTableAdapter(Context context, String[][] data) {
        Resources res = context.getResources();
        //其余列的宽度
        this.defaultColumnWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_COLUMN_WIDTH_DP, res.getDisplayMetrics()));
        //表格左侧标题列和第一列的宽度
        this.firstColumnWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 130, res.getDisplayMetrics()));
        //百分比
        this.percentColumnWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100, res.getDisplayMetrics()));
        //表格每行的高度
        this.rowHeight = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ROW_HEIGHT_DP, res.getDisplayMetrics()));
        this.data = data;
        this.context = context;
    }

    /**
     * One listener slot; while it is null, header clicks are ignored.
     */
    private CellClickCallback cellClickCallback = null;

    public CellClickCallback getCellClickCallback() {
        return cellClickCallback;
    }

    public void setCellClickCallback(CellClickCallback callback) {
        cellClickCallback = callback;
    }

    /**
     * 设置表格数据
     */
    public void setData(String[][] data) {
        // Replaces the backing array only; the new array must keep the header row first and the
        // label column first.
        this.data = data;
    }

    public static interface CellClickCallback {
        public void onCellClick(int row, int column, View view);
    }

    @Override
    public int getRowCount() {
        // data[0] sits at row -1 as the header, so it is left out of the count.
        return data.length - 1;
    }

    @Override
    public int getColumnCount() {
        // data[i][0] sits at column -1 as the label column; every row is read as if it were as
        // wide as data[0].
        return data[0].length - 1;
    }

    @Override
    public int getRowHeight(int row) {
        // The header is 35 dp, converted on each call; every data row has the same 60 dp height.
        if (row == -1) {
            //表格标题的高度
            return Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics()));
        }
        return rowHeight;
    }

    @Override
    public int getColumnWidth(int column) {
        // The label column and column 0 share 130 dp, columns 1 and 2 use 100 dp, and later
        // columns 110 dp; on a screen of density 2.0 that gives 260, 200 and 220 pixels.
        if (column == -1 || column == 0) {
            //表格左侧标题列和第一列的宽度
            return firstColumnWidth;
        } else if (column == 0 || column == 1 || column == 2) {
            return percentColumnWidth;
        } else {
            return defaultColumnWidth;
        }
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Type codes: 0 is the corner, 1 the header, 2 the label column, 3 column 0 and 4 the
        // other body cells; getViewTypeCount returns 5 to match.
        if (row == -1 && column == -1) {
            // 0代表左上角的条目(行号，列号都为-1)
            return 0;
        } else if (row == -1) {
            // 第一行的条目
            return 1;
        } else if (column == -1) {
            // 第一列的条目
            return 2;
        } else if (column == 0) {
            //除去第一个条目，剩下的整个第一列的条目(=0说明刚好是第二列)
            return 3;
        } else {
            //表格2~N列的条目
            return 4;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        View v = null;
        switch (getItemViewType(row, column)) {
            case 0:
                v = bindLeftHeaderView(row, column, convertView, parent);
                break;
            case 1:
                v = bindRightHeaderView(row, column, convertView, parent);
                break;
            case 2:
                v = bindFirstColumnView(row, column, convertView, parent);
                break;
            case 3:
                v = bindTitleView(row, column, convertView, parent);
                break;
            case 4:
                v = bindValueView(row, column, convertView, parent);
                break;
            default:
                // Can't be reached while getItemViewType returns only 0 to 4.
                throw new RuntimeException("wtf?");
        }
        //为所有条目设置点击监听器
        SortCellClickListener mCellClickListener = new SortCellClickListener();
        // A new listener per bind captures this cell's coordinates even when the view is recycled
        // from another position.
        mCellClickListener.setPosition(row, column);
        v.setOnClickListener(mCellClickListener);
        return v;
    }

    /**
     * 左上角的条目 ，index=0
     */
    private View bindLeftHeaderView(final int row, final int column, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }
        TextView textView = (TextView) convertView;

        textView.setBackgroundColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_title_bg)));
        textView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        textView.setText(data[0][0]);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setPadding(DensityUtils.dip2px(context, 10), 0, 0, 0);
        return convertView;
    }

    /**
     * 顶部标题，row=-1，带排序图标
     */
    private View bindRightHeaderView(final int row, final int column, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }

        TextView textView = (TextView) convertView;

        textView.setBackgroundColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_title_bg)));
        textView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        // column + 1 skips the corner entry data[0][0].
        textView.setText(data[0][column + 1]);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setPadding(0, 0, DensityUtils.dip2px(context, 10), 0);

        // The fall test runs before the rise test, and each call replaces the right-hand drawable,
        // so when both bits are set the rise icon is the one shown.
        if (column == selectedColumn) {
            if ((sortFlags & SortableTableAdapter.SORT_FALL) != 0) {
                applyFallSortIcon(textView);
            }
            if ((sortFlags & SortableTableAdapter.SORT_RISE) != 0) {
                applyRiseSortIcon(textView);
            }
        } else {
            applyDefaultSortIcon(textView);
        }
        return convertView;
    }

    private void applyDefaultSortIcon(TextView tv) {
        Drawable drawable = context.getResources().
                getDrawable(R.drawable.jc_zx_mr);
        // setCompoundDrawables uses the bounds already set on the drawable, so they are set here:
        // the minimum size, shifted 5 px from the origin.
        drawable.setBounds(5, 5, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    private void applyFallSortIcon(TextView tv) {
        Drawable drawable = context.getResources().
                getDrawable(R.drawable.jc_zx_fall_sort_icon);
        drawable.setBounds(5, 5, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    private void applyRiseSortIcon(TextView tv) {
        Drawable drawable = context.getResources().
                getDrawable(R.drawable.jc_zx_rise_sort_icon);
        drawable.setBounds(5, 5, drawable.getMinimumWidth() + 5, drawable.getMinimumHeight() + 5);
        tv.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 第一列
     */
    private View bindFirstColumnView(final int row, final int column, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_table_first_body, null);
            SkinManager.getInstance().injectSkin(convertView);
        }

        // The label is split on a literal '|' (escaped because split takes a regex) and needs at
        // least three fields. The icon shows only when the third field equals "3", ignoring case.
        // Unlike the alternating table, every row carries data.
        String[] contents = data[row + 1][0].split("\\|");
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(contents[0]);
        ((TextView) convertView.findViewById(R.id.tv_code)).setText(contents[1]);

        convertView.findViewById(R.id.tv_icon).setVisibility(contents[2].equalsIgnoreCase("3") ? View.VISIBLE : View.GONE);
        return convertView;
    }


    /**
     * Binds column 0: the string splits on '|' into at least two fields, a title and a code, and
     * both lines are sized from the title text through fitTextSizeFrom14.
     */
    private View bindTitleView(final int row, final int column, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_table_custerm_body, null);
            SkinManager.getInstance().injectSkin(convertView);
        }

        String[] contents = data[row + 1][column + 1].split("\\|");
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        tvTitle.setText(contents[0]);
        TextView tvCode = (TextView) convertView.findViewById(R.id.tv_code);
        tvCode.setText(contents[1]);

        if (column == 0) {
            tvTitle.setTextSize(FormatUtils.fitTextSizeFrom14(contents[0], 14));
            tvCode.setTextSize(FormatUtils.fitTextSizeFrom14(contents[0], 14));
        } else {
            tvTitle.setTextSize(14);
            tvCode.setTextSize(14);
        }
        return convertView;
    }

    /**
     * 其余的值，column不为0的条目
     *
     * @param row         实际的数据从index=1的条目开始，同时会越过顶部的第一行
     * @param column      实际的数据从index=1的条目开始，并会越过最左边的那一列
     */
    private View bindValueView(final int row, final int column, View convertView, final ViewGroup parent) {

        // Value cells inflate their own layout, so views recycled here always come from the same
        // type.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.listitem_horizontal_sort_view, null);
            SkinManager.getInstance().injectSkin(convertView);
        }
        // The value is shown as one string, without splitting.
        String value = data[row + 1][column + 1];
        TextView tvValue = (TextView) convertView.findViewById(R.id.tv_value);
        tvValue.setText(value);

        //涨跌幅
        if (column == 1 || column == 2 || column == 3 || column == 4) {
            // Columns 1 to 4 are colored by sign. With isRiseColorRed true: "-0.35%" gets the fall
            // color, "0.00" or "0.00%" the suspension color, "--" and "-0.00" the heading color,
            // and anything else the rise color. "--" and "-0.00" are caught before the "-" test
            // they also pass. When isRiseColorRed is false, the two colors swap.
            if (value.startsWith("-") || TextUtils.equals(value, zeroText) || TextUtils.equals(zeroPercentText, value)) {
                if (TextUtils.equals(value, "--") || TextUtils.equals(value, negativeZeroText)) {
                    tvValue.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
                } else if (value.startsWith("-")) {
                    int colorRes;
                    //跌时的显示
                    if (AppSession.getInstance().isRiseColorRed()) {
                        colorRes = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                    } else {
                        colorRes = context.getResources().getColor(R.color.cor_public_rise);
                    }
                    tvValue.setTextColor(colorRes);
                } else {
                    tvValue.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_suspension)));
                }

            } else {
                int fallRes;
                if (AppSession.getInstance().isRiseColorRed()) {
                    fallRes = context.getResources().getColor(R.color.cor_public_rise);
                } else {
                    fallRes = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                }
                tvValue.setTextColor(fallRes);
            }
        } else {
            // Columns 5 and later use the heading color.
            tvValue.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
        }

        // Only column 1 is fitted to its text; others are reset to 14 so a recycled view doesn't
        // keep a fitted size.
        if (1 == column) {
            tvValue.setTextSize(FormatUtils.fitTextSizeFrom14(value, 14));
        } else {
            tvValue.setTextSize(14);
        }

        return convertView;
    }

    /**
     * Holds one cell's coordinates; getView sets them right after construction and before
     * attaching the listener.
     */
    class SortCellClickListener implements View.OnClickListener {
        int row;
        int column;

        public void setPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            // 只响应标题行的点击
            if (cellClickCallback != null && row == -1) {
                // The corner cell also has row -1, so its click reaches the callback with column
                // -1.
                cellClickCallback.onCellClick(row, column, v);
            }
        }
    }
}
