/*
 * Checks the resident pay flow against the manager's account setup. Before the manager requests a
 * building account, tapping pay only shows a toast. After FromStart.requestBuildingAccount, the
 * pay form fragment opens with the account number and holder, and sending an amount starts a
 * gateway URL on the stub server. The manager logs back in between the two attempts, and the
 * second dashboard is built fresh.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.ResidentPayment.PayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/** From the app's start: once the manager requested the building's account on its page, the resident's pay form shows its number and holder, and the resident pays (the order stays unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentPayFromStartTest {
    /**
     * Android resource qualifiers for a 411 by 731 dp screen, so that the pay form is measured on
     * a phone-sized window rather than the tall fixture.
     */
    private static final String PHONE = "w411dp-h731dp";

    @Test
    public void onceTheManagerRequestedTheBuildingsAccountTheResidentPays() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Cypress Hall", 1, 2);
        FromStart.addPerson(panel, "2", "Mina Rahimi", resident, 1);
        ResidentDashboardView before = FromStart.dashboard(resident, "Cypress Hall");
        before.binding.payView.findViewById(R.id.paayView).performClick();
        AppRunner.idleFor(300);
        // While no account exists, the pay tap yields this fixed toast text instead of a form.
        assertEquals("مدیر ساختمان هنوز شماره حساب تعریف نکرده است", AppRunner.lastToast());

        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Cypress Hall");
        FromStart.requestBuildingAccount(panel, "Cypress Hall");

        // Qualifiers set here apply to activities created afterwards, so they must be set before
        // the dashboard is rebuilt.
        RuntimeEnvironment.setQualifiers(PHONE);
        ResidentDashboardView after = FromStart.dashboard(resident, "Cypress Hall");
        after.binding.payView.findViewById(R.id.paayView).performClick();
        AppRunner.idleFor(300);
        // The pay form is a fragment of the dashboard, found by type among its attached fragments,
        // and it is null if it never attached.
        PayView pay = (PayView) after.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayView).findFirst().orElse(null);
        assertNotNull("the pay form did not open", pay);
        // The form opens in view on a phone's screen, its holder and number on show.
        assertTrue("the pay form is off the screen", pay.getView().findViewById(R.id.managerNameTv).getGlobalVisibleRect(new Rect())
                && pay.getView().findViewById(R.id.shebaNumberTv).getGlobalVisibleRect(new Rect()));
        // The number must be IR followed by exactly 24 digits, 26 characters in all.
        assertTrue(Backend.textOf(pay.getView().findViewById(R.id.shebaNumberTv)).matches("IR\\d{24}"));
        // The holder shown is the apartment name that was given to the manager setup.
        assertEquals("Cypress Hall", Backend.textOf(pay.getView().findViewById(R.id.managerNameTv)));
        ((CustomEditText) pay.getView().findViewById(R.id.amountEdt)).setText("150000");
        pay.getView().findViewById(R.id.sendBtn2).performClick();
        Intent gateway = AppRunner.nextStarted(5000);
        assertNotNull(gateway);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The amount leads to a VIEW intent whose URL points at the stub server's gateway path.
        assertTrue(gateway.getDataString().startsWith(AppRunner.server().url() + "gateway/"));
    }
}
