/*
 * Groups the three roles of the news screen as nested interfaces. NewsPresenter receives user and
 * lifecycle events. NewsView exposes the refresh, loading, empty, error and content states that
 * the presenter drives. NewsModel issues channel and news requests and reads or writes the local
 * news cache. Every model method except queryLocalNews returns void; in NewsModelImpl the replies
 * come back through the MessageHandler given to attachView.
 */
package com.ixsaren.jcstock.ui.news;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;

import callbacks.MessageHandler;

import mvp.BasePresenterView;

import java.util.List;

public class NewsContract {

    /**
     * Public, unlike the other two nested interfaces, so it can be used from outside this package.
     */
    public interface NewsPresenter {
        //下拉刷新新闻
        void onRefresh();
        //向下拉加载更多
        void setLoadingMore(boolean value) ;
        //使页面不可见
        void onPause();
        //使页面重新可见
        void onResume();
        //加载新闻频道
        void onStart();
        //新闻频道改变
        void onChannelChanged(NewsChannel channel);
        //当tab切换时
        void onTabSelected(int position) ;
        //设置为刷新状态
        void setRefreshing(boolean value);
        //当页面切换 加载数据
        void onPageChanged(int position);
    }

    interface NewsView extends BasePresenterView<NewsPresenter> {
        //使加载不可用
        void setEnabledRefresh(boolean value);
        //是否正在加载中
        boolean isLoading();
        //当加载更多完成
        void onLoadComplete();
        //初始化View域绑定
        void initViews();
        //加载完成
        void onRefreshComplete();
        //显示错误视图
        void showError();
        //重新设置适配器
        void setAdapters(List<DelegateAdapter.Adapter> adapters);
        //是否附加到Activity
        boolean isAttached();
        //显示吐司
        void showToast(String txt);
        //显示新闻数量
        void setSelectedCount(int count);
        //显示空白视图
        void showEmpty();
        //显示出内容
        void showContent();
        //显示加载轮
        void showLoading();
        //获取上下文
        Context getContext();
        //是否刷新
        boolean isPullRefreshing();
        //设置标题
        void setTitle(String txt);
        //禁用刷新
        void setRefreshEnabled(boolean value);
    }

    /**
     * Only queryLocalNews answers synchronously; the request methods deliver their results later
     * through the attached handler.
     */
    interface NewsModel {
        /**
         * Has to be called before any request is made, because NewsModelImpl forwards every
         * service reply to this handler's onSuccess or onFailure.
         */
        void attachView(MessageHandler messageHandler);
        //获取频道列表
        void loadChannels();
        //删除新闻
        void deleteNews(NewsDeleteRequest request);
        //查询本地新闻内容
        List<NewsThumbnail> queryLocalNews(String channelId);
        //拉取新闻
        void fetchNews(GetNewsParameter newsParameter);
        //刷新新闻到本地的列表当中
        void saveNews(List<NewsThumbnail> newsBeans, String channelId);
        //加载更多新闻的内容
        void fetchMoreNews(GetNewsParameter newsParameter);
    }
}
