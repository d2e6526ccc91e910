package com.obrinix.ui.activities.ManagerPanel.Setting;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Info;
import com.obrinix.model.Start;
import com.obrinix.modelDAO.StartDAO;
import com.obrinix.config.Constants;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.utils.AppController;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Data.DataHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Shared setup for the manager jobs' tests: a signed-in manager whose apartment the stand-in holds,
 * claims stored as the panel stores them, and small helpers to use dialogs and lists as a user would.
 */
public final class ManagerJobs {
    private static final AtomicLong PHONES = new AtomicLong(9120000000L + (System.nanoTime() % 1000000L) * 100);
    /** The plan id the tests' own premium apartments carry. */
    public static final int TEST_PLAN = 9001;

    private ManagerJobs() {
    }

    /** A phone number no other test used in this JVM. */
    public static String newPhone() {
        return "0" + PHONES.incrementAndGet();
    }

    /**
     * Signs a new user in and gives the apartment the stand-in holds these info values (merged
     * into its Apartment settings), then binds the info and stores its claims as the manager panel
     * does. Returns the user's phone number.
     */
    public static String manager(JsonObject info, Enums.Claim... claims) {
        recyclerViewsCanDetach();
        String phone = newPhone();
        AppRunner.signIn(phone);
        JsonObject apartment = new JsonObject();
        apartment.addProperty("name", "Apt " + phone);
        apartment.addProperty("guid", "apt-" + phone);
        apartment.addProperty("panelType", 1);
        for (String flag : new String[]{"unitFieldFloor", "unitFieldParking", "unitFieldStore", "bankAccountStatus", "isPurchased", "billPaymentServiceMode"}) {
            apartment.addProperty(flag, false);
        }
        JsonArray ids = new JsonArray();
        for (Enums.Claim c : claims) ids.add(c.getValue());
        apartment.add("claims", ids);
        if (info != null) for (String k : info.keySet()) apartment.add(k, info.get(k));
        put("api/Apartment/SetConfig", apartment);
        start();
        loadInfo();
        return phone;
    }

    /** Registers the client as the splash does and keeps the start answer (its plans) as it does. */
    public static Start start() {
        try {
            Start res = ApiClient.createApi(AppRunner.server().url()).ClientStart(new StartDAO(Constants.AppOs, "3.6.7.4",
                    "GooglePlay", "35", "robolectric", "", "test")).execute().body();
            new SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", res);
            AppController.getInstance().checkUpdate = res;
            return res;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * RecyclerView 1.3 calls androidx.core.view.ViewGroupKt (core-ktx) whenever a list leaves the
     * window, as when a pick list or a dialog closes; without core-ktx on the class path these
     * tests cannot run.
     */
    public static void recyclerViewsCanDetach() {
        try {
            Class.forName("androidx.core.view.ViewGroupKt");
        } catch (ClassNotFoundException e) {
            throw new AssertionError("androidx.core:core-ktx is not on the class path", e);
        }
    }

    /** Reads api/Apartment/Info as the panel does and binds it and its claims. */
    public static Info loadInfo() {
        try {
            Info got = ApiClient.createApi(AppRunner.server().url()).ApartmentInfo().execute().body();
            DataHelper.bindInfoToAppController(got);
            AppController.getInstance().userData.setAptId(got.getGuid());
            new DbManager(RuntimeEnvironment.getApplication()).insertClaims(got.getClaims() == null ? new ArrayList<>() : got.getClaims());
            return got;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A unit of the apartment as the backend holds it (made with the apartment; numbered by the
     * backend), answered as Unit/Get answers it, as the units list hands it to the unit screens.
     */
    public static com.obrinix.model.Unit unit(String plaque) {
        JsonObject u = new JsonObject();
        u.addProperty("block", 1);
        u.addProperty("unitPlaque", plaque);
        u.addProperty("residentName", "Resident of " + plaque);
        JsonObject held = AppRunner.server().hold("GET", "api/Unit/Get/0", u);
        held.addProperty("no", held.get("id").getAsInt());
        AppRunner.server().hold("GET", "api/Unit/Get/0", held);
        try {
            return ApiClient.createApi(AppRunner.server().url()).UnitGet(held.get("id").getAsInt()).execute().body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test-only premium: a plan holding these features, known to the app as the start answer's
     * plans, and the apartment on that plan.
     */
    public static void premium(Enums.Feature... features) {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", TEST_PLAN);
        plan.addProperty("title", "test plan");
        JsonArray fs = new JsonArray();
        for (Enums.Feature f : features) {
            JsonObject o = new JsonObject();
            o.addProperty("id", f.getValue());
            fs.add(o);
        }
        plan.add("feature", fs);
        JsonObject start = new JsonObject();
        JsonArray plans = new JsonArray();
        plans.add(plan);
        start.add("plans", plans);
        AppController.getInstance().checkUpdate = new Gson().fromJson(start, Start.class);
        AppController.getInstance().userData.setPlanId(TEST_PLAN);
    }

    /** A PUT from test code to the stand-in, as the signed-in user. */
    public static void put(String path, JsonObject body) {
        send("PUT", path, body);
    }

    /** A request from test code to the stand-in, as the signed-in user (another device of his). */
    public static void send(String method, String path, JsonObject body) {
        Request request = new Request.Builder()
                .url(AppRunner.server().url() + path)
                .header("Authorization", "Bearer " + AppController.getInstance().userData.getToken())
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            if (!r.isSuccessful()) throw new IllegalStateException(method + " " + path + " -> " + r.code());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Uploads file as the app's attachment module does (field "File"); returns the stored record. */
    public static JsonObject upload(File file, String contentType) {
        RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("File", file.getName(), RequestBody.create(MediaType.parse(contentType), file)).build();
        Request request = new Request.Builder()
                .url(AppRunner.server().url() + "api/ImageGallery/UploadFile")
                .header("Authorization", "Bearer " + AppController.getInstance().userData.getToken())
                .post(body).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            if (!r.isSuccessful()) throw new IllegalStateException("upload -> " + r.code());
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A page as a browser gets it: its status and text. */
    public static final class WebPage {
        public final int status;
        public final String html;

        WebPage(int status, String html) {
            this.status = status;
            this.html = html;
        }
    }

    /**
     * Opens url as the embedded browser would (GET without form, else a POST of the form values),
     * with no app token: web pages rely on their own login code.
     */
    public static WebPage browse(String url, java.util.Map<String, String> form) {
        Request.Builder b = new Request.Builder().url(url);
        if (form != null) {
            okhttp3.FormBody.Builder f = new okhttp3.FormBody.Builder();
            for (java.util.Map.Entry<String, String> e : form.entrySet()) f.add(e.getKey(), e.getValue());
            b.post(f.build());
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new WebPage(r.code(), r.body().string());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup window the app showed last, if it still shows, else null. */
    public static android.widget.PopupWindow popup() {
        AppRunner.idleFor(100);
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Opens a screen with the intent its caller gives (no extras unless set on it). */
    public static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T open(Intent intent) {
        T a = AppRunner.launch(intent);
        AppRunner.idleFor(300);
        return a;
    }

    /** Starts a screen and keeps its controller, to resume it after the screen it opened closes. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen,
                intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent).setup().visible();
        AppRunner.idleFor(300);
        return c;
    }

    /** Brings a screen back to the front, as when the screen above it closes. */
    public static <T extends Activity> T back(ActivityController<T> c) {
        c.pause().resume();
        AppRunner.idleFor(300);
        return c.get();
    }

    /** Gives the app the storage and camera permissions, as a user accepting the prompt. */
    public static void allowFilesAndCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
    }

    /** Answers the file picker the screen started with file, as a user choosing it there would. */
    public static void chooseFile(Activity screen, File file) {
        Intent picker = AppRunner.nextStarted(2000);
        assertNotNull("No file picker was started", picker);
        Intent result = new Intent();
        result.putStringArrayListExtra("filePaths", new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
        AppRunner.idleFor(200);
    }

    /** Answers the gallery pick the screen started with image, as a user choosing it there would. */
    public static void chooseImage(Activity screen, File image) {
        Intent pick = AppRunner.nextStarted(2000);
        assertNotNull("No gallery pick was started", pick);
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(image)));
        AppRunner.idleFor(200);
    }

    /** A small PNG picture in the app's cache, as a photo on the device. */
    public static File pngFile(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(android.graphics.Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Chooses the item titled title in the popup menu the app showed last. */
    public static void menuItem(String title) {
        AppRunner.idleFor(100);
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("No popup menu is shown", menu);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            android.view.MenuItem item = menu.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                AppRunner.idleFor(100);
                return;
            }
        }
        throw new AssertionError("No item \"" + title + "\" in the popup menu");
    }

    /** A small PDF file in the app's cache, as one on the device. */
    public static File pdfFile(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write("%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** Lets ms of the app's clock pass (animations, delayed posts), running the main looper. */
    public static void elapse(long ms) {
        SetupKit.settle(ms);
    }

    /** A point in the stand-in's request log, to ask later what arrived after it. */
    public static int mark() {
        return AppRunner.server().requests().size();
    }

    /** The requests with this method and path that reached the stand-in after mark. */
    public static List<StubServer.Request> since(int mark, String method, String path) {
        List<StubServer.Request> all = AppRunner.server().requests();
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : all.subList(Math.min(mark, all.size()), all.size())) {
            if (r.method.equalsIgnoreCase(method) && r.path.equalsIgnoreCase(path)) out.add(r);
        }
        return out;
    }

    /**
     * Runs the main looper until a request with this method and path reached the stand-in after
     * mark, lets its answer arrive, and returns the last such request (fails if none comes).
     */
    public static StubServer.Request sent(int mark, String method, String path) {
        AppRunner.idleUntil(() -> !since(mark, method, path).isEmpty(), 5000);
        List<StubServer.Request> found = since(mark, method, path);
        if (found.isEmpty()) throw new AssertionError("No " + method + " " + path + " reached the stand-in");
        AppRunner.idleFor(300);
        found = since(mark, method, path);
        return found.get(found.size() - 1);
    }


    /** The dialog fragment of this type the activity shows, after running the looper. */
    public static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        AppRunner.idleFor(100);
        T found = find(a.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !(f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && !((DialogFragment) f).getDialog().isShowing())) found = (T) f;
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) found = inner;
        }
        return found;
    }

    /** Whether a dialog fragment of this type is still showing. */
    public static boolean isShown(FragmentActivity a, Class<? extends Fragment> type) {
        AppRunner.idleFor(100);
        return find(a.getSupportFragmentManager(), type) != null;
    }

    /** The root view of a dialog fragment (its dialog's window when it has its own window). */
    public static View root(Fragment f) {
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
            return ((DialogFragment) f).getDialog().getWindow().getDecorView();
        }
        return f.requireView();
    }

    /** Taps the positive (yes / submit) button of the Falert the activity shows last. */
    public static void positive(FragmentActivity a) {
        View b = root(shown(a, com.obrinix.components.falert.Falert.class)).findViewById(R.id.falert_positive_button);
        b.performClick();
        AppRunner.idleFor(100);
    }

    /** Taps the row showing text in the pick list (CustomDialogDF) the activity shows. */
    public static void pick(FragmentActivity a, String text) {
        View root = root(shown(a, com.obrinix.ui.general.DF.CustomDialogDF.class));
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        layout(rv);
        View row = withText(rv, text);
        assertNotNull("No row \"" + text + "\" in the pick list", row);
        tap(row);
    }

    /** Clicks the nearest view from v up that listens for clicks, as a finger on v would. */
    public static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        AppRunner.idleFor(100);
    }

    /** Lays out a list so that its rows exist as views. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, Math.max(v.getMeasuredHeight(), 1));
    }

    /** The first view under root whose text contains text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText() != null && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of list (its direct child) that shows text, or null. */
    public static View rowOf(View list, String text) {
        layout(list);
        View v = withText(list, text);
        if (v == null) return null;
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** text with Persian digits (as the app formats numbers under its Persian locale) made Latin. */
    public static String latinDigits(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) sb.append(c >= '\u06f0' && c <= '\u06f9' ? (char) ('0' + c - '\u06f0') : c);
        return sb.toString();
    }

    /** The text of the latest toast (the app's toasts carry it in their own view), or null. */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) return texts(t.getView()).trim();
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The texts a list shows, row by row, joined. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The row of a laid-out list at position. */
    public static View row(RecyclerView rv, int position) {
        layout(rv);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("No row " + position, h);
        return h.itemView;
    }
}
