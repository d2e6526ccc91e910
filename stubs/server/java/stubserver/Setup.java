package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubServer): the apartment's setup checklist
 * (Base/SetupProgress), worked out from what the apartment holds. Each step of reference.json's
 * setupSteps is done when the apartment holds what its doneWhen names: records of a controller
 * (its cashes, cost types, income types), people in its units other than the manager asking, or a
 * value in a controller's settings (the address, an amount of the charge), or a unit with a default
 * charge (its own, as Edit unit or the wizard's equal charge sets it). The percent is the
 * share of steps done; the steps done since the last answer are the new ones (isProgressing,
 * newDoneItems), answered not yet done, as the app ticks them itself.
 */
final class Setup {
    private final StubServer server;
    private final Set<Integer> doneBefore = new HashSet<>();

    Setup(StubServer server) {
        this.server = server;
    }

    JsonObject progress() {
        JsonArray items = new JsonArray();
        JsonArray newDone = new JsonArray();
        Set<Integer> done = new HashSet<>();
        JsonArray steps = Reference.list("setupSteps");
        for (JsonElement e : steps) {
            JsonObject step = e.getAsJsonObject();
            int id = step.get("id").getAsInt();
            boolean isDone = holds(step.getAsJsonObject("doneWhen"));
            step.remove("doneWhen");
            // a step newly done is answered not done yet: the app ticks it after its confetti
            step.addProperty("isDone", isDone && doneBefore.contains(id));
            items.add(step);
            if (!isDone) continue;
            done.add(id);
            if (!doneBefore.contains(id)) newDone.add(id);
        }
        doneBefore.clear();
        doneBefore.addAll(done);
        JsonObject o = new JsonObject();
        o.addProperty("percent", steps.size() == 0 ? 0 : done.size() * 100 / steps.size());
        o.addProperty("isProgressing", newDone.size() > 0);
        o.add("newDoneItems", newDone);
        o.add("items", items);
        return o;
    }

    private boolean holds(JsonObject rule) {
        if (rule.has("unitCharge") && new Funds(server).units().stream().anyMatch(u -> Standing.charge(server, u) > 0)) return true;
        if (rule.has("records")) return server.records(rule.get("records").getAsString()).size() > 0;
        if (rule.has("people")) {
            for (JsonObject p : server.store("unit", "person").values()) {
                JsonElement phone = p.get("phone");
                if (phone == null || phone.isJsonNull() || !Members.phone(phone.getAsString()).equals(Members.phone(server.caller()))) return true;
            }
            return false;
        }
        JsonObject settings = server.settings(rule.get("settings").getAsString());
        for (JsonElement key : rule.getAsJsonArray("anyOf")) {
            String k = Shapes.keyIgnoringCase(settings, key.getAsString());
            if (k == null || !settings.get(k).isJsonPrimitive()) continue;
            String v = settings.get(k).getAsString().trim();
            if (!v.isEmpty() && !v.equals("0") && !v.equals("false")) return true;
        }
        return false;
    }
}
