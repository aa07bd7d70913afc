/*
 * Feeds a scrollable sort table from a two-dimensional string array in which row 0 holds the
 * header texts and column 0 holds the row headers. The table addresses cells with row -1 for the
 * header and column -1 for the row header, so body cell (row, column) reads data[row+1][column+1].
 * getView picks a builder from getItemViewType; each builder reuses or inflates its layout and
 * fills it. Every returned view gets a fresh CellClickListener that routes clicks to the header or
 * body listener. Header cells show a sort icon chosen from sortColumn and the sortOrder flags, and
 * value cells are colored by the sign of a change value.
 */
package com.ixsaren.jcstock.quotation;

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
import com.ixsaren.jcstock.ui.pms.DataSetObservableAdapter;
import com.zhy.changeskin.SkinManager;

public class StockSortTableAdapter extends DataSetObservableAdapter {
    private Context context;
    /**
     * Must hold at least the header row. getRowCount and getColumnCount subtract that row and that
     * column, so a 3 by 4 array gives 2 rows and 3 columns.
     */
    private String[][] data;// 二维数组，首行表示表头，首列表示行头。
    /**
     * Given in dp and converted to pixels once in the constructor; after that, both size fields
     * hold pixels.
     */
    private int rowHeight = 60;
    private int columnWidth = 110;
    private HeaderCellListener headerListener = null;
    private BodyCellListener bodyListener = null;
    /**
     * These texts are compared literally by colorForChange to tell a flat value from a rise or a
     * fall.
     */
    private String zeroText = "0.00";
    private String zeroPercentText = "0.00%";
    private String negativeZeroText = "-0.00";


    /**
     * Table column whose header shows a rise or fall icon; -1 matches the corner cell, whose
     * column is also -1.
     */
    public int sortColumn = -1;
    /**
     * Bit flags built from SORT_RISE and SORT_FALL; 0 shows the unsorted icon.
     */
    public int sortOrder = 0;


    /**
     * 排序标志：显示上升图标
     */
    public static final int SORT_RISE = 1;
    /**
     * 排序标志：显示下降图标
     */
    public static final int SORT_FALL = 2;

    public StockSortTableAdapter(Context context, String[][] data) {
        Resources resources = context.getResources();
        // The sizes are converted in place; getRowHeight and getColumnWidth return these pixel
        // values for body rows and plain columns.
        columnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, columnWidth, resources.getDisplayMetrics()));
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rowHeight, resources.getDisplayMetrics()));
        this.data = data;
        this.context = context;
    }

    /**
     * setCompoundDrawables needs bounds already set on the drawable, so they are set to its
     * minimum size shifted 5 px right and down.
     */
    private void applySortFallIcon(TextView sortTextView) {
        Drawable drawableRight = context.getResources().getDrawable(
                R.drawable.jc_zx_fall_sort_icon);
        drawableRight.setBounds(5, 5, drawableRight.getMinimumWidth() + 5,
                drawableRight.getMinimumHeight() + 5);
        sortTextView
                .setCompoundDrawables(null, null, drawableRight, null);
    }

    private View getValueCell(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.listitem_horizontal_sort_view, null);
            SkinManager.getInstance().injectSkin(convertView);
        }
        // The body text sits one row and one column further into the array than the table
        // position.
        final String value = data[row + 1][column + 1];
        TextView tvValue = convertView.findViewById(R.id.tv_value);
        tvValue.setText(value);
        // Column 0 borrows the color of column 1 (array index 2), so the first two value columns
        // share the change color; all other columns use the heading color.
        if (column == 0) {
            tvValue.setTextColor(colorForChange(data[row + 1][2]));
        } else if (column == 1) {
            tvValue.setTextColor(colorForChange(value));
        } else {
            tvValue.setTextColor(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_topic_headings)));
        }
        // Only column 1 has its text size fitted to the value, starting from 14.
        if (1 == column) {
            tvValue.setTextSize(FormatUtils.fitTextSizeFrom14(value, 14));
        } else {
            tvValue.setTextSize(14);
        }
        return convertView;
    }

    private View getStockCell(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_table_custerm_body, null);
            SkinManager.getInstance().injectSkin(convertView);
        }
        // The cell text is expected as "name,code"; split drops trailing empty pieces, so both
        // parts must be present for content[1] to exist.
        final String[] content = data[row + 1][column + 1].split(",");
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        title.setText(content[0]);
        TextView code = (TextView) convertView.findViewById(R.id.tv_code);
        code.setText(content[1]);
        // In column 0, both lines are sized from the name alone.
        if (column == 0) {
            title.setTextSize(FormatUtils.fitTextSizeFrom14(content[0], 14));
            code.setTextSize(FormatUtils.fitTextSizeFrom14(content[0], 14));
        } else {
            title.setTextSize(14);
            code.setTextSize(14);
        }
        return convertView;
    }

    /**
     * 涨跌幅颜色
     */
    private int colorForChange(final String changeValue) {

        // This branch is entered for negative texts, for the flat texts "0.00" and "0.00%", and
        // also for "--", because it starts with a minus sign.
        if (changeValue.startsWith("-") || (TextUtils.equals(changeValue, zeroText))
                || (TextUtils.equals(zeroPercentText, changeValue))) {
            // "--" and "-0.00" get the plain heading color instead of a fall color.
            if (!TextUtils.equals(changeValue, "--")
                    && !TextUtils.equals(changeValue, negativeZeroText)) {
                // Negative values use the fall color when rises are shown in red and the rise
                // color otherwise, so "-1.20%" is fall-colored in the red-rise setting. Flat zeros
                // get the suspension color.
                if (changeValue.startsWith("-")) {
                    if (AppSession.getInstance().isRiseColorRed()) {
                        return ResourceUtils.getColor(context, R.color.cor_public_fall);
                    } else {
                        return context.getResources().getColor(R.color.cor_public_rise);
                    }

                } else {
                    return ResourceUtils
                            .getColor(context, R.color.cor_public_text_suspension);
                }
            } else {
                return ResourceUtils
                        .getColor(context, R.color.cor_public_topic_headings);
            }
        } else {
            // Any other text, including an empty string, is treated as a rise, so "1.20%" gets the
            // rise color when rises are red.
            if (AppSession.getInstance().isRiseColorRed()) {
                return context.getResources().getColor(R.color.cor_public_rise);
            } else {
                return ResourceUtils
                        .getColor(context, R.color.cor_public_fall);
            }

        }
    }

    private View getMarketCell(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_table_first_body_with_stock_type, null);
            SkinManager.getInstance().injectSkin(convertView);
        }
        // The row header text is "name,code,tip". The -1 limit keeps a trailing empty piece, so
        // "ABC,001," yields an empty tip that hides market_tip. The text still needs two commas.
        String[] content = data[row + 1][0].split(",", -1);
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        title.setText(content[0]);
        TextView code = (TextView) convertView.findViewById(R.id.tv_code);
        code.setText(content[1]);
        TextView marketTip = (TextView) convertView.findViewById(R.id.market_tip);
        if (TextUtils.isEmpty(content[2])) {
            marketTip.setVisibility(View.GONE);
        } else {
            marketTip.setVisibility(View.VISIBLE);
            marketTip.setText(content[2]);
        }
        return convertView;
    }

    private View getCornerCell(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }
        TextView textview = (TextView) convertView;
        textview.setBackgroundColor(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_title_bg)));
        textview.setTextColor(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_text_assist)));
        // The corner shows the top-left array entry and uses the same sort icon logic as header
        // cells; it matches sortColumn only when sortColumn is -1.
        textview.setText(data[0][0]);
        textview.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textview.setPadding(DensityUtils.dp2px(context, 10), 0, DensityUtils.dp2px(context, 30), 0);

        if (column == sortColumn) {
            // SORT_FALL is tested first, so a sortOrder with both bits set shows the fall icon.
            if ((sortOrder & SORT_FALL) != 0) {
                applySortFallIcon(textview);

            } else if ((sortOrder & SORT_RISE) != 0) {
                applySortRiseIcon(textview);

            } else {
                applyDefaultSortIcon(textview);
            }
        } else {
            applyDefaultSortIcon(textview);
        }
        return convertView;
    }

    /**
     * 表头项
     */
    private View getHeaderCell(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.textview, null);
        }
        TextView textview = (TextView) convertView;
        textview.setBackgroundColor(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_title_bg)));
        textview.setTextColor(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_text_assist)));
        // Header column c shows data[0][c+1], which skips the corner entry.
        textview.setText(data[0][column + 1]);
        textview.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        textview.setPadding(0, 0, DensityUtils.dp2px(context, 10), 0);

        if (column == sortColumn) {
            if ((sortOrder & SORT_FALL) != 0) {
                applySortFallIcon(textview);

            } else if ((sortOrder & SORT_RISE) != 0) {
                applySortRiseIcon(textview);

            } else {
                applyDefaultSortIcon(textview);
            }
        } else {
            applyDefaultSortIcon(textview);
        }
        return convertView;
    }

    private void applyDefaultSortIcon(TextView sortTextView) {
        Drawable drawableRight = context.getResources().getDrawable(
                R.drawable.jc_zx_mr);//未排序

        drawableRight.setBounds(5, 5, drawableRight.getMinimumWidth() + 5,
                drawableRight.getMinimumHeight() + 5);
        sortTextView.setCompoundDrawables(null, null, drawableRight, null);
    }

    private void applySortRiseIcon(TextView sortTextView) {
        Drawable drawableRight = context.getResources().getDrawable(
                R.drawable.jc_zx_rise_sort_icon);
        drawableRight.setBounds(5, 5, drawableRight.getMinimumWidth() + 5,
                drawableRight.getMinimumHeight() + 5);
        sortTextView.setCompoundDrawables(null, null, drawableRight, null);
    }

    @Override
    public int getRowCount() {
        // Excludes the header row.
        return data.length - 1;
    }

    @Override
    public int getRowHeight(int row) {
        // Row -1 is the header row and is 35 dp high; body rows use the converted rowHeight.
        if (row == -1) {
            Resources resources = context.getResources();
            return Math.round(TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                            resources.getDisplayMetrics()));
        }
        return rowHeight;
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        final View view;
        // Only the listed type codes are handled; any other code throws.
        switch (getItemViewType(row, column)) {
            // cell for header
            case 0:
                view = getCornerCell(row, column, convertView, parent);
                break;
            case 1:
                view = getHeaderCell(row, column, convertView, parent);
                break;
            case 2:
                view = getMarketCell(row, column, convertView, parent);
                break;
            case 3:
                view = getStockCell(row, column, convertView, parent);
                break;
            case 4:
                view = getValueCell(row, column, convertView, parent);
                break;
            default:
                throw new RuntimeException("wtf?");
        }
        // A new listener on each call ties the click to the cell's current position, since
        // convertView may have been used for another cell.
        CellClickListener listener = new CellClickListener();
        listener.setPosition(row, column);
        view.setOnClickListener(listener);
        return view;

    }

    /**
     * Holds the table position given through setPosition; onClick sends it, together with the
     * view, to whichever listener applies.
     */
    class CellClickListener implements View.OnClickListener {
        int index;
        int row;
        int column;

        public void setPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View view) {

            // Row -1 covers both the header cells and the corner, which reports column -1. A
            // listener that is unset is simply skipped.
            if (row == -1) {
                if (headerListener != null) {
                    headerListener.onHeaderCellClick(row, column, view);
                }
            } else if (bodyListener != null) {
                bodyListener.onBodyCellClick(row, column, view);
            }

        }
    }


    @Override
    public int getColumnWidth(int column) {
        // The row-header column is 140 dp and the first three value columns are 100 dp; all other
        // columns use the converted columnWidth of 110 dp.
        if (column == -1) {
            Resources resources = context.getResources();
            return Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 140,
                    resources.getDisplayMetrics()));
        }
        if (column == -1 || column == 0 || column == 1 || column == 2) {
            Resources resources = context.getResources();
            return Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100, resources.getDisplayMetrics()));
        }

        return columnWidth;
    }

    @Override
    public int getColumnCount() {
        // Excludes the row-header column. The count comes from the header row's length, so body
        // rows are read up to that length.
        return data[0].length - 1;
    }

    public HeaderCellListener getHeaderListener() {
        return headerListener;
    }

    public void setBodyListener(BodyCellListener bodyListener) {
        this.bodyListener = bodyListener;
    }

    /**
     * Replaces the array and notifies observers; sortColumn and sortOrder are left as they were.
     */
    public void setData(String[][] data) {
        this.data = data;
        notifyDataChanged();
    }

    public interface BodyCellListener {
        void onBodyCellClick(int row, int column, View view);
    }

    public void setHeaderListener(HeaderCellListener headerListener) {
        this.headerListener = headerListener;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Type codes: 0 is the corner, 1 a header cell, 2 a row header and 4 a body value.
        if (row == -1 && column == -1) {
            return 0;
        }
        if (row == -1) {
            return 1;
        }
        if (column == -1) {
            return 2;
        }
        return 4;
    }

    public interface HeaderCellListener {
        void onHeaderCellClick(int row, int column, View view);
    }

    /**
     * 共有多少个类型的view
     */
    @Override
    public int getViewTypeCount() {
        // Covers type codes 0 to 4, which getView handles.
        return 5;
    }

}
