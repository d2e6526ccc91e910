/*
 * Runs the whole path from app start: FromStart.manager logs a new user in and creates a
 * two-block, six-unit apartment, landing on its manager panel. The panel is checked for the
 * apartment's name, its four main tiles, the claims stored locally and the Info it was given. The
 * apartment is then reopened from the home list after the stored claims are emptied, and the full
 * set must be stored again.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * From the app's start with nothing put into the stand-in: a new user logs in,
 * adds an apartment with the wizard and manages it as its creator.
 */
@RunWith(RobolectricTestRunner.class)
public class NewManagerFromStartTest {

    private static Set<Integer> stored() {
        // Collects the claim ids the local database holds.
        Set<Integer> out = new HashSet<>();
        for (Claims c : new DbManager(RuntimeEnvironment.getApplication()).getClaims()) out.add(c.getClaimId());
        return out;
    }

    @Test
    public void theCreatorIsTheManagerOfTheNewApartment() {
        ManagerPanelView panel = FromStart.manager("Maple Court", 2, 6);
        assertEquals("Maple Court", panel.binding.apartmentName.getText().toString());
        RecyclerView tiles = panel.binding.panelRv;
        for (int title : new int[]{R.string.panel_notification, R.string.panel_units, R.string.panel_fund, R.string.panel_setting}) {
            assertNotNull(panel.getString(title), SetupKit.findText(tiles, panel.getString(title)));
        }
        // The creator must hold every claim the app defines.
        Set<Integer> every = new HashSet<>();
        for (Enums.Claim c : Enums.Claim.values()) every.add(c.getValue());
        assertEquals(every, stored());
        Info info = panel.getIntent().getParcelableExtra("Info", Info.class);
        assertEquals(1, info.getPanelType());
        assertEquals(2, info.getBlockCount());
        assertEquals(6, info.getUnitCount());

        // Back on the home list, the new apartment's card must exist and show the expected role
        // text.
        MainView main = Backend.openMain();
        View card = HomeRows.row(main, "Maple Court");
        assertNotNull("the home list shows the new apartment", card);
        assertEquals("مدیر", Backend.textOf(card.findViewById(R.id.roleTv)));
        // Empties the stored claims before tapping the card, so the equality check afterwards
        // shows that opening the apartment stores the full set again.
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(new java.util.ArrayList<>());
        card.findViewById(R.id.root).performClick();
        Intent opened = SetupKit.nextStarted(3000);
        assertEquals(ManagerPanelView.class.getName(), opened.getComponent().getClassName());
        assertEquals("Maple Court", opened.getParcelableExtra("Info", Info.class).getName());
        assertEquals(every, stored());
        // The create request reached the server's log.
        assertTrue(AppRunner.server().requests("PUT", "api/Apartment/Create").size() > 0);
    }
}
