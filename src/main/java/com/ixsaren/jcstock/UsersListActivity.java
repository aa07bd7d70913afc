/*
 * Shows a paged list of users with a follow button on each row, loading more when the list is
 * pulled up at its end. offset and pageSize drive each fetchUserList call, and appendUsers
 * converts the returned User objects into FollowedUser rows. It then advances offset by the number
 * received. onFollowClicked records the row and button and sends the follow or unfollow request.
 * When the what 10 reply arrives, toggleFollowState flips that row using the recorded state.
 * Replies are told apart by msg.what in onSuccess, and only arg1 0 is handled.
 */
package com.ixsaren.jcstock;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;

import java.util.ArrayList;

public class UsersListActivity extends JCFragmentActivity implements
		View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
		PullToRefreshBase.OnLastItemVisibleListener {

	private String logTag = "UsersListActivity";
	private PullToRefreshListView userListView = null;
	private ListView listView = null;
	/**
	 * offset counts the users received so far and is the start index of the next page of pageSize
	 * rows.
	 */
	private int offset = 0;
	private int pageSize = 10;

	/**
	 * The row and button of the follow request in flight; toggleFollowState reads them, so a
	 * second click before the reply overwrites them.
	 */
	private int clickedPosition = 0;
	private Button clickedButton = null;
	private Handler handler = null;

	ArrayList<FollowedUser> users = null;
	UserListAdapter adapter = null;

	private void initTitleBar() {
		ImageButton rightBtn = (ImageButton) this
				.findViewById(R.id.quick_button);
		rightBtn.setImageDrawable(getResources().getDrawable(
				R.drawable.ic_search));
		rightBtn.setVisibility(View.VISIBLE);

		TextView tvTitle = (TextView) this.findViewById(R.id.activity_title);
		tvTitle.setVisibility(View.GONE);

		this.findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
	}

	private void initList() {
		users = new ArrayList<FollowedUser>(20);

		userListView = (PullToRefreshListView) findViewById(R.id.lv_friends);
		// PULL_FROM_END means pulling up at the bottom calls onRefresh, which loads the next page.
		userListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		userListView.setOnRefreshListener(this);
		userListView.setOnLastItemVisibleListener(this);
		listView = userListView.getRefreshableView();

		adapter = new UserListAdapter(this, users);
		listView.setAdapter(adapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_users);
		initTitleBar();
		initList();
		this.findViewById(R.id.ib_back).setOnClickListener(this);
		// quick_button is registered too, but onClick only acts on ib_back.
		this.findViewById(R.id.quick_button).setOnClickListener(this);

		// The first page starts at offset 0, so appendUsers replaces the list instead of adding to
		// it.
		UserService2.getInstance(this).fetchUserList(offset, pageSize, this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
		}
	}

	@Override
	public void onLastItemVisible() {

	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only arg1 0 is handled: what 9 is a page of users, what 10 a finished follow change.
		switch (msg.arg1) {
		case 0:
			switch (msg.what) {
			case 9:
				appendUsers((ArrayList<User>) msg.obj);
				break;
			case 10:
				toggleFollowState();
				break;
			}
			break;
		}

	}

	public void appendUsers(ArrayList<User> users) {
		// The list is cleared only for a non-empty first page; an empty first page leaves it as it
		// is.
		if (offset == 0 && users.size() > 0)
			this.users.clear();

		for (User user : users) {
			// 1:已关注
			FollowedUser fuser = null;
			// Every row gets the same follows/fans text, formatted with the constants 88 and 22;
			// getIsFollowed of 1 marks the row as followed.
			String s = String.format(
					getResources().getString(R.string.str_follows_fans), 88, 22);
			fuser = new FollowedUser(user.getUserId(), user.getNickname(), s,
					user.getPhotoUrl(), user.getIsFollowed() == 1 ? true
							: false);
			this.users.add(fuser);
		}
		userListView.onRefreshComplete();
		// Paging example: 10 users at offset 0 move offset to 10 for the next pull. An empty page
		// shows a toast and leaves offset unchanged, so the next pull asks again from the same
		// index.
		if(users.size() == 0){
			Toast toast = Toast.makeText(this, R.string.str_no_more_users, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.BOTTOM, 0, 0);
			toast.show();
		}else{
			offset += users.size();
			adapter.notifyDataSetChanged();
		}
	}

	public void onFollowClicked(int position, Button followBtn) {
		this.clickedPosition = position;
		this.clickedButton = followBtn;

		// Sends 2 when the row is already followed and 1 otherwise; toggleFollowState flips the
		// stored flag once the reply arrives.
		if (users.get(position).isFollowed())
			UserService2.getInstance(this).fetchUserPage(
					users.get(position).getId(), 2, this);
		else
			UserService2.getInstance(this).fetchUserPage(
					users.get(position).getId(), 1, this);
	}

	public void toggleFollowState() {
		if (users.get(clickedPosition).isFollowed()) {
			users.get(clickedPosition).setFollowed(false);
			clickedButton.setText(getResources().getString(R.string.str_follow));
			Drawable drawable = getResources().getDrawable(
					R.drawable.ic_follow);
			// setCompoundDrawables draws using the drawable's bounds, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			clickedButton.setCompoundDrawables(drawable, null, null, null);
		} else {
			users.get(clickedPosition).setFollowed(true);
			clickedButton.setText(getResources()
					.getString(R.string.str_cancel));
			Drawable drawable = getResources().getDrawable(
					R.drawable.ic_cancel);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			clickedButton.setCompoundDrawables(drawable, null, null, null);
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// The "last updated" label shows the current date and time in abbreviated form.
		String label = DateUtils.formatDateTime(getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);

		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Asks for the page at the current offset, so each pull continues after the rows already
		// shown.
		UserService2.getInstance(this).fetchUserList(offset, pageSize, this);

	}
}
