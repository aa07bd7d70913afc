/*
 * Represents one date group of messages inside a sectioned RecyclerView adapter. The header shows
 * the group's date string, and each content item shows one message's title, time and content, with
 * a divider under every item except the last. The base Section receives the header, item, loading
 * and failed layouts, and the item count comes from the message list size. Both holder types apply
 * the skin once when created, not on every bind.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.NewMessage;
import com.zhy.changeskin.SkinManager;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

public class NewMessageSection  extends Section {

	private NewMessage message;
	private Context context;
	private boolean loading = false;
	
	public NewMessageSection(NewMessage message, Context context) {
        // Layout ids go in the order Section's constructor takes them: header, item, loading,
        // failed.
        super(R.layout.listview_new_message_title, R.layout.listview_new_message_content, R.layout.layout_section_loading, R.layout.layout_section_error);
        this.context = context;
        this.message = message;

	}
	
	public void setLoading(boolean loading) {
		this.loading = loading;
	}
	    
    @Override
    public int getContentItemsTotal() {
        // A null message list counts as zero items, so no content rows are bound for this group.
        return message.getMsg() == null ? 0: message.getMsg().size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new DateHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new MessageItemHolder(view);
    }
    
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        DateHolder dateHolder = (DateHolder)holder;
        // Concatenating with "" turns the date value into text of any type; a null date shows as
        // "null".
        dateHolder.dateView.setText(message.getDateStr()+"");
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    	MessageItemHolder itemHolder = (MessageItemHolder)holder;
    	// The position is relative to this section's own items, from 0 to getContentItemsTotal()
    	// minus 1, and each element is cast to MyMessage.
    	MyMessage msg = (MyMessage) message.getMsg().get(position);
        itemHolder.titleView.setText(msg.getTitle());
        itemHolder.timeView.setText(msg.getMsgTime() + "");
        itemHolder.contentView.setText(msg.getContent());
        // Only the last message of the group hides its divider; others set it visible again
        // because holders are recycled across positions and sections.
        if (position == getContentItemsTotal() - 1) {
        	itemHolder.dividerView.setVisibility(View.GONE);
        } else {
        	itemHolder.dividerView.setVisibility(View.VISIBLE);
        }
        
    }

    class MessageItemHolder extends RecyclerView.ViewHolder {
        private final View rowView;
        public TextView titleView;
        public TextView timeView;
        public TextView contentView;
        public View dividerView;

        public MessageItemHolder(View view) {
            super(view);
            this.rowView = view;
            // Skin is injected when the holder is made, so a row view is skinned once for its life
            // and rebinding does not re-skin it.
            SkinManager.getInstance().injectSkin(view);
            titleView = (TextView)view.findViewById(R.id.tv_title);
            timeView = (TextView)view.findViewById(R.id.tv_time);
            contentView = (TextView)view.findViewById(R.id.tv_content);
            dividerView = view.findViewById(R.id.divide_line);
        }
    }
    
    class DateHolder extends RecyclerView.ViewHolder {
        private final View rowView;
        public TextView dateView;
        

        public DateHolder(View view) {
            super(view);
            this.rowView = view;
            SkinManager.getInstance().injectSkin(view);
            dateView = (TextView) view.findViewById(R.id.tv_date);
        }
    }
    
}
