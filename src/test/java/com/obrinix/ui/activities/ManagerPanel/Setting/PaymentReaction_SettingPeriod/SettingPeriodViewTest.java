/*
 * Robolectric tests for the billing-period screen reached from the settings list. Three seek bars
 * set the receipt day, the maximum delay and the total months; CALCULATE posts them and moves to a
 * preview of the generated periods, and SAVE puts them with that list. The helpers open the screen
 * from a fixed profile and set a bar's progress on the first step. Counts taken before each click
 * let awaitRequest wait for the new request only, and the @After hook disables the setting so that
 * later tests start without a period.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** The payment-reaction billing period, calculated on its first step and saved from the second. */
@RunWith(RobolectricTestRunner.class)
public class SettingPeriodViewTest {

    private SettingPeriodView openPeriod() {
        // Checks that the tapped row starts SettingPeriodView before opening it, so tapping the
        // wrong row fails with the class names.
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Period House\",\"panelType\":1}");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionSettingPeriod));
        assertEquals(SettingPeriodView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    private void slide(SettingPeriodView view, int seekBar, int value) {
        // Fragment 0 is the input step. setProgress sets the value without touch, and the bar
        // clamps it to its range, as 40 becoming 31 shows below.
        IndicatorSeekBar bar = view.getSupportFragmentManager().getFragments().get(0).getView().findViewById(seekBar);
        bar.setProgress(value);
    }

    @After
    public void turnPaymentReactionOff() {
        SetupKit.send("DELETE", "api/PaymentReaction/DisableSetting", null);
    }

    @Test
    public void managerCalculatesThePeriodsAndSavesThem() {
        SettingPeriodView view = openPeriod();
        slide(view, R.id.seekBarReceiptDay, 5);
        slide(view, R.id.seekBarMaximumDelay, 10);
        slide(view, R.id.seekBarTotalMonth, 6);
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentPeriod");
        view.binding.calculateBtn.performClick();

        // Values set on the bars travel unchanged into the calculation body.
        JsonObject calculate = SetupKit.awaitRequest("POST", "api/PaymentReaction/CalculatePaymentPeriod", calculations).json().getAsJsonObject();
        assertEquals(5, calculate.get("receiptDay").getAsInt());
        assertEquals(10, calculate.get("maximumDelay").getAsInt());
        assertEquals(6, calculate.get("totalMonth").getAsInt());
        assertTrue(SetupKit.until(() -> view.binding.viewPager.getCurrentItem() == view.TwicePage, 3000));
        assertEquals(View.VISIBLE, view.binding.saveBtn.getVisibility());
        // On the preview page CALCULATE is gone and SAVE takes its place.
        assertEquals(View.GONE, view.binding.calculateBtn.getVisibility());

        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetPeriodSetting");
        view.binding.saveBtn.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetPeriodSetting", saves).json().getAsJsonObject();
        assertEquals(5, saved.get("receiptDay").getAsInt());
        assertEquals(10, saved.get("maximumDelay").getAsInt());
        assertEquals(6, saved.get("totalMonth").getAsInt());
        // The save carries the three values again together with the calculated periodLists array.
        assertTrue(saved.get("periodLists").isJsonArray());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    /**
     * From the start: one period a month from this month, from the payment day to the end of
     * the delay; once saved, the settings screen's setting check reports the period set.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void thePeriodsFollowFromTheDayAndDelayAndTheSavedPeriodIsSet() {
        ManagerPanelView panel = FromStart.manager("Period Court", 2, 4);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        SettingPeriodView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionSettingPeriod)));
        View page = view.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue("SAVE waits for CALCULATE", !view.binding.saveBtn.isShown());
        for (int caption : new int[]{R.string.periodReceiptDay, R.string.periodMaximumDelay, R.string.periodTotalMonth}) {
            View shown = SetupKit.findText(page, view.getString(caption));
            // Each caption must be inside the visible window at the small 320x470 size, not merely
            // present in the hierarchy.
            assertTrue(view.getString(caption), shown != null && AppRunner.inView(view, shown));
        }
        slide(view, R.id.seekBarReceiptDay, 40);
        // 40 is clamped to 31, the bar's maximum.
        assertEquals(31, ((IndicatorSeekBar) page.findViewById(R.id.seekBarReceiptDay)).getProgress());
        slide(view, R.id.seekBarReceiptDay, 5);
        slide(view, R.id.seekBarMaximumDelay, 10);
        slide(view, R.id.seekBarTotalMonth, 6);
        // Each chosen value stays written on its bar once the finger is up.
        int[][] chosen = {{R.id.seekBarReceiptDay, 5}, {R.id.seekBarMaximumDelay, 10}, {R.id.seekBarTotalMonth, 6}};
        for (int[] bar : chosen) {
            View shown = page.findViewById(bar[0]);
            assertTrue(AppRunner.inView(view, shown));
            assertTrue(AppRunner.drawnTexts(shown).toString(), AppRunner.drawnTexts(shown).contains(String.valueOf(bar[1])));
        }
        view.binding.calculateBtn.performClick();

        RecyclerView periods = view.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.periodRv);
        // Six rows follow from totalMonth 6, one period per month.
        assertTrue(SetupKit.until(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() == 6, 3000));
        SetupKit.settle(300);
        // The expected first row is built from today's Persian year and month. Locale.US keeps the
        // padded digits Latin: for year Y and month M, the text reads "from Y/MM/05 to Y/MM/15",
        // with receipt day 5 and 5 + 10 days of delay.
        PersianDate today = new PersianDate();
        String month = String.format(Locale.US, "%04d/%02d/", today.getShYear(), today.getShMonth());
        String first = String.format("%s %s05 %s %s15", view.getString(R.string.from), month, view.getString(R.string.to), month);
        assertNotNull(SetupKit.findText(periods, first));
        // The label the first row carries must also be present.
        assertNotNull(SetupKit.findText(periods, "دوره 1"));
        // No period has a conflict, so none shows the warning or its ACCEPT and REJECT.
        for (int i = 0; i < periods.getChildCount(); i++) {
            View row = periods.getChildAt(i);
            for (int id : new int[]{R.id.hintTv, R.id.acceptBtn, R.id.rejectBtn, R.id.rejectedTv}) assertTrue(!row.findViewById(id).isShown());
        }

        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        // Reopening settings issues a new CheckSetting. Counting first lets the test wait for that
        // request before polling AppController's cached flag.
        int checks = SetupKit.count("GET", "api/PaymentReaction/CheckSetting");
        ManagerSettingView again = SetupKit.openSettings(panel);
        SetupKit.awaitRequest("GET", "api/PaymentReaction/CheckSetting", checks);
        assertTrue(SetupKit.until(() -> AppController.getInstance().paymentReactionSetting.isEnablePeriod(), 3000));
        SetupKit.settle(300);
        // The settings list then shows the status text the test expects for a set period.
        assertNotNull(SetupKit.findText(again.binding.innerView.recyclerView, "تنظیم شد"));
    }

    @Test
    public void eachOfTheThreeValuesIsRequiredBeforeCalculating() {
        SettingPeriodView view = openPeriod();
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentPeriod");
        // The checks run in a fixed order, so each click reports only the first missing value:
        // receipt day, then delay, then total months.
        view.binding.calculateBtn.performClick();
        assertEquals("روز پرداخت را اعلام نمایید", SetupKit.toast());
        slide(view, R.id.seekBarReceiptDay, 5);
        view.binding.calculateBtn.performClick();
        assertEquals("مهلت پرداخت را اعلام نمایید", SetupKit.toast());
        slide(view, R.id.seekBarMaximumDelay, 10);
        view.binding.calculateBtn.performClick();
        assertEquals("تاریخ پایان تنظیمات را مشخص نمایید", SetupKit.toast());
        // None of the three refused clicks may reach the server.
        SetupKit.settle(500);
        assertEquals(calculations, SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentPeriod"));
    }

    @Test
    public void aSetPeriodOpensOnItsPreviewAndCanBeTurnedOff() {
        SetupKit.signInManager();
        // Putting a full period with enablePeriod true makes the screen open on its preview.
        SetupKit.send("PUT", "api/PaymentReaction/SetApartmentSetting", "{\"enable\":true,\"enablePeriod\":true,\"receiptDay\":5,\"maximumDelay\":10,\"totalMonth\":6}");
        SettingPeriodView view = openPeriod();
        assertEquals(view.TwicePage, view.binding.viewPager.getCurrentItem());
        View preview = view.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.resetBtn).getVisibility());

        int disables = SetupKit.count("DELETE", "api/PaymentReaction/DisableSetting");
        // Unlike the late-fee screen, resetting here sends DELETE DisableSetting after the yes in
        // the Falert, and the server's CheckSetting then reports enablePeriod false.
        preview.findViewById(R.id.resetBtn).performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        SetupKit.awaitRequest("DELETE", "api/PaymentReaction/DisableSetting", disables);
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertTrue(!SetupKit.send("GET", "api/PaymentReaction/CheckSetting", null).getAsJsonObject().get("enablePeriod").getAsBoolean());
    }
}
