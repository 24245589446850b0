package policy;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the policy server behind ApiConfig.baseUrl, which cannot be reached here. It listens
 * on this machine only and answers under /m/:
 * POST api/getPolicyInfo (form umengid, channelId): code 200 with obj.pageUrl for a umengid it holds
 * a policy for, else code 0; GET page/NAME: that policy page, read from the pages folder and marked
 * as served by the server (each page has setCompany() and textModify()).
 * Run: java stubs/server/policy/PolicyServer.java [port] [pages folder]
 */
public class PolicyServer {

    /** umengid to page name: the privacy policy and the user agreement. */
    public static final Map<String, String> POLICIES = Map.of(
            "com.ixrotro.gijcwn.geez", "privacy_policy.html",
            "com.ixrotro.gijcwn.geez.UserRule", "user_agreement.html");

    public static HttpServer start(int port, Path pages, Map<String, String> policies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/m/api/getPolicyInfo", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String page = policies.get(form.get("umengid"));
            send(exchange, 200, "application/json", page == null
                    ? "{\"code\":0,\"msg\":\"no policy for this umengid\"}"
                    : "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"channelId\":\"" + form.get("channelId")
                    + "\",\"pageUrl\":\"page/" + page + "\"}}");
        });
        server.createContext("/m/page/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/m/page/".length());
            if (!policies.containsValue(name)) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            String html = Files.readString(pages.resolve(name));
            send(exchange, 200, "text/html", html.replace("<body>", "<body>\n<p>（政策服务器提供）</p>"));
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
        Path pages = Path.of(args.length > 1 ? args[1] : "src/main/assets");
        start(port, pages, POLICIES);
        System.out.println("policy server on http://127.0.0.1:" + port + "/m/");
    }
}
