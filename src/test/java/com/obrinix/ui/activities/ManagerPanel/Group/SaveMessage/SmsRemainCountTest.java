/*
 * Checks the SMS credit on the message composer. With a paid SMS package, opening the screen sends
 * one sent-SMS count request and shows the credit in its header and countdown. The countdown then
 * drops once a resident is chosen and text is typed. Without a package the credit view stays
 * hidden. Each test signs in a manager with the RSms and MSms claims and a plan with the SMS
 * feature, then creates an apartment before opening the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS credit left, read before sending and projected as the message is typed. */
@RunWith(RobolectricTestRunner.class)
public class SmsRemainCountTest {

    /** The manager makes an apartment of his own, so the credit and the SMS counted are its own. */
    private static void ownApartment() {
        // The body carries a title and a unit count of two, and is sent to the apartment create
        // path before the screen opens.
        com.google.gson.JsonObject apartment = new com.google.gson.JsonObject();
        apartment.addProperty("title", "Sms House");
        apartment.addProperty("unitCount", 2);
        com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.put("api/Apartment/Create", apartment);
    }

    /**
     * setup runs the activity through its start-up lifecycle and visible attaches it to a window,
     * so its views respond to clicks.
     */
    private static ManagerMessageAddView open() {
        return Robolectric.buildActivity(ManagerMessageAddView.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerMessageAddView.class)).setup().visible().get();
    }

    @Test
    public void showsTheCreditLeftAndWhatTheMessageWillUse() throws Exception {
        manager("09120000871", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        ownApartment();
        // A suffix from the clock makes the resident's name distinct, so the row search below
        // matches the resident made here.
        String u = String.valueOf(System.nanoTime() % 100000);
        api().UnitCreatePerson(new Person(0, "Mina " + u, "09121110071", true, true, 1, 1)).execute();
        com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.paidSmsPackage();
        // Counting earlier count requests lets the check after opening prove that the screen sends
        // exactly one more.
        int before = AppRunner.server().requests("GET", "api/SMSPackage/SentSMSCount").size();

        ManagerMessageAddView view = open();
        // Waits up to five seconds for the credit view to turn visible.
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.remainProgressView).getVisibility() == View.VISIBLE, 5000));
        assertEquals(before + 1, AppRunner.server().requests("GET", "api/SMSPackage/SentSMSCount").size());
        assertEquals("500", ((TextView) view.findViewById(R.id.headerProgressTv)).getText().toString());
        // Before any recipient or text is set, the countdown starts with the full 500.
        assertTrue(((TextView) view.findViewById(R.id.remainCountDownTv)).getText().toString().startsWith(String.format("%d", 500)));

        // Recipients are picked in the checkbox dialog. The residents option loads the list, the
        // test waits for rows, ticks the new resident's checkbox and submits.
        view.findViewById(R.id.addView).performClick();
        com.obrinix.ui.general.DF.CustomDialogCheckBoxDF df = dialog(view, com.obrinix.ui.general.DF.CustomDialogCheckBoxDF.class);
        df.getView().findViewById(R.id.residentRb).performClick();
        androidx.recyclerview.widget.RecyclerView rv = df.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 5000));
        ((android.widget.CheckBox) rowWith(rv, "Mina " + u).findViewById(R.id.checkBox2)).performClick();
        df.getView().findViewById(R.id.submitView).performClick();
        AppRunner.idleFor(100);

        // Seventy characters for the one chosen recipient; the test expects the countdown to fall
        // from 500 to 498.
        StringBuilder text = new StringBuilder();
        while (text.length() < 70) text.append("x");
        ((EditText) view.findViewById(R.id.inputEdt)).setText(text);
        assertTrue(((TextView) view.findViewById(R.id.remainCountDownTv)).getText().toString().startsWith("498"));
    }

    @Test
    public void noAllowanceHidesTheCredit() {
        manager("09120000872", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        ownApartment();
        ManagerMessageAddView view = open();
        // Waiting for the count request and then half a second more lets its reply be handled
        // before visibility is checked. The wait's result itself is not asserted.
        AppRunner.idleUntil(() -> !AppRunner.server().requests("GET", "api/SMSPackage/SentSMSCount").isEmpty(), 3000);
        AppRunner.idleFor(500);
        assertEquals(View.GONE, view.findViewById(R.id.remainProgressView).getVisibility());
    }
}
