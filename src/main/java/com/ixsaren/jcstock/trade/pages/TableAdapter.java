/*
 * Supplies cells for a two-way table whose data is a 2D array. Row 0 of the array is the header
 * and column 0 of each array row is the fixed left column, so the view's row -1 and column -1 map
 * to array index 0 and a cell reads table[row + 1][column + 1]. getView picks one of four builders
 * through getItemViewType: sortable header cells, the fixed stock column, a bottom filler row and
 * text cells. Data rows alternate with zero-height odd rows, and only even rows draw content. Cell
 * taps and sort changes go to the TableCallback given to setListener, and the stored sort state is
 * reapplied whenever header cells are rebound.
 */
package com.ixsaren.jcstock.trade.pages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys;
import com.ixsaren.jcstock.ui.pms.DataSetObservableAdapter;
import com.ixsaren.jcstock.view.text.RoundBackgroundSpan;
import com.zhy.changeskin.SkinManager;

import app.ui.SkinResMapper;

public class TableAdapter<T> extends DataSetObservableAdapter {
    private static final int DEFAULT_ROW_LIMIT = 100;
    /**
     * Height of an ordinary even data row, converted to pixels once in the constructor; e.g. 66dp
     * at density 3.0 gives 198px.
     */
    private static final int DEFAULT_ROW_HEIGHT_DP = 66;// (dp)
    private final Context context;
    private Resources resources;
    private final int titleColumnWidth;// (pixels)
    private final int firstColumnWidth;// (pixels)
    private final int secondColumnWidth;
    private int headerWidth;
    private final int rowHeight;// row height (pixels)
    /**
     * Boxed column constants are compared with int columns through equals or !=, and both forms
     * compare numerically after boxing or unboxing.
     */
    private static final Integer noColumn = -1;
    private static final Integer columnZero = 0;
    private static final Integer columnOne = 1;
    private static final Integer columnFour = 4;
    private static final Integer columnTwo = 2;
    private static final Integer columnEleven = 11;
    private T[][] table;
    private int highlightRow;
    /**
     * Highlight state is set all at once by setHighlight and is read only by getRowHeight.
     */
    private boolean highlightEnabled = false;
    private int highlightHeight = 0;
    /**
     * A value equal to this text counts as zero when profit columns are coloured, so it gets the
     * neutral colour instead of the positive one.
     */
    private String zeroValueText="0.00";

    /**
     * Column whose header shows the last chosen sort. Columns start at -1, so -2 matches none and
     * all headers start unsorted.
     */
    public int sortColumn = -2;
    public SortingTextView.SortingType sortType = SortingTextView.SortingType.NORMAL;

    /**
     * Default constructor.
     *
     * @param context The current context.
     */
    public TableAdapter(final Context context) {
        this(context, null);
    }

    /**
     * Public constructor.
     *
     * @param context The current context.
     * @param table   The table data.
     */
    public TableAdapter(final Context context, final T[][] table) {
        // Init Enviroment
        this.context = context;
        this.resources = context.getResources();
        // Init Field
        this.titleColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                88, this.resources.getDisplayMetrics()));

        // Column widths are fixed dp values converted to pixels with the display density and
        // rounded. At density 2.0 the 88dp title width above is 176px and this 90dp width is
        // 180px.
        this.firstColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                90, this.resources.getDisplayMetrics()));
        this.secondColumnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                80, this.resources.getDisplayMetrics()));
        /**
         * 序列列宽度
         */
        this.headerWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                130, this.resources.getDisplayMetrics()));
        this.rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_ROW_HEIGHT_DP, this.resources.getDisplayMetrics()));

        this.setData(table);
    }

    @Override
    public int getRowCount() {
        if (this.table == null) {
            return 0;
        } else {
            if (this.table.length > 1) {
                return this.table.length;
            } else {
                return this.table.length - 1;
            }
        }
    }

    @Override
    public int getColumnCount() {
        // Leaves out array column 0, which the view shows as the fixed column -1.
        return this.table[0].length - 1;
    }

    @Override
    public int getItemViewType(final int row, final int column) {
        // The header is checked first and the last row second, so the last row's fixed-column cell
        // is also a bottom cell. Only after those checks does column -1 get the stock-cell type 0.
        int viewType;
        if (row == -1) {// Header
            viewType = 3;
        } else if (row == this.getRowCount() - 1) {// last Row
            viewType = 2;
        } else if (column == -1) {// First Column
            viewType = 0;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the four values 0 to 3 returned by getItemViewType, so that recycled views
        // are matched by type.
        return 4;// 1st Column View & holder view & Last Row View & Header View
    }

    @Override
    public int getRowHeight(final int row) {
        // Returns pixels: 30dp for the header and 55dp for the last row. A highlighted row uses
        // highlightHeight dp, but collapses to 0 when it is the row before the last. Otherwise odd
        // rows are 0 high and take no space, and even rows use rowHeight. E.g. with 6 rows, row 3
        // is 0, row 4 is 66dp and row 5 is 55dp.
        if (row == -1) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    30, this.resources.getDisplayMetrics()));// Header height = 30dp
        } else if (row == this.getRowCount() - 1) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    55, this.resources.getDisplayMetrics()));// Last Row height = 55dp
        } else {
            if (highlightEnabled && row == this.highlightRow) {
                if(row == getRowCount()-2){
                    return 0;
                }
                return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        highlightHeight, this.resources.getDisplayMetrics()));
            }
            if (row % 2 == 1) {
                return 0;
            }
            return this.rowHeight;// Default height = 66dp
        }
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(final int row, final int column, final View convertView, final ViewGroup parent) {
        View view;
        final int itemViewType = this.getItemViewType(row, column);
        // Type 1 ordinary cells, and any other value, fall through to createTextCell.
        switch (itemViewType) {
            case 0:
                view = createStockCell(row,column,convertView,parent);
                break;
            case 2:
                view = createBottomView(row,column,convertView,parent);
                break;
            case 3:
                view = createSortHeaderCell(row,column,convertView,parent);
                break;
            default:
                view = createTextCell(row,column,convertView,parent);
                break;
        }
        return view;
    }

    private View createBottomView(int row, int column, View convertView, ViewGroup parent){
        View view = convertView;
        // The bottom row shows no data, so a recycled view is returned unchanged.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_table_first_body_with_stock_type_bottom, null);
        }
        return view;
    }

    private View createStockCell(int row, int column, View convertView, ViewGroup parent){
        View view = convertView;
        CellClickListener listener;
        // A new view gets one CellClickListener stored as its tag, and a recycled view reuses it.
        // setPosition below points it at this cell.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_table_first_body_with_stock_type_new, null);
            listener = new CellClickListener();
            SkinManager.getInstance().injectSkin(view);
            view.setOnClickListener(listener);
            view.setTag(listener);
        }else {
            listener = (CellClickListener) convertView.getTag();
        }
        listener.setPosition(row,column);
        // Only even rows carry a stock. The fixed cell reads array row row + 1, column 0, which
        // holds newline-separated fields: two name/code fields, a market, a covered-option flag
        // "1" and an optional status.
        if(row%2==0){
            String[] stockInfo = table[row+1][0].toString().split("\n");
            // The market field decides which per-market setting controls the layout: the US
            // setting for US markets, the HK one otherwise.
            boolean isUsPosition = AppSession.isUsExchange(stockInfo[2]);
            boolean isSingleLine= isUsPosition?FollowOrderKeys.OrderSettings.isUsPositionFlag():
                    FollowOrderKeys.OrderSettings.isHkPositionFlag();
            if(stockInfo.length>1){
                // When that setting is on, field 0 goes to the title and field 1 to the code;
                // otherwise they swap. The status likewise moves between tv_status and tv_status2.
                if(isSingleLine){
                    StockViewHelper.setTextById(view, R.id.tv_title, stockInfo[0]);
                    StockViewHelper.setTextById(view,R.id.tv_code,stockInfo[1]);
                }
                else {
                    StockViewHelper.setTextById(view, R.id.tv_title, stockInfo[1]);
                    StockViewHelper.setTextById(view,R.id.tv_code,stockInfo[0]);
                }
            }
            if(stockInfo.length>2){
                StockViewHelper.setTextById(view, R.id.market_tip, stockInfo[2]);
            }
            // Visibility is set in both branches because a recycled view may still show the flag
            // from an earlier row.
            if (stockInfo.length>3&&StringUtils.isEqual("1",stockInfo[3])){
                view.findViewById(R.id.tv_covered_option).setVisibility(View.VISIBLE);
            }else {
                view.findViewById(R.id.tv_covered_option).setVisibility(View.GONE);
            }
            if(stockInfo.length>4&&!StringUtils.isEmpty(stockInfo[4])){
                if(isSingleLine){
                    view.findViewById(R.id.tv_status).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.tv_status2).setVisibility(View.GONE);
                    StockViewHelper.setTextById(view, R.id.tv_status,stockInfo[4]);
                }else{
                    view.findViewById(R.id.tv_status).setVisibility(View.GONE);
                    view.findViewById(R.id.tv_status2).setVisibility(View.VISIBLE);
                    StockViewHelper.setTextById(view, R.id.tv_status2,stockInfo[4]);
                }
            }
            else {
                view.findViewById(R.id.tv_status).setVisibility(View.GONE);
                view.findViewById(R.id.tv_status2).setVisibility(View.GONE);
            }

        }else {
            // Odd spacer rows clear every field, since a recycled view may still carry text from a
            // data row.
            StockViewHelper.setTextById(view, R.id.tv_title, "");
            StockViewHelper.setTextById(view,R.id.tv_code,"");
            StockViewHelper.setTextById(view,R.id.market_tip,"");
            view.findViewById(R.id.tv_covered_option).setVisibility(View.GONE);
            view.findViewById(R.id.tv_status).setVisibility(View.GONE);
            view.findViewById(R.id.tv_status2).setVisibility(View.GONE);

        }
        // Background and text-size rules are applied on every bind, to data and spacer rows alike.
        view.setBackground(ResourceUtils.getDrawable(context, R.drawable.position_textview_left_bg));
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextSizeUtils.fitTextSizeRule06(tv_title);
        TextView tv_code = view.findViewById(R.id.tv_code);
        TextSizeUtils.fitTextSizeRule21(tv_code);
        return view;
    }

    private View createSortHeaderCell(int row, int column, View convertView, ViewGroup parent){
        View view = convertView;
        if (convertView == null) {
            view = View.inflate(context, R.layout.sorttextview, null);
        }
        // Sort controls are set up only when the view is a LinearLayout, as the sorttextview
        // layout yields.
        if(view instanceof LinearLayout){
            SortingTextView textView;
            textView=view.findViewById(R.id.tv_name);

            // The sort listener is replaced on each bind so it reports the column this view now
            // shows.
            textView.setSortingLister((type -> {
                notifySortChanged(column,textView, type);
            }));
            if (row == -1) {
                view.setBackground(null);
                textView.setTextColor(ResourceUtils.getColor(context, R.color.cor_table_head_title));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                view.setBackground(ResourceUtils.getDrawable(context, R.drawable.position_textview_bg));
                // 设置单元格显示的数据
                textView.setText(this.table[row + 1][column+1].toString());
                LinearLayout layout = (LinearLayout) view;
                // Header titles are right-aligned with 5dp right padding, except the fixed column,
                // which is left-aligned with 20dp left padding.
                layout.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                if(column==-1){
                    layout.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                    view.setPadding(DensityUtils.dp2px(context, 20), 0, 0, 0);
                }else if (columnZero.equals(column) ||columnFour.equals(column)) {
                    view.setPadding(0,0,DensityUtils.dp2px(context, 5), 0);
                } else {
                    view.setPadding(0,0,DensityUtils.dp2px(context, 5), 0);
                }
                // The stored sort arrow is restored only on the sorted column and every other
                // header is reset, so a header scrolled back into view shows the current sort.
                if(column==sortColumn){
                    textView.setDefaultSortType(sortType);
                }else{
                    textView.reset();
                }
            }
        }

        return view;
    }

    private void notifySortChanged(int column,SortingTextView view,SortingTextView.SortingType type){
        // The sort is recorded only when a callback is set, so without one the header arrows are
        // not restored on rebind.
        if(listener!=null){
            sortColumn = column;
            sortType = type;
            listener.onSortChanged(column,view,type);
        }
    }

    int getColumnKind(int row, int column) {
        // Returns 0 for the header and odd spacer rows, 1 for columns whose header text equals the
        // daily-profit or profit/loss-ratio string, and 2 for the rest. Columns are matched by
        // their shown title, so the result follows the current language resources.
        if(row < 0 || row % 2 == 1) {
            return 0;
        }
        else if (this.table != null && this.table.length != 0) {
            if(StringUtils.isEqual(this.table[0][column + 1].toString(), context.getString(R.string.str_daily_profit))) {
                return 1;
            }
            else if(StringUtils.isEqual(this.table[0][column + 1].toString(), context.getString(R.string.str_profit_loss_ratio2))) {
                return 1;
            }
            else {
                return 2;
            }
        }
        else {
            return 0;
        }
    }

    @Override
    public int getColumnWidth(int column) {
        // Returns pixels already converted in the constructor: 130dp for the fixed column, 90dp
        // for column 0 and 88dp for every other column.
        if (column == -1) {
            return this.headerWidth;
        } else if (column == 0) {
            return this.firstColumnWidth;
        } else {
            return this.titleColumnWidth;
        }
    }

    protected void onLayoutReady(ConstraintLayout layout) {

    }

    /**TextView单元格
     * @param row
     * @param column
     * @param convertView
     * @param parent
     * @return
     */
    public View createTextCell(final int row, final int column, final View convertView, final ViewGroup parent) {
        // The click listener is stored under the TextView's own id as a tag key, and a recycled
        // view fetches it back by that same key.
        View view = convertView;
        CellClickListener listener;
        try {
            if (convertView == null) {
                view = View.inflate(context, R.layout.textview_new, null);
                listener = new CellClickListener();
                ((TextView)view).setOnClickListener(listener);
                view.setTag(((TextView)view).getId(),listener);
            } else {
                listener = (CellClickListener) convertView.getTag(((TextView)convertView).getId());
            }
            listener.setPosition(row, column);
            ((TextView)view).setTextColor(this.context.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
            // The header row and even data rows show array text; odd spacer rows are blanked in
            // the else branch.
            if ((row == -1) || (row != -1 && row % 2 == 0)) {
                // 设置单元格显示的数据
                String text = this.table[row + 1][column+1].toString();

                // 先变灰字
                int n = text.indexOf("\n");
                // Text with a newline has two lines. In the fixed column the second line gets the
                // assist colour through a TextAppearanceSpan.
                if (n != -1) {
                    ColorStateList whiteList = ColorStateList.valueOf(context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_public_text_assist)));
                    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                    if(column==noColumn) {
                        ssb.setSpan(new TextAppearanceSpan(null, 0, 0, whiteList, null), n, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    ((TextView)view).setText(ssb);

                    // Profit columns are coloured by the sign of the first line: "--" and "0.00"
                    // get the neutral colour, a leading "-" the negative one and anything else the
                    // positive one. E.g. "-12.30\n-1.50%" takes "-12.30" and is painted in the
                    // negative colour.
                    if(1 == getColumnKind(row, column)) {
                        String tValue = text.substring(0, n);
                        if(TextUtils.equals(tValue, "--")) {
                            ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(0.0d)));
                        }
                        else if(tValue.startsWith("-") || TextUtils.equals(tValue, zeroValueText)){
                            if(tValue.startsWith("-")){
                                ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(-1.0d)));
                            } else {
                                ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(0.0d)));
                            }
                        }
                        else {
                            ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(1.0d)));
                        }
                    }
                } else {
                    ((TextView)view).setText(text);

                    if(1 == getColumnKind(row, column)) {
                        if(TextUtils.equals(text, "--")) {
                            ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(0.0d)));
                        }
                        else if(text.startsWith("-") || TextUtils.equals(text, zeroValueText)){
                            if(text.startsWith("-")){
                                ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(-1.0d)));
                            } else {
                                ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(0.0d)));
                            }
                        }
                        else {
                            ((TextView)view).setTextColor(context.getResources().getColor(StockViewHelper.getChangeTextColorRes(1.0d)));
                        }
                    }
                }

                // Header cells get fixed 12dp header styling. Data cells size their text from the
                // length of the first line through textSizeForLength.
                if (row == -1) {
                    view.setBackground(null);
                    ((TextView)view).setTextColor(ResourceUtils.getColor(this.context, R.color.cor_table_head_title));
                    ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    view.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.position_textview_bg));
                } else {
                    view.setBackground(ResourceUtils.getDrawable(this.context, R.drawable.position_textview_bg));
                    // 根据文字长度计算文字的大小
                    if(n == -1) {
                        ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtils.textSizeForLength(text));
                    }
                    else {
                        ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtils.textSizeForLength(text.substring(0, n)));
                    }
                }

                if (row == -1) {
                    if(column == -1 ){
                        // For the fixed header cell, " 0" is appended and its last character is
                        // replaced by a 12dp drag icon through an ImageSpan, while a rounded
                        // background spans the whole text.
                        final SpannableString ss = new SpannableString(((TextView)view).getText().toString() + " 0");
                        ss.setSpan(new RoundBackgroundSpan(DensityUtils.dp2px(this.context,12)), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        final Drawable image = this.context.getResources().getDrawable(R.drawable.jc_icon_drag_gray);
                        image.setBounds(0, 0, DensityUtils.dp2px(this.context, 12), DensityUtils.dp2px(this.context, 12));
                        ss.setSpan(new ImageSpan(image), ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        ((TextView)view).setText(ss);
                    }
                }
            } else {
                ((TextView)view).setText("");
            }
            // This second pass rereads the shown text as a plain string. The second line shrinks
            // to 10dp when the first line is longer than 8 characters, and to 12dp otherwise; e.g.
            // "1234567.89\n+3.2%" has n = 10, so it gets 10dp.
            String text = ((TextView)view).getText().toString();

            // 在text转小字
            int n = text.indexOf("\n");
            if (n != -1) {
                if (n > 8) {
                    SpannableStringBuilder ss = new SpannableStringBuilder(text);
                    ss.setSpan(new AbsoluteSizeSpan(10, true), n, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)view).setText(ss);
                }
                SpannableStringBuilder ss = new SpannableStringBuilder(text);
                ss.setSpan(new AbsoluteSizeSpan(n > 8 ? 10 : 12, true), n, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Columns other than 0 and -1 that are not profit columns also get their second
                // line in the header-title colour.
                if ((column != columnZero && column != -1 && getColumnKind(row, column) != 1)) {
                    ss.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(ResourceUtils.mapColorRes(R.color.cor_table_head_title))), n, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                ((TextView)view).setText(ss);
            }

        } catch (Exception e) {
            // An exception in the steps above is printed and binding goes on, so the gravity and
            // padding below are still applied.
            e.printStackTrace();
        }

        // The fixed column is left-aligned with 20dp of left padding; other columns are
        // right-aligned with 5dp of right padding.
        if (column == -1 ) {
            final TextView txtView = (TextView) view;
            txtView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            txtView.setPadding(DensityUtils.dp2px(context, 20), 0, 0, 0);
        }else {
            try {
                ((TextView)view).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                if (columnZero.equals(column) || columnFour.equals(column)) {
                    ((TextView)view).setPadding(0, 0, DensityUtils.dp2px(context, 5), 0);
                } else {
                    ((TextView)view).setPadding(0, 0, DensityUtils.dp2px(context, 5), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Only stores the array reference and does not refresh the view.
     */
    public void setData(final T[][] table) {
        this.table = table;
    }


    /**
     * 兼容在回调接口中处理点击事件
     */
    class CellClickListener implements View.OnClickListener {
        int viewType;
        int rowIndex;
        int columnIndex;

        public void setPosition(int row, int column) {
            rowIndex = row;
            columnIndex = column;
        }

        @Override
        public void onClick(View v) {
            // Forwards only taps on views with the id tv_name or rl_table_first_boddy_item, and
            // never for the header row -1. The row and column sent are view coordinates, so the
            // array cell is [row + 1][column + 1].
            int id = v.getId();
            if(id == R.id.tv_name || id == R.id.rl_table_first_boddy_item){
                if(listener!=null&&rowIndex!=-1) {
                    listener.onCellClick(rowIndex, columnIndex, v);
                }
            }

        }
    }

    private TableCallback listener = null;

    public TableCallback getListener() {
        return listener;
    }

    public void setListener(TableCallback listener) {
        this.listener = listener;
    }

    /**
     * The height is in dp and is applied the next time getRowHeight is called for that row.
     */
    public void setHighlight(int height,int row,boolean enabled){
        this.highlightRow = row;
        this.highlightHeight = height;
        this.highlightEnabled = enabled;
    }

    /**
     * Receives cell taps and header sort changes. onSortChanged is called after the adapter has
     * recorded the new sort column and type.
     */
    public interface TableCallback {
        void onCellClick(int row, int column, View view);
        void onSortChanged(int column, SortingTextView sortingTextView, SortingTextView.SortingType type);
    }

}
