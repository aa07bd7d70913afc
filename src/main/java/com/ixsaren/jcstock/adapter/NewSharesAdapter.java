/*
 * Lists new share subscriptions as rows. The user picks a row with a checkbox and types a
 * quantity, which two buttons raise or lower in buy-unit steps. Typed text is stored on each item,
 * then validateCount checks it against the item's minimum, maximum and buy unit, shows a per-row
 * popup tip when it fails, and records whether it passes. updateSelectionState then tells the
 * SelectionListener whether the whole selection is usable. Selections, popups and stored counts
 * are all keyed by list position, so after the list changes they belong to whatever item now sits
 * at that position.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockInfo;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ipo.NewSharesInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NewSharesAdapter extends BaseListAdapter<NowNewStockInfo> {

    /**
     * One tip popup per list position, created lazily by showTip and removed by dismissPopup or
     * dismissAllPopups.
     */
    private Map<Integer, PopupWindow> popupWindows = new HashMap<Integer, PopupWindow>();
    /**
     * Positions whose checkbox is checked, kept without duplicates; getSelectedPositions hands out
     * this live list.
     */
    private List<Integer> selectedPositions = new ArrayList<Integer>();
    private SelectionListener selectionListener;
    /**
     * Watcher currently attached to each EditText, so a recycled row's old watcher can be detached
     * before the new one is added; otherwise each rebind would stack another watcher on the same
     * field.
     */
    private Map<EditText, TextWatcher> textWatchers = new HashMap<EditText, TextWatcher>();

    public NewSharesAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> viewMap, int position, View view) {
        // The keys stored here are the ones bindItem reads back.
        viewMap.put("sharesInfoTitle", view.findViewById(R.id.ll_center));
        viewMap.put("btnUp", view.findViewById(R.id.id_priceup));
        viewMap.put("btnDown", view.findViewById(R.id.id_pricedown));
        viewMap.put("editCount", view.findViewById(R.id.id_trade_price));
        viewMap.put("checkBox", view.findViewById(R.id.checkBox));
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_new_shares_request, null);
    }

    @Override
    public void bindItem(View view, BaseListAdapter<NowNewStockInfo>.ItemViewHolder holder, Map<String, View> viewMap, final int position) {
        // Clicking the row opens the detail screen with the detail URL of the item at this
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深实盘普通新股申购", "申购", "申购列表");
                Intent intent = new Intent(context, NewSharesInfoActivity.class);
                intent.setClass(context, NewSharesInfoActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("url", items.get(position).getDetailUrl());
                context.startActivity(intent);
            }
        });
        LinearLayout sharesInfoTitle = (LinearLayout) viewMap.get("sharesInfoTitle");

        // The child index selects the cell content in bindTitleCell: 0 for name and code, 1 for
        // price, 2 for maximum quantity.
        for (int index = 0; index < sharesInfoTitle.getChildCount(); index++) {
            TextView childAt = (TextView) sharesInfoTitle.getChildAt(index);
            bindTitleCell(childAt, index, position);
        }
        final EditText editCount = (EditText) viewMap.get("editCount");
        // Each bind replaces the watcher on a possibly recycled EditText. The tag holds the latest
        // bound position, so only the watcher for that position acts.
        editCount.setTag(position);
        final CheckBox checkBox = (CheckBox) viewMap.get("checkBox");

        TextWatcher oldWatcher = textWatchers.remove(editCount);
        if (oldWatcher != null) editCount.removeTextChangedListener(oldWatcher);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int index = (Integer) editCount.getTag();
                if (index != position) return;
                // The text is stored on the item before it is validated, so a later rebind can
                // restore it through setText.
                items.get(index).setEditCount(s.toString());
                if (validateCount(index, editCount, s.toString(), checkBox)) {
                    dismissPopup(index);
                }
            }
        };
        editCount.addTextChangedListener(watcher);
        textWatchers.put(editCount, watcher);

        // An empty count starts at one buy unit; otherwise one unit is added, e.g. unit 500 and
        // "1000" gives "1500". setText fires the watcher, which stores and validates the new
        // value.
        viewMap.get("btnUp").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深实盘普通新股申购", "申购", "数量加减按钮");
                if ((items.get(position).getEditCount() == null) || items.get(position).getEditCount().isEmpty()) {
                    editCount.setText("" + items.get(position).getBuy_unit());
                } else {

                    int count = Integer.parseInt(items.get(position).getEditCount());
                    count += items.get(position).getBuy_unit();
                    editCount.setText("" + count);
                }
            }
        });

        // A count at or below one unit drops to "0" instead of going negative; with unit 500,
        // "1500" becomes "1000" and "500" becomes "0". An empty count leaves nothing to decrease.
        viewMap.get("btnDown").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch("沪深实盘普通新股申购", "申购", "数量加减按钮");
                if ((items.get(position).getEditCount() == null) || items.get(position).getEditCount().isEmpty()) {
                    return;
                } else {
                    int count = Integer.parseInt(items.get(position).getEditCount());

                    if (count <= items.get(position).getBuy_unit()) {
                        editCount.setText("0");
                    } else {
                        count -= items.get(position).getBuy_unit();
                        editCount.setText("" + count);
                    }
                }
            }
        });
        // The checked-change listener is cleared before setText because the watcher's validation
        // may check or uncheck the box, and the listener still attached may belong to a position
        // this recycled row showed earlier.
        if (items.get(position).getEditCount() != null) {
            checkBox.setOnCheckedChangeListener(null);
            editCount.setText(items.get(position).getEditCount());
        } else {
            checkBox.setOnCheckedChangeListener(null);
            editCount.setText("");
        }

        // Checking adds the position and validates the current text. Unchecking removes the
        // position and validates an empty string, which marks the item not OK and publishes the
        // new state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //申购列表点击选择
                EventReporter.reportBatch("沪深实盘普通新股申购", null, "申购选择按钮");
                if (isChecked) {
                    if (!selectedPositions.contains(position)) selectedPositions.add(position);
                    validateCount(position, editCount, editCount.getText().toString(), checkBox);

                } else {
                    // The Integer cast makes this remove by value, not by index.
                    selectedPositions.remove((Integer) position);
                    validateCount(position, editCount, "", checkBox);
                    dismissPopup(position);
                }
            }
        });
        // Sets the box from the selection list after the new listener is attached, so if this
        // changes the state, that listener runs and revalidates.
        checkBox.setChecked(selectedPositions.contains(position));
    }


    /**
     * Returns true when the text is an acceptable quantity for the item at position, stores that
     * result with setEditCountIsOk and reports the overall state on every path. Empty text
     * unchecks the box. Any other text checks it, which fires the checkbox listener and adds the
     * position to the selection. Checks run in this order: below minimum, above maximum, a maximum
     * of zero, then a multiple of the buy unit. Example: with minimum 500, maximum 10000 and unit
     * 500, "1200" fails the unit check with 200 left over, while "1500" passes.
     */
    private boolean validateCount(int position, EditText editCount, String editText, CheckBox checkBox) {
        if (editText.length() == 0) {
            dismissPopup(position);
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            }
            items.get(position).setEditCountIsOk(false);
            updateSelectionState(position);
            return false;
        } else if (!checkBox.isChecked()) {
            checkBox.setChecked(true);
        }

        if (Integer.parseInt(editText) < items.get(position).getMinqty()) {
            showTip(editCount, "最小申购数量为" + items.get(position).getMinqty() + context.getString(R.string.str_stock_amount_unit), position);
            items.get(position).setEditCountIsOk(false);
            updateSelectionState(position);
            return false;
        } else if (Integer.parseInt(editText) > items.get(position).getMaxqty()) {
            showTip(editCount, "超过了您的最大可申购数量", position);
            items.get(position).setEditCountIsOk(false);
            updateSelectionState(position);
            return false;
        } else if (items.get(position).getMaxqty() == 0) {
            dismissPopup(position);
            items.get(position).setEditCountIsOk(true);
            updateSelectionState(position);
            return true;
        } else {
            // The buy unit must be nonzero here, since the remainder operation throws on zero.
            if (Integer.parseInt(editText) % items.get(position).getBuy_unit() != 0) {
                showTip(editCount, String.format(context.getString(R.string.str_buy_newstock_warning), items.get(position).getBuy_unit()), position);
                items.get(position).setEditCountIsOk(false);
                updateSelectionState(position);
                return false;
            }
        }
        items.get(position).setEditCountIsOk(true);
        updateSelectionState(position);
        return true;
    }


    /**
     * Reports true only when at least one position is selected and every selected item's stored
     * result is OK; an empty selection reports false. The listener is called on every call, even
     * when the value has not changed.
     */
    private void updateSelectionState(int selectedPos) {
        boolean stateOk = true;
        for (int index = 0; index < selectedPositions.size(); index++) {
            if (!items.get(selectedPositions.get(index)).isEditCountIsOk()) {
                stateOk = false;
                break;
            }
        }
        if (selectedPositions.size() == 0) {
            stateOk = false;
        }
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(stateOk);
        }
    }

    /**
     * Builds the two-line text for a header cell. first is the label or name, and second is the
     * whole string with the value on the next line. The heading color covers first and the assist
     * color covers the rest, including the newline; e.g. "ABC" and "ABC\n600000" color 0–3 and
     * 3–10. Indexes above 2 leave both strings empty, giving an empty cell.
     */
    private void bindTitleCell(TextView cell, int position, int listPosition) {
        String first = "", second = "";
        NowNewStockInfo bean = items.get(listPosition);
        switch (position) {
            case 0:
                first = bean.getName().isEmpty() ? "- -" : bean.getName();
                second = first + "\n" + (bean.getCode().isEmpty() ? "- -" : bean.getCode());
                break;
            case 1:
                first = "申购价格";
                second = "申购价格" + "\n" + bean.getFix_price();
                break;
            case 2:
                first = "最大可申购";
                second = "最大可申购" + "\n" + bean.getMaxqty() + context.getString(R.string.str_stock_amount_unit);
                break;
        }

        SpannableString spannableString = new SpannableString(second);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist))), first.length(), second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_topic_headings))), 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cell.setText(spannableString);
    }

    /**
     * The rebind unchecks every row, since each bind sets its box from the now empty list.
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void dismissAllPopups() {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // map.
        Iterator<Integer> iterator = popupWindows.keySet().iterator();
        while (iterator.hasNext()) {
            int key = iterator.next();
            popupWindows.get(key).dismiss();
            iterator.remove();
        }
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * Reuses the popup cached for this position or builds one, then sets the message and anchors
     * the popup below actionView. The popup is neither focusable nor touchable, so the EditText
     * keeps focus and typing continues while the tip shows.
     */
    protected void showTip(View actionView, String message, int position) {
        PopupWindow mPopupWindow = popupWindows.get(position);
        if (mPopupWindow == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View contentView = layoutInflater.inflate(R.layout.popwindow_new_message, null);
            mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setFocusable(false);
            mPopupWindow.setTouchable(false);
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            Drawable drawable = context.getResources().getDrawable(R.drawable.zx_zq);
            mPopupWindow.setBackgroundDrawable(drawable);
            popupWindows.put(position, mPopupWindow);
        }
        TextView tvMsg = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_message_count);
        tvMsg.setText(message);
        mPopupWindow.showAsDropDown(actionView);
    }

    /**
     * Removes the cache entry only when the popup is showing; a hidden popup stays cached and
     * showTip reuses it.
     */
    protected void dismissPopup(int position) {
        PopupWindow mPopupWindow = popupWindows.get(position);
        if (mPopupWindow == null) return;
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            popupWindows.put(position, null);
            popupWindows.remove(position);
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Receives true when the selection is non-empty and every selected quantity is valid.
     */
    public interface SelectionListener {
        void onSelectionChanged(boolean stateOk);
    }

    /**
     * Selects every row not yet selected and prefills its count with the item's maximum quantity;
     * rows already selected keep their count. The rebind then writes each count into its field,
     * where the watcher validates it.
     */
    public void selectAll() {
        for (int index = 0; index < items.size(); index++)
            if (!selectedPositions.contains(index)) {
                selectedPositions.add(index);
                items.get(index).setEditCount(items.get(index).getMaxqty() + "");
            }
        notifyDataSetChanged();
    }
}
