package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.DF.CustomDialogCheckBoxDF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * From the app's start: once the building's account was requested on its page, the
 * manager's Info has it; the SMS stays locked until the apartment holds a paid SMS package (its
 * order reported paid by the test, in the bank's place), then the SMS form shows the credit, sends,
 * and shows the credit less what was sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerSmsFromStartTest {

    /** The Social tile's SMS tab of the apartment, opened anew from the home list (with a plan holding SMS). */
    private static ManagerGroupView smsTab(String phone) {
        ManagerGroupView social = FromStart.tile(FromStart.reopen(phone, "Ash House"), R.string.panel_notification, ManagerGroupView.class);
        SetupKit.premium(Enums.Feature.SMS);
        TabLayout tabs = social.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if (social.getString(R.string.sms).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        SetupKit.settle(500);
        return social;
    }

    /** The SMS form its add button opens, shown once the apartment holds a paid package. */
    private static ManagerMessageAddView form(ManagerGroupView social) {
        assertEquals(View.VISIBLE, social.findViewById(R.id.fab).getVisibility());
        social.findViewById(R.id.fab).performClick();
        ManagerMessageAddView message = FromStart.follow(ManagerMessageAddView.class);
        SetupKit.settle(500);
        android.graphics.Rect send = new android.graphics.Rect(), add = new android.graphics.Rect();
        message.findViewById(R.id.sendBtn).getHitRect(send);
        message.findViewById(R.id.fab).getHitRect(add);
        assertTrue("Send covers Add recipients", !send.isEmpty() && !android.graphics.Rect.intersects(send, add));
        return message;
    }

    @Test
    public void onceTheBuildingsAccountIsRequestedAPaidPackageSendsSms() {
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Ash House", 1, 2);
        FromStart.addPerson(panel, "2", "Nima Rad", FromStart.newPhone(), 1);
        FromStart.requestBuildingAccount(panel, "Sara Ahmadi");
        ManagerGroupView social = smsTab(phone);
        assertTrue(AppController.getInstance().userData.isBankAccountStatus());
        assertEquals("the SMS is locked without a purchase", View.GONE, social.findViewById(R.id.fab).getVisibility());

        FundKit.paidSmsPackage();   // no screen offers the packages before a purchase
        ManagerMessageAddView message = form(smsTab(phone));
        assertEquals("500", ((TextView) message.findViewById(R.id.headerProgressTv)).getText().toString());
        message.findViewById(R.id.addView).performClick();
        CustomDialogCheckBoxDF df = GroupJobs.dialog(message, CustomDialogCheckBoxDF.class);
        df.getView().findViewById(R.id.residentRb).performClick();
        RecyclerView people = df.getView().findViewById(R.id.recyclerView);
        assertTrue(SetupKit.until(() -> people.getAdapter().getItemCount() > 0, 5000));
        ((CheckBox) GroupJobs.rowWith(people, "Nima Rad").findViewById(R.id.checkBox2)).performClick();
        df.getView().findViewById(R.id.submitView).performClick();
        ((TextView) message.findViewById(R.id.inputEdt)).setText("The water is cut tomorrow morning.");
        message.findViewById(R.id.sendBtn).performClick();
        assertTrue(SetupKit.until(message::isFinishing, 5000));
        assertEquals("499", ((TextView) form(smsTab(phone)).findViewById(R.id.headerProgressTv)).getText().toString());
    }
}
