package stubserver;

import static stubserver.Funds.intOf;
import static stubserver.Funds.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in (see StubServer): stands in for the backend's membership, who is a
 * member of which apartment, in which role and with which claims, worked out per signed-in user
 * from what the app sent:
 * <ul>
 * <li>the creator of an apartment (Apartment/Create) is its manager: panel 1, every claim the app
 * knows (Enums.Claim); the apartment's blocks get a title when they came without one, its units
 * ("no" 1.. across the blocks in order, each its own plaque) become the apartment's Unit records,
 * each with the equal charge sent (defaultEqualSharj) as its default charge, and its name, counts,
 * owner/tenant option and opening cash (initCash) its settings, where the general settings (Base/
 * Profile) keep them (no plan, no trial used);</li>
 * <li>the manager hands the apartment to another phone (Apartment/ChangeAdmin, refused to anyone
 * else): that phone is its manager from then on and the one who handed it over no longer is (a
 * unit's person or a role they hold still counts);</li>
 * <li>the manager deletes the apartment the request names (Apartment/Delete, refused to anyone
 * else): it leaves every member's home list and its records go;</li>
 * <li>a phone among a unit's people (Unit/Update members) is that unit's resident: panel 2 with
 * the resident's reading claims and booking a facility, titled by the relation chosen (resident,
 * owner, owner living there), and the units' balances (PageUnitAccount) where the apartment's
 * resident view type is the whole fund (see {@link Standing});</li>
 * <li>a phone granted a role in user management (UserManagement/Grant) has the role's panel and
 * claims; the roles are the backend's own short list ({@link #ROLES}, UserManagement/Roles), and
 * the users list names each user's role;</li>
 * <li>removing the person or revoking the role ends the membership, as it is read from what the
 * backend holds at each request;</li>
 * <li>a request acts in the apartment it names (the aptId the app sends) when the caller is a
 * member of it, else in the newest apartment the caller is a member of (see {@link #acting});</li>
 * <li>GetPortalDataV2 lists the caller's apartments (and those the backend lists for everyone),
 * each with its Info worked out within that apartment, and Apartment/Info answers the apartment
 * the request acts in: the apartment's settings, its name, the caller's panel, role, claims and
 * unit, and what the backend works out of the apartment's standing (see {@link Standing});</li>
 * <li>a member's name is the one given in the unit's people or the grant (the messenger shows it).</li>
 * </ul>
 * Each apartment's units, blocks, settings, people and grants are its own (StubServer keeps each
 * apartment's records apart). Phone numbers compare in one form (09..., 00989..., +989...).
 */
final class Members {
    /** The roles user management offers: name, panel type, claims (Enums.Claim names). */
    static final Object[][] ROLES = {
            {"حسابدار", 1, new String[]{"PageCash", "RInvoice", "MInvoice", "RIncome", "MIncome", "RTransfer", "MTransfer",
                    "MReceipt", "RBill", "MBill", "CashBook", "CashRemain", "PageUnit", "RUnit"}},
            {"نگهبان", 3, new String[]{"RUnit", "RContact", "RCommonManagement"}},
    };
    /** What a resident reads: their dashboard, receipts, news, polls, chat, documents, phone book, bookings (and books). */
    private static final String[] RESIDENT = {"CashRemain", "RBill", "RInvoice", "RReceiptResident", "MReceiptResident",
            "RNews", "RVote", "RMessages", "RContact", "RCommonManagement", "MCommonManagement", "RTicket"};
    private static final String MANAGER_TITLE = "مدیر";
    private static final String[] RELATIONS = {"", "ساکن", "مالک", "مالک ساکن"};

    private final StubServer server;
    /** apartment id -> the phone (one form) of its manager (its creator, or whom they handed it to), oldest first. */
    private final Map<Integer, String> creators = new LinkedHashMap<>();
    /** Member names by phone (one form), for the messenger, read without the server's lock. */
    private final Map<String, String> names = new ConcurrentHashMap<>();
    /** The apartment the request being answered names (its aptId), or 0. */
    private int named;

    Members(StubServer server) {
        this.server = server;
    }

    /** A phone number in one form: its last ten digits (9xxxxxxxxx). */
    static String phone(String p) {
        if (p == null) return "";
        String d = p.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static boolean samePhone(String a, String b) {
        return a != null && b != null && !phone(a).isEmpty() && phone(a).equals(phone(b));
    }

    /** Puts the backend's roles where UserManagement/Roles lists them. */
    void seedRoles() {
        for (Object[] r : ROLES) {
            JsonObject role = new JsonObject();
            role.addProperty("name", (String) r[0]);
            role.addProperty("description", "");
            role.addProperty("panelType", (Integer) r[1]);
            role.add("claims", claims((String[]) r[2]));
            server.add("UserManagement", "role", role);
        }
    }

    /** The values of the named Enums.Claim constants of the app (all of them for null). */
    static JsonArray claims(String[] named) {
        JsonArray out = new JsonArray();
        try {
            Class<?> c = Class.forName("com.obrinix.config.Enums$Claim", false, Members.class.getClassLoader());
            java.lang.reflect.Method value = c.getMethod("getValue");
            for (Object e : c.getEnumConstants()) {
                if (named == null || java.util.Arrays.asList(named).contains(((Enum<?>) e).name())) out.add((Integer) value.invoke(e));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The app's claims are not on the class path", e);
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Requests

    /** Before the store keeps an apartment: its blocks without a title get one. */
    void before(Routes.Route route, JsonObject body) {
        if (!is(route, "apartment/create") || !body.has("blocks") || !body.get("blocks").isJsonArray()) return;
        int i = 0;
        for (JsonElement e : body.getAsJsonArray("blocks")) {
            i++;
            if (!e.isJsonObject()) continue;
            JsonObject b = e.getAsJsonObject();
            if (intOf(b, "no") == 0) b.addProperty("no", i);
            String title = string(b, "title");
            if (title == null || title.trim().isEmpty()) b.addProperty("title", "بلوک " + intOf(b, "no"));
        }
    }

    /** After the store answered (status 200, body the answer): the membership it makes. */
    void after(Routes.Route route, JsonObject body, byte[] answer) {
        if (is(route, "apartment/create")) {
            int id = idIn(answer);
            JsonObject apartment = id == 0 ? null : server.find("apartment", id);
            if (apartment == null) return;
            creators.put(id, phone(server.caller()));
            server.within(id, () -> {
                made(apartment);
                return null;
            });
        } else if (is(route, "usermanagement/grant")) {
            int id = idIn(answer);
            JsonObject grant = id == 0 ? null : server.find("usermanagement", id);
            if (grant != null) grant.addProperty("apartmentId", server.apartment());
        }
        learnNames();
    }

    /** What the backend makes with a new apartment, within it: its units and its settings. */
    private void made(JsonObject apartment) {
        makeUnits(apartment);
        JsonObject s = new JsonObject();
        s.addProperty("name", string(apartment, "title"));
        s.addProperty("fullName", string(apartment, "title"));
        s.addProperty("unitCount", intOf(apartment, "unitCount"));
        s.addProperty("blockCount", apartment.getAsJsonArray("blocks") == null ? 1 : apartment.getAsJsonArray("blocks").size());
        s.addProperty("optionLandlordTenant", intOf(apartment, "landlordTenant"));
        s.addProperty("scaleTypeId", intOf(apartment, "typeScaleId"));
        s.addProperty("usageTypeId", intOf(apartment, "typeUsageId"));
        server.replaceSettings("Apartment", s);
        JsonObject profile = new JsonObject();
        profile.addProperty("name", string(apartment, "title"));
        profile.addProperty("typeScaleId", intOf(apartment, "typeScaleId"));
        profile.addProperty("typeUsageId", intOf(apartment, "typeUsageId"));
        profile.addProperty("landloardTenant", intOf(apartment, "landlordTenant"));
        profile.addProperty("openingCash", Funds.lng(apartment, "initCash"));
        server.replaceSettings("Base", profile);
    }

    /** Answers what membership decides, or null to leave the request to the store. */
    JsonObject answer(Routes.Route route, JsonObject body) {
        if (is(route, "apartment/getportaldatav2")) return portal();
        if (is(route, "apartment/info")) {
            Member m = member(server.caller(), server.apartment());
            return m == null ? null : info(m);
        }
        if (is(route, "apartment/changeadmin")) return changeManager(string(body, "phoneNumber"));
        if (is(route, "apartment/delete")) return delete();
        return null;
    }

    /** Apartment/Delete: the manager of the apartment the request names deletes it and its records. */
    private JsonObject delete() {
        int id = server.apartment();
        if (id == 0 || id != named || !samePhone(creators.get(id), server.caller())) {
            throw new Funds.Refused("فقط مدیر ساختمان می تواند ساختمان را حذف کند");
        }
        creators.remove(id);
        server.drop(id);
        return new JsonObject();
    }

    /** Apartment/ChangeAdmin: the acting apartment's manager hands it to phone. */
    private JsonObject changeManager(String phone) {
        int id = server.apartment();
        JsonObject apartment = server.find("apartment", id);
        if (apartment == null || !samePhone(creators.get(id), server.caller())) {
            throw new Funds.Refused("فقط مدیر ساختمان می تواند مدیریت را واگذار کند");
        }
        if (phone(phone).length() != 10) throw new Funds.Refused("شماره موبایل صحیح نیست");
        creators.put(id, phone(phone));
        // the new manager's unit: the one whose people hold their phone, if any
        int unitNo = 0;
        for (JsonObject p : server.store("unit", "person").values()) if (samePhone(string(p, "phone"), phone)) unitNo = intOf(p, "unitNo");
        apartment.addProperty("managerUnitNo", unitNo);
        return new JsonObject();
    }

    /** Answers a list membership decides (the roles, the users with their role), or null. */
    JsonArray list(Routes.Route route) {
        if (is(route, "usermanagement/roles")) {
            JsonArray out = new JsonArray();
            for (JsonObject r : server.store("usermanagement", "role").values()) out.add(r.deepCopy());
            return out;
        }
        if (!is(route, "usermanagement/list")) return null;
        JsonArray out = new JsonArray();
        int apartment = server.apartment();
        for (JsonObject g : server.store("usermanagement", "").values()) {
            if (apartment != 0 && intOf(g, "apartmentId") != apartment) continue;
            JsonObject u = g.deepCopy();
            JsonObject role = server.store("usermanagement", "role").get(intOf(g, "roleId"));
            u.addProperty("roleName", role == null ? "" : string(role, "name"));
            out.add(u);
        }
        return out;
    }

    private static boolean is(Routes.Route route, String path) {
        return (route.controller + "/" + route.action).toLowerCase(Locale.ROOT).equals(path);
    }

    private static int idIn(byte[] answer) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(new String(answer, java.nio.charset.StandardCharsets.UTF_8));
            return e.isJsonObject() ? intOf(e.getAsJsonObject(), "id") : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The apartment's units as its Unit records, numbered 1.. across its blocks (id and number
     * alike, as the fund lists number them).
     */
    private void makeUnits(JsonObject apartment) {
        int no = 0;
        JsonArray blocks = apartment.getAsJsonArray("blocks");
        if (blocks == null || blocks.size() == 0) {
            blocks = new JsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("no", 1);
            b.addProperty("title", "بلوک 1");
            b.addProperty("unitCount", intOf(apartment, "unitCount"));
            blocks.add(b);
        }
        for (JsonElement e : blocks) {
            JsonObject b = e.getAsJsonObject();
            for (int i = 0; i < intOf(b, "unitCount"); i++) {
                no++;
                JsonObject u = new JsonObject();
                u.addProperty("id", no);
                u.addProperty("no", no);
                u.addProperty("block", intOf(b, "no") == 0 ? 1 : intOf(b, "no"));
                u.addProperty("blockTitle", string(b, "title"));
                u.addProperty("unitPlaque", String.valueOf(no));
                u.addProperty("title", "");
                u.addProperty("residentName", "");
                for (String k : new String[]{"unitArea", "residentCount", "parkingCount", "floor", "storeArea"}) u.addProperty(k, 0);
                u.addProperty("defaultSharj", Funds.lng(apartment, "defaultEqualSharj"));
                server.hold("GET", "api/Unit/Get/" + no, u);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Membership

    private static final class Member {
        final int apartment;
        final int panelType;
        final String roleTitle;
        final JsonArray claims;
        final int unitNo;
        final int relation;
        final String name;

        Member(int apartment, int panelType, String roleTitle, JsonArray claims, int unitNo, int relation, String name) {
            this.apartment = apartment;
            this.panelType = panelType;
            this.roleTitle = roleTitle;
            this.claims = claims;
            this.unitNo = unitNo;
            this.relation = relation;
            this.name = name;
        }
    }

    /** The caller's memberships, one per apartment, oldest apartment first. */
    private List<Member> of(String caller) {
        List<Member> out = new ArrayList<>();
        for (int id : creators.keySet()) {
            Member m = member(caller, id);
            if (m != null) out.add(m);
        }
        return out;
    }

    /** The caller's membership of the apartment (manager before a role before a unit), or null. */
    private Member member(String caller, int id) {
        JsonObject apartment = server.find("apartment", id);
        if (caller == null || apartment == null || !creators.containsKey(id)) return null;
        return server.within(id, () -> {
            Member m = null;
            if (samePhone(creators.get(id), caller)) {
                m = new Member(id, 1, MANAGER_TITLE, claims(null), intOf(apartment, "managerUnitNo"), 0, null);
            }
            for (JsonObject g : server.store("usermanagement", "").values()) {
                if (m != null || intOf(g, "apartmentId") != id || !samePhone(string(g, "userName"), caller)) continue;
                JsonObject role = server.store("usermanagement", "role").get(intOf(g, "roleId"));
                if (role == null) continue;
                int panel = intOf(role, "panelType");
                m = new Member(id, panel == 0 ? 1 : panel, string(role, "name"),
                        role.has("claims") ? role.getAsJsonArray("claims") : new JsonArray(), 0, 0, string(g, "name"));
            }
            if (m == null) {
                for (JsonObject p : server.store("unit", "person").values()) {
                    if (!samePhone(string(p, "phone"), caller)) continue;
                    int relation = intOf(p, "relationTypeId");
                    m = new Member(id, 2, relation > 0 && relation < RELATIONS.length ? RELATIONS[relation] : RELATIONS[1],
                            claims(RESIDENT), intOf(p, "unitNo"), relation, string(p, "name"));
                    break;
                }
            }
            return m;
        });
    }

    private Member newest(String caller) {
        List<Member> all = of(caller);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The newest apartment the caller is a member of, or 0. */
    int current(String caller) {
        Member m = newest(caller);
        return m == null ? 0 : m.apartment;
    }

    /** The panel type of phone's membership in apartment (1 manager, 2 resident, 3 guard), or 0 when none. */
    int panel(String phone, int apartment) {
        for (Member m : of(phone)) if (m.apartment == apartment) return m.panelType;
        return 0;
    }

    /**
     * The apartment a request of caller acts in: the one it names when caller is a member of it,
     * else the newest they are a member of, else 0 (a request without a user keeps the one named).
     */
    int acting(String caller, int named) {
        this.named = named;
        if (caller == null) return named;
        return named != 0 && member(caller, named) != null ? named : current(caller);
    }

    /** The id of the unit phone belongs to in apartment, or 0 when none. */
    int unitOf(String phone, int apartment) {
        Member m = member(phone, apartment);
        JsonObject unit = m == null || m.unitNo == 0 ? null : server.within(apartment, () -> unitRecord(m.unitNo));
        return unit == null ? 0 : intOf(unit, "id");
    }

    /** The Info of m's apartment as its member sees it, worked out within that apartment. */
    private JsonObject info(Member m) {
        return server.within(m.apartment, () -> infoWithin(m));
    }

    private JsonObject infoWithin(Member m) {
        JsonObject apartment = server.find("apartment", m.apartment);
        JsonObject out = server.settings("Apartment");
        out.addProperty("primaryId", m.apartment);
        out.addProperty("guid", String.valueOf(m.apartment));
        out.addProperty("panelType", m.panelType);
        out.addProperty("roleTitle", m.roleTitle);
        out.add("claims", m.claims.deepCopy());
        out.addProperty("unitNo", m.unitNo);
        out.addProperty("unitRelationTypeId", m.relation);
        out.addProperty("unitRelationTypeName", m.relation > 0 && m.relation < RELATIONS.length ? RELATIONS[m.relation] : "");
        JsonObject unit = m.unitNo == 0 ? null : unitRecord(m.unitNo);
        out.addProperty("unitPlaque", unit == null ? "" : string(unit, "unitPlaque"));
        out.addProperty("residentName", m.name == null ? "" : m.name);
        Standing.fill(server, out, apartment, m.panelType, m.unitNo, creators.get(m.apartment));
        if (m.panelType == 2 && intOf(out, "residentViewType") == Standing.WHOLE_FUND) out.getAsJsonArray("claims").addAll(claims(new String[]{"PageUnitAccount"}));
        return out;
    }

    private JsonObject unitRecord(int no) {
        JsonObject found = null;
        for (JsonObject u : server.store("unit", "").values()) if (intOf(u, "no") == no) found = u;
        return found;
    }

    /** The home list: the apartments the backend lists for everyone, and each the caller is a member of. */
    private JsonObject portal() {
        JsonObject out = server.settings("Apartment");
        JsonArray list = new JsonArray();
        Map<Integer, Member> mine = new LinkedHashMap<>();
        for (Member m : of(server.caller())) mine.put(m.apartment, m);
        for (JsonObject a : server.store("apartment", "").values()) {
            int id = intOf(a, "id");
            if (!creators.containsKey(id)) {
                list.add(a.deepCopy());
            } else if (mine.containsKey(id)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(id));
                item.add("info", info(mine.get(id)));
                list.add(item);
            }
        }
        out.add("apartmentList", list);
        return out;
    }

    // ---------------------------------------------------------------------------------------
    // Names

    /** The name given to phone in a unit's people or a grant, or null. */
    String nameOf(String phone) {
        return phone == null ? null : names.get(phone(phone));
    }

    private void learnNames() {
        Map<String, String> now = new java.util.HashMap<>();
        List<Integer> apartments = new ArrayList<>(creators.keySet());
        apartments.add(0, 0);
        for (int a : apartments) server.within(a, () -> {
            for (JsonObject g : server.store("usermanagement", "").values()) put(now, string(g, "userName"), string(g, "name"));
            for (JsonObject p : server.store("unit", "person").values()) put(now, string(p, "phone"), string(p, "name"));
            return null;
        });
        names.keySet().retainAll(now.keySet());
        names.putAll(now);
    }

    private static void put(Map<String, String> names, String phone, String name) {
        if (phone != null && !phone(phone).isEmpty() && name != null && !name.trim().isEmpty()) names.put(phone(phone), name.trim());
    }
}
