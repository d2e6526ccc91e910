package com.obrinix.ui.activities.ManagerPanel.UnitInfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.apiInterface.IApiHelper;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.Info;
import com.obrinix.model.NotificationBadge;
import com.obrinix.model.Person;
import com.obrinix.model.Plan;
import com.obrinix.model.Start;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.model.Calculate;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.CalculateDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.UnitDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Response;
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
     * Signs the manager in and opens the apartment's session as the main screen, the home screen
     * and the manager panel do: the bill statements' targets (Base/SmsBillSelectorTypes), the
     * apartment id, the Info bound to the user data, the claims stored.
     */
    public static StubServer manager(Info info, Enums.Claim... claims) {
        StubServer server = AppRunner.server();
        freshBus();
        AppRunner.signIn(PHONE);
        if (AppController.getInstance().checkUpdate == null || AppController.getInstance().checkUpdate.getPlans() == null) {
            started(new ArrayList<>());
        }
        AppController.getInstance().checkUpdate.setSmsBillTargetSelectorTypes(call(api().BaseSmsBillSelectorTypes()));
        AppController.getInstance().userData.setAptId("7");
        DataHelper.bindInfoToAppController(info);
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(ids);
        return server;
    }

    /**
     * Gives the apartment a plan (id 3) holding these features: the plan list is stored as the
     * splash screen stores the Client/Start answer, and the Info names the plan.
     */
    public static void plan(Info info, Enums.Feature... features) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", 3);
        plan.addProperty("title", "Building plan");
        JsonArray list = new JsonArray();
        for (Enums.Feature f : features) {
            JsonObject o = new JsonObject();
            o.addProperty("id", f.getValue());
            list.add(o);
        }
        plan.add("feature", list);
        List<Plan> plans = new ArrayList<>();
        plans.add(new Gson().fromJson(plan, Plan.class));
        started(plans);
        info.setPlanId(3);
    }

    /** Stores the Client/Start answer with these plans, as the splash screen does. */
    private static void started(List<Plan> plans) {
        Start start = new Start(RuntimeEnvironment.getApplication());
        start.setPlans(plans);
        new SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", start);
        AppController.getInstance().checkUpdate = start;
    }

    /**
     * Gives this test's screens their own event bus: the bus is a static of the app's classes,
     * which Robolectric keeps from test to test, with the screens of the tests before still
     * subscribed (nothing destroys them).
     */
    public static void freshBus() {
        try {
            java.lang.reflect.Field bus = GlobalBus.class.getDeclaredField("sBus");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every claim, as the apartment's creator holds them. */
    public static Enums.Claim[] allClaims() {
        return Enums.Claim.values();
    }

    /**
     * The building's units as the backend holds them, made with the apartment (one block for each
     * count, numbered by the backend): plaque "U-no", 85.5 m2, 3 residents, a default charge of
     * 1,500,000 and no people yet. The building's bills and receipts are deleted, so the units'
     * ledgers start empty. Returns the units as Unit/Get answers them.
     */
    public static List<Unit> building(int... blockUnits) {
        StubServer server = AppRunner.server();
        for (JsonElement e : server.records("Bill")) call(api().BillDelete(e.getAsJsonObject().get("id").getAsInt()));
        for (JsonElement e : server.records("Receipt")) call(api().ReceiptDelete(e.getAsJsonObject().get("id").getAsInt()));
        List<Unit> units = new ArrayList<>();
        for (int b = 0; b < blockUnits.length; b++) {
            for (int i = 0; i < blockUnits[b]; i++) {
                JsonObject u = new JsonObject();
                u.addProperty("block", b + 1);
                u.addProperty("blockTitle", "Block " + (b + 1));
                u.addProperty("residentName", "");
                u.addProperty("unitArea", 85.5);
                u.addProperty("residentCount", 3);
                u.addProperty("parkingCount", 1);
                u.addProperty("floor", 2);
                u.addProperty("storeArea", 10);
                u.addProperty("defaultSharj", 1500000);
                u.addProperty("note", "");
                JsonObject held = server.hold("GET", "api/Unit/Get/0", u);
                int no = held.get("id").getAsInt();
                held.addProperty("no", no);
                held.addProperty("unitPlaque", "U-" + no);
                server.hold("GET", "api/Unit/Get/0", held);
                units.add(call(api().UnitGet(no)));
            }
        }
        return units;
    }

    /** Sets the unit's plaque and resident's name as the manager's unit screen sends them. */
    public static Unit unit(Unit unit, String plaque, String resident) {
        call(api().UnitUpdate(new UnitDAO(unit.getBlock(), unit.getNo(), unit.getUnitArea(), unit.getResidentCount(),
                unit.getParkingCount(), unit.getFloor(), resident, plaque, unit.getDefaultSharj(), unit.getInitDebit(),
                unit.getNote(), unit.getUnitTypeName(), unit.getUnitTypeId(), unit.getUnitDynamicRate(), unit.getStoreArea(),
                unit.getMembers())));
        return call(api().UnitGet(unit.getNo()));
    }

    /**
     * Adds a person to the unit as the manager's unit screen sends it (the unit with its people);
     * relationTypeId 1 is the resident, 2 the owner. Returns the person as the backend keeps it.
     */
    public static Person member(Unit unit, String name, String phone, int relationTypeId) {
        Unit now = call(api().UnitGet(unit.getNo()));
        List<Person> members = new ArrayList<>(now.getMembers());
        members.add(new Person(0, name, phone, false, true, relationTypeId, unit.getNo()));
        call(api().UnitUpdate(new UnitDAO(now.getBlock(), now.getNo(), now.getUnitArea(), now.getResidentCount(),
                now.getParkingCount(), now.getFloor(), now.getResidentName(), now.getUnitPlaque(), now.getDefaultSharj(),
                now.getInitDebit(), now.getNote(), now.getUnitTypeName(), now.getUnitTypeId(), now.getUnitDynamicRate(),
                now.getStoreArea(), members)));
        for (Person p : call(api().UnitPersons(unit.getNo()))) if (phone.equals(p.getPhone())) return p;
        throw new AssertionError("the backend did not keep " + phone);
    }

    /** A bill of amount to the unit's resident, as the unit bill screen sends it. Returns its id. */
    public static int bill(Unit unit, long amount, String note) {
        call(api().BillCreate4Unit(new BillCreate4UnitDAO(unit.getNo(), unit.getBlock(), amount, 0, note,
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), 2, new ArrayList<>())));
        return newest("Bill");
    }

    /**
     * A group bill of amount shared equally by the units, as the group bill screen sends it (the
     * split asked of Bill/Calculate, then Bill/Create). Returns its id.
     */
    public static int groupBill(long amount, String note, Unit... units) {
        List<Integer> ids = new ArrayList<>();
        for (Unit u : units) ids.add(u.getNo());
        List<Calculate> split = call(api().BillCalculate(new CalculateDAO(amount, 0, 1, 0, ids)));
        call(api().BillCreate(new BillCreateDAO(0, amount, PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()),
                0, 0, note, 2, 1, false, split, new ArrayList<>(), ids)));
        return newest("Bill");
    }

    /** A receipt of amount from the unit's resident, as the receipt screen sends it. Returns its id. */
    public static int receipt(Unit unit, long amount, String note) {
        call(api().ReceiptCreate(new ReceiptDAO(0, unit.getNo(), 0, amount,
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), note, 0, amount, false, false, new ArrayList<>())));
        return newest("Receipt");
    }

    /** The id of the record the backend made last for controller. */
    private static int newest(String controller) {
        int id = 0;
        for (JsonElement e : AppRunner.server().records(controller)) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        return id;
    }

    /** The app's API, as the screens call it. */
    public static IApiHelper api() {
        return ApiClient.createApi(AppRunner.server().url());
    }

    /** Runs call as the app would and returns its answer, failing on an error answer. */
    public static <T> T call(Call<T> call) {
        try {
            Response<T> r = call.execute();
            if (!r.isSuccessful()) throw new AssertionError(r.code() + " " + (r.errorBody() == null ? "" : r.errorBody().string()));
            return r.body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The alert (Falert) the activity shows, once its view exists, or null. */
    public static Falert alert(FragmentActivity activity) {
        await(() -> shownAlert(activity) != null, 10000);
        return shownAlert(activity);
    }

    private static Falert shownAlert(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Falert && f.isAdded() && f.getView() != null) return (Falert) f;
        }
        return null;
    }

    /** Presses the positive button of the alert the activity shows ("yes", "submit"). */
    public static void confirm(FragmentActivity activity) {
        alert(activity).getView().findViewById(R.id.falert_positive_button).performClick();
    }

    /** The page of the activity's pager (or any fragment it holds) of this class, or null. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (F) f;
        }
        return null;
    }

    /** The unit's dashboard, opened as the units tab opens it, on a window (laid out). */
    public static ActivityController<UnitDashboardView> dashboard(Unit unit) {
        return Robolectric.buildActivity(UnitDashboardView.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitDashboardView.class).putExtra("units", unit)).setup().visible();
    }

    /** The manager of a building whose plan holds these features (the unit screens need Unit). */
    public static StubServer managerWith(Enums.Feature... features) {
        Info info = info();
        plan(info, features);
        return manager(info, allClaims());
    }

    /** How many popup windows (menus, feature offers) the app has open. */
    public static int popups() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            int n = 0;
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
                if (name.startsWith("PopupWindow")) n++;
            }
            return n;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content of the popup window the app opened last, or null. */
    public static View lastPopup() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            View last = null;
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
                if (name.startsWith("PopupWindow")) last = (View) global.getMethod("getRootView", String.class).invoke(instance, name);
            }
            return last;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the item showing text in the menu window (a popup list) the app opened last. */
    public static void pickWindowItem(String text) {
        View popup = lastPopup();
        RecyclerView items = popup.findViewById(R.id.recyclerView);
        await(() -> row(items, text) != null, 10000);
        View item = row(items, text);
        if (item == null) throw new AssertionError("no item " + text + " in " + texts(popup));
        item.findViewById(R.id.root).performClick();
    }

    /** Taps the star (from 1) of a star rating bar, as a finger would. */
    public static void tapStar(android.view.ViewGroup bar, int star) {
        View s = bar.getChildAt(star - 1);
        float x = (s.getLeft() + s.getRight()) / 2f, y = bar.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** Picks the item titled title from the popup menu the app showed last. */
    public static void pickMenu(String title) {
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            android.view.MenuItem item = menu.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Creates, starts and resumes the activity, without attaching its window (no layout pass). */
    public static <T extends Activity> T started(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume().get();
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

    /**
     * The row of rv showing text, or null: one on screen (the tests run on a tall screen, see TALL),
     * else the list is scrolled to it as a user would.
     */
    public static View row(RecyclerView rv, String text) {
        View shown = shownRow(rv, text);
        if (shown != null || rv.getAdapter() == null || rv.getChildCount() == 0) return shown;
        int count = rv.getAdapter().getItemCount();
        for (int p = 0; p < count; p += Math.max(1, rv.getChildCount())) {
            rv.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            shown = shownRow(rv, text);
            if (shown != null) return shown;
        }
        // and the list's end, which the steps above can stop short of
        rv.scrollToPosition(count - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return shownRow(rv, text);
    }

    private static View shownRow(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** Screen qualifiers of a phone tall enough to show a list of the units the tests hold. */
    public static final String TALL = "w411dp-h4000dp";

    /**
     * Runs the main looper, moving its clock on as a phone's would, until condition holds or
     * timeoutMs of real time passes; returns the condition.
     */
    public static boolean await(BooleanSupplier condition, long timeoutMs) {
        return com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit.until(condition, timeoutMs);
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
