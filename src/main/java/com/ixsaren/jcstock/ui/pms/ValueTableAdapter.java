/*
 * Feeds a value grid from a two-dimensional array whose row 0 holds titles and whose column 0
 * holds labels. Grid cell (r, c) shows data[r+1][c+1], and -1 means the title row or the label
 * column. Every cell, the label column included, is the same TextView type, with a
 * ValueCellClickHandler stored under the view's id. Body rows are 60dp high and the title row
 * 35dp; column 0 is 110dp wide and every other column 90dp. Two-line values in columns 3 and 4 are
 * coloured by the sign of their first line.
 */
package com.ixsaren.jcstock.ui.pms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

public class ValueTableAdapter<T> extends DataSetObservableAdapter {

    private static final int COLUMN_WIDTH_DP = 90;
    private static final int ROW_HEIGHT_DP = 60;
    private static final Integer HEADER_COLUMN = -1;
    private static final Integer RATIO_COLUMN_3 = 3;
    private static final Integer RATIO_COLUMN_4 = 4;
    private static final Integer COLUMN_11 = 11;
    private static final Integer COLUMN_1 = 1;
    private static final Integer COLUMN_2 = 2;

    private final int columnWidth;
    private final int rowHeight;
    private final Context context;
    private Resources resources;
    /**
     * Must be set before the grid asks for counts or views, because those methods read it without
     * a null check.
     */
    private T[][] data;

    private String emptyValue = "0.00";

    public ValueTableAdapter(Context context, T[][] data) {
        this.context = context;
        this.resources = context.getResources();
        columnWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, COLUMN_WIDTH_DP, resources.getDisplayMetrics()));
        rowHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, resources.getDisplayMetrics()));
        setData(data);
    }

    public ValueTableAdapter(Context context) {
        this(context, null);
    }

    @Override
    public int getRowCount() {
        // The title row is excluded, so a 4-row array gives 3 grid rows.
        return data.length - 1;
    }

    @Override
    public int getRowHeight(int row) {
        if (row == -1) {
            // The title row is 35dp high. Unlike StockTableAdapter, this adapter has no spacer
            // rows and no highlighted row.
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, resources.getDisplayMetrics()));
        }
        return rowHeight;
    }

    @Override
    @SuppressLint("NewApi")
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        View cellView = convertView;
        ValueCellClickHandler handler = null;
        // A new view gets its handler as a tag keyed by its own id. A recycled view's handler is
        // fetched back and moved to the new position, so clicks report the current cell.
        if (convertView == null) {
            cellView = View.inflate(context, R.layout.textview, null);
            handler = new ValueCellClickHandler();
            ((TextView) cellView).setOnClickListener(handler);
            cellView.setTag(((TextView) cellView).getId(), handler);
        } else {
            handler = (ValueCellClickHandler) convertView.getTag(((TextView) convertView).getId());
        }
        handler.setPosition(row, column);
        ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings)));
        // Every row, the title row included, reads from the data; no rows are bound blank.
        String cell = data[row + 1][column + 1].toString();

        int index = cell.indexOf("\n");
        if (index != -1) {
            ColorStateList colorStateList = ColorStateList.valueOf(Color.GRAY);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(cell);
            // In the label column the second line is gray and sized at 12dp. The span takes
            // pixels, so the 12dp is converted first.
            if (column == HEADER_COLUMN) {
                spannableString.setSpan(new TextAppearanceSpan(null, 0, 0, colorStateList, null), index, cell.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, 12)), index, cell.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) cellView).setText(spannableString);

            // Same sign colouring as StockTableAdapter, except that '--' keeps the default heading
            // colour here while '0.00' takes the suspension colour. When red means rise, '-0.50'
            // takes the fall colour and '1.10' takes the rise colour.
            if (column == RATIO_COLUMN_3 || column == RATIO_COLUMN_4) {
                String    changeRate = cell.substring(0, index);
                if (!TextUtils.equals(changeRate, "--")){
                    if (changeRate.startsWith("-") || TextUtils.equals(changeRate, emptyValue)) {
                        if (changeRate.startsWith("-")) {
                            if (AppSession.getInstance().isRiseColorRed()) {
                                ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                            }else {

                                ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                            }
                        }else {

                            ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_text_suspension));
                        }
                    } else {
                        if (AppSession.getInstance().isRiseColorRed()) {
                            ((TextView) cellView).setTextColor(context.getResources().getColor(R.color.cor_public_rise));
                        } else {
                            ((TextView) cellView).setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_fall)));
                        }
                    }
                }
            }
        } else {
            ((TextView) cellView).setText(cell);
        }


        // The title row's assist colour overrides any sign colour set above.
        if (row == -1) {
            final int colorTextAssist = context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist));
            ((TextView) cellView).setTextColor(colorTextAssist);
            ((TextView) cellView).setBackground(null);
        } else {
            ((TextView) cellView).setBackground(context.getResources().getDrawable(ResourceUtils.resolveDrawableRes(R.drawable.position_textview_bg)));
        }

        // Labels are left-aligned with 10dp of left padding; values are right-aligned with 10dp of
        // right padding.
        if (column == -1) {
            ((TextView) cellView).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            ((TextView) cellView).setPadding(DensityUtils.dp2px(context, 10), 0, 0, 0);
        } else {
            ((TextView) cellView).setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            ((TextView) cellView).setPadding(0, 0, DensityUtils.dp2px(context, 10), 0);
        }

        return cellView;
    }

    @Override
    public int getColumnWidth(int column) {
        // Only grid column 0, which is data column 1, is widened; the label column -1 keeps the
        // default 90dp.
        if (column == 0) {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110f, resources.getDisplayMetrics()));
        }
        return columnWidth;
    }

    @Override
    public int getColumnCount() {
        return data[0].length - 1;
    }

    @Override
    public int getItemViewType(int row, int column) {
        // A single type for all cells, so any recycled view fits any position.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    public OnValueCellClickListener getListener() {
        return listener;
    }

    public void setData(T[][] data) {
        this.data = data;
    }

    public void setListener(OnValueCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setListener is called, and clicks are dropped while it is null.
     */
    private OnValueCellClickListener listener = null;

    public interface OnValueCellClickListener {
        void onCellClick(int row, int column, View cell);
    }

    class ValueCellClickHandler implements View.OnClickListener {
        int row;
        int column;

        public void setPosition(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public void onClick(View v) {
            // Only views with id tv_name forward clicks, and never for the title row.
            if (v.getId() == R.id.tv_name) {
                if (listener != null && row != -1) {
                    listener.onCellClick(row, column, v);
                }
            }
        }
    }
}
