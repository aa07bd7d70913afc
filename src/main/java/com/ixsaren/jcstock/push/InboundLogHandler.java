/*
 * Pass-through inbound handler that logs the handler context name at debug level on every read,
 * then passes the message on unchanged.
 */
package com.ixsaren.jcstock.push;

import com.ixsaren.jcstock.common.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class InboundLogHandler extends ChannelInboundHandlerAdapter{
    private static final String TAG = "InBoundHandler";

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        Logger.logDebug(TAG, "channelRead: " + ctx.name());
        // Forwarding keeps the later handlers in the pipeline receiving the message.
        super.channelRead(ctx, msg);
    }
}
