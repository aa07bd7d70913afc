/*
 * Feeds a holdings grid from a two-dimensional array whose row 0 holds column titles and whose
 * column 0 holds stock labels. Grid row r and column c therefore read data[r+1][c+1], and -1
 * stands for the title row or the label column. Label cells in body rows are built by
 * bindStockNameCell from a stock layout with a title and a code. Every other cell, the top-left
 * corner included, is a TextView built by bindValueCell. Odd grid rows get zero height and empty
 * text, one chosen row can take a custom height, and both kinds of cell forward clicks to the
 * linked listener through a StockCellClickHandler.
 */
package com.ixsaren.jcstock.ui.pms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.zhy.changeskin.SkinManager;

public class StockTableAdapter<T> extends DataSetObservableAdapter {

    private static final int MIN_WIDTH_DP = 100;
    private static final int MIN_HEIGHT_DP = 60;
    private static final Integer HEADER_COLUMN = -1;
    private static final Integer FIRST_COLUMN = 0;
    private static final Integer SECOND_COLUMN = 1;
    private static final Integer FIFTH_COLUMN = 4;
    private static final Integer THIRD_COLUMN = 2;
    private static final Integer ELEVENTH_COLUMN = 11;
    /**
     * Fixed widths in pixels, converted at construction from 68dp, 73dp and 80dp;
     * headerColumnWidth starts at 130dp.
     */
    private final int columnWidth;
    private final int firstColumnWidth;
    private final int wideColumnWidth;
    private int headerColumnWidth;
    private final int rowHeight;
    private final Context context;
    private Resources resources;
    /**
     * Must be set before the grid asks for counts or views. getRowCount and getColumnCount read it
     * directly, so a null array fails there.
     */
    private T[][] data;
    /**
     * A grid row index, not a data index, whose height is replaced while hasHighlight is true.
     */
    private int highlightRow;
    private boolean hasHighlight = false;
    private int highlightHeightDp = 0;

    private String emptyValue = "0.00";


    public StockTableAdapter(Context context, T[][] data) {
        this.context = context;
        this.resources = context.getResources();
        columnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, resources.getDisplayMetrics()));
        firstColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73f, resources.getDisplayMetrics()));
        wideColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources.getDisplayMetrics()));
        headerColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f, resources.getDisplayMetrics()));
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MIN_HEIGHT_DP, resources.getDisplayMetrics()));
        setData(data);
    }

    public StockTableAdapter(Context context) {
        this(context, null);
    }

    @Override
    public int getRowCount() {
        // Data row 0 holds the titles and is excluded, so a 5-row array gives 4 grid rows,
        // numbered 0 to 3.
        return data.length - 1;
    }

    @Override
    public int getRowHeight(int row) {
        // Row -1 is the title row, which is fixed at 35dp.
        if (row == -1) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.getDisplayMetrics()));
        }
        //设置高亮的行高度
        if (hasHighlight && row == highlightRow) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, highlightHeightDp, resources.getDisplayMetrics()));
        }
        // The highlight check runs first, so a highlighted odd row still gets its custom height.
        // Other odd rows collapse to 0 and act as spacers, which matches the empty text bound for
        // them.
        if (row % 2 == 1) {
            return 0;
        }
        return rowHeight;
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        // Type 0 sends only the label cells of body rows to bindStockNameCell; the corner cell
        // (row -1, column -1) goes to bindValueCell.
        if (getItemViewType(row, column) == 0) {
            return bindStockNameCell(row, column, convertView, parent);
        } else {
            return bindValueCell(row, column, convertView, parent);
        }
    }

    @Override
    public int getColumnWidth(int column) {
        // Column -1 is the label column, 130dp wide; column 0 is 73dp wide.
        if (column == HEADER_COLUMN) {
            return headerColumnWidth;
        }

        if (column == FIRST_COLUMN) {
            return firstColumnWidth;
        }
        // 市值比例列加宽
        if (column == FIFTH_COLUMN && data[0][5].equals(context.getString(R.string.str_market_value_ratio)) ||
                column == 3 && data[0][4].equals(context.getString(R.string.str_market_value_ratio))) {
            // Titles are looked up one index to the right because grid column c maps to data
            // column c+1. Column 4 therefore checks data[0][5], and column 3 checks data[0][4].
            return wideColumnWidth;
        }

        // Reached only when column 4 is not the market value ratio column. A margin impawn rate
        // title there makes the column 115dp wide.
        if (column == FIFTH_COLUMN && data[0][5].equals(context.getString(R.string.str_margin_value_impawn_rate))){

            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 115f, resources.getDisplayMetrics()));

        }

        return columnWidth;
    }

    @Override
    public int getColumnCount() {
        // Data column 0 holds the labels and is excluded; the grid addresses the label column as
        // -1.
        return data[0].length - 1;
    }

    @Override
    public int getItemViewType(int row, int column) {
        return (row != -1 && column == -1) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, matching getItemViewType. The two layouts differ and store their click
        // handler differently, so a recycled view must come back to the kind of cell that built
        // it.
        return 2;
    }

    public OnStockCellClickListener getLinkedAdapter() {
        return linkedAdapter;
    }

    /**
     * Builds or rebinds a TextView cell. A new view gets one StockCellClickHandler, stored as a
     * tag keyed by the view's id. A recycled view's handler is fetched back and given the new
     * position, so clicks report the current cell. Any exception during binding is printed, and
     * the view is still returned with whatever was set before the failure.
     */
    public View bindValueCell(int row, int column, View convertView, ViewGroup parent) {
        View cellView = convertView;
        StockCellClickHandler handler = null;
        try {
            if (convertView == null) {
                cellView = View.inflate(context, R.layout.textview_new, null);
                handler = new StockCellClickHandler();
                ((TextView) cellView).setOnClickListener(handler);
                cellView.setTag(((TextView) cellView).getId(), handler);
            } else {
                handler = (StockCellClickHandler) convertView.getTag(((TextView) convertView).getId());
            }

            handler.setPosition(row, column);
            ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));

            // Only the title row and even rows show data. Odd spacer rows are cleared so that a
            // recycled view shows nothing.
            if (row == -1 || row % 2 == 0) {
                String cell = data[row + 1][column + 1].toString();

                // A cell may hold two lines separated by a newline, and index is where the second
                // line starts.
                int index = cell.indexOf("\n");
                if (index != -1) {
                    ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(cell);
                    // bindValueCell sees column -1 only for the corner cell, because the label
                    // cells of body rows go to bindStockNameCell.
                    if (column == HEADER_COLUMN) {
                        spannableString.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), index, cell.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    ((TextView) cellView).setText(spannableString);

                    // 盈亏比列按正负着色
                    if (column == FIRST_COLUMN || (column == SECOND_COLUMN && data[0][2].equals(context.getString(R.string.str_daily_profit_loss_ratio)))) {
                        // The first line holds the signed value. When red means rise, '-1.20'
                        // takes the fall colour and '2.35' takes the rise colour; the other
                        // setting swaps them. Both '--' and '0.00' take the suspension colour, and
                        // a cell with no newline keeps the default colour.
                        String changeRate = cell.substring(0, index);
                        if (!TextUtils.equals(changeRate, "--")) {
                            if (changeRate.startsWith("-") || TextUtils.equals(changeRate, emptyValue)) {
                                if (changeRate.startsWith("-")) {
                                    if (AppSession.getInstance().isRiseColorRed()) {
                                        ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                                    } else {
                                        ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                                    }
                                } else {
                                    ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                                }
                            } else {
                                if (AppSession.getInstance().isRiseColorRed()) {
                                    ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                                } else {
                                    ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                                }
                            }
                        } else {
                            ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                        }

                    }

                } else {
                    ((TextView) cellView).setText(cell);
                }

                // Column 11 body cells turn blue, which overrides any colour chosen above.
                if (column == ELEVENTH_COLUMN && row != -1) {
                    ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.blue));
                }
                // The title row gets no background, the assist colour and 12dp text. Body rows get
                // the cell background; columns 0, 2 and 4 are sized by the length of their first
                // line, and all other columns use 13dp.
                if (row == -1) {
                    ((TextView) cellView).setBackground(null);
                    ((TextView) cellView).setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
                    ((TextView) cellView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                } else {
                    ((TextView) cellView).setBackground(ResourceUtils.getDrawable(context, R.drawable.position_textview_bg));
                    // 按数值长度设置字号
                    if (FIRST_COLUMN == column || FIFTH_COLUMN == column || THIRD_COLUMN == column) {
                        ((TextView) cellView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtils.textSizeForLength(index != -1 ? cell.substring(0, index) : cell));
                    } else {
                        ((TextView) cellView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                    }
                }
            } else {
                ((TextView) cellView).setText("");
            }

            // The displayed text is re-read as a plain String, so spans set above are dropped and
            // only the ones set below remain. The second line ends up 12dp, or 10dp when the first
            // line is longer than 8 characters, and it is assist-coloured except in column 0 and
            // the header column.
            String cell = ((TextView) cellView).getText().toString();
            int index = cell.indexOf("\n");
            if (index != -1) {
                // 文字过长时改小字体
                if (index > 8) {
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(cell);
                    spannableString.setSpan(new AbsoluteSizeSpan(10, true), index, cell.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) cellView).setText(spannableString);
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder(cell);
                spannableString.setSpan(new AbsoluteSizeSpan(index > 8 ? 10 : 12, true), index, cell.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (column != 0 && column != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist))), index, cell.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((TextView) cellView).setText(spannableString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Label column text is left-aligned with 10dp of left padding. Value columns are
        // right-aligned with 1dp of top padding and 5dp of right padding.
        if (column == -1) {
            ((TextView) cellView).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            ((TextView) cellView).setPadding(DensityUtils.dp2px(context, 10), 0, 0, 0);
        } else {
            try {
                ((TextView) cellView).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                if (FIRST_COLUMN == column || FIFTH_COLUMN == column) {
                    ((TextView) cellView).setPadding(0, DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 5), 0);
                } else {
                    ((TextView) cellView).setPadding(0, DensityUtils.dp2px(context, 1), DensityUtils.dp2px(context, 5), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return cellView;
    }

    /**
     * Only swaps the array; it does not call notifyDataChanged.
     */
    public void setData(T[][] data) {
        this.data = data;
    }

    public void setLinkedAdapter(OnStockCellClickListener linkedAdapter) {
        this.linkedAdapter = linkedAdapter;
    }

    /**
     * highlightDp is converted to pixels on each getRowHeight call, and row is a grid row index.
     */
    public void setHighlightRow(int highlightDp, int row, boolean hasHighlight) {
        this.highlightRow = row;
        this.highlightHeightDp = highlightDp;
        this.hasHighlight = hasHighlight;
    }

    /**
     * Null until setLinkedAdapter is called, and clicks are dropped while it is null.
     */
    private OnStockCellClickListener linkedAdapter = null;

    /**
     * Builds or rebinds a label cell. A new view is inflated, skinned once and given a
     * StockCellClickHandler stored as its plain tag. The label is split on newlines:
     * 'Name\n600000\nSH' shows 'Name' as the title, and '600000' followed by the exchange label
     * for 'SH' as the code. A label with no third part adds nothing after the code.
     */
    private View bindStockNameCell(int row, int column, View convertView, ViewGroup parent) {
        View cellView = convertView;
        StockCellClickHandler handler = null;
        if (convertView == null) {
            cellView = View.inflate(context, R.layout.item_table_first_body_with_stock_type, null);
            handler = new StockCellClickHandler();
            SkinManager.getInstance().injectSkin(cellView);
            cellView.setOnClickListener(handler);
            cellView.setTag(handler);
        } else {
            handler = (StockCellClickHandler) convertView.getTag();
        }

        handler.setPosition(row, column);

        // Odd spacer rows clear both texts so that recycled views show nothing.
        if (row % 2 == 0) {
            String cell = data[row + 1][0].toString();
            String[] split = cell.split("\n");
            if (split != null && split.length > 0) {
                StockViewHelper.setTextById(cellView, R.id.tv_title, split[0]);
            }

            if (split != null && split.length > 1) {
                StockViewHelper.setTextById(cellView, R.id.tv_code, split[1]
                        + (split.length > 2 ? AppSession.getExchangeLabel(split[2]) : ""));
            }
        } else {
            StockViewHelper.setTextById(cellView, R.id.tv_title, "");
            StockViewHelper.setTextById(cellView, R.id.tv_code, "");
        }
        cellView.setBackground(ResourceUtils.getDrawable(context, R.drawable.position_textview_bg));

        TextView tv_title = (TextView) cellView.findViewById(R.id.tv_title);
        TextSizeUtils.autoFit(tv_title);
        return cellView;
    }

    public interface OnStockCellClickListener {
        void onCellClick(int row, int column, View cell);
    }

    /**
     * Holds the position from the latest bind, so a single handler per view serves whichever cell
     * the view currently shows.
     */
    class StockCellClickHandler implements View.OnClickListener {
        int row;
        int column;

        public void setPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // Only clicks on a view whose id is tv_name or rl_table_first_boddy_item are
            // forwarded, and clicks in the title row (row -1) never are.
            if (id == R.id.tv_name || id == R.id.rl_table_first_boddy_item) {
                if (linkedAdapter != null && row != -1) {
                    linkedAdapter.onCellClick(row, column, v);
                }
            }
        }
    }
}
