package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One request: its form fields, its uploaded files, and the message of its answer. */
public class Call {

    final AppServer server;
    final Map<String, String> params = new HashMap<>();
    final Map<String, List<byte[]>> files = new HashMap<>();
    /** The answer's "msg". */
    public String message = "成功";

    private Call(AppServer server) {
        this.server = server;
    }

    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A field the request must carry. */
    public String required(String name, String message) throws Refusal {
        String value = param(name).trim();
        if (value.isEmpty()) {
            throw new Refusal(message);
        }
        return value;
    }

    public List<byte[]> files(String name) {
        List<byte[]> list = files.get(name);
        return list == null ? new ArrayList<>() : list;
    }

    /** The signed-in member whose token and member_id the request carries. */
    public Accounts.Member member() throws Refusal {
        Accounts.Member member = server.accounts.byToken(param("token"));
        if (member == null || !String.valueOf(member.id).equals(param("member_id"))) {
            throw new Refusal("登录已失效，请重新登录");
        }
        return member;
    }

    static Call parse(AppServer server, String contentType, byte[] body) {
        Call call = new Call(server);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            call.parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), body);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    call.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        return call;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void parseMultipart(String boundary, byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            int nameStart = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameStart, headers.indexOf('"', nameStart));
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
