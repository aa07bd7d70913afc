/*
 * Shows the user's messages in a list, newest first, backed by an ORMLite table of MyMessage rows.
 * The constructor loads up to 30 rows with the highest msgId. prependMessages saves new rows and
 * puts them on top, while appendMessages adds rows to the end in memory only. Both record the ids
 * of their batch in unreadIds, and getView uses that list together with each message's hasRead
 * flag to pick the envelope icon.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.ixsaren.jcstock.JCStockApp;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessage;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyMessageAdapter extends BaseAdapter {

    private List<MyMessage> messages = null;
    private LayoutInflater inflater = null;
    private Context context = null;
    private JCStockApp app = null;

    /**
     * Holds the ids from the latest non-empty batch given to prependMessages or appendMessages;
     * each such batch clears the ids of the one before.
     */
    public List<Integer> unreadIds = new ArrayList<>();

    public MyMessageAdapter(Context context, JCStockApp app) {
        inflater = LayoutInflater.from(context);

        this.app = app;
        this.context = context;
        loadRecentMessages();
    }

    /**
     * Sorts by msgId descending with a limit of 30, so messages holds the 30 highest ids with the
     * highest at index 0. This matches prependMessages putting new rows at the top.
     */
    private void loadRecentMessages()
    {
        RuntimeExceptionDao<MyMessage, Integer> dao = AppSession.getInstance().getDbHelper().getMyMessageRuntimeDao();
        QueryBuilder<MyMessage, Integer> queryBuilder = dao.queryBuilder();
        queryBuilder.orderBy("msgId", false).limit(30L);
        try {
            messages = dao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        int size = messages.size();

    }

    /**
     * 前面新增消息列表
     */
    public void prependMessages(List<MyMessage> messages) {
        // A null or empty list changes nothing but still triggers a redraw below.
        if (messages != null && messages.size() > 0) {

            unreadIds.clear();
            RuntimeExceptionDao<MyMessage, Integer> dao = AppSession.getInstance().getDbHelper().getMyMessageRuntimeDao();
            // Walking the batch from its last element and inserting each at index 0 keeps the
            // batch order at the top. With [A] shown and [x, y] given, y goes in first to give [y,
            // A], then x gives [x, y, A]. Each row is also created through the DAO before it is
            // shown.
            for (int i = messages.size() - 1; i >= 0; i--) {
                dao.create(messages.get(i));
                unreadIds.add(messages.get(i).getMsgId());

                this.messages.add(0, messages.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 后面追加消息列表
     */
    public void appendMessages(List<MyMessage> messages) {
        if (messages != null && messages.size() > 0) {
            unreadIds.clear();

            // Unlike prependMessages, these rows are only added to the list and are not written to
            // the database.
            for (int i = 0; i < messages.size(); i++) {
                unreadIds.add(messages.get(i).getMsgId());
                this.messages.add(messages.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    /**
     * The message id serves as the row id, not the position.
     */
    @Override
    public long getItemId(int position) {
        return messages.get(position).getMsgId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_my_message, null);
            SkinManager.getInstance().injectSkin(convertView);
        }

        TextView titleTv, contentTv;
        ImageView isReadImg;

        titleTv = (TextView) convertView.findViewById(R.id.tv_mymessage_time);
        contentTv = (TextView) convertView.findViewById(R.id.tv_mymessage_content);
        isReadImg = (ImageView) convertView.findViewById(R.id.iv_new_mymessage);

        if (messages != null) {
            MyMessage message = messages.get(position);
            // Subject and content are joined with no separator between them.
            contentTv.setText(message.getSubject() + message.getContent());

            Calendar cal = Calendar.getInstance();
            // A message with no time shows the str_right_now string instead.
            if (message.getMsgTime() != null) {
                titleTv.setText(AppUtils.formatDateSmart(message.getMsgTime()));
            } else {
                titleTv.setText(R.string.str_right_now);
            }

            // Only messages from the latest batch can show the unread icon, and only while hasRead
            // is not "1"; every other message shows the open envelope.
            if (unreadIds.contains(message.getMsgId())) {
                if (message.getHasRead() != null && message.getHasRead().equals("1")) {//1已读
                    isReadImg.setImageResource(R.drawable.open_envelope);
                }else{
                    isReadImg.setImageResource(R.drawable.wdxx);

                }
            }else {
                isReadImg.setImageResource(R.drawable.open_envelope);
            }
        }

        return convertView;
    }

    private static final int HALF_DAY_MS = 12 * 3600 * 1000;
}
