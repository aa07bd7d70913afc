/*
 * Shows the user's subscribed tags in a grid and candidate tags in a list, both loaded through
 * SubscribeTagService. onStart asks for up to 30 tags, and the service answers through onSuccess.
 * A message with what 37 is handed to onTagsLoaded, which refills the two adapter lists. A message
 * with what 38 starts a reload through requestTags. The edit button toggles editMode, which turns
 * grid taps from opening a tag's detail screen into unsubscribe requests. Leaving by back press
 * broadcasts "subscribe_changed" and finishes with RESULT_OK.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.GetSubScribeTagParam;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.SubscribeTag;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagResponse;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.SubscribeTagService;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.view.CustomScrollView;
import com.ixsaren.jcstock.view.JCGridView;

import java.util.ArrayList;

public class AddSubscriptionActivity extends JCFragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		CustomScrollView.ScrollListener{
	private JCGridView subscribedGrid;
	private TextView noDataView;
	private TextView editButton;
	private SubscribeTagAdapter subscribedAdapter = null;
	private SearchTagAdapter toSubscribeAdapter = null; 
	private ArrayList<SubscribeTag> subscribedList = null;
	private ArrayList<SubscribeTag> toSubscribeList = null;
	
	/**
	 * Reused request buffers: every request method clears them and puts in a single tag before
	 * handing them to the request.
	 */
	private ArrayList<SubscribeTag> addList = null;
	private ArrayList<SubscribeTag> deleteList = null;
	
	private Handler handler = null;
	private View searchEntry = null, quickButton = null;
	private CustomScrollView scrollView = null;
	/**
	 * Pixel offset, set in initViews from 20 dp, that decides whether quickButton shows in
	 * onScrollChanged.
	 */
	private int scrollThreshold = 0;
	/**
	 * Toggled by the tv_edit_subscribe button; while true, a tap on a grid item unsubscribes that
	 * tag instead of opening it.
	 */
	private boolean editMode = false;

	@Override
	public void onSuccess(TMessage message) {
		// arg1 of 0 marks success; any other arg1, and any what other than 37 or 38, is ignored
		// here.
		int arg1 = message.arg1;
		if ( arg1 == 0 ){	// success
			switch( message.what ){
			case 37:
				SubscribeTagResponse response = (SubscribeTagResponse)message.obj;
				onTagsLoaded( response );
				break;
			case 38:
				requestTags();
				break;
			}
		}
	}
	
	/**
	 * Must run after setContentView, since every lookup depends on the activity_edit_subscription
	 * layout. It also creates the lists and adapters that onTagsLoaded later fills, so it has to
	 * come before the first response arrives.
	 */
	void initViews(){
		editButton = (TextView) findViewById( R.id.tv_edit_subscribe);
		editButton.setOnClickListener( this );
		trackingDisabled = false;
		scrollThreshold = DensityUtils.dpToPx(this, 20.0F);
		addList = new ArrayList<SubscribeTag>();
		deleteList = new ArrayList<SubscribeTag>();
		
		View backButton = findViewById( R.id.ib_back );
		backButton.setOnClickListener(this);
		TextView titleText = (TextView)findViewById( R.id.activity_title);
		titleText.setText( R.string.str_subscribe_channel );

		noDataView = (TextView)findViewById( R.id.tv_no_data );
		scrollView = (CustomScrollView)findViewById( R.id.scroll_view );

		ListView toSubscribeListView = (ListView)findViewById( R.id.lv_result_1 );

		searchEntry = findViewById( R.id.et_search );	// the search box
		subscribedGrid = (JCGridView)findViewById( R.id.subscribed_grid_1 );
		subscribedList = new ArrayList<SubscribeTag>();
		toSubscribeList = new ArrayList<SubscribeTag>();
		subscribedAdapter = new SubscribeTagAdapter(this, subscribedList, R.layout.griditem_subscribed_channel);
		toSubscribeAdapter = new SearchTagAdapter( this, toSubscribeList );
		subscribedGrid.setAdapter( subscribedAdapter );
		subscribedGrid.setOnItemClickListener( this );
		toSubscribeListView.setAdapter( toSubscribeAdapter );
		toSubscribeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A position at or past the adapter's count has no tag behind it, so the click is
				// dropped before getItem is called.
				if( position >= toSubscribeAdapter.getCount() ){
					return;
				}
				EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel), getStringById(R.string.log_hot_subscribe)
						, getStringById(R.string.log_subscribe));
				String hotKey = toSubscribeAdapter.getItem(position).getTagKey();

				openTagDetail( AddSubscriptionActivity.this, hotKey );
			}
		});
		quickButton = findViewById( R.id.quick_button );
		// The search box and quickButton behave the same: each logs the search event and opens
		// SearchHotPointActivity.
		searchEntry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel), null,
						getStringById(R.string.log_search));
				Intent intent = new Intent();
				intent.setClass(AddSubscriptionActivity.this, SearchHotPointActivity.class);
				startActivity( intent );
			}
		});
		quickButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel), null,
						getStringById(R.string.log_search));
				Intent intent = new Intent();

				intent.setClass(AddSubscriptionActivity.this, SearchHotPointActivity.class);
				startActivity( intent );
			}
		});
		scrollView.setListener( this );
	}

	/**
	 * Subscribes the candidate at position in toSubscribeList by sending an add-only request with
	 * one tag. An out-of-range position throws from get, and nothing here catches it.
	 */
	public void addTag( int position){
		EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel),
				getStringById(R.string.log_subscribed), getStringById(R.string.log_subscribe ));
		SubscribeTagReqest request = new SubscribeTagReqest();
		addList.clear();
		SubscribeTag tag = toSubscribeList.get( position );
		addList.add( tag );
		request.setAdd(addList);
		SubscribeTagService.getTagInstance( this ).subscribeTag(this, request);
	}

	/**
	 * Takes the tag at position from toSubscribeAdapter, empties both buffers, and sends the tag
	 * as a delete-only request. Any exception is printed and swallowed.
	 */
	public void removeTag( int position){
		try{
			EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel),
					getStringById(R.string.log_subscribed), getStringById(R.string.log_cancel_subscribe ));
			SubscribeTagReqest deleteReq = new SubscribeTagReqest();
			addList.clear();
			
			deleteList.clear();
			SubscribeTag dTag = toSubscribeAdapter.getItem( position );
			deleteList.add( dTag );
			deleteReq.setDel(deleteList);
			com.ixsaren.jcstock.busi.service.SubscribeTagService.getTagInstance(AddSubscriptionActivity.this).subscribeTag(
					AddSubscriptionActivity.this, deleteReq);
		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	/**
	 * Clears both lists first, so a null response or null sublists leave empty lists rather than
	 * stale ones. For example, a response with 0 subscribed and 5 candidate tags shows noDataView,
	 * hides the grid and lists the 5 candidates.
	 */
	public void onTagsLoaded( SubscribeTagResponse response ){
		setProgressVisible( false );
		subscribedList.clear();
		toSubscribeList.clear();
		if( response != null ){
			if( response.getSubscribed() != null && response.getSubscribed().size() > 0 ){
				subscribedList.addAll( response.getSubscribed() );
			}
			if( response.getToSubscribe() != null ){
				toSubscribeList.addAll( response.getToSubscribe() );
			}
		}

		// The empty-state text and the grid are shown one at a time, chosen by whether any
		// subscribed tag exists.
		if( subscribedList.size() > 0 ) {
			noDataView.setVisibility(View.GONE);
			subscribedGrid.setVisibility( View.VISIBLE );
		}else{
			noDataView.setVisibility(View.VISIBLE);
			subscribedGrid.setVisibility( View.GONE );
		}

		subscribedAdapter.setTags( subscribedList );
		toSubscribeAdapter.setTags( toSubscribeList );
		subscribedAdapter.notifyDataSetChanged();
		toSubscribeAdapter.notifyDataSetChanged();
	}

	/**
	 * Uses the same amount of 30 as onStart, so a reload after message 38 fetches the same page
	 * size.
	 */
	public void requestTags(){
		GetSubScribeTagParam param = new GetSubScribeTagParam();
		param.setAmount( 30 );
		SubscribeTagService.getTagInstance( this ).getSubscribeTagsWithParam( this, param );

	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a non-Activity context. The HotBean
	 * under the "hotsector" key carries the real key but a placeholder name. Failures are printed
	 * and swallowed.
	 */
	void openTagDetail(Context context, String hotKey ){
		try {
			Intent intent = new Intent(context, HotSectorActivity2022.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			HotBean hot = new HotBean();
			hot.setHotKey( hotKey );
			hot.setHotName( "----" );
			Bundle bundle = new Bundle();
			bundle.putSerializable(
					"hotsector", hot);
			intent.putExtras(bundle);
			context.startActivity( intent );
		}catch( Exception e ){
			e.printStackTrace();
		}
	}

	/**
	 * Looks the progress bar up on every call; if the layout has no progress_bar view, the call
	 * does nothing.
	 */
	public void setProgressVisible( boolean visible ){
		View progressBar = findViewById( R.id.progress_bar );
		if( progressBar == null ){
			return;
		}
		if( visible ){
			progressBar.setVisibility( View.VISIBLE );
		}else{
			progressBar.setVisibility( View.GONE );
		}
	}

	@Override
	public void onBackPressed() {
		// The broadcast and setResult happen before finish, so both listeners and the caller learn
		// that subscriptions may have changed.
		sendBroadcast(new Intent("subscribe_changed"));
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		// The title-bar back button goes through onBackPressed, so it also sends the broadcast and
		// the result.
		if( viewId == R.id.ib_back ){
				onBackPressed();
		}else if( viewId == R.id.tv_edit_subscribe ){
				// Each branch flips the flag, sets the opposite label and pushes the new mode into
				// the adapter, then refreshes so items redraw in the new mode.
				if( editMode ){
					editMode = false;
					editButton.setText( getResources().getString( R.string.str_edit ));
					EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel), null,
							getStringById(R.string.log_edit));
					subscribedAdapter.setEditMode( editMode );
					subscribedAdapter.notifyDataSetChanged();
				}else{
						EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel), null,
								getStringById(R.string.log_finish));
					editMode = true;
					editButton.setText( getResources().getString( R.string.str_finish));
					subscribedAdapter.setEditMode( editMode );
					subscribedAdapter.notifyDataSetChanged();
				}
		}

	}

	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_edit_subscription );
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int parId = parent.getId();
		if( parId == R.id.subscribed_grid_1){
			if ( editMode ) {
				// The tag is removed from the local list at once, before the server replies; the
				// grid is not notified here, so it redraws when onTagsLoaded next runs.
				SubscribeTag tag = subscribedList.remove(position);
				SubscribeTagReqest request = new SubscribeTagReqest();

				deleteList.clear();
				deleteList.add(tag);
				request.setDel(deleteList);
				EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel),
						getStringById(R.string.log_subscribed), getStringById(R.string.log_del_subject_tag));
				SubscribeTagService.getTagInstance(this).subscribeTag(this, request);
			} else {
				String hotKey = subscribedAdapter.getItem(position).getTagKey();
				EventReporter.reportBatch(getStringById(R.string.log_subscribe_channel),
						getStringById(R.string.log_subscribed), getStringById(R.string.log_subject_tag ));

				openTagDetail( this, hotKey );
			}
		}
	}

	/**
	 * Refetches every time the activity becomes visible, such as on return from the search or
	 * detail screen, so changes made there appear.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		//request data
		GetSubScribeTagParam param = new GetSubScribeTagParam();
		param.setAmount( 30 );
		SubscribeTagService.getTagInstance( this ).getSubscribeTagsWithParam( this, param );
	}

	@Override
	public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy) {
		// With a 40 px threshold, y = 10 hides the button and y = 40 or more shows it.
		if( y < scrollThreshold ){
			quickButton.setVisibility(View.INVISIBLE);
		}else{
			quickButton.setVisibility(View.VISIBLE);
		}
	}

}
