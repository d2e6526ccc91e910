/*
 * Test helpers for the home list of a MainView. They find its HomeView fragment and RecyclerView,
 * scroll rows into view, find rows by text or by child id, and drive the popup menu. A
 * RecyclerView binds views only for positions it lays out, so every row lookup scrolls first. The
 * text and id lookups walk adapter positions in order and return the first match or null.
 */
package com.obrinix.ui.fragments.Home;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Splash.Backend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The home list of the main screen, row by row as the user scrolls to it. */
public final class HomeRows {
    private HomeRows() {
    }

    public static HomeView home(MainView main) {
        // The fragment is looked up with its simple class name as the tag, so this is null if
        // HomeView is not attached under that tag.
        return (HomeView) main.getSupportFragmentManager().findFragmentByTag(HomeView.class.getSimpleName());
    }

    public static RecyclerView list(MainView main) {
        return home(main).getView().findViewById(R.id.recyclerView);
    }

    public static int count(MainView main) {
        return list(main).getAdapter().getItemCount();
    }

    /** The row at position, scrolled into view. */
    public static View row(MainView main, int position) {
        RecyclerView list = list(main);
        // scrollToPosition only requests a layout; the 50 ms idle lets it run. The holder can
        // still be null if the position is not laid out.
        list.scrollToPosition(position);
        AppRunner.idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first row showing text, or null. */
    public static View row(MainView main, String text) {
        // count is read again on every pass, so rows added by a refresh are seen. Each step
        // scrolls, so the list stays scrolled to the match.
        for (int i = 0; i < count(main); i++) {
            View row = row(main, i);
            if (row != null && Backend.textOf(row).contains(text)) return row;
        }
        return null;
    }

    /** Opens the home menu and taps the item reading title. */
    public static void menu(MainView main, String title) {
        home(main).getView().findViewById(R.id.menuBtn).performClick();
        AppRunner.idleFor(100);
        // The popup is not in the activity's view tree, so it is taken as the latest PopupWindow
        // the application has shown.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        // The popup's list is measured and laid out by hand, 600 px wide and up to 2000 px tall,
        // so its children exist. Without this, getChildCount could be 0 and every title would
        // miss.
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 600, 2000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // Requires the whole item text to match, unlike row(main, text), which accepts a
            // substring.
            if (Backend.textOf(item).equals(title)) {
                item.findViewById(R.id.root).performClick();
                AppRunner.idleFor(100);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The first row holding a view with this id, or null. */
    public static View rowWith(MainView main, int id) {
        for (int i = 0; i < count(main); i++) {
            View row = row(main, i);
            if (row != null && row.findViewById(id) != null) return row;
        }
        return null;
    }
}
