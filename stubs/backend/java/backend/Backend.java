/*
 * Stand-in for the app's REST backend, which can't be had here: an HTTP server on 127.0.0.1 in the
 * same JVM as the app. It serves every path of AuthenticationRestApi and UploadFileRestApi, decodes
 * the "parameters" form field as the app encodes it (plain JSON, DigitalSignature, or the "ds2:"
 * encoding of the DigitalSignature2 stand-in in stubs/native) and works on an in-memory store seeded
 * from backend/store.json. Uploaded files and the sample files are served back under /files/.
 * Payments are billing: Google Play, card, bank, Visa and OTP top-ups answer unpaid or refused; only
 * creditCoins, which tests call, adds coins. Where the real backend writes to Firebase, this writes
 * to the Firebase stand-in of the same process.
 */
package backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.googlecode.mp4parser.MemoryDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import zalroria.zalrirex.common.DigitalSignature;

public final class Backend {
    private static final Gson GSON = new Gson();
    private static final long DAY = 24 * 3600 * 1000L;
    private static HttpServer server;
    private static String base;
    private static JsonObject db;
    private static final Map<String, byte[]> files = new HashMap<>();
    /** A song lasts 35 plays of the 2 s samples. */
    private static final int SONG_LOOPS = 35;

    private Backend() {
    }

    /** Starts the server with a fresh store, once per class loader; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                base = "http://127.0.0.1:" + server.getAddress().getPort();
                db = new JsonParser().parse(new String(resource("store.json"), StandardCharsets.UTF_8)
                        .replace("\"/files/", "\"" + base + "/files/")).getAsJsonObject();
                for (JsonObject c : list("contests")) {
                    c.addProperty("$start", System.currentTimeMillis() + n(c, "$startDay") * DAY);
                    c.addProperty("$end", System.currentTimeMillis() + n(c, "$endDay") * DAY);
                    c.addProperty("startDate", date(n(c, "$start")));
                }
                // The seeded views are given in days before now: [days, count].
                for (JsonObject r : list("recordings")) {
                    for (JsonElement v : field(r, "$views")) {
                        v.getAsJsonArray().set(0, new JsonPrimitive(System.currentTimeMillis() - (long) (v.getAsJsonArray().get(0).getAsDouble() * DAY)));
                    }
                }
                // The songs' beat and video: the 2 s samples played over a song's length.
                files.put("song.mp3", loopMp3(resource("tone.mp3"), SONG_LOOPS));
                files.put("song.mp4", loopMp4(resource("video.mp4"), SONG_LOOPS));
                server.createContext("/", Backend::serve);
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            files.clear();
        }
    }

    /** Test-only top-up: adds coins to the user with this userId or facebookId. */
    public static synchronized void creditCoins(String userId, long amount) {
        coins(user(userId) == null ? guest(userId) : user(userId), amount, "Credited by a test");
    }

    /** Test-only store release: the version the store now offers, and whether it must be installed. */
    public static synchronized void publishVersion(String versionName, boolean force) {
        db.getAsJsonObject("version").addProperty("versionName", versionName);
        db.getAsJsonObject("version").addProperty("force", force);
    }

    private static void serve(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int code = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] out;
        try {
            synchronized (Backend.class) {
                if (path.startsWith("/files/")) {
                    String name = path.substring(7);
                    out = files.containsKey(name) ? files.get(name) : resource(name.replaceAll("[^A-Za-z0-9._-]", ""));
                    contentType = mime(name);
                } else if (type.startsWith("multipart/")) {
                    out = upload(body, type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.UTF_8);
                    contentType = "text/plain; charset=utf-8";
                } else if ("GET".equals(ex.getRequestMethod())) {
                    out = GSON.toJson(outside(path, query)).getBytes(StandardCharsets.UTF_8);
                } else {
                    String parameters = form(new String(body, StandardCharsets.UTF_8)).get("parameters");
                    String name = path.substring(path.lastIndexOf('.') + 1);
                    JsonObject q = name.equals("GetYtDirectLinks") ? new JsonObject() : decode(parameters);
                    out = GSON.toJson(call(name, q, parameters)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(ok("status", "FAILED", "message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(ok("status", "FAILED", "message", e.toString())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The payload as the app encoded it: plain JSON, DigitalSignature ("B64-key") or "ds2:" + B64. */
    private static JsonObject decode(String p) {
        String json = p == null ? "{}" : p;
        if (p != null && p.startsWith("ds2:")) {
            json = new String(Base64.getMimeDecoder().decode(p.substring(4)), StandardCharsets.UTF_8);
        } else if (p != null && p.matches("(?s)[A-Za-z0-9+/=\\s]+-\\d+")) {
            json = DigitalSignature.decryption(p);
            if (json == null) {
                throw new Fail(400, "The request signature is not valid");
            }
        }
        JsonElement e = json.startsWith("{") ? new JsonParser().parse(json) : null;
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static Object call(String name, JsonObject q, String raw) {
        if (name.equals("GetFirebaseToken") || name.equals("ConfirmConnectUsingFacebook")) {
            JsonObject u = user(s(q, "facebookId"));
            if (u == null || !String.valueOf(s(u, "password")).equals(s(q, "password"))) {
                throw new Fail(401, "Wrong account or password");
            }
            if (s(q, "userId") != null) {
                link(u, s(q, "userId"));
            }
            return ok("firebaseToken", "token-" + s(u, "facebookId"), "user", self(u));
        }
        JsonObject me = name.equals("GetYtDirectLinks") ? null : me(q);
        JsonObject r;
        JsonObject c;
        switch (name) {
            // Songs and lyrics
            case "GetSong":
                return ok("song", song(s(q, "songId")));
            case "SearchSongs":
                return put(page("songs", filter("songs", matches(q, "songName", "singerName")), q), "properties", new JsonObject());
            case "TopSongs":
                return page("songs", sort(list("songs"), "counter"), q);
            case "SearchSongsFromChannels":
                return ok("songs", filter("songs", matches(q, "songName", "singerName")));
            case "GetYoutubeMp3Link":
                r = find("songs", "videoId", s(q, "videoId"));
                return ok("youtubeId", s(q, "videoId"), "url", r == null ? null : s(r, "songUrl"));
            case "GetYtDirectLinks":
                r = find("songs", "videoId", raw);
                if (r == null) {
                    throw new Fail(404, "No video " + raw);
                }
                return ok("videos", arr(obj("ext", "mp4", "url", s(r, "mp4link"), "quality", "medium", "type", "video/mp4")));
            case "GetPitchShiftedSongLink":
                return ok("link", s(song(s(q, "songId")), "songUrl"));
            case "GetBpmAndKeySong":
                r = q.has("youtubeId") && find("songs", "videoId", s(q, "youtubeId")) != null
                        ? find("songs", "videoId", s(q, "youtubeId")) : song(s(q, "songId"));
                return ok("bpm", r.get("bpm"), "key", r.get("key"));
            case "GetLyric":
                r = lyric(s(q, "lyricKey"));
                return ok("content", r.get("content"));
            case "AddLyric":
                r = song(s(q, "songId"));
                c = obj("_id", id(), "ownerId", key(me), "type", n(q, "type"), "content", s(q, "content"), "date", date(now()));
                c.addProperty("key", "lyric-" + s(c, "_id"));
                r.getAsJsonArray("lyrics").add(c);
                return ok("lyricKey", s(c, "key"));
            case "RateLyrics":
                r = lyric(s(q, "lyricKey"));
                r.addProperty("totalRating", n(r, "totalRating") + n(q, "userRating"));
                r.addProperty("ratingCount", n(r, "ratingCount") + 1);
                return new JsonPrimitive("OK");

            // Recordings
            case "GetRecording":
                return ok("recording", rec(recording(s(q, "recordingId")), me));
            case "GetRecordings":
            case "GetMyRecordings":
                JsonObject owner = name.equals("GetMyRecordings") ? me
                        : user(s(q, "ownerFacebookId") != null ? s(q, "ownerFacebookId") : s(q, "ownerKey"));
                if (owner == null) {
                    owner = s(q, "ownerFacebookId") == null && s(q, "ownerKey") == null ? me : null;
                }
                if (owner == null) {
                    throw new Fail(404, "No such user");
                }
                JsonObject who = owner;
                return put(recs(x -> is(who, s(x, "ownerId")), me, "recordingTime", q), "user", owner == me ? self(me) : pub(owner, me));
            case "GetNewFeeds":
                return recs(x -> !"OWN".equals(s(q, "type")) || is(me, s(x, "ownerId")), me, "recordingTime", q);
            case "TopRecordings":
                // Ranked by the views of the period asked: type 0 the last day, 1 the week, 2 the month.
                long since = now() - (n(q, "type") == 0 ? 1 : n(q, "type") == 1 ? 7 : 30) * DAY;
                for (JsonObject x : list("recordings")) {
                    x.addProperty("viewsInPeriod", StreamSupport.stream(field(x, "$views").spliterator(), false)
                            .filter(v -> v.getAsJsonArray().get(0).getAsLong() >= since).mapToLong(v -> v.getAsJsonArray().get(1).getAsLong()).sum());
                }
                return recs(x -> n(x, "viewsInPeriod") > 0, me, "viewsInPeriod", q);
            case "TrendRecordings":
                return recs(x -> n(q, "type") != 1 || "DUET".equals(s(x, "performanceType")), me, "noLike", q);
            case "GetRecordingsOfSong":
                return recs(x -> String.valueOf(n(q, "songId")).equals(s(x, "songId")), me, "recordingTime", q);
            case "GetAsk4DuetRecordings":
                return recs(x -> "ASK4DUET".equals(s(x, "performanceType")) && is(user(s(q, "userId")), s(x, "ownerId")), me, "recordingTime", q);
            case "GetMyAsk4DuetRecordings":
                return recs(x -> "ASK4DUET".equals(s(x, "performanceType")) && is(me, s(x, "ownerId")), me, "recordingTime", q);
            case "TopAsk4DuetRecordings":
                return recs(x -> "ASK4DUET".equals(s(x, "performanceType")), me, "featCounter", q);
            case "GetAsk4DuetRecordingsOfSong":
                return recs(x -> "ASK4DUET".equals(s(x, "performanceType")) && (String.valueOf(n(q, "songId")).equals(s(x, "songId"))
                        || eq(s(q, "videoId"), s(find("songs", "_id", s(x, "songId")), "videoId"))), me, "recordingTime", q);
            case "GetNewDuetRecordingsOfRecording":
            case "GetHotDuetRecordingsOfRecording":
                return recs(x -> "DUET".equals(s(x, "performanceType")) && eq(s(q, "recordingId"), s(x, "originalRecording")),
                        me, name.contains("Hot") ? "noLike" : "recordingTime", q);
            case "UploadRecording":
                if (!q.has("recording") || !q.get("recording").isJsonObject()) {
                    throw new Fail(400, "No recording");
                }
                r = q.getAsJsonObject("recording");
                r.addProperty("_id", id());
                r.addProperty("recordingId", "rec" + s(r, "_id"));
                r.addProperty("ownerId", key(me));
                r.addProperty("yourName", s(q, "yourName"));
                r.addProperty("message", s(q, "message"));
                r.addProperty("recordingTime", date(now()));
                r.add("$likes", new JsonArray());
                r.addProperty("viewCounter", 0);
                r.addProperty("noComment", 0);
                if (s(r, "privacyLevel") == null) {
                    r.addProperty("privacyLevel", "PUBLIC");
                }
                if ("DUET".equals(s(r, "performanceType")) && s(r, "originalRecording") != null) {
                    r.addProperty("$owner2", s(recording(s(r, "originalRecording")), "ownerId"));
                    notify(s(r, "$owner2"), me, "NEWRECORDING", " sang a duet with you", s(r, "recordingId"));
                }
                db.getAsJsonArray("recordings").add(r);
                mix(r);
                notify(key(me), me, "PROCESSED", ": your recording is ready", s(r, "recordingId"));
                return ok("recording", rec(r, me));
            case "UpdateRecording":
                c = q.getAsJsonObject("recording");
                r = mine(recording(s(c, s(c, "recordingId") != null ? "recordingId" : "_id")), me);
                for (String k : c.keySet()) {
                    if (!k.matches("_id|recordingId|ownerId|owner|owner2|song|viewCounter|noComment|noLike|\\$.*")) {
                        r.add(k, c.get(k));
                    }
                }
                mix(r);
                return ok("message", "The recording was updated");
            case "UpdateRecordingInformation":
                r = mine(recording(s(q, "recordingId")), me);
                r.addProperty("message", s(q, "message"));
                r.addProperty("privacyLevel", s(q, "privacyLevel"));
                return ok();
            case "DeleteRecording":
                db.getAsJsonArray("recordings").remove(mine(recording(s(q, "recordingId")), me));
                return ok();
            case "CreateVideo":
                r = mine(recording(s(q, "recordingId")), me);
                // No renderer here: the video is the recording's own, or the sample one.
                r.addProperty("mixedRecordingVideoUrl", s(r, "onlineVideoUrl") != null ? s(r, "onlineVideoUrl") : base + "/files/video.mp4");
                firebase("zalrirex/recordings/" + s(r, "_id") + "/createVideo",
                        obj("status", "CREATED", "message", "The video is ready", "mp4", s(r, "mixedRecordingVideoUrl"), "dateTime", now()));
                return ok("message", "Creating the video");
            case "IncreaseViewCounter":
            case "IncreaseSimpleViewCounter":
                r = recording(s(q, "recordingId"));
                r.addProperty("viewCounter", n(r, "viewCounter") + 1);
                field(r, "$views").add(arr(new JsonPrimitive(now()), new JsonPrimitive(1)));
                if (s(me, "facebookId") != null) {
                    toOwner("userViews", r, me);
                }
                return ok("viewCounter", n(r, "viewCounter"));

            // Users and accounts
            case "ConnectUsingFacebook":
            case "ConnectUsingGoogle":
            case "ConnectUsingZalo":
            case "ConnectUsingAccountKit":
                String token = s(q, "accessToken") != null ? s(q, "accessToken") : s(q, "idToken") != null ? s(q, "idToken") : s(q, "oauthCode");
                if (token == null || token.isEmpty()) {
                    throw new Fail(401, "Sign-in failed");
                }
                JsonObject account = find("users", "$token", token);
                if (account == null) {
                    account = s(me, "facebookId") == null ? me : guest(null);
                    account.addProperty("facebookId", String.valueOf(id()));
                    account.addProperty("jid", s(account, "facebookId") + "@chat.example");
                    account.addProperty("password", UUID.randomUUID().toString());
                    account.addProperty("$token", token);
                    account.addProperty("authenticationMethod", name.substring(12).toUpperCase(Locale.ROOT));
                    account.addProperty("isFirstLogin", true);
                }
                // Related: the other accounts that this device is or was linked to.
                JsonObject signedIn = account;
                JsonArray related = new JsonArray();
                filter("users", x -> x != signedIn && s(x, "facebookId") != null && (eq(s(q, "userId"), s(x, "userId"))
                        || field(x, "$devices").contains(new JsonPrimitive(String.valueOf(s(q, "userId"))))))
                        .forEach(x -> related.add(self(x)));
                link(account, s(q, "userId"));
                c = ok("user", self(account), "relatedUsers", related);
                account.addProperty("isFirstLogin", false);
                return c;
            case "DisconnectUsingFacebook":
                if (s(q, "facebookId") != null && s(q, "facebookId").equals(s(me, "facebookId"))) {
                    me.remove("userId");
                }
                return ok();
            case "GetAccountInfo":
                return ok("accountType", me.get("accountType"), "expiredDate", me.get("expiredDate"),
                        "totalIcoin", n(me, "totalIcoin"), "user", self(me));
            case "UpdateAccountInfo":
                for (String k : new String[]{"name", "profileImageLink", "gender", "signature"}) {
                    if (s(q, k) != null) {
                        me.addProperty(k, s(q, k));
                    }
                }
                me.add("setting", obj("showLocation", q.get("showLocation")));
                return ok();
            case "UpdateAccountKitInfo":
                c = q.has("user") && q.get("user").isJsonObject() ? q.getAsJsonObject("user") : new JsonObject();
                for (String k : new String[]{"name", "email", "gender", "phoneNumber", "profileImageLink", "signature", "age"}) {
                    if (c.has(k) && !c.get(k).isJsonNull()) {
                        me.add(k, c.get(k));
                    }
                }
                return ok();
            case "SetReferralCode":
                r = find("users", "uid", s(q, "referralCode"));
                if (r == null || r == me) {
                    throw new Fail(404, "Unknown referral code");
                }
                if (me.has("$referredBy")) {
                    throw new Fail(417, "A referral code is already set");
                }
                me.addProperty("$referredBy", key(r));
                return ok("message", "Referral code saved");
            case "GetAllAvatarFrames":
                return ok("frames", db.get("frames"));
            case "SetAvatarFrame":
                if (s(q, "frameUrl") != null && find("frames", "url", s(q, "frameUrl")) == null) {
                    throw new Fail(404, "Unknown frame");
                }
                me.addProperty("frameUrl", s(q, "frameUrl"));
                return ok();
            case "TopUsers":
                return users(sort(list("users"), n(q, "type") == 1 ? "level" : "totalScore"), me, q);
            case "SearchUsers":
                return users(filter("users", matches(q, "name")), me, q);
            case "GetSuggestedUsers":
                return users(sort(filter("users", u -> u != me && !following(me, u)), "level"), me, q);
            case "GetNearbyUsers":
                List<JsonObject> near = filter("users", u -> u != me && u.has("$latitude"));
                for (JsonObject u : near) {
                    u.addProperty("distance", me.has("$latitude") ? Math.hypot(d(u, "$latitude") - d(me, "$latitude"),
                            (d(u, "$longitude") - d(me, "$longitude")) * Math.cos(Math.toRadians(d(me, "$latitude")))) * 111200 : 0);
                }
                near.sort(Comparator.comparingDouble(u -> d(u, "distance")));
                return users(near, me, q);
            case "GetFollowingUsers":
            case "GetFollowedUsers":
                JsonObject target = user(s(q, "facebookId")) != null ? user(s(q, "facebookId")) : me;
                return users(filter("users", u -> name.equals("GetFollowingUsers") ? following(target, u) : following(u, target)), me, q);
            case "UpdateLocation":
                me.add("$latitude", q.get("latitude"));
                me.add("$longitude", q.get("longitude"));
                return ok();

            // Social
            case "AddFriend":
            case "RemoveFriend":
                r = user(s(q, "toFacebookId"));
                if (r == null) {
                    throw new Fail(404, "No such user");
                }
                JsonArray follows = field(me, "$following");
                follows.remove(new JsonPrimitive(key(r)));
                if (name.equals("AddFriend")) {
                    follows.add(key(r));
                    notify(key(r), me, "NEWFRIEND", " follows you", key(me));
                }
                return ok("status", name.equals("AddFriend") ? "FRIEND" : "OK");
            case "BlockNick":
            case "UnblockNick":
                String nick = s(q, name.equals("BlockNick") ? "blockedUserId" : "unblockedUserId");
                field(me, "$blocked").remove(new JsonPrimitive(String.valueOf(nick)));
                if (name.equals("BlockNick")) {
                    field(me, "$blocked").add(nick);
                }
                return ok("message", name.equals("BlockNick") ? "Blocked" : "Unblocked");
            case "SendLike":
                r = recording(s(q, "recordingId"));
                if (!field(r, "$likes").contains(new JsonPrimitive(key(me)))) {
                    field(r, "$likes").add(key(me));
                    notify(s(r, "ownerId"), me, "NEWLIKE", " liked your recording", s(r, "recordingId"));
                    toOwner("userLikes", r, me);
                }
                firebase("zalrirex/recordingLikes/" + s(r, "_id") + "/" + key(me),
                        obj("userName", s(me, "name"), "userProfile", s(me, "profileImageLink"), "dateTime", now()));
                firebase("zalrirex/recordings/" + s(r, "_id") + "/likeCounter", new JsonPrimitive(field(r, "$likes").size()));
                return ok("likeCounter", field(r, "$likes").size());
            case "SendComment":
                if (s(q, "commentContent") == null || s(q, "commentContent").trim().isEmpty()) {
                    return ok("status", "FAILED", "message", "The comment is empty");
                }
                r = recording(s(q, "recordingId"));
                r.addProperty("noComment", n(r, "noComment") + 1);
                String parent = s(q, "level1CommentId");
                FirebaseDatabase.getInstance().getReference("zalrirex/recordingComments/" + s(r, "_id")
                        + (parent == null ? "" : "/" + parent + "/childs")).push().setValue(plain(obj("userId", key(me),
                        "userName", s(me, "name"), "userProfile", s(me, "profileImageLink"), "message", s(q, "commentContent"),
                        "dateTime", now(), "parentCommentId", parent == null ? "" : parent)));
                firebase("zalrirex/recordings/" + s(r, "_id") + "/commentCounter", new JsonPrimitive(n(r, "noComment")));
                notify(s(r, "ownerId"), me, "NEWCOMMENT", ": " + s(q, "commentContent"), s(r, "recordingId"));
                toOwner("userComments", r, me, "message", s(q, "commentContent"), "parentCommentId", parent == null ? "" : parent);
                return ok("commentCounter", n(r, "noComment"));
            case "UpdateContacts":
                me.add("$contacts", q.get("contacts"));
                return ok();
            case "UpdateFacebookFriendRelationships":
                me.add("$facebookFriends", q.get("friendList"));
                return ok();
            case "GetNotifications":
                List<JsonObject> notes = filter("notifications", x -> is(me, s(x, "$to")));
                return page("notifications", sort(notes, "addTime").stream().map(Backend::strip).collect(Collectors.toList()), q);
            case "StoreGcmId":
                me.addProperty("$registrationId", s(q, "registrationId"));
                return ok();
            case "GetAllGifts":
                return ok("gifts", db.get("gifts"));
            case "SendGiftInRecording":
                r = recording(s(q, "recordingId"));
                c = gift(s(q, "giftId"));
                long items = Math.max(1, n(q, "noItem"));
                long cost = n(c, "buyPrice") * items;
                if (n(me, "totalIcoin") < cost) {
                    return ok("status", "NOTENOUGH", "message", "Not enough coins");
                }
                coins(me, -cost, "Sent " + items + " " + s(c, "name"));
                JsonObject to = user(s(q, "toFacebookId")) != null ? user(s(q, "toFacebookId")) : user(s(r, "ownerId"));
                JsonObject owned = to.has("$gifts") ? to.getAsJsonObject("$gifts") : new JsonObject();
                owned.addProperty(s(c, "id"), n(owned, s(c, "id")) + items);
                to.add("$gifts", owned);
                r.addProperty("giftScore", n(r, "giftScore") + cost);
                String path = "zalrirex/recordingGifts/" + s(r, "_id");
                JsonObject tree = r.has("$giftTree") ? r.getAsJsonObject("$giftTree") : obj("totalGift", 0, "totalScore", 0, "users", new JsonObject());
                JsonObject giver = tree.getAsJsonObject("users").has(key(me)) ? tree.getAsJsonObject("users").getAsJsonObject(key(me))
                        : obj("totalGift", 0, "totalScore", 0, "gifts", new JsonObject());
                JsonObject node = giver.getAsJsonObject("gifts").has(s(c, "id")) ? giver.getAsJsonObject("gifts").getAsJsonObject(s(c, "id"))
                        : obj("name", s(c, "name"), "url", s(c, "url"), "noItem", 0, "totalScore", 0);
                for (JsonObject o : new JsonObject[]{tree, giver}) {
                    o.addProperty("totalGift", n(o, "totalGift") + items);
                    o.addProperty("totalScore", n(o, "totalScore") + cost);
                }
                node.addProperty("noItem", n(node, "noItem") + items);
                node.addProperty("totalScore", n(node, "totalScore") + cost);
                node.addProperty("addTime", now());
                node.addProperty("relativeTime", n(q, "relativeTime"));
                giver.addProperty("userName", s(me, "name"));
                giver.addProperty("userProfile", s(me, "profileImageLink"));
                giver.getAsJsonObject("gifts").add(s(c, "id"), node);
                tree.getAsJsonObject("users").add(key(me), giver);
                r.add("$giftTree", tree);
                firebase(path, tree);
                toOwner("userGifts", r, me, "giftId", s(c, "id"), "giftName", s(c, "name"), "giftUrl", s(c, "url"), "giftNoItem", items);
                return ok();
            case "GetAllUserGifts":
                JsonArray mineGifts = new JsonArray();
                JsonObject giftOwner = s(q, "facebookId") != null ? found(user(s(q, "facebookId")), "User") : me;
                JsonObject have = giftOwner.has("$gifts") ? giftOwner.getAsJsonObject("$gifts") : new JsonObject();
                for (String g : have.keySet()) {
                    if (n(have, g) > 0) {
                        JsonObject o = gift(g).deepCopy();
                        o.addProperty("noItem", n(have, g));
                        mineGifts.add(o);
                    }
                }
                return ok("gifts", mineGifts);
            case "SellGift":
                c = gift(s(q, "giftId"));
                long sold = Math.max(1, n(q, "noItem"));
                JsonObject held = me.has("$gifts") ? me.getAsJsonObject("$gifts") : new JsonObject();
                if (n(held, s(c, "id")) < sold) {
                    return ok("status", "NOTENOUGH", "message", "You don't have this gift");
                }
                held.addProperty(s(c, "id"), n(held, s(c, "id")) - sold);
                coins(me, n(c, "sellPrice") * sold, "Sold " + sold + " " + s(c, "name"));
                return ok("totalIcoin", n(me, "totalIcoin"), "message",
                        "You sold " + sold + " " + s(c, "name") + " for " + n(c, "sellPrice") * sold + " coins");

            // Contests
            case "GetContests":
                return ok("futureContests", contests(me, 1), "currentContest", contests(me, 0), "pastContests", contests(me, -1));
            case "GetContest":
                return ok("contest", contest(contest(s(q, "contestId")), me));
            case "JoinToContest":
                c = contest(s(q, "contestId"));
                if (when(c) < 0) {
                    return ok("status", "END", "message", "This contest has ended");
                }
                if (!field(c, "$members").contains(new JsonPrimitive(key(me)))) {
                    field(c, "$members").add(key(me));
                }
                return ok("status", when(c) > 0 ? "WAITFORSTART" : "JOIN", "message", "You joined " + s(c, "name"));
            case "GetRecordingsForContest":
                c = contest(s(q, "contestId"));
                JsonArray entries = field(c, "$recordings");
                r = put(recs(x -> entries.contains(new JsonPrimitive(s(x, "recordingId"))), me, "noLike", q), "myRecordings",
                        entries(recs(x -> entries.contains(new JsonPrimitive(s(x, "recordingId"))) && is(me, s(x, "ownerId")), me,
                                "recordingTime", new JsonObject()).getAsJsonArray("recordings"), c));
                entries(r.getAsJsonArray("recordings"), c);
                return r;
            case "MyRecordingsForContest":
                return ok("recordings", entries(recs(x -> is(me, s(x, "ownerId")), me, "recordingTime", new JsonObject())
                        .getAsJsonArray("recordings"), contest(s(q, "contestId"))));
            case "AddRecordingToContest":
            case "RemoveRecordingFromContest":
                c = contest(s(q, "contestId"));
                r = mine(recording(s(q, "recordingId")), me);
                field(c, "$recordings").remove(new JsonPrimitive(s(r, "recordingId")));
                if (name.startsWith("Remove")) {
                    return ok("message", "The recording left " + s(c, "name"));
                }
                if (when(c) != 0 || !field(c, "$members").contains(new JsonPrimitive(key(me)))) {
                    throw new Fail(417, "Join the contest while it is open first");
                }
                field(c, "$recordings").add(s(r, "recordingId"));
                return ok("message", "The recording joined " + s(c, "name"));

            // Coins, VIP and payments
            case "GetIcoinHistory":
                return ok("history", field(me, "$history"));
            case "BuyVip":
                long days = n(q, "dayToExtend");
                long price = days * n(db, "vipDayPrice");
                if (days <= 0) {
                    throw new Fail(400, "Invalid number of days");
                }
                String status = "NOTENOUGHICOIN";
                if (n(me, "totalIcoin") >= price) {
                    coins(me, -price, "VIP for " + days + " days");
                    long from = me.has("$vipUntil") ? Math.max(now(), n(me, "$vipUntil")) : now();
                    me.addProperty("$vipUntil", from + days * DAY);
                    me.addProperty("expiredDate", date(from + days * DAY));
                    me.addProperty("accountType", "VIP");
                    status = "OK";
                }
                return ok("status", status, "message", status.equals("OK") ? "You are VIP now" : "Not enough coins",
                        "accountType", me.get("accountType"), "expiredDate", me.get("expiredDate"), "totalIcoin", n(me, "totalIcoin"));
            case "BuyIAPProduct":
            case "SubcribeIAPVipAccount":
                throw new Fail(402, "The purchase could not be verified with Google Play");
            case "BankPayment":
            case "VisaPayment":
                throw new Fail(402, "Online payment is not available");
            case "CardPayment":
                if (String.valueOf(s(q, "pin")).trim().isEmpty()) {
                    return ok("status", "FAILED", "message", "Enter the card's code");
                }
                me.add("$card", q);
                return ok("status", "FAILED", "message", "The card was refused");
            case "CardPaymentStatus":
                c = me.has("$card") ? me.getAsJsonObject("$card") : new JsonObject();
                return ok("status", "READY", "lastCardId", s(c, "cardId"), "lastPin", s(c, "pin"), "lastSerial", s(c, "serial"));
            case "GetSmsSyntax":
                c = db.getAsJsonObject("smsSyntax").deepCopy();
                for (String k : new String[]{"mobiSyntax", "vinaSyntax", "viettelSyntax"}) {
                    c.addProperty(k, s(c, k).replace("[USER]", key(me)));
                }
                return put(c, "status", new JsonPrimitive("OK"));
            case "ChargeOtp":
                if (String.valueOf(s(q, "msisdn")).matches("0\\d{9}")) {
                    return ok("errorCode", "00", "errorMessage", "The code was sent to " + s(q, "msisdn"), "transId", String.valueOf(id()),
                            "requestId", String.valueOf(id()));
                }
                return ok("errorCode", "01", "errorMessage", "Not a mobile number: " + s(q, "msisdn"));
            case "ChargeOtpConfirm":
                return ok("errorCode", "01", "errorMessage", "The mobile payment was refused", "transId", s(q, "transId"),
                        "requestId", s(q, "requestId"), "totalIcoin", String.valueOf(n(me, "totalIcoin")));

            // Chat
            case "GetChatRooms":
                return ok("chatRooms", db.get("chatRooms"));
            case "PushNotification":
                if (user(s(q, "toFacebookId")) == null) {
                    throw new Fail(404, "No such user");
                }
                notify(s(q, "toFacebookId"), me, "NEWMESSAGE", ": " + s(q, "content"), s(q, "targetObjectId"));
                return ok();

            // Device, apps and versions
            case "GetRecordingConfigure":
                c = find("devices", "model", s(q, "model")) != null ? find("devices", "model", s(q, "model")) : find("devices", "model", "default");
                return ok("model", s(q, "model"), "timeInterval", c.get("timeInterval"), "rate", c.get("rate"));
            case "GetAndroidLatency":
                me.add("$latency", q);
                c = find("devices", "model", s(q, "model")) != null ? find("devices", "model", s(q, "model")) : find("devices", "model", "default");
                return ok("latencyPlug", c.get("latencyPlug"), "latencyDefault", c.get("latencyDefault"));
            case "GetBackgroundUrls":
                return ok("urls", db.get("backgrounds"));
            case "GetLastestVersion":
                c = ok();
                for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("version").entrySet()) {
                    c.add(e.getKey(), e.getValue());
                }
                // A store version newer than the one the app sends is offered, or forced.
                if (newer(s(c, "versionName"), s(q, "version"))) {
                    c.addProperty("status", c.get("force").getAsBoolean() ? "FORCEUPDATE" : "UPDATE");
                    c.addProperty("message", "Version " + s(c, "versionName") + " is out: please update the app.");
                }
                return c;
            case "GetHotApps":
            case "GetOtherApps":
                JsonArray excluded = q.has("exclusions") && q.get("exclusions").isJsonArray() ? q.getAsJsonArray("exclusions") : new JsonArray();
                return ok("apps", filter("apps", a -> !excluded.contains(a.get("bundleId"))));
            case "CheckPairingCode":
                if (s(q, "pairingCode") == null || s(q, "pairingCode").isEmpty()) {
                    if (!me.has("$pairingCode")) {
                        me.addProperty("$pairingCode", String.valueOf(100000 + id() % 900000));
                    }
                    return ok("pairingCode", s(me, "$pairingCode"));
                }
                r = find("users", "$pairingCode", s(q, "pairingCode"));
                if (r == null) {
                    throw new Fail(404, "Unknown pairing code");
                }
                return ok("pairingCode", s(q, "pairingCode"), "user", pub(r, me));
            default:
                throw new Fail(404, "Unknown method " + name);
        }
    }

    /** Whether dotted version a is after b ("1.10" after "1.9"); a missing b is the oldest. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null || b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? Integer.parseInt(x[i]) : 0, v = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (u != v) {
                return u > v;
            }
        }
        return false;
    }

    /** The outside web services that the app reaches under the same base URL. */
    private static JsonElement outside(String path, Map<String, String> q) {
        switch (path) {
            // The part, key and type query parameters are ignored here, while the YouTube Data API
            // requires part and a key or OAuth credential on search and videos calls; an unknown
            // path answers 404 with this store's FAILED body, not YouTube's error object.
            case "/youtube/v3/search":
                String related = q.get("relatedToVideoId");
                List<JsonObject> found = related != null
                        ? sort(filter("songs", x -> !related.equals(s(x, "videoId"))), "counter")
                        : filter("songs", matches(obj("keyword", q.get("q")), "songName", "singerName"));
                // pageToken and the nextPageToken this stub returns are decimal offsets into the
                // matching songs, whereas YouTube hands out opaque token strings, so only tokens
                // from this stub page correctly here. For example, with 7 matches and maxResults
                // 5, the first page gives items 0 to 4 and token "5", and the next request gives
                // items 5 and 6 and no token.
                int from = q.get("pageToken") == null ? 0 : Integer.parseInt(q.get("pageToken"));
                int to = Math.min(found.size(), from + (q.get("maxResults") == null ? 5 : Integer.parseInt(q.get("maxResults"))));
                JsonArray items = new JsonArray();
                for (JsonObject x : found.subList(Math.min(from, to), to)) {
                    JsonObject thumb = obj("url", s(x, "thumbnailUrl"));
                    // Each item lacks the kind "youtube#searchResult" and the etag that YouTube
                    // puts on search results, and the response has no kind, etag or pageInfo. The
                    // same thumbnail object is used for both the default and high sizes.
                    items.add(obj("id", obj("kind", "youtube#video", "videoId", s(x, "videoId")), "snippet", obj("title", s(x, "songName"),
                            "description", s(x, "singerName"), "channelTitle", s(x, "singerName"), "thumbnails", obj("default", thumb, "high", thumb))));
                }
                return obj("nextPageToken", to < found.size() ? String.valueOf(to) : null, "items", items);
            case "/youtube/v3/videos":
                List<String> ids = java.util.Arrays.asList(String.valueOf(q.get("id")).split(","));
                JsonArray videos = new JsonArray();
                for (JsonObject x : filter("songs", x -> ids.contains(s(x, "videoId")))) {
                    long plays = Long.parseLong(s(x, "viewCounter"));
                    // Unlike YouTube, which sends viewCount, likeCount and the other statistics as
                    // JSON strings, this stub sends them as numbers. Its commentCount is the
                    // number of this store's visible recordings of the song, not a count of
                    // comments, and its etag is built from the song's store id.
                    videos.add(obj("id", s(x, "videoId"), "etag", "song-" + s(x, "_id"), "snippet", obj("channelTitle", s(x, "singerName")),
                            "statistics", obj("viewCount", plays, "likeCount", n(x, "likeCounter"), "dislikeCount", n(x, "dislikeCounter"),
                                    "commentCount", recs(r -> s(x, "_id").equals(s(r, "songId")), null, "recordingTime", new JsonObject())
                                            .getAsJsonArray("recordings").size())));
                }
                return obj("kind", "youtube#videoListResponse", "items", videos);
            case "/complete/search":
                JsonArray words = new JsonArray();
                for (JsonObject x : filter("songs", matches(obj("keyword", q.get("q")), "songName", "singerName"))) {
                    words.add(s(x, "songName"));
                }
                return arr(new JsonPrimitive(String.valueOf(q.get("q"))), words);
            case "/mobile.php":
                int limit = q.get("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(q.get("limit"));
                if ("academy".equals(q.get("route"))) {
                    return GSON.toJsonTree(list("academy").stream().limit(limit).collect(Collectors.toList()));
                }
                return obj("products", GSON.toJsonTree(list("products").stream().limit(limit).collect(Collectors.toList())));
            default:
                throw new Fail(404, "Unknown path " + path);
        }
    }

    // ---- store ----

    private static List<JsonObject> list(String name) {
        return StreamSupport.stream(db.getAsJsonArray(name).spliterator(), false)
                .map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private static List<JsonObject> filter(String name, Predicate<JsonObject> test) {
        return list(name).stream().filter(test).collect(Collectors.toList());
    }

    private static JsonObject find(String name, String key, String value) {
        return value == null ? null : list(name).stream().filter(o -> value.equals(s(o, key))).findFirst().orElse(null);
    }

    private static <T> T found(T o, String what) {
        if (o == null) {
            throw new Fail(404, what + " not found");
        }
        return o;
    }

    private static JsonObject song(String id) {
        return found(find("songs", "_id", id), "Song");
    }

    private static JsonObject recording(String id) {
        return found(find("recordings", "recordingId", id) != null ? find("recordings", "recordingId", id)
                : find("recordings", "_id", id), "Recording");
    }

    private static JsonObject contest(String id) {
        return found(find("contests", "contestId", id), "Contest");
    }

    private static JsonObject gift(String id) {
        return found(find("gifts", "id", id), "Gift");
    }

    private static JsonObject lyric(String key) {
        for (JsonObject song : list("songs")) {
            for (JsonElement l : song.getAsJsonArray("lyrics")) {
                if (String.valueOf(key).equals(s(l.getAsJsonObject(), "key"))) {
                    return l.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "Lyric not found");
    }

    /** The user with this facebookId or device userId. */
    private static JsonObject user(String id) {
        return find("users", "facebookId", id) != null ? find("users", "facebookId", id) : find("users", "userId", id);
    }

    /** The caller: by userId (the device's, or a facebook id), else by facebook id, else a new guest. */
    private static JsonObject me(JsonObject q) {
        JsonObject byFacebookId = find("users", "facebookId", s(q, "facebookId") != null ? s(q, "facebookId") : s(q, "fromFacebookId"));
        if (byFacebookId != null && s(q, "password") != null && !s(q, "password").equals(s(byFacebookId, "password"))) {
            throw new Fail(401, "Wrong account or password");
        }
        JsonObject u = user(s(q, "userId")) != null ? user(s(q, "userId")) : byFacebookId;
        if (u == null && s(q, "userId") == null) {
            throw new Fail(401, "Unknown user");
        }
        return u != null ? u : guest(s(q, "userId"));
    }

    private static JsonObject guest(String userId) {
        JsonObject u = obj("userId", userId, "name", "Singer " + (n(db, "nextId") + 1), "uid", id(), "level", 1, "totalScore", 0,
                "totalIcoin", 0, "accountType", "NORMAL", "type", 1, "levelColor", "#9E9E9E");
        db.getAsJsonArray("users").add(u);
        return u;
    }

    /** The device's userId now names this account: a guest on the device is dropped, an account unlinked. */
    private static void link(JsonObject account, String userId) {
        for (JsonObject u : filter("users", x -> x != account && eq(userId, s(x, "userId")))) {
            if (s(u, "facebookId") == null) {
                db.getAsJsonArray("users").remove(u);
            } else {
                u.remove("userId");
            }
        }
        account.addProperty("userId", userId);
        if (userId != null && !field(account, "$devices").contains(new JsonPrimitive(userId))) {
            field(account, "$devices").add(userId);
        }
    }

    private static String key(JsonObject u) {
        return s(u, "facebookId") != null ? s(u, "facebookId") : s(u, "userId");
    }

    private static boolean is(JsonObject u, String id) {
        return u != null && id != null && (id.equals(s(u, "facebookId")) || id.equals(s(u, "userId")));
    }

    private static boolean following(JsonObject who, JsonObject u) {
        return field(who, "$following").contains(new JsonPrimitive(String.valueOf(key(u))));
    }

    private static JsonObject mine(JsonObject r, JsonObject me) {
        if (!is(me, s(r, "ownerId"))) {
            throw new Fail(403, "This recording is not yours");
        }
        return r;
    }

    private static long id() {
        db.addProperty("nextId", n(db, "nextId") + 1);
        return n(db, "nextId");
    }

    private static void coins(JsonObject u, long change, String message) {
        long old = n(u, "totalIcoin");
        u.addProperty("totalIcoin", old + change);
        field(u, "$history").add(obj("addTime", date(now()), "oldIcoin", old, "newIcoin", old + change, "changedIcoin", change,
                "message", message, "type", change < 0 ? "SPEND" : "CREDIT"));
    }

    private static void notify(String to, JsonObject from, String type, String text, String target) {
        if (to != null && !is(from, to)) {
            db.getAsJsonArray("notifications").add(obj("notificationId", "n" + id(), "$to", to, "message", s(from, "name") + text,
                    "addTime", date(now()), "type", type, "typeThumbnail", s(from, "profileImageLink"),
                    "thumbnailUrl", s(from, "profileImageLink"), "frameUrl", s(from, "frameUrl"), "targetObjectId", target));
        }
    }

    /** What another user did to a recording, under zalrirex/<kind>/<owner> where the owner's notification screens read it. */
    private static void toOwner(String kind, JsonObject r, JsonObject me, Object... kv) {
        if (s(r, "ownerId") != null && !is(me, s(r, "ownerId"))) {
            JsonObject note = obj("recordingId", s(r, "recordingId"), "recordingName", s(find("songs", "_id", s(r, "songId")), "songName"),
                    "userId", key(me), "userName", s(me, "name"), "userProfile", s(me, "profileImageLink"), "frameUrl", s(me, "frameUrl"),
                    "dateTime", now());
            obj(kv).entrySet().forEach(e -> note.add(e.getKey(), e.getValue()));
            FirebaseDatabase.getInstance().getReference("zalrirex/" + kind + "/" + s(r, "ownerId")).push().setValue(plain(note));
        }
    }

    /** There is no mixer here: the uploaded vocal or mix is the result, and Firebase hears MIXED. */
    private static void mix(JsonObject r) {
        String audio = s(r, "onlineMp3Recording") != null ? s(r, "onlineMp3Recording") : s(r, "onlineVocalUrl");
        r.addProperty("onlineMp3Recording", audio);
        r.addProperty("onlineRecordingUrl", audio);
        r.addProperty("statusOfProcessing", 4);
        r.addProperty("status", 4);
        firebase("zalrirex/recordings/" + s(r, "_id") + "/process", obj("status", "MIXED", "message", "The recording is ready", "dateTime", now()));
    }

    // ---- views ----

    private static JsonObject recs(Predicate<JsonObject> test, JsonObject me, String order, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : list("recordings")) {
            JsonObject owner = user(s(r, "ownerId"));
            boolean visible = "PUBLIC".equals(s(r, "privacyLevel")) || is(me, s(r, "ownerId"));
            if (visible && test.test(r) && (me == null || owner == null || !field(me, "$blocked").contains(new JsonPrimitive(key(owner))))) {
                out.add(rec(r, me));
            }
        }
        return page("recordings", sort(out, order), q);
    }

    private static JsonObject rec(JsonObject r, JsonObject me) {
        JsonObject o = strip(r);
        JsonObject owner = user(s(r, "ownerId"));
        o.add("owner", owner == null ? new JsonObject() : pub(owner, me));
        if (user(s(r, "$owner2")) != null) {
            o.add("owner2", pub(user(s(r, "$owner2")), me));
        }
        JsonObject song = find("songs", "_id", s(r, "songId"));
        o.add("song", song != null ? song : o.get("song") instanceof JsonObject ? o.get("song") : new JsonObject());
        o.addProperty("noLike", field(r, "$likes").size());
        o.addProperty("isLiked", me != null && field(r, "$likes").contains(new JsonPrimitive(String.valueOf(key(me)))));
        o.addProperty("featCounter", filter("recordings", x -> s(r, "recordingId").equals(s(x, "originalRecording"))).size());
        return o;
    }

    private static JsonObject pub(JsonObject u, JsonObject me) {
        JsonObject o = self(u);
        o.remove("password");
        o.remove("totalIcoin");
        o.addProperty("friendStatus", me != null && field(me, "$blocked").contains(new JsonPrimitive(String.valueOf(key(u)))) ? "BLOCKED"
                : me != null && following(me, u) ? "FRIEND" : "NOTFRIEND");
        return o;
    }

    private static JsonObject self(JsonObject u) {
        JsonObject o = strip(u);
        o.addProperty("followingNo", field(u, "$following").size());
        o.addProperty("followedNo", filter("users", x -> following(x, u)).size());
        o.addProperty("isFirstLogin", u.has("isFirstLogin") ? u.get("isFirstLogin").getAsBoolean() : s(u, "facebookId") == null);
        o.addProperty("isFirstRegisterPhoneNumber", s(u, "phoneNumber") == null);
        return o;
    }

    private static JsonObject users(List<JsonObject> found, JsonObject me, JsonObject q) {
        return page("users", found.stream().filter(u -> s(u, "facebookId") != null).map(u -> pub(u, me)).collect(Collectors.toList()), q);
    }

    private static JsonArray contests(JsonObject me, int when) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("contests")) {
            if (when(c) == when) {
                out.add(contest(c, me));
            }
        }
        return out;
    }

    /** Recordings as a contest shows them: each with its score there (its likes) and whether it is entered. */
    private static JsonArray entries(JsonArray recordings, JsonObject c) {
        for (JsonElement e : recordings) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("score", n(o, "noLike"));
            o.addProperty("contestStatus", field(c, "$recordings").contains(new JsonPrimitive(s(o, "recordingId"))) ? "ADDED" : "NEW");
        }
        return recordings;
    }

    /** 1 before the start, 0 while open, -1 after the end. */
    private static int when(JsonObject c) {
        return now() < n(c, "$start") ? 1 : now() <= n(c, "$end") ? 0 : -1;
    }

    private static JsonObject contest(JsonObject c, JsonObject me) {
        JsonObject o = strip(c);
        boolean joined = field(c, "$members").contains(new JsonPrimitive(String.valueOf(key(me))));
        o.addProperty("status", when(c) < 0 ? "END" : !joined ? "NEW" : when(c) > 0 ? "WAITFORSTART" : "JOIN");
        return o;
    }

    /** One page of items from the request's cursor (an offset); past the last item the page is empty and its cursor null. */
    private static JsonObject page(String field, List<JsonObject> items, JsonObject q) {
        int size = (int) n(db, "pageSize");
        int from = Math.min(items.size(), (int) n(q, "cursor"));
        int to = Math.min(items.size(), from + size);
        JsonArray out = new JsonArray();
        items.subList(from, to).forEach(out::add);
        return ok(field, out, "cursor", from < items.size() ? String.valueOf(to) : null);
    }

    private static List<JsonObject> sort(List<JsonObject> items, String key) {
        items.sort(Comparator.comparing((JsonObject o) -> o.has(key) && o.get(key).getAsJsonPrimitive().isNumber()
                ? String.format(Locale.ROOT, "%020d", n(o, key)) : String.valueOf(s(o, key))).reversed());
        return items;
    }

    private static Predicate<JsonObject> matches(JsonObject q, String... fields) {
        String word = (s(q, "keyword") != null ? s(q, "keyword") : s(q, "query") != null ? s(q, "query") : "").trim().toLowerCase(Locale.ROOT);
        return o -> {
            for (String f : fields) {
                if (String.valueOf(s(o, f)).toLowerCase(Locale.ROOT).contains(word)) {
                    return true;
                }
            }
            return false;
        };
    }

    // ---- JSON ----

    /** {"status":"OK","message":""} followed by the given key and value pairs. */
    private static JsonObject ok(Object... kv) {
        JsonObject o = obj("status", "OK", "message", "");
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static JsonObject put(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return o;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** A copy without the store's own "$" fields. */
    private static JsonObject strip(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().stream().filter(e -> !e.getKey().startsWith("$")).forEach(e -> c.add(e.getKey(), e.getValue().deepCopy()));
        return c;
    }

    private static JsonArray field(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) {
            o.add(name, new JsonArray());
        }
        return o.getAsJsonArray(name);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static long n(JsonObject o, String k) {
        String v = s(o, k);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    private static double d(JsonObject o, String k) {
        return s(o, k) == null ? 0 : Double.parseDouble(s(o, k));
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    /** The app's date form: yyyy-MM-dd'T'HH:mm:ss in UTC. */
    private static String date(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    private static void firebase(String path, JsonElement value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(plain(value));
    }

    /** JSON as the plain maps, Longs, Doubles, Strings and Booleans that Firebase stores. */
    private static Object plain(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), plain(x.getValue())));
            return m;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double v = e.getAsDouble();
            return v == Math.rint(v) ? (Object) (long) v : (Object) v;
        }
        return e.isJsonPrimitive() ? (e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString()) : null;
    }

    // ---- HTTP ----

    /** Stores the "uploadedfile" part of a multipart body and answers its URL. */
    private static String upload(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"uploadedfile\"");
        if (part < 0) {
            throw new Fail(400, "No uploadedfile part");
        }
        int nameAt = text.indexOf("filename=\"", part) + 10;
        String name = text.substring(nameAt, text.indexOf('"', nameAt)).replaceAll("[^A-Za-z0-9._-]", "_");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n--" + boundary.replace("\"", ""), start);
        String stored = id() + "-" + name;
        files.put(stored, java.util.Arrays.copyOfRange(body, start, end));
        return base + "/files/" + stored;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    m.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new Fail(400, e.toString());
                }
            }
        }
        return m;
    }

    private static String mime(String name) {
        return name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".m4a") ? "audio/mp4" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
    }

    /** The MPEG audio frames of an mp3, past its ID3 tag and its Info frame, times times over. */
    private static byte[] loopMp3(byte[] mp3, int times) {
        int start = 10 + ((mp3[6] & 0x7f) << 21 | (mp3[7] & 0x7f) << 14 | (mp3[8] & 0x7f) << 7 | mp3[9] & 0x7f);
        boolean mpeg1 = (mp3[start + 1] & 0x18) == 0x18;
        int kbps = (mpeg1 ? new int[]{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}
                : new int[]{0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160})[(mp3[start + 2] & 0xf0) >> 4];
        int hz = new int[]{44100, 48000, 32000}[(mp3[start + 2] & 0x0c) >> 2] / (mpeg1 ? 1 : (mp3[start + 1] & 0x18) == 0x10 ? 2 : 4);
        start += (mpeg1 ? 144 : 72) * kbps * 1000 / hz + ((mp3[start + 2] & 0x02) >> 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < times; i++) {
            out.write(mp3, start, mp3.length - start);
        }
        return out.toByteArray();
    }

    /** Each track of an mp4 appended to itself, times times over. */
    private static byte[] loopMp4(byte[] mp4, int times) {
        try {
            Movie sample = MovieCreator.build(new MemoryDataSourceImpl(mp4));
            Movie movie = new Movie();
            for (Track track : sample.getTracks()) {
                Track[] copies = new Track[times];
                java.util.Arrays.fill(copies, track);
                movie.addTrack(new AppendTrack(copies));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new DefaultMp4Builder().build(movie).writeContainer(Channels.newChannel(out));
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] resource(String name) {
        InputStream in = Backend.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new Fail(404, "No file " + name);
        }
        try {
            return read(in);
        } catch (IOException e) {
            throw new Fail(500, e.toString());
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int len; (len = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toByteArray();
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
