/*
 * Adapts a two-dimensional array to a grid of TextView cells, reading grid position (row, column)
 * from data[row + 1][column + 1] so that -1 denotes the header row or the label column.
 * bindCellTextView builds each cell. It reuses or inflates the view and its click handler, sets
 * the text with a smaller second line for labels, and colors two signed columns with fixed red and
 * green resources. It then aligns the cell and applies header or body styling last.
 */
package com.ixsaren.jcstock.ui.pms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * T is only read through toString(), so no cell in the array may be null.
 */
public class SummaryTableAdapter<T> extends DataSetObservableAdapter {
    /**默认的列宽*/
    private final static int COLUMN_WIDTH_DP = 90;
    /**默认的行高*/
    private final static int ROW_HEIGHT_DP = 60;
    /**上下文句柄*/
    private final Context context;
    /**列宽*/
    private final int columnWidth;
    /**行高*/
    private final int rowHeight;
    /**资源句柄*/
    private Resources resources;
    /**数据*/
    private T[][] data;
    /**零值*/
    private String emptyValue = "0.00";
    /**当用户点击表格时*/
    private OnCellClickListener cellClickListener = null;
    /**表格列类型*/
    private static final Integer COLUMN_LABEL = -1;//首列
    private static final Integer SIGNED_COLUMN_A = 3;
    private static final Integer SIGNED_COLUMN_B = 4;
    private static final Integer HIGHLIGHT_COLUMN = 11;
	private static final Integer SPARE_COLUMN_A = 1;
	private static final Integer SPARE_COLUMN_B = 2;


    public SummaryTableAdapter(Context context) {
        this(context, null);
    }

    public SummaryTableAdapter(Context context, T[][] data) {
        this.context = context;
        this.resources = context.getResources();
        this.columnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLUMN_WIDTH_DP, resources.getDisplayMetrics()));
        // Computed once from dp; at density 2.0 the 90dp width becomes 180px and the 60dp height
        // 120px.
        this.rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, resources.getDisplayMetrics()));
        // data may be null here, but the counts and getView dereference it, so setData must supply
        // a non-null array before the grid queries the adapter.
        this.setData(data);
    }

    /**
     * 绑定视图
     * @param row  行
     * @param column 列
     * @param convertView 视图
     * @param parent 父视图
     * @return 视图
     */
    private View bindCellTextView(final int row,final int column, View convertView, ViewGroup parent) {
        CellClickHandler cellClickHandler = null;
        TextView textView = (TextView) convertView;
        // A fresh TextView is inflated with its own click handler, stored as a tag keyed by the
        // view's id so a recycled view hands it back.
        if (textView == null) {
            convertView = textView = (TextView) View.inflate(context, R.layout.textview, null);
            cellClickHandler = new CellClickHandler();
            textView.setOnClickListener(cellClickHandler);
            textView.setTag(textView.getId(), cellClickHandler);
        } else {
            cellClickHandler = (CellClickHandler) textView.getTag(textView.getId());
        }
        // Refreshed on every bind because a recycled view may have shown another cell.
        cellClickHandler.setPosition(row, column);
        // Starts black; only the signed-column and header rules below replace it.
        textView.setTextColor(context.getResources().getColor(R.color.black));
        String innerData = data[row + 1][column + 1].toString();
        int pos = innerData.indexOf("\n");
        // Single-line text is set plainly and skips the signed-column coloring.
        if (pos != -1) {
            // 默认样式
            ColorStateList defaultColorStateList = ColorStateList.valueOf(Color.GRAY);
            SpannableStringBuilder spanText = new SpannableStringBuilder(innerData);
            // For the label column the second line gets gray and a 12dp absolute size.
            if (column == COLUMN_LABEL) {
            	//行标题使用小字体
            	spanText.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0, defaultColorStateList, null), pos, innerData.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            	spanText.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context,12)) , pos, innerData.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spanText);
            // The first line decides the color: "1.25" turns stock_rise_red, "-0.50" turns
            // stock_fall_green, and "--" or exactly "0.00" keeps the default black. The zero test
            // is an exact string match, so "0" counts as rising.
            if (column == SIGNED_COLUMN_A || column == SIGNED_COLUMN_B) {
            	String outerData = innerData.substring(0, pos);
            	if (!TextUtils.equals(outerData, "--")) {
            		if (!outerData.startsWith("-") && !TextUtils.equals(outerData, emptyValue)) {
                	    textView.setTextColor(context.getResources().getColor(R.color.stock_rise_red));
                	} else {
                		if(outerData.startsWith("-")){
                	        textView.setTextColor(context.getResources().getColor(R.color.stock_fall_green));
                		}
                	}
				}
            }
        } else{
        	textView.setText(innerData);
        }
        
        // Label column left-aligned with 10dp left padding, data columns right-aligned with 10dp
        // right padding.
        if (column == -1) {
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            textView.setPadding(DensityUtils.dp2px(context, 10f), 0, 0, 0);
        } else {
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            textView.setPadding(0, 0, DensityUtils.dp2px(context, 10f), 0);
        }
        // Header text takes the skinned assist color, overriding any signed color; only body rows
        // get the cell background drawable.
        if (row == -1) {
            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_text_assist)));
            textView.setTextColor(context.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_public_text_assist)));
        } else
            textView.setBackground(context.getResources().getDrawable(ResourceUtils.getSkinDrawableRes(R.drawable.position_textview_bg)));
        return convertView;
    }

    /**
     * 当用户点击表格时
     */
    public interface OnCellClickListener {
        void onCellClick(int row, int column, View view) ;
    }
 

    class CellClickHandler implements View.OnClickListener {
        int slot;
        int rowIndex;
        int columnIndex;

        /**
         * 设置列位置
         * @param rowIndex 行索引
         * @param columnIndex 列索引
         */
        public void setPosition(int rowIndex, int columnIndex) {
            this.rowIndex = rowIndex;
            this.columnIndex = columnIndex;
        }
        @Override
        public void onClick(View v) {
            // Forwarded only for a view with id tv_name, only when a listener is set, and never
            // for the header row.
            if (v.getId() == R.id.tv_name) {
                if (cellClickListener != null && rowIndex != -1)
                    cellClickListener.onCellClick(rowIndex, columnIndex, v);
            }
        }
    }

    @Override
    public int getRowCount() {
        // The header row is not counted, so an array of 11 rows yields 10 body rows indexed 0 to
        // 9.
        return this.data.length - 1;
    }

    @Override
    public int getColumnCount() {
        // Counted from the header row minus the label column, so every other row must be at least
        // as long for getView to index it.
        return this.data[0].length - 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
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
        return bindCellTextView(row, column, convertView, parent);
    }

    @Override
    public int getItemViewType(int row, int column) {
        return 0;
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
