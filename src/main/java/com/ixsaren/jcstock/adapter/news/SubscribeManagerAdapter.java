/*
 * Lists subscription tags, each with an image, an optional title, the tag name, a subscriber count
 * and an add or cancel button, and forwards user actions to a SubscribeTagPresenter. Rows are
 * filled from an internal list grown through addTag and addTags. Each row's position is stored as
 * the tag of its root and of its button, so onClick can find the SubscribeTag again. A tap on the
 * root reports an event and asks the presenter to update tag state, while a tap on the button
 * sends an add or delete request for that single tag.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.ui.news.SubscribeTagPresenter;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class SubscribeManagerAdapter extends DelegateAdapter.Adapter<SubscribeManagerAdapter.SubscribeManagerViewHolder> implements View.OnClickListener {
    private Context context;
    private List<SubscribeTag> tags;

    private SubscribeTagPresenter listener;
    /**
     * Controls how a root tap is handled: with the default 1, the tag's id is sent with false; any
     * other value sends the tag key with true.
     */
    private int mode = 1;

    public SubscribeManagerAdapter(Context context, SubscribeTagPresenter listener) {
        this.context = context;
        this.tags = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public SubscribeManagerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_subscribe_manager_item,viewGroup,false);
        SubscribeManagerViewHolder subscriptionViewHolder = new SubscribeManagerViewHolder(view);
        return subscriptionViewHolder;
    }

    @Override
    public void onBindViewHolder(SubscribeManagerViewHolder subscriptionViewHolder, int i) {
        // The background is reset to white on every bind so a reused holder does not keep an
        // earlier look; the listener is cleared here and set again at the end.
        subscriptionViewHolder.root.setOnClickListener(null);
        subscriptionViewHolder.root.setBackgroundResource(ResourceUtils.getColorId(R.color.white));
        //数据
        SubscribeTag tag = tags.get(i);
        // A thumbnail value containing "http" is loaded as a remote image with the placeholder
        // drawable; any other value, including an empty one, goes to loadThumbnail as Base64 data.
        if(!TextUtils.isEmpty(tag.getThumbnailUrl()) && (tag.getThumbnailUrl().contains("http"))){
            ImageLoader2.loadUrlWithPlaceholder(context,tag.getThumbnailUrl(),
                    ResourceUtils.getDrawableId(R.drawable.img_news_subscribe_manager),subscriptionViewHolder.imageView);
        }else{
            loadThumbnail(tag.getThumbnailUrl(),subscriptionViewHolder.imageView);
        }

        // An empty title hides the view and clears its text, so a reused row shows no old title.
        if(TextUtils.isEmpty(tag.getTitle())){
            subscriptionViewHolder.titleView.setVisibility(View.GONE);
            subscriptionViewHolder.titleView.setText(null);
        }else{
            subscriptionViewHolder.titleView.setVisibility(View.VISIBLE);
            subscriptionViewHolder.titleView.setText(tag.getTitle());
        }

        subscriptionViewHolder.tagView.setText(tag.getTagName());
        // The count is formatted into the subscribed-count string only when it is present;
        // otherwise the text is cleared.
        if(tag.getSubscribedCount() != null)
            subscriptionViewHolder.subscribedView.setText(String.format(context.getString(R.string
                    .str_subscribed_count),tag.getSubscribedCount()));
        else
            subscriptionViewHolder.subscribedView.setText(null);
        // Flag 0 marks a tag not yet subscribed: the button reads add-to-subscription with white
        // text, and the last color passed to createRoundedDrawable is the theme color. Any other
        // flag shows cancel with theme-colored text and white as that last color.
        if(tag.getFlag() == 0) {
            subscriptionViewHolder.manageButton.setText(R.string.str_add_to_subscription);
            subscriptionViewHolder.manageButton.setBackgroundDrawable(
                    ViewUtils.createRoundedDrawable(2,3,
                            context.getResources().getColor(R.color.theme_color),
                            ResourceUtils.getColor(context,R.color.theme_color)));
            subscriptionViewHolder.manageButton.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_text_white));
        }
        else {
            subscriptionViewHolder.manageButton.setText(R.string.str_cancel);
            subscriptionViewHolder.manageButton.setBackgroundDrawable(
                    ViewUtils.createRoundedDrawable(2,3,
                            context.getResources().getColor(R.color.theme_color),
                            ResourceUtils.getColor(context,R.color.white)));
            subscriptionViewHolder.manageButton.setTextColor(ResourceUtils.getColor(context,R.color.theme_color));
        }

        // Both the button and the root carry the row position as their tag, and onClick casts it
        // straight to int.
        subscriptionViewHolder.manageButton.setTag(i);
        subscriptionViewHolder.manageButton.setOnClickListener(this);

        //跳转
        subscriptionViewHolder.root.setTag(i);
        subscriptionViewHolder.root.setOnClickListener(this);
    }

    /**
     * Decodes the string as Base64 image bytes and shows the bitmap, falling back to the
     * placeholder drawable when decoding yields no bitmap or throws.
     */
    void loadThumbnail(String url, ImageView imageView) {
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(ResourceUtils.getDrawableId(R.drawable.img_news_subscribe_manager));
        }

        try {
            byte[] data = Base64.decode(url,Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0,data.length);
            if(bitmap == null){
                imageView.setImageResource(ResourceUtils.getDrawableId(R.drawable.img_news_subscribe_manager));
            }else{
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(ResourceUtils.getDrawableId(R.drawable.img_news_subscribe_manager));
        }
    }

    public boolean isListEmpty(){
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public int getItemViewType(int iPosition) {
        return 6;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int position = (int)view.getTag();
        // A root tap reports a log event with the tag name when it has one, then routes by mode.
        // In mode 1 a tag with no id is skipped; in other modes a tag with an empty tag key is
        // skipped.
        if(id == R.id.root_view){
            SubscribeTag tag = tags.get(position);
            if(tag.getTagName() != null)
                EventReporter.reportBatch(context.getResources().getString(R.string.log_subscribe), null,
                        tag.getTagName());
            if(mode != 1){
                if(!TextUtils.isEmpty(tag.getTagKey()))
                    listener.updateTagState(tag.getTagKey(),true);
            }else {
                if(TextUtils.isEmpty(tag.getId())){
                    return;
                }
                listener.updateTagState(tag.getId(),false);
            }
        }else if(id == R.id.tv_manager){
            //订阅 or 取消关注
            SubscribeTag tag = tags.get(position);
            SubscribeTagReqest request = new SubscribeTagReqest();
            // Flag 0 builds a request whose add list holds only this tag; any other flag puts the
            // tag in the del list. The other list is not set here.
            if(tag.getFlag() == 0){
                EventReporter.reportBatch("订阅管理","热门标签","订阅");
                request.setAdd(new ArrayList<>());
                request.getAdd().add(tag);
            }else{
                EventReporter.reportBatch("订阅管理","热门标签","取消订阅");
                request.setDel(new ArrayList<>());
                request.getDel().add(tag);
            }
            listener.subscribeTag(request);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Appends without any notify call, so the shown rows change only once the adapter is
     * refreshed.
     */
    public void addTag(SubscribeTag tag){
        this.tags.add(tag);
    }

    public void addTags(List<SubscribeTag> tags){
        this.tags.addAll(tags);
    }

    //viewHolder
    class SubscribeManagerViewHolder extends RecyclerView.ViewHolder{

        private View root;
        private LinearLayout container;
        private TextView titleView;
        private TextView tagView;
        private TextView subscribedView;
        private TextView manageButton;
        private ImageView imageView;

        public SubscribeManagerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.tagView = itemView.findViewById(R.id.tv_tag);
            this.subscribedView = itemView.findViewById(R.id.tv_subscribe_account);
            this.manageButton = itemView.findViewById(R.id.tv_manager);
            this.imageView = itemView.findViewById(R.id.image);
            //皮肤更新
            SkinManager.getInstance().injectSkin(itemView);
        }
    }
}
