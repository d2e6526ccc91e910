package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the bank payment gateway, which this project
 * cannot reach, and the backend's side of it.
 * <ul>
 * <li>A payment request (an action answering a payment order, a model whose one field is url:
 * PayBill/PayRequest, PayBill/UserPayRequest, Receipt/Pay, Subscription/Buy...; SMSPackage/
 * RegisterSMSPackageOrder for the listed package's price, its envelope's id the address) opens an order and
 * answers the address of the gateway's page for it, {@code <server>/gateway/<order>}; or an empty
 * url, the gateway refusing, when the order carries no amount (a bill payment id whose amount part,
 * all but its last five digits, is 0, or amounts that add up to 0).</li>
 * <li>That page stands in for the bank: it takes no payment and tells the payer the payment was
 * not made. An order stays unpaid.</li>
 * <li>The backend learns of a payment only from the bank's callback, POST
 * {@code gateway/<order>/callback} with status and reference; nothing in the app or here sends it.
 * A reported payment of a bill is listed in the bill payment history of the order's apartment (the
 * one the pay request acted in) or, for a user's own bill, of the user who asked; an apartment
 * holding a paid SMS package or subscription order is purchased (Info's isPurchased, see {@link Standing}).</li>
 * <li>The SMS packages bought (SMSPackage/BuyHistory): the apartment's paid SMS package orders.</li>
 * <li>The SMS count (SMSPackage/SentSMSCount): what the apartment's paid SMS packages allow (each
 * package's smsCount in reference.json), the SMS it sent (its SMS history), in all and this month
 * by subject, and what remains.</li>
 * <li>The PayBill controller: the building's bills (per apartment) and the user's own bills (per
 * user), each remembered when it is sent to be paid (its title and cost type kept), renamed or deleted by bill id, and their
 * payment histories.</li>
 * </ul>
 */
final class Gateway {
    static final String PATH = "gateway";

    private static final String[] TYPE_NAMES = {"", "آب", "برق", "گاز", "تلفن", "موبایل"};

    private final StubServer server;
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** The building bills of each apartment (id) and the own bills of each user (phone). */
    private final Map<Integer, List<JsonObject>> buildingBills = new java.util.HashMap<>();
    private final Map<String, List<JsonObject>> userBills = new java.util.HashMap<>();
    /** The payments of each apartment's building bills (id) and of each user's own bills (phone). */
    private final Map<Integer, List<JsonObject>> buildingPayments = new java.util.HashMap<>();
    private final Map<String, List<JsonObject>> userPayments = new java.util.HashMap<>();
    private int lastOrder, lastBill;

    Gateway(StubServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------------------------------
    // The gateway's own pages (no token)

    /** The gateway page (GET gateway/{order}) or the bank's callback (POST gateway/{order}/callback). */
    StubServer.Answer page(String method, String[] segments, JsonObject fields) {
        JsonObject order = null;
        if (segments.length >= 2) {
            try {
                order = orders.get(Integer.parseInt(segments[1]));
            } catch (NumberFormatException ignored) {
            }
        }
        if (order == null) return html(404, "سفارش پرداخت یافت نشد", "No such payment order.");
        if (segments.length == 3 && segments[2].equalsIgnoreCase("callback") && method.equals("POST")) {
            return callback(order, fields);
        }
        if (segments.length != 2 || !method.equals("GET")) return StubServer.Answer.error(405, method + " is not allowed here");
        return html(200, "پرداخت انجام نشد",
                "Order " + order.get("id").getAsInt() + ", amount " + order.get("amount").getAsLong()
                        + ": the payment was not made. Status: " + order.get("status").getAsString() + ".");
    }

    private StubServer.Answer callback(JsonObject order, JsonObject fields) {
        String status = string(fields, "status");
        if (status == null) return StubServer.Answer.error(400, "status is required");
        if (!order.get("status").getAsString().equals("unpaid")) {
            return StubServer.Answer.error(409, "The order is already " + order.get("status").getAsString());
        }
        order.addProperty("status", status.toLowerCase(Locale.ROOT));
        if (status.equalsIgnoreCase("paid")) {
            JsonObject payment = new JsonObject();
            payment.add("billId", order.get("billId"));
            payment.add("paymentId", order.get("payId"));
            order.addProperty("paidAt", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
            payment.add("inputDate", order.get("paidAt"));
            payment.addProperty("reference", string(fields, "reference"));
            String kind = order.get("kind").getAsString();
            if (kind.equals("building")) buildingPayments.computeIfAbsent(order.get("apartmentId").getAsInt(), a -> new ArrayList<>()).add(payment);
            else if (kind.equals("user")) userPayments.computeIfAbsent(order.get("user").getAsString(), u -> new ArrayList<>()).add(payment);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", order.get("id").getAsInt());
        answer.addProperty("status", order.get("status").getAsString());
        return StubServer.Answer.json(200, answer);
    }

    private static StubServer.Answer html(int status, String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new StubServer.Answer(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------
    // API actions

    /** The answer for route, or null when it is neither a payment request nor a PayBill action. */
    StubServer.Answer answer(Routes.Route route, Map<String, String> vars, JsonObject fields) {
        String controller = route.controller.toLowerCase(Locale.ROOT);
        String action = route.action.toLowerCase(Locale.ROOT);
        if (controller.equals("paybill")) {
            List<JsonObject> building = buildingBills.computeIfAbsent(server.apartment(), a -> new ArrayList<>());
            List<JsonObject> own = userBills.computeIfAbsent(String.valueOf(server.caller()), u -> new ArrayList<>());
            switch (action) {
                case "payrequest":
                    remember(building, fields);
                    return order(route, "building", fields);
                case "userpayrequest":
                    remember(own, fields);
                    return order(route, "user", fields);
                case "list":
                    return list(route, building, 0);
                case "userlist":
                    return list(route, own, 0);
                case "history":
                    return list(route, buildingPayments.getOrDefault(server.apartment(), new ArrayList<>()), 0);
                case "userhistory":
                    return list(route, userPayments.getOrDefault(String.valueOf(server.caller()), new ArrayList<>()), number(vars.get("billId")));
                case "updatepaybilltitle":
                    return rename(route, building, fields);
                case "updateuserbilltitle":
                    return rename(route, own, fields);
                case "deletepaybill":
                    return delete(route, building, number(vars.get("localBillId")));
                case "deleteuserbill":
                    return delete(route, own, number(vars.get("localBillId")));
                default:
                    return null;
            }
        }
        if (controller.equals("smspackage") && action.equals("registersmspackageorder")) return packageOrder(route, fields);
        if (controller.equals("smspackage") && action.equals("sentsmscount")) return sentCount(route);
        if (controller.equals("smspackage") && action.equals("buyhistory")) return bought(route);
        if (isPaymentOrder(route.returnType)) return order(route, controller, fields);
        return null;
    }

    /**
     * An SMS package order: an unpaid order for the price of the package the body names (among
     * those SMSPackage/GetList lists), answered as the envelope whose id is the gateway address;
     * an empty address when no listed package has that id.
     */
    private StubServer.Answer packageOrder(Routes.Route route, JsonObject fields) {
        long price = number(string(listed(fields), "price"));
        String url = open(route, "smspackage", fields, price);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", url);
        answer.addProperty("success", !url.isEmpty());
        return StubServer.Answer.json(200, Shapes.shape(answer, route.returnType, null, 0));
    }

    /** The package SMSPackage/GetList lists with the id an order's fields name (smsPackageId), or an empty object. */
    private static JsonObject listed(JsonObject fields) {
        long id = number(string(fields, "smsPackageId"));
        for (JsonElement g : Reference.list("smsPackages")) {
            JsonElement items = g.getAsJsonObject().get("smsPackageList");
            if (items == null || !items.isJsonArray()) continue;
            for (JsonElement i : items.getAsJsonArray()) {
                JsonObject item = i.getAsJsonObject();
                if (item.has("id") && item.get("id").getAsLong() == id) return item;
            }
        }
        return new JsonObject();
    }

    /** Whether order is a paid order of the apartment, of one of the kinds (smspackage, subscription). */
    private boolean paid(JsonObject order, int apartment, String... kinds) {
        return order.get("apartmentId").getAsInt() == apartment && order.get("status").getAsString().equals("paid")
                && java.util.Arrays.asList(kinds).contains(order.get("kind").getAsString());
    }

    /** Whether the apartment holds a paid SMS package or subscription (Info's isPurchased). */
    boolean purchased(int apartment) {
        for (JsonObject o : orders.values()) if (paid(o, apartment, "smspackage", "subscription")) return true;
        return false;
    }

    /**
     * SMSPackage/SentSMSCount: the SMS the apartment's paid packages allow, and the SMS it sent
     * (its SMS history, each counted in parts of 64 characters as the app counts them), in all and
     * this (solar) month, by subject.
     */
    private StubServer.Answer sentCount(Routes.Route route) {
        long allowed = 0;
        for (JsonObject o : orders.values()) {
            if (paid(o, server.apartment(), "smspackage")) allowed += number(string(listed(o.getAsJsonObject("request")), "smsCount"));
        }
        String solarMonth = Reactions.solar(java.time.LocalDate.now()).substring(0, 8);
        Map<Integer, JsonObject> thisMonth = new LinkedHashMap<>(), allUsed = new LinkedHashMap<>();
        int sent = 0;
        for (JsonElement e : server.records("SMSHistory")) {
            JsonObject h = e.getAsJsonObject();
            String content = string(h, "content");
            int parts = (content == null ? 0 : content.length()) / 64 + 1;
            sent += parts;
            used(allUsed, h, parts);
            String day = string(h, "persianCreationDate");
            if (day != null && day.startsWith(solarMonth)) used(thisMonth, h, parts);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalAllowedCount", allowed);
        answer.addProperty("totalSentCount", sent);
        answer.addProperty("remainCount", Math.max(0, allowed - sent));
        JsonArray month = new JsonArray(), all = new JsonArray();
        thisMonth.values().forEach(month::add);
        allUsed.values().forEach(all::add);
        answer.add("thisMonth", month);
        answer.add("allUsed", all);
        return StubServer.Answer.json(200, Shapes.shape(answer, route.returnType, null, 0));
    }

    /** SMSPackage/BuyHistory: the apartment's paid SMS package orders, with the package's title and the day paid. */
    private StubServer.Answer bought(Routes.Route route) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (!paid(o, server.apartment(), "smspackage")) continue;
            JsonObject row = new JsonObject();
            row.add("orderId", o.get("id"));
            row.add("amount", o.get("amount"));
            row.add("created", o.get("paidAt"));
            row.addProperty("packageTitle", string(listed(o.getAsJsonObject("request")), "title"));
            out.add(row);
        }
        return StubServer.Answer.json(200, Shapes.shape(out, route.returnType, null, 0));
    }

    private static void used(Map<Integer, JsonObject> bySubject, JsonObject sms, int parts) {
        JsonObject row = bySubject.computeIfAbsent(sms.get("subjectTypeId").getAsInt(), k -> new JsonObject());
        row.add("subjectTypeId", sms.get("subjectTypeId"));
        row.add("subjectTypeName", sms.get("subjectTypeName"));
        row.addProperty("smsCount", (row.has("smsCount") ? row.get("smsCount").getAsInt() : 0) + parts);
    }

    private static boolean isPaymentOrder(java.lang.reflect.Type type) {
        Class<?> c = Shapes.raw(type);
        if (!Shapes.isModel(c)) return false;
        List<java.lang.reflect.Field> fields = Shapes.fields(c);
        return fields.size() == 1 && Shapes.jsonName(fields.get(0)).equalsIgnoreCase("url")
                && fields.get(0).getType() == String.class;
    }

    private StubServer.Answer order(Routes.Route route, String kind, JsonObject fields) {
        JsonObject answer = new JsonObject();
        answer.addProperty("url", open(route, kind, fields, amount(fields)));
        return StubServer.Answer.json(200, Shapes.shape(answer, route.returnType, null, 0));
    }

    /** Opens an unpaid order and returns its gateway address, or "" when amount is 0. */
    private String open(Routes.Route route, String kind, JsonObject fields, long amount) {
        if (amount == 0) return "";
        JsonObject order = new JsonObject();
        order.addProperty("id", ++lastOrder);
        order.addProperty("kind", kind);
        order.addProperty("apartmentId", server.apartment());
        order.addProperty("user", String.valueOf(server.caller()));
        order.addProperty("action", route.path());
        order.addProperty("amount", amount);
        order.addProperty("billId", number(string(fields, "billId")));
        order.addProperty("payId", number(string(fields, "payId")));
        order.addProperty("status", "unpaid");
        order.add("request", fields.deepCopy());
        orders.put(lastOrder, order);
        return server.url() + PATH + "/" + lastOrder;
    }

    /**
     * The amount an order asks for: a bill payment id's amount part times 1000, or the amounts the
     * request names added up; -1 when it names none.
     */
    private static long amount(JsonObject fields) {
        String payId = string(fields, "payId");
        if (payId != null) {
            String digits = payId.trim();
            return digits.length() <= 5 ? 0 : number(digits.substring(0, digits.length() - 5)) * 1000;
        }
        long sum = 0;
        boolean named = false;
        for (String name : new String[]{"amount", "landlord", "tenant"}) {
            String v = string(fields, name);
            if (v == null) continue;
            named = true;
            sum += number(v);
        }
        return named ? sum : -1;
    }

    /** Keeps the bill a pay request names (by billId), with the title and cost type it was sent with. */
    private void remember(List<JsonObject> bills, JsonObject fields) {
        long billId = number(string(fields, "billId"));
        JsonObject bill = find(bills, billId);
        if (bill == null) {
            bill = new JsonObject();
            bill.addProperty("id", ++lastBill);
            bill.addProperty("billId", billId);
            String digits = String.valueOf(billId);
            int type = digits.length() >= 2 ? digits.charAt(digits.length() - 2) - '0' : 0;
            bill.addProperty("type", type);
            bill.addProperty("typeName", type >= 1 && type <= 5 ? TYPE_NAMES[type] : "");
            bills.add(bill);
        }
        String title = string(fields, "billTitle");
        bill.addProperty("title", title == null ? "" : title);
        String costId = string(fields, "costId");
        if (costId != null) bill.addProperty("costId", number(costId));
    }

    private StubServer.Answer list(Routes.Route route, List<JsonObject> items, long billId) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            if (billId == 0 || number(string(o, "billId")) == billId) out.add(o.deepCopy());
        }
        return StubServer.Answer.json(200, Shapes.shape(out, route.returnType, null, 0));
    }

    private StubServer.Answer rename(Routes.Route route, List<JsonObject> bills, JsonObject fields) {
        long billId = number(string(fields, "localBillId"));
        JsonObject bill = find(bills, billId);
        if (bill == null) return StubServer.Answer.error(404, "No bill " + billId);
        String title = string(fields, "title");
        bill.addProperty("title", title == null ? "" : title);
        return StubServer.Answer.json(200, Shapes.shape(envelope(bill), route.returnType, null, 0));
    }

    private StubServer.Answer delete(Routes.Route route, List<JsonObject> bills, long billId) {
        JsonObject bill = find(bills, billId);
        if (bill == null) return StubServer.Answer.error(404, "No bill " + billId);
        bills.remove(bill);
        return StubServer.Answer.json(200, Shapes.shape(envelope(bill), route.returnType, null, 0));
    }

    private static JsonObject envelope(JsonObject bill) {
        JsonObject o = new JsonObject();
        o.add("id", bill.get("id"));
        return o;
    }

    private static JsonObject find(List<JsonObject> bills, long billId) {
        for (JsonObject b : bills) if (b.get("billId").getAsLong() == billId) return b;
        return null;
    }

    private static String string(JsonObject o, String name) {
        String k = Shapes.keyIgnoringCase(o, name);
        JsonElement e = k == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static long number(String s) {
        if (s == null) return 0;
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
