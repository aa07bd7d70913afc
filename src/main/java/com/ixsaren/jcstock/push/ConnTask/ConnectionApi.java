/*
 * Implementations are given the server through setServer, send protobuf messages, and can report
 * each send through a Netty ChannelFutureListener.
 */
package com.ixsaren.jcstock.push.ConnTask;

import com.google.protobuf.MessageLite;

import io.netty.channel.ChannelFutureListener;

/**
 * One push-server connection: connect, send and disconnect.
 */
public interface ConnectionApi {

    boolean isConnected();

    void connect();

    void disconnect();

    void setServer(String host, int port);

    boolean sendMessage(MessageLite message);

    boolean sendMessage(MessageLite message, ChannelFutureListener listener);
}
