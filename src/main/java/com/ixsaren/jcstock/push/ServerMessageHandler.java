/*
 * Echo handler that logs the context name, then writes each received protobuf Message back to the
 * same channel and flushes it.
 */
package com.ixsaren.jcstock.push;

import com.google.protobuf.Message;
import com.ixsaren.jcstock.common.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

public class ServerMessageHandler extends SimpleChannelInboundHandler<Message>{
    private static final String TAG = "ServerChannelHandler";

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Message msg) throws Exception {
        Logger.logDebug(TAG, "channelRead0: " + ctx.name());

        ctx.writeAndFlush(msg);
    }
}
