/*
 * Stand-in for the Pyro main application, which this back end relies on for signing users in
 * and for the style. It is not the real main application: a small JDK-only HTTP server.
 *
 *   java stubs/MainApplication.java [PORT] [STYLE_FILE]
 *
 * POST /auth/signin?name=NAME   signs NAME in (a new user the first time) and answers a token; the users' ids are
 *                               kept in main-application-users.properties in the working directory, tokens per run
 * GET  /auth/user               answers the user of the token in header X-Pyro-Token, 401 for an unknown token
 * GET  /style/                  the style, the JSON of STYLE_FILE (or the default colours below)
 * PUT  /style/                  replaces the style with the JSON body
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MainApplication {

    private static final Path USERS = Path.of("main-application-users.properties");
    private static final Properties userIds = new Properties();
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static volatile String style = "{\"navBgColor\":\"525252\",\"navTextColor\":\"afafaf\","
            + "\"bodyBgColor\":\"313131\",\"bodyTextColor\":\"ffffff\","
            + "\"primaryBgColor\":\"007bff\",\"primaryTextColor\":\"ffffff\"}";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        if (args.length > 1) {
            style = Files.readString(Path.of(args[1]));
        }
        if (Files.exists(USERS)) {
            try (Reader reader = Files.newBufferedReader(USERS)) {
                userIds.load(reader);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/auth/signin", MainApplication::signIn);
        server.createContext("/auth/user", MainApplication::user);
        server.createContext("/style", MainApplication::style);
        server.start();
        System.out.println("main application stand-in on port " + port);
    }

    private static synchronized void signIn(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String name = null;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("name=")) {
                    name = URLDecoder.decode(part.substring(5), StandardCharsets.UTF_8);
                }
            }
        }
        if (!"POST".equals(ex.getRequestMethod()) || name == null || name.isBlank()) {
            answer(ex, 400, "text/plain", "POST /auth/signin?name=NAME");
            return;
        }
        if (!userIds.containsKey(name)) {
            userIds.setProperty(name, Long.toString(userIds.size() + 1));
            try (Writer writer = Files.newBufferedWriter(USERS)) {
                userIds.store(writer, "the users of the main-application stand-in: name=id");
            }
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        answer(ex, 200, "text/plain", token);
    }

    private static void user(HttpExchange ex) throws IOException {
        String token = ex.getRequestHeaders().getFirst("X-Pyro-Token");
        String name = token == null ? null : tokens.get(token);
        if (name == null) {
            answer(ex, 401, "text/plain", "unknown token");
            return;
        }
        answer(ex, 200, "application/json", "{\"id\":" + userIds.getProperty(name) + ",\"username\":\"" + name
                .replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    private static void style(HttpExchange ex) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            style = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        answer(ex, 200, "application/json", style);
    }

    private static void answer(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
