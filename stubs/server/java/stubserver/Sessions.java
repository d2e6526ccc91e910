package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubServer): the users' sessions and what the start answer
 * says to each user. Each login (connect/C-Token, grant password) begins a session of that user;
 * a refresh keeps it; Client/Start gives it the device the app sends (its name, OS and version).
 * UserProfile/GetActiveSessions lists the caller's sessions, marking the caller's own;
 * RemoveActiveSessions/{sessionId} ends one, and its tokens stop working. Client/Start answers the
 * start settings with the user's own invite code (userInviteCode, one per user) and the plans and
 * their features (reference.json featurePlans) for a member of an apartment; a user with no
 * apartment yet gets no plans (null), unless the settings hold plans of their own. Its newUpdate
 * and forceUpdate compare the appVersion the app sends with the newest and the lowest supported
 * version (reference.json appVersions); the system property obrinix.release ("newest" or
 * "newest,lowestSupported") names other ones for a run.
 */
final class Sessions {
    private static final class Session {
        final String id;
        final String userId;
        final String created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
        final Set<String> tokens = new HashSet<>();
        JsonObject device = new JsonObject();

        Session(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<Session> sessions = new ArrayList<>();
    /** user id -> their invite code. */
    private final Map<String, String> inviteCodes = new HashMap<>();
    /** The server's access and refresh tokens: an ended session's are taken out of them. */
    private final Collection<String> accessTokens, refreshTokens;

    Sessions(Collection<String> accessTokens, Collection<String> refreshTokens) {
        this.accessTokens = accessTokens;
        this.refreshTokens = refreshTokens;
    }

    /** A login of userId: a new session holding the tokens issued. */
    void begin(String userId, JsonObject tokens) {
        Session s = new Session(String.format(Locale.ROOT, "%08x", random.nextInt()), userId);
        s.device.addProperty("osFamily", "");
        s.tokens.add(tokens.get("access_token").getAsString());
        s.tokens.add(tokens.get("refresh_token").getAsString());
        sessions.add(s);
    }

    /** A refresh with refreshToken: its session holds the tokens issued for it. */
    void renew(String refreshToken, JsonObject tokens) {
        Session s = of(refreshToken);
        if (s == null) return;
        s.tokens.add(tokens.get("access_token").getAsString());
        s.tokens.add(tokens.get("refresh_token").getAsString());
    }

    private Session of(String token) {
        for (Session s : sessions) if (s.tokens.contains(token)) return s;
        return null;
    }

    /**
     * Client/Start, GetActiveSessions and RemoveActiveSessions for the caller (userId, signed in
     * with token), or null for other actions. start holds the start settings; member tells whether
     * the caller is a member of an apartment.
     */
    JsonElement answer(Routes.Route route, Map<String, String> vars, JsonObject body, String userId, String token,
                       JsonObject start, boolean member) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        Session mine = of(token);
        if (path.equals("client/start")) {
            if (mine != null) {
                String name = Funds.string(body, "deviceName");
                mine.device.addProperty("osFamily", (Funds.string(body, "os") + " " + Funds.string(body, "osVersion")).replace("null", "").trim());
                mine.device.addProperty("deviceBrand", name == null ? "" : name);
                mine.device.addProperty("deviceFamily", "");
                mine.device.addProperty("deviceModel", "");
            }
            JsonObject out = start.deepCopy();
            out.addProperty("userInviteCode", inviteCodes.computeIfAbsent(userId, u -> String.format(Locale.ROOT, "OBX-%05d", random.nextInt(100000))));
            if (!out.has("plans")) out.add("plans", member ? Reference.list("featurePlans") : JsonNull.INSTANCE);
            JsonObject versions = Reference.list("appVersions").get(0).getAsJsonObject();
            String[] release = System.getProperty("obrinix.release", "").split(",");
            String app = Funds.string(body, "appVersion");
            out.addProperty("newUpdate", older(app, release[0].isEmpty() ? Funds.string(versions, "newest") : release[0]));
            out.addProperty("forceUpdate", older(app, release.length > 1 ? release[1] : Funds.string(versions, "lowestSupported")));
            return out;
        }
        if (path.equals("userprofile/getactivesessions")) {
            JsonArray list = new JsonArray();
            for (Session s : sessions) {
                if (!s.userId.equals(userId)) continue;
                JsonObject o = s.device.deepCopy();
                o.addProperty("sessionId", s.id);
                o.addProperty("created", s.created);
                o.addProperty("isCurrent", s == mine);
                o.addProperty("ipAddress", InetAddress.getLoopbackAddress().getHostAddress());
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("value", list);
            return out;
        }
        if (path.equals("userprofile/removeactivesessions")) {
            String id = vars.isEmpty() ? "" : vars.values().iterator().next();
            for (Session s : new ArrayList<>(sessions)) {
                if (!s.id.equals(id) || !s.userId.equals(userId)) continue;
                accessTokens.removeAll(s.tokens);
                refreshTokens.removeAll(s.tokens);
                sessions.remove(s);
            }
            return new JsonObject();
        }
        return null;
    }

    /** Whether dotted version a is older than b; false when either is missing. */
    private static boolean older(String a, String b) {
        if (a == null || b == null) return false;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong("0" + x[i].replaceAll("\\D", "")) : 0;
            long q = i < y.length ? Long.parseLong("0" + y[i].replaceAll("\\D", "")) : 0;
            if (p != q) return p < q;
        }
        return false;
    }
}
