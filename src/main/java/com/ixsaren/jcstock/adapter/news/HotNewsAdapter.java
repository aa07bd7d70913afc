/*
 * Binds a list of news thumbnails to rows that show only a title, and opens a news detail page
 * when a title is tapped. initViews caches the title TextView in the per-row view map under
 * "mTitleView", and bindItem reads it back from that map to fill it. onClick finds the item again
 * through the row position stored as the view's tag.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class HotNewsAdapter extends BaseListAdapter<NewsThumbnail> implements View.OnClickListener{
    public HotNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> views, int position, View convertView) {
        views.put("mTitleView",convertView.findViewById(R.id.tvTitle));
        //皮肤更新
        SkinManager.getInstance().injectSkin(convertView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.layout_news_search_hot_news_item, null);
    }

    @Override
    public void bindItem(View convertView, BaseListAdapter<NewsThumbnail>.ItemViewHolder holder, final Map<String, View> views, int position) {
        NewsThumbnail info = items.get(position);
        TextView mTitleView = (TextView)views.get("mTitleView");
        // The first row uses the assist text color and every other row uses the headings color.
        if(position == 0){
            mTitleView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_text_assist));
        }else{
            mTitleView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_topic_headings));
        }
        mTitleView.setText(info.getTitle());
        //跳转到详情页面
        mTitleView.setTag(position);
        mTitleView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Object object = view.getTag();
        // Views with no Integer tag are ignored.
        if(object == null || !(object instanceof Integer)){
            return;
        }

        int position = (int)object;

        //跳转至详情页面
        NewsThumbnail info = items.get(position);
        // Nothing opens when the item has no details URL; otherwise the URL, row key and channel
        // are passed on with FALSE as the flag.
        if(!TextUtils.isEmpty(info.getDetails_url()))
            PageRouter.openNewsWithThumbnail(context,info.getDetails_url(),Boolean.FALSE,info.getRowkey(),info.getChannel());
    }
}
