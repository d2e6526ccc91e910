package com.obrinix.ui.activities.ManagerPanel.Group;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.apiInterface.IApiHelper;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Plan;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.utils.AppController;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Shared setup of the social-panel job tests: a signed-in manager, the group screen, dialogs. */
public final class GroupJobs {
    private GroupJobs() {
    }

    public static final String BASE = "https://dservice.library.example/";

    /** Signs phone in as the apartment's manager with these claims, as Home does before opening the panel. */
    public static String manager(String phone, Enums.Claim... claims) {
        String token = AppRunner.signIn(phone);
        clientStart();
        AppController.getInstance().userData.setAdmin(true);
        AppController.getInstance().userData.setAptId("1");
        List<Integer> ids = new ArrayList<>();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(ids);
        return token;
    }

    /** Signs phone in as a resident of the apartment (not admin). */
    public static String resident(String phone) {
        String token = AppRunner.signIn(phone);
        clientStart();
        AppController.getInstance().userData.setAdmin(false);
        AppController.getInstance().userData.setAptId("1");
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(new ArrayList<>());
        return token;
    }

    /** Registers the client and keeps the answer as the splash screen does (api/Client/Start). */
    public static void clientStart() {
        try {
            com.obrinix.model.Start res = api().ClientStart(new com.obrinix.modelDAO.StartDAO(com.obrinix.config.Constants.AppOs,
                    "3.6.7.4", "GooglePlay", "35", "robolectric", "", "test")).execute().body();
            new com.obrinix.db.SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", res);
            AppController.getInstance().checkUpdate = res;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The test's own apartment plan: one plan with these features, the user's plan. */
    public static void planWith(Enums.Feature... features) {
        StringBuilder json = new StringBuilder("[{\"id\":7,\"title\":\"test plan\",\"feature\":[");
        for (int i = 0; i < features.length; i++) {
            if (i > 0) json.append(',');
            json.append("{\"id\":").append(features[i].getValue()).append('}');
        }
        json.append("]}]");
        List<Plan> plans = new Gson().fromJson(json.toString(), new TypeToken<List<Plan>>() {}.getType());
        AppController.getInstance().checkUpdate.setPlans(plans);
        AppController.getInstance().userData.setPlanId(7);
    }

    /** The API as the app builds it (token of the signed-in user), for seeding the stand-in. */
    public static IApiHelper api() {
        AppRunner.server();
        return ApiClient.createApi(BASE);
    }

    /** Opens the social panel on the tab with this label, as the manager panel does. */
    public static ManagerGroupView openGroup(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerGroupView.class);
        if (tab != null) intent.putExtra("currentPosition", tab);
        ManagerGroupView view = Robolectric.buildActivity(ManagerGroupView.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** The first fragment of type c that activity hosts (searching child fragments too). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> c) {
        return find(activity.getSupportFragmentManager().getFragments(), c);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> c) {
        for (Fragment f : fragments) {
            if (c.isInstance(f)) return c.cast(f);
            T child = find(f.getChildFragmentManager().getFragments(), c);
            if (child != null) return child;
        }
        return null;
    }

    /** The shown dialog fragment of type c in activity, or null. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> c) {
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(activity, c);
    }

    /** Clicks the "yes" button of the delete alert that activity shows. */
    public static void confirmAlert(FragmentActivity activity) {
        com.obrinix.components.falert.Falert alert = dialog(activity, com.obrinix.components.falert.Falert.class);
        if (alert == null) throw new AssertionError("no alert shown");
        alert.getDialog().findViewById(R.id.falert_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls rv to position, lays it out and returns the item view there (null when absent). */
    public static View row(RecyclerView rv, int position) {
        if (position < 0) return null;
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** What the item at position shows, bound into a fresh row as the adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String textAt(RecyclerView rv, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return texts(h.itemView);
    }

    /** The first position whose item shows text, or -1. */
    public static int indexOf(RecyclerView rv, String text) {
        if (rv.getAdapter() == null) return -1;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (textAt(rv, i).contains(text)) return i;
        return -1;
    }

    /** The on-screen row of the item that shows text, or null. */
    public static View rowWith(RecyclerView rv, String text) {
        int i = indexOf(rv, text);
        return i < 0 ? null : row(rv, i);
    }

    /** Every text shown under root, joined by newlines. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text of the latest toast (Toasty's toasts carry it in their own view), or null. */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null) return text;
        return t.getView() == null ? null : texts(t.getView()).trim();
    }

    /** The text shown by the window of dialog (or activity). */
    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Scrolls rv to its end and back a touch, which shows the group screen's add button again: the
     * last row shows whole, above the button.
     */
    public static void lastRowClearsTheAddButton(RecyclerView rv, View fab) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppRunner.idleFor(200);
        rv.scrollBy(0, 100000);
        AppRunner.idleFor(300);
        rv.scrollBy(0, -1);
        AppRunner.idleFor(500);
        View last = rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
        assertNotNull(last);
        int[] row = new int[2], button = new int[2], list = new int[2];
        last.getLocationInWindow(row);
        fab.getLocationInWindow(button);
        rv.getLocationInWindow(list);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertTrue("the last row ends under the add button", row[1] + last.getHeight() <= button[1]);
        assertTrue("the last row is cut off", row[1] + last.getHeight() <= list[1] + rv.getHeight());
    }
}
