package com.obrinix.ui.activities.ManagerPanel.Fund;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a fund screen shows: its texts, its fragments. */
public final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper with its clock moving as the real one does, so that delayed posts
     * (the Room lookups, the screens' timers) run and network answers arrive, until condition
     * holds or ms pass. Returns the condition.
     */
    public static boolean until(BooleanSupplier condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /**
     * Starts the activity intent names as Android would, its server answers held back for the
     * first 200 ms of its clock, as a real network is slower than the screens' own local lookups.
     */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Activity> T launch(android.content.Intent intent, stubserver.StubServer server) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity;
            synchronized (server) {
                activity = org.robolectric.Robolectric.buildActivity(cls, intent).setup().visible().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            run(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for ms of real time, its clock moving along. */
    public static void run(long ms) {
        until(() -> false, ms);
    }

    /** Every text shown under root (TextViews, hint-less), depth first. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String text(View root) {
        return String.join(" | ", texts(root));
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    /** Lays the window out again, as a frame would, so that lists bind their rows. */
    public static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
