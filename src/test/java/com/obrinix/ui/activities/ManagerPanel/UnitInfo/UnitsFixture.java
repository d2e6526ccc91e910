package com.obrinix.ui.activities.ManagerPanel.UnitInfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Info;
import com.obrinix.model.NotificationBadge;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Setup shared by the tests of the unit and contact jobs: a signed-in building manager whose
 * session is set as the home screen sets it before opening the manager panel, and the units the
 * backend holds for the apartment.
 */
public final class UnitsFixture {
    public static final String PHONE = "09121234567";

    private UnitsFixture() {
    }

    /** The apartment's Info as the backend gives it to its manager: one block, every unit field. */
    public static Info info() {
        Info info = new Info();
        info.setName("Sample building");
        info.setPanelType(1);
        info.setBlockCount(1);
        info.setUnitFieldFloor(true);
        info.setUnitFieldParking(true);
        info.setUnitFieldStore(true);
        info.setOptionLandlordTenant(1);
        info.setDefaultChargeSet(true);
        info.setBankAccountStatus(false);
        info.setPurchased(false);
        info.setBillPaymentServiceMode(false);
        info.setProgressPercent(100);
        info.setNotificationBadgeSeparatedCount(new NotificationBadge(0, 0, 0, 0, 0, 0, 0));
        return info;
    }

    /** Signs the manager in and stores the apartment session and claims as HomeView does. */
    public static StubServer manager(Enums.Claim... claims) {
        return manager(info(), claims);
    }

    /**
     * Signs the manager in and opens the apartment's session as the home screen and the manager
     * panel do: apartment id, the Info bound to the user data, the claims stored.
     */
    public static StubServer manager(Info info, Enums.Claim... claims) {
        StubServer server = AppRunner.server();
        AppRunner.signIn(PHONE);
        AppController.getInstance().userData.setAptId("7");
        DataHelper.bindInfoToAppController(info);
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(ids);
        return server;
    }

    /** Every claim, as the apartment's creator holds them. */
    public static Enums.Claim[] allClaims() {
        return Enums.Claim.values();
    }

    /**
     * A unit as the backend holds it (Unit/Get), with its balance row (Balance/Units), numbered by
     * the backend. remDebit is the unit's debt.
     */
    public static Unit unit(String plaque, String resident, long remDebit, long remCredit) {
        StubServer server = AppRunner.server();
        JsonObject u = new JsonObject();
        u.addProperty("block", 1);
        u.addProperty("unitPlaque", plaque);
        u.addProperty("residentName", resident);
        u.addProperty("unitArea", 85.5);
        u.addProperty("residentCount", 3);
        u.addProperty("parkingCount", 1);
        u.addProperty("floor", 2);
        u.addProperty("defaultSharj", 1500000);
        u.addProperty("note", "");
        u.add("members", new JsonArray());
        JsonObject held = server.hold("GET", "api/Unit/Get/0", u);
        int no = held.get("id").getAsInt();
        held.addProperty("no", no);
        server.hold("GET", "api/Unit/Get/0", held);
        JsonObject balance = new JsonObject();
        balance.addProperty("id", no);
        balance.addProperty("unitPlaque", plaque);
        balance.addProperty("title", resident);
        balance.addProperty("remDebit", remDebit);
        balance.addProperty("remCredit", remCredit);
        balance.addProperty("defaultSharj", 1500000);
        balance.addProperty("residentCount", 3);
        balance.addProperty("unitArea", 85.5);
        server.hold("POST", "api/Balance/Units", balance);
        return new Gson().fromJson(held, Unit.class);
    }

    /**
     * A person of the unit as the backend holds it: listed by Unit/Persons/{unitNo} and among the
     * members Unit/Get answers. relationTypeId 1 is the owner, 2 the resident.
     */
    public static Person member(Unit unit, String name, String phone, int relationTypeId) {
        StubServer server = AppRunner.server();
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("phone", phone);
        p.addProperty("relationTypeId", relationTypeId);
        p.addProperty("unitNo", unit.getNo());
        p.addProperty("smsActive", true);
        JsonObject held = server.hold("GET", "api/Unit/Persons/" + unit.getNo(), p);
        for (JsonElement e : server.records("Unit")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("no") && u.get("no").getAsInt() == unit.getNo()) {
                u.getAsJsonArray("members").add(held);
                server.hold("GET", "api/Unit/Get/" + unit.getNo(), u);
            }
        }
        return new Gson().fromJson(held, Person.class);
    }

    /** The text of every TextView under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        }
        return out;
    }

    /** The row of rv showing text (rv laid out first), or null. */
    public static View row(RecyclerView rv, String text) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** Lays out a recycler view at phone size, so its rows are bound. */
    public static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Runs the main looper, moving its clock on as a phone's would, until condition holds or
     * timeoutMs of real time passes; returns the condition.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper through ms of its clock. */
    public static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The text of the latest toast the app showed (its toasts carry their own view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = t.getView().findViewById(R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }

    /** The next activity intent the app started, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
