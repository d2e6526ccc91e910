/*
 * Robolectric tests for the good-payer reward screen, a view pager whose first page takes the
 * landlord and tenant amounts and whose results page (TwicePage) lists each unit's reward.
 * openGoodDealer stores an apartment setting on the backend, opens the settings screen, enables
 * RewardLateFee and taps the reward item, checking that it launched GoodDealerView. The tests
 * cover calculating then saving, a flow from a new building with four units that is saved and
 * reopened, and turning set rewards off. After every test the payment reaction setting is
 * disabled, so one test's saved rewards do not shape the next test's opening page.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Good-payer rewards, set once the billing period is (the backend's setting put there by
 * the test), calculated per unit and saved, or turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodDealerViewTest {

    /**
     * The setting JSON is sent before the settings screen opens. The enable and period flags it
     * carries decide which page the reward screen opens on.
     */
    private GoodDealerView openGoodDealer(String setting) {
        SetupKit.signInManager();
        SetupKit.send("PUT", "api/PaymentReaction/SetApartmentSetting", setting);
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Reward House\",\"panelType\":1,\"optionLandlordTenant\":1}");
        SetupKit.premium(Enums.Feature.RewardLateFee);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionGoodDealer));
        assertEquals(GoodDealerView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    /**
     * Returns the root view of the fragment at that index. It relies on the fragment manager
     * listing the pager's fragments in page order.
     */
    private View step(GoodDealerView view, int page) {
        return view.getSupportFragmentManager().getFragments().get(page).getView();
    }

    @After
    public void turnPaymentReactionOff() {
        SetupKit.send("DELETE", "api/PaymentReaction/DisableSetting", null);
    }

    @Test
    public void managerCalculatesAndSavesGoodPayerRewards() {
        GoodDealerView view = openGoodDealer("{\"enable\":true,\"enablePeriod\":true}");
        assertNotNull(SetupKit.findText(step(view, 0).findViewById(R.id.awardAmountLandLordEdt), view.getString(R.string.enterAmountLandLord)));
        assertNotNull(SetupKit.findText(step(view, 0).findViewById(R.id.awardAmountTenantEdt), view.getString(R.string.enterAmountTenant)));
        ((CustomEditText) step(view, 0).findViewById(R.id.awardAmountLandLordEdt)).getEditText().setText("30000");
        ((CustomEditText) step(view, 0).findViewById(R.id.awardAmountTenantEdt)).getEditText().setText("20000");
        // The count taken before the click lets awaitRequest pick out the calculate request this
        // click sends rather than an earlier one.
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee");
        view.binding.calculateBtn.performClick();

        JsonObject calculate = SetupKit.awaitRequest("POST", "api/PaymentReaction/CalculatePaymentReactionFee", calculations).json().getAsJsonObject();
        // Typed text "30000" and "20000" must arrive as numbers 30000 and 20000, tagged with the
        // GoodDealer reaction type.
        assertEquals(30000, calculate.get("landlordAwardAmount").getAsLong());
        assertEquals(20000, calculate.get("residentAwardAmount").getAsLong());
        assertEquals(Enums.PaymentReactionType.GoodDealer.getValue(), calculate.get("paymentReactionTypeId").getAsInt());
        // A successful calculation moves the pager to the results page within 3000, and only then
        // does SAVE show.
        assertTrue(SetupKit.until(() -> view.binding.viewPager.getCurrentItem() == view.TwicePage, 3000));
        assertEquals(View.VISIBLE, view.binding.saveBtn.getVisibility());

        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetGoodRewardSetting");
        view.binding.saveBtn.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetGoodRewardSetting", saves).json().getAsJsonObject();
        // Saving sends disable false with the per-unit amounts as an array, and the screen closes.
        assertFalse(saved.get("disable").getAsBoolean());
        assertTrue(saved.get("calculationAmounts").isJsonArray());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    /**
     * From the start: once the period is set, each unit's reward is the resident's amount
     * entered; saved, the setting check reports it set and the screen opens on the units' rewards.
     */
    @Test
    public void eachUnitGetsTheRewardEnteredAndTheSavedRewardsAreSet() {
        // The building is created with four units, which matches the item count of 4 awaited on
        // the results page.
        ManagerPanelView panel = FromStart.manager("Reward Court", 2, 4);
        SetupKit.premium(Enums.Feature.RewardLateFee);
        ManagerSettingView settings = SetupKit.setPeriod(panel);
        GoodDealerView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionGoodDealer)));
        View tenant = SetupKit.findText(step(view, 0).findViewById(R.id.awardAmountTenantEdt), view.getString(R.string.enterAmountTenant));
        assertTrue("the tenant's amount is named", tenant != null && tenant.isShown());
        // SAVE stays hidden until CALCULATE has produced results.
        assertFalse("SAVE waits for CALCULATE", view.binding.saveBtn.isShown());
        ((CustomEditText) step(view, 0).findViewById(R.id.awardAmountTenantEdt)).getEditText().setText("20000");
        view.binding.calculateBtn.performClick();
        RecyclerView units = step(view, 1).findViewById(R.id.recyclerView);
        // The adapter fills in after the calculation returns, so the test waits for all four rows
        // and for unit 2's row to appear.
        assertTrue(SetupKit.until(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 4 && SetupKit.rowOf(units, "2") != null, 5000));
        // Unit 2's resident reward equals the 20000 typed into the tenant amount.
        assertEquals("20000", reward(SetupKit.rowOf(units, "2")));

        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        ManagerSettingView again = SetupKit.openSettings(panel);
        // The app-wide setting must report good rewards enabled before the tap. Otherwise the
        // screen would open on the entry page instead of the saved results.
        assertTrue(SetupKit.until(() -> AppController.getInstance().paymentReactionSetting.isEnableGoodReward(), 3000));
        GoodDealerView set = SetupKit.open(SetupKit.tapSetting(again, again.getString(R.string.paymentReactionGoodDealer)));
        assertEquals(set.TwicePage, set.binding.viewPager.getCurrentItem());
        RecyclerView saved = step(set, 1).findViewById(R.id.recyclerView);
        assertTrue(SetupKit.until(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 4 && SetupKit.rowOf(saved, "2") != null, 5000));
        assertEquals("20000", reward(SetupKit.rowOf(saved, "2")));
    }

    /** The resident's reward a unit's row shows, its digits. */
    private static String reward(View row) {
        assertNotNull(row);
        // Non-digits are stripped, so an amount shown with grouping or currency symbols still
        // compares as "20000".
        return ((CustomEditTextWithoutErrorLine) row.findViewById(R.id.tenantEdt)).getEditText().getText().toString().replaceAll("[^0-9]", "");
    }

    @Test
    public void setRewardsOpenOnTheirUnitsAndCanBeTurnedOff() {
        // With enableGoodReward already true, the screen opens on the results page with CALCULATE
        // hidden.
        GoodDealerView view = openGoodDealer("{\"enable\":true,\"enablePeriod\":true,\"enableGoodReward\":true}");
        assertEquals(view.TwicePage, view.binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, view.binding.calculateBtn.getVisibility());
        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetGoodRewardSetting");
        step(view, 1).findViewById(R.id.resetBtn).performClick();
        // Answering yes in the confirmation dialog sends the reward setting with disable true, and
        // the screen then closes.
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        JsonObject off = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetGoodRewardSetting", saves).json().getAsJsonObject();
        assertTrue(off.get("disable").getAsBoolean());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }
}
