package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** K1 and K3: the manager's reminders listed for the last month, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListViewTest {
    private final String title = "Pay the cleaner " + newPhone();

    @Before
    public void setUp() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("body", "every month");
        r.addProperty("repeatTypeId", 3);
        r.addProperty("repeatTypeName", "monthly");
        r.addProperty("repeat", 2);
        r.addProperty("isActive", true);
        r.addProperty("createDate", "2026-01-01T09:00:00");
        r.addProperty("endDate", "2026-03-01T09:00:00");
        put("api/Reminder/Create", r);
    }

    private int storedId() {
        for (JsonElement e : AppRunner.server().records("Reminder")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("id").getAsInt();
        }
        return -1;
    }

    @Test
    public void listsTheRemindersAndDeletesOneAfterConfirming() {
        int m = mark();
        CalendarListView screen = open(CalendarListView.class);
        JsonObject filter = sent(m, "POST", "api/Reminder/List").json().getAsJsonObject();
        assertTrue(filter.toString(), filter.size() >= 2);
        View list = screen.findViewById(R.id.recyclerView);
        layout(list);
        View row = withText(list, title);
        assertNotNull("The reminder is not listed", row);
        while (row.getParent() != list) row = (View) row.getParent();
        int id = storedId();

        row.findViewById(R.id.menuImg).performClick();
        menuItem(screen.getString(R.string.delete));
        positive(screen);
        sent(m, "DELETE", "api/Reminder/Delete/" + id);
        AppRunner.idleUntil(() -> since(m, "POST", "api/Reminder/List").size() >= 2, 5000);
        AppRunner.idleFor(300);
        assertEquals(-1, storedId());
        layout(list);
        assertNull("The deleted reminder is still listed", withText(list, title));
        View empty = screen.findViewById(R.id.emptyView);
        assertTrue("the empty text is out of view", AppRunner.inView(screen, empty));
        android.graphics.Rect add = new android.graphics.Rect(), text = new android.graphics.Rect();
        screen.findViewById(R.id.add).getGlobalVisibleRect(add);
        empty.getGlobalVisibleRect(text);
        assertTrue("the add button covers the empty text", !android.graphics.Rect.intersects(add, text));
    }
}
