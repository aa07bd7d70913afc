/*
 * Keeps one TCP connection to the push server, framed as varint32-length-prefixed protobuf
 * messages of type ResMsgStock, and reports what arrives to a NettyStatusListener. Work moves
 * across threads: the Handler looper takes codes 1001 (connect), 1002 (disconnect) and 1005 (arm
 * the reconnect timer). connect() runs on an RxJava io thread and blocks until the channel closes.
 * Netty event-loop threads run the connect and heartbeat listeners. A 2 s reconnect timer posts
 * disconnect-then-connect until a connect succeeds, and every exit from connect() arms it again.
 * Once authenticated (state 1), a 30 s heartbeat runs, and messages are routed by their numeric
 * infoType.
 */
package com.ixsaren.jcstock.push.ConnTask;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.NettyClientHandler;
import com.ixsaren.jcstock.push.ClientCallback;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.mining.pushserver.api.protobuf.TickResClass;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class NettyClient extends Handler implements ConnectionApi, ClientCallback {

    final static String LOG_TAG = NettyClient.class.getName();
    /**
     * Period of the reconnect timer; with the 1000 ms connect timeout below, a failing server is
     * retried roughly every 2 s.
     */
    private final static long RECONNECT_INTERVAL_SECONDS = 2L;
    /**
     * The first heartbeat goes out 30 s after state 1, because Flowable.interval waits one period
     * before its first tick.
     */
    private final static long HEARTBEAT_INTERVAL_SECONDS = 30L;

    private String host;
    private int port;
    /**
     * These flags are read and written from the looper, io threads and Netty event-loop threads,
     * hence volatile.
     */
    private volatile boolean connected = false;
    private volatile boolean connecting = false;
    private NettyStatusListener listener;
    /**
     * Set only by connectListener on success and cleared by disconnect().
     */
    private volatile Channel channel;
    private volatile EventLoopGroup eventLoopGroup;
    private Map<String, SocketChannel> channelsByAddress = new HashMap<>();// key为远端地址字符串
    static ExecutorService THREAD_POOL = Executors.newFixedThreadPool(5);  // 异步执行的线程池

    private Disposable connectDisposable;
    private Disposable reconnectTimer;
    private Disposable heartbeatTimer;

    /**
     * 这里是发送心跳之后的回调
     */
    private ChannelFutureListener heartbeatListener = new ChannelFutureListener() {
        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            if (future.isSuccess()) {
                Logger.logInfo(LOG_TAG, "heartBeatRunnable: isSuccess");
            } else {
                Logger.logInfo(LOG_TAG, "heartBeatRunnable: send failed!");
                // A failed heartbeat write counts as a drop: state 2 clears authenticated and
                // sends event type 0 to the listener.
                onStateChanged(2);
            }

        }
    };
    /**
     * 连接结果回调
     */
    private ChannelFutureListener connectListener = new ChannelFutureListener() {
        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            if (future.isSuccess())
            {
                // Stops the reconnect timer first, so its ticks (which post a disconnect) no
                // longer hit the connection just made.
                cancelReconnect();
                channel = future.channel();
                connected = true;
                // A new channel has no market subscription yet, so the requested flag is cleared
                // and the timer restarted.
                TimerManager.marketRequested.set(false);
                TimerManager.getInstance().stopTimer();
                TimerManager.getInstance().startTimer();
                Logger.logInfo(LOG_TAG, "operationComplete: connected!"+System.currentTimeMillis());
            } else {
                TimerManager.marketRequested.set(false);
                Logger.logError(LOG_TAG, "operationComplete: connect failed!");
                // Re-arms reconnection through the looper; if the timer is still alive,
                // scheduleReconnect does nothing.
                sendEmptyMessage(1005);
            }
            // Cleared on both outcomes so a later connect() is not rejected by its guard.
            connecting = false;
        }
    };

    /**
     * Gates sendHeartbeat: state 1 sets it and state 2 clears it.
     */
    private AtomicBoolean authenticated = new AtomicBoolean(false);

    /**
     * The group exists before any connect. The server chosen here can be replaced by setServer
     * before connecting.
     */
    public NettyClient(Looper looper, NettyStatusListener listener) {
        super(looper);
        initEventLoopGroup();
        this.listener = listener;
        setServer(ServerConfig.getStockPushHost(), ServerConfig.getBackupPort());
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public boolean sendMessage(final MessageLite msg, final ChannelFutureListener listener){
        // The checks run in order null, writable, active, then the connected flag; any failing
        // check returns false without writing.
        if (channel == null) {
            Logger.logInfo(LOG_TAG, "send: channel is null");
            return false;
        }else if(!channel.isWritable()){
            Logger.logInfo(LOG_TAG, "send: channel is not Writable");
            return false;
        }else if(!channel.isActive()){
            Logger.logInfo(LOG_TAG, "send: channel is not active!");
            return false;
        }

        if (connected) {
            // 报文可能含有认证信息，只记录类型
            Logger.logDebug("nettySend",msg.getClass().getSimpleName());
            if(listener == null){
                channel.writeAndFlush(msg);
            }else{
                channel.writeAndFlush(msg).addListener(listener);
            }
            // true only means the write was queued; its outcome reaches the listener, if one was
            // given.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean sendMessage(final MessageLite msg) {
        return sendMessage(msg,null);
    }

    private void initEventLoopGroup(){
        // Four daemon threads from the "client" factory, so the group does not keep the process
        // alive.
        eventLoopGroup = new NioEventLoopGroup(4, new DefaultThreadFactory("client", true));
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void connect() {
        // connect() blocks for the whole life of the connection, so these guards stop a second
        // caller from opening a parallel channel.
        if (connecting || connected) {
            return;
        }
        Logger.logInfo("nettyclient","connectServer" + Thread.currentThread().getName());
        if(channel != null && channel.isActive()){
            return;
        }
        Logger.logInfo("nettyclient","connectServer mChannel");
        if (!connected) {
            Logger.logInfo("nettyclient","connectServer isConnecting");
            connecting = true;
            ChannelFuture future = null;
            try {
                Bootstrap bootstrap = new Bootstrap();
                // disconnect() shuts the group down, so a connect after it needs a fresh group.
                if (eventLoopGroup == null || eventLoopGroup.isShuttingDown()) {
                    initEventLoopGroup();
                }
                bootstrap.group(eventLoopGroup)
                        .channel(NioSocketChannel.class)
                        .option(ChannelOption.SO_KEEPALIVE, true)
                        .option(ChannelOption.TCP_NODELAY, true)
                        .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel channel) throws Exception {
                                String address = host;  // not yet connected here: remoteAddress() is still null
                                // Each attempt to the same host replaces the stored channel, so
                                // the map holds one channel per host string.
                                if (!channelsByAddress.containsKey(address)) {
                                    channelsByAddress.put(address, channel);
                                } else {
                                    channelsByAddress.remove(address);
                                    channelsByAddress.put(address, channel);
                                }
//将当前的Channel加入到map进行管理
                                ChannelPipeline p = channel.pipeline();
                                // Reader and writer idle after 60 s, all-idle after 120 s; the
                                // idle events travel to the handlers added after it.
                                p.addLast(new IdleStateHandler(60, 60, 120, TimeUnit.SECONDS));
                                // Inbound bytes are split on a varint32 length and decoded as
                                // ResMsgStock; outbound messages get the same prefix, so both
                                // directions share one framing.
                                p.addLast(new ProtobufVarint32FrameDecoder());
                                p.addLast(new ProtobufDecoder(TickResClass.ResMsgStock.getDefaultInstance()));
                                p.addLast(new ProtobufVarint32LengthFieldPrepender());
                                p.addLast(new ProtobufEncoder());
                                // Gets this instance as its ClientCallback.
                                p.addLast(new NettyClientHandler(NettyClient.this));
                            }
                        })
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 1000);
                Logger.logInfo("nettyclient","connectServer option");

                InetSocketAddress addr = new InetSocketAddress(host, port);
                Logger.logInfo("nettyclient","connectServer InetSocketAddress");
                // sync() waits for the attempt to finish and rethrows its failure; connectListener
                // handles the outcome on the event loop.
                future = bootstrap.connect(addr).addListener(connectListener).sync();
                Logger.logInfo("nettyclient","connectServer connectSocket");
                future.cancel(true);
                // Blocks this io thread until the channel closes, from disconnect() or a remote
                // close; only then does the finally block re-arm reconnection.
                future.channel().closeFuture().sync();
                Logger.logInfo("nettyclient","connectServer closeFuture");
            } catch (Exception e) {
                Logger.logError("nettyclient","exception");
                e.printStackTrace();
                Logger.logError(LOG_TAG, e.getMessage());
                if (e.getMessage() != null) {
                    Logger.logError("nettyclient", e.getMessage());
                }
                if (e.getLocalizedMessage() != null) {
                    Logger.logError("nettyclient", e.getLocalizedMessage());
                }
                // State 0 matches no branch in onStateChanged, so recovery here comes from the
                // finally block.
                onStateChanged(0);
            } finally {
                Logger.logError("nettyclient","connectServer finally");
                // Runs on every exit, success or failure, so the client keeps retrying: it arms
                // the timer directly and again through the looper, and the second call does
                // nothing while a live timer exists.
                scheduleReconnect();
                sendEmptyMessage(1005);
            }
        }
    }

    @Override
    public void disconnect() {
        try {
            Logger.logInfo("nettyclient","disconnect in");
            if (channel != null) {
                channel.close();
                channel = null;
            }
            connected = false;
            connecting = false;
            Logger.logInfo("nettyclient","disconnect out");
            // Closing the channel above also releases a connect() blocked on closeFuture(). The
            // next connect() sees isShuttingDown() and builds a new group.
            eventLoopGroup.shutdownGracefully();
            Logger.logInfo("nettyclient","connectServer shutdownGracefully");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setServer(String host, int port) {
        // Takes effect on the next connect(); an open channel keeps its old address.
        this.host = host;
        this.port = port;
    }

    @Override
    public void onStateChanged(int state) {
        NettyStatusEvent event;
        // State 1 sends the auth message with infoType "2": it carries the device id and the
        // "keycode" preference from "Setting", which is null if never stored.
        if (state == 1) {// 开始心跳并发送认证报文
            authenticated.set(true);
            startHeartbeat();

            final TickResClass.ResMsgStock.Builder matchDir = TickResClass.ResMsgStock.newBuilder();
            matchDir.setInfoType("2");
            TickResClass.TPAuthInfo.Builder builder = TickResClass.TPAuthInfo.newBuilder();
            builder.setAuthIMei(AppSession.getInstance().getDeviceId());
            builder.setAuthkeyCode((String) PreferenceUtils.getPreference(AppSession.getInstance().getContext(),"Setting","keycode",null));
            matchDir.setContent(builder.build().toByteString());
            sendMessage(matchDir.build());
        } else if (state == 2) {// 断开
            authenticated.set(false);
            // Listener event types differ from state numbers: state 2 becomes type 0 and state 3
            // becomes type 2.
            event = new NettyStatusEvent();
            event.setType(0);
            listener.onStatusChanged(event);
        } else if (state == 3) {// 认证成功
            NettyStatusEvent evt = new NettyStatusEvent();
            evt.setType(2);
            listener.onStatusChanged(evt);
        }
    }

    @Override
    public void onMessageReceived(Object obj) throws InvalidProtocolBufferException {
        if (obj instanceof TickResClass.ResMsgStock) {
            TickResClass.ResMsgStock resMsg = (TickResClass.ResMsgStock) obj;
            // Messages without an infoType are dropped; a non-numeric one makes Integer.valueOf
            // throw NumberFormatException out of this method.
            if( TextUtils.isEmpty(resMsg.getInfoType())){
                return;
            }
            int msgType = Integer.valueOf(resMsg.getInfoType());
            // Each branch below casts the parsed message to the type it expects for that infoType.
            MessageLite message = ProtoUtils.parseMessage(resMsg);
            // Auth reply: resResult "0" is raised as state 3; any other result is ignored.
            if(msgType == 2 && "0".equals(((TickResClass.TPReqRes) message).getResResult())){ //认证成功
                onStateChanged(3);
            }else if(msgType>=3 && msgType<=10
                    ||msgType==14
                    ||msgType==24
                    ||msgType==25) {
                NettyStatusEvent evt = new NettyStatusEvent();
                evt.setType(msgType);
                evt.setData(message);
                listener.onStatusChanged(evt);
            } else if(msgType==15){//行情
                NettyStatusEvent evt = new NettyStatusEvent();
                evt.setType(msgType);
                evt.setData(message);
                // Market data goes to its own listener method and carries its receive time.
                evt.setTime(System.currentTimeMillis());
                listener.onMarketMessage(evt);
            } else if(msgType==1) {//heartbeat

                if(message != null){
                    // Every heartbeat reply updates the trade return count, but only content type
                    // "4" is forwarded to the listener.
                    TimerManager.getInstance().updateTradeRtnNum(((TickResClass.TPHeartInfo) message).getTradeRtnNum());
                    if("4".equals(((TickResClass.TPHeartInfo) message).getHeartcontentType())){
                        NettyStatusEvent evt = new NettyStatusEvent();
                        evt.setType(msgType);
                        evt.setData(message);
                        listener.onStatusChanged(evt);
                    }
                }
            } else if(msgType==99){
                // Type 99 is broadcast app-wide as action "kick_off" with the server's message;
                // this method does not close the connection.
                TickResClass.TPLoginKickRtn kickRtn = (TickResClass.TPLoginKickRtn)message;
                Intent intent = new Intent();
                intent.setAction("kick_off");
                intent.putExtra("msg", kickRtn.getResMsg());
                AppSession.getInstance().getContext().sendBroadcast(intent);
            }
        }
    }

    private synchronized void startHeartbeat() {
        // synchronized plus the isDisposed check keeps at most one heartbeat timer. Nothing in
        // this class disposes it, so after state 2 the ticks keep firing but send nothing until
        // state 1 sets authenticated again.
        if (heartbeatTimer == null || heartbeatTimer.isDisposed()) {
            heartbeatTimer = Flowable.interval(HEARTBEAT_INTERVAL_SECONDS, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .onTerminateDetach()
                    .observeOn(Schedulers.io())
                    .subscribe(ts -> sendHeartbeat(ts), Throwable::printStackTrace);
        }
    }

    private void sendHeartbeat(Long ts) throws Exception {
        if (authenticated.get()) {
            final TickResClass.ResMsgStock.Builder matchDir = TickResClass.ResMsgStock.newBuilder();
            matchDir.setInfoType("1");
            TickResClass.TPHeartInfo.Builder builder = TickResClass.TPHeartInfo.newBuilder();
            builder.setHeartcontentType("1");
            matchDir.setContent(builder.build().toByteString());
            // A false return (no channel, not writable, inactive or not connected) is handled like
            // a failed write.
            if(!sendMessage(matchDir.build(), heartbeatListener)){
                onStateChanged(2);
            }
        }
    }

    private synchronized void scheduleReconnect() {
        // synchronized with the isDisposed check, so repeated calls from connect(), the listener
        // and case 1005 leave a single timer.
        if (reconnectTimer == null || reconnectTimer.isDisposed()) {
            reconnectTimer = Flowable.interval(RECONNECT_INTERVAL_SECONDS, TimeUnit.SECONDS)
                    .onBackpressureLatest()
                    .onTerminateDetach()
                    .observeOn(Schedulers.io())
                    .subscribe(ts -> onReconnectTick(ts), Throwable::printStackTrace);
        }
    }

    private void cancelReconnect(){
        // Drops any connect request a tick has already queued on the looper.
        removeMessages(1001);
        if(reconnectTimer != null){
            reconnectTimer.dispose();
        }
        reconnectTimer = null;
    }

    private void onReconnectTick(Long ts) throws Exception {
        // Disconnect is queued before connect, so each tick first closes any channel and shuts the
        // group down, then starts a fresh attempt; the looper keeps this order.
        sendEmptyMessage(1002);
        sendEmptyMessage(1001);
    }

    /**
     * 这里是处理事件.
     *
     * @param msg
     */
    @Override
    public void handleMessage(Message msg) {
        // Runs on the constructor's looper. Case 1001 hands connect() to an io thread because
        // connect() blocks until the channel closes.
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:// 连接
                // Only the newest connect subscription is tracked; the guards in connect() still
                // reject an overlapping attempt.
                if(connectDisposable != null){
                    connectDisposable.dispose();
                }
                connectDisposable = Flowable.create(this::connectOnSubscribe, BackpressureStrategy.LATEST)
                        .onTerminateDetach()
                        .subscribeOn(Schedulers.io())
                        .subscribe();
                break;
            case 1002:// 断开
                disconnect();
                break;
            case 1005:// 启动重连定时器
                Logger.logError("nettyclient","reconnect in"+Thread.currentThread().getName());
                scheduleReconnect();
                Logger.logError("nettyclient","reconnect out "+host);
        }
    }

    /**
     * Emits nothing; its only effect is calling connect() on the io thread chosen by subscribeOn.
     */
    private void connectOnSubscribe(FlowableEmitter<Object> emitter)throws Exception{
        connect();
    }

}
