/*
 * Robolectric tests of the SMS template screen, run as a manager with the Setting claim and the
 * SmsTemplate premium feature. setUp seeds the test server with one template under a unique key,
 * plus two placeholder keys for it. Each test therefore finds its own row by title. The tests
 * cover editing with a key inserted at the cursor and saved, restoring the default text after a
 * change, and refusing a blank template without any request.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsTemplateViewTest {
    /**
     * The suffix from newPhone() ties the key to this test instance. The title embeds the key, so
     * finding a row by title also pins the key.
     */
    private final String key = "ChargeReminder" + newPhone();
    private final String title = "Charge reminder " + key;
    private static final String ORIGINAL = "Dear {Name}, your charge is due.";

    @Before
    public void setUp() {
        manager(null, Enums.Claim.Setting);
        premium(Enums.Feature.SmsTemplate);
        JsonObject t = new JsonObject();
        t.addProperty("key", key);
        t.addProperty("title", title);
        t.addProperty("content", ORIGINAL);
        // The template joins the GetAll list. Each tag below goes to the key-specific GetAllKeys
        // list, which the edit test expects the screen to request when editing opens.
        AppRunner.server().add("api/SMSTemplate/GetAll", t);
        for (String tag : new String[]{"{Name}", "{Amount}"}) {
            JsonObject k = new JsonObject();
            k.addProperty("key", key);
            k.addProperty("title", tag);
            AppRunner.server().add("api/SMSTemplate/GetAllKeys/" + key, k);
        }
    }

    /**
     * Opens the row's overflow menu and picks an item by its label. Any value other than "edit"
     * picks restore.
     */
    private void openMenu(SmsTemplateView screen, String item) {
        rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.menuImg).performClick();
        menuItem(screen.getString(item.equals("edit") ? R.string.edit : R.string.restore));
    }

    @Test
    public void managerRewritesATemplateUsingItsKeys() {
        SmsTemplateView screen = open(SmsTemplateView.class);
        assertNotNull(withText(rowOf(screen.findViewById(R.id.recyclerView), title), ORIGINAL));

        int m = mark();
        openMenu(screen, "edit");
        // Opening the editor fetches the keys for this one template only.
        sent(m, "GET", "api/SMSTemplate/GetAllKeys/" + key);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.editView).getVisibility());
        EditText message = screen.findViewById(R.id.messageEdt);
        assertEquals(ORIGINAL, message.getText().toString());
        message.setText("Please pay ");
        // With the cursor at the end, a tapped key is appended: "Please pay " plus "{Amount}"
        // gives "Please pay {Amount}".
        message.setSelection(message.length());
        View keys = screen.findViewById(R.id.keyRv);
        layout(keys);
        tap(withText(keys, "{Amount}"));
        assertEquals("Please pay {Amount}", message.getText().toString());

        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "POST", "api/SMSTemplate/Manage").json().getAsJsonObject();
        assertEquals(key, sent.get("key").getAsString());
        assertEquals("Please pay {Amount}", sent.get("content").getAsString());
        // After a successful save the list is fetched again, the editor hides, and the row shows
        // the new content.
        sent(m, "GET", "api/SMSTemplate/GetAll");
        assertEquals(View.GONE, screen.findViewById(R.id.editView).getVisibility());
        assertNotNull(withText(rowOf(screen.findViewById(R.id.recyclerView), title), "Please pay {Amount}"));
    }

    @Test
    public void restoringBringsBackTheDefaultText() {
        JsonObject changed = new JsonObject();
        changed.addProperty("key", key);
        changed.addProperty("content", "Pay now");
        // The template is changed through the API first, so restoring has something to undo.
        send("POST", "api/SMSTemplate/Manage", changed);
        SmsTemplateView screen = open(SmsTemplateView.class);
        int m = mark();
        openMenu(screen, "restore");
        // Restore only goes ahead after the confirm dialog's positive answer.
        positive(screen);
        JsonObject sent = sent(m, "POST", "api/SMSTemplate/Manage").json().getAsJsonObject();
        assertEquals(key, sent.get("key").getAsString());
        // Restoring sends the key with no content, either missing or JSON null. The next GetAll
        // then yields ORIGINAL again.
        assertTrue(!sent.has("content") || sent.get("content").isJsonNull());
        sent(m, "GET", "api/SMSTemplate/GetAll");
        assertNotNull(withText(rowOf(screen.findViewById(R.id.recyclerView), title), ORIGINAL));
    }

    @Test
    public void anEmptyTemplateIsNotSaved() {
        SmsTemplateView screen = open(SmsTemplateView.class);
        openMenu(screen, "edit");
        ((EditText) screen.findViewById(R.id.messageEdt)).setText("   ");
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        AppRunner.idleFor(300);
        assertEquals(screen.getString(R.string.enterSmsTemplate), lastToast());
        // No Manage request after the mark, and the editor stays open for another try.
        assertTrue(since(m, "POST", "api/SMSTemplate/Manage").isEmpty());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.editView).getVisibility());
    }
}
