package backend;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** What the app asks for when it starts: its server's address, the token check, the version. */
public class StartupEndpoints {

    /** The newest version the server offers. */
    public String version = "1.0.0";
    public int forceStatus = 0;
    /** The file served at the download address. */
    public byte[] apk = "laifahuo.apk".getBytes(StandardCharsets.UTF_8);

    StartupEndpoints(AppServer server) {
        server.route("noToken/getURL", call -> map("url", "http://app.cargo-platform.example/"));
        server.route("no_token/check_token", call -> {
            call.member();
            return null;
        });
        server.route("personal/checkType", call -> map("type", call.member().type));
        server.route("version/get_member", call -> {
            Map<String, Object> data = map("version_number", version);
            data.put("force_status", forceStatus);
            data.put("load_http", "http://app.freight-portal.example/download/laifahuo.apk");
            return data;
        });
        server.route("/download/laifahuo.apk", call -> apk);
        server.route("no_token/agreement", call -> map("url", "http://app.freight-portal.example/agreement.html"));
        server.route("share/rule", call -> map("urls", "http://app.freight-portal.example/share/rule.html"));
    }

    static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }
}
