// Stand-in for the app's image upload (/user/uploadimages: avatars, post pictures): keeps each Base64 image sent and
// answers its URL, where the image is then served.
package standin;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class ProfileModule {
    private final StandInServer server;
    private final List<byte[]> images = new CopyOnWriteArrayList<>();

    ProfileModule(StandInServer server) {
        this.server = server;
    }

    void register() {
        server.register("/user/uploadimages", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (com.fasterxml.jackson.databind.JsonNode item : c.data) {
                images.add(Base64.getMimeDecoder().decode(item.path("image_content").asText()));
                out.add(Json.m("image_id", item.path("image_id").asText(), "image_url", "/images/image.jpg?n=" + images.size()));
            }
            return out;
        });
        server.register("GET /images/image.jpg", c -> images.get(Integer.parseInt(c.text("n")) - 1));
    }
}
