/*
 * Base for list fragments of viewpoint posts, adding a way to insert a post at the head of a list
 * and to reach the session database; the last-item hook does nothing here.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.common.AppSession;

import java.util.LinkedList;

public class ViewpointListFragment extends JCBaseFragment implements
		PullToRefreshBase.OnLastItemVisibleListener {

	/**
	 * Wraps the viewpoint in a FriendPost, zeroes its agree, disagree, agreed and comment counts,
	 * inserts it at position 0 and refreshes the adapter.
	 */
	protected void addPendingPost(Viewpoint viewpoint, Activity activity,
			LinkedList list, BaseAdapter adapter)
	{
		Viewpoint post = new FriendPost(viewpoint, activity);
		post.setAgreeCount(0);
		post.setDisagreeCount(0);
		post.setAgreed(0);
		post.setCommentsCount(0);
		list.add(0, post);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns the database helper held by the AppSession singleton.
	 */
	protected JCDBHelper getDbHelper(Activity activity) {

		AppSession appSession = AppSession.getInstance();
		return appSession.getDbHelper();
	}

	@Override
	public void onLastItemVisible() {

	}
	

}
