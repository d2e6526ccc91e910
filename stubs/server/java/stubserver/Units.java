package stubserver;

import static stubserver.Funds.dbl;
import static stubserver.Funds.intOf;
import static stubserver.Funds.lng;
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
 * from what the app stored, over the units the backend holds ({@link Funds#units()}: Unit records
 * with a number, made with the apartment, see {@link Members}; phone numbers compare in one form):
 * <ul>
 * <li>a unit changed by Unit/Update (the unit of the number it sends), and a unit with its
 * people (Unit/Get; Unit/Get/0 is the signed-in user's own unit, the one whose people hold the
 * caller's phone, with as galleryImageName the picture that user chose by UserProfile/SetUserImage);</li>
 * <li>each unit's people, kept as the unit's "person" records: Unit/Update replaces them with the
 * members it sends (new ones, id 0, get ids), Unit/SaveContactList adds the imported ones,
 * Unit/Persons lists them and Unit/DeletePerson drops one (both by the store);</li>
 * <li>a unit's resident name, as every answer that carries one gives it ({@link #residentName}):
 * the one stored for the unit, else the name of one of its people living there;</li>
 * <li>the units' balances from their bills and confirmed receipts (Balance/Units for a block and
 * owner/tenant, Balance/UnitStatus for the total debt with the funds' balances), and a unit's
 * ledger of them with its running balance, newest first (Balance/Unit, for a resident
 * Balance/UnitResident, and as a PDF Balance/UnitPdfExport);</li>
 * <li>a resident's dashboard (Dashboard/Resident): the balance and debt of the caller's unit
 * (nothing owed for a caller of no unit), the funds' balances, the fund summary (costs by cost
 * type) of the range and cash asked for, the newest news and the newest poll (none when there is
 * none), and the building's account opened on its web page (see {@link WebPages});</li>
 * <li>a resident's receipts: one the unit's own people send (Receipt/Create) is their announcement
 * of a payment, registered by the resident and not yet confirmed; Receipt/History lists those of
 * the caller's unit, as the fund's receipt list does;</li>
 * <li>the PDF lists of the receipts or the paybacks (Receipt/PdfExport) and of the bills
 * (Bill/PdfExport) of a date range;</li>
 * <li>the fixed charge (Bill/CreateFixed): a bill of its default charge (its own, else the one the
 * saved charge setting gives it) to the resident of every unit that has one; and a unit taken out of a group bill (Bill/DeleteAccountFromGroupBill), the
 * bill dropped with its last unit;</li>
 * <li>the people to send an SMS to (Unit/Contacts): of a relation (1 resident, 2 owner, 3 owner
 * living in the unit, 4 all) and a block (all when 0 or less);</li>
 * <li>the analysis of a phone's contacts (Unit/GroupAnalysisOfContacts): each contact with the
 * unit and relation of the person holding its number, and the block's units to choose from;</li>
 * <li>each unit's opening debt or credit, tenant's and owner's (Unit/SetUnitInitDebit,
 * Unit/GetUnitInitValue);</li>
 * <li>invitations: the people of a block to invite with the invitation's text
 * (Unit/InvitePerson; for new members only those not yet in the app nor invited), and the
 * invitation sent to the chosen ones (Unit/InvitePersonSendSMS);</li>
 * <li>a unit's bills of a date range by debtor (owner, resident) with what of them is not yet
 * settled (Bill/UnitBills), and a bill marked settled or not for the unit (Bill/Settle);</li>
 * <li>bill statements: each unit's debt as the text of an SMS to its people, for the units and
 * people the target (all units or the debtors, {@link #TARGETS}, Base/SmsBillSelectorTypes) and
 * the relation (resident, owner) choose (Balance/UnitsBillMessage), sent to the chosen people
 * (Balance/UnitsBillMessageByUnitNo);</li>
 * <li>a manager's SMS to the people chosen (Unit/SendSMSToPersons), refused when it names none or
 * a person not held;</li>
 * <li>the SMS history: the statements, invitations and manager's messages sent, each a record of SMSHistory, listed
 * for a date range, unit, subject and phone, newest first when asked (SMSHistory/List);</li>
 * <li>the units with their people, plates and residence history, a page at a time
 * (Unit/GetList), for the advanced search.</li>
 * </ul>
 */
final class Units {
    /** Who bill statements go to: id, name. */
    static final String[][] TARGETS = {{"1", "همه واحدها"}, {"2", "واحدهای بدهکار"}};
    /** SMS subjects as the SMS history names them. */
    private static final int INVITATION = 1, MESSAGE = 2, DEBT_NOTICE = 3;

    /** Debtor types of a bill: 1 the owner (landlord), 2 the resident. */
    private static final int RESIDENT_DEBTOR = 2;

    private final StubServer server;
    private final Funds funds;
    /** Bills settled for a unit, as "billId:unitNo". */
    private final java.util.Set<String> settled = new java.util.HashSet<>();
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
            case "unit/get": {
                int no = Integer.parseInt(vars.values().iterator().next());
                return no == 0 ? withPicture(unit(callersUnit())) : unit(no);
            }
            case "unit/update":
                return update(body);
            case "unit/savecontactlist":
                return saveContacts(body);
            case "unit/contacts":
                return contacts(param(params, "RelationTypeId"), param(params, "BlockNo"));
            case "unit/groupanalysisofcontacts":
                return analysis(body);
            case "balance/units":
                return balances(vars.isEmpty() ? intOf(body, "blockNo") : Integer.parseInt(vars.values().iterator().next()),
                        vars.isEmpty() ? intOf(body, "tenantLandLord") : 3);
            case "balance/unitstatus":
                return status(param(params, "TenantLandLord"));
            case "bill/createfixed":
                return fixedCharge(body);
            case "bill/unitbills":
                return unitBills(intOf(body, "unitNo"), body);
            case "bill/settle":
                String key = intOf(body, "id") + ":" + intOf(body, "unitNo");
                if (!settled.remove(key)) settled.add(key);
                return unitBills(intOf(body, "unitNo"), body);
            case "bill/deleteaccountfromgroupbill":
                return leaveGroupBill(intOf(body, "id"), intOf(body, "accountNumber"));
            case "unit/inviteperson":
                return invitation(intOf(body, "block"), intOf(body, "newMembers") == 1);
            case "unit/sendsmstopersons":
                return message(body);
            case "unit/invitepersonsendsms":
                return invite(body);
            case "balance/unit":
            case "balance/unitresident":
                return ledger(intOf(body, "unitNo"), intOf(body, "tenantLandLord"), body);
            case "unit/getunitinitvalue":
                return initValue(Integer.parseInt(vars.values().iterator().next()));
            case "unit/setunitinitdebit":
                return setInitValue(body);
            case "base/smsbillselectortypes": {
                JsonArray out = new JsonArray();
                for (String[] t : TARGETS) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Integer.parseInt(t[0]));
                    o.addProperty("name", t[1]);
                    out.add(o);
                }
                return out;
            }
            case "balance/unitsbillmessage":
                return statements(intOf(body, "blockNo"), intOf(body, "target"), intOf(body, "relationType"));
            case "balance/unitsbillmessagebyunitno":
                return sendStatements(body);
            case "smshistory/list":
                return smsHistory(body);
            case "dashboard/resident":
                return residentDashboard(body);
            case "receipt/create":
                announce(body);
                return null;
            case "receipt/history": {
                JsonObject filter = body.deepCopy();
                filter.addProperty("unitNo", callersUnit());
                return intOf(filter, "unitNo") == 0 ? new JsonArray() : funds.receipts(filter);
            }
            case "unit/getlist":
                return advanced(Math.max(1, intOf(body, "pageIndex")), Math.max(1, intOf(body, "pageSize")));
            default:
                return null;
        }
    }

    /** The lines of a PDF export these rules own, or null. */
    List<String> pdf(Routes.Route route, JsonObject body) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        if (path.equals("receipt/pdfexport")) return receiptsPdf(body);
        if (path.equals("bill/pdfexport")) return billsPdf(body);
        if (!path.equals("balance/unitpdfexport")) return null;
        int no = intOf(body, "unitNo");
        JsonObject u = funds.unitOf(no);
        List<String> lines = new ArrayList<>();
        lines.add("Unit " + (u == null ? no : string(u, "unitPlaque")) + "  " + Funds.day(string(body, "fromDate")) + " - " + Funds.day(string(body, "toDate")));
        for (JsonElement e : ledger(no, intOf(body, "tenantLandLord"), body)) {
            JsonObject r = e.getAsJsonObject();
            lines.add(Funds.day(string(r, "inputDate")) + "  " + string(r, "rowTitle") + "  debit " + lng(r, "debit")
                    + "  credit " + lng(r, "credit") + "  balance " + lng(r, "remDebit"));
        }
        return lines;
    }

    private static boolean inRange(JsonObject o, JsonObject filter) {
        java.time.LocalDate d = Funds.day(string(o, "inputDate"));
        java.time.LocalDate from = Funds.day(string(filter, "fromDate")), to = Funds.day(string(filter, "toDate"));
        return d == null || ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to)));
    }

    private String plaque(int no) {
        JsonObject u = held(no);
        return u == null ? String.valueOf(no) : string(u, "unitPlaque");
    }

    /** The receipts (or the paybacks) of the range, one line each. */
    private List<String> receiptsPdf(JsonObject filter) {
        boolean payBack = Funds.bool(filter, "isPayBack");
        List<String> lines = new ArrayList<>();
        lines.add((payBack ? "Paybacks " : "Receipts ") + Funds.day(string(filter, "fromDate")) + " - " + Funds.day(string(filter, "toDate")));
        for (JsonElement e : server.records("Receipt")) {
            JsonObject r = e.getAsJsonObject();
            if (Funds.bool(r, "isPayBack") != payBack || !inRange(r, filter)) continue;
            lines.add(Funds.day(string(r, "inputDate")) + "  unit " + plaque(intOf(r, "unitNo")) + "  " + lng(r, "amount"));
        }
        return lines;
    }

    /** The bills of the range, one line each with the units they are shared by. */
    private List<String> billsPdf(JsonObject filter) {
        List<String> lines = new ArrayList<>();
        lines.add("Bills " + Funds.day(string(filter, "fromDate")) + " - " + Funds.day(string(filter, "toDate")));
        for (JsonElement e : server.records("Bill")) {
            JsonObject b = e.getAsJsonObject();
            if (!inRange(b, filter)) continue;
            StringBuilder units = new StringBuilder();
            if (b.has("billDetailList") && b.get("billDetailList").isJsonArray()) {
                for (JsonElement d : b.getAsJsonArray("billDetailList")) units.append(" ").append(plaque(intOf(d.getAsJsonObject(), "no")));
            } else if (b.has("unitNo")) {
                units.append(" ").append(plaque(intOf(b, "unitNo")));
            }
            lines.add(Funds.day(string(b, "inputDate")) + "  " + lng(b, "amount") + "  units" + units);
        }
        return lines;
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

    /** The people of the relation (4 all, 3 only owners living in the unit) in the block (all when 0 or less). */
    private JsonArray contacts(int relationType, int block) {
        JsonArray out = new JsonArray();
        for (JsonObject p : people().values()) {
            if (relationType == 3 ? intOf(p, "relationTypeId") != 3 : relationType != 4 && !relates(p, relationType)) continue;
            JsonObject u = held(intOf(p, "unitNo"));
            if (block > 0 && (u == null || intOf(u, "block") != block)) continue;
            out.add(p);
        }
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
            for (JsonObject q : peopleOf(unitNo)) if (Members.samePhone(phone(q), phone(p))) same = q;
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
                for (JsonObject p : people().values()) if (Members.samePhone(phone, phone(p))) known = p;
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
        JsonObject apartment = server.find("apartment", server.apartment());
        String title = apartment == null || string(apartment, "title") == null ? "" : string(apartment, "title");
        JsonObject out = new JsonObject();
        out.addProperty("text", "شما به ساختمان «" + title + "» دعوت شده‌اید. برنامه را نصب کنید و با همین شماره همراه وارد شوید.");
        out.add("contacts", contacts);
        return out;
    }

    /** Sends the manager's text to each person personIds names, once all of them are held. */
    private JsonElement message(JsonObject body) {
        JsonArray ids = body.has("personIds") && body.get("personIds").isJsonArray() ? body.getAsJsonArray("personIds") : new JsonArray();
        if (ids.size() == 0) throw new Funds.Refused("هیچ شخصی انتخاب نشده است");
        for (JsonElement id : ids) {
            if (!people().containsKey(id.getAsInt())) throw new Funds.Refused("شخص " + id.getAsInt() + " وجود ندارد");
        }
        for (JsonElement id : ids) {
            JsonObject p = people().get(id.getAsInt());
            sms(intOf(p, "unitNo"), phone(p), string(body, "content"), MESSAGE, "پیام مدیر");
        }
        return new com.google.gson.JsonPrimitive(true);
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
            JsonObject p = people().get(id);
            sms(intOf(p, "unitNo"), phone(p), invitation(0, false).get("text").getAsString(), INVITATION, "دعوت نامه");
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    // ---------------------------------------------------------------------------------------
    // Bill statements and the SMS history

    /** Relation type of the statements (1 resident, 2 owner, 0 both) as an owner/tenant choice. */
    private static int tenantLandLord(int relationType) {
        return relationType == 1 ? 0 : relationType == 2 ? 1 : 3;
    }

    static boolean relates(JsonObject person, int relationType) {
        int r = intOf(person, "relationTypeId");
        return relationType == 0 || r == 3 || r == relationType;
    }

    /**
     * The name every answer gives as a unit's residentName: the one stored for the unit when not
     * empty, else the name of one of its people living there (resident, or owner living there),
     * else "".
     */
    static String residentName(StubServer server, JsonObject unit) {
        if (unit == null) return "";
        String stored = string(unit, "residentName");
        if (stored != null && !stored.isEmpty()) return stored;
        for (JsonObject p : server.store("unit", "person").values()) {
            String name = string(p, "name");
            if (intOf(p, "unitNo") == intOf(unit, "no") && relates(p, 1) && name != null && !name.isEmpty()) return name;
        }
        return "";
    }

    /** Each chosen unit's statement with its people to send it to (those with SMS on, chosen). */
    private JsonArray statements(int block, int target, int relationType) {
        JsonArray out = new JsonArray();
        for (JsonObject u : funds.units()) {
            if (block > 0 && intOf(u, "block") != block) continue;
            int no = intOf(u, "no");
            long debt = debt(no, tenantLandLord(relationType));
            if (target == 2 && debt <= 0) continue;
            JsonArray contacts = new JsonArray();
            for (JsonObject p : peopleOf(no)) {
                if (!relates(p, relationType)) continue;
                JsonObject c = new JsonObject();
                c.add("id", p.get("id"));
                c.addProperty("name", string(p, "name"));
                c.addProperty("phoneNumber", phone(p));
                c.addProperty("unitNo", no);
                c.addProperty("isJoinedToSystem", Funds.bool(p, "joinedToSystem"));
                c.addProperty("selected", Funds.bool(p, "smsActive"));
                c.addProperty("paymentLinkId", 0);
                contacts.add(c);
            }
            JsonObject m = new JsonObject();
            m.addProperty("unitNo", no);
            m.addProperty("unitPlaque", string(u, "unitPlaque"));
            m.addProperty("billText", statement(u, debt));
            m.add("contacts", contacts);
            out.add(m);
        }
        return out;
    }

    private static String statement(JsonObject unit, long debt) {
        String amount = String.format(Locale.US, "%,d", Math.abs(debt));
        return "واحد " + string(unit, "unitPlaque") + "\n"
                + (debt > 0 ? "بدهی شما: " + amount + " ریال" : debt < 0 ? "بستانکاری شما: " + amount + " ریال" : "بدهی ندارید");
    }

    /** Sends each chosen person the statement of their unit, as the target and relation make it. */
    private JsonElement sendStatements(JsonObject body) {
        if (!body.has("filter") || !body.get("filter").isJsonArray() || body.getAsJsonArray("filter").size() == 0) {
            throw new Funds.Refused("لیست خالی است");
        }
        int relationType = intOf(body, "relationType");
        for (JsonElement e : body.getAsJsonArray("filter")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject p = people().get(intOf(f, "personId"));
            JsonObject u = held(intOf(f, "unitNo"));
            if (p == null || u == null) throw new Funds.Refused("گیرنده پیدا نشد");
            sms(intOf(u, "no"), phone(p), statement(u, debt(intOf(u, "no"), tenantLandLord(relationType))), DEBT_NOTICE, "اعلام بدهی");
        }
        return new com.google.gson.JsonPrimitive(true);
    }

    /** Records an SMS as sent now to the phone, about the unit numbered no. */
    private void sms(int no, String phone, String text, int subject, String subjectName) {
        JsonObject u = held(no);
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        int[] j = Jalali.fromGregorian(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
        JsonObject h = new JsonObject();
        h.addProperty("content", text);
        h.addProperty("unitNo", no);
        if (u != null) {
            h.add("unitId", u.get("id"));
            h.addProperty("unitPlaque", string(u, "unitPlaque"));
        }
        h.addProperty("receiverPhone", phone);
        h.addProperty("subjectTypeId", subject);
        h.addProperty("subjectTypeName", subjectName);
        h.addProperty("sendStatusId", 1);
        h.addProperty("sendStatusName", "ارسال شده");
        h.addProperty("sendTime", Funds.today());
        h.addProperty("persianCreationDate", String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]));
        server.add("SMSHistory", "", h);
    }

    /**
     * The SMS sent, filtered by the date range (on their send time), unit and subject (when above
     * 0) and phone (when given); newest first when asked.
     */
    private JsonArray smsHistory(JsonObject filter) {
        java.time.LocalDate from = Funds.day(string(filter, "fromDate")), to = Funds.day(string(filter, "toDate"));
        int no = intOf(filter, "unitNo"), subject = intOf(filter, "subjectTypeId");
        String phone = string(filter, "receiverPhoneNumber");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.records("SMSHistory")) {
            JsonObject h = e.getAsJsonObject();
            java.time.LocalDate d = Funds.day(string(h, "sendTime"));
            if (d != null && ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to)))) continue;
            if (no > 0 && intOf(h, "unitNo") != no) continue;
            if (subject > 0 && intOf(h, "subjectTypeId") != subject) continue;
            if (phone != null && !phone.isEmpty() && !phone.equals(string(h, "receiverPhone"))) continue;
            found.add(h);
        }
        found.sort(java.util.Comparator.comparingInt(h -> intOf(h, "id")));
        if (Funds.bool(filter, "orderByDesc")) java.util.Collections.reverse(found);
        JsonArray out = new JsonArray();
        for (JsonObject h : found) out.add(h);
        return out;
    }

    private static String phone(JsonObject person) {
        String p = string(person, "phone");
        return p == null ? "" : p;
    }

    // ---------------------------------------------------------------------------------------
    // Units and balances

    /** The Unit record the backend holds for the number, or null. */
    private JsonObject held(int no) {
        for (JsonObject u : server.store("unit", "").values()) if (intOf(u, "no") == no) return u;
        return null;
    }

    /** The unit takes the values sent for it; the members sent become its people. */
    private JsonObject update(JsonObject body) {
        int no = intOf(body, "no");
        JsonObject u = held(no);
        if (u == null) throw new Funds.Refused("واحد " + no + " وجود ندارد");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonArray() && !e.getKey().equalsIgnoreCase("id")) u.add(e.getKey(), e.getValue().deepCopy());
        }
        if (body.has("members") && body.get("members").isJsonArray()) keepMembers(no, body.getAsJsonArray("members"));
        return envelope(intOf(u, "id"));
    }

    /** The unit of the signed-in user: the one whose people hold the caller's phone, or 0. */
    private int callersUnit() {
        String caller = server.caller();
        for (JsonObject p : people().values()) if (Members.samePhone(caller, phone(p))) return intOf(p, "unitNo");
        return 0;
    }

    /** A receipt sent by one of its unit's people is their announcement: theirs, unconfirmed. */
    private void announce(JsonObject receipt) {
        String caller = server.caller();
        for (JsonObject p : peopleOf(intOf(receipt, "unitNo"))) {
            if (Members.samePhone(caller, phone(p))) {
                receipt.addProperty("registratorId", 2);
                receipt.addProperty("confirmStatusId", 2);
                return;
            }
        }
    }

    private JsonObject residentDashboard(JsonObject filter) {
        int no = callersUnit();
        JsonObject out = new JsonObject();
        out.add("summary", funds.balanceSummary(no));
        JsonObject status = new JsonObject();
        status.addProperty("unitDebt", Math.max(0, debt(no, 3)));
        status.add("cashAmount", funds.state(string(filter, "toDate"), 0).get("cashAmount"));
        out.add("unitStatus", status);
        out.add("billan", funds.billan(filter));
        out.add("news", newest("News"));
        out.add("vote", newest("Vote"));
        out.add("bankAccount", server.bankAccount(server.apartment()));
        return out;
    }

    /** The controller's record made last, or an explicit null when it holds none. */
    private JsonElement newest(String controller) {
        JsonObject last = null;
        for (JsonElement e : server.records(controller)) {
            if (last == null || intOf(e.getAsJsonObject(), "id") > intOf(last, "id")) last = e.getAsJsonObject();
        }
        return last == null ? com.google.gson.JsonNull.INSTANCE : last;
    }

    private JsonObject unit(int no) {
        JsonObject u = held(no);
        if (u == null) throw new Funds.Refused("واحد " + no + " وجود ندارد");
        JsonObject out = u.deepCopy();
        out.addProperty("residentName", residentName(server, u));
        JsonArray members = new JsonArray();
        for (JsonObject p : peopleOf(no)) members.add(p.deepCopy());
        out.add("members", members);
        return out;
    }

    /** u with the picture the signed-in user chose (their own profile's galleryImageId), if any. */
    private JsonObject withPicture(JsonObject u) {
        JsonObject picture = server.find("imagegallery", intOf(server.settings("UserProfile"), "galleryImageId"));
        if (picture != null) u.addProperty("galleryImageName", string(picture, "name"));
        return u;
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

    /** The units' total debt (what units in credit hold is not set against it), and each fund's balance. */
    private JsonObject status(int tenantLandLord) {
        long total = 0;
        for (JsonObject u : funds.units()) total += Math.max(0, debt(intOf(u, "no"), tenantLandLord));
        JsonObject out = new JsonObject();
        out.addProperty("unitDebt", total);
        out.add("cashAmount", funds.state(null, 0).get("cashAmount"));
        return out;
    }

    /**
     * The unit's bills (debit) and receipts (credit; paybacks debit) for the owner/tenant choice,
     * each with the balance after it counted from the first, those of the filter's date range
     * newest first. Bills are "B" rows, receipts "R" and paybacks "P", by the id of their record.
     */
    private JsonArray ledger(int unitNo, int tenantLandLord, JsonObject filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.records("Bill")) {
            JsonObject b = e.getAsJsonObject();
            boolean owner = intOf(b, "debtorTypeId") == 1;
            if ((tenantLandLord == 0 && owner) || (tenantLandLord == 1 && !owner)) continue;
            long debit = 0;
            if (b.has("unitNo") && !b.has("billDetailList")) {
                if (intOf(b, "unitNo") == unitNo) debit = lng(b, "amount");
            } else if (b.has("billDetailList") && b.get("billDetailList").isJsonArray()) {
                for (JsonElement d : b.getAsJsonArray("billDetailList")) {
                    if (intOf(d.getAsJsonObject(), "no") == unitNo) debit += lng(d.getAsJsonObject(), "debit");
                }
            }
            if (debit == 0) continue;
            String title = costType(intOf(b, "costTypeId"));
            rows.add(row(b, "B", debit, 0, title != null ? title : Funds.bool(b, "isFixed") ? "شارژ" : "بدهی"));
        }
        for (JsonElement e : server.records("Receipt")) {
            JsonObject r = e.getAsJsonObject();
            if (intOf(r, "unitNo") != unitNo || !Funds.confirmed(r)) continue;
            long landlord = lng(r, "landlord"), tenant = lng(r, "tenant");
            if (landlord == 0 && tenant == 0) tenant = lng(r, "amount");
            long amount = tenantLandLord == 0 ? tenant : tenantLandLord == 1 ? landlord : landlord + tenant;
            if (amount == 0) continue;
            boolean payBack = Funds.bool(r, "isPayBack");
            rows.add(row(r, payBack ? "P" : "R", payBack ? amount : 0, payBack ? 0 : amount, payBack ? "عودت وجه" : "دریافتی"));
        }
        rows.sort(java.util.Comparator.comparing((JsonObject o) -> {
            String d = string(o, "inputDate");
            return d == null ? "" : d.length() > 19 ? d.substring(0, 19) : d;
        }));
        long balance = 0;
        for (JsonObject o : rows) {
            balance += lng(o, "debit") - lng(o, "credit");
            o.addProperty("remDebit", balance);
        }
        java.time.LocalDate from = Funds.day(string(filter, "fromDate")), to = Funds.day(string(filter, "toDate"));
        JsonArray out = new JsonArray();
        int n = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject o = rows.get(i);
            java.time.LocalDate d = Funds.day(string(o, "inputDate"));
            if (d != null && ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to)))) continue;
            o.addProperty("row", ++n);
            out.add(o);
        }
        return out;
    }

    /**
     * The unit's bills of the range, newest first, in one group per debtor (owner 1, resident 2)
     * with its total not yet settled; paymentBalance is what is not settled of them all.
     */
    private JsonObject unitBills(int unitNo, JsonObject filter) {
        Map<Integer, JsonObject> groups = new java.util.TreeMap<>();
        long open = 0;
        JsonArray bills = ledger(unitNo, 3, filter);
        for (JsonElement e : bills) {
            JsonObject r = e.getAsJsonObject();
            if (!"B".equals(string(r, "sourceType"))) continue;
            JsonObject bill = null;
            for (JsonElement b : server.records("Bill")) if (intOf(b.getAsJsonObject(), "id") == intOf(r, "sourceId")) bill = b.getAsJsonObject();
            int debtor = bill != null && intOf(bill, "debtorTypeId") == 1 ? 1 : 2;
            JsonObject group = groups.computeIfAbsent(debtor, d -> {
                JsonObject g = new JsonObject();
                g.addProperty("debtorTypeId", d);
                g.addProperty("debtorTypeName", d == 1 ? "مالک" : "ساکن");
                g.addProperty("totalAmount", 0L);
                g.add("items", new JsonArray());
                return g;
            });
            boolean done = settled.contains(intOf(r, "sourceId") + ":" + unitNo);
            JsonObject item = new JsonObject();
            item.add("id", r.get("sourceId"));
            item.addProperty("costTypeName", string(r, "rowTitle"));
            item.addProperty("amount", lng(r, "debit"));
            item.addProperty("inputDate", string(r, "inputDate"));
            item.addProperty("note", string(r, "note"));
            item.addProperty("status", done);
            group.getAsJsonArray("items").add(item);
            if (!done) {
                group.addProperty("totalAmount", lng(group, "totalAmount") + lng(r, "debit"));
                open += lng(r, "debit");
            }
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : groups.values()) items.add(g);
        JsonObject out = new JsonObject();
        out.addProperty("paymentBalance", open);
        out.add("items", items);
        return out;
    }

    private static JsonObject row(JsonObject source, String type, long debit, long credit, String title) {
        JsonObject o = new JsonObject();
        o.add("docID", source.get("id"));
        o.add("sourceId", source.get("id"));
        o.addProperty("sourceType", type);
        o.addProperty("inputDate", string(source, "inputDate"));
        o.addProperty("debit", debit);
        o.addProperty("credit", credit);
        o.addProperty("rowTitle", title);
        o.addProperty("note", string(source, "note"));
        o.addProperty("editable", true);
        o.addProperty("removable", true);
        o.addProperty("isOnlinePayment", false);
        return o;
    }

    private String costType(int id) {
        for (JsonElement e : server.records("CostType")) {
            JsonObject c = e.getAsJsonObject();
            if (id != 0 && intOf(c, "id") == id) return string(c, "title");
        }
        return null;
    }

    /** A bill of the default charge (see {@link Standing#charge}) to the resident of every unit that has one, on the day given. */
    private JsonObject fixedCharge(JsonObject body) {
        int first = 0;
        for (JsonObject u : funds.units()) {
            long charge = Standing.charge(server, u);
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

    /** One page (from 1) of the units with their people, plates and residence history. */
    private JsonObject advanced(int page, int size) {
        List<JsonObject> units = funds.units();
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(units.size(), page * size); i++) {
            JsonObject u = units.get(i);
            int no = intOf(u, "no");
            JsonObject item = new JsonObject();
            item.addProperty("unitNo", no);
            item.add("unitId", u.get("id"));
            item.addProperty("residentName", string(u, "residentName"));
            item.add("blockNumber", u.get("block"));
            item.addProperty("unitPlaque", string(u, "unitPlaque"));
            item.addProperty("residentCount", intOf(u, "residentCount"));
            item.addProperty("unitNote", string(held(no), "note"));
            item.addProperty("area", dbl(u, "unitArea"));
            item.addProperty("floorNumber", intOf(u, "floor"));
            item.addProperty("storeArea", dbl(u, "storeArea"));
            item.addProperty("defaultCharge", (long) dbl(u, "defaultSharj"));
            item.addProperty("parkingCount", intOf(u, "parkingCount"));
            item.addProperty("sortIndex", i + 1);
            JsonArray persons = new JsonArray();
            for (JsonObject p : peopleOf(no)) {
                JsonObject d = new JsonObject();
                d.add("pid", p.get("id"));
                d.addProperty("pname", string(p, "name"));
                d.addProperty("unitNo", no);
                d.add("unitId", u.get("id"));
                d.addProperty("personMobileNo", phone(p));
                d.addProperty("relationTypeId", intOf(p, "relationTypeId"));
                d.addProperty("opNotification", Funds.bool(p, "smsActive"));
                d.addProperty("lefted", false);
                persons.add(d);
            }
            item.add("personList", persons);
            item.add("plaqueList", ofUnit("UnitPlaque", no));
            item.add("historyList", ofUnit("UnitHistory", no));
            items.add(item);
        }
        int pages = (units.size() + size - 1) / size;
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("pageIndex", page);
        out.addProperty("totalPages", pages);
        out.addProperty("totalCount", units.size());
        out.addProperty("hasPreviousPage", page > 1);
        out.addProperty("hasNextPage", page < pages);
        return out;
    }

    /** The controller's records of the unit numbered no. */
    private JsonArray ofUnit(String controller, int no) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.records(controller)) {
            if (intOf(e.getAsJsonObject(), "unitNo") == no) out.add(e);
        }
        return out;
    }

    /** Takes the unit numbered no out of the group bill; a bill left with no unit is dropped. */
    private JsonObject leaveGroupBill(int billId, int no) {
        Map<Integer, JsonObject> bills = server.store("bill", "");
        JsonObject bill = bills.get(billId);
        if (bill == null || !bill.has("billDetailList") || !bill.get("billDetailList").isJsonArray()) {
            throw new Funds.Refused("بدهی گروهی پیدا نشد");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement d : bill.getAsJsonArray("billDetailList")) {
            if (intOf(d.getAsJsonObject(), "no") != no) kept.add(d);
        }
        if (kept.size() == bill.getAsJsonArray("billDetailList").size()) throw new Funds.Refused("این واحد در بدهی گروهی نیست");
        long amount = 0;
        for (JsonElement d : kept) amount += lng(d.getAsJsonObject(), "debit");
        if (kept.size() == 0) {
            bills.remove(billId);
        } else {
            bill.add("billDetailList", kept);
            bill.addProperty("amount", amount);
            if (bill.has("unitIds") && bill.get("unitIds").isJsonArray()) {
                JsonArray ids = new JsonArray();
                for (JsonElement e : bill.getAsJsonArray("unitIds")) if (e.getAsInt() != no) ids.add(e);
                bill.add("unitIds", ids);
            }
        }
        return envelope(billId);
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

    /** A unit's opening debt (positive) or credit, tenant's and owner's, as last set (0 before). */
    private JsonObject initValue(int no) {
        if (funds.unitOf(no) == null) throw new Funds.Refused("واحد " + no + " وجود ندارد");
        JsonObject set = server.store("unitinitvalue", "").get(no);
        JsonObject out = new JsonObject();
        out.addProperty("tenant", set == null ? 0 : lng(set, "tenant"));
        out.addProperty("landLord", set == null ? 0 : lng(set, "landLord"));
        return out;
    }

    private JsonObject setInitValue(JsonObject body) {
        int no = intOf(body, "unitNo");
        if (funds.unitOf(no) == null) throw new Funds.Refused("واحد " + no + " وجود ندارد");
        JsonObject set = new JsonObject();
        set.addProperty("unitNo", no);
        set.addProperty("tenant", lng(body, "tenant"));
        set.addProperty("landLord", lng(body, "landLord"));
        server.store("unitinitvalue", "").put(no, set);
        return envelope(no);
    }

    private static JsonObject envelope(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }
}
