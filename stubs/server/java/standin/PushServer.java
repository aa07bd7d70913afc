// Stand-in for the app's stock and trade push servers: varint32-framed ResMsgStock over TCP (Netty). Answers auth
// (2: the device id with the key code its device report got), heartbeats (1, counted per device), subscriptions (3) followed by quote, time-share, order-book and tick pushes (4/5/6/7) as the
// instrument table moves; the trade stream (15) carries a TPTradeRtn whenever an order changes; a login elsewhere
// sends the kick-off (99) to the device whose report carried the ended session.
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.mining.pushserver.api.protobuf.TickResClass.ResMsgStock;
import com.mining.pushserver.api.protobuf.TickResClass.TPAuthInfo;
import com.mining.pushserver.api.protobuf.TickResClass.TPHeartInfo;
import com.mining.pushserver.api.protobuf.TickResClass.TPLoginKickRtn;
import com.mining.pushserver.api.protobuf.TickResClass.TPReqMarketMsg;
import com.mining.pushserver.api.protobuf.TickResClass.TPReqRes;
import com.mining.pushserver.api.protobuf.TickResClass.TPStockInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPBasiInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPHandicapInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPMarketInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPPriceLevel;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPTimerInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPTradeRtn;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPTrustInfo;
import com.mining.pushserver.api.protobuf.TickStockDetail.TPTrustInfoLst;

import java.net.InetSocketAddress;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

public final class PushServer implements AutoCloseable {

    /** What one connection asked for. */
    static final class Client {
        volatile boolean authed, tradeStream;
        volatile String userId = "", imei = "";
        final Set<String> codes = ConcurrentHashMap.newKeySet();
    }

    private final StandInServer server;
    private final EventLoopGroup boss = new NioEventLoopGroup(1), workers = new NioEventLoopGroup(2);
    private final Map<Channel, Client> clients = new ConcurrentHashMap<>();
    /** Device id (imei) to the key code /user/reportdeviceinfo gave it; auth (2) must bring both. */
    private final Map<String, String> keyCodes = new ConcurrentHashMap<>();
    /** Devices whose connection authenticated. */
    public final Set<String> authedDevices = ConcurrentHashMap.newKeySet();
    /** Heartbeats each authenticated device sent. */
    public final Map<String, Integer> heartbeats = new ConcurrentHashMap<>();
    /** Session to the device that reported with it: a login elsewhere kicks that device off. */
    private final Map<String, String> sessionDevices = new ConcurrentHashMap<>();
    private Channel listener;

    private PushServer(StandInServer server) {
        this.server = server;
    }

    static PushServer start(StandInServer server, int port) throws InterruptedException {
        PushServer push = new PushServer(server);
        push.listener = new ServerBootstrap().group(push.boss, push.workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufDecoder(ResMsgStock.getDefaultInstance()),
                                new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(), push.new Handler());
                    }
                }).bind(new InetSocketAddress("127.0.0.1", port)).sync().channel();
        server.market.onMove(push::moved);
        server.accounts.onSessionReplaced(push::kick);
        return push;
    }

    /** host:port, as the push domains in host_domain and the config preferences name it. */
    public String hostPort() {
        return "127.0.0.1:" + ((InetSocketAddress) listener.localAddress()).getPort();
    }

    /** The device's key code, made at its first report; the report's session is the device's. */
    String keyCode(String imei, String session) {
        if (!session.isEmpty()) sessionDevices.put(session, imei);
        return keyCodes.computeIfAbsent(imei, k -> java.util.UUID.randomUUID().toString());
    }

    static ResMsgStock frame(int type, MessageLite content) {
        return ResMsgStock.newBuilder().setInfoType(String.valueOf(type)).setContent(content.toByteString()).build();
    }

    final class Handler extends SimpleChannelInboundHandler<ResMsgStock> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            clients.put(ctx.channel(), new Client());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            clients.remove(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ResMsgStock msg) throws Exception {
            Client c = clients.computeIfAbsent(ctx.channel(), k -> new Client());
            ByteString body = msg.getContent();
            switch (msg.getInfoType()) {
                case "1":
                    TPHeartInfo.parseFrom(body);
                    if (c.authed) heartbeats.merge(c.imei, 1, Integer::sum);
                    ctx.writeAndFlush(frame(1, TPHeartInfo.newBuilder().setHeartcontentType("1").setTradeRtnNum("0").build()));
                    break;
                case "2":
                    TPAuthInfo auth = TPAuthInfo.parseFrom(body);
                    c.authed = !auth.getAuthIMei().isEmpty() && auth.getAuthkeyCode().equals(keyCodes.get(auth.getAuthIMei()));
                    if (c.authed) authedDevices.add(c.imei = auth.getAuthIMei());
                    ctx.writeAndFlush(frame(2, TPReqRes.newBuilder().setResResult(c.authed ? "0" : "1")
                            .setResMsg(c.authed ? "" : "设备未登记").build()));
                    break;
                case "3":
                    TPReqMarketMsg req = TPReqMarketMsg.parseFrom(body);
                    if (!req.getRequserInfo().getUserId().isEmpty()) c.userId = req.getRequserInfo().getUserId();
                    boolean ok = c.authed;
                    for (TPStockInfo s : req.getStockLstList()) {
                        Market.Instrument i = server.market.get(s.getCode());
                        if (i == null) ok = false;
                        else if ("1".equals(req.getReqType())) c.codes.remove(i.code);
                        else c.codes.add(i.code);
                    }
                    ctx.writeAndFlush(frame(3, TPReqRes.newBuilder().setResResult(ok ? "0" : "1").build()));
                    if (ok && !"1".equals(req.getReqType()))
                        for (TPStockInfo s : req.getStockLstList()) send(ctx.channel(), server.market.get(s.getCode()));
                    break;
                case "15":
                    TPReqMarketMsg trade = TPReqMarketMsg.parseFrom(body);
                    if (!trade.getRequserInfo().getUserId().isEmpty()) c.userId = trade.getRequserInfo().getUserId();
                    c.tradeStream = !"2".equals(trade.getReqType());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    private static TPMarketInfo info(Market.Instrument i) {
        return TPMarketInfo.newBuilder().setCode(i.code).setExchange(i.exchange).setLevel2Kick("0").build();
    }

    private static String priceText(double v) {
        return String.valueOf(Market.round(v, v));
    }

    /** The four pushes of one instrument to one connection. */
    private void send(Channel ch, Market.Instrument i) {
        Map<String, Object> q = Market.quote(i);
        ch.write(frame(4, TPBasiInfo.newBuilder().setMarketInfo(info(i)).setBasiext("0").setName(i.name)
                .setDataTimeStamp(String.valueOf(System.currentTimeMillis())).setLastPx(priceText(i.last)).setOpenPx(priceText(i.open))
                .setHighPx(priceText(i.high)).setLowPx(priceText(i.low)).setPreClosePx(priceText(i.preClose)).setClosePx(priceText(i.last))
                .setRiseAndFallValue(priceText(i.change())).setRiseAndFallRate(i.rate()).setTotalVolumeTrade(String.valueOf(i.volume))
                .setTotalValueTrade(priceText(i.turnover)).setAvgPrice(priceText(i.avg())).setNumTrades(String.valueOf(i.trades))
                .setSwingRate(String.valueOf(q.get("swing_rate"))).setTurnoverRate(String.valueOf(q.get("turnover_rate")))
                .setLimitUpPrice(String.valueOf(q.get("limit_up_price"))).setLimitDownPrice(String.valueOf(q.get("limit_down_price")))
                .setIsTradeTime("1").setBasitimeinfo(LocalDate.now().toString()).setBasitimeinfoUS(LocalDate.now().toString()).build()));
        List<Object> minutes = Market.minutes(i);
        if (!minutes.isEmpty()) {
            Map<?, ?> p = (Map<?, ?>) minutes.get(minutes.size() - 1);
            ch.write(frame(5, TPTimerInfo.newBuilder().setMarketInfo(info(i)).setCurrTime(String.valueOf(p.get("curr_time")))
                    .setDataTimeStamp(String.valueOf(System.currentTimeMillis())).setLastPx(String.valueOf(p.get("last_px")))
                    .setAvgPrice(String.valueOf(p.get("avg_price"))).setRiseAndFallRate(String.valueOf(p.get("rise_and_fall_rate")))
                    .setTotalVolumeTrade(String.valueOf(i.volume)).setTotalValueTrade(priceText(i.turnover))
                    .setLastVolumeTrade(String.valueOf(p.get("last_volume_trade"))).build()));
        }
        Map<String, Object> book = Market.handicap(i);
        TPHandicapInfo.Builder h = TPHandicapInfo.newBuilder().setMarketInfo(info(i)).setBasiext("0")
                .setTotalBidQty(String.valueOf(book.get("total_bid_qty"))).setTotalOfferQty(String.valueOf(book.get("total_offer_qty")))
                .setWeightedAvgBidPx(String.valueOf(book.get("weighted_avg_bid_px")))
                .setWeightedAvgOfferPx(String.valueOf(book.get("weighted_avg_offer_px"))).setIsBuylv2("0");
        for (Object l : (List<?>) book.get("arr_bid_price_levels")) h.addBidLevels(level((Map<?, ?>) l));
        for (Object l : (List<?>) book.get("arr_offer_price_levels")) h.addOfferLevels(level((Map<?, ?>) l));
        ch.write(frame(6, h.build()));
        TPTrustInfoLst.Builder t = TPTrustInfoLst.newBuilder().setMarketInfo(info(i));
        List<Object> ticks = Market.ticks(i);
        for (Object o : ticks.subList(Math.max(0, ticks.size() - 5), ticks.size())) {
            Map<?, ?> k = (Map<?, ?>) o;
            t.addTrustInfo(TPTrustInfo.newBuilder().setDate(LocalDate.now().toString()).setTime(String.valueOf(k.get("time")))
                    .setPrice(String.valueOf(k.get("price"))).setOrderQty(String.valueOf(k.get("order_qty"))).setTag(String.valueOf(k.get("tag"))).setOrder(String.valueOf(k.get("order"))));
        }
        ch.writeAndFlush(frame(7, t.build()));
    }

    private static TPPriceLevel level(Map<?, ?> l) {
        return TPPriceLevel.newBuilder().setPrice(String.valueOf(l.get("price"))).setOrderQty(String.valueOf(l.get("order_qty")))
                .setOrderCount(String.valueOf(l.get("order_count"))).build();
    }

    private void moved(Market.Instrument i) {
        clients.forEach((ch, c) -> {
            if (c.codes.contains(i.code) && ch.isActive()) send(ch, i);
        });
    }

    /** Whether the user has a trade stream open, to which an order's change goes. */
    public boolean tradeStreamOpen(Accounts.User u) {
        return clients.values().stream().anyMatch(c -> c.tradeStream && c.userId.equals(String.valueOf(u.id)));
    }

    /** An order changed: its TPTradeRtn to every trade stream of the order's user. */
    void tradeReturn(Accounts.User u, String fundsAccount, Map<String, Object> order) {
        ResMsgStock msg = frame(15, TPTradeRtn.newBuilder().setOrderSeq(String.valueOf(order.get("order_seq")))
                .setTradeStatus(String.valueOf(order.get("orderstatusval"))).setStatusStr(String.valueOf(order.get("orderstatus")))
                .setFundsAccount(fundsAccount).setStockCode(String.valueOf(order.get("code"))).build());
        clients.forEach((ch, c) -> {
            if (c.tradeStream && c.userId.equals(String.valueOf(u.id))) ch.writeAndFlush(msg);
        });
    }

    /** A login elsewhere: the kick-off to the user's open connections and to the device of the ended session. */
    private void kick(Accounts.User u, String oldSession) {
        ResMsgStock msg = frame(99, TPLoginKickRtn.newBuilder().setResMsg("您的账号已在其他设备登录").build());
        String device = sessionDevices.remove(oldSession);
        clients.forEach((ch, c) -> {
            if (c.userId.equals(String.valueOf(u.id)) || c.authed && c.imei.equals(device)) ch.writeAndFlush(msg);
        });
    }

    @Override
    public void close() {
        if (listener != null) listener.close();
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }
}
