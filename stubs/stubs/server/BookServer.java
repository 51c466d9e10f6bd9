/*
 * STAND-IN, NOT PART OF THE APP. This is the replacement for the app's book backend (the real one
 * can't be had). It is a plain JDK HttpServer on 127.0.0.1 that serves the endpoints the app calls
 * through BookService, the audio NetService and the raw chapter download, in the envelopes the
 * app's entity classes parse ({code, msg, data}). Every answer is computed from the small data
 * folder next to this file (data/*.json: books with chapters, authors, tags, comments, cards,
 * audiobooks and discover places) and from the request; what clients post (users, shelf, reading
 * progress, comments, replies, votes, likes, searches, unlocks, notifications) is kept in memory
 * for the life of the server and read back by the GET endpoints. Tests and the start command use
 * start(), baseUrl(), stop() and requests().
 */
package stubs.server;

import app.util.ResponseDecoder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class BookServer {

    private static final String DATA_PROPERTY = "bookserver.data";
    private static final String DATA_RELATIVE = "stubs/stubs/server/data";
    private static final String DATA_RESOURCE = "stubs/server/data/";

    private final Path dataDir;
    private final int port;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    // ---- data folder ----
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, JsonObject> authors = new LinkedHashMap<>();
    private final Map<String, JsonObject> audioBooks = new LinkedHashMap<>();
    private final List<JsonObject> places = new ArrayList<>();
    private final List<JsonObject> groups = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> shelfCards = new ArrayList<>();
    private final List<String> leadBooks = new ArrayList<>();
    private final List<JsonObject> categories = new ArrayList<>();
    private final List<String> leadDefault = new ArrayList<>();
    private final List<String> leadAll = new ArrayList<>();
    private final List<String> searchWords = new ArrayList<>();

    // ---- state kept from requests ----
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessionTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> audioAccess = new HashMap<>();
    private final Map<String, String> audioRefresh = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> replies = new ArrayList<>();
    private final Map<String, Set<String>> commentVotes = new HashMap<>();
    private final Map<String, Set<String>> replyVotes = new HashMap<>();
    private final List<Like> likes = new ArrayList<>();
    private final Map<String, Integer> searchCounts = new LinkedHashMap<>();
    private final List<Notice> notices = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Set<String>> audioPlayed = new HashMap<>();
    private long nextId = 1;
    private int userSeq = 0;
    private int commentSeq = 6000;
    private int replySeq = 8000;
    private int noticeSeq = 0;

    /** Ephemeral port, data folder found from the "bookserver.data" property or the working dir. */
    public BookServer() {
        this(null, 0);
    }

    public BookServer(int port) {
        this(null, port);
    }

    /** dataDir null: the "bookserver.data" property, else stubs/stubs/server/data above the working dir, else the class path. */
    public BookServer(Path dataDir, int port) {
        this.dataDir = dataDir != null ? dataDir : findDataDir();
        this.port = port;
        loadData();
    }

    /** Starts on 127.0.0.1 and returns the base URL, "http://127.0.0.1:PORT/". */
    public synchronized String start() {
        if (http != null) {
            return baseUrl;
        }
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("book server could not bind port " + port, e);
        }
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "book-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Every request served so far, as "METHOD /path?query". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    // =============================================================================================
    // data folder

    private static Path findDataDir() {
        String prop = System.getProperty(DATA_PROPERTY);
        if (prop != null && !prop.isEmpty()) {
            return Paths.get(prop);
        }
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve(DATA_RELATIVE);
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        return null;
    }

    private JsonObject readJson(String name) {
        try {
            String text;
            if (dataDir != null && Files.exists(dataDir.resolve(name))) {
                text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
            } else {
                InputStream in = BookServer.class.getClassLoader().getResourceAsStream(DATA_RESOURCE + name);
                if (in == null) {
                    throw new IllegalStateException("book server data file missing: " + name + " (dir " + dataDir + ")");
                }
                try (InputStream stream = in) {
                    text = new String(readAll(stream), StandardCharsets.UTF_8);
                }
            }
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("book server data file unreadable: " + name, e);
        }
    }

    private void loadData() {
        for (JsonElement e : readJson("books.json").getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            books.put(str(b, "id"), b);
        }
        for (JsonElement e : readJson("authors.json").getAsJsonArray("authors")) {
            JsonObject a = e.getAsJsonObject();
            authors.put(str(a, "name"), a);
        }
        JsonObject tags = readJson("tags.json");
        addStrings(leadDefault, tags.getAsJsonArray("lead_default"));
        addStrings(leadAll, tags.getAsJsonArray("lead_all"));
        addStrings(searchWords, tags.getAsJsonArray("search_words"));
        for (JsonElement e : tags.getAsJsonArray("categories")) {
            categories.add(e.getAsJsonObject());
        }
        JsonObject c = readJson("comments.json");
        for (JsonElement e : c.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : c.getAsJsonArray("replies")) {
            replies.add(e.getAsJsonObject().deepCopy());
        }
        JsonObject cardData = readJson("cards.json");
        for (JsonElement e : cardData.getAsJsonArray("groups")) {
            groups.add(e.getAsJsonObject());
        }
        for (JsonElement e : cardData.getAsJsonArray("cards")) {
            cards.add(e.getAsJsonObject());
        }
        for (JsonElement e : cardData.getAsJsonArray("shelf")) {
            shelfCards.add(e.getAsJsonObject());
        }
        addStrings(leadBooks, cardData.getAsJsonArray("lead_books"));
        JsonObject audio = readJson("audio.json");
        for (JsonElement e : audio.getAsJsonArray("books")) {
            JsonObject a = e.getAsJsonObject();
            audioBooks.put(str(a, "id"), a);
        }
        for (JsonElement e : audio.getAsJsonArray("places")) {
            places.add(e.getAsJsonObject());
        }
    }

    // =============================================================================================
    // HTTP

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String rawQuery = ex.getRequestURI().getRawQuery();
            String path = normalise(ex.getRequestURI().getPath());
            // The app sends its country as a hidden string (""): "country//card_group" and a trailing
            // "country/" keep the empty segment.
            path = path.replaceFirst("/country(?=/card_group/|/with_rank/|$)", "/country/");
            requests.add(method + " /" + path + (rawQuery != null ? "?" + rawQuery : ""));
            Map<String, String> query = parseQuery(rawQuery);
            byte[] bodyBytes = readAll(ex.getRequestBody());
            JsonObject body = parseBody(bodyBytes);
            synchronized (this) {
                reply = route(method, path, query, body, ex.getRequestHeaders());
            }
        } catch (Exception e) {
            JsonObject error = envelope(500, "server error: " + e, JsonNull.INSTANCE);
            reply = new Reply(500, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(reply.status, -1);
        } else {
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
        ex.close();
    }

    /** Strips spaces (two BookService paths carry one) and slashes at both ends, and doubled slashes. */
    private static String normalise(String path) {
        String p = path == null ? "" : path.trim();
        p = p.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1).trim();
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1).trim();
        }
        return p;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject parseBody(byte[] bytes) {
        if (bytes.length == 0) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Segments of path against pattern ("{}" captures one segment); null when they don't match. */
    private static String[] match(String path, String pattern) {
        String[] p = path.isEmpty() ? new String[0] : path.split("/", -1);
        String[] t = pattern.split("/");
        if (p.length != t.length) {
            return null;
        }
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < t.length; i++) {
            if ("{}".equals(t[i])) {
                captured.add(p[i]);
            } else if (!t[i].equals(p[i])) {
                return null;
            }
        }
        return captured.toArray(new String[0]);
    }

    private Reply json(JsonObject envelope) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok(JsonElement data) {
        return json(envelope(0, "success", data));
    }

    private Reply fail(int code, String msg) {
        return json(envelope(code, msg, JsonNull.INSTANCE));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // =============================================================================================
    // routes

    // ---- calsavex ad SDK: the app's placements, and a plain test creative per ad request ----

    /** The reader's display slot (ReaderActivity.mDisplayID) is an interscroller placement. */
    private static final String CALSAVEX_READER_PLACEMENT = "YOUR_DISPLAY_IO_PLACEMENT_ID";
    /** An in-feed video placement, answered with a video ad whose media file is served here. */
    private static final String CALSAVEX_VIDEO_PLACEMENT = "calsavex-infeed-video";

    private JsonObject calsavexPlacements() {
        JsonArray placements = new JsonArray();
        JsonObject reader = new JsonObject();
        reader.addProperty("id", CALSAVEX_READER_PLACEMENT);
        reader.addProperty("type", "interscroller");
        reader.addProperty("name", "reader");
        reader.addProperty("status", "enabled");
        placements.add(reader);
        JsonObject video = new JsonObject();
        video.addProperty("id", CALSAVEX_VIDEO_PLACEMENT);
        video.addProperty("type", "infeed");
        video.addProperty("name", "in-feed video");
        video.addProperty("status", "enabled");
        video.addProperty("showTimer", true);
        placements.add(video);
        JsonObject data = new JsonObject();
        data.add("placements", placements);
        JsonObject answer = new JsonObject();
        data.addProperty("viewabilityPercent", 50);
        answer.add("data", data);
        return answer;
    }

    /**
     * One interscroller HTML creative for a known placement (a small page naming the placement
     * and the request's app), none for an unknown one.
     */
    private JsonObject calsavexAds(JsonObject body) {
        String placement = body != null && body.has("placement") ? body.get("placement").getAsString() : "";
        String app = body != null && body.has("app") && !body.get("app").isJsonNull() ? body.get("app").getAsString() : "";
        JsonArray ads = new JsonArray();
        if (placement.equals(CALSAVEX_READER_PLACEMENT)) {
            JsonObject data = new JsonObject();
            data.addProperty("adId", "test-" + placement);
            data.addProperty("markup", "<html><body style=\"margin:0;background:#f4f1ea\">"
                    + "<div id=\"ad\" style=\"padding:24px;font:16px sans-serif\">Test ad for placement "
                    + placement + " of app " + app + "</div></body></html>");
            data.addProperty("clickUrl", baseUrl + "calsavex/click/" + placement);
            // The HTML ad's tracking: its impression beacons and the click tracking URL it pings.
            JsonArray impressions = new JsonArray();
            impressions.add(baseUrl + "calsavex/impression/" + placement + "?app=" + app);
            data.add("impressions", impressions);
            data.addProperty("clickTracking", baseUrl + "calsavex/click/" + placement + "?app=" + app);
            ads.add(calsavexAd(placement, "interscroller", "html", data));
        }
        if (placement.equals(CALSAVEX_VIDEO_PLACEMENT)) {
            // The video ad's VAST media file, as the SDK's ad JSON carries it: one short file served here.
            JsonObject file = new JsonObject();
            file.addProperty("url", baseUrl + "calsavex/media/" + placement + ".wav");
            file.addProperty("type", "audio/wav");
            file.addProperty("duration", 1);
            JsonArray files = new JsonArray();
            files.add(file);
            JsonObject data = new JsonObject();
            data.addProperty("adId", "test-" + placement);
            data.add("mediaFiles", files);
            data.addProperty("clickUrl", baseUrl + "calsavex/click/" + placement);
            ads.add(calsavexAd(placement, "infeed", "videoVast", data));
        }
        JsonObject answer = new JsonObject();
        answer.add("ads", ads);
        return answer;
    }

    /** One ad of the calsavex ad answer: its id, format and data, with no offering. */
    private static JsonObject calsavexAd(String placement, String type, String subtype, JsonObject data) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", "test-" + placement);
        ad.addProperty("type", type);
        ad.addProperty("subtype", subtype);
        ad.add("data", data);
        JsonObject item = new JsonObject();
        item.add("ad", ad);
        item.add("offering", new JsonObject());
        return item;
    }

    /** One second of silence as a 16-bit mono 8 kHz WAV file: the video ad's short media file. */
    private static byte[] calsavexMedia() {
        int samples = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2);
        wav.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1);
        wav.putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }

    private Reply route(String method, String path, Map<String, String> q, JsonObject body, Headers headers) {
        String[] a;
        boolean get = "GET".equals(method) || "HEAD".equals(method);
        boolean post = "POST".equals(method);

        // ---- static files: chapter text, covers, audio ----
        if (get && (a = match(path, "content/{}/{}")) != null) {
            return chapterContent(a[0], a[1]);
        }
        if (get && (a = match(path, "images/{}")) != null) {
            return image(a[0]);
        }
        if (get && (a = match(path, "audio/{}/{}")) != null) {
            return audioFile(a[0], a[1]);
        }

        // ---- TorneRel ad SDK config (app/config/ConfigRequest): plain config that serves no ads ----
        if (post && path.equals("v3/ska/skc")) {
            JsonObject global = new JsonObject();
            global.addProperty("c", "standin");
            // The SDK's DataFlyer posts its events to the config's event url: here, below.
            JsonArray eventUrl = new JsonArray();
            eventUrl.add(baseUrl + "v3/ska/events");
            global.add("event_url", eventUrl);
            return json(global);
        }
        if (post && path.equals("v3/ska/events")) {
            return json(new JsonObject()); // only recorded
        }
        if (post && path.equals("v3/ska/ska")) {
            JsonObject adUnit = new JsonObject();
            adUnit.addProperty("code", 0);
            adUnit.add("ad_config", new JsonArray());
            return json(adUnit);
        }

        // ---- calsavex ad SDK (androidx.constraintlayout.widget.x_2): placements and test creatives ----
        if (post && path.equals("calsavex/placements")) {
            return json(calsavexPlacements());
        }
        if (post && path.equals("calsavex/ads")) {
            return json(calsavexAds(body));
        }
        if (get && (a = match(path, "calsavex/media/{}")) != null) {
            return new Reply(200, "audio/wav", calsavexMedia());
        }
        if (get && (match(path, "calsavex/impression/{}") != null || match(path, "calsavex/click/{}") != null)) {
            return new Reply(200, "text/plain", new byte[0]); // tracking beacons: only recorded
        }

        // ---- audio API (NetService) ----
        if (path.startsWith("api/v1/listen/")) {
            return audioRoute(method, path, q, body, headers);
        }

        User user = currentUser(headers);

        // ---- coins (GoldService, by the coin user id: the user's fission_user_id) ----
        if (get && path.equals("mission/api/v1/submit")) {
            return goldMission(users.get(String.valueOf(q.get("user_id"))), String.valueOf(q.get("mission_id")),
                    parseInt(q.get("bonus"), 0), parseInt(q.get("cost"), 0));
        }
        if (get && path.equals("app_login/api/v1/user_info")) {
            User u = users.get(String.valueOf(q.get("user_id")));
            return u == null ? fail(-1, "operation failed") : ok(goldUser(u));
        }

        // ---- login ----
        if (post && (path.equals("login/signup_v2") || path.equals("login/signup") || path.equals("login/anonymous"))) {
            return ok(userJson(login(str(body, "device_id"), "anonymous"))); // a device sign-up is an anonymous user
        }
        if (post && (path.equals("login/fb") || path.equals("login/google"))) {
            // Google sends its id token as access_token: the account is the token's e-mail (or
            // subject) and its name the profile name. An account bound before comes back as its user.
            JsonObject idToken = path.equals("login/google") ? idTokenClaims(str(body, "access_token")) : new JsonObject();
            String boundAccount = path.equals("login/fb") ? str(body, "fb_user_id") : str(idToken, "email").isEmpty() ? str(idToken, "sub") : str(idToken, "email");
            for (User x : users.values()) {
                if (!boundAccount.isEmpty() && boundAccount.equals(x.account) && x != user) {
                    return ok(userJson(login(x.deviceId, x.loginSite)));
                }
            }
            User u = user.guest ? login(str(body, "device_id"), "device") : user;
            u.loginSite = path.equals("login/fb") ? "facebook" : "google";
            if (!boundAccount.isEmpty()) {
                u.account = boundAccount;
            }
            if (!str(idToken, "name").isEmpty()) {
                u.name = str(idToken, "name");
            }
            String account = path.equals("login/fb") ? str(body, "fb_user_id") : str(body, "master_id");
            if (!account.isEmpty()) {
                u.account = account;
            }
            return ok(userJson(u));
        }
        if (post && path.equals("login/refresh_token")) {
            String userId = refreshTokens.get(str(body, "refresh_token"));
            User u = userId == null ? null : users.get(userId);
            if (u == null) {
                return fail(10, "refresh token unknown, log in again");
            }
            sessionTokens.remove(u.sessionToken);
            u.sessionToken = newToken("s");
            sessionTokens.put(u.sessionToken, u.id);
            JsonObject data = new JsonObject();
            data.addProperty("session_token", u.sessionToken);
            return ok(data);
        }
        if (post && path.equals("login/set_gender")) {
            user.gender = String.valueOf(intOf(body, "gender", 0));
            return ok(new JsonObject());
        }
        if (get && path.equals("user/user_info")) {
            return ok(userJson(user));
        }
        if (post && path.equals("order/order_ack")) {
            // Purchases can't be verified here: the user comes back as the server has it.
            return ok(userJson(user));
        }
        if (post && path.equals("user/logout")) {
            sessionTokens.remove(user.sessionToken);
            return ok(new JsonObject());
        }
        if (post && path.equals("user/delete")) {
            if (!user.guest) {
                users.remove(user.id);
                sessionTokens.remove(user.sessionToken);
                refreshTokens.remove(user.refreshToken);
            }
            return ok(new JsonObject());
        }
        if (post && path.equals("order/ad_clean_time")) {
            long now = System.currentTimeMillis();
            long seconds = intOf(body, "seconds", 0);
            boolean add = body.has("is_add") && body.get("is_add").getAsBoolean();
            long base = add ? Math.max(now, user.adCleanUntil) : now;
            user.adCleanUntil = base + seconds * 1000L;
            JsonObject data = new JsonObject();
            data.addProperty("expire", iso(user.adCleanUntil));
            return ok(data);
        }

        // ---- tags ----
        if (get && path.equals("v1/lead_tags")) {
            JsonObject data = new JsonObject();
            data.add("default", strings(user.tags.isEmpty() ? leadDefault : user.tags));
            data.add("all", strings(leadAll));
            return ok(data);
        }
        if (post && path.equals("user/user_tags")) {
            user.tags.clear();
            if (body.has("tags") && body.get("tags").isJsonArray()) {
                addStrings(user.tags, body.getAsJsonArray("tags"));
            }
            return ok(new JsonObject());
        }
        if (get && path.equals("v1/book_tags")) {
            return ok(strings(allTags()));
        }
        if (get && path.equals("v1/categories")) {
            JsonArray list = new JsonArray();
            for (JsonObject c : categories) {
                JsonObject o = new JsonObject();
                o.addProperty("gender", intOf(c, "gender", 0));
                o.addProperty("id", str(c, "id"));
                o.addProperty("name", str(c, "name"));
                o.add("children", new JsonArray());
                list.add(o);
            }
            return ok(list);
        }

        // ---- book mall: card groups and cards ----
        if (get && path.equals("v1/card_groups")) {
            JsonArray list = new JsonArray();
            for (JsonObject g : groups) {
                JsonObject o = new JsonObject();
                o.addProperty("value", intOf(g, "value", 0));
                o.addProperty("name", str(g, "name"));
                list.add(o);
            }
            return ok(list);
        }
        if (get && (a = match(path, "v1/card_list/country/{}/card_group/{}/with_rank/{}")) != null) {
            int group = parseInt(a[1], 1);
            boolean withRank = parseInt(a[2], 1) != 0;
            List<JsonObject> list = cardsWhere(c -> intOf(c, "group", 0) == group && (withRank || intOf(c, "type", 0) != 60));
            int page = parseInt(q.get("page"), 1);
            int bookPage = parseInt(q.get("book_page"), 1);
            JsonArray out = new JsonArray();
            for (JsonObject c : page(list, page, 4)) {
                out.add(cardJson(c, bookPage, user));
            }
            return ok(out);
        }
        if (get && (a = match(path, "v1/card_list/country/{}/with_rank/{}")) != null) {
            int firstGroup = groups.isEmpty() ? 1 : intOf(groups.get(0), "value", 1);
            boolean withRank = parseInt(a[1], 1) != 0;
            JsonArray out = new JsonArray();
            for (JsonObject c : cardsWhere(x -> intOf(x, "group", 0) == firstGroup && (withRank || intOf(x, "type", 0) != 60))) {
                out.add(cardJson(c, 1, user));
            }
            return ok(out);
        }
        if (get && (a = match(path, "v1/card/new/country/{}/with_rank/{}")) != null) {
            JsonArray out = new JsonArray();
            for (JsonObject c : cardsWhere(x -> x.has("new") && x.get("new").getAsBoolean())) {
                out.add(cardJson(c, 1, user));
            }
            return ok(out);
        }
        if (get && (a = match(path, "v1/card/shelf/country/{}")) != null) {
            JsonArray out = new JsonArray();
            for (JsonObject c : shelfCards) {
                JsonObject o = new JsonObject();
                o.addProperty("type", intOf(c, "type", 57));
                o.addProperty("label", str(c, "label"));
                List<JsonObject> picks = filter(sorted(allBooks(), str(c, "sort")), b -> !user.shelf.containsKey(str(b, "id")));
                o.add("detail", bookArray(page(picks, 1, intOf(c, "size", 3))));
                o.add("banner_detail", new JsonArray());
                out.add(o);
            }
            return ok(out);
        }
        if (get && path.equals("user/guess_by_tag")) {
            int page = parseInt(q.get("page"), 1);
            int size = parseInt(q.get("page_size"), 10);
            List<String> liked = user.tags.isEmpty() ? leadDefault : user.tags;
            List<JsonObject> picks = new ArrayList<>(filter(allBooks(), b -> tagOverlap(b, liked) > 0));
            picks.sort(Comparator.comparingInt((JsonObject b) -> -tagOverlap(b, liked)).thenComparingInt(b -> -intOf(b, "hot", 0)));
            JsonObject card = new JsonObject();
            card.addProperty("label", "Because you like " + String.join(", ", liked));
            card.addProperty("type", 53);
            card.addProperty("id", "guess_by_tag");
            card.addProperty("to_tab", "");
            card.addProperty("contest", "");
            card.addProperty("for_audio", false);
            card.add("tags", strings(liked));
            card.addProperty("total", picks.size());
            card.add("detail", bookArray(page(picks, page, size)));
            JsonArray out = new JsonArray();
            out.add(card);
            return ok(out);
        }
        if (get && (a = match(path, "v1/tag_books/{}/page/{}")) != null) {
            String tag = a[0];
            return ok(pagedItems(filter(sorted(allBooks(), "hot"), b -> hasTag(b, tag)), parseInt(a[1], 1), 10));
        }
        if (get && (a = match(path, "v1/contest_book/contest/{}/page/{}")) != null) {
            String contest = a[0];
            return ok(pagedItems(filter(sorted(allBooks(), "hot"), b -> contest.equals(str(b, "contest"))), parseInt(a[1], 1), 10));
        }
        if (get && path.equals("v1/card_books")) {
            JsonObject card = cardById(q.get("id"));
            if (card == null) {
                return fail(1, "card not found");
            }
            return ok(pagedItems(cardBooks(card), parseInt(q.get("page"), 1), 10));
        }

        // ---- lead / top books ----
        if (get && path.equals("v1/lead_books")) {
            List<JsonObject> list = new ArrayList<>();
            for (String id : leadBooks) {
                if (books.containsKey(id)) {
                    list.add(books.get(id));
                }
            }
            return ok(pagedItems(list, 1, list.size() + 1));
        }
        if (get && path.equals("v1/pv_top")) {
            return ok(pagedItems(sorted(allBooks(), "read"), 1, 3));
        }

        // ---- book detail and chapters ----
        if (get && (a = match(path, "v1/detail/{}")) != null) {
            JsonObject b = books.get(a[0]);
            if (b == null) {
                return fail(1, "book not found");
            }
            JsonObject data = bookJson(b);
            JsonArray rec = new JsonArray();
            for (JsonObject r : related(b, false)) {
                rec.add(bookJson(r));
            }
            data.add("recommendation", rec);
            data.addProperty("copyright", 1);
            return ok(data);
        }
        if (get && (a = match(path, "v1/chapters/{}")) != null) {
            JsonObject b = books.get(a[0]);
            if (b == null) {
                return fail(1, "book not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("book_id", a[0]);
            data.add("chapters", chapterList(b, user));
            return ok(data);
        }
        if (get && (a = match(path, "user/chapters_book_progress/{}")) != null) {
            JsonObject b = books.get(a[0]);
            if (b == null) {
                return fail(1, "book not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("book_id", a[0]);
            Progress p = user.progress.get(a[0]);
            data.add("read_progress", (p == null ? new Progress() : p).json()); // an unread book starts at chapter 0
            data.add("chapters", chapterList(b, user));
            return ok(data);
        }
        if (get && (a = match(path, "user/unlock_chapters/{}")) != null) {
            JsonObject b = books.get(a[0]);
            if (b == null) {
                return fail(1, "book not found");
            }
            JsonObject data = new JsonObject();
            data.add("unlock_chapters", strings(new ArrayList<>(user.unlocked(a[0]))));
            data.addProperty("free_count", intOf(b, "free_probation", 0));
            data.addProperty("view_video_lock_chapter_count", 5);
            return ok(data);
        }
        if (post && path.equals("user/unlock")) {
            String bookId = str(body, "book_id");
            JsonObject b = books.get(bookId);
            if (b == null) {
                return fail(1, "book not found");
            }
            Set<String> ids = chapterIds(b);
            Set<String> unlocked = user.unlocked(bookId);
            if (body.has("chapter_ids") && body.get("chapter_ids").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("chapter_ids")) {
                    if (ids.contains(e.getAsString())) {
                        unlocked.add(e.getAsString());
                    }
                }
            }
            return json(envelope(0, "success", strings(new ArrayList<>(unlocked))));
        }

        // ---- author ----
        if (get && (a = match(path, "v1/author/{}")) != null) {
            JsonObject au = authors.get(a[0]);
            if (au == null) {
                return fail(1, "author not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("avatar", str(au, "avatar"));
            data.addProperty("name", str(au, "name"));
            data.addProperty("bgurl", str(au, "bgurl"));
            data.addProperty("desc", str(au, "desc"));
            data.addProperty("total_likes", authorLikes(a[0]));
            data.addProperty("rank", authorRanking().indexOf(a[0]) + 1);
            return ok(data);
        }
        if (get && (a = match(path, "v1/author_book/{}")) != null) {
            String name = a[0];
            return ok(pagedItems(filter(sorted(allBooks(), "hot"), b -> name.equals(str(b, "author"))), 1, 100));
        }

        // ---- likes ----
        if (post && path.equals("user/like")) {
            int type = intOf(body, "like_type", 0);
            String target = likeTarget(type, str(body, "book_id"), str(body, "author"), str(body, "chapter_id"));
            if (target == null) {
                return fail(1, "unknown like target");
            }
            String day = today(q.get("tz"));
            for (Like l : likes) {
                if (l.userId.equals(user.id) && l.target.equals(target) && l.day.equals(day)) {
                    return ok(new JsonObject());
                }
            }
            likes.add(new Like(user.id, target, day));
            return ok(new JsonObject());
        }
        if (get && (a = match(path, "user/like/author/{}")) != null) {
            JsonObject data = new JsonObject();
            data.addProperty("total", authorLikes(a[0]));
            data.addProperty("home", !likedOn(user, "author:" + a[0], today(q.get("tz")))); // true: may still like today
            return ok(data);
        }
        if (get && (a = match(path, "user/like/detail/{}")) != null) {
            JsonObject b = books.get(a[0]);
            JsonObject data = new JsonObject();
            data.addProperty("total", (b == null ? 0 : intOf(b, "likes", 0)) + countLikes("book:" + a[0]));
            data.addProperty("detail", !likedOn(user, "book:" + a[0], today(q.get("tz")))); // true: may still like today
            return ok(data);
        }
        if (get && (a = match(path, "user/like/chapter/{}")) != null) {
            String prefix = "chapter:" + a[0] + "/";
            Set<String> ids = new LinkedHashSet<>();
            for (Like l : likes) {
                if (l.userId.equals(user.id) && l.target.startsWith(prefix)) {
                    ids.add(l.target.substring(prefix.length()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("chapters", strings(new ArrayList<>(ids)));
            return ok(data);
        }
        if (get && (a = match(path, "v1/likes/rank/{}")) != null) {
            int n = parseInt(a[0], 10);
            JsonArray out = new JsonArray();
            List<String> ranking = authorRanking();
            for (int i = 0; i < ranking.size() && i < n; i++) {
                JsonObject au = authors.get(ranking.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("rank", String.valueOf(i + 1));
                o.addProperty("name", str(au, "name"));
                o.addProperty("avatar", str(au, "avatar"));
                o.addProperty("bgurl", str(au, "bgurl"));
                o.addProperty("desc", str(au, "desc"));
                o.addProperty("count", authorLikes(str(au, "name")));
                out.add(o);
            }
            return ok(out);
        }

        // ---- rankings and lists ----
        if (get && path.equals("v1/rank_book_author")) {
            JsonObject data = new JsonObject();
            data.add("hot_list", bookArray(page(sorted(allBooks(), "hot"), 1, 10)));
            data.add("potential_list", bookArray(page(sorted(allBooks(), "popularity"), 1, 10)));
            data.add("author_list", authorList());
            return ok(data);
        }
        if (get && (a = match(path, "v1/leaderboard/gender/{}")) != null) {
            int gender = parseInt(a[0], 0);
            List<JsonObject> pool = filter(allBooks(), b -> gender == 0 || intOf(b, "gender", 0) == gender);
            JsonArray out = new JsonArray();
            String[][] boards = {{"Most Read", "read"}, {"Top Rated", "score"}, {"Trending", "hot"}};
            for (int i = 0; i < boards.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("title", boards[i][0]);
                o.addProperty("select", i == 0);
                o.add("books", bookArray(sorted(pool, boards[i][1])));
                out.add(o);
            }
            return ok(out);
        }
        if (get && (a = match(path, "v1/new_list/page/{}")) != null) {
            return ok(bookArray(page(sorted(allBooks(), "new"), parseInt(a[0], 1), 10)));
        }
        if (get && (a = match(path, "v1/booklist/{}/finished/{}/page/{}")) != null) {
            return ok(bookArray(page(bookList(a[0], a[1], q.get("word_count"), q.get("sort_by")), parseInt(a[2], 1), 10)));
        }
        if (get && (a = match(path, "user/guess_favor/gender/{}/page/{}")) != null) {
            int gender = parseInt(a[0], 0);
            List<String> liked = user.tags;
            List<JsonObject> pool = new ArrayList<>(filter(sorted(allBooks(), "hot"), b -> gender == 0 || intOf(b, "gender", 0) == gender));
            pool.sort(Comparator.comparingInt((JsonObject b) -> -tagOverlap(b, liked)));
            return ok(bookArray(page(pool, parseInt(a[1], 1), 10)));
        }

        // ---- recommendations ----
        if (get && (a = match(path, "v1/recommend/{}")) != null) {
            JsonObject b = books.get(a[0]);
            return b == null ? fail(1, "book not found") : ok(bookArray(related(b, false)));
        }
        if (get && (a = match(path, "v1/recommend_audio/{}")) != null) {
            JsonObject b = books.get(a[0]);
            return b == null ? fail(1, "book not found") : ok(bookArray(related(b, true)));
        }
        if (get && (a = match(path, "user/recommend_by_book_tag/{}")) != null) {
            JsonObject b = books.get(a[0]);
            return b == null ? fail(1, "book not found") : ok(shelfArray(related(b, false), user));
        }
        if (get && path.equals("user/recommend_by_read_history")) {
            Set<String> readTags = new HashSet<>();
            for (String id : user.progress.keySet()) {
                JsonObject b = books.get(id);
                if (b != null) {
                    readTags.addAll(stringList(b.getAsJsonArray("tags")));
                }
            }
            List<String> liked = new ArrayList<>(readTags);
            List<JsonObject> pool = new ArrayList<>(filter(sorted(allBooks(), "hot"), b -> !user.progress.containsKey(str(b, "id"))));
            pool.sort(Comparator.comparingInt((JsonObject b) -> -tagOverlap(b, liked)));
            return ok(shelfArray(pool, user));
        }
        if (get && path.equals("user/recommend_by_rank")) {
            return ok(shelfArray(page(sorted(allBooks(), "read"), 1, parseInt(q.get("page_size"), 30)), user));
        }
        if (get && (a = match(path, "user/recommend_by_rank/book/{}")) != null) {
            String id = a[0];
            return ok(shelfArray(page(filter(sorted(allBooks(), "read"), b -> !id.equals(str(b, "id"))), 1, parseInt(q.get("page_size"), 30)), user));
        }
        if (get && (a = match(path, "user/recommend_by_rank_tag/book/{}")) != null) {
            JsonObject b = books.get(a[0]);
            if (b == null) {
                return fail(1, "book not found");
            }
            return ok(shelfArray(page(related(b, false), 1, parseInt(q.get("page_size"), 18)), user));
        }

        // ---- search ----
        if (get && path.equals("v1/search_ex")) {
            String k = q.getOrDefault("k", "");
            List<JsonObject> result = filter(sorted(allBooks(), "hot"), b -> matches(b, k, true));
            List<JsonObject> rest = filter(sorted(allBooks(), "hot"), b -> !result.contains(b));
            JsonObject data = new JsonObject();
            data.add("result", bookArray(result));
            data.add("recommend", bookArray(page(rest, 1, 3)));
            return ok(data);
        }
        if (get && path.equals("v1/search_suggest")) {
            String k = q.getOrDefault("k", "");
            JsonObject result = new JsonObject();
            result.add("suggestion_name", bookArray(k.trim().isEmpty() ? new ArrayList<>() : filter(sorted(allBooks(), "hot"), b -> matches(b, k, false))));
            JsonObject data = new JsonObject();
            data.add("result", result);
            return ok(data);
        }
        if (post && path.equals("e/search_record")) {
            String k = str(body, "keyword").trim().toLowerCase(Locale.ROOT);
            if (!k.isEmpty()) {
                searchCounts.merge(k, 1, Integer::sum);
            }
            return ok(new JsonObject());
        }
        if (get && path.equals("v1/search_recommend")) {
            List<String> words = new ArrayList<>(searchCounts.keySet());
            words.sort(Comparator.comparingInt((String w) -> -searchCounts.get(w)));
            for (String w : searchWords) {
                if (!words.contains(w)) {
                    words.add(w);
                }
            }
            JsonObject data = new JsonObject();
            data.add("hot_books", bookArray(page(sorted(allBooks(), "hot"), 1, 3)));
            data.add("hot_search_books", bookArray(page(sorted(allBooks(), "read"), 1, 3)));
            data.add("hot_search_words", strings(page(words, 1, 10)));
            return ok(data);
        }

        // ---- shelf, progress, history ----
        if (get && path.equals("user/book_shelf")) {
            List<String> ids = new ArrayList<>(user.shelf.keySet());
            Collections.reverse(ids);
            JsonArray out = new JsonArray();
            for (String id : ids) {
                JsonObject b = books.get(id);
                if (b != null) {
                    JsonObject o = shelfJson(b, user);
                    o.addProperty("shelf_updated_at", iso(user.shelf.get(id)));
                    out.add(o);
                }
            }
            return ok(out);
        }
        if (post && path.equals("user/book_shelf")) {
            String id = str(body, "book_id");
            if (!books.containsKey(id)) {
                return fail(1, "book not found");
            }
            user.shelf.remove(id);
            user.shelf.put(id, System.currentTimeMillis());
            return ok(new JsonArray());
        }
        if (post && path.equals("user/remove_book_shelf")) {
            if (body.has("book_ids") && body.get("book_ids").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("book_ids")) {
                    user.shelf.remove(e.getAsString());
                }
            }
            return ok(new JsonObject());
        }
        if (post && (path.equals("user/book_progress") || path.equals("user/chapter_progress"))) {
            String bookId = str(body, "book_id");
            JsonObject b = books.get(bookId);
            if (b == null) {
                return fail(1, "book not found");
            }
            String chapterId = str(body, "chapter_id");
            int index = chapterIndex(b, chapterId);
            if (index < 0) {
                return fail(1, "chapter not found");
            }
            Progress p = user.progress.computeIfAbsent(bookId, k -> new Progress());
            p.chapterId = chapterId;
            p.chapterIndex = index;
            p.chapterTitle = body.has("chapter_title") ? str(body, "chapter_title") : str(chapterAt(b, index), "name");
            if (path.equals("user/book_progress")) {
                p.pageIndex = intOf(body, "page_index", 0);
                p.readSeconds += intOf(body, "read_seconds", 0);
            } else {
                p.pageIndex = 0;
            }
            p.updatedAt = System.currentTimeMillis();
            return ok(new JsonObject());
        }
        if (get && (a = match(path, "user/book_progress/{}")) != null) {
            Progress p = user.progress.get(a[0]);
            return ok(p == null ? JsonNull.INSTANCE : p.json());
        }
        if (get && (a = match(path, "user/read_progress/page/{}")) != null) {
            List<String> ids = new ArrayList<>(user.progress.keySet());
            ids.sort(Comparator.comparingLong((String id) -> -user.progress.get(id).updatedAt));
            List<JsonObject> list = new ArrayList<>();
            for (String id : ids) {
                if (books.containsKey(id)) {
                    list.add(books.get(id));
                }
            }
            return ok(shelfArray(page(list, parseInt(a[0], 1), 20), user));
        }

        // ---- comments and replies ----
        if (get && (a = match(path, "user/comment/{}/book/{}/page/{}/page_size/{}")) != null) {
            int sort = parseInt(a[0], 1);
            String bookId = a[1];
            List<JsonObject> list = new ArrayList<>(filter(comments, c -> bookId.equals(str(c, "book_id"))));
            if (sort == 2) {
                list.sort(Comparator.comparingInt((JsonObject c) -> -commentVotesNum(c)).thenComparing(c -> str(c, "created_at"), Comparator.reverseOrder()));
            } else {
                list.sort(Comparator.comparing((JsonObject c) -> str(c, "created_at")).reversed());
            }
            JsonArray items = new JsonArray();
            for (JsonObject c : page(list, parseInt(a[2], 1), parseInt(a[3], 30))) {
                items.add(commentJson(c, user));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("total", list.size());
            return ok(data);
        }
        if (get && (a = match(path, "user/comment/{}")) != null) {
            JsonObject c = commentById(a[0]);
            if (c == null) {
                return fail(1, "comment not found");
            }
            JsonArray items = new JsonArray();
            items.add(commentJson(c, user));
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("total", 1);
            return ok(data);
        }
        if (post && path.equals("user/comment")) {
            String bookId = str(body, "book_id");
            String content = str(body, "content").trim();
            if (!books.containsKey(bookId)) {
                return fail(1, "book not found");
            }
            if (content.isEmpty()) {
                return fail(1, "comment is empty");
            }
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", String.valueOf(++commentSeq));
            c.addProperty("book_id", bookId);
            c.addProperty("comment_type", intOf(body, "comment_type", 1));
            c.addProperty("user_id", user.id);
            c.addProperty("user_name", user.name);
            c.addProperty("avatar", user.avatar);
            c.addProperty("vip", user.isVip);
            c.addProperty("content", content);
            c.addProperty("star", body.has("star") ? body.get("star").getAsFloat() : 0f);
            c.addProperty("created_at", iso(System.currentTimeMillis()));
            c.addProperty("votes", 0);
            comments.add(c);
            return ok(new JsonObject());
        }
        if (post && path.equals("user/comment/vote")) {
            String id = str(body, "comment_id");
            if (commentById(id) == null) {
                return fail(1, "comment not found");
            }
            toggle(commentVotes, id, user.id);
            return ok(new JsonObject());
        }
        if (post && path.equals("user/comment/report")) {
            if (commentById(str(body, "comment_id")) == null) {
                return fail(1, "comment not found");
            }
            report(user, "comment", body);
            return ok(new JsonObject());
        }
        if (get && (a = match(path, "user/comment_reply/comment/{}/page/{}/page_size/{}")) != null) {
            String commentId = a[0];
            List<JsonObject> list = new ArrayList<>(filter(replies, r -> commentId.equals(str(r, "comment_id"))));
            list.sort(Comparator.comparing((JsonObject r) -> str(r, "created_at")));
            JsonArray items = new JsonArray();
            for (JsonObject r : page(list, parseInt(a[1], 1), parseInt(a[2], 10))) {
                items.add(replyJson(r, user));
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.addProperty("total", list.size());
            return ok(data);
        }
        if (post && path.equals("user/comment_reply")) {
            JsonObject c = commentById(str(body, "comment_id"));
            String content = str(body, "content").trim();
            if (c == null) {
                return fail(1, "comment not found");
            }
            if (content.isEmpty()) {
                return fail(1, "reply is empty");
            }
            String uidTo = str(body, "uid_to");
            String unameTo = str(body, "uname_to");
            if (uidTo.isEmpty()) {
                uidTo = str(c, "user_id");
                unameTo = str(c, "user_name");
            }
            User to = users.get(uidTo);
            JsonObject r = new JsonObject();
            r.addProperty("reply_id", String.valueOf(++replySeq));
            r.addProperty("comment_id", str(c, "comment_id"));
            r.addProperty("reply_to", str(body, "reply_id"));
            r.addProperty("uid_from", user.id);
            r.addProperty("uname_from", user.name);
            r.addProperty("avatar_from", user.avatar);
            r.addProperty("vip_from", user.isVip);
            r.addProperty("uid_to", uidTo);
            r.addProperty("uname_to", unameTo);
            r.addProperty("avatar_to", to != null ? to.avatar : avatarOf(uidTo));
            r.addProperty("vip_to", to != null && to.isVip);
            r.addProperty("content", content);
            r.addProperty("created_at", iso(System.currentTimeMillis()));
            r.addProperty("votes", 0);
            replies.add(r);
            Set<String> notify = new LinkedHashSet<>();
            notify.add(str(c, "user_id"));
            notify.add(uidTo);
            notify.remove(user.id);
            for (String uid : notify) {
                if (users.containsKey(uid)) {
                    notices.add(new Notice("n" + (++noticeSeq), uid, str(c, "comment_id"), str(r, "reply_id"), user.name, content, System.currentTimeMillis()));
                }
            }
            return ok(replyJson(r, user));
        }
        if (post && path.equals("user/comment_reply/vote")) {
            String id = str(body, "reply_id");
            if (replyById(id) == null) {
                return fail(1, "reply not found");
            }
            toggle(replyVotes, id, user.id);
            return ok(new JsonObject());
        }

        // ---- notifications ----
        if (get && path.equals("user/notification_status")) {
            boolean unread = false;
            for (Notice n : notices) {
                unread |= n.userId.equals(user.id) && !n.read;
            }
            JsonObject data = new JsonObject();
            data.addProperty("flag", unread);
            return ok(data);
        }
        if (get && (a = match(path, "user/notification_reply/page/{}/page_size/{}")) != null) {
            return ok(notificationPage(user, parseInt(a[0], 1), parseInt(a[1], 20)));
        }
        if (post && path.equals("user/notification_reply")) {
            Set<String> ids = new HashSet<>();
            if (body.has("notif_ids") && body.get("notif_ids").isJsonArray()) {
                addStrings(ids, body.getAsJsonArray("notif_ids"));
            }
            for (Notice n : notices) {
                if (n.userId.equals(user.id) && ids.contains(n.id)) {
                    n.read = true;
                }
            }
            return ok(new JsonObject());
        }

        // ---- reports and requests that are only recorded ----
        if (post && path.equals("user/report")) {
            report(user, "chapter", body);
            return ok(new JsonObject());
        }
        if (post && path.equals("v1/missing_collect")) {
            report(user, "missing_book", body);
            return ok(new JsonObject());
        }

        return new Reply(404, "application/json; charset=utf-8",
                gson.toJson(envelope(404, "no such endpoint: " + method + " /" + path, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
    }

    // =============================================================================================
    // audio API

    private Reply audioRoute(String method, String path, Map<String, String> q, JsonObject body, Headers headers) {
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        if (post && path.equals("api/v1/listen/login")) {
            User u = userOfDevice(firstHeader(headers, "device-uuid"), "audio");
            return ok(audioToken(u));
        }
        if (post && path.equals("api/v1/listen/refresh_token")) {
            String userId = audioRefresh.get(str(body, "refreshToken"));
            if (userId == null || !users.containsKey(userId)) {
                return fail(40102, "refresh token invalid");
            }
            return ok(audioToken(users.get(userId)));
        }
        String auth = headers.getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ") && !auth.equals("Bearer null")
                && !audioAccess.containsKey(auth.substring(7).trim())) {
            // A token this server didn't hand out (or has replaced): the expired-token code.
            return fail(40101, "access token expired");
        }
        User user = audioUser(headers);
        if (get && path.equals("api/v1/listen/discover")) {
            int page = parseInt(q.get("page"), 1);
            int size = parseInt(q.get("page_size"), 10);
            List<JsonObject> slice = page(places, page, size);
            JsonArray list = new JsonArray();
            int order = (Math.max(page, 1) - 1) * Math.max(size, 1);
            for (JsonObject p : slice) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(p, "id"));
                o.addProperty("columnName", str(p, "columnName"));
                o.addProperty("showName", str(p, "showName"));
                o.addProperty("columnType", intOf(p, "columnType", 0));
                o.addProperty("order", ++order);
                JsonArray records = new JsonArray();
                for (String id : stringList(p.getAsJsonArray("books"))) {
                    JsonObject ab = audioBooks.get(id);
                    if (ab != null) {
                        records.add(audioRecord(ab));
                    }
                }
                o.add("records", records);
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("placeList", list);
            data.addProperty("hasMore", (long) Math.max(page, 1) * Math.max(size, 1) < places.size());
            return ok(data);
        }
        if (get && path.equals("api/v1/listen/detail")) {
            JsonObject ab = audioBooks.get(q.getOrDefault("bookId", ""));
            if (ab == null) {
                return fail(1, "audiobook not found");
            }
            JsonObject d = audioRecord(ab);
            d.addProperty("novelId", str(ab, "novelId"));
            JsonArray chapters = ab.getAsJsonArray("chapters");
            int duration = 0;
            for (JsonElement e : chapters) {
                duration += intOf(e.getAsJsonObject(), "duration", 0);
            }
            d.addProperty("duration", duration);
            d.addProperty("isVipPaymentContent", ab.has("isVipPaymentContent") && ab.get("isVipPaymentContent").getAsBoolean());
            d.add("firstChapter", chapters.size() == 0 ? JsonNull.INSTANCE : audioChapter(ab, 0, false));
            d.addProperty("readFlag", audioPlayed.containsKey(user.id + "/" + str(ab, "id")));
            return ok(d);
        }
        if (get && path.equals("api/v1/listen/chapter/list")) {
            JsonObject ab = audioBooks.get(q.getOrDefault("bookId", ""));
            if (ab == null) {
                return fail(1, "audiobook not found");
            }
            int page = Math.max(parseInt(q.get("page"), 1), 1);
            int size = Math.max(parseInt(q.get("pageSize"), 20), 1);
            int total = ab.getAsJsonArray("chapters").size();
            JsonArray records = new JsonArray();
            for (int i = (page - 1) * size; i < total && i < page * size; i++) {
                records.add(audioChapter(ab, i, true));
            }
            JsonObject data = new JsonObject();
            data.addProperty("current", page);
            data.addProperty("pages", (total + size - 1) / size);
            data.add("records", records);
            data.addProperty("size", size);
            data.addProperty("total", total);
            return ok(data);
        }
        if (get && path.equals("api/v1/listen/chapter/detail")) {
            JsonObject ab = audioBooks.get(q.getOrDefault("bookId", ""));
            if (ab == null) {
                return fail(1, "audiobook not found");
            }
            JsonArray chapters = ab.getAsJsonArray("chapters");
            String chapterId = q.getOrDefault("chapterId", "");
            for (int i = 0; i < chapters.size(); i++) {
                if (chapterId.equals(str(chapters.get(i).getAsJsonObject(), "id"))) {
                    audioPlayed.computeIfAbsent(user.id + "/" + str(ab, "id"), k -> new LinkedHashSet<>()).add(chapterId);
                    // The address is given from the media host's root: the player adds the host.
                    JsonObject chapter = audioChapter(ab, i, true);
                    chapter.addProperty("audioUrl", "audio/" + str(ab, "id") + "/" + chapterId + ".m3u8");
                    return ok(chapter);
                }
            }
            return fail(1, "chapter not found");
        }
        return new Reply(404, "application/json; charset=utf-8",
                gson.toJson(envelope(404, "no such endpoint: " + method + " /" + path, JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject audioToken(User u) {
        audioAccess.remove(u.audioAccess);
        audioRefresh.remove(u.audioRefresh);
        u.audioAccess = newToken("la");
        u.audioRefresh = newToken("lr");
        audioAccess.put(u.audioAccess, u.id);
        audioRefresh.put(u.audioRefresh, u.id);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", u.audioAccess);
        t.addProperty("refreshToken", u.audioRefresh);
        t.addProperty("accessExpired", f.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        return t;
    }

    private User audioUser(Headers headers) {
        String auth = headers.getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            String id = audioAccess.get(auth.substring(7).trim());
            if (id != null && users.containsKey(id)) {
                return users.get(id);
            }
        }
        return guest();
    }

    private JsonObject audioRecord(JsonObject ab) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(ab, "id"));
        o.addProperty("contentName", str(ab, "contentName"));
        o.addProperty("contentCoverFileId", str(ab, "cover"));
        o.addProperty("contentCoverUrl", baseUrl + "images/" + str(ab, "cover"));
        o.addProperty("introduce", str(ab, "introduce"));
        o.addProperty("chapterNum", ab.getAsJsonArray("chapters").size());
        o.addProperty("feeType", intOf(ab, "feeType", 0));
        o.addProperty("finishStatus", intOf(ab, "finishStatus", 0));
        o.addProperty("needPayChapterMinNo", intOf(ab, "needPayChapterMinNo", 0));
        JsonObject author = new JsonObject();
        author.addProperty("author", str(ab, "author"));
        o.add("authorInfo", author);
        o.add("dubAuthorInfo", ab.has("dubAuthor") ? ab.get("dubAuthor").deepCopy() : JsonNull.INSTANCE);
        o.add("tagList", ab.has("tags") ? ab.get("tags").deepCopy() : new JsonArray());
        o.addProperty("novelType", str(ab, "novelType"));
        return o;
    }

    /** Chapter i of an audiobook; lockStatus 1 (open) below needPayChapterMinNo, else 0. */
    private JsonObject audioChapter(JsonObject ab, int i, boolean record) {
        JsonArray chapters = ab.getAsJsonArray("chapters");
        JsonObject c = chapters.get(i).getAsJsonObject();
        int seq = i + 1;
        int payFrom = intOf(ab, "needPayChapterMinNo", Integer.MAX_VALUE);
        boolean paid = intOf(ab, "feeType", 0) != 0 && seq >= payFrom;
        String id = str(c, "id");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("chapterName", str(c, "chapterName"));
        o.addProperty("sequenceNo", seq);
        o.addProperty("chapterPrice", paid ? 1 : 0);
        o.addProperty("feeType", paid ? 1 : 0);
        o.addProperty("lockStatus", paid ? 0 : 1);
        o.addProperty("duration", intOf(c, "duration", 0));
        o.add("audioUrl", JsonNull.INSTANCE);
        o.add("subtitleUrl", JsonNull.INSTANCE);
        if (record) {
            boolean hasNext = i + 1 < chapters.size();
            boolean hasPre = i > 0;
            o.add("nextId", hasNext ? new com.google.gson.JsonPrimitive(str(chapters.get(i + 1).getAsJsonObject(), "id")) : JsonNull.INSTANCE);
            o.add("nextSequenceNo", hasNext ? new com.google.gson.JsonPrimitive(seq + 1) : JsonNull.INSTANCE);
            o.add("preId", hasPre ? new com.google.gson.JsonPrimitive(str(chapters.get(i - 1).getAsJsonObject(), "id")) : JsonNull.INSTANCE);
            o.add("preSequenceNo", hasPre ? new com.google.gson.JsonPrimitive(seq - 1) : JsonNull.INSTANCE);
            o.addProperty("wordNum", intOf(c, "wordNum", 0));
            o.addProperty("versionWeight", 1);
            o.add("bookChapterFileUrl", JsonNull.INSTANCE);
            o.add("bookChapterFreeFileUrl", JsonNull.INSTANCE);
        }
        return o;
    }

    // =============================================================================================
    // files

    /** The chapter's paragraphs, one a line, UTF-8, masked with ResponseDecoder.XOR_KEY. */
    private Reply chapterContent(String bookId, String chapterId) {
        JsonObject b = books.get(bookId);
        int index = b == null ? -1 : chapterIndex(b, chapterId);
        if (index < 0) {
            return new Reply(404, "text/plain; charset=utf-8", "chapter not found".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject c = chapterAt(b, index);
        StringBuilder text = new StringBuilder();
        for (String p : stringList(c.getAsJsonArray("paragraphs"))) {
            text.append(p).append('\n');
        }
        byte[] plain = text.toString().getBytes(StandardCharsets.UTF_8);
        byte[] key = ResponseDecoder.XOR_KEY;
        byte[] masked = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            masked[i] = (byte) (plain[i] ^ key[i % key.length]);
        }
        return new Reply(200, "application/octet-stream", masked);
    }

    /** A plain PNG (120x160) whose colour comes from the file name. */
    private Reply image(String name) {
        try {
            BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            int h = name.hashCode();
            g.setColor(new Color(96 + (h & 0x7f), 96 + ((h >> 8) & 0x7f), 96 + ((h >> 16) & 0x7f)));
            g.fillRect(0, 0, 120, 160);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        } catch (IOException e) {
            return new Reply(500, "text/plain", new byte[0]);
        }
    }

    /** One second of silence as a WAV file (8 kHz, 16-bit mono) for an existing audio chapter. */
    /**
     * A chapter's audio as the player asks for it, HLS: a playlist of one segment, and that segment,
     * thirty seconds of silent MPEG-1 Layer III frames (44.1 kHz mono, 128 kbit/s: 417 bytes each).
     */
    private Reply audioFile(String bookId, String file) {
        int dot = file.lastIndexOf('.');
        String chapterId = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        JsonObject ab = audioBooks.get(bookId);
        boolean found = false;
        if (ab != null) {
            for (JsonElement e : ab.getAsJsonArray("chapters")) {
                found |= chapterId.equals(str(e.getAsJsonObject(), "id"));
            }
        }
        int frames = 1149;
        if (found && ext.equals("m3u8")) {
            double seconds = frames * 1152 / 44100.0;
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(seconds)
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:" + String.format(Locale.US, "%.3f", seconds) + ",\n"
                    + chapterId + ".mp3\n#EXT-X-ENDLIST\n";
            return new Reply(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8));
        }
        if (found && ext.equals("mp3")) {
            byte[] data = new byte[frames * 417];
            for (int f = 0; f < frames; f++) {
                System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4}, 0, data, f * 417, 4);
            }
            return new Reply(200, "audio/mpeg", data);
        }
        return new Reply(404, "text/plain", "audio not found".getBytes(StandardCharsets.UTF_8));
    }

    // =============================================================================================
    // users

    private static final class User {
        String id;
        String deviceId;
        String name;
        String avatar = "user_default.png";
        String gender = "0";
        String account = "";
        String loginSite = "anonymous";
        String sessionToken;
        String refreshToken;
        String audioAccess;
        String audioRefresh;
        boolean isVip;
        boolean guest;
        int coin;
        int cash;
        final Map<String, Integer> missionsDone = new HashMap<>(); // "day/mission" -> times
        long createdAt = System.currentTimeMillis();
        long adCleanUntil;
        final List<String> tags = new ArrayList<>();
        final LinkedHashMap<String, Long> shelf = new LinkedHashMap<>();
        final LinkedHashMap<String, Progress> progress = new LinkedHashMap<>();
        final Map<String, Set<String>> unlocks = new HashMap<>();

        Set<String> unlocked(String bookId) {
            return unlocks.computeIfAbsent(bookId, k -> new LinkedHashSet<>());
        }
    }

    private static final class Progress {
        String chapterId;
        int chapterIndex;
        String chapterTitle;
        int pageIndex;
        long readSeconds;
        long updatedAt;

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("chapter_id", chapterId);
            o.addProperty("chapter_index", chapterIndex);
            o.addProperty("chapter_title", chapterTitle);
            o.addProperty("page_index", pageIndex);
            o.addProperty("read_seconds", readSeconds);
            o.addProperty("updated_at", iso(updatedAt));
            return o;
        }
    }

    private static final class Like {
        final String userId;
        final String target;
        final String day;

        Like(String userId, String target, String day) {
            this.userId = userId;
            this.target = target;
            this.day = day;
        }
    }

    private static final class Notice {
        final String id;
        final String userId;
        final String commentId;
        final String replyId;
        final String fromName;
        final String content;
        final long createdAt;
        boolean read;

        Notice(String id, String userId, String commentId, String replyId, String fromName, String content, long createdAt) {
            this.id = id;
            this.userId = userId;
            this.commentId = commentId;
            this.replyId = replyId;
            this.fromName = fromName;
            this.content = content;
            this.createdAt = createdAt;
        }
    }

    /** Times a day each coin mission pays, and its largest reward; others pay once, up to 100. */
    private static final Map<String, int[]> MISSIONS = Map.of("check_in", new int[]{1, 220}, "watch_video", new int[]{10, 100});

    /**
     * A coin mission done (GoldService submit): refused as the coin service's codes say (-8 done
     * enough today, -12 reward above the mission's, -22 too few coins), else the balance moves by
     * bonus - cost.
     */
    private Reply goldMission(User u, String mission, int bonus, int cost) {
        if (u == null) {
            return fail(-1, "operation failed");
        }
        int[] rule = MISSIONS.getOrDefault(mission, new int[]{1, 100});
        String key = today(null) + "/" + mission;
        int done = u.missionsDone.getOrDefault(key, 0);
        if (done >= rule[0]) {
            return fail(-8, "Exceeded daily limit");
        }
        if (bonus > rule[1]) {
            return fail(-12, "Exceeding the single reward limit of the task");
        }
        if (cost > u.coin) {
            return fail(-22, "Gold inadequate");
        }
        u.missionsDone.put(key, done + 1);
        u.coin += bonus - cost;
        JsonObject record = new JsonObject();
        record.addProperty("id", "m" + nextId++);
        record.addProperty("user_id", u.id);
        record.addProperty("mission_id", mission);
        record.addProperty("cost_type", "coin");
        record.addProperty("cost", cost);
        record.addProperty("bonus_type", "coin");
        record.addProperty("bonus", bonus);
        record.addProperty("multiply", 1);
        record.addProperty("executed_at", iso(System.currentTimeMillis()));
        JsonObject data = new JsonObject();
        data.add("record", record);
        data.addProperty("coin_delta", bonus - cost);
        data.addProperty("current_coin", u.coin);
        data.addProperty("cash_delta", 0);
        data.addProperty("current_cash", u.cash);
        return ok(data);
    }

    /** The coin service's record of a user (GoldLoginEntity). */
    private JsonObject goldUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("device_id", u.deviceId);
        o.addProperty("name", u.name);
        o.addProperty("coin", u.coin);
        o.addProperty("cash", u.cash);
        o.addProperty("is_new", false);
        return o;
    }

    /** The user of a device: the same device id gets the same user back, with a fresh session token. */
    private User login(String deviceId, String site) {
        User u = userOfDevice(deviceId, site);
        sessionTokens.remove(u.sessionToken);
        refreshTokens.remove(u.refreshToken);
        u.sessionToken = newToken("s");
        u.refreshToken = newToken("r");
        sessionTokens.put(u.sessionToken, u.id);
        refreshTokens.put(u.refreshToken, u.id);
        return u;
    }

    /** The claims of a Google id token (a JWT; its signature is not checked here), empty when it is none. */
    private static JsonObject idTokenClaims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        try {
            return parts.length == 3
                    ? JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private User userOfDevice(String deviceId, String site) {
        User u = null;
        if (deviceId != null && !deviceId.isEmpty()) {
            for (User x : users.values()) {
                if (deviceId.equals(x.deviceId)) {
                    u = x;
                    break;
                }
            }
        }
        if (u == null) {
            u = new User();
            u.id = "u" + (100001 + userSeq++);
            u.deviceId = deviceId == null ? "" : deviceId;
            u.name = "Reader " + u.id.substring(1);
            u.loginSite = site;
            users.put(u.id, u);
        }
        return u;
    }

    /** The user of the X-SESSION-TOKEN header; requests without a known token share one guest user. */
    private User currentUser(Headers headers) {
        String token = headers.getFirst("X-SESSION-TOKEN");
        String id = token == null ? null : sessionTokens.get(token);
        if (id != null && users.containsKey(id)) {
            return users.get(id);
        }
        return guest();
    }

    private User guest() {
        User g = users.get("guest");
        if (g == null) {
            g = new User();
            g.id = "guest";
            g.deviceId = "";
            g.name = "Guest";
            g.guest = true;
            g.sessionToken = "";
            g.refreshToken = "";
            users.put(g.id, g);
        }
        return g;
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("ad_clean_time", (int) Math.max(0, (u.adCleanUntil - System.currentTimeMillis()) / 1000));
        o.addProperty("user_id", u.id);
        o.addProperty("device_id", u.deviceId);
        o.addProperty("gender", u.gender);
        o.addProperty("name", u.name);
        o.addProperty("phone", "");
        o.add("tags", strings(u.tags));
        o.addProperty("avatar", u.avatar);
        o.addProperty("refresh_token", u.refreshToken);
        o.addProperty("session_token", u.sessionToken);
        o.addProperty("login_site", u.loginSite);
        o.addProperty("fission_user_id", u.guest ? "" : u.id); // the coin service's user id
        o.addProperty("fission_device_id", u.deviceId);
        o.addProperty("register_ts_delta", String.valueOf((System.currentTimeMillis() - u.createdAt) / 1000));
        o.addProperty("is_vip", u.isVip);
        o.addProperty("vip_expire_at", 0L);
        return o;
    }

    private String newToken(String prefix) {
        return prefix + Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(nextId++);
    }

    // =============================================================================================
    // books

    private List<JsonObject> allBooks() {
        return new ArrayList<>(books.values());
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** sort: hot, new, score, read, popularity (each highest first); anything else keeps data order. */
    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        List<JsonObject> out = new ArrayList<>(list);
        String s = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        switch (s) {
            case "hot":
                out.sort(Comparator.comparingInt((JsonObject b) -> -intOf(b, "hot", 0)));
                break;
            case "new":
            case "update":
            case "update_time":
                out.sort(Comparator.comparing((JsonObject b) -> str(b, "update_time")).reversed());
                break;
            case "score":
                out.sort(Comparator.comparingDouble((JsonObject b) -> -parseDouble(str(b, "score"))));
                break;
            case "read":
            case "read_count":
                out.sort(Comparator.comparingInt((JsonObject b) -> -intOf(b, "read_count", 0)));
                break;
            case "popularity":
                out.sort(Comparator.comparingInt((JsonObject b) -> -intOf(b, "popularity", 0)));
                break;
            default:
                break;
        }
        return out;
    }

    /** Page n (from 1) of size items; an empty list past the end. */
    private static <T> List<T> page(List<T> list, int page, int size) {
        int p = Math.max(page, 1);
        int s = Math.max(size, 1);
        long from = (long) (p - 1) * s;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + s)));
    }

    private JsonObject pagedItems(List<JsonObject> list, int page, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.add("items", bookArray(page(list, page, size)));
        return data;
    }

    private JsonArray bookArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            out.add(bookJson(b));
        }
        return out;
    }

    private JsonArray shelfArray(List<JsonObject> list, User user) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            out.add(shelfJson(b, user));
        }
        return out;
    }

    private JsonObject shelfJson(JsonObject b, User user) {
        JsonObject o = bookJson(b);
        Progress p = user.progress.get(str(b, "id"));
        o.add("read_progress", p == null ? JsonNull.INSTANCE : p.json());
        return o;
    }

    /** A book in the field names shared by the book entities (BookEntity, BookMallEntity.DetailBean, BookDetailEntity, ...). */
    private JsonObject bookJson(JsonObject b) {
        JsonObject o = new JsonObject();
        JsonArray chapters = b.getAsJsonArray("chapters");
        o.addProperty("id", str(b, "id"));
        o.addProperty("name", str(b, "name"));
        o.addProperty("author", str(b, "author"));
        o.addProperty("cover", str(b, "cover"));
        o.addProperty("cover_landscape", str(b, "cover"));
        o.addProperty("image", str(b, "cover"));
        o.addProperty("description", str(b, "description"));
        o.addProperty("editor_desc", str(b, "editor_desc"));
        o.addProperty("subtitle", str(b, "editor_desc"));
        o.add("categories", b.has("categories") ? b.get("categories").deepCopy() : new JsonArray());
        o.add("tags", b.has("tags") ? b.get("tags").deepCopy() : new JsonArray());
        o.addProperty("score", str(b, "score"));
        o.addProperty("update_time", str(b, "update_time"));
        o.addProperty("finished", intOf(b, "finished", 0));
        o.addProperty("word_count", wordCount(b));
        o.addProperty("chapter_count", chapters.size());
        o.addProperty("is_vip", b.has("is_vip") && b.get("is_vip").getAsBoolean());
        o.addProperty("is_free", b.has("is_free") && b.get("is_free").getAsBoolean());
        o.addProperty("free_probation", intOf(b, "free_probation", 0));
        o.addProperty("channel_type", intOf(b, "gender", 0));
        o.addProperty("provider", str(b, "provider"));
        o.addProperty("popularity", intOf(b, "popularity", 0));
        o.addProperty("hot", intOf(b, "hot", 0));
        o.addProperty("read_count", intOf(b, "read_count", 0));
        o.addProperty("with_audio", b.has("with_audio") && b.get("with_audio").getAsBoolean());
        o.addProperty("exclusive", b.has("exclusive") && b.get("exclusive").getAsBoolean());
        o.addProperty("prologues", 0);
        o.addProperty("uv_delta", 0);
        if (chapters.size() > 0) {
            JsonObject first = chapters.get(0).getAsJsonObject();
            o.addProperty("first_chapter_id", str(first, "id"));
            o.addProperty("first_chapter_title", str(first, "name"));
            o.addProperty("last_chapter", str(chapters.get(chapters.size() - 1).getAsJsonObject(), "name"));
        }
        return o;
    }

    private static int wordCount(JsonObject b) {
        int n = 0;
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            n += chapterWords(c.getAsJsonObject());
        }
        return n;
    }

    private static int chapterWords(JsonObject c) {
        int n = 0;
        for (String p : stringList(c.getAsJsonArray("paragraphs"))) {
            String t = p.trim();
            n += t.isEmpty() ? 0 : t.split("\\s+").length;
        }
        return n;
    }

    private static int chapterIndex(JsonObject b, String chapterId) {
        JsonArray chapters = b.getAsJsonArray("chapters");
        for (int i = 0; i < chapters.size(); i++) {
            if (str(chapters.get(i).getAsJsonObject(), "id").equals(chapterId)) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject chapterAt(JsonObject b, int i) {
        return b.getAsJsonArray("chapters").get(i).getAsJsonObject();
    }

    private static Set<String> chapterIds(JsonObject b) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement c : b.getAsJsonArray("chapters")) {
            ids.add(str(c.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** Chapters with unlock: free book, within free_probation, or unlocked by this user. */
    private JsonArray chapterList(JsonObject b, User user) {
        JsonArray out = new JsonArray();
        JsonArray chapters = b.getAsJsonArray("chapters");
        boolean free = b.has("is_free") && b.get("is_free").getAsBoolean();
        int probation = intOf(b, "free_probation", 0);
        Set<String> unlocked = user.unlocked(str(b, "id"));
        for (int i = 0; i < chapters.size(); i++) {
            JsonObject c = chapters.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("unlock", free || i < probation || unlocked.contains(str(c, "id")));
            o.addProperty("word_count", chapterWords(c));
            out.add(o);
        }
        return out;
    }

    private static boolean hasTag(JsonObject b, String tag) {
        for (String t : stringList(b.getAsJsonArray("tags"))) {
            if (t.equalsIgnoreCase(tag)) {
                return true;
            }
        }
        for (JsonElement c : b.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            if (str(cat, "name").equalsIgnoreCase(tag) || str(cat, "id").equals(tag)) {
                return true;
            }
        }
        return false;
    }

    private static int tagOverlap(JsonObject b, List<String> tags) {
        int n = 0;
        for (String t : tags) {
            if (hasTag(b, t)) {
                n++;
            }
        }
        return n;
    }

    /** The other books (optionally only those with audio), most tags shared with b first, then hottest. */
    private List<JsonObject> related(JsonObject b, boolean audioOnly) {
        List<String> tags = stringList(b.getAsJsonArray("tags"));
        String id = str(b, "id");
        List<JsonObject> list = new ArrayList<>(filter(sorted(allBooks(), "hot"), x -> !id.equals(str(x, "id"))
                && (!audioOnly || (x.has("with_audio") && x.get("with_audio").getAsBoolean()))));
        list.sort(Comparator.comparingInt((JsonObject x) -> -tagOverlap(x, tags)));
        return list;
    }

    private List<String> allTags() {
        Map<String, Integer> count = new LinkedHashMap<>();
        for (JsonObject b : books.values()) {
            for (String t : stringList(b.getAsJsonArray("tags"))) {
                count.merge(t, 1, Integer::sum);
            }
        }
        List<String> tags = new ArrayList<>(count.keySet());
        tags.sort(Comparator.comparingInt((String t) -> -count.get(t)));
        return tags;
    }

    /** Every word of k (any word, for suggestions on names and authors only) found in the book. */
    private static boolean matches(JsonObject b, String k, boolean full) {
        String[] words = k.toLowerCase(Locale.ROOT).trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return false;
        }
        StringBuilder hay = new StringBuilder(str(b, "name")).append(' ').append(str(b, "author"));
        if (full) {
            hay.append(' ').append(str(b, "description"));
            for (String t : stringList(b.getAsJsonArray("tags"))) {
                hay.append(' ').append(t);
            }
            for (JsonElement c : b.getAsJsonArray("categories")) {
                hay.append(' ').append(str(c.getAsJsonObject(), "name"));
            }
        }
        String text = hay.toString().toLowerCase(Locale.ROOT);
        for (String w : words) {
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The filtered list: url a category id or name, a tag, or "all"; finished "0" or "1" (else
     * both); word_count "MIN-MAX", "MIN-" or "MIN"; sort_by hot, new, score, read or popularity.
     */
    private List<JsonObject> bookList(String url, String finished, String wordCount, String sortBy) {
        List<JsonObject> list = allBooks();
        if (url != null && !url.isEmpty() && !"all".equalsIgnoreCase(url) && !"0".equals(url)) {
            list = filter(list, b -> hasTag(b, url));
        }
        if ("0".equals(finished) || "1".equals(finished)) {
            int f = Integer.parseInt(finished);
            list = filter(list, b -> intOf(b, "finished", 0) == f);
        }
        if (wordCount != null && !wordCount.trim().isEmpty()) {
            String[] range = wordCount.trim().split("-", -1);
            long min = parseLong(range[0], 0);
            long max = range.length > 1 && !range[1].isEmpty() ? parseLong(range[1], Long.MAX_VALUE) : Long.MAX_VALUE;
            list = filter(list, b -> wordCount(b) >= min && wordCount(b) <= max);
        }
        return sorted(list, sortBy == null || sortBy.isEmpty() ? "hot" : sortBy);
    }

    // =============================================================================================
    // cards

    private List<JsonObject> cardsWhere(Predicate<JsonObject> p) {
        return filter(cards, p);
    }

    private JsonObject cardById(String id) {
        for (JsonObject c : cards) {
            if (str(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** A card's books: its list of ids, else the books matching its tag, contest and audio filters, sorted. */
    private List<JsonObject> cardBooks(JsonObject card) {
        if (card.has("books")) {
            List<JsonObject> list = new ArrayList<>();
            for (String id : stringList(card.getAsJsonArray("books"))) {
                if (books.containsKey(id)) {
                    list.add(books.get(id));
                }
            }
            return list;
        }
        String tag = str(card, "tag");
        String contest = str(card, "contest");
        boolean audio = card.has("with_audio") && card.get("with_audio").getAsBoolean();
        return sorted(filter(allBooks(), b -> (tag.isEmpty() || hasTag(b, tag))
                && (contest.isEmpty() || contest.equals(str(b, "contest")))
                && (!audio || (b.has("with_audio") && b.get("with_audio").getAsBoolean()))), str(card, "sort"));
    }

    private JsonObject cardJson(JsonObject card, int bookPage, User user) {
        int type = intOf(card, "type", 53);
        List<JsonObject> all = cardBooks(card);
        List<JsonObject> shown = page(all, bookPage, intOf(card, "size", 6));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(card, "id"));
        o.addProperty("label", str(card, "label"));
        o.addProperty("type", type);
        o.addProperty("to_tab", "");
        o.addProperty("contest", str(card, "contest"));
        o.addProperty("for_audio", card.has("for_audio") && card.get("for_audio").getAsBoolean());
        JsonArray tags = new JsonArray();
        if (!str(card, "tag").isEmpty()) {
            tags.add(str(card, "tag"));
        }
        o.add("tags", tags);
        o.addProperty("total", all.size());
        o.add("detail", bookArray(shown));
        JsonArray banners = new JsonArray();
        if (type == 50 || type == 51) {
            for (JsonObject b : shown) {
                JsonObject banner = new JsonObject();
                banner.addProperty("type", 1);
                banner.addProperty("cover", str(b, "cover"));
                banner.addProperty("link", "");
                banner.add("detail", bookJson(b));
                banners.add(banner);
            }
        }
        o.add("banner_detail", banners);
        if (type == 60) {
            o.add("hot_list", bookArray(page(sorted(allBooks(), "hot"), 1, 10)));
            o.add("potential_list", bookArray(page(sorted(allBooks(), "popularity"), 1, 10)));
            o.add("author_list", authorList());
        }
        return o;
    }

    // =============================================================================================
    // likes and authors

    private static String likeTarget(int type, String bookId, String author, String chapterId) {
        switch (type) {
            case 1:
                return author.isEmpty() ? null : "author:" + author;
            case 2:
                return bookId.isEmpty() ? null : "book:" + bookId;
            case 3:
                return bookId.isEmpty() || chapterId.isEmpty() ? null : "chapter:" + bookId + "/" + chapterId;
            default:
                return null;
        }
    }

    private int countLikes(String target) {
        int n = 0;
        for (Like l : likes) {
            if (l.target.equals(target)) {
                n++;
            }
        }
        return n;
    }

    private boolean likedOn(User user, String target, String day) {
        for (Like l : likes) {
            if (l.userId.equals(user.id) && l.target.equals(target) && l.day.equals(day)) {
                return true;
            }
        }
        return false;
    }

    private int authorLikes(String name) {
        JsonObject au = authors.get(name);
        return (au == null ? 0 : intOf(au, "likes", 0)) + countLikes("author:" + name);
    }

    /** Author names, most liked first. */
    private List<String> authorRanking() {
        List<String> names = new ArrayList<>(authors.keySet());
        names.sort(Comparator.comparingInt((String n) -> -authorLikes(n)));
        return names;
    }

    /** Each author with their hottest book, most liked author first. */
    private JsonArray authorList() {
        JsonArray out = new JsonArray();
        for (String name : authorRanking()) {
            JsonObject au = authors.get(name);
            List<JsonObject> theirs = filter(sorted(allBooks(), "hot"), b -> name.equals(str(b, "author")));
            if (theirs.isEmpty()) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.addProperty("name", name);
            info.addProperty("avatar", str(au, "avatar"));
            info.addProperty("desc", str(au, "desc"));
            info.addProperty("bgurl", str(au, "bgurl"));
            info.addProperty("likes", authorLikes(name));
            JsonObject o = new JsonObject();
            o.add("book_info", bookJson(theirs.get(0)));
            o.add("author_info", info);
            out.add(o);
        }
        return out;
    }

    /** The day in the client's time zone (tz an id such as "Asia/Manila" or an offset such as "+08:00"); UTC when unreadable. */
    private static String today(String tz) {
        ZoneId zone = ZoneOffset.UTC;
        if (tz != null && !tz.trim().isEmpty()) {
            try {
                zone = ZoneId.of(tz.trim());
            } catch (RuntimeException e) {
                try {
                    zone = ZoneOffset.of(tz.trim());
                } catch (RuntimeException ignored) {
                    zone = ZoneOffset.UTC;
                }
            }
        }
        return LocalDate.now(zone).toString();
    }

    // =============================================================================================
    // comments

    private JsonObject commentById(String id) {
        for (JsonObject c : comments) {
            if (str(c, "comment_id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject replyById(String id) {
        for (JsonObject r : replies) {
            if (str(r, "reply_id").equals(id)) {
                return r;
            }
        }
        return null;
    }

    private static void toggle(Map<String, Set<String>> votes, String id, String userId) {
        Set<String> set = votes.computeIfAbsent(id, k -> new HashSet<>());
        if (!set.remove(userId)) {
            set.add(userId);
        }
    }

    private int commentVotesNum(JsonObject c) {
        Set<String> v = commentVotes.get(str(c, "comment_id"));
        return intOf(c, "votes", 0) + (v == null ? 0 : v.size());
    }

    private String avatarOf(String userId) {
        for (JsonObject c : comments) {
            if (str(c, "user_id").equals(userId)) {
                return str(c, "avatar");
            }
        }
        return "user_default.png";
    }

    private JsonObject commentJson(JsonObject c, User user) {
        String id = str(c, "comment_id");
        List<JsonObject> rs = new ArrayList<>(filter(replies, r -> id.equals(str(r, "comment_id"))));
        rs.sort(Comparator.comparing((JsonObject r) -> str(r, "created_at")));
        Set<String> v = commentVotes.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("type", 0);
        o.addProperty("user_id", str(c, "user_id"));
        o.addProperty("comment_id", id);
        o.addProperty("avatar", str(c, "avatar"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("user_name", str(c, "user_name"));
        o.addProperty("voted", v != null && v.contains(user.id));
        o.addProperty("votes_num", commentVotesNum(c));
        o.addProperty("created_at", str(c, "created_at"));
        o.addProperty("star", c.has("star") ? c.get("star").getAsFloat() : 0f);
        o.addProperty("vip", c.has("vip") && c.get("vip").getAsBoolean());
        o.addProperty("reply_count", rs.size());
        o.addProperty("total", rs.size());
        if (!rs.isEmpty()) {
            JsonObject last = rs.get(rs.size() - 1);
            JsonObject r = replyJson(last, user);
            o.addProperty("lastest_uname", str(last, "uname_from"));
            o.addProperty("lastest_avatar", str(last, "avatar_from"));
            o.addProperty("lastest_is_vip", last.has("vip_from") && last.get("vip_from").getAsBoolean());
            o.addProperty("reply_avatar_from", str(r, "avatar_from"));
            o.addProperty("reply_avatar_to", str(r, "avatar_to"));
            o.addProperty("reply_comment_id", str(r, "comment_id"));
            o.addProperty("reply_content", str(r, "content"));
            o.addProperty("reply_created_at", str(r, "created_at"));
            o.addProperty("reply_reply_id", str(r, "reply_id"));
            o.addProperty("reply_reply_to", str(r, "reply_to"));
            o.addProperty("reply_uid_from", str(r, "uid_from"));
            o.addProperty("reply_uid_to", str(r, "uid_to"));
            o.addProperty("reply_uname_from", str(r, "uname_from"));
            o.addProperty("reply_uname_to", str(r, "uname_to"));
            o.addProperty("reply_vip_from", r.get("vip_from").getAsBoolean());
            o.addProperty("reply_vip_to", r.get("vip_to").getAsBoolean());
            o.addProperty("reply_voted", r.get("voted").getAsBoolean());
            o.addProperty("reply_votes_num", r.get("votes_num").getAsInt());
        }
        return o;
    }

    private JsonObject replyJson(JsonObject r, User user) {
        String id = str(r, "reply_id");
        Set<String> v = replyVotes.get(id);
        JsonObject o = new JsonObject();
        o.addProperty("avatar_from", str(r, "avatar_from"));
        o.addProperty("avatar_to", str(r, "avatar_to"));
        o.addProperty("comment_id", str(r, "comment_id"));
        o.addProperty("content", str(r, "content"));
        o.addProperty("created_at", str(r, "created_at"));
        o.addProperty("reply_id", id);
        o.addProperty("reply_to", str(r, "reply_to"));
        o.addProperty("uid_from", str(r, "uid_from"));
        o.addProperty("uid_to", str(r, "uid_to"));
        o.addProperty("uname_from", str(r, "uname_from"));
        o.addProperty("uname_to", str(r, "uname_to"));
        o.addProperty("voted", v != null && v.contains(user.id));
        o.addProperty("vip_from", r.has("vip_from") && r.get("vip_from").getAsBoolean());
        o.addProperty("vip_to", r.has("vip_to") && r.get("vip_to").getAsBoolean());
        o.addProperty("votes_num", intOf(r, "votes", 0) + (v == null ? 0 : v.size()));
        return o;
    }

    /** The user's reply notices grouped by comment, newest first. */
    private JsonObject notificationPage(User user, int page, int size) {
        Map<String, List<Notice>> byComment = new LinkedHashMap<>();
        for (Notice n : notices) {
            if (n.userId.equals(user.id)) {
                byComment.computeIfAbsent(n.commentId, k -> new ArrayList<>()).add(n);
            }
        }
        List<List<Notice>> groupsList = new ArrayList<>(byComment.values());
        groupsList.sort(Comparator.comparingLong((List<Notice> g) -> -g.get(g.size() - 1).createdAt));
        JsonArray items = new JsonArray();
        for (List<Notice> g : page(groupsList, page, size)) {
            Notice last = g.get(g.size() - 1);
            JsonObject c = commentById(last.commentId);
            JsonObject b = c == null ? null : books.get(str(c, "book_id"));
            int read = 0;
            JsonArray ids = new JsonArray();
            for (Notice n : g) {
                ids.add(n.id);
                read += n.read ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("book_id", b == null ? "" : str(b, "id"));
            o.addProperty("book_name", b == null ? "" : str(b, "name"));
            o.addProperty("cover", b == null ? "" : str(b, "cover"));
            o.addProperty("comment_id", last.commentId);
            o.addProperty("score", c == null ? "" : String.valueOf(c.get("star").getAsFloat()));
            o.addProperty("count", g.size());
            o.addProperty("msg_type", "reply");
            o.addProperty("status", read == g.size() ? 1 : 0);
            o.addProperty("last_created_at", iso(last.createdAt));
            o.addProperty("last_name", last.fromName);
            o.addProperty("content", last.content);
            o.addProperty("read_count", read);
            o.add("notif_ids", ids);
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", groupsList.size());
        data.add("items", items);
        return data;
    }

    private void report(User user, String kind, JsonObject body) {
        JsonObject r = body.deepCopy();
        r.addProperty("kind", kind);
        r.addProperty("user_id", user.id);
        reports.add(r);
    }

    // =============================================================================================
    // small helpers

    private static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(JsonObject o, String key, int def) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static int parseInt(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long parseLong(String s, long def) {
        try {
            return s == null || s.trim().isEmpty() ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static List<String> stringList(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) {
            addStrings(out, a);
        }
        return out;
    }

    private static void addStrings(java.util.Collection<String> to, JsonArray a) {
        if (a == null) {
            return;
        }
        for (JsonElement e : a) {
            if (!e.isJsonNull()) {
                to.add(e.getAsString());
            }
        }
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        for (String s : list) {
            a.add(s);
        }
        return a;
    }

    private static String firstHeader(Headers headers, String... names) {
        for (String n : names) {
            String v = headers.getFirst(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    /** Times as the app's entities carry them: "yyyy-MM-dd'T'HH:mm:ss+0000" in UTC. */
    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
