// Stand-in for the app's backend: news written from the instrument table's moves, channels, comments, bull/bear
// points, favourites, search, subscribed tags and user viewpoints.
package standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

final class NewsModule {
    /** The fixed headline channel: the app keeps its page under this code across rebuilds. */
    static final String HEADLINE = "21";
    /** channel id, name. */
    static final String[][] CHANNELS = {{HEADLINE, "要闻"}, {"2", "港股"}, {"3", "美股"}, {"4", "A股"}, {"30", "订阅"}};

    private final StandInServer server;
    private final AppModule app;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Newest first. */
    private final List<Map<String, Object>> news = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> viewpoints = new CopyOnWriteArrayList<>();

    NewsModule(StandInServer server, AppModule app) {
        this.server = server;
        this.app = app;
        for (Market.Instrument i : server.market.all()) write(i);
    }

    private static String now() {
        return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    /** A report on an instrument's day so far, as a news desk would file it. */
    Map<String, Object> write(Market.Instrument i) {
        String id = String.valueOf(ids.incrementAndGet());
        String channel = i.exchange.equals("HKEX") ? "2" : i.currency.equals("USD") ? "3" : "4";
        String title = i.name + (i.change() >= 0 ? "走高" : "走低") + "，报" + i.last + "（" + i.rate() + "）";
        Map<String, Object> n = new ConcurrentHashMap<>(Json.m("news_id", id, "rowkey", id, "title", title,
                "summary", i.name + "今日开盘" + i.open + "，最高" + i.high + "，最低" + i.low + "，成交量" + i.volume + "。",
                "channel", channel, "source_name", "行情快讯", "thumbnail_url", "", "news_time", System.currentTimeMillis(), "show_news_time", now(), "info_type", 1, "show_type", 0,
                "related_stock", List.of(Market.stockInfo(i)), "comments_count", 0, "read_count", 0, "bullish_count", 0,
                "bearish_count", 0, "is_read", false, "details_url", "https://" + server.httpsHost() + "/news/detail?rowkey=" + id));
        news.add(0, n);
        return n;
    }

    /** The count a vote goes to: 1 bullish, 0 bearish; anything else (2, the clearing value, or none) counts for neither side. */
    private static String side(Object point) {
        return Integer.valueOf(1).equals(point) ? "bullish_count" : Integer.valueOf(0).equals(point) ? "bearish_count" : null;
    }

    private Map<String, Object> find(Call c) throws ApiException {
        String id = c.text("rowkey").isEmpty() ? c.text("news_id") : c.text("rowkey");
        return news.stream().filter(n -> id.equals(n.get("rowkey"))).findFirst()
                .orElseThrow(() -> new ApiException(1, "资讯不存在"));
    }

    private static Set<String> set(Accounts.User u, String key) {
        return u.attribute(key, ConcurrentHashMap::newKeySet);
    }

    private List<Map<String, Object>> page(List<Map<String, Object>> all, Call c) {
        int amount = c.data.path("amount").asInt(20);
        return all.stream().limit(amount <= 0 ? 20 : amount).collect(Collectors.toList());
    }

    void register() {
        StandInServer s = server;
        s.register("/news/getNewsList", c -> {
            Accounts.User u = c.userOrNull();
            Set<String> hidden = u == null ? Set.of() : set(u, "hiddenNews");
            String channel = c.text("channel"), code = c.text("codes");
            return page(news.stream().filter(n -> !hidden.contains(n.get("rowkey")))
                    .filter(n -> channel.isEmpty() || channel.equals(HEADLINE) || channel.equals(n.get("channel")))
                    .filter(n -> code.isEmpty() || String.valueOf(n.get("related_stock")).contains(code.split("[.,]")[0]))
                    .collect(Collectors.toList()), c);
        });
        s.register("/news/getNewsDetails", c -> {
            Map<String, Object> n = find(c);
            n.merge("read_count", 1, (a, b) -> (Integer) a + 1);
            Map<String, Object> d = new java.util.LinkedHashMap<>(n);
            Accounts.User u = c.userOrNull();
            d.put("content", n.get("summary"));
            d.put("comments", comments.getOrDefault((String) n.get("rowkey"), List.of()));
            d.put("is_keeped", u != null && set(u, "keptNews").contains(n.get("rowkey")) ? 1 : 0);
            Object point = u == null ? null : u.<Map<String, Object>>attribute("newsPoints", ConcurrentHashMap::new).get(n.get("rowkey"));
            d.put("user_point", point == null ? 2 : point);  // 1 bullish, 0 bearish, 2 none (the app's clearing value)
            return d;
        });
        s.register("GET /news/detail", c -> {
            Map<String, Object> n = find(c);
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n.get("title") + "</title></head><body><h1>"
                    + n.get("title") + "</h1><p>" + n.get("summary") + "</p></body></html>";
        });
        s.register("/news/postNewsComment", c -> {
            Accounts.User u = app.user(c);
            Map<String, Object> n = find(c);
            String text = c.text("content").isEmpty() ? c.text("comment") : c.text("content");
            if (text.isBlank()) throw new ApiException(1, "评论内容不能为空");
            Map<String, Object> cm = Json.m("comment_id", ids.incrementAndGet(), "content", text, "nickname", u.nickname,
                    "user_id", u.id, "photo_url", u.avatar, "post_time", now());
            comments.computeIfAbsent((String) n.get("rowkey"), k -> new CopyOnWriteArrayList<>()).add(0, cm);
            n.merge("comments_count", 1, (a, b) -> (Integer) a + 1);
            return cm;
        });
        s.register("/news/postNewsPoint", c -> {
            Accounts.User u = app.user(c);
            Map<String, Object> n = find(c);
            int point = c.data.path("user_point").asInt();
            Object old = u.<Map<String, Object>>attribute("newsPoints", ConcurrentHashMap::new).put((String) n.get("rowkey"), point);
            if (side(old) != null) n.merge(side(old), -1, (a, b) -> (Integer) a - 1);
            if (side(point) != null) n.merge(side(point), 1, (a, b) -> (Integer) a + 1);
            return Json.m("bullish_count", n.get("bullish_count"), "bearish_count", n.get("bearish_count"), "user_point", point);
        });
        s.register("/news/keepNews", c -> {
            set(app.user(c), "keptNews").add((String) find(c).get("rowkey"));
            return "ok";
        });
        s.register("/news/delKeepNews", c -> {
            set(app.user(c), "keptNews").remove(c.text("rowkey").isEmpty() ? c.text("news_id") : c.text("rowkey"));
            return "ok";
        });
        s.register("/news/getKeepedNews", c -> {
            Set<String> kept = set(app.user(c), "keptNews");
            return news.stream().filter(n -> kept.contains(n.get("rowkey"))).collect(Collectors.toList());
        });
        s.register("/news/deleteNews", c -> {
            set(app.user(c), "hiddenNews").add(c.text("rowkey").isEmpty() ? c.text("news_id") : c.text("rowkey"));
            return null;
        });
        Endpoint search = c -> {
            String key = c.text("key").isEmpty() ? c.text("search_str") : c.text("key");
            List<Map<String, Object>> found = news.stream().filter(n -> !key.isEmpty() && (String.valueOf(n.get("title")) + n.get("summary")).contains(key))
                    .collect(Collectors.toList());
            return found.isEmpty() ? null : found;  // no data: the app's empty view
        };
        s.register("/news/msg/textsearch", search);
        s.register("/news/msg/searchsuggest", c -> {
            Object found = search.handle(c);
            return Json.m("keywords", found == null ? List.of() : ((List<?>) found).stream().map(n -> ((Map<?, ?>) n).get("title")).limit(8).collect(Collectors.toList()));
        });
        s.register("/news/getAppChannel", c -> {
            List<Object> all = new ArrayList<>();
            for (String[] ch : CHANNELS) all.add(Json.m("channel", ch[0], "channel_name", ch[1], "is_fixed", ch[0].equals(HEADLINE) ? 1 : 0));
            Accounts.User u = c.userOrNull();
            Object mine = u == null ? null : u.attributes.get("channels");
            return Json.m("app_channel_info", all, "user_subscribe_channel", mine != null ? mine : all.subList(0, 2));  // seed: 要闻, 港股
        });
        s.register("/news/saveAppChannel", c -> {  // codes: the chosen channels after the fixed one, in order
            List<Object> mine = new ArrayList<>(List.of(Json.m("channel", HEADLINE, "channel_name", "要闻", "is_fixed", 1)));
            for (String code : c.text("codes").split(","))
                for (String[] ch : CHANNELS) if (ch[0].equals(code) && !code.equals(HEADLINE)) mine.add(Json.m("channel", ch[0], "channel_name", ch[1], "is_fixed", 0));
            app.user(c).attributes.put("channels", mine);
            return null;
        });
        s.register("/tag/getSubscribeTag", c -> {
            Accounts.User u = c.userOrNull();
            Set<String> mine = u == null ? Set.of() : set(u, "tags");
            return Json.m("item", server.market.all().stream().map(i -> Json.m("tag_id", i.code, "tag_name", i.name,
                    "subscribe_status", mine.contains(i.code) ? 1 : 0)).collect(Collectors.toList()));
        });
        // {"add":[{"tag_key":…}]} or {"del":[…]}: the user's subscriptions, kept by key (DetailModule's subscribe_status reads them)
        s.register("/tag/saveUserSubscribeTag", c -> {
            Set<String> mine = set(app.user(c), "tags");
            c.data.path("add").forEach(t -> { if (!t.path("tag_key").asText("").isEmpty()) mine.add(t.path("tag_key").asText()); });
            c.data.path("del").forEach(t -> mine.remove(t.path("tag_key").asText("")));
            return null;
        });
        // a stock's news (code) or a sector's (hot_key: its members')
        s.register("/hot/getHotSubject", c -> {
            List<String> codes = new ArrayList<>(List.of(c.text("code")));
            if (!c.text("hot_key").isEmpty()) codes = List.of((String[]) DetailModule.sector(c.text("hot_key"))[4]);
            List<String> of = codes;
            return page(news.stream().filter(n -> of.contains("") || ((List<?>) n.get("related_stock")).stream()
                    .anyMatch(r -> of.contains(((Map<?, ?>) r).get("code")))).collect(Collectors.toList()), c);
        });
        s.alias("/hot/getHotSubject/", "/hot/getHotSubject");
        s.register("/hot/getPublicSentiment", c -> List.of());
        // viewpoints
        s.register("/viewpoint/newviewpoint", c -> {
            Accounts.User u = app.user(c);
            int id = ids.incrementAndGet();
            viewpoints.add(0, new ConcurrentHashMap<>(Json.m("viewpoint_id", id, "content", c.text("content"), "post_time", now(),
                    "user", AppModule.userInfo(u), "agree_count", 0, "disagree_count", 0, "comments_count", 0, "comments", new CopyOnWriteArrayList<>())));
            return id;
        });
        s.register("/viewpoint/getviewpointlist", c -> viewpoints);
        s.register("/viewpoint/getviewpointdetail", c -> viewpoint(c));
        s.register("/viewpoint/postviewpointcomment", c -> {
            Accounts.User u = app.user(c);
            Map<String, Object> v = viewpoint(c);
            @SuppressWarnings("unchecked") List<Object> l = (List<Object>) v.get("comments");
            l.add(0, Json.m("content", c.text("content"), "user", AppModule.userInfo(u), "post_time", now()));
            v.put("comments_count", l.size());
            return null;
        });
        s.register("/viewpoint/agreeviewpoint", c -> {
            Map<String, Object> v = viewpoint(c);
            if (set(app.user(c), "agreed").add(String.valueOf(v.get("viewpoint_id"))))
                v.merge(c.text("agree").equals("0") ? "disagree_count" : "agree_count", 1, (a, b) -> (Integer) a + 1);
            return null;
        });
    }

    private Map<String, Object> viewpoint(Call c) throws ApiException {
        String id = c.data.isValueNode() ? c.data.asText() : c.text("viewpoint_id");
        return viewpoints.stream().filter(v -> id.equals(String.valueOf(v.get("viewpoint_id")))).findFirst()
                .orElseThrow(() -> new ApiException(1, "观点不存在"));
    }
}
