package com.obrinix.ui.activities.ManagerPanel.Fund;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinix.AppRunner;
import com.obrinix.api.ApiClient;
import com.obrinix.api.apiInterface.IApiHelper;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.ClientData;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.IncomeTypeDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Call;
import stubserver.StubServer;

/**
 * Setup shared by the fund and bill tests: a signed-in manager of an apartment whose cashes and
 * cost types the app has sent to the stand-in and stored in Room, as the manager panel does, and
 * small helpers to find what a screen shows.
 */
public final class FundKit {
    public static final String MAIN_CASH = "صندوق اصلی";
    public static final String SECOND_CASH = "صندوق عمرانی";
    /** Utility cost types; their titles hold the app's own words for the bill types. */
    public static final String WATER = "Water bill";
    public static final String GAS = "Gas bill";

    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    private FundKit() {
    }

    /**
     * Launches the activity intent names as AppRunner.launch does, keeping it to be destroyed by
     * {@link #closeAll()}, so that it leaves the app's event bus as it would when closed.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<T> c =
                    org.robolectric.Robolectric.buildActivity(cls, intent).setup().visible();
            opened.add(c);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pauses and resumes activity, as leaving for another app and coming back does. */
    public static void comeBack(android.app.Activity activity) {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            if (c.get() == activity) {
                c.pause().stop().restart().start().resume();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("not opened here: " + activity);
    }

    /**
     * Re-creates activity as a rotation does, the system restoring the dialogs it shows; returns
     * the new instance.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T recreate(T activity) {
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            if (c.get() == activity) {
                c.recreate();
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return (T) c.get();
            }
        }
        throw new AssertionError("not opened here: " + activity);
    }

    /** Destroys every activity {@link #open} started, newest first. */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (IllegalStateException ignored) {
            }
        }
        opened.clear();
    }

    public static IApiHelper api() {
        return ApiClient.createApi("https://service.example/");
    }

    /** Runs call on this thread and returns its body, failing on an error answer. */
    public static <T> T call(Call<T> call) {
        try {
            retrofit2.Response<T> r = call.execute();
            assertTrue(call.request().url() + " answered " + r.code(), r.isSuccessful());
            return r.body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs phone in and keeps the Client/Start answer as the splash screen does (plans and
     * settings the screens read).
     */
    public static StubServer user(String phone) {
        StubServer server = AppRunner.server();
        AppRunner.signIn(phone);
        com.obrinix.model.Start start = call(api().ClientStart(new com.obrinix.modelDAO.StartDAO(
                com.obrinix.config.Constants.AppOs, "3.6.7.4", "GooglePlay", "35", "robolectric", "", "test")));
        new com.obrinix.db.SharedPrefApi(AppController.getInstance(), new com.google.gson.Gson()).putObject("ClientStart", start);
        AppController.getInstance().checkUpdate = start;
        return server;
    }

    /**
     * Signs phone in as the manager of an apartment, as the home screen does for an admin card (the
     * session fields and every claim), with the cashes, cost types and income type created through
     * the API and stored in Room as the manager panel stores them from GetClientData.
     */
    public static StubServer manager(String phone) {
        StubServer server = user(phone);
        AppController.getInstance().userData.setAptId("apartment-" + phone);
        AppController.getInstance().userData.setAptName("Obrinix");
        AppController.getInstance().userData.setAdmin(true);
        AppController.getInstance().userData.setShowIncome(true);
        AppController.getInstance().userData.setShowPayback(true);
        List<Integer> claims = new ArrayList<>();
        for (Enums.Claim c : Enums.Claim.values()) claims.add(c.getValue());
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        db.insertClaims(claims);
        ensure(server, "Cash", MAIN_CASH, () -> call(api().CashCreate(new CashDAO(0, MAIN_CASH))));
        ensure(server, "Cash", SECOND_CASH, () -> call(api().CashCreate(new CashDAO(0, SECOND_CASH))));
        ensure(server, "CostType", WATER, () -> call(api().CostTypeCreate(new CostTypeDAO(0, WATER))));
        ensure(server, "CostType", GAS, () -> call(api().CostTypeCreate(new CostTypeDAO(0, GAS))));
        ensure(server, "IncomeType", "اجاره", () -> call(api().IncomeTypeCreate(new IncomeTypeDAO(0, "اجاره"))));
        // the building's units, as the backend made them with the apartment
        boolean noUnits = server.records("Unit").size() == 0;
        for (int no = 1; noUnits && no <= 10; no++) {
            JsonObject unit = new JsonObject();
            unit.addProperty("no", no);
            unit.addProperty("block", 1);
            server.hold("GET", "api/Unit/Get/0", unit);
        }
        ClientData data = call(api().BaseClientData());
        db.insertCashTypes(data.getCashes());
        db.insertCostTypes(data.getCostTypes());
        AppController.getInstance().userData.setCashCount(data.getCashes().size());
        units(server);
        return server;
    }

    /**
     * The apartment's units 1 to 9 (plaque = number), held on the stand-in as the backend makes them
     * with the apartment. Held once.
     */
    private static void units(StubServer server) {
        for (JsonElement e : server.records("Unit")) {
            if (e.getAsJsonObject().has("no")) return;
        }
        for (int no = 1; no <= 9; no++) {
            JsonObject u = new JsonObject();
            u.addProperty("no", no);
            u.addProperty("block", 1);
            u.addProperty("unitPlaque", String.valueOf(no));
            server.hold("GET", "api/Unit/Get/0", u);
        }
    }

    /**
     * Creates a cash named name through the API, as the cash settings screen does, and stores the
     * apartment's cashes in Room again; returns its id.
     */
    public static int newCash(StubServer server, String name) {
        call(api().CashCreate(new CashDAO(0, name)));
        ClientData data = call(api().BaseClientData());
        DbManager db = new DbManager(RuntimeEnvironment.getApplication());
        db.insertCashTypes(data.getCashes());
        AppController.getInstance().userData.setCashCount(data.getCashes().size());
        return idOf(server, "Cash", "name", name);
    }

    /**
     * Gives the apartment a plan with these features, as the app holds it after Client/Start and
     * Apartment/Info; test code standing in for a bought plan.
     */
    public static void plan(Enums.Feature... features) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", 77);
        plan.addProperty("title", "test plan");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (Enums.Feature f : features) {
            JsonObject o = new JsonObject();
            o.addProperty("id", f.getValue());
            list.add(o);
        }
        plan.add("feature", list);
        JsonObject start = new JsonObject();
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        plans.add(plan);
        start.add("plans", plans);
        AppController.getInstance().checkUpdate = new com.google.gson.Gson().fromJson(start, com.obrinix.model.Start.class);
        AppController.getInstance().userData.setPlanId(77);
    }

    /**
     * A receipt a resident announced for unitNo: what the resident's screen sends to Receipt/Create
     * with the two fields the backend adds to it (registered by a resident, not yet confirmed).
     * Returns its id.
     */
    public static int announce(int unitNo, int cashId, long amount, String note) {
        JsonObject r = new JsonObject();
        r.addProperty("id", 0);
        r.addProperty("unitNo", unitNo);
        r.addProperty("cashId", cashId);
        r.addProperty("amount", amount);
        r.addProperty("inputDate", today());
        r.addProperty("note", note);
        r.addProperty("landlord", 0);
        r.addProperty("tenant", amount);
        r.addProperty("isPayBack", false);
        r.addProperty("registratorId", Enums.Registrator.Resident.getValue());
        r.addProperty("confirmStatusId", Enums.ConfirmStatus.UnConfirm.getValue());
        return send("PUT", "api/Receipt/Create", r).getAsJsonObject().get("id").getAsInt();
    }

    private static void ensure(StubServer server, String controller, String name, Runnable create) {
        for (JsonElement e : server.records(controller)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("name") && o.get("name").getAsString().equals(name)) return;
            if (o.has("title") && o.get("title").getAsString().equals(name)) return;
        }
        create.run();
    }

    /** The id a create action answered with (the envelope carries it as a number or text). */
    public static int id(com.obrinix.model.BaseViewModel created) {
        return new java.math.BigDecimal(String.valueOf(created.getId())).intValue();
    }

    /** The stored record of controller with id. */
    public static JsonObject record(StubServer server, String controller, int id) {
        for (JsonElement e : server.records(controller)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + controller + " " + id);
    }

    /** The id of the stored record of controller whose field equals value. */
    public static int idOf(StubServer server, String controller, String field, String value) {
        for (JsonElement e : server.records(controller)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o.get("id").getAsInt();
        }
        throw new AssertionError("no " + controller + " with " + field + " " + value);
    }

    /** Lets ms pass on the main looper's clock, running what the app posted for that time. */
    public static void later(long ms) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The latest request with this method and path. */
    public static StubServer.Request last(StubServer server, String method, String path) {
        List<StubServer.Request> r = server.requests(method, path);
        assertTrue("no " + method + " " + path, !r.isEmpty());
        return r.get(r.size() - 1);
    }

    /** The date the create screens send for today. */
    public static String today() {
        return PersianDateHelper.convertPersianDateToDateTimeOffset(System.currentTimeMillis());
    }

    /**
     * Sends a request to the stand-in with the signed-in user's token, for what the backend itself
     * would add to a record; returns the answer's JSON (or null when it has none).
     */
    public static JsonElement send(String method, String path, JsonObject body) {
        StubServer server = AppRunner.server();
        Request.Builder b = new Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + AppController.getInstance().userData.getToken());
        RequestBody rb = body == null ? null : RequestBody.create(body.toString(), MediaType.parse("application/json"));
        b.method(method, rb);
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            String text = r.body() == null ? "" : r.body().string();
            assertTrue(method + " " + path + " answered " + r.code() + " " + text, r.isSuccessful());
            return text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new valid bill id whose type digit (second to last) is type: 1 water ... 5 mobile. */
    public static String newBillId(int type) {
        String body = String.valueOf(100000000L + (System.nanoTime() % 900000000L)) + type;
        return billId(body);
    }

    /**
     * Test code in the bank's place: reports the order behind a gateway page address as settled
     * with status ("paid" or "failed") and the bank's reference, through the backend's callback.
     */
    public static void bank(String gatewayUrl, String status, String reference) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("reference", reference);
        Request request = new Request.Builder().url(gatewayUrl + "/callback")
                .post(RequestBody.create(body.toString(), MediaType.parse("application/json"))).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            assertTrue("the callback answered " + r.code(), r.isSuccessful());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Orders the 500 SMS package as the package screen does, and reports it paid in the bank's place. */
    public static void paidSmsPackage() {
        try {
            Object url = api().SMSPackageRegisterSMSPackageOrder(new com.obrinix.modelDAO.RegisterSMSPackageOrderDAO(1)).execute().body().getId();
            bank(String.valueOf(url), "paid", "5566");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bill id body followed by its mod-11 check digit, as bill ids are made. */
    public static String billId(String body) {
        return body + checkDigit(body);
    }

    /** The payment id body followed by the check digit over bill id and payment id. */
    public static String payId(String billId, String body) {
        return body + checkDigit(billId + body);
    }

    private static int checkDigit(String digits) {
        int[] weights = {2, 3, 4, 5, 6, 7};
        int sum = 0;
        for (int i = digits.length() - 1, w = 0; i >= 0; i--, w = (w + 1) % 6) {
            sum += (digits.charAt(i) - '0') * weights[w];
        }
        int r = sum % 11;
        return r < 2 ? 0 : 11 - r;
    }

    /** The shown dialog of a dialog fragment of activity whose views hold text, or null. */
    public static android.app.Dialog dialogWithText(String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && hasText(d.getWindow().getDecorView(), t -> t.contains(text))) return d;
        }
        return null;
    }

    /** Taps the entry showing text in the dialog that shows it (the entry's clickable row). */
    public static void pickInDialog(String text) {
        android.app.Dialog d = dialogWithText(text);
        assertTrue("no dialog shows " + text, d != null);
        View v = viewWithText(d.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        assertTrue("nothing to tap for " + text, v != null);
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View viewWithText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view with id in the latest dialog shown. */
    public static void clickInDialog(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", d != null && d.isShowing());
        View v = d.findViewById(id);
        assertTrue("no view " + id + " in the dialog", v != null);
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The page a ViewPager2 of activity shows at position (FragmentStateAdapter tags it "f" + id). */
    public static Fragment page(FragmentActivity activity, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Picks, in the latest popup menu shown, the entry titled title. */
    public static void pickMenu(String title) {
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertTrue("no popup menu shown", menu != null);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            android.view.MenuItem item = menu.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The titles of the latest popup menu shown. */
    public static List<String> menuTitles() {
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        List<String> out = new ArrayList<>();
        if (menu != null) for (int i = 0; i < menu.getMenu().size(); i++) out.add(menu.getMenu().getItem(i).getTitle().toString());
        return out;
    }

    /** The first fragment of activity that is an instance of type. */
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The item view of rv at position, laid out at a phone's size. */
    public static View itemAt(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** The first item view of rv with a TextView whose text contains text, or null. */
    public static View row(RecyclerView rv, String text) {
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            View v = itemAt(rv, i);
            if (v != null && hasText(v, t -> t.contains(text))) return v;
        }
        return null;
    }

    /** Whether v or a view inside it is a TextView whose text matches. */
    public static boolean hasText(View v, Predicate<String> match) {
        if (v instanceof TextView && match.test(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (hasText(g.getChildAt(i), match)) return true;
        }
        return false;
    }
}
