// Stand-in for the app's release and ad services: the latest Android version published (seed: the app's own, 1) answering
// the version check, and its APK served for download; the ads placed at each ad position (seed: none) and their pictures.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundModule {
    /** The latest release: its internal version, name, notes (lines split by CRLF) and update mode (1 optional, 2 forced). */
    public long version = 1;
    public String name = "1.0.0", notes = "";
    public int force = 1;
    /** Ad position (e.g. openingScreen) to the ad placed there. */
    public final Map<String, Map<String, Object>> ads = new ConcurrentHashMap<>();
    private final StandInServer server;

    BackgroundModule(StandInServer server) {
        this.server = server;
    }

    /** The APK file of the latest release. */
    public byte[] apk() {
        return ("APK " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** Places an ad at the position, shown for the seconds given from now on for a day; a tap opens the page code with aid. */
    public void placeAd(String position, int id, int seconds, String page, String aid) throws Exception {
        String md5 = String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(picture(id))));
        long now = System.currentTimeMillis();
        ads.put(position, Json.m("id", id, "display_time", seconds, "pic_url", "/ads/picture.png?id=" + id, "type", "02", "page", page,
                "aid", aid, "sdate", now - 60_000, "edate", now + 86_400_000L, "md5", md5));
    }

    /** The picture of the ad with that id: a small PNG of its own colour. */
    public byte[] picture(int id) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(72, 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 72; x++) for (int y = 0; y < 128; y++) image.setRGB(x, y, id * 0x3355);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    void register() {
        server.register("/layout/getAdvertisementByADPosition", c -> {
            Map<String, Object> ad = ads.get(c.text("ad_position_seq"));
            return Json.m("ad_position_seq", c.text("ad_position_seq"), "item", ad == null ? List.of() : List.of(ad));
        });
        server.register("GET /ads/picture.png", c -> picture(Integer.parseInt(c.text("id"))));
        server.register("/user/getclientlastversioninfo", c -> Json.m("is_update", c.data.path("version_code").asLong() < version ? 1 : 0,
                "force_updateversion", force, "verion_name", name, "internal_version", version, "upgrade_documents", notes,
                "download_url", "/download/jcstock.apk"));
        server.register("GET /download/jcstock.apk", c -> apk());
    }
}
