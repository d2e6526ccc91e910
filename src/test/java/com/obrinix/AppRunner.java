package com.obrinix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;
import com.obrinix.config.Constants;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import stubserver.Broker;
import stubserver.StubServer;

/**
 * Runs the app as Android would under Robolectric: one backend stand-in per JVM, the app's server
 * setting pointed at it, activities launched from the intents the app starts, the main looper run
 * while the network threads answer.
 */
public final class AppRunner {
    private static StubServer server;
    private static Broker broker;

    private AppRunner() {
    }

    /** The backend stand-in, started on first use; the app's server setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("obrinix.server", server.url());
            if (broker != null) server.useBroker(broker);
        }
        return server;
    }

    /**
     * A RabbitMQ broker on this machine, started on first use with the app's credentials; the
     * app's RabbitMQ host setting points at it, and the stand-in sends its notices through it.
     */
    public static synchronized Broker broker() {
        if (broker == null) {
            try {
                broker = Broker.start(Constants.RABBITMQ_USERNAME, Constants.RABBITMQ_PASSWORD);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("obrinix.rabbitmq.host", broker.host() + ":" + broker.port());
            if (server != null) server.useBroker(broker);
        }
        return broker;
    }

    /**
     * Signs phone in on the stand-in and stores the tokens as the login screens do, so that the
     * screens start as a signed-in user's would. Returns the access token.
     */
    public static String signIn(String phone) {
        JsonObject token = server().login(phone);
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        long expiresIn = token.get("expires_in").getAsLong();
        prefs.setStr("PhoneNumber", phone);
        prefs.setStr("token", token.get("access_token").getAsString());
        prefs.setStr("refresh_token", token.get("refresh_token").getAsString());
        prefs.setLong("EXPIRES_IN", expiresIn);
        prefs.setLong("EXPIRE_TIME_TOKEN", System.currentTimeMillis() + expiresIn);
        AppController.getInstance().userData.setToken(token.get("access_token").getAsString());
        return token.get("access_token").getAsString();
    }

    /** Runs the main looper until condition holds or timeoutMs passes; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /**
     * Waits, at most timeoutMs of real time, until no call of the app's API client is in flight, so
     * that every answer it got is posted to the main looper.
     */
    public static void awaitCalls(long timeoutMs) {
        okhttp3.Dispatcher dispatcher;
        try {
            java.lang.reflect.Field client = com.obrinix.api.ApiClient.class.getDeclaredField("client");
            client.setAccessible(true);
            dispatcher = ((okhttp3.OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long end = System.currentTimeMillis() + timeoutMs;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for ms, letting network answers arrive. */
    public static void idleFor(long ms) {
        idleUntil(() -> false, ms);
    }

    /** The next activity the app asked to start, or null after waiting timeoutMs. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** Creates, starts, resumes and shows the activity that intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
            shadowOf(Looper.getMainLooper()).idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the last toast the app showed (its own styled toasts too), or null. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(R.id.toast_text);
            if (text != null) return text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lays the screen out again (the lists were laid out alone) and tells whether all of v shows in it. */
    public static boolean inView(Activity screen, View v) {
        relayout(screen.getWindow().getDecorView());
        idleFor(100);
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** Marks every view for a new layout, as the lists were laid out alone by the test. */
    private static void relayout(View v) {
        v.requestLayout();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) relayout(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** Writes a PNG of the activity's window to target/screens/name.png and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** The colour a chip shows beside its words (5dp in from its left edge, half way down). */
    public static int fillOf(android.view.View chip) {
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(chip.getWidth(), chip.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chip.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(Math.round(5 * chip.getResources().getDisplayMetrics().density), chip.getHeight() / 2);
    }

    /** The texts a seek bar draws that fall inside it. */
    public static java.util.List<String> drawnTexts(View bar) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        bar.draw(new android.graphics.Canvas() {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                if (x >= 0 && x <= bar.getWidth() && y > 0 && y <= bar.getHeight()) texts.add(text);
            }
        });
        return texts;
    }

    /** Whether the parts of a and b that show on screen overlap. */
    public static boolean overlap(View a, View b) {
        android.graphics.Rect ra = new android.graphics.Rect(), rb = new android.graphics.Rect();
        a.getGlobalVisibleRect(ra);
        b.getGlobalVisibleRect(rb);
        return android.graphics.Rect.intersects(ra, rb);
    }

    /** The colour drawn most often inside v's part of the window: the background behind what v shows. */
    public static int backgroundBehind(Activity screen, View v) {
        return backgroundBehind(screen.getWindow().getDecorView(), v);
    }

    /** As {@link #backgroundBehind(Activity, View)}, for v in the window whose root view is root (a dialog's decor view). */
    public static int backgroundBehind(View root, View v) {
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        root.getLocationInWindow(at);
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        r.offset(-at[0], -at[1]);
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int x = Math.max(0, r.left); x < Math.min(r.right, shot.getWidth()); x++) {
            for (int y = Math.max(0, r.top); y < Math.min(r.bottom, shot.getHeight()); y++) counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        }
        return java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
    }

    /** Finishes screen and takes it down as Android does next (pause, stop, destroy), so a theme change recreates it no more. */
    public static void close(Activity screen) {
        screen.finish();
        android.app.Instrumentation android = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        if (!screen.isDestroyed()) {
            android.callActivityOnPause(screen);
            android.callActivityOnStop(screen);
            android.callActivityOnDestroy(screen);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
