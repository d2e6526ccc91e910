/*
 * Drives the unit's opening-balance screen as a manager and checks both the PUT body it sends and
 * what the screen shows when it is opened again. Each test builds a manager and a unit through the
 * statically imported ManagerJobs helpers. It then opens the screen for that unit number, fills
 * the amount boxes, presses the floating button and reads the sent request back by method and
 * path. The sign of each sent amount carries its side, and a box left on its default side goes out
 * negative.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitDebitViewTest {
    /**
     * Spinner labels compared with what the side spinners show: DEBIT is picked for the tenant,
     * and CREDIT is what the untouched landlord spinner must read after saving.
     */
    private static final String DEBIT = "\u0628\u062f\u0647\u06a9\u0627\u0631";
    private static final String CREDIT = "\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631";

    /**
     * optionLandlordTenant decides whether separate owner and tenant amounts are asked; the second
     * test passes 0 and expects the landlord box and spinner to be hidden.
     */
    private static Unit ownerAndTenantBuilding(int optionLandlordTenant) {
        JsonObject info = new JsonObject();
        info.addProperty("optionLandlordTenant", optionLandlordTenant);
        manager(info, Enums.Claim.MUnit);
        return unit("D-" + newPhone());
    }

    private static InitDebitView openFor(Unit unit) {
        return open(new Intent(RuntimeEnvironment.getApplication(), InitDebitView.class).putExtra("unitNo", unit.getNo()));
    }

    /**
     * Strips comma grouping from the box's text, so a value shown as 250,000 compares equal to
     * "250000".
     */
    private static String amount(InitDebitView screen, int id) {
        return latinDigits(((CustomEditText) screen.findViewById(id)).getText()).replace(",", "");
    }

    @Test
    public void managerSetsTheTenantsDebtAndTheOwnersCredit() {
        Unit unit = ownerAndTenantBuilding(1);
        // The mark is taken before the screen opens; both the GET made on start and the later PUT
        // are looked up against it.
        int m = mark();
        InitDebitView screen = openFor(unit);
        sent(m, "GET", "api/Unit/GetUnitInitValue/" + unit.getNo());
        ((CustomEditText) screen.findViewById(R.id.amountTenantEdt)).getEditText().setText("250000");
        screen.findViewById(R.id.initDebitTypeTenantSp).performClick();
        pick(screen, DEBIT);
        ((CustomEditText) screen.findViewById(R.id.amountLandlordEdt)).getEditText().setText("100000");
        screen.findViewById(R.id.fab).performClick();
        JsonObject sent = sent(m, "PUT", "api/Unit/SetUnitInitDebit").json().getAsJsonObject();
        assertEquals(unit.getNo(), sent.get("unitNo").getAsInt());
        assertEquals(250000, sent.get("tenant").getAsLong());
        // The landlord side was never picked, so 100000 on the default side is sent as -100000,
        // while the tenant's 250000 on DEBIT stays positive.
        assertEquals(-100000, sent.get("landLord").getAsLong());
        assertEquals(screen.getString(R.string.submitSuccessful), lastToast());
        assertTrue(screen.isFinishing());

        InitDebitView again = openFor(unit);
        assertEquals("250000", amount(again, R.id.amountTenantEdt));
        assertEquals(DEBIT, texts(again.findViewById(R.id.initDebitTypeTenantSp)).trim());
        assertEquals("100000", amount(again, R.id.amountLandlordEdt));
        assertEquals(CREDIT, texts(again.findViewById(R.id.initDebitTypeLandlordSp)).trim());
    }

    @Test
    public void withoutSeparateOwnerAndTenantOnlyOneAmountIsAsked() {
        Unit unit = ownerAndTenantBuilding(0);
        InitDebitView screen = openFor(unit);
        assertEquals(View.GONE, screen.findViewById(R.id.amountLandlordEdt).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.initDebitTypeLandlordSp).getVisibility());
        int m = mark();
        ((CustomEditText) screen.findViewById(R.id.amountTenantEdt)).getEditText().setText("40000");
        screen.findViewById(R.id.fab).performClick();
        JsonObject sent = sent(m, "PUT", "api/Unit/SetUnitInitDebit").json().getAsJsonObject();
        // Same default-side rule for the only box: 40000 typed with no side picked goes out as
        // -40000.
        assertEquals(-40000, sent.get("tenant").getAsLong());
    }
}
