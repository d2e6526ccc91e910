package com.obrinix.ui.activities.Splash;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.api.ApiClient;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

/**
 * A backend stand-in of the test's own, so that what one test stores (apartments, bulletins,
 * badges) is not seen by another: started before a test with the app's server setting pointed at
 * it, stopped after with the setting given back.
 */
public final class Backend {
    public final StubServer server;
    private final String previous;

    private Backend() throws IOException {
        server = StubServer.start();
        previous = System.getProperty(ApiClient.SERVER_PROPERTY);
        System.setProperty(ApiClient.SERVER_PROPERTY, server.url());
    }

    public static Backend start() {
        try {
            return new Backend();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
        if (previous == null) System.clearProperty(ApiClient.SERVER_PROPERTY);
        else System.setProperty(ApiClient.SERVER_PROPERTY, previous);
    }

    /**
     * Signs phone in and stores the tokens as the login screens do (see AppRunner.signIn), with
     * the token issued expiresAgoMs before now. Returns the user id the server gave.
     */
    public String signIn(String phone, long issuedAgoMs) {
        JsonObject token = server.login(phone);
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        long expiresIn = token.get("expires_in").getAsLong();
        prefs.setStr("PhoneNumber", phone);
        prefs.setStr("token", token.get("access_token").getAsString());
        prefs.setStr("refresh_token", token.get("refresh_token").getAsString());
        prefs.setLong("EXPIRES_IN", expiresIn);
        prefs.setLong("EXPIRE_TIME_TOKEN", System.currentTimeMillis() - issuedAgoMs + expiresIn);
        AppController.getInstance().userData.setToken(token.get("access_token").getAsString());
        String[] payload = token.get("access_token").getAsString().split("\\.");
        String json = new String(java.util.Base64.getUrlDecoder().decode(payload[1]), java.nio.charset.StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("sub").getAsString();
    }

    /**
     * Starts the app at the splash with the stored session, as a returning user (intro seen)
     * does, and follows it to the main screen, which it returns shown.
     */
    public static com.obrinix.ui.activities.Main.MainView openMain() {
        new DataProcessor(RuntimeEnvironment.getApplication()).setBool("introIsShown", true);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), SplashView.class);
        android.app.Activity activity = null;
        while (intent != null && !(activity instanceof com.obrinix.ui.activities.Main.MainView)) {
            activity = com.obrinix.AppRunner.launch(intent);
            intent = activity instanceof com.obrinix.ui.activities.Main.MainView ? null : com.obrinix.AppRunner.nextStarted(5000);
        }
        if (!(activity instanceof com.obrinix.ui.activities.Main.MainView))
            throw new AssertionError("the app did not reach the main screen: " + activity);
        com.obrinix.AppRunner.idleFor(500);
        return (com.obrinix.ui.activities.Main.MainView) activity;
    }

    /** The dialog fragments of type c the activity shows, in the order shown. */
    public static <T extends androidx.fragment.app.Fragment> java.util.List<T> shown(androidx.fragment.app.FragmentActivity activity, Class<T> c) {
        java.util.List<T> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f) && f.isAdded()) out.add(c.cast(f));
        }
        return out;
    }

    /** The text of the latest toast (the app's toasts carry it in a view of their own), or null. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return textOf(toast.getView());
    }

    /** The texts of v and the views inside it, joined. */
    public static String textOf(android.view.View v) {
        StringBuilder text = new StringBuilder();
        collectText(v, text);
        return text.toString();
    }

    private static void collectText(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectText(g.getChildAt(i), out);
        }
    }

    public String signIn(String phone) {
        return signIn(phone, 0);
    }

    /**
     * An apartment as GetPortalDataV2 shows it to its member: panelType 1 manager, 2 resident,
     * 3 guard. Returns its id.
     */
    public String apartment(String name, int panelType, String roleTitle, int... claims) {
        JsonObject info = new JsonObject();
        info.addProperty("name", name);
        info.addProperty("fullName", name);
        info.addProperty("roleTitle", roleTitle);
        info.addProperty("panelType", panelType);
        info.addProperty("unitPlaque", "12");
        JsonArray c = new JsonArray();
        for (int claim : claims) c.add(claim);
        info.add("claims", c);
        JsonObject apartment = new JsonObject();
        apartment.add("info", info);
        return String.valueOf(server.add("Apartment", "", apartment));
    }
}
