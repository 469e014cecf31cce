package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Replacement of the app's server (app.cargo-platform.example), which can't be had:
 * plain Java, in memory. Every endpoint answers {"code","msg","data"}; "200" is success.
 * Start it alone with {@code main} (port as the first argument, 8080 by default),
 * or in-process from tests with {@code start(0)} on a free loopback port.
 */
public class AppServer {

    public static final String OK = "200";
    public static final String FAIL = "400";

    /** One endpoint: reads the request, answers data, or refuses with a message. */
    public interface Endpoint {
        Object handle(Call call) throws Refusal;
    }

    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public final Accounts accounts = new Accounts(this);
    public final StartupEndpoints startup = new StartupEndpoints(this);
    public final AccountEndpoints account = new AccountEndpoints(this);
    public final Trucks trucks = new Trucks(this);
    public final Letters letters = new Letters(this);
    public final Locations locations = new Locations(this);
    public final WalletEndpoints wallet = new WalletEndpoints(this);
    public final SettingEndpoints setting = new SettingEndpoints(this);
    public final Orders orders = new Orders(this);
    public final PersonalEndpoints personal = new PersonalEndpoints(this);
    public final Remarks remarks = new Remarks(this);


    /** Registers an endpoint under its path below /api/v1/ (or a full path for other hosts). */
    public void route(String path, Endpoint endpoint) {
        routes.put(path.startsWith("/") ? path : "/api/v1/" + path, endpoint);
    }

    public static AppServer start(int port) throws IOException {
        AppServer server = new AppServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value of the app's server setting that points the app here. */
    public String address() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Writes a line to the server's log. */
    public void log(String line) {
        System.out.println("[server] " + line);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, Object> answer = new LinkedHashMap<>();
        Endpoint endpoint = routes.get(path);
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer.put("code", "404");
            answer.put("msg", "接口不存在");
            answer.put("data", "");
        } else {
            try {
                Call call = Call.parse(this, exchange.getRequestHeaders().getFirst("Content-Type"), read(exchange.getRequestBody()));
                Object data;
                synchronized (this) {
                    data = endpoint.handle(call);
                }
                if (data instanceof byte[]) {
                    // a stored file goes back as it is
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) data);
                    }
                    return;
                }
                answer.put("code", OK);
                answer.put("msg", call.message);
                answer.put("data", data == null ? "" : data);
            } catch (Refusal refusal) {
                answer.put("code", refusal.code);
                answer.put("msg", refusal.getMessage());
                answer.put("data", "");
            }
        }
        log(path + " -> " + answer.get("code") + " " + answer.get("msg"));
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.log("listening on " + server.address());
    }
}
