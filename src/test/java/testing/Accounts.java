package testing;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.user.UserPersist;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * What other people (or the user on another device) did before a screen opens, sent to the
 * book-server stand-in through its API: sign-ins, comments, replies, reading progress.
 */
public final class Accounts {

    private Accounts() {
    }

    /** Signs in with Facebook on the server and keeps the user as the app's signed-in user. */
    public static PrimaryUser signIn(String account) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("device_id", "dev-" + account);
        body.addProperty("fb_user_id", account);
        PrimaryUser user = new Gson().fromJson(post("login/fb", body, null), PrimaryUser.class);
        UserPersist.storePrimaryUser(user);
        return user;
    }

    /** The app's user is an anonymous one, as the first start signs it up. */
    public static PrimaryUser anonymous(String device) throws Exception {
        PrimaryUser user = new Gson().fromJson(post("login/signup_v2", json("device_id", device), null), PrimaryUser.class);
        UserPersist.storePrimaryUser(user);
        return user;
    }

    /** POSTs body to the stand-in as the user of token (null: a guest) and returns the answer's data. */
    public static JsonElement post(String path, JsonObject body, String token) throws Exception {
        return call(path, body, token);
    }

    /** GETs path from the stand-in as the user of token (null: a guest) and returns the answer's data. */
    public static JsonElement get(String path, String token) throws Exception {
        return call(path, null, token);
    }

    private static JsonElement call(String path, JsonObject body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.server.baseUrl() + path).openConnection();
        if (token != null) {
            c.setRequestProperty("X-SESSION-TOKEN", token);
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        String answer = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().get("data");
    }

    /** Posts a comment as the user of token and returns its id, as the book's comment list gives it. */
    public static String comment(String bookId, String content, String token) throws Exception {
        post("user/comment", json("book_id", bookId, "content", content), token);
        for (JsonElement c : get("user/comment/1/book/" + bookId + "/page/1/page_size/1000", token).getAsJsonObject().getAsJsonArray("items")) {
            if (content.equals(c.getAsJsonObject().get("content").getAsString())) {
                return c.getAsJsonObject().get("comment_id").getAsString();
            }
        }
        throw new AssertionError("comment not stored: " + content);
    }

    /** Shorthand for a body of string pairs. */
    public static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
