package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job M16: good-payer rewards, set once the billing period is (the backend's setting put there by
 * the test), calculated per unit and saved, or turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodDealerViewTest {

    private GoodDealerView openGoodDealer(String setting) {
        SetupKit.signInManager();
        SetupKit.send("PUT", "api/PaymentReaction/SetApartmentSetting", setting);
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Reward House\",\"panelType\":1,\"optionLandlordTenant\":1}");
        SetupKit.premium(Enums.Feature.RewardLateFee);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionGoodDealer));
        assertEquals(GoodDealerView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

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
        ((CustomEditText) step(view, 0).findViewById(R.id.awardAmountLandLordEdt)).getEditText().setText("30000");
        ((CustomEditText) step(view, 0).findViewById(R.id.awardAmountTenantEdt)).getEditText().setText("20000");
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee");
        view.binding.calculateBtn.performClick();

        JsonObject calculate = SetupKit.awaitRequest("POST", "api/PaymentReaction/CalculatePaymentReactionFee", calculations).json().getAsJsonObject();
        assertEquals(30000, calculate.get("landlordAwardAmount").getAsLong());
        assertEquals(20000, calculate.get("residentAwardAmount").getAsLong());
        assertEquals(Enums.PaymentReactionType.GoodDealer.getValue(), calculate.get("paymentReactionTypeId").getAsInt());
        assertTrue(SetupKit.until(() -> view.binding.viewPager.getCurrentItem() == view.TwicePage, 3000));
        assertEquals(View.VISIBLE, view.binding.saveBtn.getVisibility());

        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetGoodRewardSetting");
        view.binding.saveBtn.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetGoodRewardSetting", saves).json().getAsJsonObject();
        assertFalse(saved.get("disable").getAsBoolean());
        assertTrue(saved.get("calculationAmounts").isJsonArray());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    @Test
    public void setRewardsOpenOnTheirUnitsAndCanBeTurnedOff() {
        GoodDealerView view = openGoodDealer("{\"enable\":true,\"enablePeriod\":true,\"enableGoodReward\":true}");
        assertEquals(view.TwicePage, view.binding.viewPager.getCurrentItem());
        assertEquals(View.GONE, view.binding.calculateBtn.getVisibility());
        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetGoodRewardSetting");
        step(view, 1).findViewById(R.id.resetBtn).performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        JsonObject off = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetGoodRewardSetting", saves).json().getAsJsonObject();
        assertTrue(off.get("disable").getAsBoolean());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }
}
