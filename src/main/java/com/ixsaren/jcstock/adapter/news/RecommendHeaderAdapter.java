/*
 * Shows a single header row with a type label, and reports taps on its type area to an
 * OnTypeClickListener. setType stores the label that both the row text and the callback use.
 * onBindViewHolder reads it at bind time, but the click lambda reads it at tap time, so a later
 * setType changes what is reported even before a rebind.
 */
package com.ixsaren.jcstock.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

public class RecommendHeaderAdapter extends DelegateAdapter.Adapter<RecommendHeaderAdapter.RecommendHeaderViewHolder> {
    private Context context;
    /**
     * Label shown in the row and passed to the listener; when it is null, the row shows empty text
     * and the callback receives null.
     */
    private String type;
    private OnTypeClickListener listener;
    public RecommendHeaderAdapter(Context context, OnTypeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecommendHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_news_fragment_recommend_header,viewGroup,false);
        RecommendHeaderViewHolder headerViewHolder = new RecommendHeaderViewHolder(view);
        return headerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecommendHeaderViewHolder headerViewHolder, int i) {
        headerViewHolder.layoutType.setOnClickListener(view -> {
            notifyListener(view);
        });
        headerViewHolder.typeView.setText(type);
    }

    private void notifyListener(View view) {
        // With a null listener, taps do nothing.
        if(listener != null){
            listener.onTypeClick(type);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    @Override
    public int getItemViewType(int iPosition) {
        return 0x01;
    }

    public void setType(String type) {
        this.type = type;
    }

    class RecommendHeaderViewHolder extends RecyclerView.ViewHolder{

        private View root;
        public TextView typeView;
        private View layoutType;

        public RecommendHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            this.typeView = itemView.findViewById(R.id.tv_type);
            this.layoutType = itemView.findViewById(R.id.layout_type);
            //皮肤更新
            SkinManager.getInstance().injectSkin(itemView);
        }
    }

    /**
     * Callback that receives the current type string when the header's type area is tapped.
     */
    public interface OnTypeClickListener{

        void onTypeClick(String type);
    }
}
