package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The in-app notifications behind {@link HubStub}'s notificationHub (service.NotificationHubService
 * talks to it): each user's notifications, kept in memory. Each hub method answers the caller
 * through the client method of the same name, in the envelope {succeeded, message[], value}:
 * GetAllNotifications a page of the notifications not deleted (filtered, sorted and paged as the
 * filter asks), SeenNotification and DeleteAllNotifications a success (DeleteAllNotifications to
 * every connection of the user). What the backend raises by itself for a user (a new
 * notification, an apartment's badge count) comes from what other members did, through
 * {@link Notices}; tests can also raise them, or delete one, through {@link HubStub#notify},
 * {@link HubStub#deleteNotification} and {@link HubStub#badge}.
 */
public final class NotificationHub {

    static final class Notification {
        final long id;
        final String title;
        final String body;
        final long created;
        final JsonObject objectAction;
        boolean seen;
        boolean deleted;

        Notification(long id, String title, String body, long created, JsonObject objectAction) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.created = created;
            this.objectAction = objectAction;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", title);
            o.addProperty("body", body);
            o.addProperty("creationDateTime", ConversationHub.dateTime(created));
            o.addProperty("isSeen", seen);
            o.addProperty("isDeleted", deleted);
            o.add("objectAction", objectAction.deepCopy());
            return o;
        }
    }

    private final HubStub hub;
    private final Map<String, List<Notification>> byUser = new HashMap<>();
    private long lastId;
    private long lastTime;

    NotificationHub(HubStub hub) {
        this.hub = hub;
    }

    // ---------------------------------------------------------------------------------------
    // Hub methods

    /** Runs hub method target for the caller; returns an error for the completion, or null. */
    synchronized String invoke(HubStub.Connection caller, String target, JsonArray args) {
        String me = caller.userId;
        switch (target) {
            case "GetAllNotifications":
                caller.call(target, ConversationHub.ok(page(me, args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject() : new JsonObject())));
                return null;
            case "SeenNotification": {
                List<Long> ids = new ArrayList<>();
                if (args.size() > 0 && args.get(0).isJsonArray()) {
                    for (JsonElement e : args.get(0).getAsJsonArray()) if (e.isJsonPrimitive()) ids.add(e.getAsLong());
                }
                for (Notification n : of(me)) if (ids.contains(n.id)) n.seen = true;
                caller.call(target, ConversationHub.ok((JsonElement) null));
                return null;
            }
            case "DeleteAllNotifications":
                for (Notification n : of(me)) n.deleted = true;
                send(me, target, ConversationHub.ok((JsonElement) null));
                return null;
            default:
                return "Unknown hub method '" + target + "'";
        }
    }

    /**
     * The user's notifications not deleted, as filter (Filters "name_equal_value" joined by
     * commas, Sorts "name" or "name_desc", PageNumber from 1, PageSize 0 for all) asks.
     */
    private JsonObject page(String userId, JsonObject filter) {
        List<Notification> found = new ArrayList<>();
        for (Notification n : of(userId)) {
            if (!n.deleted && matches(n, text(filter, "Filters"))) found.add(n);
        }
        String sorts = text(filter, "Sorts");
        boolean ascending = sorts != null && !sorts.toLowerCase(Locale.ROOT).endsWith("_desc");
        found.sort((a, b) -> ascending ? Long.compare(a.id, b.id) : Long.compare(b.id, a.id));
        int size = integer(filter, "PageSize", 0);
        int number = Math.max(1, integer(filter, "PageNumber", 1));
        List<Notification> shown = size <= 0 ? found
                : found.subList(Math.min(found.size(), (number - 1) * size), Math.min(found.size(), number * size));
        JsonArray items = new JsonArray();
        for (Notification n : shown) items.add(n.json());
        JsonObject value = new JsonObject();
        value.add("items", items);
        value.addProperty("totalCount", found.size());
        return value;
    }

    private static boolean matches(Notification n, String filters) {
        if (filters == null || filters.trim().isEmpty()) return true;
        for (String f : filters.split(",")) {
            String[] p = f.trim().split("_equal_", 2);
            if (p.length != 2) continue;
            String value = p[1].trim();
            switch (p[0].trim().toLowerCase(Locale.ROOT)) {
                case "isseen":
                    if (n.seen != Boolean.parseBoolean(value)) return false;
                    break;
                case "isdeleted":
                    if (n.deleted != Boolean.parseBoolean(value)) return false;
                    break;
                case "id":
                    if (!String.valueOf(n.id).equals(value)) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // For tests (through HubStub)

    synchronized JsonObject notify(String userId, String title, String body, JsonObject objectAction) {
        Notification n = new Notification(++lastId, title, body, now(), objectAction == null ? new JsonObject() : objectAction.deepCopy());
        of(userId).add(n);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("succeeded", true);
        envelope.add("value", n.json());
        send(userId, "NewNotification", envelope);
        return n.json();
    }

    synchronized void delete(String userId, long id) {
        for (Notification n : of(userId)) {
            if (n.id == id && !n.deleted) {
                n.deleted = true;
                JsonObject envelope = ConversationHub.ok((JsonElement) null);
                envelope.addProperty("value", id);
                send(userId, "DeleteNotification", envelope);
            }
        }
    }

    synchronized void badge(String userId, String apartmentMemberId, String entityName, int count, boolean removed) {
        JsonObject badge = new JsonObject();
        badge.addProperty("apartmentMemberId", apartmentMemberId);
        badge.addProperty("entityName", entityName);
        badge.addProperty("count", count);
        send(userId, removed ? "RemoveBadge" : "CreateBadge", ConversationHub.ok(badge));
    }

    /** Whether the user has seen notification id. */
    synchronized boolean seen(String userId, long id) {
        for (Notification n : of(userId)) if (n.id == id) return n.seen;
        return false;
    }

    /** The user's notifications not deleted. */
    synchronized int count(String userId) {
        int c = 0;
        for (Notification n : of(userId)) if (!n.deleted) c++;
        return c;
    }

    // ---------------------------------------------------------------------------------------

    private List<Notification> of(String userId) {
        return byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private void send(String userId, String target, JsonObject envelope) {
        for (HubStub.Connection c : hub.connectionsOf(userId, "notificationHub")) c.call(target, envelope);
    }

    private long now() {
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        return t;
    }

    private static String text(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    private static int integer(JsonObject o, String name, int fallback) {
        String s = text(o, name);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
