// Stand-in for the app's REST server, which can't be had: a small working server on the JDK's HTTP
// server and Gson. Its state lives in memory, seeded from stubs/stub-data.json; every call reads and
// changes that state. Start it with `main` (port argument, default 8080) or StubServer.start(0).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String SEED = "stubs/stub-data.json";

    /** A route's work: the reply to one call. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One HTTP call as a route sees it. */
    public static class Call {
        public final String body;
        public final Map<String, String> query;
        /** The bearer token and its logged-in user; null on an open route. */
        public final String token;
        public final JsonObject user;
        public final Matcher path;

        Call(String body, Map<String, String> query, String token, JsonObject user, Matcher path) {
            this.body = body;
            this.query = query;
            this.token = token;
            this.user = user;
            this.path = path;
        }

        public JsonElement json() {
            return JsonParser.parseString(body);
        }

        /** The fields of a form-encoded body. */
        public Map<String, String> form() {
            return decode(body);
        }

        public String param(String name) {
            return query.get(name);
        }

        public long longParam(String name, long otherwise) {
            String value = query.get(name);
            return value == null ? otherwise : Long.parseLong(value);
        }

        public long pathLong(int group) {
            return Long.parseLong(path.group(group));
        }
    }

    /** A reply: its status and its JSON body (null for none). */
    public static class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Reply ok(Object body) {
            return new Reply(200, body);
        }

        public static Reply error(int status, String error, String description) {
            JsonObject body = new JsonObject();
            body.addProperty("error", error);
            body.addProperty("error_description", description);
            return new Reply(status, body);
        }
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean open;
        final Handler handler;

        Route(String method, Pattern path, boolean open, Handler handler) {
            this.method = method;
            this.path = path;
            this.open = open;
            this.handler = handler;
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** The server's state: the seed's collections, changed by the calls. */
    public final JsonObject db;
    /** Access token to the id of its user. */
    final Map<String, Long> tokens = new HashMap<>();
    /** Every call received, as "METHOD /path?query", for a look at what reached the server. */
    public final List<String> calls = new ArrayList<>();

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StubServer(int port) throws IOException {
        db = resolveDates(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("stub.seed", SEED))),
                StandardCharsets.UTF_8))).getAsJsonObject();
        AuthRoutes.register(this);
        HistoryRoutes.register(this);
        FreightRoutes.register(this);
        EpodRoutes.register(this);
        IndentRoutes.register(this);
        HomeRoutes.register(this);
        AuctionRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a route that needs a bearer token; the path is a regular expression. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), false, handler));
    }

    /** Adds a route that needs no token. */
    public void openRoute(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), true, handler));
    }

    public JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The row of the table with that id, or null. */
    public JsonObject find(String table, long id) {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get("id").getAsLong() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The highest id of the table plus one. */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** Whether the account is one of the user's accounts. */
    public static boolean hasAccount(JsonObject user, long accountId) {
        for (JsonElement element : user.getAsJsonArray("userAccounts")) {
            if (element.getAsJsonObject().getAsJsonObject("account").get("id").getAsLong() == accountId) {
                return true;
            }
        }
        return false;
    }

    /** Whether the object has the field with a value other than JSON null. */
    public static boolean present(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }

    /** The field as a string; null when it is missing or JSON null. */
    public static String string(JsonObject object, String name) {
        return present(object, name) ? object.get(name).getAsString() : null;
    }

    /** The form of the dates of freight settlements, EPODs and spot auctions. */
    public static final String DATE_PATTERN = "dd-MM-yyyy/HH:mm:ss";

    /** A date in DATE_PATTERN; IllegalArgumentException for anything else. */
    public static Date date(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
            format.setLenient(false);
            return format.parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date in " + DATE_PATTERN + ": " + text);
        }
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Exception e) {
            reply = Reply.error(400, "bad_request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        calls.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(method) && matcher.matches()) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                String token = authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring("Bearer ".length()) : null;
                JsonObject user = token == null || !tokens.containsKey(token) ? null : find("users", tokens.get(token));
                if (!route.open && user == null) {
                    return Reply.error(401, "unauthorized", "Full authentication is required");
                }
                return route.handler.handle(new Call(body, decode(rawQuery), token, user, matcher));
            }
        }
        return Reply.error(404, "not_found", "No such call: " + method + " " + path);
    }

    /** A Spring-style page of the rows: content, totalElements, totalPages, number, size. */
    public static JsonObject page(List<JsonObject> rows, long page, long size) {
        JsonArray content = new JsonArray();
        for (long i = page * size; i < Math.min(rows.size(), (page + 1) * size); i++) {
            content.add(rows.get((int) i));
        }
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        reply.addProperty("totalElements", rows.size());
        reply.addProperty("totalPages", size == 0 ? 0 : (rows.size() + size - 1) / size);
        reply.addProperty("number", page);
        reply.addProperty("size", size);
        return reply;
    }

    private static final Pattern SEED_DATE = Pattern.compile("@(-?\\d+)d(?:@(.+))?");

    /**
     * The seed gives dates relative to today, so that they fall in the app's default ranges: "@-2d" is
     * 10:00 two days ago in epoch millis, "@3d@dd-MM-yyyy/HH:mm:ss" the same in that pattern. "@today"
     * is one hour before now, or the start of today if that is later: inside the app's default history
     * window (the start of today until the moment it opens) whenever the server starts.
     */
    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(resolveDates(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = SEED_DATE.matcher(element.getAsString());
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (element.getAsString().equals("@today")) {
                return new JsonPrimitive(Math.max(day.getTimeInMillis(), System.currentTimeMillis() - 3_600_000L));
            }
            if (matcher.matches()) {
                day.set(Calendar.HOUR_OF_DAY, 10);
                day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(1)));
                return matcher.group(2) == null ? new JsonPrimitive(day.getTimeInMillis())
                        : new JsonPrimitive(new SimpleDateFormat(matcher.group(2)).format(day.getTime()));
            }
        }
        return element;
    }

    static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
