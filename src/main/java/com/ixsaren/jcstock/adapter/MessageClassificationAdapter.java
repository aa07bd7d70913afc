/*
 * Builds the rows of a message-category list, where each row shows a category title, a date, an
 * unread-count badge, a preview of the latest content and a remote icon. The three overrides split
 * the work of a row. createItemLayout inflates it, initViews stores its child views under string
 * keys, and bindItem reads them back by the same keys to fill them from the item at that position.
 * A key renamed in one method must be renamed in the other, or bindItem gets null views.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageClassificationInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class MessageClassificationAdapter extends BaseListAdapter<MyMessageClassificationInfo> {

    /**
     * Taken once from the session at construction, so every row shares the same loader instance.
     */
    private ImageLoader imageLoader;

    public MessageClassificationAdapter(Context context) {
        super(context);
        imageLoader = AppSession.getInstance().getImageLoader();
    }

    @Override
    public void initViews(Map<String, View> viewCache, int position, View item) {
        // These keys are the only link to bindItem, which casts each value back to TextView or
        // ImageView.
        viewCache.put("mTitleView", item.findViewById(R.id.tv_title));
        viewCache.put("mTimeView", item.findViewById(R.id.tv_time));
        viewCache.put("mNewsCountView", item.findViewById(R.id.tv_tip));
        viewCache.put("mRemarkView", item.findViewById(R.id.tv_remark));
        viewCache.put("mIconView", item.findViewById(R.id.iv_gd_icon));
        //IOC 注入view
        SkinManager.getInstance().injectSkin(item);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied against any parent.
        return inflater.inflate(R.layout.item_message_classification, null);
    }

    @Override
    public void bindItem(View convertView, BaseListAdapter<MyMessageClassificationInfo>.ItemViewHolder viewCache, Map<String, View> viewHolder, int position) {
        MyMessageClassificationInfo model = items.get(position);
        TextView titleView = (TextView) viewHolder.get("mTitleView");
        setTextOrPlaceholder(titleView, model.getTypeStr());
        TextView timeView = (TextView) viewHolder.get("mTimeView");
        setTextOrPlaceholder(timeView, model.getDate());
        TextView newsCountView = (TextView) viewHolder.get("mNewsCountView");
        // The badge is hidden for a null or zero amount; the null test must come first because the
        // later comparisons unbox the Integer.
        if (model.getAmount() == null || model.getAmount() == 0){
            newsCountView.setVisibility(View.GONE);
        }else{
            newsCountView.setVisibility(View.VISIBLE);
            // Counts above 99 are capped, so 5 shows "5" and 120 shows "99+".
            String amount = model.getAmount() > 99 ? "99+" :  ""+model.getAmount();
            newsCountView.setText(amount);
        }
        TextView remarkView = (TextView) viewHolder.get("mRemarkView");
        // Null or empty content falls back to a localized no-data tip instead of a blank preview.
        if (!TextUtils.isEmpty(model.getContent())) {
            remarkView.setText(model.getContent());
        } else {
            remarkView.setText(context.getString(R.string.str_mymessage_nodata_tips));
        }
        ImageView iconView = (ImageView) viewHolder.get("mIconView");
        imageLoader.displayImage(model.getImgUrl(), iconView);
    }

    /**
     * Returns an empty string for null, otherwise the decimal text, so 7 becomes "7".
     */
    public String formatAmount(Integer amount) {
        if (amount == null) {
            return "";
        }
        return String.valueOf(amount);
    }

    /**
     * Null or empty text shows "- -", so a recycled row never keeps the previous item's text.
     */
    public void setTextOrPlaceholder(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("- -");
            return;
        }
        tv.setText(text);
    }

}
