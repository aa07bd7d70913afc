/*
 * Contract through which a Netty channel handler reports decoded server messages and
 * connection-state changes to its owner.
 */
package com.ixsaren.jcstock.push;

import com.google.protobuf.InvalidProtocolBufferException;

public interface ClientCallback {
    /**
     * These are the state codes passed to onStateChanged, and each byte widens to int there.
     */
    byte IDLE = 0;
    byte CONNECTED = 1;
    byte DISCONNECTED = 2;
    byte CONNECTING = 3;

    /**
     * 发来了消息
     */
    void onMessageReceived(Object message) throws InvalidProtocolBufferException;

    /**
     * 连接状态
     */
    void onStateChanged(int state);

    /**
     * 连接状态
     */
    void onConnectionChanged(boolean connected);
}
