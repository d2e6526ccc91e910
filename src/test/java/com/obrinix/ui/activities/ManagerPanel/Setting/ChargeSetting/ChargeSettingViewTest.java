/*
 * Exercises the charge settings screen. The formula fields are first sent to PreviewChargeSetting
 * and shown per unit in a bottom sheet. They are saved with UpdateChargeSetting only after the
 * sheet's save and a confirmation. A separate button saves the monthly auto-charge day directly,
 * marked by isDateUpdate. openCharge seeds a floor-enabled apartment with the Charge feature and
 * waits for the stored setting to load; one test instead builds the apartment from the start and
 * sets a unit's area so the per-metre charge can be checked.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.BSF.PreviewChargeSettingBSF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The charge formula, previewed per unit and confirmed, and the monthly auto-charge day. */
@RunWith(RobolectricTestRunner.class)
public class ChargeSettingViewTest {

    /**
     * Waits for GetChargeSetting and lets the form settle, so the loaded values are in place
     * before a test types over them.
     */
    private ChargeSettingView openCharge() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Charge House\",\"panelType\":1,\"unitFieldFloor\":true}");
        SetupKit.premium(Enums.Feature.Charge);
        int loads = SetupKit.count("GET", "api/Unit/GetChargeSetting");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.chargeSetting));
        assertEquals(ChargeSettingView.class.getName(), next.getComponent().getClassName());
        ChargeSettingView view = SetupKit.open(next);
        SetupKit.awaitRequest("GET", "api/Unit/GetChargeSetting", loads);
        SetupKit.settle(300);
        return view;
    }

    @Test
    public void managerPreviewsAndSavesTheChargeFormula() {
        ChargeSettingView view = openCharge();
        view.binding.unitAmountEdt.getEditText().setText("500000");
        view.binding.dynamicViewCb.setChecked(true);
        view.binding.perMeterEdt.getEditText().setText("1200");
        view.binding.perFloorEdt.getEditText().setText("3000");
        int previews = SetupKit.count("POST", "api/Unit/PreviewChargeSetting");
        // The form's save only asks for a preview; nothing is updated yet.
        view.binding.saveBtn.performClick();

        JsonObject preview = SetupKit.awaitRequest("POST", "api/Unit/PreviewChargeSetting", previews).json().getAsJsonObject();
        // The preview body carries the typed amounts as numbers.
        assertEquals(500000, preview.get("unitAmount").getAsLong());
        assertEquals(1200, preview.get("perMeter").getAsLong());
        assertEquals(3000, preview.get("perFloor").getAsLong());
        assertTrue(SetupKit.until(() -> SetupKit.dialog(view, PreviewChargeSettingBSF.class) != null, 3000));

        int updates = SetupKit.count("PUT", "api/Unit/UpdateChargeSetting");
        SetupKit.dialog(view, PreviewChargeSettingBSF.class).getDialog().findViewById(R.id.saveBtn).performClick();
        // The sheet's save asks for confirmation, and yes sends the update.
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/Unit/UpdateChargeSetting", updates).json().getAsJsonObject();
        assertEquals(500000, saved.get("unitAmount").getAsLong());
        assertEquals(1200, saved.get("perMeter").getAsLong());
        // A formula save sends isDateUpdate false, unlike the auto-charge save.
        assertFalse(saved.get("isDateUpdate").getAsBoolean());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertEquals(view.getString(R.string.submitSuccessful), SetupKit.toast());

        // A fresh screen reloads what was saved.
        ChargeSettingView again = SetupKit.open(SetupKit.intent(ChargeSettingView.class));
        // Digits only, since the field may show the amount grouped, e.g. 500,000 reads as 500000.
        assertTrue(SetupKit.until(() -> "500000".equals(again.binding.unitAmountEdt.getText().replaceAll("[^0-9]", "")), 3000));
        assertTrue(again.binding.dynamicViewCb.isChecked());
    }

    /** The charge a preview sheet row shows for the unit of plaque. */
    private static String chargeOf(RecyclerView rows, String plaque) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (((TextView) row.findViewById(R.id.titleTv)).getText().toString().startsWith(plaque + " |")) {
                return ((TextView) row.findViewById(R.id.defaultChargeTv)).getText().toString();
            }
        }
        throw new AssertionError("no preview row for unit " + plaque);
    }

    /** From the start: the preview shows each unit's charge, the unit amount plus the per-metre amount times its area. */
    @Test
    public void thePreviewChargesEachUnitByItsArea() throws Exception {
        // FromStart builds the apartment whose four units the preview lists below.
        ManagerPanelView panel = FromStart.manager("Charge Court", 2, 4);
        SetupKit.premium(Enums.Feature.Unit, Enums.Feature.Charge);
        // Unit 1 is fetched straight from the server, so the edit screen gets a real unit and its
        // members.
        Unit first = ApiClient.createApi(SetupKit.server().url()).UnitGet(1).execute().body();
        EditUnitView edit = SetupKit.open(new Intent(panel, EditUnitView.class).putExtra("units", first)
                .putExtra("LIST", new ArrayList<>(first.getMembers())).putExtra("unitEnum", EditUnitView.EditUnitEnums.close));
        ((EditText) edit.findViewById(R.id.areaEdt)).setText("80");
        // Unit 1's area was set to 80 just above; sending must finish the edit screen within 5000.
        edit.findViewById(R.id.sendBtn).performClick();
        assertTrue(SetupKit.until(edit::isFinishing, 5000));

        ManagerSettingView settings = SetupKit.openSettings(panel);
        ChargeSettingView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.chargeSetting)));
        SetupKit.settle(300);
        view.binding.unitAmountEdt.getEditText().setText("500000");
        view.binding.dynamicViewCb.setChecked(true);
        view.binding.perMeterEdt.getEditText().setText("1200");
        // No per-floor amount is given here, so only area changes a unit's charge.
        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(() -> SetupKit.dialog(view, PreviewChargeSettingBSF.class) != null, 3000));
        SetupKit.settle(300);

        RecyclerView rows = SetupKit.dialog(view, PreviewChargeSettingBSF.class).getDialog().findViewById(R.id.recyclerView);
        String currency = AppController.getInstance().userData.getCurrency();
        assertEquals(4, rows.getAdapter().getItemCount());
        // Unit 1: 500000 + 1200 × 80 = 596000; unit 2, whose area was not set, gets the bare
        // 500000. Both are grouped by %,d and followed by the currency.
        assertEquals(String.format("%,d", 596000) + " " + currency, chargeOf(rows, "1"));
        assertEquals(String.format("%,d", 500000) + " " + currency, chargeOf(rows, "2"));
    }

    @Test
    public void managerSetsTheMonthlyAutoChargeDay() {
        ChargeSettingView view = openCharge();
        view.binding.autoChargeCb.setChecked(true);
        view.binding.autoRunMonthDayEdt.getEditText().setText("5");
        int updates = SetupKit.count("PUT", "api/Unit/UpdateChargeSetting");
        // saveBtns, not saveBtn: it sends UpdateChargeSetting at once, without a preview, carrying
        // the day with isDateUpdate true.
        view.binding.saveBtns.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/Unit/UpdateChargeSetting", updates).json().getAsJsonObject();
        assertEquals(5, saved.get("autoRunMonthDay").getAsInt());
        assertTrue(saved.get("isDateUpdate").getAsBoolean());
        // The success toast may come after the request, so poll for it.
        assertTrue(SetupKit.until(() -> view.getString(R.string.applySuccessful).equals(SetupKit.toast()), 3000));
    }

    /** Saving the day ends the loading, and a later formula save on the same screen keeps that day. */
    @Test
    public void theSavedAutoChargeDayEndsLoadingAndSurvivesTheNextSave() {
        ChargeSettingView view = openCharge();
        view.binding.autoChargeCb.setChecked(true);
        view.binding.autoRunMonthDayEdt.getEditText().setText("12");
        view.binding.saveBtns.performClick();
        assertTrue(SetupKit.until(() -> view.getString(R.string.applySuccessful).equals(SetupKit.toast()), 3000));
        // After the day's save, the loading view must be gone before the next save.
        assertFalse("the loading still covers the screen", view.loadingView.isShowing());

        view.binding.unitAmountEdt.getEditText().setText("400000");
        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(() -> SetupKit.dialog(view, PreviewChargeSettingBSF.class) != null, 3000));
        int updates = SetupKit.count("PUT", "api/Unit/UpdateChargeSetting");
        SetupKit.dialog(view, PreviewChargeSettingBSF.class).getDialog().findViewById(R.id.saveBtn).performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/Unit/UpdateChargeSetting", updates).json().getAsJsonObject();
        // The formula save that follows still carries day 12.
        assertEquals(12, saved.get("autoRunMonthDay").getAsInt());
    }

    @Test
    public void theAutoChargeDayMustBeGivenAndWithinTheMonth() {
        ChargeSettingView view = openCharge();
        int updates = SetupKit.count("PUT", "api/Unit/UpdateChargeSetting");
        view.binding.autoChargeCb.setChecked(true);
        // With auto-charge on, an empty day is refused with a toast.
        view.binding.autoRunMonthDayEdt.getEditText().setText("");
        view.binding.saveBtns.performClick();
        assertEquals("روز اعمال شارژ را وارد نمایید", SetupKit.toast());

        view.binding.autoRunMonthDayEdt.getEditText().setText("3");
        // Appending 5 would make 35, which is past 30, so the field keeps 3 and shows the range
        // error.
        view.binding.autoRunMonthDayEdt.getEditText().append("5");
        assertEquals("3", view.binding.autoRunMonthDayEdt.getText());
        assertNotNull(SetupKit.findText(view.binding.autoRunMonthDayEdt, "روز وارد شده باید بین 1 الی 30 باشد"));
        // After a pause, no Update may have been sent.
        SetupKit.settle(500);
        assertEquals(updates, SetupKit.count("PUT", "api/Unit/UpdateChargeSetting"));
    }
}
