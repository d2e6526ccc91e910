package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the fund answers the backend computes from the
 * records the app sent rather than stores them, and the receipt actions that change a receipt's
 * confirmation.
 * <ul>
 * <li>Balance/FundApp, Balance/CashBook, Balance/CashBillan: for the filter's cash (0: all) and
 * date range, the cash book (every receipt R, payback P, invoice I, income S and transfer T, newest
 * first, each with the running balance remDebit), the balance report (costs per cost type, and the
 * totals in and out), each cash's balance, and the incomes, invoices and transfers themselves.
 * A receipt a resident announced counts only once confirmed.</li>
 * <li>Receipt/List: the receipts or, with isPayBack, the paybacks whose confirmation status is one
 * of confirmStatusIdArray, of the filter's unit and cash (0: all) and date range. Receipt/List and
 * Receipt/Get give a receipt that says nothing of them the state of one a manager recorded
 * (registratorId 1, confirmStatusId 1) and a title naming its unit.</li>
 * <li>Receipt/Confirm, Receipt/UnConfirm, Receipt/Reject: set the receipt's confirmStatusId to 1, 2
 * or 3 (Reject also keeps rejectNote).</li>
 * </ul>
 */
final class Funds {
    private static final int CONFIRMED = 1, UNCONFIRMED = 2, REJECTED = 3;

    private final StubServer server;

    Funds(StubServer server) {
        this.server = server;
    }

    /** The answer for route, or null when it is not one of these actions. */
    StubServer.Answer answer(Routes.Route route, Map<String, String> vars, JsonObject fields) {
        String controller = route.controller.toLowerCase(Locale.ROOT);
        String action = route.action.toLowerCase(Locale.ROOT);
        if (controller.equals("balance")) {
            switch (action) {
                case "fundapp":
                    return shaped(route, fundApp(filter(fields)));
                case "cashbook":
                    return shaped(route, cashBook(filter(fields)));
                case "cashbillan":
                    return shaped(route, billan(filter(fields)));
                default:
                    return null;
            }
        }
        if (controller.equals("receipt")) {
            switch (action) {
                case "list":
                    return shaped(route, receipts(fields));
                case "get":
                    JsonObject receipt = vars.size() == 1 ? server.find("receipt", (int) number(vars.values().iterator().next())) : null;
                    if (receipt == null) return StubServer.Answer.error(404, "No Receipt with id " + vars.values());
                    return shaped(route, withDefaults(receipt.deepCopy()));
                case "confirm":
                    return confirm(route, fields, CONFIRMED);
                case "unconfirm":
                    return confirm(route, fields, UNCONFIRMED);
                case "reject":
                    return confirm(route, fields, REJECTED);
                default:
                    return null;
            }
        }
        return null;
    }

    private static StubServer.Answer shaped(Routes.Route route, JsonElement value) {
        return StubServer.Answer.json(200, Shapes.shape(value, route.returnType, null, 0));
    }

    private JsonArray receipts(JsonObject fields) {
        Filter f = filter(fields);
        boolean payBack = bool(fields, "isPayBack");
        long unitNo = number(fields, "unitNo");
        List<Long> statuses = new ArrayList<>();
        JsonElement wanted = value(fields, "confirmStatusIdArray");
        if (wanted != null && wanted.isJsonArray()) for (JsonElement e : wanted.getAsJsonArray()) statuses.add(e.getAsLong());
        JsonArray out = new JsonArray();
        for (JsonObject r : objects("Receipt")) {
            withDefaults(r);
            if (bool(r, "isPayBack") != payBack || !f.cash((int) number(r, "cashId")) || !f.inRange(r)) continue;
            if (unitNo != 0 && number(r, "unitNo") != unitNo) continue;
            if (!statuses.isEmpty() && !statuses.contains(number(r, "confirmStatusId"))) continue;
            out.add(r);
        }
        return out;
    }

    private static JsonObject withDefaults(JsonObject receipt) {
        if (value(receipt, "registratorId") == null) receipt.addProperty("registratorId", 1);
        if (value(receipt, "confirmStatusId") == null) receipt.addProperty("confirmStatusId", CONFIRMED);
        if (value(receipt, "title") == null) receipt.addProperty("title", "Unit " + number(receipt, "unitNo"));
        return receipt;
    }

    private StubServer.Answer confirm(Routes.Route route, JsonObject fields, int status) {
        Integer id = integer(fields, "id");
        JsonObject receipt = id == null ? null : server.find("receipt", id);
        if (receipt == null) return StubServer.Answer.error(404, "No Receipt with id " + id);
        JsonObject changes = new JsonObject();
        changes.addProperty("confirmStatusId", status);
        if (status == REJECTED) changes.addProperty("rejectNote", string(fields, "rejectNote"));
        server.audit.updated("receipt", id, receipt, changes, server.caller);
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            String k = Shapes.keyIgnoringCase(receipt, e.getKey());
            if (k != null) receipt.remove(k);
            receipt.add(e.getKey(), e.getValue());
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("id", id);
        return shaped(route, envelope);
    }

    // ---------------------------------------------------------------------------------------

    /** cashId, from and to (yyyy-MM-dd or null) of a PublicFilter. */
    private static final class Filter {
        int cashId;
        String from, to;

        boolean inRange(JsonObject record) {
            String d = day(string(record, "inputDate"));
            if (d == null) return true;
            return (from == null || d.compareTo(from) >= 0) && (to == null || d.compareTo(to) <= 0);
        }

        boolean cash(int id) {
            return cashId == 0 || cashId == id;
        }
    }

    private static Filter filter(JsonObject fields) {
        Filter f = new Filter();
        Integer cash = integer(fields, "cashId");
        f.cashId = cash == null ? 0 : cash;
        f.from = day(string(fields, "fromDate"));
        f.to = day(string(fields, "toDate"));
        return f;
    }

    private JsonObject fundApp(Filter f) {
        JsonObject o = new JsonObject();
        o.add("cashBook", cashBook(f));
        o.add("billan", billan(f));
        o.add("state", state(f));
        o.add("incomes", incomes(f));
        o.add("invoices", invoices(f));
        o.add("transfers", transfers(f));
        return o;
    }

    /** One movement of money in one cash. */
    private static final class Entry {
        String sourceType, title, note, inputDate, fileName;
        int sourceId, cashId;
        long debit, credit;
        boolean online;
    }

    private List<Entry> entries(Filter f) {
        List<Entry> out = new ArrayList<>();
        for (JsonObject r : objects("Receipt")) {
            Integer status = integer(r, "confirmStatusId");
            if (status != null && status != CONFIRMED) continue;
            boolean payBack = bool(r, "isPayBack");
            long amount = number(r, "amount");
            String unit = string(r, "unitPlaque");
            if (unit == null) unit = String.valueOf(number(r, "unitNo"));
            Entry e = entry(r, payBack ? "P" : "R", (payBack ? "Payback, unit " : "Receipt, unit ") + unit);
            e.cashId = (int) number(r, "cashId");
            e.online = bool(r, "isOnlinePayment");
            if (payBack) e.credit = amount;
            else e.debit = amount;
            out.add(e);
        }
        for (JsonObject r : objects("Invoice")) {
            Entry e = entry(r, "I", titleOf("CostType", (int) number(r, "costTypeId"), "Invoice"));
            e.cashId = (int) number(r, "cashId");
            e.credit = number(r, "amount");
            out.add(e);
        }
        for (JsonObject r : objects("Income")) {
            Entry e = entry(r, "S", titleOf("IncomeType", (int) number(r, "incomeTypeId"), "Income"));
            e.cashId = (int) number(r, "cashId");
            e.debit = number(r, "amount");
            out.add(e);
        }
        for (JsonObject r : objects("Transfer")) {
            String title = transferTitle(r);
            Entry from = entry(r, "T", title);
            from.cashId = (int) number(r, "sourceId");
            from.credit = number(r, "amount");
            Entry to = entry(r, "T", title);
            to.cashId = (int) number(r, "destinationId");
            to.debit = number(r, "amount");
            out.add(from);
            out.add(to);
        }
        List<Entry> kept = new ArrayList<>();
        for (Entry e : out) if (f.cash(e.cashId)) kept.add(e);
        kept.sort((a, b) -> {
            String da = a.inputDate == null ? "" : a.inputDate, db = b.inputDate == null ? "" : b.inputDate;
            int c = da.compareTo(db);
            return c != 0 ? c : Integer.compare(a.sourceId, b.sourceId);
        });
        return kept;
    }

    private Entry entry(JsonObject r, String type, String title) {
        Entry e = new Entry();
        e.sourceType = type;
        e.sourceId = (int) number(r, "id");
        e.title = title;
        e.note = string(r, "note");
        e.inputDate = string(r, "inputDate");
        JsonElement gallery = value(r, "galleryImageIdList");
        if (gallery != null && gallery.isJsonArray() && gallery.getAsJsonArray().size() > 0) {
            e.fileName = gallery.getAsJsonArray().get(0).getAsString();
        }
        return e;
    }

    private JsonArray cashBook(Filter f) {
        List<JsonObject> rows = new ArrayList<>();
        long balance = 0;
        int row = 0;
        for (Entry e : entries(f)) {
            boolean before = f.from != null && day(e.inputDate) != null && day(e.inputDate).compareTo(f.from) < 0;
            balance += e.debit - e.credit;
            if (before || (f.to != null && day(e.inputDate) != null && day(e.inputDate).compareTo(f.to) > 0)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("docID", e.sourceId);
            o.addProperty("row", ++row);
            o.addProperty("inputDate", e.inputDate);
            o.addProperty("debit", e.debit);
            o.addProperty("credit", e.credit);
            o.addProperty("rowTitle", e.title);
            o.addProperty("note", e.note);
            o.addProperty("remDebit", balance);
            o.addProperty("sourceType", e.sourceType);
            o.addProperty("sourceId", e.sourceId);
            o.addProperty("fileName", e.fileName);
            o.addProperty("editable", true);
            o.addProperty("removable", true);
            o.addProperty("isOnlinePayment", e.online);
            rows.add(o);
        }
        Collections.reverse(rows);
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(o);
        return out;
    }

    private JsonObject billan(Filter f) {
        Map<Integer, JsonObject> costs = new LinkedHashMap<>();
        long receipts = 0, incomes = 0, paybacks = 0, invoices = 0, transfersIn = 0, transfersOut = 0;
        for (Entry e : entries(f)) {
            if (!f.inRange(json("inputDate", e.inputDate))) continue;
            switch (e.sourceType) {
                case "R":
                    receipts += e.debit;
                    break;
                case "S":
                    incomes += e.debit;
                    break;
                case "P":
                    paybacks += e.credit;
                    break;
                case "T":
                    if (f.cashId == 0) break;
                    transfersIn += e.debit;
                    transfersOut += e.credit;
                    break;
                case "I":
                    invoices += e.credit;
                    JsonObject invoice = server.find("invoice", e.sourceId);
                    int costTypeId = invoice == null ? 0 : (int) number(invoice, "costTypeId");
                    JsonObject cost = costs.get(costTypeId);
                    if (cost == null) {
                        cost = new JsonObject();
                        cost.addProperty("id", costTypeId);
                        cost.addProperty("title", e.title);
                        cost.addProperty("amount", 0L);
                        costs.put(costTypeId, cost);
                    }
                    cost.addProperty("amount", cost.get("amount").getAsLong() + e.credit);
                    break;
                default:
                    break;
            }
        }
        JsonArray rows = new JsonArray();
        rows.add(billanRow("Receipts", receipts, 1));
        rows.add(billanRow("Incomes", incomes, 1));
        if (f.cashId != 0) rows.add(billanRow("Transfers in", transfersIn, 1));
        rows.add(billanRow("Invoices", invoices, -1));
        rows.add(billanRow("Paybacks", paybacks, -1));
        if (f.cashId != 0) rows.add(billanRow("Transfers out", transfersOut, -1));
        long net = receipts + incomes + transfersIn - invoices - paybacks - transfersOut;
        rows.add(billanRow("Balance", Math.abs(net), net >= 0 ? 1 : -1));
        JsonArray costList = new JsonArray();
        for (JsonObject c : costs.values()) costList.add(c);
        JsonObject o = new JsonObject();
        o.add("costs", costList);
        o.add("rows", rows);
        return o;
    }

    private static JsonObject billanRow(String title, long value, int sign) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        o.addProperty("sign", sign);
        return o;
    }

    /** Each cash's balance up to the end of the range, and id 0 for all of them. */
    private JsonObject state(Filter f) {
        Filter all = new Filter();
        all.to = f.to;
        List<Entry> entries = entries(all);
        JsonArray amounts = new JsonArray();
        long total = 0;
        for (Entry e : entries) if (all.inRange(json("inputDate", e.inputDate))) total += e.debit - e.credit;
        amounts.add(cashAmount(0, "All", total));
        for (JsonObject cash : objects("Cash")) {
            int id = (int) number(cash, "id");
            long value = 0;
            for (Entry e : entries) {
                if (e.cashId == id && all.inRange(json("inputDate", e.inputDate))) value += e.debit - e.credit;
            }
            amounts.add(cashAmount(id, string(cash, "name"), value));
        }
        JsonObject o = new JsonObject();
        o.add("cashAmount", amounts);
        return o;
    }

    private static JsonObject cashAmount(int id, String name, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    private JsonArray incomes(Filter f) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects("Income")) {
            if (!f.cash((int) number(r, "cashId")) || !f.inRange(r)) continue;
            r.addProperty("incomeTypeName", titleOf("IncomeType", (int) number(r, "incomeTypeId"), ""));
            out.add(r);
        }
        return out;
    }

    private JsonArray invoices(Filter f) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects("Invoice")) {
            if (!f.cash((int) number(r, "cashId")) || !f.inRange(r)) continue;
            r.addProperty("costTypeName", titleOf("CostType", (int) number(r, "costTypeId"), ""));
            out.add(r);
        }
        return out;
    }

    private JsonArray transfers(Filter f) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objects("Transfer")) {
            boolean cash = f.cash((int) number(r, "sourceId")) || f.cash((int) number(r, "destinationId"));
            if (!cash || !f.inRange(r)) continue;
            r.addProperty("description", transferTitle(r));
            out.add(r);
        }
        return out;
    }

    private String transferTitle(JsonObject r) {
        return "Transfer from " + titleOf("Cash", (int) number(r, "sourceId"), "?")
                + " to " + titleOf("Cash", (int) number(r, "destinationId"), "?");
    }

    /** The title (or name) of the record with id in controller, or fallback. */
    private String titleOf(String controller, int id, String fallback) {
        for (JsonObject o : objects(controller)) {
            if (number(o, "id") != id) continue;
            String t = string(o, "title");
            if (t == null) t = string(o, "name");
            return t == null ? fallback : t;
        }
        return fallback;
    }

    private List<JsonObject> objects(String controller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.records(controller)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    // ---------------------------------------------------------------------------------------

    private static JsonObject json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** The yyyy-MM-dd a date text starts with, or null. */
    private static String day(String date) {
        if (date == null || date.length() < 10) return null;
        String d = date.substring(0, 10);
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d : null;
    }

    private static JsonElement value(JsonObject o, String name) {
        String k = Shapes.keyIgnoringCase(o, name);
        JsonElement e = k == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = value(o, name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static long number(String s) {
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static long number(JsonObject o, String name) {
        JsonElement e = value(o, name);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return new java.math.BigDecimal(e.getAsString().trim()).longValue();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static Integer integer(JsonObject o, String name) {
        JsonElement e = value(o, name);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return new java.math.BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException ex) {
            return null;
        }
    }

    private static boolean bool(JsonObject o, String name) {
        String s = string(o, name);
        return s != null && s.equalsIgnoreCase("true");
    }
}
