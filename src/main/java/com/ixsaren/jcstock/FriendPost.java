/*
 * A Viewpoint that also keeps a Context, a public GalleryAdapter slot and timeSrouce, the post
 * time formatted once by AppUtils.formatDateTime when built.
 */
package com.ixsaren.jcstock;

import android.content.Context;

import com.ixsaren.gallery.GalleryAdapter;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.common.AppUtils;

public class FriendPost extends Viewpoint{
	private  String TAG="FriendPost";
	private static final long serialVersionUID = 1L;
	private Context context=null;
	public GalleryAdapter adapter;
	/**
	 * Stays null with the no-argument constructor; the other two constructors fill it from the
	 * post time.
	 */
	public String timeSrouce=null;
	public FriendPost() {
		
	}
	/**
	 * The parent takes the counts as agree, nagree, agreed, an order that differs from this
	 * signature, and gets no images.
	 */
	public FriendPost(User user, int id, long time, String content,
			int commentCount, int agreed, int agree, int nagree, Context context) {
		super(id, user, content, time, commentCount, agree, nagree, agreed, null);
		this.context=context;
		timeSrouce=AppUtils.formatDateTime(time);

	}
	/**
	 * Copies each field through the parent constructor and then sets isLocal, which that
	 * constructor does not take.
	 */
	public FriendPost(Viewpoint viewpoint, Context context) {
		super(viewpoint.getViewpointId(), viewpoint.getUser(), viewpoint.getContent(), viewpoint.getPostTime(), viewpoint.getCommentsCount(), viewpoint.getAgreeCount(), viewpoint.getDisagreeCount(), viewpoint.getAgreed(), viewpoint.getViewpointImages());
		super.setIsLocal(viewpoint.getIsLocal());
		this.context=context;
		timeSrouce=AppUtils.formatDateTime(viewpoint.getPostTime());
	}
	
}
