package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the reference lists the backend holds itself and
 * no app request makes, read from reference.json beside this class on the class path: building
 * usages and scales (Base/BuildingTypes), report date ranges (Base/ReportDateRangeTypes), resident
 * view types (Base/UserViewTypes), the names of building scales and usages the neighbours map shows, provinces and their counties (Geographic/GetProvinceList,
 * GetCountyList/{ProvinceId}), the subscription plans on sale (Subscription/List, also the plans
 * of the order page) and the SMS packages on sale (SMSPackage/GetList), the reminder repeat types
 * whose names reminders carry, and the steps of the setup checklist (see {@link Setup}).
 */
final class Reference {
    private static final JsonObject LISTS = load();

    private Reference() {
    }

    private static JsonObject load() {
        try (InputStream in = Reference.class.getResourceAsStream("reference.json")) {
            if (in == null) throw new IllegalStateException("stubserver/reference.json is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of the list named name in reference.json. */
    static JsonArray list(String name) {
        return LISTS.getAsJsonArray(name).deepCopy();
    }

    /** The list answer of route, or null when it is not one of the reference lists. */
    static JsonElement answer(Routes.Route route, Map<String, String> vars) {
        switch ((route.controller + "/" + route.action).toLowerCase(Locale.ROOT)) {
            case "base/buildingtypes": {
                JsonObject o = new JsonObject();
                o.add("usages", list("usages"));
                o.add("scales", list("scales"));
                return o;
            }
            case "base/reportdaterangetypes":
                return list("reportDateRangeTypes");
            case "base/userviewtypes":
                return list("userViewTypes");
            case "geographic/getprovincelist":
                return list("provinces");
            case "geographic/getcountylist": {
                String province = vars.isEmpty() ? "" : vars.values().iterator().next();
                JsonArray out = new JsonArray();
                for (JsonElement c : list("counties")) {
                    if (c.getAsJsonObject().get("provinceId").getAsString().equals(province)) out.add(c);
                }
                return out;
            }
            case "subscription/list":
                return list("plans");
            case "smspackage/getlist":
                return list("smsPackages");
            default:
                return null;
        }
    }

    /** The name of the entry with this id in the list named name, or null. */
    static String name(String list, int id) {
        for (JsonElement e : LISTS.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id) return o.get("name").getAsString();
        }
        return null;
    }

    /** Gives to the names of apartment's scale and usage (scaleTypeId, usageTypeId) as typeScaleName and typeUsageName. */
    static void typeNames(JsonObject apartment, JsonObject to) {
        String[][] named = {{"scaleTypeId", "scales", "typeScaleName"}, {"usageTypeId", "usages", "typeUsageName"}};
        for (String[] n : named) {
            JsonElement id = apartment.get(n[0]);
            String name = id == null || !id.isJsonPrimitive() ? null : name(n[1], id.getAsInt());
            to.addProperty(n[2], name == null ? "" : name);
        }
    }

    /** Adds the names of the ids fields holds (repeatTypeId, provinceId, countyId), as the backend answers them. */
    static void name(JsonObject fields) {
        String[][] named = {{"repeatTypeId", "reminderRepeatTypes", "repeatTypeName"},
                {"provinceId", "provinces", "provinceName"}, {"countyId", "counties", "countyName"}};
        for (String[] n : named) {
            JsonElement id = fields.get(n[0]);
            if (id == null || !id.isJsonPrimitive()) continue;
            String name;
            try {
                name = name(n[1], id.getAsInt());
            } catch (NumberFormatException e) {
                continue;
            }
            if (name != null) fields.addProperty(n[2], name);
        }
    }
}
