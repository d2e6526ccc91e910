package com.obrinix.ui.activities.Resident;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obrinix.AppRunner;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Info;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Opens the resident and guard panels as the home screen's apartment cards do: the session fields
 * and the apartment's claims are stored, then the panel starts with the apartment's id and Info.
 */
public final class Panels {
    public static final String APARTMENT_ID = "apartment-1";

    private Panels() {
    }

    /**
     * The home of a resident: a unit with plaque "12" and its neighbour "14", as the backend holds
     * a building's units once its manager made it (numbered after those already held), with phone
     * among its people as its resident (added as the manager's unit screen sends it). The manager
     * stays signed in, to add what a test needs.
     */
    public static Unit home(String phone) {
        UnitsFixture.manager(UnitsFixture.allClaims());
        int first = 1;
        for (com.google.gson.JsonElement e : AppRunner.server().records("Unit")) {
            com.google.gson.JsonObject held = e.getAsJsonObject();
            if (held.has("no")) first = Math.max(first, held.get("no").getAsInt() + 1);
        }
        for (int no = first; no <= first + 1; no++) {
            com.google.gson.JsonObject u = new com.google.gson.JsonObject();
            u.addProperty("no", no);
            u.addProperty("block", 1);
            u.addProperty("unitPlaque", no == first ? "12" : "14");
            u.addProperty("residentName", no == first ? "مریم رضایی" : "علی کریمی");
            u.addProperty("unitArea", 85.5);
            u.addProperty("residentCount", 3);
            u.addProperty("parkingCount", 1);
            u.addProperty("floor", no);
            u.addProperty("defaultSharj", 1500000);
            AppRunner.server().hold("GET", "api/Unit/Get/" + no, u);
        }
        Unit mine = UnitsFixture.call(UnitsFixture.api().UnitGet(first));
        UnitsFixture.member(mine, "مریم رضایی", phone, 1);
        return UnitsFixture.call(UnitsFixture.api().UnitGet(first));
    }

    /** The Info an apartment card carries for a member with these claims. */
    public static Info info(int unitNo, Enums.Claim... claims) {
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        Info info = new Info();
        info.setName("برج سرو");
        info.setResidentName("مریم رضایی");
        info.setUnitPlaque("12");
        info.setUnitNo(unitNo);
        info.setBankAccountStatus(true);
        info.setPurchased(false);
        info.setUnitFieldFloor(true);
        info.setUnitFieldParking(true);
        info.setUnitFieldStore(false);
        info.setBillPaymentServiceMode(false);
        info.setOptionLandlordTenant(1);
        info.setDefaultReportDateTime(new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
        info.setClaims(ids);
        return info;
    }

    /** What HomeView does before it starts a panel, then the panel's intent. */
    public static Intent enter(Class<?> panel, String phone, Info info) {
        AppRunner.signIn(phone);
        AppController.getInstance().userData.setAptId(APARTMENT_ID);
        AppController.getInstance().userData.setAptName(info.getName());
        AppController.getInstance().userData.setUnitFieldFloor(info.getUnitFieldFloor());
        AppController.getInstance().userData.setUnitFieldParking(info.getUnitFieldParking());
        AppController.getInstance().userData.setUnitFieldStore(info.getUnitFieldStore());
        AppController.getInstance().userData.setOptionLandlordTenant(info.getOptionLandlordTenant());
        AppController.getInstance().userData.setPaymentLimit(info.getPaymentLimit());
        AppController.getInstance().userData.setUnitRelationTypeId(info.getUnitRelationTypeId());
        AppController.getInstance().userData.setAdmin(false);
        AppController.getInstance().userData.setCurrency(String.format(" %s",
                ApplicationProvider.getApplicationContext().getString(com.obrinix.R.string.rial)));
        new DbManager(ApplicationProvider.getApplicationContext()).insertClaims(info.getClaims());
        return new Intent(ApplicationProvider.getApplicationContext(), panel)
                .putExtra("ID", APARTMENT_ID).putExtra("Info", info);
    }

    /** The activity the app asks to start after action, earlier starts dropped. */
    public static Intent started(Runnable action) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        while (org.robolectric.Shadows.shadowOf(app).getNextStartedActivity() != null) {
        }
        action.run();
        return AppRunner.nextStarted(3000);
    }

    /** Every shown text under root, in layout order (for assertions on what a screen shows). */
    public static String texts(android.view.View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) v).getText();
            if (t != null && t.length() > 0) out.append(t).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The shown view whose text is text, or null. */
    public static android.view.View withText(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text shown under root as a user would: the nearest clickable view holding it. */
    public static void tapText(android.view.View root, String text) {
        android.view.View v = withText(root, text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown in:\n" + texts(root));
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        if (v == null) throw new AssertionError("\"" + text + "\" is not clickable");
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The window of the dialog shown last (a DialogFragment's or a Falert's). */
    public static android.view.View dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** A small picture in the app's cache, as a gallery pick hands it back. */
    public static android.net.Uri picture(String name) throws java.io.IOException {
        java.io.File f = new java.io.File(ApplicationProvider.getApplicationContext().getCacheDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366aa);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return android.net.Uri.fromFile(f);
    }

    /** The text of the toast shown last (the app's toasts carry their own view), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.TextView text = t.getView().findViewById(com.obrinix.R.id.toast_text);
        return text == null ? null : text.getText().toString();
    }

    /** Scrolls a list row by row until text is shown in it; the view showing it, or null. */
    public static android.view.View scrollTo(android.view.View list, String text) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            android.view.View found = withText(rv, text);
            if (found != null) return found;
            rv.scrollToPosition(i);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return withText(rv, text);
    }
}
