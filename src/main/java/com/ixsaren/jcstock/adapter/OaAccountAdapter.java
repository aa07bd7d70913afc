/*
 * Lists open-account login users by phone number, each row with a delete button. Rows are inflated
 * from oa_item_login_account once, skinned, and cached in a holder tag. Each bind sets the phone
 * text and a fresh delete listener. That listener removes the user at the position, asks the
 * hosting OALoginActivity to dismiss its empty-user popup, and redraws the list.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.openaccount.OaUserList;
import com.ixsaren.jcstock.oa.OALoginActivity;
import com.zhy.changeskin.SkinManager;

import com.ixsaren.jcstock.R;

public class OaAccountAdapter extends BaseAdapter {
    private Context context;
    private OaUserList users;

    public OaAccountAdapter(Context context, OaUserList users) {
        this.context = context;
        this.users = users;
    }

    /**
     * Unlike the constructor, this redraws the list right away.
     */
    public void setUsers(OaUserList users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        // Always returns null, because getView reads rows straight from users instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OaAccountViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.oa_item_login_account, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder = new OaAccountViewHolder();
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_list_item);
            holder.deleteButton = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            convertView.setTag(holder);
        } else {
            holder = (OaAccountViewHolder) convertView.getTag();
        }

        if (users != null && users.get(position) != null) {
            if (users.get(position).getMobilePhoneNumber() != null) {
                holder.phoneText.setText(users.get(position).getMobilePhoneNumber());
            }
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast below requires that the adapter was built with an OALoginActivity
                    // as its context. Any other context throws ClassCastException on delete.
                    users.remove(position);
                    ((OALoginActivity) context).dismissEmptyUserPopup();
                    notifyDataSetChanged();
                }
            });

        }

        return convertView;
    }

    class OaAccountViewHolder {
        TextView phoneText;
        RelativeLayout deleteButton;
    }
}
