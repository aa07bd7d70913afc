/*
 * Front end for the push connection: it owns a NettyClient on the same looper, forwards the
 * connection API to it and adds two market requests. handleMessage handles 1003 (market data),
 * 1004 (market status) and 1102 (reset) itself and passes every other code to the client's
 * handleMessage, so codes 1001, 1002 and 1005 posted here drive the client. A successful write of
 * either request switches TimerManager's marketRequested flag and timer on or off.
 */
package com.ixsaren.jcstock.push.ConnTask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.protobuf.MessageLite;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.push.PushClient;
import com.mining.pushserver.api.protobuf.TickResClass;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

public class PushClientHandler extends Handler implements PushClientApi {

    NettyClient client = null;

    public PushClientHandler(Looper myLooper, NettyStatusListener listener) {
        super(myLooper);
        client = new NettyClient(myLooper, listener);
        // Replaces the server NettyClient's constructor chose; it applies from the next connect().
        setServer(ServerConfig.getBackupServerUrl(), ServerConfig.getPort());
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void connect() {
        client.connect();
    }

    @Override
    public boolean sendMessage(MessageLite message) {
        return client.sendMessage(message);
    }

    @Override
    public boolean sendMessage(MessageLite message, ChannelFutureListener listener) {
        return client.sendMessage(message, listener);
    }

    @Override
    public void disconnect() {
        client.disconnect();
    }

    @Override
    public void setServer(String serverUrl, int port) {
        client.setServer(serverUrl, port);
    }

    /**
     * 这里是处理事件.
     *
     * @param msg
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1003:
                requestMarketData();
                break;
            case 1004:
                requestMarketStatus();
                break;
            case 1102:
                resetConnection();
                break;
            default:
                // Runs the client's handling on this handler's thread, since both share the
                // looper.
                client.handleMessage(msg);
        }
    }

    @Override
    public void requestMarketData() {
        final TickResClass.ResMsgStock.Builder centerRequest = TickResClass.ResMsgStock.newBuilder();
        // Uses infoType "15", the same code that market data arrives under.
        centerRequest.setInfoType("15");

        TickResClass.TPReqMarketMsg.Builder tick_msg = TickResClass.TPReqMarketMsg.newBuilder();
        tick_msg.setRequserInfo(PushClient.getInstance().buildUserInfo());
        centerRequest.setContent(tick_msg.build().toByteString());
        sendMessage(centerRequest.build(),new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if(future.isSuccess()){
                    // Only a write Netty reports as successful marks the market as requested and
                    // starts the timer; a false return from sendMessage is ignored here.
                    TimerManager.marketRequested.set(true);
                    TimerManager.getInstance().startTimer();
                }
            }
        });
    }

    @Override
    public void requestMarketStatus() {
        final TickResClass.ResMsgStock.Builder centerRequest = TickResClass.ResMsgStock.newBuilder();
        centerRequest.setInfoType("15");

        TickResClass.TPReqMarketMsg.Builder tick_msg = TickResClass.TPReqMarketMsg.newBuilder();
        tick_msg.setRequserInfo(PushClient.getInstance().buildUserInfo());
        // reqType "2" tells this request apart from requestMarketData, which leaves reqType unset.
        tick_msg.setReqType("2");
        centerRequest.setContent(tick_msg.build().toByteString());
        sendMessage(centerRequest.build(),new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if(future.isSuccess()){
                    // The reverse of requestMarketData: a successful write clears the flag and
                    // stops the timer.
                    TimerManager.marketRequested.set(false);
                    TimerManager.getInstance().stopTimer();
                }
            }
        });
    }

    public void resetConnection(){
        // setServer runs at once while 1002 and 1005 are only queued, so the server is switched
        // before the disconnect runs. Reconnection then comes from the reconnect timer's first
        // tick 2 s later.
        sendEmptyMessage(1002);
        setServer(ServerConfig.getBackupServerUrl(), ServerConfig.getPort());
        sendEmptyMessage(1005);
    }
}
