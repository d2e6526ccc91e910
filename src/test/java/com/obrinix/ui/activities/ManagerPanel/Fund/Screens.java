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
                org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(cls, intent).setup().visible();
                OPEN.add(c);
                activity = c.get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            run(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> OPEN = new ArrayList<>();

    /**
     * Closes every activity launched here, as leaving them does, so that what they registered on
     * the app's event bus (which outlives a test) is released.
     */
    public static void closeAll() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        OPEN.clear();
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

    /**
     * Taps the row showing name in the dialog fragment the activity shows now (a picker), as a
     * user would. Returns false when no open dialog shows it.
     */
    public static boolean pick(FragmentActivity activity, String name) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof androidx.fragment.app.DialogFragment) || ((androidx.fragment.app.DialogFragment) f).getDialog() == null) continue;
            View root = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1000, root.getMeasuredHeight());
            View row = find(root, name);
            while (row != null && !row.hasOnClickListeners()) row = (View) row.getParent();
            if (row != null) {
                row.performClick();
                run(100);
                return true;
            }
        }
        return false;
    }

    /** Taps the view showing text under root (or its nearest clickable parent), as a user would. */
    public static void tap(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            View row = row((androidx.recyclerview.widget.RecyclerView) root, text);
            if (row != null) root = row;
        }
        root.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.getRootView().layout(0, 0, 1080, 1920);
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing shows " + text + " in " + text(root));
        v.performClick();
        run(100);
    }

    /** The row of list that shows text, scrolled into view (the list laid out), or null. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int p = 0; p < Math.max(1, count); p++) {
            if (count > 0) list.scrollToPosition(p);
            list.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.getRootView().layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The invoice tab's row that shows text, whichever of the fund's lists and its cost types answers first. */
    public static View invoiceRow(FragmentActivity fund, String text) {
        View tab = fragment(fund, com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView.class).getView();
        androidx.recyclerview.widget.RecyclerView list = tab.findViewById(com.obrinix.R.id.recyclerView);
        until(() -> row(list, text) != null, 8000);
        return row(list, text);
    }

    /** Opens the row's menu (its menu button) and chooses the item titled title, as a user would. */
    public static void menu(View row, String title) {
        menu(row, com.obrinix.R.id.menuView, title);
    }

    /** Opens the row's menu through its button button and chooses the item titled title. */
    public static void menu(View row, int button, String title) {
        row.findViewById(button).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            android.view.MenuItem item = menu.getMenu().getItem(i);
            if (title.contentEquals(item.getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                run(100);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Answers yes in the confirmation alert the activity shows. */
    public static void confirm(FragmentActivity activity) {
        run(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obrinix.components.falert.Falert && f.getView() != null) {
                f.getView().findViewById(com.obrinix.R.id.falert_positive_button).performClick();
                run(100);
                return;
            }
        }
        throw new AssertionError("no confirmation shown");
    }

    /** The texts of the dialog fragment of this type the activity shows, laid out. */
    public static String dialogText(FragmentActivity activity, Class<? extends androidx.fragment.app.DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                View root = ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                return text(root);
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = find(g.getChildAt(i), text);
                if (r != null) return r;
            }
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
