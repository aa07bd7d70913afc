/*
 * Shows one news channel as a pull-to-refresh RecyclerView list whose rows arrive as vlayout
 * sub-adapters from a NewsListPresenter2, which drives the fragment through the
 * NewsContract.NewsView callbacks. Views are built lazily in initViews only once the fragment has
 * a view and is visible; the initialized flag stops a second build and is cleared in
 * onDestroyView. Visibility changes call the presenter's onStart before that build and onResume
 * after it. The channel id stored by setChannel decides how the loading overlay is set up, whether
 * a tab-filter header is added and whether a 10-second poller runs. A tab-list popup and a timed
 * new-message banner share the fragment's window, and the banner's popup and timer fields are also
 * read by onDestroyView.
 */
package com.ixsaren.jcstock.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchActivity;
import com.ixsaren.jcstock.adapter.news.NewsTabFilterAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class NewsListFragment extends JCBaseFragment implements NewsContract.NewsView{
    private RelativeLayout contentView;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private View timelineGroup;
    private TextView tagTextView;
    /**
     * Filled only for channel "100"; showError and showEmpty index it only when timelineGroup is
     * non-null, which is set in that same branch, so the array exists whenever it is read.
     */
    private String[] tabTitles;
    /**
     * Created only for channel "21", so every use is null-checked.
     */
    private ActionPoller pollingTask;

    public String getChannelId() {
        return channelId;
    }

    /**
     * Mirrors the last setUserVisibleHint value; initViews refuses to build while it is false.
     */
    private boolean visibleToUser = false;
    /**
     * True once initViews has built the views; reset in onDestroyView so a recreated view is built
     * again.
     */
    private boolean initialized = false;
    /**
     * Stored by setEnabledRefresh and only read back through isAttached.
     */
    private boolean selectedState = false;
    private String channelId;
    private NewsChannel channel;

    /**
     * Built at field initialisation with this view, so it exists before any lifecycle callback;
     * setPresenter ignores the presenter it is given.
     */
    private NewsListPresenter2 presenter = new NewsListPresenter2(this);

    /**
     * Banner popup and its hide timer; setSelectedCount, its posted task and onDestroyView all
     * read and clear these two fields.
     */
    private PopupWindow messagePopup = null;
    private Timer messageTimer = null;

    @Override
    public boolean isPullRefreshing() {
        return visibleToUser;
    }

    /**
     * Builds a focusable popup listing tabTitles under the tag label; picking row i stores i as
     * the filter, updates the label, tells the presenter the new page index and closes the popup.
     */
    private void showTabPopup(View anchor) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.popwindow_layout_order_queue,null);
        BubbleLayout bubbleLayout = (BubbleLayout)view.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getContext().getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_pop_bg_white)));
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT
                ,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        ListViewWithMaxHeight listView = view.findViewById(R.id.lv_stock_list1);
        // Caps the list height at 600 so a long tab list scrolls inside the popup.
        listView.setMaxHeight(600);

        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext()
                ,R.layout.layout_text_view_item,R.id.tv_name,tabTitles);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A static field, so the chosen filter is shared by every instance and read again
                // by showError and showEmpty.
                NewsTabFilterAdapter.selectedTab = i;
                tagTextView.setText(tabTitles[i]);
                presenter.onPageChanged(i);
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);
        // A non-null background drawable is what lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops the popup below the anchor, shifted 20dp to the left.
        popupWindow.showAsDropDown(anchor, -DensityUtils.dipToPx(getContext(), 20), 0);

        // Dimming is applied only when the context is an Activity, and the restoring dismiss
        // listener is registered only in the same branch, so dim and restore always pair up.
        if(getContext() instanceof  Activity) {
            final Activity activity = (Activity) getContext();
            //popup打开时,背景变暗
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.8f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
            //popup消失时,背景恢复
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
            });
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's own root layout params are not applied.
        return inflater.inflate(R.layout.fragment_common_recycle, null);
    }

    @Override
    public void onLoadComplete() {
        // Before initViews there is no adapter, so the call is a no-op.
        if(delegateAdapter != null) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Also halts the channel "21" poller so it does not keep requesting data.
        if(pollingTask != null ) pollingTask.stop();
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {

    }

    @Override
    public void setRefreshEnabled(boolean selectedState) {
        if(refreshLayout == null ||recyclerView == null) return;
        if(selectedState){
            recyclerView.scrollToPosition(2);
        }else {
            recyclerView.scrollToPosition(0);
        }
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean isLoading() {
        return initialized;
    }

    @Override
    public void onRefreshComplete() {
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        // Adapters handed over before initViews has created delegateAdapter are dropped.
        if(delegateAdapter == null) return;
        // Clearing first makes the new list replace the old one instead of adding to it.
        delegateAdapter.clear();
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEnabledRefresh(boolean selectedState) {
        this.selectedState = selectedState;
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages show nothing.
        if(TextUtils.isEmpty(msg)) return;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContent() {
        // The filter header is hidden while content or loading is shown and shown only for the
        // error and empty states.
        if(timelineGroup != null) {
            timelineGroup.setVisibility(View.GONE);
        }
        LoadingViewManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void showLoading() {
        if(timelineGroup != null) {
            timelineGroup.setVisibility(View.GONE);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView,
                BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showError() {
        if(timelineGroup != null) {
            timelineGroup.setVisibility(View.VISIBLE);
            // Refreshes the header label from the shared filter index so it matches the last tab
            // chosen.
            tagTextView.setText(tabTitles[NewsTabFilterAdapter.selectedTab]);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView,
                BaseLoadingView.LoadingType.ErrorView);
    }

    /**
     * Returns this for chaining; a null channel leaves all state untouched. isRefreshing is set
     * true for any channel and is reset to false in onActivityCreated.
     */
    public NewsListFragment setChannel(NewsChannel newsChannel) {
        if(presenter != null && newsChannel != null){
            presenter.onChannelChanged(newsChannel);
            this.channel = newsChannel;
            this.channelId = newsChannel.getChannel();
            // Only channel "21" marks isFirstLoad, which gates the extra enter and exit events
            // below.
            if(TextUtils.equals(channelId, "21")) isFirstLoad = true;
            isRefreshing = true;
        }
        return this;
    }

    @Override
    public void showEmpty() {
        if(timelineGroup != null) {
            timelineGroup.setVisibility(View.VISIBLE);
            tagTextView.setText(tabTitles[NewsTabFilterAdapter.selectedTab]);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView,
                BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    protected void reportPageEnter() {
        super.reportPageEnter();
        // Adds a click event with "0" on enter, and the exit method sends "1", both only for
        // channel "21" while isFirstLoad holds.
        if(isFirstLoad && TextUtils.equals(channelId, "21")){
            EventReporter.reportClick("头条", "0");
        }
    }

    @Override
    protected void reportPageExit() {
        super.reportPageExit();
        if(isFirstLoad && TextUtils.equals(channelId, "21")){
            EventReporter.reportClick("头条", "1");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            visibleToUser = true;
        }else{
            visibleToUser = false;
        }
        // The hint can arrive before the fragment is added, so the presenter is told only when
        // isAdded is true; onActivityCreated starts the presenter on its own path.
        if(isAdded() && presenter != null){
            if(initialized) {
                presenter.onResume();
            }else {
                presenter.onStart();
            }
        }
    }

    @Override
    public synchronized void initViews() {
        if(getView() == null) return;
        if(!visibleToUser) return;
        if(initialized) return;
        initialized = true;

        contentView = getView().findViewById(R.id.content_view);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        recyclerView = getView().findViewById(R.id.recyclerView);
        // Overscroll bounce and drag are turned off so the list only moves through refresh and
        // load-more.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down passes 0 and pull-up load-more passes 1 to the presenter.
                presenter.onTabSelected(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onTabSelected(1);
            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A pool private to this list that caps kept views per view type 0 to 12; a cap of 0 means
        // views of that type are never kept for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 0);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 0);
        viewPool.setMaxRecycledViews(4, 0);
        viewPool.setMaxRecycledViews(5, 1);
        viewPool.setMaxRecycledViews(6, 10);
        viewPool.setMaxRecycledViews(7, 10);
        viewPool.setMaxRecycledViews(8, 1);
        viewPool.setMaxRecycledViews(9, 10);
        viewPool.setMaxRecycledViews(10, 10);
        viewPool.setMaxRecycledViews(11, 1);
        viewPool.setMaxRecycledViews(12, 1);
        recyclerView.setRecycledViewPool(viewPool);

        // The true flag makes sub-adapters keep their own item view types instead of remapped
        // ones, which is what lets the per-type caps above apply across all sub-adapters.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        if(contentView != null) {

            // Channels "26" and "30" get their own no-data text and icon plus an error button that
            // opens an activity with request code 394, whose result onActivityResult handles;
            // every variant retries through presenter.onStart.
            if(TextUtils.equals(channelId, "26")) {
                //自选股
                LoadingViewManager.getInstance()
                        .attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        .setRetryListener(new BaseLoadingView.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                if(presenter != null) {
                                    presenter.onStart();
                                }
                            }
                        })
                        .setNoDataText(getResources().getString(R.string.str_optional_news_nodata_tips))
                        .setNoDataIcon(getResources().getDrawable(ResourceUtils.getThemeDrawableRes(R.drawable.jc_icon_book_nodata)))
                        .setErrorButton(getResources().getString(R.string.str_add_stock_favorite), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), SearchActivity.class);
                                startActivityForResult(intent, 394);
                            }
                        });
            }else if(TextUtils.equals(channelId, "30")) {
                //level2
                LoadingViewManager.getInstance()
                        .attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        .setRetryListener(new BaseLoadingView.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                if(presenter != null) {
                                    presenter.onStart();
                                }
                            }
                        })
                        .setNoDataText(getResources().getString(R.string.str_level2_record_nodata_tips))
                        .setNoDataIcon(getResources().getDrawable(ResourceUtils.getThemeDrawableRes(R.drawable.jc_icon_myfavorite_nodata)))
                        .setErrorButton(getResources().getString(R.string.str_immediate_subscribe), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), SubscribeManagerActivity.class);
                                startActivityForResult(intent, 394);
                            }
                        });
            }else {
                LoadingViewManager.getInstance()
                        .attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        .setRetryListener(new BaseLoadingView.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                if(presenter != null) {
                                    presenter.onStart();
                                }
                            }
                        })
                .setErrorButton(null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(presenter != null) {
                            presenter.onStart();
                        }
                    }
                });
            }

            // Channel "100" overlays a header, hidden at first, whose tag label routes clicks to
            // this fragment's onClick; it is added only when contentView was found.
            if(TextUtils.equals(channelId, "100") ){
                timelineGroup = View.inflate(getContext(), R.layout.time_line_group, null);
                timelineGroup.setVisibility(View.GONE);
                tagTextView = timelineGroup.findViewById(R.id.tv_tag);
                tagTextView.setOnClickListener(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT ,RelativeLayout.LayoutParams.WRAP_CONTENT);
                contentView.addView(timelineGroup,params);
                tabTitles =  getResources().getStringArray(R.array.search_tab_title);
                // Applies the current skin to the header, which was inflated outside the themed
                // layout.
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(timelineGroup);
            }
        }

        // Starts a poller every 10000 ms; each tick calls presenter.onPause, and refreshUi does
        // nothing.
        if(TextUtils.equals(channelId, "21") ) { //头条
            pollingTask = new ActionPoller(channelId, getView()) {
                @Override
                protected void requestData() {
                    presenter.onPause();
                }

                @Override
                protected void refreshUi() {

                }
            };
            pollingTask.setIntervalOverride(10000L);
            pollingTask.setStockTarget("all", null);
            pollingTask.start();
        }
    }

    @Override
    public boolean isAttached() {
        return selectedState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isRefreshing = false;
        presenter.onStart();
    }

    @Override
    public String getTitleText() {
        // Uses the channel's own name only when setChannel stored a channel with a non-empty id;
        // otherwise the parent's title is used.
        if(!TextUtils.isEmpty(channelId) && channel != null) {
            return channel.getChannelName();
        }
        return super.getTitleText();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag lets initViews rebuild for the next view; the banner timer is
        // cancelled and the popup dismissed before super so neither outlives the view.
        initialized = false;
        if(messageTimer != null) {
            messageTimer.cancel();
            messageTimer = null;
        }
        if(messagePopup != null) {
            messagePopup.dismiss();
            messagePopup = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 394 is the request code used by both error buttons; for those two channels the list
        // refreshes whatever the result code is.
        if(requestCode == 394) {
            if(TextUtils.equals(channelId, "30") || TextUtils.equals(channelId, "26")) {
                presenter.onRefresh();
            }
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void onClick(View v) {
        // Only the header's tag label is handled here.
        if(v.getId() == R.id.tv_tag) {
            showTabPopup(v);
        }
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // Stop followed by start restarts the poller each time the page becomes visible again.
        if(pollingTask != null) {
            pollingTask.stop();
            pollingTask.start();
        }
        if(refreshLayout != null)
            refreshLayout.setBackgroundResource(ResourceUtils.getThemeColorRes(R.color.cor_public_divider_space));
    }

    @Override
    public void setSelectedCount(int selectedCount) {
        TextView textView;
        if(messagePopup == null) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.popwindow_new_message, null);
            textView = (TextView) view.findViewById(R.id.tv_message_count);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            textView.setWidth(dm.widthPixels);
            // Sets the banner background to 200 of 255 alpha, so the list shows slightly through
            // it.
            textView.getBackground().setAlpha(200);
            // The popup is 20px narrower than the screen, and the dropdown offset of 10 leaves
            // about 10px on each side.
            int width = (dm.widthPixels-20);
            messagePopup = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT,false);
            messagePopup.setFocusable(false);
            messagePopup.setOutsideTouchable(true);
            messagePopup.showAsDropDown(getActivity().findViewById(R.id.popwindow_tag_view), 10, 2);
        } else {
            textView = (TextView) messagePopup.getContentView().findViewById(R.id.tv_message_count);
            messagePopup.update();
            messagePopup.showAsDropDown(getActivity().findViewById(R.id.popwindow_tag_view), 10, 2);
        }
        // Zero or a negative count shows the no-update text; a count of 5 is formatted into the
        // update-amount string as 5.
        if(selectedCount <= 0) {
            textView.setText(R.string.str_no_news_update);
        }else {
            textView.setText(String.format(getActivity().getString(R.string.str_update_news_amount), selectedCount));
        }

        // Cancelling the previous timer restarts the two-second window on each call: calls at 0s
        // and 1.5s hide the banner at 3.5s.
        if(messageTimer != null) {
            messageTimer.cancel();
            messageTimer.purge();
        }
        // The local reference lets the posted runnable tell whether its timer is still the current
        // one.
        final Timer timer = new Timer();
        messageTimer = timer;
        // hide the message popup after two seconds
        messageTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(getView() == null) return;
                // The Timer task runs on the timer's own thread, so the dismissal is posted to the
                // fragment's view to run on the UI thread. If the view is already gone, nothing is
                // posted; onDestroyView has already dismissed the popup.
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        // If a newer call replaced the timer or onDestroyView cleared it, this
                        // stale task does nothing.
                        if(messageTimer != timer) return;
                        if(messagePopup != null && messagePopup.isShowing()) {
                            messagePopup.dismiss();
                            // Nulling the popup makes the next call create a fresh banner.
                            messagePopup = null;
                        }
                        messageTimer.cancel();
                        messageTimer.purge();
                        messageTimer = null;
                    }
                });
            }
        }, 2000);

    }
}
