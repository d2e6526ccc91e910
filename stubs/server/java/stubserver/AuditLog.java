package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the change log the backend keeps of every record
 * the app creates, edits or deletes, and the History controller that answers it
 * (api/History/{Bill,Reciepet,PayBack,Income,Invoice,Transfer}?id=). Each entry has the state
 * (0 created, 1 edited, 2 deleted), the date and time, the user who sent the change and the fields
 * it set, with their old and new values.
 */
final class AuditLog {
    /** controller (lower case) + "/" + id -> entries, oldest first. */
    private final Map<String, List<JsonObject>> entries = new HashMap<>();

    void created(String controller, int id, JsonObject record, String user) {
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getKey().equalsIgnoreCase("id")) continue;
            fields.add(field(e.getKey(), null, e.getValue()));
        }
        add(controller, id, 0, fields, user);
    }

    /** Logs the fields of changes whose value differs from the record's, before they are merged. */
    void updated(String controller, int id, JsonObject record, JsonObject changes, String user) {
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (e.getKey().equalsIgnoreCase("id")) continue;
            String key = Shapes.keyIgnoringCase(record, e.getKey());
            JsonElement old = key == null ? null : record.get(key);
            if (old != null && old.equals(e.getValue())) continue;
            fields.add(field(e.getKey(), old, e.getValue()));
        }
        if (fields.size() > 0) add(controller, id, 1, fields, user);
    }

    void deleted(String controller, int id, JsonObject record, String user) {
        JsonArray fields = new JsonArray();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getKey().equalsIgnoreCase("id")) continue;
            fields.add(field(e.getKey(), e.getValue(), null));
        }
        add(controller, id, 2, fields, user);
    }

    /** The History controller's answer for route, or null when route is not one of its actions. */
    StubServer.Answer answer(Routes.Route route, Map<String, String> params) {
        if (!route.controller.equalsIgnoreCase("History")) return null;
        String controller = route.action.toLowerCase(Locale.ROOT);
        if (controller.equals("reciepet") || controller.equals("payback")) controller = "receipt";
        Integer id = null;
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (!p.getKey().equalsIgnoreCase("id")) continue;
            try {
                id = Integer.parseInt(p.getValue().trim());
            } catch (NumberFormatException e) {
                return StubServer.Answer.error(400, "id is not a number: " + p.getValue());
            }
        }
        if (id == null) return StubServer.Answer.error(400, "id is required");
        JsonArray value = new JsonArray();
        List<JsonObject> log = entries.get(controller + "/" + id);
        if (log != null) for (JsonObject o : log) value.add(o.deepCopy());
        JsonObject answer = new JsonObject();
        answer.add("value", value);
        return StubServer.Answer.json(200, Shapes.shape(answer, route.returnType, null, 0));
    }

    private void add(String controller, int id, int state, JsonArray fields, String user) {
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        o.addProperty("time", new SimpleDateFormat("HH:mm", Locale.US).format(now));
        o.addProperty("userName", user == null ? "" : user);
        o.addProperty("fullName", user == null ? "" : user);
        o.add("feilds", fields);
        entries.computeIfAbsent(controller.toLowerCase(Locale.ROOT) + "/" + id, k -> new ArrayList<>()).add(o);
    }

    private static JsonObject field(String name, JsonElement oldValue, JsonElement newValue) {
        JsonObject f = new JsonObject();
        f.addProperty("cultureName", name);
        f.addProperty("oldValue", text(oldValue));
        f.addProperty("newValue", text(newValue));
        return f;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
