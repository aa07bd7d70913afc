// Stand-in for BannerViewPager (zhpan) com.zhpan.bannerview.BaseViewHolder (not served by Maven Central): the holder of one banner page, with helpers that fill views of the page by id.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        View view = itemView.findViewById(viewId);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        View view = itemView.findViewById(viewId);
        if (view instanceof ImageView) ((ImageView) view).setImageResource(resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = itemView.findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
    }
}
