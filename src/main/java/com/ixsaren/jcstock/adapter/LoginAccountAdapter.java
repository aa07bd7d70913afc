/*
 * Lists saved login accounts, each with an avatar, a phone number and a delete button. getView
 * inflates item_login_account once per row and caches its views in a holder tag. It loads the
 * avatar through the session's Universal Image Loader and rebinds the delete click on every call,
 * so the click captures the current position. Deleting removes the user from the shared list and
 * reports that user through LoginSuccessListener.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.ui.login.LoginSuccessListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class LoginAccountAdapter extends BaseAdapter {
    private Context context;
    private LoginSuccessListener listener;
    private List<UserLoginSuccess> users;
    private ImageLoader imageLoader;

    public LoginAccountAdapter(Context context, List<UserLoginSuccess> users, LoginSuccessListener listener) {
        this.context = context;
        this.users = users;
        imageLoader = AppSession.getInstance().getImageLoader();
        this.listener = listener;
    }

    /**
     * Without a listener, the delete button still removes the user from the list, but it neither
     * reports the removal nor refreshes the view.
     */
    public LoginAccountAdapter(Context context, List<UserLoginSuccess> users) {
        this.context = context;
        this.users = users;
        imageLoader = AppSession.getInstance().getImageLoader();
    }

    @Override
    public UserLoginSuccess getItem(int position) {
        return users.get(position);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so to redraw.
     */
    public void setUsers(List<UserLoginSuccess> users) {
        this.users = users;
    }

    @Override
    public int getCount() {
        // Requires a non-null user list.
        return users.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LoginAccountViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_login_account, null);
            SkinManager.getInstance().injectSkin(convertView);
            holder = new LoginAccountViewHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_list_item);
            holder.deleteButton = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            convertView.setTag(holder);
        } else {
            holder = (LoginAccountViewHolder) convertView.getTag();
        }

        if (users != null && users.get(position) != null) {

            if (users.get(position).getPhotoUrl() != null) {
                // The photo path is turned into a full server URL before loading. The empty
                // SimpleImageLoadingListener adds no behaviour.
                imageLoader.displayImage(AppUtils.resolveServerUrl(users.get(position).getPhotoUrl()), holder.avatar, new SimpleImageLoadingListener(){
                });
            } else {
                // Cancelling matters for recycled rows: a load started for an earlier user could
                // otherwise finish later and put that user's photo here.
                imageLoader.cancelDisplayTask(holder.avatar);
                holder.avatar.setImageDrawable(null);
            }
            if (users.get(position).getMobilePhoneNumber() != null) {
                holder.phoneText.setText(users.get(position).getMobilePhoneNumber());
            } else {
                holder.phoneText.setText("");
            }
            // The listener is set anew on each bind so that its captured position always matches
            // the row as it is now shown.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal happens before the listener call, so the listener gets the removed
                    // user and the list no longer contains it.
                    UserLoginSuccess bean = users.remove(position);
                    if (listener != null) {
                        listener.onLoginSuccess(bean);
                        notifyDataSetChanged();
                    }

                }
            });

        }

        return convertView;
    }

    class LoginAccountViewHolder {

        ImageView avatar;
        TextView phoneText;
        RelativeLayout deleteButton;
    }
}
