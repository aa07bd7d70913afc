package com.ixsaren.jcstock.callbacks;

import com.ixsaren.jcstock.busi.POJO.NewsChannel;

/**
 * Told when a news channel is added to or removed from a channel grid.
 */
public interface ChannelActionListener {

    void onChannelAdded(NewsChannel channel);

    void onChannelRemoved(NewsChannel channel);
}
