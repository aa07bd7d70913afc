/*
 * Offers email address completions for a text field: a typed name without "@" becomes that name
 * joined with each of eight fixed domain suffixes. EmailSuffixFilter builds the list in
 * performFiltering, and publishResults swaps it into suggestions, which getCount, getItem and
 * getView read. Input that is empty or already contains "@" yields no list, so the suggestions
 * disappear.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import com.ixsaren.jcstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮箱后缀adapter
 */
public class EmailSuffixAdapter extends BaseAdapter implements Filterable{

    private Context context;

    /**
     * Current completions; publishResults replaces them and sets them to null when a filtering
     * yields none, and getCount treats null as zero.
     */
    private List<String> suggestions = new ArrayList<String>();

    private EmailSuffixFilter filter;

    /**
     * Fixed suffix order, which is also the order of the completions.
     */
    private List<String> suffixes = new ArrayList<String>();

    public EmailSuffixAdapter(Context context) {
        this.context = context;

        initSuffixes();

        suggestions.clear();
    }

    private void initSuffixes() {
        suffixes.add("@163.com");
        suffixes.add("@qq.com");
        suffixes.add("@sina.com");
        suffixes.add("@126.com");
        suffixes.add("@gmail.com");
        suffixes.add("@hotmail.com");
        suffixes.add("@yahoo.com");
        suffixes.add("@sohu.com");
    }


    @Override
    public Filter getFilter() {
        // Created on first use and reused afterwards.
        if(filter == null){
            filter = new EmailSuffixFilter();
        }
        return filter;
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmailItemHolder itemHolder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.open_account_item, null);
            SkinManager.getInstance().injectSkin(convertView);

            itemHolder = new EmailItemHolder();
            TextView emailItem = (TextView)convertView.findViewById(R.id.tv_list_item);
            itemHolder.text = emailItem;
            View line = convertView.findViewById(R.id.v_line);
            itemHolder.divider = line;
            // Skin id 95534 switches the divider to the luna colour; other skins keep the layout's
            // colour.
            if (ResourceUtils.currentSkinId == 95534) {
                line.setBackgroundResource(R.color.cor_public_divider_lines_luna);
            }
            convertView.setTag(itemHolder);
        }else{
            itemHolder = (EmailItemHolder) convertView.getTag();
        }

        if(null != suggestions){
            if (suggestions.get(position) != null) {
                itemHolder.text.setText(suggestions.get(position));
            }

            // Only the last row shows its divider; with 8 suggestions that is position 7.
            if((suggestions.size() - 1) == position) {
                itemHolder.divider.setVisibility(View.VISIBLE);
            } else {
                itemHolder.divider.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public int getCount() {
        if(null != suggestions){
            return suggestions.size();
        }else{
            return 0;
        }
    }

    class EmailItemHolder{
        TextView text;
        View divider;
    }

    /**
     * 邮箱后缀的过滤器
     */
    class EmailSuffixFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults fResults = new FilterResults();
            List<String> newSuggestions = new ArrayList<String>();

            // Both of these branches leave values null and count 0, so publishResults sets
            // suggestions to null and invalidates the list.
            if(constraint == null || constraint.length() == 0){

            }else if(constraint.toString().indexOf("@") >= 0){

            }else{
                for(int i = 0; i < suffixes.size(); i++){
                    newSuggestions.add(constraint.toString() + suffixes.get(i));
                }

                fResults.values = newSuggestions;
                fResults.count = newSuggestions.size();

            }

            return fResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // A positive count refreshes the rows, and a zero count invalidates the list.
            suggestions = (List<String>) results.values;

            if(results.count > 0){
                notifyDataSetChanged();
            }else{
                notifyDataSetInvalidated();
            }
        }
    }
}
