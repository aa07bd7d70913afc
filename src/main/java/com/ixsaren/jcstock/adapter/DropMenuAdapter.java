/*
 * Shows a list of plain string options in a drop-down menu and marks one of them as chosen. The
 * layout is inflated in createItemLayout, and initViews stores its name text and trick view in the
 * map under the keys "name" and "trick". bindItem reads them back by the same keys, so the keys
 * must match in both methods. Which row looks chosen depends only on selectedIndex.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class DropMenuAdapter extends BaseListAdapter<String> {

    /**
     * Index of the highlighted row, counted within items. It starts at 0, so the first row looks
     * chosen until a caller sets it. Changing it only shows once the list is bound again.
     */
    public int selectedIndex;

    public DropMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> views, int position, View layout) {
        View view;
        view = layout.findViewById(R.id.tv_name);
        views.put("name", view);
        view = layout.findViewById(R.id.img_trick);
        views.put("trick", view);
        SkinManager.getInstance().injectSkin(layout);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        View itemLayout = inflater.inflate(R.layout.listitem_drop_menu_item, null);
        return itemLayout;
    }

    @Override
    public void bindItem(View layout, BaseListAdapter<String>.ItemViewHolder holder, Map<String, View> views, int position) {
        TextView name = (TextView) (views.get("name"));
        name.setText(items.get(position));
        // The chosen row gets the theme color and a visible trick view. Every other row gets the
        // skin's heading color and an invisible trick view. INVISIBLE keeps the view's space in
        // the layout, so the text doesn't shift between chosen and unchosen rows.
        if (position == selectedIndex) {
            name.setTextColor(context.getResources().getColor(R.color.theme_color));
            views.get("trick").setVisibility(View.VISIBLE);
        } else {
            name.setTextColor(context.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));
            views.get("trick").setVisibility(View.INVISIBLE);
        }
    }


}// end class
