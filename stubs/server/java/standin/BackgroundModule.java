// Stand-in for the app's release service: the latest Android version published (seed: the app's own, 1) answering the
// version check, and its APK served for download.
package standin;

import java.nio.charset.StandardCharsets;

public final class BackgroundModule {
    /** The latest release: its internal version, name, notes (lines split by CRLF) and update mode (1 optional, 2 forced). */
    public long version = 1;
    public String name = "1.0.0", notes = "";
    public int force = 1;
    private final StandInServer server;

    BackgroundModule(StandInServer server) {
        this.server = server;
    }

    /** The APK file of the latest release. */
    public byte[] apk() {
        return ("APK " + name).getBytes(StandardCharsets.UTF_8);
    }

    void register() {
        server.register("/user/getclientlastversioninfo", c -> Json.m("is_update", c.data.path("version_code").asLong() < version ? 1 : 0,
                "force_updateversion", force, "verion_name", name, "internal_version", version, "upgrade_documents", notes,
                "download_url", "/download/jcstock.apk"));
        server.register("GET /download/jcstock.apk", c -> new String(apk(), StandardCharsets.UTF_8));
    }
}
