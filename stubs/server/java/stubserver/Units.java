package stubserver;

import static stubserver.Funds.dbl;
import static stubserver.Funds.intOf;
import static stubserver.Funds.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the rules of the apartment's units, worked out
 * from what the app stored, over the units the apartment was created with ({@link Funds#units()}):
 * <ul>
 * <li>each unit's people, kept as the unit's "person" records: Unit/Update replaces them with the
 * members it sends (new ones, id 0, get ids), Unit/SaveContactList adds the imported ones,
 * Unit/Persons lists them and Unit/DeletePerson drops one (both by the store);</li>
 * <li>a unit with its people (Unit/Get);</li>
 * <li>the units' balances from their bills and receipts (Balance/Units for a block and
 * owner/tenant, Balance/UnitStatus for the total debt);</li>
 * <li>the fixed charge (Bill/CreateFixed): a bill of its default charge to the resident of every
 * unit that has one;</li>
 * <li>the analysis of a phone's contacts (Unit/GroupAnalysisOfContacts): each contact with the
 * unit and relation of the person holding its number, and the block's units to choose from;</li>
 * <li>invitations: the people of a block to invite with the invitation's text
 * (Unit/InvitePerson; for new members only those not yet in the app nor invited), and the
 * invitation sent to the chosen ones (Unit/InvitePersonSendSMS).</li>
 * </ul>
 */
final class Units {
    /** Debtor types of a bill: 1 the owner (landlord), 2 the resident. */
    private static final int RESIDENT_DEBTOR = 2;

    private final StubServer server;
    private final Funds funds;
    /** Ids of the people an invitation was sent to. */
    private final java.util.Set<Integer> invited = new java.util.HashSet<>();

    Units(StubServer server, Funds funds) {
        this.server = server;
        this.funds = funds;
    }

    /** The answer for a route these rules own, or null to leave it to the store. */
    JsonElement answer(Routes.Route route, Map<String, String> vars, Map<String, String> params, JsonObject body) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        switch (path) {
            case "unit/get":
                return unit(Integer.parseInt(vars.values().iterator().next()));
            case "unit/update":
                if (body.has("members") && body.get("members").isJsonArray()) keepMembers(intOf(body, "no"), body.getAsJsonArray("members"));
                return envelope(intOf(body, "no"));
            case "unit/savecontactlist":
                return saveContacts(body);
            case "unit/groupanalysisofcontacts":
                return analysis(body);
            case "balance/units":
                return balances(vars.isEmpty() ? intOf(body, "blockNo") : Integer.parseInt(vars.values().iterator().next()),
                        vars.isEmpty() ? intOf(body, "tenantLandLord") : 3);
            case "balance/unitstatus":
                return status(param(params, "TenantLandLord"));
            case "bill/createfixed":
                return fixedCharge(body);
            case "unit/inviteperson":
                return invitation(intOf(body, "block"), intOf(body, "newMembers") == 1);
            case "unit/invitepersonsendsms":
                return invite(body);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // People

    private Map<Integer, JsonObject> people() {
        return server.store("unit", "person");
    }

    private List<JsonObject> peopleOf(int unitNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : people().values()) if (intOf(p, "unitNo") == unitNo) out.add(p);
        return out;
    }

    /** The unit's people become members: those sent with an id keep it, new ones get one. */
    private void keepMembers(int unitNo, JsonArray members) {
        List<Integer> kept = new ArrayList<>();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("unitNo", unitNo);
            int id = intOf(m, "id");
            JsonObject held = id == 0 ? null : people().get(id);
            if (held != null && intOf(held, "unitNo") == unitNo) {
                for (Map.Entry<String, JsonElement> f : m.entrySet()) held.add(f.getKey(), f.getValue());
            } else {
                m.remove("id");
                id = server.add("Unit", "person", m);
            }
            kept.add(id);
        }
        for (Iterator<JsonObject> it = people().values().iterator(); it.hasNext(); ) {
            JsonObject p = it.next();
            if (intOf(p, "unitNo") == unitNo && !kept.contains(intOf(p, "id"))) it.remove();
        }
    }

    /** The imported people, each added to the unit chosen for it (a number it holds is updated). */
    private JsonElement saveContacts(JsonObject body) {
        if (!body.has("persons") || !body.get("persons").isJsonArray()) throw new Funds.Refused("لیست خالی است");
        for (JsonElement e : body.getAsJsonArray("persons")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int unitNo = intOf(p, "unitNo");
            if (funds.unitOf(unitNo) == null) throw new Funds.Refused("واحد " + unitNo + " وجود ندارد");
            JsonObject same = null;
            for (JsonObject q : peopleOf(unitNo)) if (phone(q).equals(phone(p))) same = q;
            p.remove("id");
            if (same != null) {
                for (Map.Entry<String, JsonElement> f : p.entrySet()) same.add(f.getKey(), f.getValue());
            } else {
                server.add("Unit", "person", p);
            }
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /**
     * Each contact with the unit and relation of the person holding its number (unit 0 when none
     * does), and the units of the block (every block for 0) to pick from.
     */
    private JsonElement analysis(JsonObject body) {
        JsonArray members = new JsonArray();
        if (body.has("persons") && body.get("persons").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("persons")) {
                JsonObject c = e.getAsJsonObject();
                String phone = string(c, "phoneNumber");
                JsonObject known = null;
                for (JsonObject p : people().values()) if (phone != null && phone.equals(phone(p))) known = p;
                JsonObject m = new JsonObject();
                m.addProperty("id", known == null ? 0 : intOf(known, "id"));
                m.addProperty("name", string(c, "name"));
                m.addProperty("phone", phone);
                m.addProperty("smsActive", true);
                m.addProperty("unitNo", known == null ? 0 : intOf(known, "unitNo"));
                m.addProperty("relationTypeId", known == null ? 0 : intOf(known, "relationTypeId"));
                members.add(m);
            }
        }
        int block = intOf(body, "blockNo");
        JsonArray range = new JsonArray();
        for (JsonObject u : funds.units()) {
            if (block > 0 && intOf(u, "block") != block) continue;
            JsonObject r = new JsonObject();
            r.add("unitNo", u.get("no"));
            r.addProperty("unitPlaque", string(u, "unitPlaque"));
            r.addProperty("residentName", string(u, "residentName"));
            range.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("members", members);
        out.add("unitNoRange", range);
        return out;
    }

    /** The people of the block's units (every block for 0) to invite, and the invitation's text. */
    private JsonObject invitation(int block, boolean newMembers) {
        JsonArray contacts = new JsonArray();
        for (JsonObject u : funds.units()) {
            if (block > 0 && intOf(u, "block") != block) continue;
            for (JsonObject p : peopleOf(intOf(u, "no"))) {
                boolean joined = Funds.bool(p, "joinedToSystem");
                if (newMembers && (joined || invited.contains(intOf(p, "id")))) continue;
                JsonObject c = new JsonObject();
                c.add("id", p.get("id"));
                c.addProperty("name", string(p, "name"));
                c.addProperty("phoneNumber", phone(p));
                c.add("unitNo", u.get("no"));
                c.addProperty("isJoinedToSystem", joined);
                contacts.add(c);
            }
        }
        String title = "";
        for (JsonElement a : server.records("Apartment")) {
            String t = string(a.getAsJsonObject(), "title");
            if (t != null) title = t;
        }
        JsonObject out = new JsonObject();
        out.addProperty("text", "شما به ساختمان «" + title + "» دعوت شده‌اید. برنامه را نصب کنید و با همین شماره همراه وارد شوید.");
        out.add("contacts", contacts);
        return out;
    }

    /** Sends the invitation to each person the filter names. */
    private JsonElement invite(JsonObject body) {
        if (!body.has("filter") || !body.get("filter").isJsonArray() || body.getAsJsonArray("filter").size() == 0) {
            throw new Funds.Refused("هیچ شخصی انتخاب نشده است");
        }
        for (JsonElement e : body.getAsJsonArray("filter")) {
            int id = intOf(e.getAsJsonObject(), "personId");
            if (!people().containsKey(id)) throw new Funds.Refused("شخص " + id + " وجود ندارد");
            invited.add(id);
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    private static String phone(JsonObject person) {
        String p = string(person, "phone");
        return p == null ? "" : p;
    }

    // ---------------------------------------------------------------------------------------
    // Units and balances

    private JsonObject unit(int no) {
        JsonObject u = funds.unitOf(no);
        if (u == null) throw new Funds.Refused("واحد " + no + " وجود ندارد");
        JsonObject out = u.deepCopy();
        JsonArray members = new JsonArray();
        for (JsonObject p : peopleOf(no)) members.add(p.deepCopy());
        out.add("members", members);
        return out;
    }

    /** The debt of the unit for the owner/tenant choice: 3 the unit, 0 its resident, 1 its owner. */
    private long debt(int unitNo, int tenantLandLord) {
        long[] b = funds.unitBalance(unitNo);
        return tenantLandLord == 0 ? b[2] : tenantLandLord == 1 ? b[1] : b[0];
    }

    private JsonArray balances(int block, int tenantLandLord) {
        JsonArray out = new JsonArray();
        for (JsonObject u : funds.units()) {
            if (block > 0 && intOf(u, "block") != block) continue;
            int no = intOf(u, "no");
            long debt = debt(no, tenantLandLord);
            JsonObject r = new JsonObject();
            r.addProperty("id", no);
            r.addProperty("unitPlaque", string(u, "unitPlaque"));
            r.addProperty("title", string(u, "residentName"));
            r.addProperty("remDebit", Math.max(0, debt));
            r.addProperty("remCredit", Math.max(0, -debt));
            r.addProperty("defaultSharj", (long) dbl(u, "defaultSharj"));
            r.addProperty("residentCount", intOf(u, "residentCount"));
            r.addProperty("unitArea", dbl(u, "unitArea"));
            r.addProperty("isShow", false);
            out.add(r);
        }
        return out;
    }

    /** The units' total debt (what units in credit hold is not set against it). */
    private JsonObject status(int tenantLandLord) {
        long total = 0;
        for (JsonObject u : funds.units()) total += Math.max(0, debt(intOf(u, "no"), tenantLandLord));
        JsonObject out = new JsonObject();
        out.addProperty("unitDebt", total);
        out.add("cashAmount", new JsonArray());
        return out;
    }

    /** A bill of the default charge to the resident of every unit that has one, on the day given. */
    private JsonObject fixedCharge(JsonObject body) {
        int first = 0;
        for (JsonObject u : funds.units()) {
            long charge = (long) dbl(u, "defaultSharj");
            if (charge <= 0) continue;
            JsonObject bill = new JsonObject();
            bill.add("unitNo", u.get("no"));
            bill.add("blockNo", u.get("block"));
            bill.addProperty("amount", charge);
            bill.addProperty("costTypeId", 0);
            bill.addProperty("debtorTypeId", RESIDENT_DEBTOR);
            bill.addProperty("note", string(body, "note"));
            bill.addProperty("inputDate", string(body, "inputDate"));
            bill.addProperty("isFixed", true);
            int id = server.add("Bill", "", bill);
            if (first == 0) first = id;
        }
        if (first == 0) throw new Funds.Refused("شارژ ثابت ثبت نشده است.");
        return envelope(first);
    }

    private static int param(Map<String, String> params, String name) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getKey().equalsIgnoreCase(name)) {
                try {
                    return Integer.parseInt(p.getValue());
                } catch (NumberFormatException e) {
                    return 3;
                }
            }
        }
        return 3;
    }

    private static JsonObject envelope(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }
}
