package com.ixsaren.jcstock.push.ConnTask;

import com.ixsaren.jcstock.event.NettyStatusEvent;

public interface NettyStatusListener {

    /**
     * 连接状态改变
     * @param state 状态
     */
    void onStatusChanged(NettyStatusEvent state);

    /**
     * 收到行情报文
     * @param marketData 行情数据
     */
    void onMarketMessage(NettyStatusEvent marketData);

}
