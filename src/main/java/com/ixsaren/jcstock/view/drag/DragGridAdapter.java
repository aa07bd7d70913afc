/*
 * Holds the label list for a draggable grid and renders each label, showing the drag handle in
 * edit mode for every label except the first. During a drag, moves arrive through moveItem, which
 * reorders the list in place and records the landing position. getView blanks that position until
 * setDragging(false) clears it. Position 0 is never moved, and nothing can be moved onto it.
 */
package com.ixsaren.jcstock.view.drag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选分组管理的标签网格: 编辑模式下显示拖动图标, 可拖动排序. 第一个标签固定不动.
 */
public class DragGridAdapter extends DragBaseAdapter {

    private final Context context;
    private List<OptionalLabelInfo> labels = new ArrayList<>();
    private boolean editMode;
    private boolean dragging;
    private int dropPosition = -1;

    public DragGridAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OptionalLabelInfo> labels) {
        // The caller's list is kept rather than copied, so reorders show in getData() and in the
        // caller's list.
        this.labels = labels == null ? new ArrayList<>() : labels;
        notifyDataSetChanged();
    }

    public List<OptionalLabelInfo> getData() {
        return labels;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void moveItem(int startP, int endP) {
        // 第一个标签固定
        if (startP == 0 || endP == 0) {
            return;
        }
        // Removes the item, then inserts it at endP. For example, moving 1 to 3 in [A,B,C,D] gives
        // [A,C,D,B], with B at index 3.
        OptionalLabelInfo item = labels.remove(startP);
        labels.add(endP, item);
        dropPosition = endP;
        notifyDataSetChanged();
    }

    @Override
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        // Only ending a drag clears the marker and redraws; starting a drag just sets the flag.
        if (!dragging) {
            dropPosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public OptionalLabelInfo getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_dragview_label, null);
        TextView textView = (TextView) view.findViewById(R.id.text_item);
        ImageView ivEdit = (ImageView) view.findViewById(R.id.iv_edit_subscribe);
        view.setBackgroundResource(ResourceUtils.getDrawableId(R.drawable.label_item_bg));
        textView.setText(getItem(position).getLabelName());
        textView.setTextColor(ResourceUtils.getColor(context, position == 0
                ? R.color.cor_public_text_assist : R.color.cor_public_text_indicator));
        ivEdit.setImageResource(ResourceUtils.getDrawableId(R.drawable.jc_icon_drag_black));
        // INVISIBLE, unlike GONE, keeps the icon's space, so every cell lays out the same way.
        ivEdit.setVisibility(editMode && position != 0 ? View.VISIBLE : View.INVISIBLE);
        // 拖动中, 被拖项将要落下的位置显示为空白
        if (dragging && position == dropPosition) {
            textView.setText("");
            ivEdit.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
