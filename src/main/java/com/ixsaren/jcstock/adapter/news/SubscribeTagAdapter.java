/*
 * Lists subscription tags as items, where position 0 is the entry to subscription management and
 * every other position shows a tag thumbnail. initViews stores each item's child views in a map
 * under string keys that bindItem reads back. bindItem puts the position into the root view's tag
 * for onClick. Taps report an event and start SubscribeManagerActivity or NewsActivity for result,
 * both with request code 394, and only when the context is an Activity.
 */
package com.ixsaren.jcstock.adapter.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.news.SubscribeManagerActivity;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

/**
 * 订阅专题标签适配器
 */
public class SubscribeTagAdapter extends BaseListAdapter<SubscribeTag> implements View.OnClickListener {

    /**
     * 构造方法
     */
    public SubscribeTagAdapter(Context context) {
        super(context);
    }

    /**
     * bindItem reads back the same keys used here; renaming a key on only one side makes bindItem
     * get null from the map.
     */
    @Override
    public void initViews(Map<String, View> viewHolder, int position, View view) {
        viewHolder.put("mImageView", view.findViewById(R.id.image));
        viewHolder.put("mSubscribedImageView", view.findViewById(R.id.iv_subscribed));
        viewHolder.put("mTagNameView", view.findViewById(R.id.tv_tag));
        viewHolder.put("mRootView", view.findViewById(R.id.root_view));

        SkinManager.getInstance().injectSkin(view);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        // Inflating with a null parent means the item root's layout_ attributes are not turned
        // into parent layout params during inflation.
        return inflater.inflate(R.layout.layout_news_fragment_special_manager_item, null);
    }

    @Override
    public void bindItem(View view, ItemViewHolder holder, Map<String, View> viewHolder, int position) {
        SubscribeTag subscribeTag = items.get(position);
        ImageView imageView = (ImageView) viewHolder.get("mImageView");
        ImageView subscribedImageView = (ImageView) viewHolder.get("mSubscribedImageView");
        TextView nameView = (TextView) viewHolder.get("mTagNameView");
        View rootView = viewHolder.get("mRootView");
        nameView.setText(subscribeTag.getTagName());
        nameView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        // Position 0 always shows the local manager icon instead of a loaded image. Other
        // positions load the tag's thumbnail URL.
        if (position == 0) {
            imageView.setImageResource(ResourceUtils.getDrawableRes( R.drawable.img_news_add_sub_mamager));
        } else {
            ImageLoader2.loadUrl(imageView,subscribeTag.getThumbnailUrl());
            subscribedImageView.setVisibility(View.INVISIBLE);
        }
        // Flag 1 shows the subscribed mark and any other value hides it. This overrides the hide
        // in the else branch above, so position 0 also shows the mark when its flag is 1.
        if (subscribeTag.getFlag() == 1) //先前已订阅
        {
            subscribedImageView.setVisibility(View.VISIBLE);
        } else {
            subscribedImageView.setVisibility(View.INVISIBLE);
        }
        rootView.setTag(position);
        rootView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer stored by bindItem; the position then indexes items.
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.root_view: {
                SubscribeTag tag = items.get(position);
                // Position 0 is not excluded from the id check below, so an item 0 with a
                // non-empty id starts both activities.
                if (position == 0) {
                    EventReporter.reportBatch(
                            EventReporter.getResourceString(context, R.string.log_subscribe),
                            null,
                            EventReporter.getResourceString(context, R.string.log_subscribe_channel));
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(new Intent(context, SubscribeManagerActivity.class), 394);
                    }
                }
                // The column page gets a NewsThumbnail built only from the tag id's detail URL,
                // with loop href turned off. It is passed as a Serializable under the key
                // newsthumbnail.
                if (!TextUtils.isEmpty(tag.getId())) {
                    EventReporter.reportBatch(
                            EventReporter.getResourceString(context, R.string.log_subscribe),
                            null,
                            tag.getTagName());
                    Intent intent = new Intent(context, NewsActivity.class);
                    NewsThumbnail thumbnail = new NewsThumbnail();
                    thumbnail.setDetails_url(AppSession.buildColumnDetailUrl(tag.getId()));
                    thumbnail.setIsLoopHref(false);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("newsthumbnail", thumbnail);
                    intent.putExtras(bundle);
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, 394);
                    }
                }
            }
            break;
        }
    }
}
