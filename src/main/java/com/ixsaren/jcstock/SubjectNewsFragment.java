/*
 * Lists news for one hot topic in a pull-to-refresh list that loads further pages when pulled from
 * the end. The topic comes from a HotBean passed to the constructor and saved in the arguments.
 * initViews sends a first-page request, type 0, and loadMoreNews switches to type 1 with the last
 * news id as cursor. Replies reach onNewsLoaded through onSuccess, which replaces the list for a
 * first page and appends for later ones. A scroll listener tracks whether the list sits at its
 * top, which canHandleOverscroll reports to OverScrollableScrollView.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.view.OverScrollableScrollView;

import java.util.ArrayList;
import java.util.List;

public class SubjectNewsFragment extends JCBaseFragment implements AdapterView.OnItemClickListener,
		OverScrollableScrollView.ScrollCallback {
	
	private String logTag = "FragmentSubjectNews";
	private HotBean hotBean = null;
	private Activity activity = null;
	
	private NewsItemAdapter<StockNews> newsAdapter = null;
	PullToRefreshListView	subjectListView;
	HotSubjectParameter		subjectParameter;
	List<StockNews>			newsList;
	Handler					handler = null;
	/**
	 * Channel sent with every request and copied into the NewsThumbnail opened on click.
	 */
	private static final String channelId = (40)+"";
	
	/**
	 * True only while the first item is visible and flush with the top; updated in onScroll.
	 */
	private boolean isAtTop = false;
	
	public SubjectNewsFragment(HotBean c) {
		this.hotBean = c;
		Bundle args = new Bundle();
		args.putSerializable("hotBean", c);
		setArguments(args);
	}

	public SubjectNewsFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment the system recreates comes back through the no-argument constructor.
		if (hotBean == null && getArguments() != null) {
			hotBean = (HotBean) getArguments().getSerializable("hotBean");
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// inflater 加载布局文件
		return inflater.inflate(R.layout.fragment_subject_news, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * Requires hotBean, from either constructor or the restored arguments; its hot key is read
	 * here.
	 */
	void initViews() {
		subjectParameter = new HotSubjectParameter();
		subjectParameter.setChannel(channelId);
		subjectParameter.setType(0);
		// Each request asks for 30 items.
		subjectParameter.setAmount(30);
		subjectParameter.setHotKey(hotBean.getHotKey());

		subjectListView = (PullToRefreshListView) getView().findViewById(R.id.lv_subject_news);
		// Only pulling from the end triggers a load, and that load is always a next page.
		subjectListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		subjectListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadMoreNews();
			}
		});

		TextView emptyView = (TextView) getView().findViewById(R.id.tv_empty_view);
		subjectListView.setEmptyView(emptyView);

		newsList = new ArrayList<>();
		newsAdapter = new NewsItemAdapter<> (activity, newsList, StockNews.class, true);
		subjectListView.setAdapter (newsAdapter);
		subjectListView.setFocusable(false);
		subjectListView.setOnItemClickListener (this);
		// Type 0 marks a first page, so onNewsLoaded clears the list before adding the reply.
		subjectParameter.setType(0);
		HotService.getInstance(activity).fetchHotSubject(this, subjectParameter, logTag);
		
		  subjectListView.setOnScrollListener (new AbsListView.OnScrollListener () {
		  
		  @Override 
		  public void onScrollStateChanged(AbsListView view, int scrollState) 
		  { 
				
		  }
		  
		  @Override 
		  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { 
			  
			int scrollY = 0;
			// The first child's top is 0 only when it sits flush with the list's top; a row partly
			// scrolled off gives a negative value and clears isAtTop.
			if (view.getChildCount() > 0) {
			      scrollY = view.getChildAt(0).getTop();
			  
			}
			if (firstVisibleItem == 0 && scrollY == 0) {
				isAtTop = true;
			} else {
				isAtTop = false;
			}
		
		  } 
		  
  
		});
		 
	}
	
	boolean isMoreLoading () {
		// Integer.equals makes a null type or any value but 1 count as a first-page request.
		return subjectParameter != null && subjectParameter.getType() != null && subjectParameter.getType().equals (1);
	}

	private void loadMoreNews() {
		// With no parameter, an empty list or a last item lacking an id there is no cursor, so
		// onNewsLoaded(null) just ends the pull without a request.
		if (this.subjectParameter == null) {
			onNewsLoaded(null);
			return;
		}

		// Nothing shown sets the type back to 0, so from here on every reply is appended rather
		// than replacing.
		this.subjectParameter.setType(1);
		if (newsList != null && newsList.size() != 0) {
			// The cursor is the id of the last loaded item; a list ending with id 1234 sends
			// newsId 1234.
			Integer news_id = this.newsList.get(this.newsList.size() - 1).getNews_id();
			if (news_id == null) {
				onNewsLoaded(null);
				return;
			}
			subjectParameter.setNewsId(news_id);
			HotService.getInstance(activity).fetchHotSubject(this, subjectParameter, logTag);
		} else {
			onNewsLoaded(null);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		if (msg.arg1 == 0) {
			// Only replies with arg1 0 and what 36 are treated as news lists; others are ignored.
			if (msg.what == 36) {
				StockNews.StockNewsList newsList = (StockNews.StockNewsList) msg.obj;
				onNewsLoaded(newsList);
			}
		}
	}

	public void onNewsLoaded (StockNews.StockNewsList list) {
		if (subjectListView != null) {
			subjectListView.onRefreshComplete();
		}
		
		if (isMoreLoading ()) {
			// An empty next-page reply shows the toast and adds nothing; a null list, as from a
			// missing cursor, shows no toast.
			if (list != null && list.size()  ==  0) {
				Toast.makeText (activity, "没有更多数据", 0).show ();
			}
		}
		else {
			// A first-page reply replaces whatever the list held.
			newsList.clear ();
		}
		
		if (list != null) {
			newsList.addAll (list);
		}
		
		newsAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Sums each row's unconstrained measured height plus the dividers between rows; three 100 px
	 * rows with 2 px dividers give 304.
	 */
	void setListHeightByChildren(ListView listView ) {  
		  
		if (newsAdapter == null) {  
		    return; 
		}  
		  
		int totalHeight = 0;  
		
		for (int i = 0, len = newsAdapter.getCount(); i < len; i++) {
		    View listItem = newsAdapter.getView(i, null, listView);  
		    listItem.measure(0, 0);  // 计算子项View 的宽高

		    totalHeight += listItem.getMeasuredHeight();  // 统计所有子项的总高度  
		}  
		  
		  
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (newsAdapter.getCount() - 1));
		
		// params.height最后得到整个ListView完整显示需要的高度  
		listView.setLayoutParams(params);
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		try {
			// An error only ends the pull indicator; the list keeps its content.
			if (subjectListView != null) {
				subjectListView.onRefreshComplete();
			}
		}
		catch (Exception e) {
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Any exception, such as a position outside newsList, is logged under the title text and
		// the tap is dropped.
		try {
			EventReporter.reportBatch(this.getStringRes(R.string.log_hot_detail), getStringRes(R.string.log_relate_news), getStringRes(R.string.log_news_list));
			Intent intentNews = new Intent(this.activity, NewsActivity.class);
			StockNews thumbnail = this.newsList.get(position);
			Bundle data = new Bundle();
			// Copies the list item's fields into the NewsThumbnail that NewsActivity receives
			// under the key "newsthumbnail".
			NewsThumbnail nt = new NewsThumbnail();
			nt.setTitle(thumbnail.getTitle());
			nt.setDetails_url(thumbnail.getDetails_url());
			nt.setComments_count(thumbnail.getComments_count());
			nt.setRowkey(thumbnail.getRowkey());
			nt.setInfo_type(thumbnail.getInfo_type());
			nt.setUserPoint(thumbnail.getUser_point());
			nt.setBearish_count(thumbnail.getBearish_count());
			nt.setBullish_count(thumbnail.getBullish_count());
			nt.setSummary(thumbnail.getSummary());
			nt.setChannel(channelId);
			data.putSerializable("newsthumbnail", nt);
			intentNews.putExtras(data);
			startActivity(intentNews);
		}
		catch (Exception e) {
			Logger.logError(this.getTitleText(), e.getMessage());
		}
	}

	@Override
	public boolean canHandleOverscroll() {
		// Lets the enclosing scroll view take over scrolling only while the list is at its top.
		return isAtTop;
	}

	@Override
	public void onScrollStart() {
		
	}

}
