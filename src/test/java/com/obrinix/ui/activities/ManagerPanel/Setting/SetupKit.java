package com.obrinix.ui.activities.ManagerPanel.Setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.Info;
import com.obrinix.model.Start;
import com.obrinix.ui.activities.ManagerPanel.Setting.CostType.CostTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.AppController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Shared steps of the manager-setup tests: a signed-in manager with the claims the app stores
 * from the apartment's Info, the main looper run on Robolectric's clock while the stand-in
 * answers, and a user's taps on texts in lists and dialogs.
 */
public final class SetupKit {
    private SetupKit() {
    }

    public static StubServer server() {
        return AppRunner.server();
    }

    /**
     * Signs a new manager in, keeps the client start as the splash does, and stores what Home
     * stores before it opens the panel: the apartment id, the admin flag and the claims (every
     * claim of Enums.Claim unless given).
     */
    public static String signInManager(Enums.Claim... claims) {
        // Answers to calls an earlier test left running land on this test's main looper: let them
        // land before this manager's data is stored.
        settle(500);
        String phone = String.format("0913%07d", new java.util.Random().nextInt(10_000_000));
        AppRunner.signIn(phone);
        Start start = new Gson().fromJson(send("POST", "api/Client/Start", "{}"), Start.class);
        new SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", start);
        AppController.getInstance().checkUpdate = start;
        AppController.getInstance().userData.setAptId("apt-" + phone);
        AppController.getInstance().userData.setAdmin(true);
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims.length == 0 ? Enums.Claim.values() : claims) ids.add(c.getValue());
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(ids);
        return phone;
    }

    /** Runs the main looper, moving its clock on, until condition holds or timeoutMs passes. */
    public static boolean until(BooleanSupplier condition, long timeoutMs) {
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

    /** Runs the main looper for about ms of its clock, each step after the API calls in flight have answered. */
    public static void settle(long ms) {
        long steps = Math.max(1, ms / 50);
        long end = System.currentTimeMillis() + 5000;
        for (int i = 0; i < steps; i++) {
            AppRunner.awaitCalls(Math.max(0, end - System.currentTimeMillis()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until a request with this method and path reached the stand-in; returns the last one. */
    public static StubServer.Request awaitRequest(String method, String path, int countBefore) {
        assertTrue(method + " " + path + " never reached the stand-in",
                until(() -> server().requests(method, path).size() > countBefore, 10000));
        List<StubServer.Request> all = server().requests(method, path);
        return all.get(all.size() - 1);
    }

    public static int count(String method, String path) {
        return server().requests(method, path).size();
    }

    /** Creates, starts and shows the activity as the app starts it, then lets its first calls answer. */
    public static <T extends Activity> T open(Intent intent) {
        T activity = AppRunner.launch(intent);
        settle(1000);
        return activity;
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The text of the last toast the app showed (its own toasts carry a custom view). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView text = t.getView().findViewById(R.id.toast_text);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity the app started, waiting on the looper's clock. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Taps the view showing text (or its nearest clickable parent) under root, as a user would. */
    public static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", v);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing clickable shows \"" + text + "\"", v);
        v.performClick();
        settle(200);
    }

    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of list that shows text (scrolled into view), or null. */
    public static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(50);
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && findText(row, text) != null) return row;
        }
        return null;
    }

    /** Opens the menu of the row showing text (its button menuId) and taps the item titled item. */
    public static void rowMenu(RecyclerView list, String text, int menuId, String item) {
        View row = rowOf(list, text);
        assertNotNull("no row shows \"" + text + "\"", row);
        row.findViewById(menuId).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(menu);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem m = menu.getMenu().getItem(i);
            if (item.equals(m.getTitle().toString())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(m);
                settle(300);
                return;
            }
        }
        throw new AssertionError("the menu has no \"" + item + "\"");
    }

    /** The last shown dialog fragment of this class in the activity (or its fragments), or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        T shown = null;
        for (Fragment f : allFragments(activity)) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                shown = type.cast(f);
            }
        }
        return shown;
    }

    private static List<Fragment> allFragments(FragmentActivity activity) {
        List<Fragment> out = new ArrayList<>();
        List<Fragment> todo = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            out.add(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }

    /** Taps text in the latest shown dialog fragment of this class. */
    public static void pick(FragmentActivity activity, Class<? extends DialogFragment> type, String text) {
        settle(300);
        DialogFragment df = dialog(activity, type);
        assertNotNull(type.getSimpleName() + " is not shown", df);
        clickText(df.getDialog().getWindow().getDecorView(), text);
    }

    /** The latest plain dialog shown (alert dialogs and bottom sheets). */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sends a request to the stand-in from test code, as the backend's own data would be put there
     * (never from the app); answers the parsed body.
     */
    public static JsonElement send(String method, String path, String json) {
        try {
            Request.Builder b = new Request.Builder().url(server().url() + path)
                    .header("Authorization", "Bearer " + AppController.getInstance().userData.getToken());
            RequestBody body = json == null ? null : RequestBody.create(json, MediaType.parse("application/json"));
            b.method(method, body);
            try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
                String text = r.body() == null ? "" : r.body().string();
                assertTrue(method + " " + path + " -> " + r.code() + " " + text, r.isSuccessful());
                return text.isEmpty() ? null : JsonParser.parseString(text);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The apartment's Info as the stand-in answers it, with the fields the backend derives itself
     * (name, claims, ...) given as JSON; the Info Home hands the panel.
     */
    public static Info info(String serverFields) {
        JsonObject info = send("GET", "api/Apartment/Info", null).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(serverFields).getAsJsonObject().entrySet()) {
            info.add(e.getKey(), e.getValue());
        }
        return new Gson().fromJson(info, Info.class);
    }

    /**
     * Opens the settings as the panel's Setting tile does, for a manager whose panel bound the
     * apartment's Info (given as the backend's fields): returns the settings screen.
     */
    public static ManagerSettingView openSettings(String infoFields, Enums.Claim... claims) {
        signInManager(claims);
        DataHelper.bindInfoToAppController(info(infoFields));
        AppController.getInstance().paymentReactionSetting = new BasePaymentReaction();
        return open(intent(ManagerSettingView.class));
    }

    /** Taps the manager panel's Setting tile and returns the settings screen it opens. */
    public static ManagerSettingView openSettings(com.obrinix.ui.activities.Manager.ManagerPanelView panel) {
        clickText(panel.binding.panelRv, panel.getString(R.string.panel_setting));
        Intent next = nextStarted(3000);
        assertNotNull("the Setting tile opened nothing", next);
        ManagerSettingView settings = open(next);
        settle(500);
        return settings;
    }

    /** From the panel's settings, the manager adds a cost type titled type; returns once its list shows it. */
    public static void addCostType(com.obrinix.ui.activities.Manager.ManagerPanelView panel, String type) {
        ManagerSettingView settings = openSettings(panel);
        CostTypeView types = open(tapSetting(settings, settings.getString(R.string.invoice_types)));
        types.binding.fab.performClick();
        settle(300);
        ((CustomEditText) dialog(types, Falert.class).getDialog().findViewById(R.id.addEdt)).getEditText().setText(type);
        pick(types, Falert.class, types.getString(R.string.submit));
        assertTrue(until(() -> rowOf(types.binding.recyclerView, type) != null, 5000));
    }

    /**
     * Sets the payment-reaction period on its screen from the panel's settings (payment day 5, 10
     * days' delay, 6 months) and returns the settings screen opened anew, the period set.
     */
    public static ManagerSettingView setPeriod(com.obrinix.ui.activities.Manager.ManagerPanelView panel) {
        ManagerSettingView settings = openSettings(panel);
        com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod.SettingPeriodView period = open(tapSetting(settings, settings.getString(R.string.paymentReactionSettingPeriod)));
        View first = period.getSupportFragmentManager().getFragments().get(0).getView();
        ((IndicatorSeekBar) first.findViewById(R.id.seekBarReceiptDay)).setProgress(5);
        ((IndicatorSeekBar) first.findViewById(R.id.seekBarMaximumDelay)).setProgress(10);
        ((IndicatorSeekBar) first.findViewById(R.id.seekBarTotalMonth)).setProgress(6);
        period.binding.calculateBtn.performClick();
        assertTrue(until(() -> period.binding.saveBtn.getVisibility() == View.VISIBLE, 3000));
        period.binding.saveBtn.performClick();
        assertTrue(until(period::isFinishing, 3000));
        ManagerSettingView again = openSettings(panel);
        assertTrue(until(() -> AppController.getInstance().paymentReactionSetting.isEnablePeriod(), 3000));
        return again;
    }

    /** Taps a settings item by its title (scrolling the list to it) and answers the screen it starts. */
    public static Intent tapSetting(ManagerSettingView settings, String title) {
        RecyclerView list = settings.binding.innerView.recyclerView;
        View found = findText(list, title);
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(100);
            found = findText(list, title);
        }
        clickText(list, title);
        return nextStarted(2000);
    }

    /**
     * Makes this apartment's plan hold the features, as the client-start answer and the Info's
     * plan id would for a paying apartment: test code only, the app and the stand-in never do.
     */
    public static void premium(Enums.Feature... features) {
        StringBuilder ids = new StringBuilder();
        for (Enums.Feature f : features) ids.append(ids.length() == 0 ? "" : ",").append("{\"id\":").append(f.getValue()).append("}");
        AppController.getInstance().checkUpdate = new Gson().fromJson(
                "{\"plans\":[{\"id\":9001,\"title\":\"Test plan\",\"feature\":[" + ids + "]}]}", Start.class);
        AppController.getInstance().userData.setPlanId(9001);
    }

    /** Builds and shows an activity without resuming the looper's delayed work. */
    public static <T extends Activity> T build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
