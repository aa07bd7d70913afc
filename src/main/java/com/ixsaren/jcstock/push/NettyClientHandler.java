/*
 * Last inbound handler of a client channel: it passes each decoded protobuf message to a
 * ClientCallback and turns channel activation, loss, errors and idle timeouts into state reports.
 * The callback given at construction is shared by all these paths and is called on the channel's
 * event-loop thread, so it must not block. Activation only reports CONNECTED. The other paths
 * close the channel if it is still open, then report DISCONNECTED.
 */
package com.ixsaren.jcstock.push;

import com.google.protobuf.MessageLite;
import com.ixsaren.jcstock.common.Logger;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.ReferenceCountUtil;

public class NettyClientHandler extends SimpleChannelInboundHandler<MessageLite>{
    private static final String TAG = "NettyClient";
    private ClientCallback callback;

    public NettyClientHandler(ClientCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, MessageLite msg) throws Exception {
        // The finally releases the message even when the callback throws; for a message that is
        // not reference-counted, the release does nothing.
        try {
            Logger.logInfo(TAG, "来自服务器的消息 ====》" + msg.toString());
            callback.onMessageReceived(msg);
        } finally {
            ReferenceCountUtil.release(msg);
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        callback.onStateChanged(ClientCallback.CONNECTED);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        ctx.channel().close();

        // Loss is reported twice, first as onConnectionChanged(false) and then as the DISCONNECTED
        // state code, while activation sends only a state code.
        callback.onConnectionChanged(false);
        long time = System.currentTimeMillis();

        callback.onStateChanged(ClientCallback.DISCONNECTED);
        ctx.close();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The parent forwards the exception to the next handler before this one closes the
        // channel, and DISCONNECTED is reported even if the channel was already inactive.
        super.exceptionCaught(ctx, cause);
        if (ctx.channel().isActive()) {
            ctx.close();
        }
        callback.onStateChanged(ClientCallback.DISCONNECTED);
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Reader, writer and all-idle timeouts are handled alike: the channel is closed and
        // DISCONNECTED is reported. Other user events are dropped, not forwarded.
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent stateEvent = (IdleStateEvent)evt;
            switch (stateEvent.state()) {
                case READER_IDLE:
                    Logger.logInfo(TAG, "---READER_IDLE---");
                    ctx.close();
                    callback.onStateChanged(ClientCallback.DISCONNECTED);
                    break;
                case WRITER_IDLE:
                    Logger.logInfo(TAG, "---WRITER_IDLE---");
                    ctx.close();
                    callback.onStateChanged(ClientCallback.DISCONNECTED);
                    break;
                case ALL_IDLE:
                    Logger.logInfo(TAG, "---ALL_IDLE---");
                    ctx.close();
                    callback.onStateChanged(ClientCallback.DISCONNECTED);
                    break;
                default:
                    break;
            }
        }
    }
}
