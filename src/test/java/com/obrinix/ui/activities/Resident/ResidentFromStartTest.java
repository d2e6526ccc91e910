package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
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
 * Jobs M31 and R1 from the app's start: the manager of a new apartment adds a phone to a unit's
 * people, and whoever logs in with that phone finds the apartment as that unit's resident.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentFromStartTest {

    /** From the panel: the units tile, the unit's card, its dashboard's edit, a new phone of the relation chosen, saved. */
    static void addPerson(ManagerPanelView panel, String plaque, String name, String phone, int relation) {
        SetupKit.premium(Enums.Feature.Unit);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_units));
        ManagerPaymentView units = FromStart.follow(ManagerPaymentView.class);
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cards, plaque) != null, 10000));
        UnitsFixture.row(cards, plaque).findViewById(R.id.editUnitBtn).performClick();
        UnitDashboardView dashboard = FromStart.follow(UnitDashboardView.class);
        SetupKit.settle(500);
        dashboard.findViewById(R.id.actionBtn).performClick();
        EditUnitView edit = FromStart.follow(EditUnitView.class);
        edit.findViewById(R.id.addPhoneBtn).performClick();
        UnitsFixture.pass(100);
        RecyclerView phones = edit.findViewById(R.id.recyclerView);
        View row = phones.getChildAt(phones.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.phoneNumberEdt)).setText(phone);
        ((EditText) row.findViewById(R.id.nameEdt)).setText(name);
        ((Spinner) row.findViewById(R.id.ownerSpinner)).setSelection(relation);
        UnitsFixture.pass(100);
        edit.findViewById(R.id.sendBtn).performClick();
        assertTrue("the unit's people were not saved", UnitsFixture.await(edit::isFinishing, 10000));
    }

    @Test
    public void aPhoneAddedToAUnitLogsInAsThatUnitsResident() {
        String resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager("Cedar Court", 1, 3);
        addPerson(panel, "2", "Sara Ahmadi", resident, 1);

        MainView main = FromStart.login(resident);
        View card = HomeRows.row(main, "Cedar Court");
        assertNotNull("the resident's home list shows the apartment", card);
        assertEquals("ساکن", Backend.textOf(card.findViewById(R.id.roleTv)));
        card.findViewById(R.id.root).performClick();
        Intent opened = SetupKit.nextStarted(3000);
        assertEquals(ResidentDashboardView.class.getName(), opened.getComponent().getClassName());
        ResidentDashboardView dashboard = com.obrinix.AppRunner.launch(opened);
        SetupKit.settle(500);
        Info info = opened.getParcelableExtra("Info", Info.class);
        assertEquals(2, info.getPanelType());
        assertEquals(2, info.getUnitNo());
        Set<Integer> claims = new HashSet<>();
        for (Claims c : new DbManager(RuntimeEnvironment.getApplication()).getClaims()) claims.add(c.getClaimId());
        assertTrue(claims.contains(Enums.Claim.RBill.getValue()));
        assertFalse(claims.contains(Enums.Claim.PageSetting.getValue()));

        assertEquals("Sara Ahmadi (2)", ((TextView) dashboard.findViewById(R.id.apartmentNameTv)).getText().toString());
        assertNull(HomeRows.row(FromStart.login(FromStart.newPhone()), "Cedar Court"));
    }
}
