package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubServer): the web front the app's embedded pages open (the
 * start answer's openingAccountLink, at /web). A page is opened with a one-time login code
 * (GenerateLoginByIdCode, the k parameter) and the apartment id; navigate picks the page:
 * account-building (a request to open the building's bank account, remembered for the apartment:
 * its Info's bankAccountStatus; the account is given its number then, one per apartment, and the
 * resident's dashboard answers it with the holder the page received) or order-subscription (the
 * plans the server holds, each with an order button). The about page (the start answer's
 * linkPageAbout, at /web/about) needs no login. There is no payment gateway: an order is
 * kept in the subscription history as not paid and nothing about the apartment's plan changes.
 */
final class WebPages {
    static final String PATH = "web";
    /** The about page (the start answer's linkPageAbout), open to anyone: PATH/ABOUT. */
    static final String ABOUT = "about";

    static final class Page {
        final int status;
        final byte[] html;

        Page(int status, String html) {
            this.status = status;
            this.html = html.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Where an order is kept: the store's subscription history. */
    interface Orders {
        void add(JsonObject order);
    }

    private final SecureRandom random = new SecureRandom();
    /** login code -> user id */
    private final Map<String, String> codes = new HashMap<>();
    /** apartment id -> the building account requested on its page (holder and number). */
    private final Map<String, JsonObject> accounts = new HashMap<>();

    /** Whether the building account of the apartment was requested on its page. */
    synchronized boolean accountRequested(int apartment) {
        return accounts.containsKey(String.valueOf(apartment));
    }

    /** The apartment's building account as the resident's dashboard gives it (empty before its request). */
    synchronized JsonObject account(int apartment) {
        JsonObject a = accounts.get(String.valueOf(apartment));
        return a == null ? new JsonObject() : a.deepCopy();
    }

    /** A login code for userId, as GenerateLoginByIdCode answers it. */
    synchronized String issue(String userId) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder code = new StringBuilder();
        for (byte x : b) code.append(String.format("%02x", x));
        codes.put(code.toString(), userId);
        return code.toString();
    }

    /**
     * The page at path (web, web/account-building or web/order-subscription) for these query or
     * form values; plans gives the subscription plans the server holds.
     */
    synchronized Page page(String method, String path, Map<String, String> values, JsonArray plans, Orders orders) {
        if (path.equals(PATH + "/" + ABOUT)) {
            return new Page(200, html("About us", "<p>Obrinix runs apartment buildings: the fund, bills and receipts, news, polls,"
                    + " chat and reminders of a building, for its manager, residents and guards.</p>"));
        }
        String userId = codes.get(values.get("k"));
        if (userId == null) return new Page(401, html("Sign-in needed", "<p>This link is not valid. Open the page again from the app.</p>"));
        String apt = values.getOrDefault("aptId", "");
        String navigate = path.equals(PATH) ? values.getOrDefault("navigate", "") : path.substring(PATH.length() + 1);
        String hidden = hidden("k", values.get("k")) + hidden("aptId", apt);
        if (navigate.equals("account-building")) {
            if (method.equals("POST")) {
                JsonObject account = accounts.computeIfAbsent(apt, a -> new JsonObject());
                if (!account.has("accountNo")) account.addProperty("accountNo", String.format(Locale.ROOT, "0170%020d", accounts.size()));
                account.addProperty("accountHoldersName", values.getOrDefault("owner", ""));
                return new Page(200, html("Request received", "<p>The request to open an account for apartment " + esc(apt)
                        + " in the name of " + esc(values.getOrDefault("owner", "")) + " was received. The bank will call you.</p>"));
            }
            return new Page(200, html("Open the building's account", "<form method=\"post\" action=\"" + PATH + "/account-building\">" + hidden
                    + "<label>Account holder <input name=\"owner\"></label><label>National code <input name=\"nationalCode\"></label>"
                    + "<button type=\"submit\">Send request</button></form>"));
        }
        if (navigate.equals("order-subscription")) {
            if (method.equals("POST")) {
                JsonObject plan = planAt(plans, values.get("plan"));
                if (plan == null) return new Page(400, html("Subscription", "<p>Choose a plan.</p>"));
                JsonObject order = new JsonObject();
                order.add("amount", plan.get("total"));
                order.addProperty("inputDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
                order.addProperty("note", "Not paid: " + string(plan, "title"));
                order.addProperty("userId", userId);
                orders.add(order);
                return new Page(402, html("Payment not completed", "<p>The payment for " + esc(string(plan, "title"))
                        + " was not completed: no payment gateway is connected. Your subscription has not changed.</p>"));
            }
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < plans.size(); i++) {
                JsonObject p = plans.get(i).getAsJsonObject();
                list.append("<form method=\"post\" action=\"").append(PATH).append("/order-subscription\">").append(hidden)
                        .append(hidden("plan", String.valueOf(i))).append("<h2>").append(esc(string(p, "title"))).append("</h2><p>")
                        .append(esc(string(p, "total"))).append("</p><button type=\"submit\">Order</button></form>");
            }
            if (plans.size() == 0) list.append("<p>No plans are on sale.</p>");
            return new Page(200, html("Subscription plans", list.toString()));
        }
        return new Page(404, html("Not found", "<p>No page " + esc(navigate) + ".</p>"));
    }

    private static JsonObject planAt(JsonArray plans, String index) {
        try {
            JsonElement e = plans.get(Integer.parseInt(index));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value == null ? "" : value) + "\">";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
