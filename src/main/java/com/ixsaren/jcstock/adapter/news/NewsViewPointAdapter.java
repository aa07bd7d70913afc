/*
 * Shows news viewpoints as one linear section of a vlayout DelegateAdapter, each row with source,
 * relative time, title, a linkified summary and up to three thumbnail images. Rows are appended
 * with addThumbnail, and the category given at construction decides whether the remove button and
 * the first row's spacer appear. Each image view carries its row position as a tag keyed by its
 * own id. onClick reads that tag to pick the row, calls setLoadingMore(true) on the presenter, and
 * then opens the matching image full screen.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.FullScreenImageNewActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ImageLoader2;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.news.NewsContract;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class NewsViewPointAdapter extends DelegateAdapter.Adapter<NewsViewPointAdapter.NewsViewPointViewHolder> implements View.OnClickListener {
    private Context context;
    private List<NewsThumbnail> thumbnails;
    /**
     * Compared with "21" on each bind to choose whether the remove button and spacer show.
     */
    private String category;
    /**
     * Gets setLoadingMore(true) before any full-screen image is opened.
     */
    NewsContract.NewsPresenter listener;

    public NewsViewPointAdapter(Context context, String category, NewsContract.NewsPresenter listener) {
        this.context = context;
        this.thumbnails = new ArrayList<>();
        this.category = category;
        this.listener = listener;
    }

    @Override
    public NewsViewPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_news_viewpoint,  parent, false);
        return new NewsViewPointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewPointViewHolder holder, int position) {
        // Background and text colors are set on every bind so reused rows follow the current
        // resources.
        holder.rootView.setBackgroundResource(ResourceUtils.resolveResId(R.color.white));
        NewsThumbnail thumbnail = thumbnails.get(position);
        holder.sourceNameView.setText(thumbnail.getSource_name());
        holder.newsTimeView.setText(AppUtils.formatRelativeTime(thumbnail.getNews_time(), context));

        holder.sourceNameView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_text_assist));
        holder.newsTimeView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_text_assist));
        holder.titleView.setTextColor(ResourceUtils.getColor(context,R.color.cor_public_topic_headings));
        holder.divideLineView.setBackgroundColor(ResourceUtils.getColor(context,R.color.cor_public_divider_lines));
        holder.titleView.setText(thumbnail.getTitle());
        // For category "21" every row shows the remove button, and only position 0 shows the
        // colored spacer; other categories hide both.
        if(TextUtils.equals(category, "21")){
            holder.removeButton.setVisibility(View.VISIBLE);
            if(position == 0){
                holder.divideSpaceView.setVisibility(View.VISIBLE);
                holder.divideSpaceView.setBackgroundResource(ResourceUtils.resolveResId(R.color.cor_layout_time_chart_handicap_stroke));
            }else{
                holder.divideSpaceView.setVisibility(View.GONE);
            }
        }else{
            holder.removeButton.setVisibility(View.GONE);
            holder.divideSpaceView.setVisibility(View.GONE);
        }
        // With no URLs, all three images are GONE and take no space. With at least one URL, images
        // two and three start INVISIBLE so the row keeps room for three slots, and each becomes
        // visible only when its URL exists. For example, two URLs show images one and two and
        // leave slot three blank.
        if (thumbnail.getThumbnail_url_arrays()==null || thumbnail.getThumbnail_url_arrays().size()==0){
            holder.imageView1.setVisibility(View.GONE);
            holder.imageView2.setVisibility(View.GONE);
            holder.imageView3.setVisibility(View.GONE);
        }else{
            holder.imageView2.setVisibility(View.INVISIBLE);
            holder.imageView3.setVisibility(View.INVISIBLE);
            if (thumbnail.getThumbnail_url_arrays().size()>=1) {
                holder.imageView1.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrlWithPlaceholder(holder.imageView1, thumbnail.getThumbnail_url_arrays().get(0)
                        , ResourceUtils.resolveDrawable(R.drawable.img_ads_news_default));
            }
            if (thumbnail.getThumbnail_url_arrays().size()>=2) {
                holder.imageView2.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrlWithPlaceholder(holder.imageView2, thumbnail.getThumbnail_url_arrays().get(1)
                        , ResourceUtils.resolveDrawable(R.drawable.img_ads_news_default));
            }
            if (thumbnail.getThumbnail_url_arrays().size()>=3) {
                holder.imageView3.setVisibility(View.VISIBLE);
                ImageLoader2.loadUrlWithPlaceholder(holder.imageView3, thumbnail.getThumbnail_url_arrays().get(2)
                        , ResourceUtils.resolveDrawable(R.drawable.img_ads_news_default));
            }
        }
        String sumamry = thumbnail.getSummary();
        holder.summaryView.setText(sumamry);
        // The span is added only when the TextView already holds Spannable text, and it covers the
        // whole summary before applyLinks adds links.
        NoUnderlineSpan span = new NoUnderlineSpan();
        if(holder.summaryView.getText() instanceof Spannable){
            Spannable s = (Spannable) holder.summaryView.getText();
            s.setSpan(span, 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        applyLinks(holder.summaryView);

        // Each tag is keyed by the view's own id, which onClick reads back with v.getId(); keyed
        // tags need an application resource id, which R.id values are.
        holder.imageView1.setTag(holder.imageView1.getId(), position);
        holder.imageView2.setTag(holder.imageView2.getId(), position);
        holder.imageView3.setTag(holder.imageView3.getId(), position);
        holder.imageView1.setOnClickListener(this);
        holder.imageView2.setOnClickListener(this);
        holder.imageView3.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return thumbnails==null ? 0 : thumbnails.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder layout.
        return 10;
    }

    class NewsViewPointViewHolder extends RecyclerView.ViewHolder{
        private View rootView;
        private TextView titleView;
        private TextView summaryView;
        private ImageView imageView1, imageView2, imageView3;
        private TextView sourceNameView, newsTimeView;
        private View divideSpaceView,divideLineView;
        private ImageView removeButton;

        public NewsViewPointViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            summaryView = itemView.findViewById(R.id.tv_summary);
            imageView1 = itemView.findViewById(R.id.tab1);
            imageView2 = itemView.findViewById(R.id.tab2);
            imageView3 = itemView.findViewById(R.id.tab3);
            sourceNameView = itemView.findViewById(R.id.tv_source_name);
            newsTimeView = itemView.findViewById(R.id.tv_news_time);
            divideSpaceView = itemView.findViewById(R.id.view_divide_space);
            divideLineView = itemView.findViewById(R.id.v_divide_line);
            removeButton = itemView.findViewById(R.id.tv_remove);
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The keyed tag gives the row position stored during bind.
        int position = (int) v.getTag(v.getId());
        if (viewId == R.id.tab1) {
            NewsThumbnail newsThumbnail = thumbnails.get(position);
            // Each branch returns when the list is present but has no URL at its index, which
            // means sizes up to 0, 1 or 2 for tab1, tab2 and tab3. For example, a row with two
            // URLs opens images from tab1 and tab2 and ignores tab3.
            if(newsThumbnail.getThumbnail_url_arrays() != null && newsThumbnail.getThumbnail_url_arrays().size()<=0){
                return;
            }
            // The URLs are copied into a new list, and only the entry at this tab's index is
            // passed as the "imgUrl" extra.
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.addAll(newsThumbnail.getThumbnail_url_arrays());
            listener.setLoadingMore(true);
            Intent intent = new Intent(context, FullScreenImageNewActivity.class);
            intent.putExtra("imgUrl",stringArrayList.get(0));
            context.startActivity(intent);
        } else if (viewId == R.id.tab2) {
                NewsThumbnail newsThumbnail = thumbnails.get(position);
            if(newsThumbnail.getThumbnail_url_arrays() != null && newsThumbnail.getThumbnail_url_arrays().size()<=1){
                return;
            }
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.addAll(newsThumbnail.getThumbnail_url_arrays());
            listener.setLoadingMore(true);
            Intent intent = new Intent(context, FullScreenImageNewActivity.class);
            intent.putExtra("imgUrl",stringArrayList.get(1));
            context.startActivity(intent);
        } else if (viewId == R.id.tab3) {
                NewsThumbnail newsThumbnail = thumbnails.get(position);
            if(newsThumbnail.getThumbnail_url_arrays() != null && newsThumbnail.getThumbnail_url_arrays().size()<=2){
                return;
            }
            ArrayList<String> stringArrayList = new ArrayList<>();
            stringArrayList.addAll(newsThumbnail.getThumbnail_url_arrays());
            listener.setLoadingMore(true);
            Intent intent = new Intent(context, FullScreenImageNewActivity.class);
            intent.putExtra("imgUrl",stringArrayList.get(2));
            context.startActivity(intent);
        }
    }

    /**
     * Appends without notifying; the new row is drawn only after the adapter is next notified.
     */
    public void addThumbnail(NewsThumbnail newsThumbnail){
        thumbnails.add(newsThumbnail);
    }

    /**
     * True only when there are no rows.
     */
    public boolean isEmpty(){
        return getItemCount()==0 ? true : false;
    }

    /**
     * LinkMovementMethod lets taps on links in the summary be handled; Linkify marks text matching
     * StringUtils.getLinkPattern, with an empty scheme prefix.
     */
    private void applyLinks(TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(view, StringUtils.getLinkPattern(), "");
    }

    // Keeps link spans in the summary from being drawn underlined.
    private class NoUnderlineSpan extends UnderlineSpan {
        public NoUnderlineSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The super call turns underlining on, and this line turns it off again, so spanned
            // text is drawn without an underline.
            ds.setUnderlineText(false);
        }
    }
}
