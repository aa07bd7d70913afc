/*
 * Receiver of connection status events, delivered one at a time or as a batch under an id.
 */
package com.ixsaren.jcstock.push;

import com.ixsaren.jcstock.event.NettyStatusEvent;

import java.util.List;

public interface StatusListener {
    /**
     * 推送单个消息
     */
    void onStatusEvent(NettyStatusEvent statusEvent);
    /**
     * 推送批量消息
     */
    void onStatusBatch(Integer id, List<NettyStatusEvent> list);
}
