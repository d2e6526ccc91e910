package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubServer): the content the backend writes itself and no
 * user makes, held from its start as the backend's data (reference.json): the bulletins
 * (Bulletin/List answers those the signed-in user has not marked seen with Bulletin/Seen), the FAQ
 * categories and their questions (FAQ/CategoryList, QuestionList/{categoryId}) and the SMS
 * templates with the keys each may use (SMSTemplate/GetAll, GetAllKeys/{key}; Manage changes them).
 */
final class Content {
    /** user id -> the bulletins they marked seen. */
    private final Map<String, Set<Integer>> seen = new HashMap<>();

    /** Puts the backend's bulletins, FAQ and SMS templates where their list actions read them. */
    static void seed(StubServer server) {
        for (JsonElement b : Reference.list("bulletins")) server.add("Bulletin", "", b.getAsJsonObject());
        for (JsonElement e : Reference.list("faq")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray questions = (JsonArray) c.remove("questions");
            int id = server.add("FAQ", "category", c);
            for (JsonElement q : questions) {
                q.getAsJsonObject().addProperty("categoryId", id);
                server.add("FAQ", "question", q.getAsJsonObject());
            }
        }
        for (JsonElement e : Reference.list("smsTemplates")) {
            JsonObject t = e.getAsJsonObject();
            JsonArray keys = (JsonArray) t.remove("keys");
            server.add("SMSTemplate", "", t);
            for (JsonElement k : keys) {
                JsonObject key = new JsonObject();
                key.add("key", t.get("key"));
                key.add("title", k);
                server.add("SMSTemplate", "key", key);
            }
        }
    }

    /** Bulletin/List and Seen for the user userId, or null for other actions. */
    JsonElement answer(StubServer server, Routes.Route route, JsonObject body, String userId) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        if (!path.equals("bulletin/seen") && !path.equals("bulletin/list")) return null;
        Set<Integer> mine = seen.computeIfAbsent(String.valueOf(userId), k -> new HashSet<>());
        if (path.equals("bulletin/seen")) {
            JsonElement ids = body.get("ids");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) mine.add(id.getAsInt());
            return new JsonObject();
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : server.store("bulletin", "").values()) {
            if (!mine.contains(b.get("id").getAsInt())) out.add(b.deepCopy());
        }
        return out;
    }
}
