/*
 * Binds a list in which each entry is either a date header or a message, depending on whether
 * getDateStr() is null. The base list adapter inflates a row with createItemLayout and registers
 * its child views under string keys in initViews. bindItem then fetches the views by those exact
 * keys, so the two key sets must stay identical. Both row kinds share one layout, and each bind
 * shows one section and hides the other.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.mymessage.NewMessage;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

/**
 * 消息列表adapter
 */
public class NewMessageAdapter extends BaseListAdapter<NewMessage> {

	private ImageLoader imageLoader = AppSession.getInstance().getImageLoader();
	/**
	 * Measured once in the constructor and used to size message images.
	 */
	private int screenWidth;
	private Integer sourceType;


	private DisplayImageOptions imageOptions = null;
	
	/**
	 * Installs the default activity image as the fallback for failed loads and for empty URIs.
	 */
	public NewMessageAdapter(Context context) {
		super(context);
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageOnFail(ResourceUtils.resolveDrawable(R.drawable.img_message_activity_default));
		builder.showImageForEmptyUri(ResourceUtils.resolveDrawable(R.drawable.img_message_activity_default));
		imageOptions = builder.build();
		screenWidth = DensityUtils.getScreenWidth(this.context);
	}
	
	@Override
	public View createItemLayout(LayoutInflater inflater, int position) {
		return inflater.inflate(R.layout.listview_new_message_title, null);
	}

	@Override
	public void bindItem(View view, BaseListAdapter<NewMessage>.ItemViewHolder holder, Map<String, View> views, int position) {
		NewMessage message = items.get(position);

		View layoutMsgContent = views.get("mMsgContentLayout");
		View layoutMsgDate = views.get("mMsgDateLayout");
		ImageView imageView = (ImageView) views.get("mImageView");
		// A null date string marks a message row. Both sections are toggled on every bind because
		// a recycled row may last have been the other kind.
		if (message.getDateStr() == null) { // 非日期条目
			layoutMsgContent.setVisibility(View.VISIBLE);
			layoutMsgDate.setVisibility(View.GONE);
			TextView titleView = (TextView) views.get("mTitleView");
			TextView timeView = (TextView) views.get("mTimeView");
			TextView contentView = (TextView) views.get("mContentView");
			
			titleView.setText(message.getTitle());
			timeView.setText(AppUtils.formatHourMinute(message.getMsgTime(),true));
			contentView.setText(message.getContent());
			String picUrl = message.getPicUrl();
			if(TextUtils.isEmpty(picUrl)){
				imageView.setVisibility(View.GONE);
			}else {
				imageView.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)imageView.getLayoutParams();
				// The image fills the screen width minus its side margins at a 650:240 ratio. For
				// example, 1080 px width with 15 px margins gives (1080 - 30) * 240 / 650 = 387 px
				// after integer division.
				layoutParams.height = (screenWidth - layoutParams.leftMargin -layoutParams.rightMargin) *240 / 650;
				imageView.setLayoutParams(layoutParams);
				// The picture path is appended as is to the app base URL.
				imageLoader.displayImage(ApiUrls.getAppBaseUrl()+picUrl,
						imageView, imageOptions);
			}
		} else { // 日期条目
			layoutMsgContent.setVisibility(View.GONE);
			layoutMsgDate.setVisibility(View.VISIBLE);
			TextView mDateTextView = (TextView) views.get("mDateTextView");
			String dateString = AppUtils.formatDateWithWeek(message.getDateStr());
			mDateTextView.setText(dateString);
			// Date rows hide the image because a recycled message row may have left it visible.
			imageView.setVisibility(View.GONE);
		}
	}

	@Override
	public void initViews(Map<String, View> views, int position, View convertView) {
		// Every key stored here is read back by bindItem under the same name.
		View mDateTextView = convertView.findViewById(R.id.tv_date);
		views.put("mDateTextView", mDateTextView);
		
		View layout = convertView.findViewById(R.id.layout_msg_content);
		views.put("mMsgContentLayout", layout);
		
		layout = convertView.findViewById(R.id.layout_msg_date);
		views.put("mMsgDateLayout", layout);

		View titleView = convertView.findViewById(R.id.tv_title);
		views.put("mTitleView", titleView);
		
		View timeView = convertView.findViewById(R.id.tv_time);
		views.put("mTimeView", timeView);
		
		View contentView = convertView.findViewById(R.id.tv_content);
		views.put("mContentView", contentView);

		View divideLine = convertView.findViewById(R.id.divide_line);
		views.put("mDivideLine", divideLine);
		
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
		views.put("mImageView", imageView);

		SkinManager.getInstance().injectSkin(convertView);
	}

	public void setSourceType(Integer sourceType){
		this.sourceType=sourceType;
	}

}
