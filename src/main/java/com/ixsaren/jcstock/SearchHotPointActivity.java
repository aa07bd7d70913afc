/*
 * Lets the user type a prefix, asks SubscribeTagService for up to 30 matching subscribe tags on
 * each edit, and lists them. Tapping a row opens HotSectorActivity2022 for that tag's key. Replies
 * come through onSuccess: a reply with what 37 carries a SubscribeTagResponse whose to-subscribe
 * list replaces the shown tags, and what 38 runs the last query again. initViews must run before
 * any text change or reply, because it creates the lists and the adapter those paths use.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsaren.jcstock.busi.POJO.GetSubScribeTagParam;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagResponse;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.SubscribeTagService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;

import java.util.ArrayList;
import java.util.List;

public class SearchHotPointActivity extends JCFragmentActivity implements
		View.OnClickListener, TextWatcher {

	private EditText searchEdit;
	private LinearLayout clearButton;
	/**
	 * Backing list handed to SearchTagAdapter in initViews. showTags and afterTextChanged clear
	 * and refill this same instance, so the adapter keeps seeing it.
	 */
	private ArrayList<SubscribeTag> tags = null;
	private ListView listView = null;
	private SearchTagAdapter tagAdapter = null;
	/**
	 * Last non-empty query text. requestTags reuses it so a refresh repeats the same prefix. It
	 * stays null until the first keystroke.
	 */
	private String lastKeyword = null;
	/**
	 * Scratch lists reused for every subscribe request. They are cleared before each use, so a
	 * request carries exactly one tag.
	 */
	private ArrayList<SubscribeTag> addList = null;
	private ArrayList<SubscribeTag> delList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_hot);
		initData();
		initViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onSuccess(TMessage tmg) {
		// Only replies with arg1 equal to 0 are handled; any other reply is dropped without a
		// trace.
		if (tmg.arg1 == 0) {
			switch (tmg.what) {
			case 37:
				onSubscribeResponse((SubscribeTagResponse) tmg.obj);
				break;
			case 38:
				requestTags();
				break;
			default:
				break;
			}
		}
	}

	void initData() {

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Any non-empty text sends a new query, one per edit. Empty text hides the clear button
		// and empties the list locally without sending a request.
		if (s.length() >= 1) {
			lastKeyword = s.toString();
			clearButton.setVisibility(View.VISIBLE);
			GetSubScribeTagParam param = new GetSubScribeTagParam();
			param.setAmount(30);
			param.setPrefix(lastKeyword);
			SubscribeTagService.getTagInstance(this)
					.getSubscribeTagsWithParam(this, param);
		} else {
			clearButton.setVisibility(View.GONE);
			tags.clear();
			tagAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Subscribes the tag at position x of tags by sending a one-element add list. An out-of-range
	 * x throws inside the try and is only printed, so nothing is sent.
	 */
	public void addTag(int x) {
		try {
			SubscribeTagReqest request = new SubscribeTagReqest();
			addList.clear();
			SubscribeTag tag = (SubscribeTag) tags.get(x);
			addList.add(tag);
			request.setAdd(addList);
			SubscribeTagService.getTagInstance(this).subscribeTag(this,
					request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unsubscribes the adapter's item at x through a one-element delete list. addList is cleared
	 * as well, but only delList is set on the request.
	 */
	public void removeTag(int x) {
		try {
			SubscribeTagReqest request = new SubscribeTagReqest();
			addList.clear();
			delList.clear();
			SubscribeTag tag = tagAdapter.getItem(x);
			delList.add(tag);
			request.setDel(delList);
			SubscribeTagService.getTagInstance(this).subscribeTag(this,
					request);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void initViews() {
		addList = new ArrayList<SubscribeTag>();
		delList = new ArrayList<SubscribeTag>();
		ArrayList<SubscribeTag> ftags = new ArrayList<SubscribeTag>();
		findViewById(R.id.cancel_tv).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		searchEdit = (EditText) findViewById(R.id.et_search);
		searchEdit.addTextChangedListener(this);
		clearButton = (LinearLayout) findViewById(R.id.btn_clear);
		clearButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.lv_result);
		tags = new ArrayList<SubscribeTag>();
		tagAdapter = new SearchTagAdapter(this, tags);
		listView.setAdapter(tagAdapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A position at or beyond the adapter's count has no tag to open, so the tap is
				// ignored.
				if (position >= tagAdapter.getCount()) {
					return;
				}
				String hotkey = tagAdapter.getItem(position).getTagKey();
				openHotSector(SearchHotPointActivity.this, hotkey);
			}
		});

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE) {
					// Each time scrolling comes to rest, an order event is reported with the
					// screen's title.
					AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}

		});

	}

	public void onSubscribeResponse(SubscribeTagResponse response) {
		if (response == null) {
			return;
		}
		showTags(response.getToSubscribe());
	}

	/**
	 * Repeats the last query with the same limit of 30. If no text was ever entered, the prefix
	 * sent is null.
	 */
	public void requestTags() {
		clearButton.setVisibility(View.VISIBLE);
		GetSubScribeTagParam param = new GetSubScribeTagParam();
		param.setAmount(30);
		param.setPrefix(lastKeyword);
		SubscribeTagService.getTagInstance(this).getSubscribeTagsWithParam(
				this, param);
	}

	/**
	 * Replaces the shown tags in place. A null list leaves the screen empty.
	 */
	public void showTags(List<SubscribeTag> subs) {
		tags.clear();
		if (subs != null) {
			tags.addAll(subs);
		}
		tagAdapter.setTags(tags);
		tagAdapter.notifyDataSetChanged();
	}

	void openHotSector(Context context, String hotkey) {
		try {
			Intent intent = new Intent(context, HotSectorActivity2022.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			HotBean hotBean = new HotBean();
			hotBean.setHotKey(hotkey);
			hotBean.setHotName("----");
			Bundle bundle = new Bundle();
			// The HotBean travels under the key "hotsector", so the opened screen has to read that
			// same key.
			bundle.putSerializable("hotsector", hotBean);
			intent.putExtras(bundle);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_clear) {
			// Clearing the text fires afterTextChanged with empty input, which hides this button
			// and empties the list.
			searchEdit.setText("");
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When a screen started with request code 10 ends with result 101, that result is passed
		// up and this screen closes too.
		if (requestCode == 10 && resultCode == 101) {
			setResult(101);
			finish();
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}
}
