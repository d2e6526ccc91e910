package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the backend stand-in (see StubServer): the reminder calendar's days, from the dates each
 * Reminder record holds (its reminderItems, one per repeat): Reminder/Items answers the dates that
 * fall between the body's fromDate and toDate, each with its reminder's title, body, repeat type
 * (and its name) and count; Reminder/Badges answers, per day of that range, how many fall on it.
 * Dates are compared as the app writes them, by their local date and time.
 */
final class Reminders {
    private Reminders() {
    }

    /** The answer of Reminder/Items or Reminder/Badges, or null for another route. */
    static JsonElement answer(StubServer server, Routes.Route route, JsonObject filter) {
        if (!route.controller.equalsIgnoreCase("Reminder")) return null;
        String action = route.action.toLowerCase(Locale.ROOT);
        if (!action.equals("items") && !action.equals("badges")) return null;
        String from = local(filter, "fromDate"), to = local(filter, "toDate");
        JsonArray items = new JsonArray();
        Map<String, Integer> perDay = new TreeMap<>();
        for (JsonElement e : server.records("Reminder")) {
            JsonObject reminder = e.getAsJsonObject();
            JsonElement dates = reminder.get("reminderItems");
            if (dates == null || !dates.isJsonArray()) continue;
            for (JsonElement d : dates.getAsJsonArray()) {
                JsonObject date = d.getAsJsonObject();
                String when = local(date, "remindDate");
                if (when == null || (from != null && when.compareTo(from) < 0) || (to != null && when.compareTo(to) > 0)) continue;
                perDay.merge(when.substring(0, 10), 1, Integer::sum);
                JsonObject item = new JsonObject();
                item.add("id", date.get("id"));
                item.addProperty("reminderDate", when);
                item.addProperty("reminderId", reminder.get("id").getAsInt());
                for (String k : new String[]{"title", "body", "repeatTypeId", "repeatTypeName", "repeat", "sendSms"}) {
                    if (reminder.has(k)) item.add(k, reminder.get(k));
                }
                item.add("isDone", date.get("isDone"));
                items.add(item);
            }
        }
        if (action.equals("items")) return items;
        JsonArray badges = new JsonArray();
        for (Map.Entry<String, Integer> day : perDay.entrySet()) {
            JsonObject badge = new JsonObject();
            badge.addProperty("date", day.getKey() + "T00:00:00");
            badge.addProperty("count", day.getValue());
            badges.add(badge);
        }
        return badges;
    }

    /** The local date and time of a date field, yyyy-MM-ddTHH:mm:ss, or null. */
    private static String local(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonPrimitive() || e.getAsString().length() < 19) return null;
        return e.getAsString().substring(0, 19);
    }
}
