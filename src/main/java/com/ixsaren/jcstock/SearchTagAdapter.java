/*
 * Binds a list of SubscribeTag items to rows showing the tag name and an add/remove icon chosen by
 * the tag's flag (1 shows the selected icon). Rows are recycled through a ViewHolder and a per-row
 * ItemClickListener kept under a keyed view tag. Each getView call rebinds that listener to the
 * current position and icon. A click on the add area swaps the icon and calls addTag or removeTag
 * on the host when it is a SearchHotPointActivity or an AddSubscriptionActivity. The adapter
 * itself never changes a tag's flag.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class SearchTagAdapter extends BaseAdapter {

    private String logTag = "SearchHotItemAdapter";
    private Activity activity = null;
    private LayoutInflater inflater;


    private List<SubscribeTag> tags = null;
    private ArrayList<SubscribeTag> allTags = null;

    public SearchTagAdapter(Activity activity, List<SubscribeTag> tags) {
        this.activity = activity;
        this.tags = tags;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public SubscribeTag getItem(int position) {
        return tags.get(position);
    }

    /**
     * Replaces the backing list without notifying the list view, which redraws only after
     * notifyDataSetChanged is called.
     */
    public void setTags(List<SubscribeTag> tags) {
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ItemClickListener itemClickListener = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // SkinManager injection runs only when a row is first inflated; a recycled row keeps
            // the skin applied at that time.
            convertView = inflater.inflate(R.layout.listitem_hot_search, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_stocknamecode);
            holder.addImage = (ImageView) convertView
                    .findViewById(R.id.btn_add);
            holder.addLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_btn_add);
            convertView.setTag(holder);
            itemClickListener = new ItemClickListener();
            holder.addLayout.setOnClickListener(itemClickListener);
            // The listener is stored under the add layout's id as a keyed tag, so a recycled row
            // gets back its listener as well as the holder kept in the plain tag.
            convertView.setTag(holder.addLayout.getId(), itemClickListener);
        } else {
            holder = (ViewHolder) convertView.getTag();
            itemClickListener = (ItemClickListener) convertView
                    .getTag(holder.addLayout.getId());
        }
        holder.nameView.setText(tags.get(position).getTagName());
        // Any flag other than 1 shows the unselected icon.
        if(1 == tags.get(position).getFlag()){
            holder.addImage.setImageResource(R.drawable.img_search_add_select);
        }else{
            holder.addImage.setImageResource(R.drawable.img_search_add_unselect);
        }
        // Updating the reused listener on every bind makes a click act on the row's current
        // position, not the position it had when it was inflated.
        itemClickListener.setPosition(position);
        itemClickListener.setAddButton(holder.addImage);
        return convertView;
    }


    class ItemClickListener implements View.OnClickListener {
        ImageView addButton;
        int position;

        public void setAddButton(ImageView addButton) {
            this.addButton = addButton;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The flag is read at click time: 0 adds, 1 removes, and any other value does nothing.
            // The icon set here lasts only until the row is next bound, when getView redraws it
            // from the flag.
            SubscribeTag tag = tags.get(position);
            if (v.getId() == R.id.ll_btn_add && tag.getFlag()==0) {
                addButton.setImageResource(R.drawable.jc_delete_select);
                if(activity instanceof SearchHotPointActivity){
                    ((SearchHotPointActivity)activity).addTag(position);
                }else if(activity instanceof AddSubscriptionActivity){
                    ((AddSubscriptionActivity)activity).addTag(position);
                }
            }else if (v.getId() == R.id.ll_btn_add && tag.getFlag()==1) {
                addButton.setImageResource(R.drawable.jc_add_default);
                if(activity instanceof SearchHotPointActivity){
                    ((SearchHotPointActivity)activity).removeTag(position);
                }else if(activity instanceof AddSubscriptionActivity){
                    ((AddSubscriptionActivity)activity).removeTag(position);
                }
            }

        }

    }

    public final class ViewHolder {
        public TextView nameView;
        public ImageView addImage;
        public LinearLayout addLayout;
    }
}
