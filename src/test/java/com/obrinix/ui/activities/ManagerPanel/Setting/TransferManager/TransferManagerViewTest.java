/*
 * Robolectric tests of handing an apartment's management to another phone number. setUp signs in a
 * manager with AdminChange and creates an apartment through the API. A valid number opens a
 * confirm dialog, and its positive answer PUTs ChangeAdmin, shows a toast, flags the apartments
 * for refresh and finishes the screen. A short number shows an error without a dialog, and
 * cancelling the dialog sends nothing and keeps the screen open.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransferManagerViewTest {

    @Before
    public void setUp() {
        manager(null, Enums.Claim.AdminChange);
        // only an apartment's manager may hand it over: the user makes one, as its creator
        JsonObject apartment = new JsonObject();
        apartment.addProperty("title", "Handed Over");
        apartment.addProperty("unitCount", 2);
        put("api/Apartment/Create", apartment);
    }

    /**
     * Writes into the EditText held inside the custom phone field.
     */
    private static void type(TransferManagerView screen, String phone) {
        ((CustomEditText) screen.findViewById(R.id.phoneNumberEdt)).getEditText().setText(phone);
    }

    @Test
    public void managerHandsTheApartmentToAnotherPhone() {
        TransferManagerView screen = open(TransferManagerView.class);
        assertEquals(screen.getString(R.string.enterManagerPhoneNumber), ((CustomEditText) screen.findViewById(R.id.phoneNumberEdt)).getEditText().getHint().toString());
        String next = newPhone();
        type(screen, next);
        int m = mark();
        // The button only asks for confirmation; nothing is sent until the positive answer.
        screen.findViewById(R.id.fab).performClick();
        assertNotNull(withText(root(shown(screen, Falert.class)), screen.getString(R.string.change_manager_question)));
        positive(screen);
        JsonObject sent = sent(m, "PUT", "api/Apartment/ChangeAdmin").json().getAsJsonObject();
        assertEquals(next, sent.get("phoneNumber").getAsString());
        assertEquals(screen.getString(R.string.Management_change_has_ended_successfully), lastToast());
        // The user data is flagged so apartments are refreshed on return, and the screen finishes.
        assertTrue(AppController.getInstance().userData.isApartmentsRefreshWhenBack());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyAnElevenDigitNumberIsOfferedAndCancelSendsNothing() {
        TransferManagerView screen = open(TransferManagerView.class);
        int m = mark();
        // "0912345" has 7 digits, not 11, so the button shows an error in the field instead of the
        // dialog.
        type(screen, "0912345");
        screen.findViewById(R.id.fab).performClick();
        assertFalse(isShown(screen, Falert.class));
        assertNotNull(withText(screen.findViewById(R.id.phoneNumberEdt), screen.getString(R.string.Mobile_phone_number_is_not_correct)));

        // A number from newPhone() passes the check, so the dialog opens this time.
        type(screen, newPhone());
        screen.findViewById(R.id.fab).performClick();
        root(shown(screen, Falert.class)).findViewById(R.id.falert_negative_button).performClick();
        // Idling lets the cancelled dialog dismiss before the checks.
        AppRunner.idleFor(300);
        assertFalse(isShown(screen, Falert.class));
        assertTrue(since(m, "PUT", "api/Apartment/ChangeAdmin").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
