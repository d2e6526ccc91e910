/*
 * Each request is routed by its controller/action path, lowercased: answer() and pdf() either
 * build a reply from the stored records or return null, leaving the route to the general store,
 * while Refused carries a message for a request the rules turn down. before() and after() wrap a
 * store write. before() fetches the record an update or delete will change. after() then appends a
 * history entry (state 0 create, 1 update, 2 delete, with per-field old and new values) under
 * "controller:id", which historyOf() reads back. Nothing is cached. Each call reads the records
 * again, and units() rebuilds the unit list every time from the apartment's blocks, the held Unit
 * records and the Unit/Update requests sent so far.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubServer): the building fund's own rules, worked out from
 * what the app stored: the fund overview for a date range and cash (Balance/FundApp), the units an
 * apartment was created with (Unit/NestedList, Unit/FlatList), the split of a group bill across
 * units by a sharing method (Bill/Calculate), the bill list and bill details, a unit's balance
 * (Balance/BalanceSummary), the change history of bills, receipts, income, invoices and transfers
 * (History/...), the PDF exports of the fund lists, the reading of a bank SMS
 * (Base/ConvertTextToObject, see {@link BankSms}), and receipts: listed by the filter's kind
 * (receipts or paybacks) and confirmation status, and confirmed, unconfirmed or rejected
 * (Receipt/Confirm, UnConfirm, Reject); a receipt a resident announced counts in the fund and in
 * its unit's balance only once confirmed. A cash's balance for a period counts the
 * transfers into and out of it; the opening cash of the general settings is in the apartment's
 * first cash (and in all cashes together) from the start.
 * <p>
 * The sharing methods are the server's own rule table ({@link #SHARING_METHODS}); the bill types
 * are the apartment's cost types.
 */
final class Funds {

    /** An answer the rules refuse, with the message the app shows. */
    static final class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** id, title, description, and the unit field a share is weighed by ("" = one share a unit). */
    static final String[][] SHARING_METHODS = {
            {"1", "مساوی", "سهم برابر برای هر واحد", ""},
            {"2", "متراژ", "به نسبت متراژ واحد", "unitArea"},
            {"3", "نفر", "به نسبت تعداد ساکنین واحد", "residentCount"},
            {"4", "پارکینگ", "به نسبت تعداد پارکینگ واحد", "parkingCount"},
    };

    private static final String[] HISTORY_CONTROLLERS = {"bill", "receipt", "income", "invoice", "transfer"};

    private static final int[] PALETTE = {0xFF2196F3, 0xFF009688, 0xFFFF9800, 0xFFF44336, 0xFF3F51B5, 0xFF4CAF50, 0xFF9C27B0};

    private final StubServer server;
    /** controller:id -> change log entries, oldest first. */
    private final Map<String, JsonArray> history = new HashMap<>();

    Funds(StubServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------------------------------
    // Routing

    /** The answer for a route these rules own, or null to leave it to the store. */
    JsonElement answer(Routes.Route route, Map<String, String> vars, Map<String, String> params, JsonObject body) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        switch (path) {
            case "balance/fundapp":
                return fundApp(body);
            case "balance/balancesummary":
                return balanceSummary(Integer.parseInt(vars.values().iterator().next()));
            case "base/converttexttoobject":
                return BankSms.read(string(body, "text"));
            case "base/sharingmethodlist":
                return sharingMethods();
            case "unit/nestedlist":
                return nestedUnits();
            case "unit/flatlist":
                return flatUnits();
            case "bill/calculate":
                return calculate(body);
            case "bill/list":
                return billList(body);
            case "bill/get":
                return groupBill(recordOf("bill", Integer.parseInt(vars.values().iterator().next())));
            case "bill/get4unit":
                return billRow(recordOf("bill", Integer.parseInt(vars.values().iterator().next())));
            case "invoice/get":
                return invoice(recordOf("invoice", Integer.parseInt(vars.values().iterator().next())));
            case "income/get":
                return income(recordOf("income", Integer.parseInt(vars.values().iterator().next())));
            case "transfer/get":
                return transfer(recordOf("transfer", Integer.parseInt(vars.values().iterator().next())));
            case "bill/create4unit":
            case "bill/update4unit":
            case "receipt/create":
                if (!units().isEmpty() && unitOf(intOf(body, "unitNo")) == null)
                    throw new Refused("واحد " + intOf(body, "unitNo") + " در این ساختمان نیست");
                return null;
            case "receipt/list":
                return receipts(body);
            case "receipt/get":
                return withDefaults(recordOf("receipt", Integer.parseInt(vars.values().iterator().next())));
            case "receipt/confirm":
                return confirm(body, CONFIRMED);
            case "receipt/unconfirm":
                return confirm(body, UNCONFIRMED);
            case "receipt/reject":
                return confirm(body, REJECTED);
            case "transfer/create":
            case "transfer/update":
                if (intOf(body, "sourceId") == intOf(body, "destinationId"))
                    throw new Refused("صندوق مبدا و مقصد انتقال نباید یکی باشد");
                if (lng(body, "amount") <= 0) throw new Refused("مبلغ انتقال را وارد کنید");
                return null;
            default:
                break;
        }
        if (route.controller.equalsIgnoreCase("History")) return historyOf(route.action, params);
        return null;
    }

    /** The lines of a PDF export these rules own, or null. */
    List<String> pdf(Routes.Route route, JsonObject filter) {
        String path = (route.controller + "/" + route.action).toLowerCase(Locale.ROOT);
        List<String> lines = new ArrayList<>();
        switch (path) {
            case "invoice/pdfexport":
                lines.add("Invoices " + day(string(filter, "fromDate")) + " - " + day(string(filter, "toDate")));
                for (JsonObject o : invoices(filter, intOf(filter, "costTypeId")))
                    lines.add(day(string(o, "inputDate")) + "  " + o.get("amount") + "  cost type " + o.get("costTypeId") + "  cash " + o.get("cashId"));
                return lines;
            case "income/pdfexport":
                lines.add("Income " + day(string(filter, "fromDate")) + " - " + day(string(filter, "toDate")));
                for (JsonObject o : incomes(filter, intOf(filter, "incomeTypeId")))
                    lines.add(day(string(o, "inputDate")) + "  " + o.get("amount") + "  income type " + o.get("incomeTypeId") + "  cash " + o.get("cashId"));
                return lines;
            case "transfer/pdfexport":
                lines.add("Transfers " + day(string(filter, "fromDate")) + " - " + day(string(filter, "toDate")));
                for (JsonObject o : transfers(filter))
                    lines.add(day(string(o, "inputDate")) + "  " + o.get("amount") + "  from cash " + o.get("sourceId") + " to cash " + o.get("destinationId"));
                return lines;
            default:
                return null;
        }
    }

    /** Before the store acts: the record an update or delete of a fund document will change. */
    JsonObject before(Routes.Route route, Integer id) {
        if (!logged(route) || id == null) return null;
        return recordOf(route.controller, id);
    }

    /**
     * After the store acted (status 200): logs the change of a fund document, and fills the lists
     * of the client data the fund screens read. Returns a replacement answer, or null.
     */
    JsonElement after(Routes.Route route, Integer id, JsonObject old, JsonObject body, byte[] answer, String[] account) {
        if ((route.controller + "/" + route.action).equalsIgnoreCase("Base/GetClientData")) {
            JsonElement json = parse(answer);
            if (json == null || !json.isJsonObject()) return null;
            JsonObject o = json.getAsJsonObject();
            o.add("sharingMethods", sharingMethods());
            JsonArray billTypes = new JsonArray();
            for (JsonObject c : records("CostType")) {
                JsonObject t = new JsonObject();
                t.add("id", c.get("id"));
                t.addProperty("title", string(c, "title"));
                t.addProperty("isUsed", true);
                billTypes.add(t);
            }
            o.add("billTypes", billTypes);
            return o;
        }
        if (!logged(route)) return null;
        String verb = StubServer.verbOf(route);
        int state;
        JsonObject now;
        if (verb.equals("Create")) {
            JsonElement json = parse(answer);
            Integer created = json != null && json.isJsonObject() ? intOf(json.getAsJsonObject(), "id") : null;
            if (created == null || created == 0) return null;
            id = created;
            state = 0;
            now = recordOf(route.controller, id);
        } else if (verb.equals("Update")) {
            if (id == null) return null;
            state = 1;
            now = recordOf(route.controller, id);
        } else {
            if (id == null) return null;
            state = 2;
            now = null;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("state", state);
        LocalDateTime t = LocalDateTime.now();
        int[] j = Jalali.fromGregorian(t.getYear(), t.getMonthValue(), t.getDayOfMonth());
        entry.addProperty("date", String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]));
        entry.addProperty("time", String.format(Locale.US, "%02d:%02d", t.getHour(), t.getMinute()));
        entry.addProperty("userName", account == null ? "" : account[1]);
        entry.addProperty("fullName", account == null ? "" : account[1]);
        entry.add("feilds", changes(old, now));
        history.computeIfAbsent(route.controller.toLowerCase(Locale.ROOT) + ":" + id, k -> new JsonArray()).add(entry);
        return null;
    }

    private static boolean logged(Routes.Route route) {
        String verb = StubServer.verbOf(route);
        if (!verb.equals("Create") && !verb.equals("Update") && !verb.equals("Delete")) return false;
        for (String c : HISTORY_CONTROLLERS) if (c.equalsIgnoreCase(route.controller)) return true;
        return false;
    }

    // ---------------------------------------------------------------------------------------
    // Receipts

    private static final int CONFIRMED = 1, UNCONFIRMED = 2, REJECTED = 3;

    /**
     * Whether a receipt counts in the fund: one a resident announced (confirmStatusId 2) or that was
     * rejected (3) does not; one that says nothing of it was recorded by a manager.
     */
    static boolean confirmed(JsonObject receipt) {
        return !receipt.has("confirmStatusId") || intOf(receipt, "confirmStatusId") == CONFIRMED;
    }

    /**
     * The receipts or, with isPayBack, the paybacks whose confirmation status is one of
     * confirmStatusIdArray, of the filter's unit and cash (0: all) and date range, newest first.
     */
    JsonArray receipts(JsonObject filter) {
        boolean payBack = bool(filter, "isPayBack");
        int unitNo = intOf(filter, "unitNo");
        Set<Integer> statuses = new HashSet<>();
        if (filter.has("confirmStatusIdArray") && filter.get("confirmStatusIdArray").isJsonArray()) {
            for (JsonElement e : filter.getAsJsonArray("confirmStatusIdArray")) statuses.add(e.getAsInt());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : records("Receipt")) {
            withDefaults(o);
            if (bool(o, "isPayBack") != payBack || !inRange(o, filter) || !cashMatches(o, "cashId", intOf(filter, "cashId"))) continue;
            if (unitNo != 0 && intOf(o, "unitNo") != unitNo) continue;
            if (!statuses.isEmpty() && !statuses.contains(intOf(o, "confirmStatusId"))) continue;
            found.add(o);
        }
        found.sort(byDate().reversed());
        JsonArray out = new JsonArray();
        for (JsonObject o : found) out.add(o);
        return out;
    }

    /**
     * A receipt as the receipt screens read it: one that says nothing of who recorded it was
     * recorded, and so confirmed, by a manager; its title and plaque name its unit.
     */
    private JsonObject withDefaults(JsonObject receipt) {
        if (receipt == null) throw new Refused("رسید پیدا نشد");
        if (!receipt.has("registratorId")) receipt.addProperty("registratorId", 1);
        if (!receipt.has("confirmStatusId")) receipt.addProperty("confirmStatusId", CONFIRMED);
        String plaque = plaqueOf(intOf(receipt, "unitNo"));
        if (!receipt.has("unitPlaque")) receipt.addProperty("unitPlaque", plaque);
        if (!receipt.has("title")) receipt.addProperty("title", "واحد " + plaque);
        if (!receipt.has("cashName")) receipt.addProperty("cashName", nameOf("Cash", "name", intOf(receipt, "cashId")));
        receipt.add("galleryImageViewList", gallery(receipt));
        return receipt;
    }

    /** Confirm, UnConfirm and Reject: the receipt's new confirmation status (Reject keeps rejectNote). */
    private JsonObject confirm(JsonObject body, int status) {
        int id = intOf(body, "id");
        JsonObject receipt = server.find("receipt", id);
        if (receipt == null) throw new Refused("No Receipt with id " + id);
        receipt.addProperty("confirmStatusId", status);
        if (status == REJECTED) receipt.addProperty("rejectNote", string(body, "rejectNote") == null ? "" : string(body, "rejectNote"));
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        return answer;
    }

    // ---------------------------------------------------------------------------------------
    // Fund overview

    /** The overview of the range and cash; its lists newest first. */
    private JsonObject fundApp(JsonObject filter) {
        int cashId = intOf(filter, "cashId");
        JsonObject out = new JsonObject();
        JsonArray invoices = new JsonArray();
        for (JsonObject o : newestFirst(invoices(filter, 0))) invoices.add(invoice(o));
        JsonArray incomes = new JsonArray();
        for (JsonObject o : newestFirst(incomes(filter, 0))) incomes.add(income(o));
        JsonArray transfers = new JsonArray();
        for (JsonObject o : newestFirst(transfers(filter))) transfers.add(transfer(o));
        out.add("invoices", invoices);
        out.add("incomes", incomes);
        out.add("transfers", transfers);
        out.add("cashBook", cashBook(filter));
        out.add("billan", billan(filter));
        out.add("state", state(string(filter, "toDate"), cashId));
        return out;
    }

    private List<JsonObject> invoices(JsonObject filter, int costTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records("Invoice")) {
            if (!inRange(o, filter) || !cashMatches(o, "cashId", intOf(filter, "cashId"))) continue;
            if (costTypeId != 0 && intOf(o, "costTypeId") != costTypeId) continue;
            out.add(o);
        }
        out.sort(byDate());
        return out;
    }

    private List<JsonObject> incomes(JsonObject filter, int incomeTypeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records("Income")) {
            if (!inRange(o, filter) || !cashMatches(o, "cashId", intOf(filter, "cashId"))) continue;
            if (incomeTypeId != 0 && intOf(o, "incomeTypeId") != incomeTypeId) continue;
            out.add(o);
        }
        out.sort(byDate());
        return out;
    }

    private List<JsonObject> transfers(JsonObject filter) {
        int cashId = intOf(filter, "cashId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records("Transfer")) {
            if (!inRange(o, filter)) continue;
            if (cashId != 0 && intOf(o, "sourceId") != cashId && intOf(o, "destinationId") != cashId) continue;
            out.add(o);
        }
        out.sort(byDate());
        return out;
    }

    private JsonObject invoice(JsonObject o) {
        if (o == null) throw new Refused("سند هزینه پیدا نشد");
        JsonObject r = o.deepCopy();
        r.addProperty("costTypeName", nameOf("CostType", "title", intOf(o, "costTypeId")));
        r.addProperty("title", nameOf("CostType", "title", intOf(o, "costTypeId")));
        r.addProperty("cashName", nameOf("Cash", "name", intOf(o, "cashId")));
        r.addProperty("editable", true);
        r.addProperty("invoiceDate", jalali(string(o, "inputDate")));
        JsonArray files = gallery(o);
        r.add("galleryImageViewList", files);
        r.addProperty("appendix", files.size() == 0 ? "" : String.valueOf(files.size()));
        return r;
    }

    private JsonObject income(JsonObject o) {
        if (o == null) throw new Refused("سند درآمد پیدا نشد");
        JsonObject r = o.deepCopy();
        String type = nameOf("IncomeType", "title", intOf(o, "incomeTypeId"));
        r.addProperty("incomeTypeName", type);
        r.addProperty("title", type);
        r.add("galleryImageViewList", gallery(o));
        return r;
    }

    private JsonObject transfer(JsonObject o) {
        if (o == null) throw new Refused("سند انتقال پیدا نشد");
        JsonObject r = o.deepCopy();
        r.addProperty("description", "از " + nameOf("Cash", "name", intOf(o, "sourceId"))
                + " به " + nameOf("Cash", "name", intOf(o, "destinationId")));
        r.add("galleryImageViewList", gallery(o));
        return r;
    }

    /** Money in and out of the cash (every cash for 0), oldest first, with the running balance. */
    private JsonArray cashBook(JsonObject filter) {
        int cashId = intOf(filter, "cashId");
        List<JsonObject> rows = movements(cashId);
        long balance = opening(cashId);
        JsonArray out = new JsonArray();
        int row = 0;
        LocalDate from = day(string(filter, "fromDate"));
        LocalDate to = day(string(filter, "toDate"));
        for (JsonObject m : rows) {
            LocalDate d = day(string(m, "inputDate"));
            if (to != null && d != null && d.isAfter(to)) continue;
            balance += lng(m, "debit") - lng(m, "credit");
            if (from != null && d != null && d.isBefore(from)) continue;
            m.addProperty("row", ++row);
            m.addProperty("remDebit", balance);
            out.add(m);
        }
        return out;
    }

    private List<JsonObject> movements(int cashId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : records("Income")) {
            if (cashMatches(o, "cashId", cashId))
                rows.add(movement(o, "S", lng(o, "amount"), 0, nameOf("IncomeType", "title", intOf(o, "incomeTypeId"))));
        }
        for (JsonObject o : records("Invoice")) {
            if (cashMatches(o, "cashId", cashId))
                rows.add(movement(o, "I", 0, lng(o, "amount"), nameOf("CostType", "title", intOf(o, "costTypeId"))));
        }
        for (JsonObject o : receipts()) {
            if (!cashMatches(o, "cashId", cashId) || !confirmed(o)) continue;
            boolean payBack = bool(o, "isPayBack");
            String title = (payBack ? "پرداخت به واحد " : "دریافت از واحد ") + plaqueOf(intOf(o, "unitNo"));
            rows.add(payBack ? movement(o, "P", 0, lng(o, "amount"), title) : movement(o, "R", lng(o, "amount"), 0, title));
        }
        for (JsonObject o : records("Transfer")) {
            String title = "انتقال از " + nameOf("Cash", "name", intOf(o, "sourceId")) + " به " + nameOf("Cash", "name", intOf(o, "destinationId"));
            if (cashId == 0 || intOf(o, "sourceId") == cashId) rows.add(movement(o, "T", 0, lng(o, "amount"), title));
            if (cashId == 0 || intOf(o, "destinationId") == cashId) rows.add(movement(o, "T", lng(o, "amount"), 0, title));
        }
        rows.sort(byDate());
        return rows;
    }

    /** The receipts and paybacks; one sent without a cash (-1) is in the apartment's first cash. */
    private List<JsonObject> receipts() {
        List<JsonObject> cashes = records("Cash");
        List<JsonObject> out = records("Receipt");
        for (JsonObject r : out) {
            if (intOf(r, "cashId") <= 0 && !cashes.isEmpty()) r.addProperty("cashId", intOf(cashes.get(0), "id"));
        }
        return out;
    }

    private JsonObject movement(JsonObject source, String type, long in, long out, String title) {
        JsonObject m = new JsonObject();
        m.add("docID", source.get("id"));
        m.add("sourceId", source.get("id"));
        m.addProperty("sourceType", type);
        m.addProperty("inputDate", string(source, "inputDate"));
        m.addProperty("debit", in);
        m.addProperty("credit", out);
        m.addProperty("rowTitle", title);
        m.addProperty("note", string(source, "note") == null ? "" : string(source, "note"));
        JsonArray files = gallery(source);
        m.addProperty("fileName", files.size() == 0 ? "" : string(files.get(0).getAsJsonObject(), "name"));
        m.addProperty("editable", true);
        m.addProperty("removable", true);
        m.addProperty("isOnlinePayment", false);
        return m;
    }

    JsonObject billan(JsonObject filter) {
        int cashId = intOf(filter, "cashId");
        Map<Integer, Long> byCost = new LinkedHashMap<>();
        long costs = 0;
        for (JsonObject o : invoices(filter, 0)) {
            byCost.merge(intOf(o, "costTypeId"), lng(o, "amount"), Long::sum);
            costs += lng(o, "amount");
        }
        long income = 0;
        for (JsonObject o : incomes(filter, 0)) income += lng(o, "amount");
        long received = 0, paidBack = 0;
        for (JsonObject o : receipts()) {
            if (!inRange(o, filter) || !cashMatches(o, "cashId", cashId) || !confirmed(o)) continue;
            if (bool(o, "isPayBack")) paidBack += lng(o, "amount");
            else received += lng(o, "amount");
        }
        JsonArray costList = new JsonArray();
        int i = 0;
        for (Map.Entry<Integer, Long> e : byCost.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("id", e.getKey());
            c.addProperty("title", nameOf("CostType", "title", e.getKey()));
            c.addProperty("amount", e.getValue());
            c.addProperty("color", PALETTE[i++ % PALETTE.length]);
            costList.add(c);
        }
        long transferredIn = 0, transferredOut = 0;
        for (JsonObject o : cashId == 0 ? new ArrayList<JsonObject>() : transfers(filter)) {
            if (intOf(o, "destinationId") == cashId) transferredIn += lng(o, "amount");
            if (intOf(o, "sourceId") == cashId) transferredOut += lng(o, "amount");
        }
        JsonArray rows = new JsonArray();
        rows.add(billanRow("دریافتی از واحدها", received, 1));
        rows.add(billanRow("درآمد", income, 1));
        if (cashId != 0) rows.add(billanRow("انتقال به این صندوق", transferredIn, 1));
        rows.add(billanRow("پرداخت به واحدها", paidBack, -1));
        rows.add(billanRow("هزینه ها", costs, -1));
        if (cashId != 0) rows.add(billanRow("انتقال از این صندوق", transferredOut, -1));
        long net = received + income + transferredIn - paidBack - costs - transferredOut;
        rows.add(billanRow("مانده دوره", net, net > 0 ? 1 : net < 0 ? -1 : 0));
        JsonObject b = new JsonObject();
        b.add("costs", costList);
        b.add("rows", rows);
        return b;
    }

    private static JsonObject billanRow(String title, long value, int sign) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("value", value);
        r.addProperty("sign", sign);
        return r;
    }

    /** The balance of every cash (id 0: all of them) up to the day, and the units' total debt. */
    JsonObject state(String toDate, int cashId) {
        JsonObject filter = new JsonObject();
        filter.addProperty("toDate", toDate);
        JsonArray amounts = new JsonArray();
        filter.addProperty("cashId", 0);
        amounts.add(cashAmount(0, "همه صندوق ها", balance(filter)));
        for (JsonObject c : records("Cash")) {
            filter.addProperty("cashId", intOf(c, "id"));
            amounts.add(cashAmount(intOf(c, "id"), string(c, "name"), balance(filter)));
        }
        long debt = 0;
        for (JsonObject u : units()) debt += unitBalance(intOf(u, "no"))[0];
        JsonObject s = new JsonObject();
        s.addProperty("unitDebt", debt);
        s.add("cashAmount", amounts);
        return s;
    }

    private long balance(JsonObject filter) {
        JsonArray book = cashBook(filter);
        return book.size() == 0 ? opening(intOf(filter, "cashId")) : lng(book.get(book.size() - 1).getAsJsonObject(), "remDebit");
    }

    /** The opening cash of the general settings (Base/UpdateProfile, or the wizard's): in every cash's total and in the first cash. */
    private long opening(int cashId) {
        List<JsonObject> cashes = records("Cash");
        if (cashId != 0 && (cashes.isEmpty() || intOf(cashes.get(0), "id") != cashId)) return 0;
        return lng(server.settings("Base"), "openingCash");
    }

    private static JsonObject cashAmount(int id, String name, long value) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("value", value);
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Units and bills

    /**
     * The units of the apartment the request acts in: numbered 1.. across its blocks in order (id
     * and number alike), with any unit the backend holds under another number (a Unit record with a
     * number), each then carrying what Unit/Update last sent for its number in that apartment.
     */
    List<JsonObject> units() {
        JsonObject apartment = server.find("apartment", server.apartment());
        if (apartment != null && !apartment.has("unitCount") && !apartment.has("blocks")) apartment = null;
        List<JsonObject> units = new ArrayList<>();
        List<JsonObject> blocks = new ArrayList<>();
        if (apartment != null && apartment.has("blocks") && apartment.get("blocks").isJsonArray()) {
            for (JsonElement b : apartment.getAsJsonArray("blocks")) if (b.isJsonObject()) blocks.add(b.getAsJsonObject());
        }
        if (apartment != null && blocks.isEmpty()) {
            JsonObject b = new JsonObject();
            b.addProperty("no", 1);
            b.addProperty("title", "");
            b.addProperty("unitCount", intOf(apartment, "unitCount"));
            blocks.add(b);
        }
        int no = 0;
        for (JsonObject b : blocks) {
            int count = intOf(b, "unitCount");
            for (int i = 0; i < count; i++) {
                no++;
                JsonObject u = new JsonObject();
                u.addProperty("id", no);
                u.addProperty("no", no);
                u.addProperty("block", intOf(b, "no") == 0 ? 1 : intOf(b, "no"));
                u.addProperty("blockTitle", string(b, "title") == null ? "" : string(b, "title"));
                u.addProperty("unitPlaque", String.valueOf(no));
                u.addProperty("title", "");
                u.addProperty("residentName", "");
                u.addProperty("unitArea", 0);
                u.addProperty("residentCount", 0);
                u.addProperty("parkingCount", 0);
                u.addProperty("floor", 0);
                u.addProperty("storeArea", 0);
                u.addProperty("defaultSharj", lng(apartment, "defaultEqualSharj"));
                units.add(u);
            }
        }
        Set<Integer> numbers = new HashSet<>();
        for (JsonObject u : units) numbers.add(intOf(u, "no"));
        for (JsonObject held : records("Unit")) {
            int heldNo = intOf(held, "no");
            if (heldNo == 0 || !numbers.add(heldNo)) continue;
            JsonObject u = new JsonObject();
            u.add("id", held.get("id"));
            u.addProperty("no", heldNo);
            u.addProperty("block", intOf(held, "block") == 0 ? 1 : intOf(held, "block"));
            u.addProperty("blockTitle", string(held, "blockTitle") == null ? "" : string(held, "blockTitle"));
            u.addProperty("unitPlaque", string(held, "unitPlaque") == null ? String.valueOf(heldNo) : string(held, "unitPlaque"));
            u.addProperty("title", string(held, "title") == null ? "" : string(held, "title"));
            u.addProperty("residentName", string(held, "residentName") == null ? "" : string(held, "residentName"));
            for (String k : new String[]{"unitArea", "residentCount", "parkingCount", "floor", "storeArea", "defaultSharj"}) {
                u.addProperty(k, dbl(held, k));
            }
            units.add(u);
        }
        for (StubServer.Request r : server.requests("PUT", "api/Unit/Update")) {
            JsonElement j = r.json();
            if (j == null || !j.isJsonObject() || !String.valueOf(server.apartment()).equals(r.header("aptId"))) continue;
            JsonObject change = j.getAsJsonObject();
            for (JsonObject u : units) {
                if (intOf(u, "no") != intOf(change, "no")) continue;
                for (Map.Entry<String, JsonElement> e : change.entrySet()) {
                    if (e.getValue().isJsonPrimitive() && !e.getKey().equalsIgnoreCase("id")) u.add(e.getKey(), e.getValue());
                }
            }
        }
        for (JsonObject u : units) u.addProperty("residentName", Units.residentName(server, u));
        units.sort(Comparator.comparingInt(u -> intOf(u, "no")));
        return units;
    }

    JsonObject unitOf(int no) {
        for (JsonObject u : units()) if (intOf(u, "no") == no) return u;
        return null;
    }

    private String plaqueOf(int no) {
        JsonObject u = unitOf(no);
        return u == null ? String.valueOf(no) : string(u, "unitPlaque");
    }

    private JsonArray nestedUnits() {
        Map<Integer, JsonObject> blocks = new LinkedHashMap<>();
        for (JsonObject u : units()) {
            JsonObject b = blocks.computeIfAbsent(intOf(u, "block"), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("id", k);
                n.addProperty("name", string(u, "blockTitle"));
                n.addProperty("selected", false);
                n.add("units", new JsonArray());
                return n;
            });
            JsonObject d = new JsonObject();
            d.add("id", u.get("id"));
            d.addProperty("title", string(u, "title"));
            d.addProperty("plaque", string(u, "unitPlaque"));
            d.addProperty("count", intOf(u, "residentCount"));
            d.addProperty("area", dbl(u, "unitArea"));
            d.addProperty("sharj", (long) dbl(u, "defaultSharj"));
            d.addProperty("selected", false);
            b.getAsJsonArray("units").add(d);
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : blocks.values()) out.add(b);
        return out;
    }

    private JsonArray flatUnits() {
        JsonArray out = new JsonArray();
        for (JsonObject u : units()) {
            JsonObject f = new JsonObject();
            f.add("no", u.get("no"));
            f.add("unitId", u.get("id"));
            f.addProperty("plaque", string(u, "unitPlaque"));
            f.addProperty("title", string(u, "title"));
            f.add("block", u.get("block"));
            f.addProperty("initDebit", 0);
            out.add(f);
        }
        return out;
    }

    private static JsonArray sharingMethods() {
        JsonArray out = new JsonArray();
        for (String[] m : SHARING_METHODS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(m[0]));
            o.addProperty("title", m[1]);
            o.addProperty("description", m[2]);
            out.add(o);
        }
        return out;
    }

    /** The share of each chosen unit in amount, by the method's weight; the shares add up to amount. */
    private JsonArray calculate(JsonObject dao) {
        long amount = lng(dao, "amount");
        if (amount <= 0) throw new Refused("مبلغ را وارد کنید");
        String[] method = null;
        for (String[] m : SHARING_METHODS) if (Integer.parseInt(m[0]) == intOf(dao, "shareType")) method = m;
        if (method == null) throw new Refused("روش تقسیم نامعتبر است");
        Set<Integer> chosen = new HashSet<>();
        if (dao.has("unitIds") && dao.get("unitIds").isJsonArray()) {
            for (JsonElement e : dao.getAsJsonArray("unitIds")) chosen.add(e.getAsInt());
        }
        int block = intOf(dao, "filterBlock");
        List<JsonObject> units = new ArrayList<>();
        for (JsonObject u : units()) {
            if (!chosen.isEmpty() && !chosen.contains(intOf(u, "id"))) continue;
            if (block > 0 && intOf(u, "block") != block) continue;
            units.add(u);
        }
        if (units.isEmpty()) throw new Refused("هیچ واحدی انتخاب نشده است");
        double[] weights = new double[units.size()];
        double total = 0;
        for (int i = 0; i < units.size(); i++) {
            weights[i] = method[3].isEmpty() ? 1 : dbl(units.get(i), method[3]);
            total += weights[i];
        }
        if (total <= 0) throw new Refused("برای تقسیم به روش " + method[1] + " مقدار آن را برای واحدها ثبت کنید");
        long[] shares = new long[units.size()];
        long given = 0;
        for (int i = 0; i < units.size(); i++) {
            shares[i] = (long) Math.floor(amount * weights[i] / total);
            given += shares[i];
        }
        for (int i = 0; given < amount; i = (i + 1) % units.size()) {
            if (weights[i] > 0) {
                shares[i]++;
                given++;
            }
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < units.size(); i++) {
            JsonObject u = units.get(i);
            JsonObject c = new JsonObject();
            c.addProperty("billState", true);
            c.addProperty("debit", shares[i]);
            c.addProperty("realValue", weights[i]);
            c.add("docid", u.get("id"));
            c.add("block", u.get("block"));
            c.add("no", u.get("no"));
            c.addProperty("row", i + 1);
            c.addProperty("unitArea", dbl(u, "unitArea"));
            c.addProperty("unitParkCount", intOf(u, "parkingCount"));
            c.addProperty("unitResidentCount", intOf(u, "residentCount"));
            c.addProperty("floorNumber", intOf(u, "floor"));
            c.addProperty("storeArea", dbl(u, "storeArea"));
            c.addProperty("plaque", string(u, "unitPlaque"));
            c.addProperty("residentName", string(u, "residentName"));
            out.add(c);
        }
        return out;
    }

    private static boolean isUnitBill(JsonObject bill) {
        return bill.has("unitNo") && !bill.has("billDetailList");
    }

    /** Group and unit bills of the range, newest first when asked, as the bill list shows them. */
    private JsonArray billList(JsonObject dao) {
        int costTypeId = intOf(dao, "costTypeId");
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject b : records("Bill")) {
            if (!inRange(b, dao)) continue;
            if (costTypeId != 0 && intOf(b, "costTypeId") != costTypeId) continue;
            bills.add(b);
        }
        bills.sort(byDate());
        if (bool(dao, "orderByDesc")) java.util.Collections.reverse(bills);
        JsonArray out = new JsonArray();
        for (JsonObject b : bills) out.add(billRow(b));
        return out;
    }

    /** A bill as Get4Unit: the bill list row, and a unit bill's details. */
    private JsonObject billRow(JsonObject b) {
        if (b == null) throw new Refused("صورتحساب پیدا نشد");
        JsonObject r = groupBill(b);
        boolean unitBill = isUnitBill(b);
        r.addProperty("isUnitBill", unitBill);
        r.addProperty("isGroup", !unitBill);
        r.addProperty("isTotalToUnit", false);
        if (unitBill) r.addProperty("unitPlaque", plaqueOf(intOf(b, "unitNo")));
        return r;
    }

    /** A bill as the Bill model: names, units, detail rows and attachments filled in. */
    private JsonObject groupBill(JsonObject b) {
        if (b == null) throw new Refused("صورتحساب پیدا نشد");
        JsonObject r = b.deepCopy();
        boolean unitBill = isUnitBill(b);
        r.addProperty("costTypeName", nameOf("CostType", "title", intOf(b, "costTypeId")));
        r.addProperty("debtorTypeName", intOf(b, "debtorTypeId") == 1 ? "مالک" : "ساکن");
        r.addProperty("editable", true);
        r.addProperty("isUnitBill", unitBill);
        r.addProperty("realAmount", lng(b, "amount"));
        JsonArray details = new JsonArray();
        if (unitBill) {
            JsonObject u = unitOf(intOf(b, "unitNo"));
            JsonObject d = new JsonObject();
            d.addProperty("billState", true);
            d.addProperty("debit", lng(b, "amount"));
            d.addProperty("docid", u == null ? intOf(b, "unitNo") : intOf(u, "id"));
            d.addProperty("no", intOf(b, "unitNo"));
            d.addProperty("block", u == null ? 1 : intOf(u, "block"));
            d.addProperty("plaque", plaqueOf(intOf(b, "unitNo")));
            d.addProperty("residentName", u == null ? "" : string(u, "residentName"));
            d.addProperty("row", 1);
            details.add(d);
        } else if (b.has("billDetailList") && b.get("billDetailList").isJsonArray()) {
            details = b.getAsJsonArray("billDetailList").deepCopy();
            Map<Integer, String> names = new HashMap<>();
            for (JsonObject u : units()) names.put(intOf(u, "no"), string(u, "residentName"));
            for (JsonElement e : details) {
                String name = names.get(intOf(e.getAsJsonObject(), "no"));
                if (name != null && !name.isEmpty()) e.getAsJsonObject().addProperty("residentName", name);
            }
        }
        r.add("billDetailList", details);
        JsonArray billUnits = new JsonArray();
        int row = 0;
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            JsonObject u = new JsonObject();
            u.addProperty("id", ++row);
            u.addProperty("unitId", intOf(d, "docid"));
            u.addProperty("plaque", string(d, "plaque"));
            u.addProperty("residentName", string(d, "residentName"));
            billUnits.add(u);
        }
        r.add("units", billUnits);
        boolean chosen = b.has("unitIds") && b.get("unitIds").isJsonArray() && b.getAsJsonArray("unitIds").size() > 0
                && b.getAsJsonArray("unitIds").size() < units().size();
        r.addProperty("groupType", chosen ? 1 : 0);
        r.add("galleryImageViewList", gallery(b));
        return r;
    }

    /** {total, landlord, tenant} debt of a unit: its bills less its confirmed receipts, plus paybacks. */
    long[] unitBalance(int unitNo) {
        long landlord = 0, tenant = 0;
        for (JsonObject b : records("Bill")) {
            if (isUnitBill(b)) {
                if (intOf(b, "unitNo") != unitNo) continue;
                if (intOf(b, "debtorTypeId") == 1) landlord += lng(b, "amount");
                else tenant += lng(b, "amount");
            } else if (b.has("billDetailList") && b.get("billDetailList").isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray("billDetailList")) {
                    JsonObject d = e.getAsJsonObject();
                    if (intOf(d, "no") != unitNo) continue;
                    if (intOf(b, "debtorTypeId") == 1) landlord += lng(d, "debit");
                    else tenant += lng(d, "debit");
                }
            }
        }
        for (JsonObject r : records("Receipt")) {
            if (intOf(r, "unitNo") != unitNo || !confirmed(r)) continue;
            long sign = bool(r, "isPayBack") ? -1 : 1;
            long l = lng(r, "landlord"), t = lng(r, "tenant");
            if (l == 0 && t == 0) t = lng(r, "amount");
            landlord -= sign * l;
            tenant -= sign * t;
        }
        return new long[]{landlord + tenant, landlord, tenant};
    }

    JsonObject balanceSummary(int unitNo) {
        long[] b = unitBalance(unitNo);
        JsonObject s = new JsonObject();
        s.addProperty("totalDebit", b[0]);
        s.addProperty("landlordDebit", b[1]);
        s.addProperty("tenantDebit", b[2]);
        s.addProperty("notSet", 0);
        return s;
    }

    // ---------------------------------------------------------------------------------------
    // History

    private JsonObject historyOf(String action, Map<String, String> params) {
        String controller = action.equalsIgnoreCase("Reciepet") || action.equalsIgnoreCase("PayBack") ? "receipt" : action.toLowerCase(Locale.ROOT);
        String id = null;
        for (Map.Entry<String, String> p : params.entrySet()) if (p.getKey().equalsIgnoreCase("id")) id = p.getValue();
        JsonArray log = id == null ? null : history.get(controller + ":" + id.trim());
        JsonObject out = new JsonObject();
        out.add("value", log == null ? new JsonArray() : log.deepCopy());
        return out;
    }

    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        LABELS.put("amount", "مبلغ");
        LABELS.put("note", "توضیحات");
        LABELS.put("inputdate", "تاریخ");
        LABELS.put("cashid", "صندوق");
        LABELS.put("costtypeid", "نوع هزینه");
        LABELS.put("incometypeid", "نوع درآمد");
        LABELS.put("sourceid", "صندوق مبدا");
        LABELS.put("destinationid", "صندوق مقصد");
        LABELS.put("unitno", "واحد");
        LABELS.put("landlord", "سهم مالک");
        LABELS.put("tenant", "سهم ساکن");
        LABELS.put("debtortypeid", "بدهکار");
        LABELS.put("sharetypeid", "روش تقسیم");
        LABELS.put("blockno", "بلوک");
        LABELS.put("galleryimageidlist", "پیوست ها");
        LABELS.put("billdetaillist", "سهم واحدها");
        LABELS.put("unitids", "واحدها");
        LABELS.put("ispayback", "پرداخت به واحد");
    }

    private JsonArray changes(JsonObject old, JsonObject now) {
        Set<String> keys = new java.util.LinkedHashSet<>();
        if (now != null) keys.addAll(now.keySet());
        if (old != null) keys.addAll(old.keySet());
        JsonArray out = new JsonArray();
        for (String k : keys) {
            if (k.equalsIgnoreCase("id") || k.equalsIgnoreCase("sendSMS") || k.equalsIgnoreCase("isTotalExcept")) continue;
            String before = old == null ? "" : shown(k, old.get(Shapes.keyIgnoringCase(old, k)));
            String after = now == null ? "" : shown(k, now.get(Shapes.keyIgnoringCase(now, k)));
            if (before.equals(after)) continue;
            JsonObject f = new JsonObject();
            String label = LABELS.get(k.toLowerCase(Locale.ROOT));
            f.addProperty("cultureName", label == null ? k : label);
            f.addProperty("oldValue", before);
            f.addProperty("newValue", after);
            out.add(f);
        }
        return out;
    }

    private String shown(String key, JsonElement v) {
        if (v == null || v.isJsonNull()) return "";
        if (!v.isJsonPrimitive()) return v.toString();
        String s = v.getAsString();
        switch (key.toLowerCase(Locale.ROOT)) {
            case "inputdate":
                return jalali(s);
            case "cashid":
            case "sourceid":
            case "destinationid":
                return nameOf("Cash", "name", v.getAsInt());
            case "costtypeid":
                return nameOf("CostType", "title", v.getAsInt());
            case "incometypeid":
                return nameOf("IncomeType", "title", v.getAsInt());
            default:
                return s;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Records and values

    private List<JsonObject> records(String controller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.records(controller)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject recordOf(String controller, int id) {
        for (JsonObject o : records(controller)) if (intOf(o, "id") == id) return o;
        return null;
    }

    private String nameOf(String controller, String field, int id) {
        JsonObject o = recordOf(controller, id);
        String name = o == null ? null : string(o, field);
        return name == null ? "" : name;
    }

    private JsonArray gallery(JsonObject o) {
        JsonArray out = new JsonArray();
        String k = Shapes.keyIgnoringCase(o, "galleryImageIdList");
        if (k == null || !o.get(k).isJsonArray()) return out;
        for (JsonElement e : o.getAsJsonArray(k)) {
            JsonObject g = e.isJsonPrimitive() ? recordOf("ImageGallery", e.getAsInt()) : null;
            if (g == null) continue;
            JsonObject v = new JsonObject();
            v.add("id", g.get("id"));
            v.addProperty("name", string(g, "name"));
            v.addProperty("title", string(g, "title"));
            v.addProperty("isImage", bool(g, "isImage"));
            v.addProperty("fileExtension", string(g, "fileExtension"));
            out.add(v);
        }
        return out;
    }

    private static boolean cashMatches(JsonObject o, String key, int cashId) {
        return cashId == 0 || intOf(o, key) == cashId;
    }

    private static boolean inRange(JsonObject o, JsonObject filter) {
        LocalDate d = day(string(o, "inputDate"));
        if (d == null) return true;
        LocalDate from = day(string(filter, "fromDate"));
        LocalDate to = day(string(filter, "toDate"));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** Oldest first; entries of one moment in the order they were made. */
    private static Comparator<JsonObject> byDate() {
        return Comparator.comparing((JsonObject o) -> {
            String s = string(o, "inputDate");
            return s == null ? "" : s.length() > 19 ? s.substring(0, 19) : s;
        }).thenComparingInt(o -> intOf(o, "id"));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    /** The calendar day of a date-time offset as the app sends it (its local date). */
    static LocalDate day(String dateTime) {
        if (dateTime == null || dateTime.length() < 10) return null;
        try {
            return LocalDate.parse(dateTime.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String jalali(String dateTime) {
        LocalDate d = day(dateTime);
        if (d == null) return dateTime == null ? "" : dateTime;
        int[] j = Jalali.fromGregorian(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    static String string(JsonObject o, String name) {
        String k = o == null ? null : Shapes.keyIgnoringCase(o, name);
        if (k == null || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive()) return null;
        return o.get(k).getAsString();
    }

    static int intOf(JsonObject o, String name) {
        return (int) Math.round(dbl(o, name));
    }

    static long lng(JsonObject o, String name) {
        return Math.round(dbl(o, name));
    }

    static double dbl(JsonObject o, String name) {
        String s = string(o, name);
        if (s == null) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String name) {
        return "true".equalsIgnoreCase(string(o, name));
    }

    private static JsonElement parse(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String today() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
