/*
 * Carries out news data work for a presenter. Channel, news, more-news and delete requests go to
 * the NewsService singleton with this object as listener. Each reply arrives in onMessage, which
 * forwards it to the MessageHandler set by attachView. News thumbnails are also cached per channel
 * through an ORMLite DAO: saveNews writes a localSequence, and queryLocalNews orders by it.
 * attachView must run before any reply arrives, since onMessage calls the handler directly.
 */
package com.ixsaren.jcstock.ui.news;

import android.text.TextUtils;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.j256.ormlite.dao.Dao;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppSession;

import java.sql.SQLException;
import java.util.List;

public class NewsModelImpl implements NewsContract.NewsModel, MessageListener {
    /**
     * Set only by attachView; every reply is forwarded to it.
     */
    private MessageHandler presenter;

    @Override
    public void attachView(MessageHandler presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(TMessage message) {
        // An arg1 of 0 means success. Any other value goes to handleErrorMessage, and so does a null
        // message, which handleErrorMessage then receives as null.
        if (message != null && message.arg1 == 0) {
            presenter.onSuccess(message);
        } else {
            presenter.onFailure(message);
        }
    }

    @Override
    public void loadChannels() {
        NewsService.getInstance(AppSession.getInstance().getContext()).requestChannels(this);
    }

    @Override
    public void deleteNews(NewsDeleteRequest request) {
        NewsService.getInstance(AppSession.getInstance().getContext()).requestDeleteNews(request, this);
    }

    /**
     * Returns up to 20 thumbnails of the channel in ascending localSequence, or null if the query
     * throws SQLException, so callers must handle null.
     */
    @Override
    public List<NewsThumbnail> queryLocalNews(String channelId) {
        Dao<NewsThumbnail, Integer> dao = AppSession.getInstance().getDbHelper().getNewsThumbnailDataDao();
        List<NewsThumbnail> localNewsBeans = null;
        try {
            localNewsBeans = dao.queryBuilder().limit(20L).orderBy("localSequence", true).where().eq("channel", channelId).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return localNewsBeans;

    }

    @Override
    public void fetchNews(GetNewsParameter newsParameter) {
        NewsService.getInstance(AppSession.getInstance().getContext()).requestNews(newsParameter, this);
    }

    @Override
    public void saveNews(List<NewsThumbnail> newsBeans, String channelId) { //将频道(对应的)分类写入
        Dao<NewsThumbnail, Integer> dao = AppSession.getInstance().getDbHelper().getNewsThumbnailDataDao();
        try {
            // The list index becomes localSequence, so the saved order is the order queryLocalNews
            // returns; items at index 0, 1 and 2 get sequences 0, 1 and 2.
            for (int i = 0; i < newsBeans.size(); i++) {
                NewsThumbnail newsThumbnail = newsBeans.get(i);
                // A channel already set on an item is kept; only empty ones take channelId.
                if (TextUtils.isEmpty(newsThumbnail.getChannel()))
                    newsThumbnail.setChannel(channelId);
                newsThumbnail.setLocalSequence(i);
                // An item with no local_id is a new row and is created; otherwise the existing row
                // is updated.
                if (newsThumbnail.getLocal_id() == null)
                    dao.create(newsThumbnail);
                else
                    dao.update(newsThumbnail);
            }
        } catch (Exception e) {
            // An exception stops the loop, so items before the failing one stay written and later
            // ones are not; a null list throws inside the try and writes nothing.
            e.printStackTrace();
        }

    }

    @Override
    public void fetchMoreNews(GetNewsParameter newsParameter) {
        NewsService.getInstance(AppSession.getInstance().getContext()).requestMoreNews(newsParameter, this);
    }

    @Override
    public void onSuccess(TMessage message) {

    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }
}
