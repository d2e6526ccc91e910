/*
 * Drives the app end to end under Robolectric. FromStart sets up a manager's apartment, the
 * manager panel's screens give a unit a person and a debt, and then a login with that person's
 * phone checks what the resident sees. The static debt helper is shared with other resident tests,
 * so it takes a panel that is already open on the manager's side and leaves the bill screen
 * finished. The steps must run in order, because each follow or login picks up the activity that
 * the step before it started.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.FromStart;
import com.obrinix.components.CustomEditText;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * From the app's start: the manager of a new apartment adds a phone to a unit's
 * people and records a debt on the unit; whoever logs in with that phone finds the apartment as
 * that unit's resident, with that debt on their dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentFromStartTest {

    /** The manager adds a cost type in the settings, then records a debt of it on the unit's card. */
    static void debt(ManagerPanelView panel, String plaque, String type, long amount) {
        // Both features are unlocked before any screen that needs them is touched, and the cost
        // type must exist before the bill form's type picker can offer it.
        SetupKit.premium(Enums.Feature.Unit, Enums.Feature.Cost);
        SetupKit.addCostType(panel, type);

        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_units));
        // follow takes over the activity that the panel click started, so the units list here is
        // the screen that click opened.
        ManagerPaymentView units = FromStart.follow(ManagerPaymentView.class);
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        // Unit cards fill in asynchronously, and waiting up to ten seconds for this plaque's card
        // keeps the next line from clicking a null row.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cards, plaque) != null, 10000));
        UnitsFixture.row(cards, plaque).findViewById(R.id.debtBtn).performClick();
        SaveUnitBillView bill = FromStart.follow(SaveUnitBillView.class);
        // The short settle lets the bill form finish laying out before its fields are filled.
        SetupKit.settle(300);
        ((CustomEditText) bill.findViewById(R.id.amountEdt)).setText(String.valueOf(amount));
        bill.findViewById(R.id.debtForSp).performClick();
        // Chooses the cost type added above from the dialog that the spinner click opened.
        SetupKit.pick(bill, CustomDialogDF.class, type);
        bill.findViewById(R.id.saveBtn).performClick();
        // Saving finishes the bill activity, so if it has not finished within five seconds the
        // debt is taken as not saved.
        assertTrue("the debt was not saved", SetupKit.until(bill::isFinishing, 5000));
    }

    @Test
    public void aPhoneAddedToAUnitLogsInAsThatUnitsResident() {
        String resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager("Cedar Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        debt(panel, "2", "Charge " + resident, 350000);

        MainView main = FromStart.login(resident);
        View card = HomeRows.row(main, "Cedar Court");
        assertNotNull("the resident's home list shows the apartment", card);
        // The card's role text must equal the fixed resident label.
        assertEquals("ساکن", Backend.textOf(card.findViewById(R.id.roleTv)));
        card.findViewById(R.id.root).performClick();
        // Clicking the card only starts an Intent, so the Intent is captured here and launched by
        // hand to check both its target and its extras.
        Intent opened = SetupKit.nextStarted(3000);
        assertEquals(ResidentDashboardView.class.getName(), opened.getComponent().getClassName());
        ResidentDashboardView dashboard = com.obrinix.AppRunner.launch(opened);
        SetupKit.settle(500);
        Info info = opened.getParcelableExtra("Info", Info.class);
        // The Info extra carries panel type 2 and unit number 2, the plaque the person was added
        // to.
        assertEquals(2, info.getPanelType());
        assertEquals(2, info.getUnitNo());
        Set<Integer> claims = new HashSet<>();
        // The claims stored locally after login must include the resident bill claim and exclude
        // the settings page claim.
        for (Claims c : new DbManager(RuntimeEnvironment.getApplication()).getClaims()) claims.add(c.getClaimId());
        assertTrue(claims.contains(Enums.Claim.RBill.getValue()));
        assertFalse(claims.contains(Enums.Claim.PageSetting.getValue()));

        assertEquals("Sara Ahmadi (2)", ((TextView) dashboard.findViewById(R.id.apartmentNameTv)).getText().toString());
        String total = ((TextView) dashboard.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.amountTv)).getText().toString();
        // %,d groups digits with the default locale, giving for example 350,000, which is followed
        // by the rial string and the fixed debtor marker.
        assertEquals(String.format("%,d", 350000) + " " + dashboard.getString(R.string.rial) + " (بدهکار)", total);
        // A phone that was never added to any unit must find no Cedar Court card on its home list.
        assertNull(HomeRows.row(FromStart.login(FromStart.newPhone()), "Cedar Court"));
    }
}
