/*
 * Feeds a table view whose cell positions run from -1 (the header row and the label column)
 * upward, and maps each position (row, column) to data[row + 1][column + 1], so data[0] holds the
 * headers and data[i][0] the row labels. getItemViewType sorts cells into four kinds, and getView
 * passes each cell to the binder for its kind. getView then attaches a new click listener that
 * reports cells outside the header row to the registered callback. Data rows alternate: even rows
 * show at the default height, and odd rows collapse to zero height and are bound blank unless
 * setHighlight gives one of them its own height. Cell strings pack comma-separated fields that the
 * binders spread over a title and a code view and color by sign.
 */
package com.ixsaren.jcstock.ui.pms;

import android.content.Context;
import android.content.res.Resources;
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
 * 自定义的分隔适配器
 */
public class CustomTableAdapter extends DataSetObservableAdapter {

    // 默认的条目高度
    private static final int ROW_HEIGHT_DP = 60;
    private Context context;
    private String[][] data;
    /**
     * Default body row height in pixels: 60 dp, converted once in the constructor.
     */
    private int rowHeight;
    /**
     * One quarter of the screen width in pixels, used for every column including the label column.
     */
    private int columnWidth;
    private boolean highlightEnabled = false;
    /**
     * Table row index (0 means data[1]) that getRowHeight resizes while highlightEnabled is true;
     * highlightHeight is in dp and is converted on each call.
     */
    private int highlightRow;
    private int highlightHeight = 0;
    /**
     * Exact strings compared with the first field of a change cell: "0.00" gets the suspension
     * color, and "-0.00" is treated like "--" and gets the heading color instead of the fall
     * color.
     */
    private String zeroText = "0.00";//显示0的文本
    private String negativeZeroText = "-0.00";

    /**
     * Keeps the given array by reference, so changes to its contents appear on the next bind; it
     * needs at least one row and one column because the count methods read data[0].
     */
    public CustomTableAdapter(Context context, String[][] data) {
        Resources res = context.getResources();
        this.columnWidth = DensityUtils.getScreenWidth(context) / 4;
        this.rowHeight = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, res.getDisplayMetrics()));

        this.data = data;
        this.context = context;
    }

    /**
     * One listener slot; while it is null, clicks are ignored.
     */
    private CellClickCallback cellClickCallback = null;

    public CellClickCallback getCellClickCallback() {
        return cellClickCallback;
    }

    public void setCellClickCallback(CellClickCallback callback) {
        cellClickCallback = callback;
    }

    public static interface CellClickCallback {
        public void onCellClick(int row, int column, View view);
    }

    /**
     * 设置表格数据
     */
    public void setData(String[][] data) {
        // Replaces the backing array only; the new array must follow the same layout, with the
        // header row first and the label column first.
        this.data = data;
    }

    /**
     * 设置高亮行和高亮高度
     */
    public void setHighlight(int height, int row, boolean highlightEnabled) {

        // The height is taken in dp; passing false keeps the stored row and height but stops
        // getRowHeight from using them.
        this.highlightRow = row;
        this.highlightHeight = height;
        this.highlightEnabled = highlightEnabled;
    }

    /**
     * data[0] sits at row -1 as the header, so it is left out of the count.
     */
    @Override
    public int getRowCount() {
        // 纵向表格数据
        return data.length - 1;
    }

    /**
     * data[i][0] sits at column -1 as the label column; every row is read as if it were as wide as
     * data[0].
     */
    @Override
    public int getColumnCount() {
        // 横向表格数据
        return data[0].length - 1;
    }

    @Override
    public int getRowHeight(int row) {
        // The highlight test runs before the odd-row test, so highlighting an odd row expands it
        // from 0 to highlightHeight dp; for example, setHighlight(80, 3, true) makes row 3 80 dp
        // tall while row 5 stays at 0.
        if (row == -1) {
            //表格标题的高度
            return Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 35, context.getResources().getDisplayMetrics()));
        } else if (highlightEnabled && row == highlightRow) {
            //修改的行高
            return Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, highlightHeight, context.getResources().getDisplayMetrics()));
        } else if (row % 2 == 1) {
            // Odd rows are hidden spacer rows, and their binders clear the text.
            return 0;
        } else {
            // 每条数据的高度 默认条目的高度
            return rowHeight;
        }
    }

    @Override
    public int getColumnWidth(int column) {
        // 相同的宽度
        return columnWidth;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Type codes: 0 is the top-left corner, 1 the header row, 2 the label column and 3 the
        // body; getView and getViewTypeCount rely on these four values.
        if (row == -1 && column == -1) {
            // 0代表第一个条目(行号，列号都为-1)
            return 0;
        } else if (row == -1) {
            // 第一行的条目
            return 1;
        } else if (column == -1) {
            // 其他行的第一个条目
            return 2;
        } else {
            //不是第一行也不是第一个条目行
            return 3;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int row, int column, View convertView, final ViewGroup parent) {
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
                v = bindCustomBodyView(row, column, convertView, parent);
                break;
            default:
                // Can't be reached while getItemViewType returns only 0 to 3.
                throw new RuntimeException("wtf?");
        }
        // A new listener per bind captures this cell's coordinates even when the view is recycled
        // from another position.
        CustomCellClickListener mCellClickListener = new CustomCellClickListener();
        mCellClickListener.setPosition(row, column);
        v.setOnClickListener(mCellClickListener);
        return v;
    }

    /**
     * 左上角的条目 ,index=0
     */
    private View bindLeftHeaderView(final int row, final int column, View convertView, final ViewGroup parent) {

        // Recycled views of this type always come from the same layout, so the cast to TextView
        // holds.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }
        TextView textView = (TextView) convertView;

        textView.setBackgroundColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
        textView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        textView.setText(data[0][0]);
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setPadding(DensityUtils.dip2px(context, 10), 0, 0, 0);
        textView.setTextSize(12);
        return convertView;
    }

    /**
     * 顶部标题，row=-1
     */
    private View bindRightHeaderView(final int row, final int column, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }

        TextView textView = (TextView) convertView;
        textView.setBackgroundColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
        textView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
        // column + 1 skips the corner entry data[0][0].
        textView.setText(data[0][column + 1]);
        textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        textView.setPadding(0, 0, DensityUtils.dip2px(context, 8), 0);
        textView.setTextSize(12);
        return convertView;
    }

    /**
     * 第一列
     */
    private View bindFirstColumnView(final int row, final int column, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Skin injection runs only at first inflation; recycled views keep the skin applied
            // then.
            convertView = View.inflate(context, R.layout.item_table_first_body, null);
            SkinManager.getInstance().injectSkin(convertView);
        }

        int currentRow = row;
        // Only even rows carry data. currentRow + 1 skips the header row, and the string needs at
        // least three comma-separated fields or the indexing throws. The icon shows only when the
        // third field equals "3", ignoring case. Odd rows get empty text and a hidden icon, so
        // recycled views don't show a previous row.
        if (currentRow % 2 == 0) {
            String textContet = data[currentRow + 1][0];
            String[] contents = textContet.split(",");

            ((TextView) convertView.findViewById(R.id.tv_title)).setText(contents[0]);
            ((TextView) convertView.findViewById(R.id.tv_code)).setText(contents[1]);
            ((TextView) convertView.findViewById(R.id.tv_icon)).setVisibility(contents[2].equalsIgnoreCase("3") ? View.VISIBLE : View.GONE);


        } else {
            ((TextView) convertView.findViewById(R.id.tv_title)).setText("");
            ((TextView) convertView.findViewById(R.id.tv_code)).setText("");
            ((TextView) convertView.findViewById(R.id.tv_icon)).setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * 其余的内容
     */
    private View bindCustomBodyView(final int row, final int column, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_table_custerm_body, null);
            SkinManager.getInstance().injectSkin(convertView);
        }
        int currentRow = row;
        if (currentRow % 2 == 0) {
            // A body string needs at least two comma-separated fields: the first fills the title
            // and decides the color, and the second fills the code line.
            String textContet = data[currentRow + 1][column + 1];
            String[] contents = textContet.split(",");
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvTitle.setText(contents[0]);
            TextView tvCode = (TextView) convertView.findViewById(R.id.tv_code);
            tvCode.setText(contents[1]);
            tvCode.setTextSize(14);
            int fallColorRes = context.getResources().getColor(R.color.cor_public_fall);
            //涨跌幅
            if (column == 0 || column == 1) {
                // Columns 0 and 1 are colored by sign. With isRiseColorRed true: "-1.20" gets the
                // fall color, "0.00" the suspension color, "--" and "-0.00" the heading color, and
                // "1.20" the rise color. "--" and "-0.00" must be caught first because they also
                // start with "-". When isRiseColorRed is false, the rise and fall resources swap.
                if (contents[0].startsWith("-") || TextUtils.equals(contents[0], zeroText)) {
                    if (TextUtils.equals(contents[0], "--") || TextUtils.equals(contents[0], negativeZeroText)) {
                        tvTitle.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
                        tvCode.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
                    } else if (contents[0].startsWith("-")) {
                        //跌时的显示
                        int colorRes;
                        if (AppSession.getInstance().isRiseColorRed()) {
                            // The fall resource goes through ResourceUtils here, while the rise
                            // resource is read directly.
                            colorRes = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                        } else {
                            colorRes = context.getResources().getColor(R.color.cor_public_rise);
                        }
                        tvTitle.setTextColor(colorRes);
                        tvCode.setTextColor(colorRes);
                    } else {
                        tvTitle.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_suspension)));
                        tvCode.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_suspension)));
                    }

                } else {
                    int colorRes;
                    if (AppSession.getInstance().isRiseColorRed()) {
                        colorRes = context.getResources().getColor(R.color.cor_public_rise);
                    } else {
                        colorRes = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall));
                    }
                    tvTitle.setTextColor(colorRes);
                    tvCode.setTextColor(colorRes);
                }
            } else {
                // Columns 2 and later use the heading color whatever the sign.
                tvTitle.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
                tvCode.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
            }

            // Columns 0 and 4 size both lines from the title text through
            // FormatUtils.fitTextSizeFrom14, starting from 14. Other columns are reset to 14 so a
            // recycled view doesn't keep a fitted size.
            if (column == 0 || 4 == column) {
                tvTitle.setTextSize(FormatUtils.fitTextSizeFrom14(contents[0], 14));
                tvCode.setTextSize(FormatUtils.fitTextSizeFrom14(contents[0], 14));
            } else {
                tvTitle.setTextSize(14);
                tvCode.setTextSize(14);
            }
        } else {
            ((TextView) convertView.findViewById(R.id.tv_title)).setText("");
            ((TextView) convertView.findViewById(R.id.tv_code)).setText("");
        }

        return convertView;
    }

    /**
     * Holds one cell's coordinates; getView sets them right after construction and before
     * attaching the listener.
     */
    class CustomCellClickListener implements View.OnClickListener {
        int row;
        int column;

        public void setPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            // Clicks in the header row, the corner included, are dropped; label-column and body
            // clicks reach the callback with table coordinates.
            if (!(cellClickCallback == null || row == -1)) {
                cellClickCallback.onCellClick(row, column, v);
            }
        }
    }
}
