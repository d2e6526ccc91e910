/*
 * Drives the income entry screen under Robolectric against a stub server and checks the JSON body
 * of each PUT to api/Income/Create. Each test builds a manager fixture whose plan carries one
 * feature and counts the create requests already made. It then launches the screen on that server
 * and works its fields. The tests cover a complete save, the validation toasts for a missing
 * amount and a missing type, and a plan without the income feature, where a popup appears instead
 * of a request.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveIncomeViewTest {

    /**
     * The intent carries no extras, as the fund's add button opens the screen.
     */
    private static Intent fromFundFab() {
        return new Intent(RuntimeEnvironment.getApplication(), SaveIncomeView.class);
    }

    @Test
    public void aManagerRecordsIncomeIntoACash() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Income);
        // Requests are counted before launch, so the later checks look only at requests this test
        // caused, even though the server may already hold earlier ones.
        int before = f.server.requests("PUT", "api/Income/Create").size();
        SaveIncomeView screen = Screens.launch(fromFundFab(), f.server);

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("3200000");
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F10 roof antenna rent");
        screen.findViewById(R.id.incomeTypeSp).performClick();
        // Lets the spinner's list open before an item is picked from it.
        Screens.run(100);
        assertTrue(Screens.pick(screen, FundFixture.INCOME_TYPES[0]));
        Screens.tap(screen.findViewById(R.id.recyclerView), FundFixture.CASHES[1]);
        screen.findViewById(R.id.saveBtn).performClick();
        // Waits up to 5000 ms for a new create request, then runs 200 ms more so the screen can
        // handle the reply and finish.
        Screens.until(() -> f.server.requests("PUT", "api/Income/Create").size() > before, 5000);
        Screens.run(200);

        List<StubServer.Request> sent = f.server.requests("PUT", "api/Income/Create");
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        // An id of 0 in the body marks a new record.
        assertEquals(0, body.get("id").getAsInt());
        // The typed text "3200000" reaches the body as the number 3200000.
        assertEquals(3200000, body.get("amount").getAsLong());
        assertEquals(f.incomeTypes.get(0).getId(), body.get("incomeTypeId").getAsInt());
        assertEquals(f.cash(1).getId(), body.get("cashId").getAsInt());
        assertEquals("F10 roof antenna rent", body.get("note").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void incomeNeedsAnAmountAndAType() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Income);
        int before = f.server.requests("PUT", "api/Income/Create").size();
        SaveIncomeView screen = Screens.launch(fromFundFab(), f.server);

        // With nothing filled in, the amount check gives its toast even though the type is empty
        // too.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Enter_the_amount_of_income), AppRunner.lastToast());

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("1000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Enter_the_type_of_income), AppRunner.lastToast());

        assertEquals(before, f.server.requests("PUT", "api/Income/Create").size());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void withoutTheIncomeFeatureInItsPlanTheApartmentCannotSave() {
        // This plan carries the Charge feature but not Income.
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Charge);
        int before = f.server.requests("PUT", "api/Income/Create").size();
        SaveIncomeView screen = Screens.launch(fromFundFab(), f.server);

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("1000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(300);

        // A blocked save shows a popup window instead of a toast, sends nothing and leaves the
        // screen open.
        assertTrue(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(before, f.server.requests("PUT", "api/Income/Create").size());
        assertFalse(screen.isFinishing());
    }
}
