/*
 * Lists followed users with a nickname, status, avatar and a follow or cancel button, and sends
 * button taps back to the hosting UsersListActivity. Each row is recycled with a ViewHolder in its
 * tag and one FollowClickListener stored under the button's id. A recycled row reuses both and
 * only updates the position. Avatars load through the session's ImageLoader from the app base URL
 * plus each user's avatar path.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ServerConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class UserListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context = null;
	private String TAG = "UserItemAdapter";
	private ImageLoader imageLoader;
	List<FollowedUser> users = null;

	public UserListAdapter(Activity context, List<FollowedUser> users){
		this.context = context;
		this.users = users;
		inflater = LayoutInflater.from(context);
		imageLoader = AppSession.getInstance().getImageLoader();
	}
	
	@Override
	public FollowedUser getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		FollowClickListener fcl = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.listitem_user, null);
			
			holder.nicknameView = (TextView) convertView.findViewById(R.id.tv_friend_nick);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_dynamic_status);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
			holder.followButton = (Button) convertView.findViewById(R.id.btn_follow);
			// 设置tag
			convertView.setTag(holder);
			// Each inflated row gets one listener, registered on the button once and kept in the
			// row's keyed tag. The button id serves as the key because setTag(int, Object) needs a
			// resource id.
			fcl = new FollowClickListener();
			holder.followButton.setOnClickListener(fcl);
			convertView.setTag(holder.followButton.getId(), fcl);
		} else {
			// 得到tag
			holder = (ViewHolder) convertView.getTag();
			// Read back from the same key, so the recycled row's existing listener receives the
			// new position.
			fcl = (FollowClickListener) convertView.getTag(holder.followButton.getId());
		}

		holder.nicknameView.setText(users.get(position).getNickname());
		holder.statusView.setText(users.get(position).getStatus());
		// With a null avatarUrl no load starts; any pending load is cancelled and the image cleared.
		if(users.get(position).getAvatarUrl() != null){
			imageLoader.displayImage(ServerConfig.getAppBaseUrl()+users.get(position).getAvatarUrl(), holder.avatarView,
					new SimpleImageLoadingListener() {
			});
		} else {
			imageLoader.cancelDisplayTask(holder.avatarView);
			holder.avatarView.setImageDrawable(null);
		}
		// Text and icon are set in both branches, so a recycled row never shows the previous
		// user's button state.
		if(users.get(position).isFollowed()){
			holder.followButton.setText(this.context.getResources().getString(R.string.str_cancel));
			Drawable drawable = context.getResources().getDrawable(R.drawable.ic_cancel);
			// setCompoundDrawables draws with the bounds already on the drawable, so they are set
			// to its minimum size first; with no bounds the icon would not appear.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.followButton.setCompoundDrawables(drawable, null, null, null);
		}
		else{
			holder.followButton.setText(this.context.getResources().getString(R.string.str_follow));
			Drawable drawable = context.getResources().getDrawable(R.drawable.ic_follow);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			holder.followButton.setCompoundDrawables(drawable, null, null, null);
		}
		// The listener is reused with the row, so refresh the position it acts on
		fcl.setPosition(position);

		return convertView;
	}

	class FollowClickListener implements View.OnClickListener{
		/**
		 * Position of the row this listener currently serves; it is rewritten on each bind.
		 */
		int p;
		public void setPosition(int pos){
			p = pos;
		}
		/**
		 * The host must be a UsersListActivity, which receives the stored position and the tapped
		 * button.
		 */
		@Override
		public void onClick(View v) {
			((UsersListActivity) context).onFollowClicked(p, (Button)v);
		}
	}

	public final class ViewHolder {
		public TextView nicknameView;
		public TextView statusView;
		public ImageView avatarView;
		public Button followButton;
	}
}
