/*
 * Pass-through outbound handler that logs the handler context name at debug level on each write,
 * then forwards the message and its promise.
 */
package com.ixsaren.jcstock.push;

import com.ixsaren.jcstock.common.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

public class OutboundLogHandler extends ChannelOutboundHandlerAdapter{
    private static final String TAG = "OutBoundHandler";

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        Logger.logDebug(TAG, "write: " + ctx.name());
        // Passing the same promise on lets the writer learn the real outcome of the write.
        super.write(ctx, msg, promise);
    }
}
