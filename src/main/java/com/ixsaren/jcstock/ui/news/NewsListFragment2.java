/*
 * Shows one news channel's list in a RecyclerView laid out by a VirtualLayoutManager, and acts as
 * the NewsContract view for a NewsListPresenter. setChannel hands the channel to the presenter and
 * keeps its code. onViewCreated and onResume start or resume the presenter, which fills the list
 * through setAdapters and switches overlays through the show* methods. initViews builds the list
 * once per view, and only while the fragment is resumed, guarded by the shared resumed and
 * dataLoaded flags. The channel code decides which loading/error view is attached, whether a
 * filter tag header is added, and whether a poller runs.
 */
package com.ixsaren.jcstock.ui.news;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixsaren.jcstock.view.popupwindow.SelectedBottomPopupWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 资讯Fragment,
 */
public class NewsListFragment2 extends JCBaseFragment implements NewsContract.NewsView{

    /**
     * Container that the loading overlay and the tag header attach to; setTitle also uses it as
     * the anchor for the bottom popup.
     */
    private RelativeLayout contentView;
    /**
     * Stays null until initViews runs, so setAdapters and onLoadComplete do nothing before the
     * list exists.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * True between onResume and onPause; initViews returns early while it is false, and
     * isPullRefreshing reports it.
     */
    private boolean resumed = false;
    /**
     * Set once by initViews and cleared in onDestroyView and onDestroy, so the next created view
     * is set up again; onResume also reads it to choose between presenter.onStart and
     * presenter.onResume.
     */
    private boolean dataLoaded = false;
    private NewsChannel channel;
    private String channelCode;
    /**
     * Only created for channel code "21"; for other channels it stays null and the start/stop
     * calls are skipped.
     */
    private ActionPoller pollTask;
    public SelectedBottomPopupWindow selectPopup;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Written only by setEnabledRefresh and read only by isAttached.
     */
    private boolean visibleToUser = false;
    /**
     * Reused across setSelectedCount calls until the hide timer dismisses it and sets it back to
     * null.
     */
    private PopupWindow messagePopup = null;
    private Timer hideTimer = null;
    /**
     * Loaded only in the channel "100" branch of initViews, together with tagView and tagText;
     * showError and showEmpty index it with NewsTabFilterAdapter.selectedTab.
     */
    private String[] tabTitles;
    private TextView tagText;
    private View tagView;
    /**
     * Created with this fragment as its view when the fragment is constructed, so setChannel can
     * use it before any lifecycle callback.
     */
    private NewsListPresenter presenter = new NewsListPresenter(this);

    public NewsListFragment2() {
    }

    /**
     * Callback for the bottom popup built in setTitle: forwards the chosen index to the presenter,
     * then closes the popup.
     */
    private void onMarketSelected(int pos) {
        presenter.onPageChanged(pos);
        selectPopup.dismiss();
    }



    /**
     * Builds a dropdown of tabTitles below the tapped tag text and dims the host window to alpha
     * 0.8 while it is open.
     */
    private void showTabListPopup(View v) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View parent = inflater.inflate(R.layout.popwindow_layout_order_queue, null);
        BubbleLayout bubbleLayout = (BubbleLayout) parent.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getContext().getResources().getColor(ResourceUtils.getColorResId(R.color.cor_pop_bg_white)));

        final PopupWindow popupWindow = new PopupWindow(parent,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListViewWithMaxHeight orderQueueList = parent.findViewById(R.id.lv_stock_list1);
        // Caps the list height so a long title list scrolls inside the bubble instead of growing
        // past it.
        orderQueueList.setMaxHeight(600);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.layout_text_view_item, R.id.tv_name, tabTitles);
        orderQueueList.setAdapter(adapter);
        orderQueueList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedTab is static, so the chosen index is what showError and showEmpty later
                // read to relabel the tag.
                NewsTabFilterAdapter.selectedTab = position;
                tagText.setText(tabTitles[position]);
                presenter.onPageChanged(position);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        // Giving the focusable popup a background drawable lets touches outside it dismiss it on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchors under the tapped view, shifted 20dp to the left.
        popupWindow.showAsDropDown(v,  - DensityUtils.dp2px(getContext(), 20.0f),  0);

        // Dimming is applied only when the context is an Activity; otherwise the popup shows
        // without a dimmed background.
        if (getContext() instanceof Activity) {
            final Activity activity = (Activity) getContext();
            final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.8f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);


            // Restores full alpha and clears the dim flag on every dismissal, whether from an item
            // click or an outside touch.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    activity.getWindow().setAttributes(lp);
                }
            });
        }
    }



    @Override
    public void onLoadComplete() {
        // Removes all sub-adapters, which leaves the list empty.
        if (delegateAdapter != null) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Besides the base behaviour, stops the channel "21" poller.
        if (pollTask != null) {
            pollTask.stop();
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // When enabled is true it scrolls to position 2, otherwise to position 0, and it triggers
        // autoRefresh in both cases; it does nothing until initViews has found the views.
        if (refreshLayout != null && recyclerView != null) {
            if (enabled) {
                recyclerView.scrollToPosition(2);
            } else {
                recyclerView.scrollToPosition(0);
            }
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean isLoading() {
        // Returns dataLoaded, which is true once initViews has built the list for the current
        // view.
        return dataLoaded;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRefreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Replaces every sub-adapter at once; calls made before initViews are dropped rather than
     * queued.
     */
    @Override
    public void setAdapters(List<DelegateAdapter.Adapter> adapterList) {
        if (delegateAdapter == null) {
            return;
        }
        delegateAdapter.clear();
        delegateAdapter.setAdapters(adapterList);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The isAdded guard skips presenter calls while the fragment is detached. The first resume
        // for a view starts the presenter, and later resumes only resume it.
        super.onResume();
        resumed = true;
        if (isAdded()) {
            if (presenter != null) {
                if (dataLoaded) {
                     presenter.onResume();
                } else {
                    presenter.onStart();
                }
            }
        }
    }



    @Override
    protected void reportPageEnter() {
        super.reportPageEnter();
        // Reports only while isFirstLoad is set, which setChannel does for channel "21", and only
        // for that channel; enter sends "0".
        if (isFirstLoad) {
            if (TextUtils.equals(channelCode, "21")) {
                EventReporter.reportClick("\u5934\u6761", "0");
            }
        }
    }

    @Override
    protected void reportPageExit() {
        super.reportPageExit();
        // Mirror of reportPageEnter for the same channel, sending "1" on exit.
        if (isFirstLoad) {
            if (TextUtils.equals(channelCode, "21")) {
                EventReporter.reportClick("\u5934\u6761", "1");
            }
        }
    }

    @Override
    public boolean isPullRefreshing() {
        // Returns the resumed flag.
        return resumed;
    }

    @Override
    public void setTitle(String currentTitle) {
        // Builds a fresh bottom popup from the presenter's type names and preselects the entry
        // equal to currentTitle. For example, with names {A, B, C} and currentTitle "B",
        // selectedPos becomes 1. If no name matches, selectedPos keeps the default that SelectBean
        // gives it.
        SelectedBottomPopupWindow.SelectBean bean = new SelectedBottomPopupWindow.SelectBean();
        bean.title = getString(R.string.str_market);
        bean.itemList = new ArrayList<>();
        String[] typeNames = presenter.getTypeNames();
        for(int i=0;i<typeNames.length;i++){
            SelectedBottomPopupWindow.SelectItem item = new SelectedBottomPopupWindow.SelectItem();
            item.content = typeNames[i];
            bean.itemList.add(item);
            if (typeNames[i].equals(currentTitle)){
                bean.selectedPos = i;
            }
        }
        selectPopup = new SelectedBottomPopupWindow(getActivity(), bean, pos -> onMarketSelected(pos));
        selectPopup.updateListHeight(true);

        selectPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // Calling stop and then start restarts the poller each time the page becomes visible.
        if (pollTask != null) {
            pollTask.stop();
            pollTask.start();
        }
        if (refreshLayout != null) {
            refreshLayout.setBackgroundResource(ResourceUtils.getColorResId(R.color.cor_public_divider_space));
        }
    }

    @Override
    public void setEnabledRefresh(boolean enabled) {
        // Stores the value into visibleToUser, which isAttached returns.
        visibleToUser = enabled;
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are ignored rather than shown as a blank toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showContent() {
        // The tag header is shown only in the empty and error states.
        if (tagView != null) {
            tagView.setVisibility(View.GONE);
        }
        LoadingViewManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void showError() {
        // tagView is non-null only for channel "100", and tabTitles is loaded in the same branch,
        // so the label is set from the current filter index.
        if (tagView != null) {
            tagView.setVisibility(View.VISIBLE);
            tagText.setText(tabTitles[NewsTabFilterAdapter.selectedTab]);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void showLoading() {
        if (tagView != null) {
            tagView.setVisibility(View.GONE);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
    }

    /**
     * Requires setChannel to have stored a non-null channel first.
     */
    public String getChannelName() {
        return channel.getChannelName();
    }

    @Override
    public void showEmpty() {
        if (tagView != null) {
            tagView.setVisibility(View.VISIBLE);
            tagText.setText(tabTitles[NewsTabFilterAdapter.selectedTab]);
        }
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Sets up the list only once per created view, and only while the view exists and the
     * fragment is resumed. dataLoaded is set before any setup, so a repeated call returns at the
     * guard.
     */
    @Override
    public synchronized void initViews() {
        if (getView() == null) {
            return;
        }
        if (!resumed) {
            return;
        }
        if (dataLoaded) {
            return;
        }
        dataLoaded = true;
        contentView = (RelativeLayout) getView().findViewById(R.id.content_view);
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        recyclerView = getView().findViewById(R.id.recyclerView);
        // Turns off overscroll bounce and drag so the refresh layout moves only for
        // pull-to-refresh and load-more.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);

        // Pull-down asks the presenter for tab 0 and load-more asks for tab 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onTabSelected(0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onTabSelected(1);
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A pool owned by this list, so the per-type limits below apply only here.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // cache size per item view type
        viewPool.setMaxRecycledViews(0, 1);
        // A limit of 0 keeps no views of that type for reuse, so each new item of that type is
        // inflated again; types 2, 6, 7, 9 and 10 keep up to 10 each.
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

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        if (contentView != null) {
            // Channel "26": retry restarts the presenter, and the error button opens
            // SearchActivity with request code 394, which onActivityResult answers with a refresh.
            if (TextUtils.equals(channelCode, "26")) {
                LoadingViewManager.getInstance().
                        attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        if (presenter != null) {
                            presenter.onStart();
                        }
                    }
                }).setNoDataText(getResources().getString(R.string.str_optional_news_nodata_tips)).setNoDataIcon(getResources().getDrawable(ResourceUtils.getDrawableResId(R.drawable.jc_icon_book_nodata))).setErrorButton(getResources().getString(R.string.str_add_stock_favorite), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intentS = new Intent(getContext(), SearchActivity.class);
                                startActivityForResult(intentS, 394);
                            }
                        });
            } else if (TextUtils.equals(channelCode, "30")) {
                // Channel "30": same retry, but the error button opens SubscribeManagerActivity
                // with the same request code 394.
                LoadingViewManager.getInstance().
                        attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        if (presenter != null) {
                            presenter.onStart();
                        }
                    }
                }).setNoDataText(getResources().getString(R.string.str_level2_record_nodata_tips)).setNoDataIcon(getResources().getDrawable(ResourceUtils.getDrawableResId(R.drawable.jc_icon_myfavorite_nodata))).setErrorButton(getResources().getString(R.string.str_immediate_subscribe), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intentL2Record = new Intent(getContext(), SubscribeManagerActivity.class);
                                startActivityForResult(intentL2Record, 394);
                            }
                        });
            } else {
                // Any other channel: both retry and the error button, given no text, restart the
                // presenter.
                LoadingViewManager.getInstance().
                        attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        if (presenter != null) {
                            presenter.onStart();
                        }
                    }
                }).setErrorButton(null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (presenter != null) {
                                    presenter.onStart();
                                }
                            }
                        });
            }

            // Channel "100" only: adds a hidden filter header whose tag text routes taps through
            // onClick to showTabListPopup.
            if (TextUtils.equals(channelCode, "100")) {
                tagView = View.inflate(getContext(), R.layout.time_line_group, null);
                tagView.setVisibility(View.GONE);
                tagText = tagView.findViewById(R.id.tv_tag);
                tagText.setOnClickListener(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentView.addView(tagView, params);
                tabTitles = getResources().getStringArray(R.array.search_tab_title);
                // Applies the current skin to the header, which is inflated here instead of with
                // the fragment layout.
                SkinManager.getInstance().injectSkin(tagView);
            }


        }
        // Channel "21" only: a poller with a 10000 ms interval and target "all" starts at once;
        // onBecomeVisible restarts it, and stopLoading and onDestroyView stop it.
        if (TextUtils.equals(channelCode, "21")) {
            pollTask = new ActionPoller(channelCode, getView()) {
                @Override
                protected void requestData() {
                }

                @Override
                protected void refreshUi() {

                }
            };

            pollTask.setIntervalOverride(10000L);
            pollTask.setStockTarget("all", null);
            pollTask.start();
        }
    }

    /**
     * A null channel is ignored. Otherwise the presenter gets the channel before the code is
     * stored, isFirstLoad is set only for "21", and isRefreshing is set; returns this so calls can
     * be chained.
     */
    public NewsListFragment2 setChannel(NewsChannel channel) {
        if (presenter != null && channel != null) {
            presenter.onChannelChanged(channel);
            this.channel = channel;
            channelCode = channel.getChannel();
            if (TextUtils.equals(channelCode, "21")) {
                isFirstLoad = true;
            }

            isRefreshing = true;
        }
        return this;
    }

    @Override
    public boolean isAttached() {
        // Returns visibleToUser, the value last given to setEnabledRefresh.
        return visibleToUser;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Clears the isRefreshing flag set in setChannel, then starts the presenter for the new
        // view.
        isRefreshing = false;
        presenter.onStart();

    }

    /**
     * Ignored: the presenter is fixed when the fragment is created.
     */
    @Override
    public void setPresenter(NewsContract.NewsPresenter callback) {

    }

    @Override
    public String getTitleText() {
        // Uses the channel name once a channel and its code are known; otherwise falls back to the
        // base title.
        if (!TextUtils.isEmpty(channelCode) && channel != null) {
            return channel.getChannelName();
        }

        return super.getTitleText();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Request code 394 comes from the error buttons for channels "26" and "30", so only those
        // channels refresh on return.
        if (requestCode == 394) {
            if (TextUtils.equals(channelCode, "30") || TextUtils.equals(channelCode, "26")) {
                presenter.onRefresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the channel "100" tag text is routed here.
        if (view.getId() == R.id.tv_tag) {
            showTabListPopup(view);
        }
    }

    @Override
    public void setSelectedCount(int count) {
        // The first call inflates a non-focusable popup 20px narrower than the screen, and later
        // calls reuse it. Each call shows it below popwindow_tag_view, offset by 10 and 2 pixels.
        TextView tvCount;
        if (messagePopup == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_new_message2022, null);
            tvCount = contentView.findViewById(R.id.tv_message_count);
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            messagePopup = new PopupWindow(contentView, dm.widthPixels - 20,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            messagePopup.setFocusable(false);
            messagePopup.setOutsideTouchable(true);
            messagePopup.showAsDropDown(getActivity().findViewById(R.id.popwindow_tag_view), 10, 2);
        } else {
            tvCount = messagePopup.getContentView().findViewById(R.id.tv_message_count);
            messagePopup.update();
            messagePopup.showAsDropDown(getActivity().findViewById(R.id.popwindow_tag_view), 10, 2);
        }
        // A count of zero or less shows the no-update text; otherwise the count fills the format
        // string, for example 5.
        if (count <= 0) {
            tvCount.setText(R.string.str_no_news_update);
        } else {
            tvCount.setText(String.format(getActivity().getString(R.string.str_update_news_amount), count));
        }
        // Cancelling the previous timer makes the popup stay 2000 ms after the latest call rather
        // than the first.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer.purge();
        }
        hideTimer = new Timer();
        // The task runs on the Timer's background thread, so dismissal is posted to the view's
        // thread; if the view is gone, the timer cancels itself instead.
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (getView() != null) {
                    getView().post(new Runnable() {
                        @Override
                        public void run() {
                            if (messagePopup != null && messagePopup.isShowing()) {
                                messagePopup.dismiss();
                                // Clearing the field makes the next setSelectedCount inflate a new
                                // popup.
                                messagePopup = null;
                            }
                            hideTimer.cancel();
                            hideTimer.purge();
                            hideTimer = null;
                        }
                    });
                } else {
                    cancel();
                    if (hideTimer != null) {
                        hideTimer.cancel();
                    }
                }
            }
        }, 2000L);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // Inflated without a parent, so the root layout's own layout parameters are not applied
        // against a container.
        return inflater.inflate(R.layout.fragment_common_recycle, null);
    }


    @Override
    public void onDestroyView() {
        // Clearing dataLoaded lets initViews build the list again for the next view, and the
        // poller is stopped before the view goes away.
        dataLoaded = false;
        if (pollTask != null) {
            pollTask.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Cleared again here so a fragment destroyed without a view pass does not keep the flag.
        dataLoaded = false;
        super.onDestroy();
    }

}
