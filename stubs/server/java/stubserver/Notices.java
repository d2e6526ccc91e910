package stubserver;

import static stubserver.Funds.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the backend stand-in (see StubServer): stands in for what the backend raises by itself
 * when a user does something other members should hear of. Each such event gives the members
 * concerned a notification (kept and pushed by {@link NotificationHub} as NewNotification, for the
 * home count, its popup and the notification list; a tap opens objectAction {type 1, apartmentId,
 * category}) and one more on their apartment's badge count of the entity (pushed as CreateBadge;
 * NotificationBadge/GetBadge lists them, and the apartment's Info in GetPortalDataV2 and
 * Apartment/Info carries notificationBadgeCount and notificationBadgeSeparatedCount):
 * <ul>
 * <li>a news post (News/Create, News/NewCreate) or a poll (Vote/Create) by the apartment's manager:
 * to its residents (News, ApmVote);</li>
 * <li>a receipt a resident announced (Receipt/Create by a member of panel 2): to the apartment's
 * manager (Receipt);</li>
 * <li>a chat message ({@link ConversationHub}): to the conversation's other members (Message, badge
 * UserMessage in the sender's apartment when the member belongs to it).</li>
 * </ul>
 * NotificationBadge/RemoveBadge clears the caller's count of the entity it names. A user who chose
 * the app's own push channel (Notification/Connection of type RabbitMQ) also gets each
 * notification as a message {title, body} on the queue the registration named (routeKey),
 * through the broker given to {@link StubServer#useBroker}; a FireBase registration ends that.
 */
final class Notices {

    private final StubServer server;
    private final Members members;
    /** userId -> apartment id -> entity -> count. */
    private final Map<String, Map<String, Map<String, Integer>>> badges = new HashMap<>();
    /** userId -> the RabbitMQ queues the user registered. */
    private final Map<String, Set<String>> queues = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stub-notices");
        t.setDaemon(true);
        return t;
    });
    private volatile Broker broker;

    Notices(StubServer server, Members members) {
        this.server = server;
        this.members = members;
    }

    void useBroker(Broker b) {
        broker = b;
    }

    /** After the store answered a request of the caller (status 200): the notices it raises. */
    void after(Routes.Route route, Map<String, String> params, JsonObject body) {
        String action = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        String caller = server.caller();
        String me = server.users().get(caller);
        if (me == null) return;
        int apartment = members.current(caller);
        switch (action) {
            case "notification/connection": {
                String queue = string(body, "routeKey");
                synchronized (this) {
                    if ("RabbitMQ".equalsIgnoreCase(string(body, "type")) && queue != null && !"false".equals(string(body, "isActiveNotification"))) {
                        queues.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(queue);
                    } else {
                        queues.remove(me);
                    }
                }
                return;
            }
            case "notificationbadge/removebadge": {
                String entity = params.get("entityName");
                synchronized (this) {
                    Map<String, Integer> counts = badges.computeIfAbsent(me, k -> new HashMap<>()).get(String.valueOf(apartment));
                    if (counts != null && entity != null) counts.remove(entity);
                }
                return;
            }
            case "news/create":
            case "news/newcreate":
                toMembers(apartment, 2, "News", "خبر جدید", string(body, "title"));
                return;
            case "vote/create":
                toMembers(apartment, 2, "ApmVote", "نظرسنجی جدید", string(body, "title"));
                return;
            case "receipt/create":
                if (members.panel(caller, apartment) == 2) toMembers(apartment, 1, "Receipt", "اعلام پرداخت جدید", string(body, "amount") + " ریال");
                return;
            default:
        }
    }

    /** A chat message from userId to the other members (hub user ids); raised off the hub's lock. */
    void message(String from, List<String> to, String senderName, String text) {
        worker.execute(() -> {
            Map<String, String> users = server.users();
            String fromPhone = phoneOf(users, from);
            int apartment;
            synchronized (server) {
                apartment = fromPhone == null ? 0 : members.current(fromPhone);
            }
            for (String member : to) {
                String phone = phoneOf(users, member);
                boolean shared;
                synchronized (server) {
                    shared = apartment != 0 && phone != null && members.panel(phone, apartment) != 0;
                }
                raise(member, shared ? apartment : 0, "UserMessage", "Message", senderName, text);
            }
        });
    }

    /** NotificationBadge/GetBadge for the caller: the backend's own list with the caller's counts after it. */
    JsonObject badgeList(JsonObject held) {
        JsonObject out = held.deepCopy();
        JsonArray value = out.has("value") && out.get("value").isJsonArray() ? out.getAsJsonArray("value") : new JsonArray();
        String me = server.users().get(server.caller());
        synchronized (this) {
            for (Map.Entry<String, Map<String, Integer>> a : badges.getOrDefault(me, new HashMap<>()).entrySet()) {
                for (Map.Entry<String, Integer> e : a.getValue().entrySet()) {
                    JsonObject b = new JsonObject();
                    b.addProperty("apartmentMemberId", a.getKey());
                    b.addProperty("entityName", e.getKey());
                    b.addProperty("count", e.getValue());
                    value.add(b);
                }
            }
        }
        out.add("value", value);
        out.addProperty("succeeded", true);
        return out;
    }

    /** Puts the caller's badge counts into the Info of each apartment a membership answer holds. */
    void counts(JsonObject answer) {
        if (answer.has("apartmentList")) {
            for (JsonElement e : answer.getAsJsonArray("apartmentList")) {
                JsonObject info = e.isJsonObject() && e.getAsJsonObject().has("info") ? e.getAsJsonObject().getAsJsonObject("info") : null;
                if (info != null) counts(info);
            }
        }
        if (!answer.has("primaryId")) return;
        Map<String, Integer> mine;
        synchronized (this) {
            mine = new HashMap<>(badges.getOrDefault(server.users().get(server.caller()), new HashMap<>())
                    .getOrDefault(string(answer, "primaryId"), new HashMap<>()));
        }
        int total = 0;
        for (int c : mine.values()) total += c;
        JsonObject separated = new JsonObject();
        separated.addProperty("newsCount", mine.getOrDefault("News", 0));
        separated.addProperty("voteCount", mine.getOrDefault("ApmVote", 0));
        separated.addProperty("receiptCount", mine.getOrDefault("Receipt", 0));
        separated.addProperty("chatMessageCount", mine.getOrDefault("UserMessage", 0));
        answer.addProperty("notificationBadgeCount", total);
        answer.add("notificationBadgeSeparatedCount", separated);
    }

    // ---------------------------------------------------------------------------------------

    /** Raises the notice to every signed-in user of the apartment with that panel (1 manager, 2 resident), the caller aside. */
    private void toMembers(int apartment, int panel, String entity, String title, String text) {
        if (apartment == 0) return;
        for (Map.Entry<String, String> u : server.users().entrySet()) {
            if (Members.samePhone(u.getKey(), server.caller()) || members.panel(u.getKey(), apartment) != panel) continue;
            raise(u.getValue(), apartment, entity, entity, title, text);
        }
    }

    private void raise(String userId, int apartment, String entity, String category, String title, String text) {
        JsonObject action = new JsonObject();
        action.addProperty("type", apartment == 0 ? 4 : 1);
        if (apartment != 0) action.addProperty("apartmentId", String.valueOf(apartment));
        action.addProperty("category", category);
        server.hub().notify(userId, title, text == null ? "" : text, action);
        if (apartment != 0) {
            int count;
            synchronized (this) {
                count = badges.computeIfAbsent(userId, k -> new HashMap<>())
                        .computeIfAbsent(String.valueOf(apartment), k -> new HashMap<>()).merge(entity, 1, Integer::sum);
            }
            server.hub().badge(userId, String.valueOf(apartment), entity, count, false);
        }
        List<String> to;
        synchronized (this) {
            to = new ArrayList<>(queues.getOrDefault(userId, new LinkedHashSet<>()));
        }
        Broker b = broker;
        if (b == null || to.isEmpty()) return;
        JsonObject push = new JsonObject();
        push.addProperty("title", title);
        push.addProperty("body", text == null ? "" : text);
        worker.execute(() -> {
            for (String q : to) {
                try {
                    b.publish(q, push.toString());
                } catch (Exception e) {
                    System.out.println("[stub-notices] no message to " + q + ": " + e);
                }
            }
        });
    }

    private static String phoneOf(Map<String, String> users, String userId) {
        for (Map.Entry<String, String> u : users.entrySet()) if (u.getValue().equals(userId)) return u.getKey();
        return null;
    }
}
