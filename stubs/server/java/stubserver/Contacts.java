package stubserver;

import static stubserver.Funds.intOf;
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

/**
 * Part of the backend stand-in (see StubServer): the rules of the building's phone book of service
 * people, worked out from what the app stored:
 * <ul>
 * <li>the skills a service person can have, the server's own table ({@link #SKILLS},
 * Contact/SkillList);</li>
 * <li>each service person known by their phone number across phone books, with a contact id of
 * their own: the phone book with each entry's skill name, contact id and average rating
 * (Contact/ContactList; ContactCreate, ContactUpdate and ContactDelete are the store's), and a
 * person's details by phone (Contact/Contact/{phone}, contact id 0 for an unknown number) or by
 * contact id (Contact/ContactInfo/{contactId}): name, skills, ratings;</li>
 * <li>ratings: one per user and contact (Contact/RateCreate refuses a second, RateUpdate changes
 * it, RateDelete drops one), each shown with the building it was given from and editable by its
 * user.</li>
 * </ul>
 */
final class Contacts {
    /** The skills: id (the app's icon key), name. */
    static final String[][] SKILLS = {
            {"1", "برق کار"}, {"2", "آسانسور"}, {"3", "نظافت"}, {"4", "لوله کش"}, {"5", "کولر"},
            {"8", "آبگرمکن"}, {"9", "باربری"}, {"16", "نقاش"}, {"28", "کلید ساز"}, {"33", "آنتن"},
            {"38", "دوربین مداربسته"}, {"39", "شوفاژ"},
    };

    private final StubServer server;
    /** Contact id of each phone number, in the order the numbers were first seen. */
    private final Map<String, Integer> contactIds = new HashMap<>();
    private final Map<Integer, String> createdOn = new HashMap<>();

    Contacts(StubServer server) {
        this.server = server;
    }

    /** The answer for a route these rules own, or null to leave it to the store. */
    JsonElement answer(Routes.Route route, Map<String, String> vars, JsonObject body, String[] account) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        String user = account == null ? "" : account[0];
        switch (path) {
            case "contact/skilllist": {
                JsonArray out = new JsonArray();
                for (String[] s : SKILLS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(s[0]));
                    o.addProperty("name", s[1]);
                    out.add(o);
                }
                return out;
            }
            case "contact/contactlist":
                return phoneBook();
            case "contact/contact":
                return info(contactIds.getOrDefault(vars.values().iterator().next(), 0), user);
            case "contact/contactinfo": {
                int id = Integer.parseInt(vars.values().iterator().next());
                if (!contactIds.containsValue(id)) throw new Funds.Refused("متخصص پیدا نشد");
                return info(id, user);
            }
            case "contact/contactcreate":
                if (skill(intOf(body, "skillId")) == null) throw new Funds.Refused("تخصص را انتخاب نمایید");
                contactId(string(body, "phone"));
                return null;
            case "contact/ratecreate":
                return rate(body, user, true);
            case "contact/rateupdate":
                return rate(body, user, false);
            default:
                return null;
        }
    }

    private Map<Integer, JsonObject> entries() {
        return server.store("contact", "contact");
    }

    private Map<Integer, JsonObject> ratings() {
        return server.store("contact", "rate");
    }

    private int contactId(String phone) {
        String p = phone == null ? "" : phone;
        Integer id = contactIds.get(p);
        if (id == null) {
            id = 1000 + contactIds.size() + 1;
            contactIds.put(p, id);
            createdOn.put(id, Funds.today());
        }
        return id;
    }

    private static String skill(int id) {
        for (String[] s : SKILLS) if (Integer.parseInt(s[0]) == id) return s[1];
        return null;
    }

    private double average(int contactId) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : ratings().values()) {
            if (intOf(r, "contactId") != contactId) continue;
            sum += Funds.dbl(r, "rate");
            n++;
        }
        return n == 0 ? 0 : sum / n;
    }

    /** The phone book: each entry with its skill's name, its person's contact id and rating. */
    private JsonArray phoneBook() {
        JsonArray out = new JsonArray();
        for (JsonObject e : entries().values()) {
            JsonObject o = e.deepCopy();
            int contactId = contactId(string(e, "phone"));
            o.addProperty("contactId", contactId);
            o.addProperty("skillName", skill(intOf(e, "skillId")) == null ? "" : skill(intOf(e, "skillId")));
            o.addProperty("averageRate", average(contactId));
            out.add(o);
        }
        return out;
    }

    /** The person of the contact id (0 when unknown): name, skills and ratings. */
    private JsonObject info(int contactId, String user) {
        JsonObject out = new JsonObject();
        out.addProperty("contactId", contactId);
        if (contactId == 0) return out;
        String phone = null;
        for (Map.Entry<String, Integer> e : contactIds.entrySet()) if (e.getValue() == contactId) phone = e.getKey();
        Set<Integer> skills = new LinkedHashSet<>();
        String name = "";
        for (JsonObject e : entries().values()) {
            if (!phone.equals(string(e, "phone"))) continue;
            skills.add(intOf(e, "skillId"));
            name = string(e, "name");
        }
        JsonArray ids = new JsonArray(), names = new JsonArray();
        for (int s : skills) {
            if (skill(s) == null) continue;
            ids.add(s);
            names.add(skill(s));
        }
        JsonObject apartment = server.find("apartment", server.apartment());
        String building = apartment == null || string(apartment, "title") == null ? "" : string(apartment, "title");
        JsonArray items = new JsonArray();
        List<JsonObject> rates = new ArrayList<>(ratings().values());
        for (int i = rates.size() - 1; i >= 0; i--) {
            JsonObject r = rates.get(i);
            if (intOf(r, "contactId") != contactId) continue;
            JsonObject item = new JsonObject();
            item.addProperty("apartmentName", building);
            item.addProperty("comment", string(r, "comment"));
            item.addProperty("createDate", string(r, "createDate"));
            item.add("rate", r.get("rate"));
            item.addProperty("isEditable", user.equals(string(r, "userId")));
            items.add(item);
        }
        out.addProperty("name", name);
        out.addProperty("createDate", createdOn.get(contactId));
        out.addProperty("averageRate", average(contactId));
        out.addProperty("isAuthorized", false);
        out.add("skillIds", ids);
        out.add("skillNames", names);
        out.add("items", items);
        return out;
    }

    /** The user's rating of a contact: a new one (a second is refused) or the one they gave. */
    private JsonObject rate(JsonObject body, String user, boolean create) {
        int contactId = intOf(body, "contactId");
        if (!contactIds.containsValue(contactId)) throw new Funds.Refused("متخصص پیدا نشد");
        float rate = (float) Funds.dbl(body, "rate");
        if (rate <= 0 || rate > 5) throw new Funds.Refused("امتیاز باید بین ۱ تا ۵ باشد");
        JsonObject mine = null;
        for (JsonObject r : ratings().values()) {
            if (intOf(r, "contactId") == contactId && user.equals(string(r, "userId"))) mine = r;
        }
        if (create && mine != null) throw new Funds.Refused("شما قبلا به این متخصص امتیاز داده اید");
        if (!create && mine == null) throw new Funds.Refused("امتیازی برای ویرایش پیدا نشد");
        int id;
        if (mine == null) {
            JsonObject r = new JsonObject();
            r.addProperty("contactId", contactId);
            r.addProperty("userId", user);
            r.addProperty("rate", rate);
            r.addProperty("comment", string(body, "comment"));
            r.addProperty("createDate", Funds.today());
            id = server.add("Contact", "rate", r);
        } else {
            mine.addProperty("rate", rate);
            mine.addProperty("comment", string(body, "comment"));
            id = intOf(mine, "id");
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return out;
    }
}
