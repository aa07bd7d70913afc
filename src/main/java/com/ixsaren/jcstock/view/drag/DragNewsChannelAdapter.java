/*
 * Holds the ordered news channels behind a draggable label grid, builds one label view per entry
 * and edits the list in place. A drag calls moveItem, which reorders the list, records the drop
 * index and sets selectPending, so the next getView at that index while dragging is false draws a
 * blank selected slot and clears the flag. addChannel, removeChannelAt and moveItem set
 * dataChanged and refresh the views; the add and remove paths also report an event. setChannels
 * refills the same list object without refreshing or marking a change, so callers holding
 * getChannels see the new contents.
 */
package com.ixsaren.jcstock.view.drag;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixsaren.jcstock.callbacks.ChannelActionListener;

public class DragNewsChannelAdapter extends DragBaseAdapter {

    /**
     * Told about each removal made through a label's remove icon; may be null, in which case
     * removal still happens.
     */
    ChannelActionListener listener;
    private static final String TAG = DragNewsChannelAdapter.class.getSimpleName();
    private Context context;
    /**
     * Backing list read by getCount, getItem and getView; getChannels and getAllChannels hand out
     * this same object, and setChannels refills it instead of replacing it.
     */
    public List<NewsChannel> channels;//可操作标签集合

    private boolean editMode;// 编辑模式
    private boolean dragging = false;// 正在拖动中
    private boolean selectPending = false;// 等待选中
    private boolean dataChanged = false;// 数据已改动
    /**
     * Index moveItem moved an item to; getView reads it only while selectPending is set.
     */
    private int dropPosition;// 停下位置

    /**
     * Fixed at construction: true gives each label a clickable remove icon, false gives the static
     * added icon.
     */
    private final boolean showRemove;

    public DragNewsChannelAdapter(Context context, boolean showRemove) {
        this.context = context;
        this.channels = new ArrayList<>();

        this.showRemove = showRemove;
    }

    /**
     * Inserts the item at its new place before removing the original, so the removal index must
     * allow for the shift the insert caused.
     */
    @Override
    public void moveItem(int startP, int endP) {
        dropPosition = endP;

        NewsChannel item = getItem(startP);// 获取startP位置放置的对象
        // Example with [A,B,C,D,E]: moving 1 to 3 adds B at 4 giving [A,B,C,D,B,E], then removes
        // index 1 giving [A,C,D,B,E]; moving 3 to 1 adds D at 1 giving [A,D,B,C,D,E], then removes
        // index 4 giving [A,D,B,C,E].
        if (startP < endP) {
            channels.add(endP + 1, item);
            channels.remove(startP);
        } else {
            channels.add(endP, item);
            channels.remove(startP + 1);
        }

        // Sets up the one-time placeholder that getView draws at dropPosition once dragging is
        // false.
        selectPending = true;
        dataChanged = true;
        notifyDataSetChanged();
    }

    @Override
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void addChannel(NewsChannel channel) {
        this.channels.add(channel);
        dataChanged = true;
        notifyDataSetChanged();
        EventReporter.reportBatch("订阅管理", "我的订阅", "主题标签");
    }


    public List<NewsChannel> getChannels() {
        return channels;
    }

    public List<NewsChannel> getAllChannels() {
        return channels;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public NewsChannel getItem(int position) {
        // Returns null when the list is empty; any other out-of-range index lets List.get throw.
        if (null != channels && channels.size() != 0) {
            return channels.get(position);
        }
        return null;
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    boolean dragEnabled = true;

    @Override
    public int getCount() {
        return (channels == null) ? 0 : channels.size();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new label view is inflated on every call and convertView is not reused, so nothing
        // from an earlier binding carries over.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_news_dragview_label, null);
        TextView textView = (TextView) view.findViewById(R.id.text_item);
        final NewsChannel item = getItem(position);
        textView.setText(item.getChannelName());
        textView.setEnabled(true);
        view.setBackgroundResource(ResourceUtils.getDrawableId(R.drawable.label_item_bg));

        final ImageView ivEdit = ((ImageView) view.findViewById(R.id.iv_edit_subscribe));
        ivEdit.setVisibility(View.VISIBLE);
        if (showRemove) {
            ivEdit.setImageResource(ResourceUtils.getDrawableId(R.drawable.img_news_remove));
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // 固定标签不能删除
                    if (TextUtils.equals(item.getIsFixed(), "1")) {
                        return;
                    }
                    // position is the index captured when this label was bound; the refresh after
                    // removal rebinds every label with its new index.
                    NewsChannel newsChannel = removeChannelAt(position);

                    if (listener != null) {
                        listener.onChannelRemoved(newsChannel);
                    }
                }
            });
        } else {
            ivEdit.setImageResource(ResourceUtils.getDrawableId(R.drawable.img_news_added));
        }

        textView.setTextColor(context.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_indicator)));

        NewsChannel channel = channels.get(position);
         // A fixed channel (isFixed "1") keeps its slot but hides the icon and gets the assist
         // text colour; the click handler above ignores it as well.
         if(null != channel && channel.getIsFixed().equals("1")){
             ivEdit.setVisibility(View.INVISIBLE);
             textView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_assist));
         }

        // Blanks the label and hides its icon to mark the drop slot, then clears selectPending so
        // only the first matching bind after a move draws it.
        if (selectPending && position == dropPosition && !dragging) {// 当不在拖动中且为停下位置
            textView.setText("");
            ivEdit.setVisibility(View.INVISIBLE);
            view.setSelected(true);
            view.setEnabled(true);
            selectPending = false;
        }
        return view;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Reports the event before removing; an index outside the list throws from List.remove.
     */
    public NewsChannel removeChannelAt(int i) {
        EventReporter.reportBatch("订阅管理", "我的订阅", "删除标签");
        NewsChannel removed = channels.remove(i);
        dataChanged = true;
        notifyDataSetChanged();
        return removed;
    }

    public void removeChannel(NewsChannel c) {
        // Removes only the first entry equal to c, skipping null entries; if none matches, nothing
        // changes and no event is reported.
        for (int i = 0; i < channels.size(); i++) {
            NewsChannel channel = channels.get(i);
            if (channel != null && channel.equals(c)) {
                removeChannelAt(i);
                break;
            }
        }
    }


    public void setListener(ChannelActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does not refresh views or set dataChanged; a null argument just empties the list.
     */
    public void setChannels(List<NewsChannel> newsTabInfos) {
        channels.clear();
        if (newsTabInfos != null) {
            channels.addAll(newsTabInfos);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag returned by isDragEnabled; no refresh follows.
     */
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }
}
