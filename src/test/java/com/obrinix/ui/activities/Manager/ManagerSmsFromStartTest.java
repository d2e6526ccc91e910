package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * M24 and C12 from the app's start: once the building's account was requested on its page, the
 * manager's Info has it, and with a paid plan (set by the test after the lock was seen) the SMS
 * opens and sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerSmsFromStartTest {

    @Test
    public void onceTheBuildingsAccountIsRequestedThePaidPlanSendsSms() {
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Ash House", 1, 2);
        FromStart.requestBuildingAccount(panel, "Sara Ahmadi");

        ManagerGroupView social = FromStart.tile(FromStart.reopen(phone, "Ash House"), R.string.panel_notification, ManagerGroupView.class);
        TabLayout tabs = social.findViewById(R.id.tabLayout);
        int sms = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) if (social.getString(R.string.sms).equals(tabs.getTabAt(i).getTag())) sms = i;
        tabs.getTabAt(sms).select();
        SetupKit.settle(300);
        assertTrue(AppController.getInstance().userData.isBankAccountStatus());
        assertEquals("the SMS is locked without a plan", View.GONE, social.findViewById(R.id.fab).getVisibility());
        SetupKit.premium(Enums.Feature.SMS);
        AppController.getInstance().userData.setPurchased(true);
        tabs.getTabAt(0).select();
        tabs.getTabAt(sms).select();
        SetupKit.settle(500);
        social.findViewById(R.id.fab).performClick();
        ManagerMessageAddView message = FromStart.follow(ManagerMessageAddView.class);
        SetupKit.settle(300);
        android.graphics.Rect send = new android.graphics.Rect(), add = new android.graphics.Rect();
        message.findViewById(R.id.sendBtn).getHitRect(send);
        message.findViewById(R.id.fab).getHitRect(add);
        assertTrue("Send covers Add recipients", !send.isEmpty() && !android.graphics.Rect.intersects(send, add));
        ((TextView) message.findViewById(R.id.inputEdt)).setText("The water is cut tomorrow morning.");
        message.findViewById(R.id.sendBtn).performClick();
        assertEquals(message.getString(R.string.choose_your_contact), SetupKit.toast());
    }
}
