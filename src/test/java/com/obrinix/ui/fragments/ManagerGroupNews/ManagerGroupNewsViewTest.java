/*
 * Checks the manager's news tab against a stub server. setUp signs in a manager with the read,
 * manage and delete news claims and creates three items whose titles share a nanoTime prefix, so
 * each test finds its rows by text whatever else the server holds. Tests open the tab through
 * openNews, locate rows with indexOf, trigger row actions through menu, and look up server ids by
 * title with idOf. They cover deleting with and without the needed claim and plan feature, moving
 * an item through the displacement dialog, dragging it to the top, and the server's error for an
 * item that is already gone.
 */
package com.obrinix.ui.fragments.ManagerGroupNews;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerGroupNewsViewTest {

    /**
     * Prefix shared by the three titles created in setUp; it is set anew before each test.
     */
    private String uniq;

    @Before
    public void setUp() throws Exception {
        manager("09120000801", Enums.Claim.RNews, Enums.Claim.MNews, Enums.Claim.DNews);
        uniq = "n" + System.nanoTime();
        for (String t : new String[]{"first", "second", "third"}) {
            // Each create must succeed, otherwise later lookups by title would fail with a less
            // clear error.
            assertTrue(api().NewsCreate(0, text(uniq + t), text("body of " + t), null).execute().isSuccessful());
        }
    }

    private static RequestBody text(String s) {
        // Wraps a string as a text/plain body, the form NewsCreate takes for its title and body.
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    private ManagerGroupNewsView openNews() {
        ManagerGroupView view = openGroup(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.panel_news));
        ManagerGroupNewsView news = fragment(view, ManagerGroupNewsView.class);
        assertNotNull(news);
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        // Waits until at least the three seeded items are bound; the count can be higher when
        // other items exist, which is why rows are found by title.
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() >= 3, 5000));
        return news;
    }

    private static int indexOf(RecyclerView rv, String title) {
        // Scans by adapter position, skips positions whose row comes back null, and returns the
        // first match or -1.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && texts(row).contains(title)) return i;
        }
        return -1;
    }

    private static void menu(RecyclerView rv, int position, String item) {
        row(rv, position).findViewById(R.id.menuImg).performClick();
        // Robolectric's shadow records the most recently shown popup, which is how the test
        // reaches the menu the click opened.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem m = popup.getMenu().getItem(i);
            if (m.getTitle().toString().equals(item)) {
                // Calls the popup's listener directly with the matching item, which runs the
                // handler a user tap would run.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(m);
                return;
            }
        }
        // A missing title fails the test instead of silently doing nothing.
        throw new AssertionError("no menu item " + item);
    }

    @Test
    public void listsTheNewsAndDeletesOneAfterConfirming() {
        // Delete is checked with the News plan feature; deleteNeedsTheClaimAndThePlanFeature shows
        // that no request is sent under another feature.
        planWith(Enums.Feature.News);
        ManagerGroupNewsView news = openNews();
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        int second = indexOf(rv, uniq + "second");
        assertTrue(second >= 0);
        // The id is read before deleting, because idOf searches the server's stored records and
        // this record is gone afterwards.
        int id = idOf(uniq + "second");
        assertTrue(texts(row(rv, second)).contains("body of second"));

        menu(rv, second, news.getString(R.string.delete));
        confirmAlert(news.requireActivity());

        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, uniq + "second") < 0, 5000));
        // Exactly one DELETE for that id shows that the confirmation sends a single request.
        assertEquals(1, AppRunner.server().requests("DELETE", "api/News/Delete/" + id).size());
        assertTrue(indexOf(rv, uniq + "first") >= 0);
        lastRowClearsTheAddButton(rv, news.requireActivity().findViewById(R.id.fab));
        assertEquals(news.getString(R.string.The_list_is_empty), ((android.widget.TextView) news.getView().findViewById(R.id.titleEmptyView)).getText().toString());
        // A lower child index in the shared parent means the empty view is drawn beneath the list,
        // so rows cover it.
        android.view.ViewGroup box = (android.view.ViewGroup) rv.getParent();
        assertTrue("the empty text sits under the list", box.indexOfChild(news.getView().findViewById(R.id.emptyView)) < box.indexOfChild(rv));
    }

    @Test
    public void movesANewsItemToTheChosenPosition() {
        ManagerGroupNewsView news = openNews();
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        int size = rv.getAdapter().getItemCount();
        int third = indexOf(rv, uniq + "third");
        int id = idOf(uniq + "third");
        // Opens the displacement dialog from the third item's menu.
        menu(rv, third, news.getString(R.string.displacement));
        com.obrinix.ui.general.DF.DisplacementDF df = dialog(news.requireActivity(), com.obrinix.ui.general.DF.DisplacementDF.class);
        // Confirming before a position is chosen must be refused with the
        // enterDisplacementPosition toast.
        df.getView().findViewById(R.id.confirmBtn).performClick();
        assertEquals(news.getString(R.string.enterDisplacementPosition), toast());

        // Tapping the spinner opens a CustomDialogDF listing the positions, and slot 0 is picked.
        df.getView().findViewById(R.id.displacementSp).performClick();
        com.obrinix.ui.general.DF.CustomDialogDF slots = dialog(news.requireActivity(), com.obrinix.ui.general.DF.CustomDialogDF.class);
        RecyclerView slotList = slots.getView().findViewById(R.id.recyclerView);
        row(slotList, 0).performClick();
        // Baseline count of reorder requests, so the request sent by this confirm is the one at
        // index sent0 even if earlier PUTs exist.
        int sent0 = AppRunner.server().requests("PUT", "api/News/Reordering").size();
        df.getView().findViewById(R.id.confirmBtn).performClick();

        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().requests("PUT", "api/News/Reordering").size() > sent0, 5000));
        // A short idle lets the success toast and the refetch run before they are checked.
        com.obrinix.AppRunner.idleFor(300);
        String body = AppRunner.server().requests("PUT", "api/News/Reordering").get(sent0).body;
        com.google.gson.JsonObject sent = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        assertEquals(id, sent.get("Id").getAsInt());
        // Slot 0 sends Order equal to the list size: with exactly three rows, moving to the top
        // sends Order 3, as the drag test also asserts.
        assertEquals(size, sent.get("Order").getAsInt());
        assertEquals(news.getString(R.string.reOrderingSuccess), toast());
        // After the server accepts, the list is refetched and the item must show at index 0.
        assertTrue("the refetched list shows the item in its new place", AppRunner.idleUntil(() -> indexOf(rv, uniq + "third") == 0, 5000));
    }

    /**
     * Long-presses the row at `from` until the drag starts, holds it at the list's top edge while the list scrolls up until it is first, and lets go.
     * Frames follow the clock while dragging: the drag's scroll asks for the next frame from each frame, so unpaused frames would run without end.
     */
    private static void dragToTop(RecyclerView rv, int from) {
        android.os.Looper main = android.os.Looper.getMainLooper();
        // Set back to unpaused on the method's last line, so the setting does not leak into the
        // rest of the test.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // Scrolls and idles first so the row at from is laid out and findViewByPosition finds it.
        rv.scrollToPosition(from);
        shadowOf(main).idle();
        View row = rv.getLayoutManager().findViewByPosition(from);
        android.graphics.Rect r = new android.graphics.Rect();
        row.getDrawingRect(r);
        // Converts the row's own rect into list coordinates, because events dispatched to the list
        // are read relative to the list.
        rv.offsetDescendantRectToMyCoords(row, r);
        float x = r.exactCenterX(), y = r.exactCenterY();
        long down = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still for 800 ms lets the long press that starts the drag fire before any move.
        shadowOf(main).idleFor(java.time.Duration.ofMillis(800));
        RecyclerView.ViewHolder dragged = rv.getChildViewHolder(row);
        // Each step moves the finger a tenth of a row higher, clamped at y = 1 where the held drag
        // keeps scrolling the list. With a 100 px row, step 3 sits 30 px above the start. The loop
        // stops once the dragged holder reaches position 0 and is capped at 1000 steps, so a drag
        // that never starts cannot hang the test.
        for (int step = 1; step <= 1000 && dragged.getBindingAdapterPosition() != 0; step++) {
            float at = Math.max(1, y - step * row.getHeight() / 10f);
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, at, 0));
            shadowOf(main).idleFor(java.time.Duration.ofMillis(20));
        }
        // Lifts at the top edge, then idles 500 ms so the drop settles and its reorder request can
        // go out.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(main).idleFor(java.time.Duration.ofMillis(500));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    @Test
    public void aNewsItemDraggedToTheTopIsSentAsTheListSize() {
        ManagerGroupNewsView news = openNews();
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        int size = rv.getAdapter().getItemCount();
        // Takes the title of the row at position 1 so the item can be found again after the
        // refetch, whatever its name.
        String title = ((android.widget.TextView) row(rv, 1).findViewById(R.id.titleTv)).getText().toString();
        int id = idOf(title);
        int sentBefore = AppRunner.server().requests("PUT", "api/News/Reordering").size();

        dragToTop(rv, 1);

        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().requests("PUT", "api/News/Reordering").size() > sentBefore, 5000));
        // The first PUT after the baseline is the one this drag caused.
        com.google.gson.JsonObject sent = AppRunner.server().requests("PUT", "api/News/Reordering").get(sentBefore).json().getAsJsonObject();
        assertEquals(id, sent.get("Id").getAsInt());
        assertEquals("the top, counted from the other end", size, sent.get("Order").getAsInt());
        assertTrue("the refetched list shows the item at the top", AppRunner.idleUntil(() -> indexOf(rv, title) == 0, 5000));
    }

    @Test
    public void deleteNeedsTheClaimAndThePlanFeature() {
        // A manager without DNews: choosing delete must not show the confirmation alert at all.
        manager("09120000802", Enums.Claim.RNews, Enums.Claim.MNews);
        ManagerGroupNewsView news = openNews();
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        menu(rv, indexOf(rv, uniq + "first"), news.getString(R.string.delete));
        assertNull(dialog(news.requireActivity(), com.obrinix.components.falert.Falert.class));

        // With DNews but a plan offering Vote instead of News, the alert shows, yet confirming
        // sends no DELETE.
        manager("09120000803", Enums.Claim.RNews, Enums.Claim.MNews, Enums.Claim.DNews);
        planWith(Enums.Feature.Vote);
        news = openNews();
        rv = news.getView().findViewById(R.id.recyclerView);
        menu(rv, indexOf(rv, uniq + "first"), news.getString(R.string.delete));
        confirmAlert(news.requireActivity());
        // A fixed idle rather than a wait, because the check is that nothing happens.
        AppRunner.idleFor(500);
        assertTrue(AppRunner.server().requests("DELETE", "api/News/Delete/" + idOf(uniq + "first")).isEmpty());
        assertTrue(indexOf(rv, uniq + "first") >= 0);
    }

    @Test
    public void aNewsItemAlreadyRemovedShowsTheServersError() throws Exception {
        planWith(Enums.Feature.News);
        ManagerGroupNewsView news = openNews();
        RecyclerView rv = news.getView().findViewById(R.id.recyclerView);
        int id = idOf(uniq + "third");
        // Deleting through the API leaves the row on screen while the server no longer holds the
        // item.
        assertTrue(api().NewsDelete(id).execute().isSuccessful());

        menu(rv, indexOf(rv, uniq + "third"), news.getString(R.string.delete));
        confirmAlert(news.requireActivity());
        // Two DELETEs for the id: the direct API call and the one the view sends.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().requests("DELETE", "api/News/Delete/" + id).size() == 2, 5000));
        // The toast carries the server's error text for the missing id, and the row stays in the
        // list.
        assertTrue(AppRunner.idleUntil(() -> ("No News with id " + id).equals(toast()), 5000));
        assertTrue(indexOf(rv, uniq + "third") >= 0);
    }

    private static int idOf(String title) {
        // Searches the stub server's stored News records by exact title and fails loudly instead
        // of returning a default id.
        for (com.google.gson.JsonElement e : AppRunner.server().records("News")) {
            if (title.equals(e.getAsJsonObject().get("Title").getAsString())) return e.getAsJsonObject().get("Id").getAsInt();
        }
        throw new AssertionError("not stored: " + title);
    }
}
