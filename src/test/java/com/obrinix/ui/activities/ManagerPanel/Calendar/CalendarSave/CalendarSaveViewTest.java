package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList.CalendarListView;
import com.obrinix.ui.general.DF.ReminderDetailDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** K2: a new reminder, previewed and then saved. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSaveViewTest {

    @Before
    public void setUp() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
    }

    private static CalendarSaveView fromList() {
        CalendarListView list = open(CalendarListView.class);
        list.findViewById(R.id.add).performClick();
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(CalendarSaveView.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static void type(CalendarSaveView screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).getEditText().setText(text);
    }

    @Test
    public void previewsThenSavesANewReminder() {
        CalendarSaveView screen = fromList();
        assertEquals(screen.getColor(R.color.textColorPrimaryDark), ((android.widget.TextView) screen.findViewById(R.id.titleToolbarTv)).getCurrentTextColor());
        String title = "Check the pump " + newPhone();
        type(screen, R.id.titleEdt, title);
        type(screen, R.id.bodyEdt, "Look at the water pump in the basement");
        int m = mark();
        screen.findViewById(R.id.previewBtn).performClick();
        JsonObject preview = sent(m, "POST", "api/Reminder/Preview").json().getAsJsonObject();
        assertEquals(title, preview.get("title").getAsString());
        assertEquals(0, preview.get("id").getAsInt());
        ReminderDetailDF detail = shown(screen, ReminderDetailDF.class);
        assertNotNull("The preview does not show the reminder", withText(root(detail), title));
        detail.dismiss();
        AppRunner.idleFor(100);

        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject saved = sent(m, "PUT", "api/Reminder/Create").json().getAsJsonObject();
        assertEquals(title, saved.get("title").getAsString());
        assertTrue(saved.has("remindDate"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesWithoutTitleOrBody() {
        CalendarSaveView screen = fromList();
        int m = mark();
        type(screen, R.id.bodyEdt, "Some text");
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("موضوع یادآور را وارد نمایید", toast());
        type(screen, R.id.titleEdt, "A title");
        type(screen, R.id.bodyEdt, "");
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("توضیحات یادآور را وارد نمایید", toast());
        AppRunner.idleFor(300);
        assertTrue(since(m, "PUT", "api/Reminder/Create").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
