/*
 * Robolectric tests that drive the late-fee screen from the manager's settings list against a stub
 * backend, then check the JSON that CALCULATE and SAVE send and where the screen ends up. Each
 * test first sets the payment-reaction state, either by putting a setting on the server or by
 * building an apartment from the start with a period set, and then taps the late-fee row. The
 * helpers open the screen, reach a step's view by its fragment index, and type into an amount
 * field on the first step. A request count is taken before each click so that awaitRequest waits
 * only for the new request. The @After hook disables the setting on the server so that no test
 * starts with another test's enabled state.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Late-payment fees, set once the billing period is (the backend's setting put there by
 * the test), calculated per unit and saved, or turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class LateFeeViewTest {

    /**
     * Signs in, puts the given JSON as the apartment's payment-reaction setting, opens settings
     * for a landlord-tenant panel, grants the late-fee feature only when paying is true, and taps
     * the late-fee row. With paying false, the plan lacks the feature, and
     * withoutTheFeatureInThePlanNothingIsCalculated depends on that.
     */
    private LateFeeView openLateFee(String setting, boolean paying) {
        SetupKit.signInManager();
        SetupKit.send("PUT", "api/PaymentReaction/SetApartmentSetting", setting);
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Fee House\",\"panelType\":1,\"optionLandlordTenant\":1}");
        if (paying) SetupKit.premium(Enums.Feature.RewardLateFee);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionLateFee));
        // Checks the started intent before opening it, so tapping the wrong row fails here with
        // the class names in the message.
        assertEquals(LateFeeView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    private View step(LateFeeView view, int page) {
        // Page 0 is the amount or percent entry step and page 1 holds the units' list. The index
        // is the fragment's position in the fragment manager's list, so both fragments must
        // already have been added in that order.
        return view.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /**
     * Sets the text of the inner EditText inside the custom field directly, without key events.
     * The id must belong to a view on page 0.
     */
    private void type(LateFeeView view, int field, String amount) {
        ((CustomEditTextWithoutErrorLine) step(view, 0).findViewById(field)).getEditText().setText(amount);
    }

    @After
    public void turnPaymentReactionOff() {
        // Runs after every test, including failed ones, so the next test starts with payment
        // reaction disabled on the server.
        SetupKit.send("DELETE", "api/PaymentReaction/DisableSetting", null);
    }

    @Test
    public void managerCalculatesAndSavesFixedLateFees() {
        // The period is enabled but the late fee is not, so the screen opens on its first step
        // with empty amounts.
        LateFeeView view = openLateFee("{\"enable\":true,\"enablePeriod\":true}", true);
        assertNotNull(SetupKit.findText(step(view, 0).findViewById(R.id.lateFeeAmountLandLordEdt), view.getString(R.string.enterAmountLandLord)));
        assertNotNull(SetupKit.findText(step(view, 0).findViewById(R.id.lateFeeAmountTenantEdt), view.getString(R.string.enterAmountTenant)));
        type(view, R.id.lateFeeAmountLandLordEdt, "70000");
        type(view, R.id.lateFeeAmountTenantEdt, "50000");
        // awaitRequest(…, calculations) waits for a request beyond this count, so a calculation
        // sent earlier cannot satisfy the check below.
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee");
        view.binding.calculateBtn.performClick();

        JsonObject calculate = SetupKit.awaitRequest("POST", "api/PaymentReaction/CalculatePaymentReactionFee", calculations).json().getAsJsonObject();
        // The typed strings arrive as integers. Amount mode sends the Static calculation type
        // under the key LateFeeCalculation; the save body below uses lateFeeCalculation, and JSON
        // keys are case-sensitive.
        assertEquals(70000, calculate.get("landLordLateFeeAmount").getAsInt());
        assertEquals(50000, calculate.get("residentLateFeeAmount").getAsInt());
        assertEquals(Enums.PaymentReactionType.LateFee.getValue(), calculate.get("paymentReactionTypeId").getAsInt());
        assertEquals(Enums.LateFeeCalculationEnum.Static.getValue(), calculate.get("LateFeeCalculation").getAsInt());
        // A successful calculation moves the pager to the second page asynchronously, so the test
        // polls for up to 3000 ms instead of checking once.
        assertTrue(SetupKit.until(() -> view.binding.viewPager.getCurrentItem() == view.TwicePage, 3000));
        assertEquals(View.VISIBLE, view.binding.saveBtn.getVisibility());

        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetLateFeeSetting");
        view.binding.saveBtn.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetLateFeeSetting", saves).json().getAsJsonObject();
        // A normal save sends disable false. Turning the fee off goes through the same endpoint
        // with disable true, as setLateFeesOpenOnTheirUnitsAndCanBeTurnedOff shows.
        assertFalse(saved.get("disable").getAsBoolean());
        assertEquals(Enums.LateFeeCalculationEnum.Static.getValue(), saved.get("lateFeeCalculation").getAsInt());
        assertTrue(saved.get("calculationAmounts").isJsonArray());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    /**
     * From the start: once the period is set, each unit's late fee is the resident's amount
     * entered; saved, the setting check reports it set and the screen opens on the units' fees.
     */
    @Test
    public void eachUnitGetsTheFeeEnteredAndTheSavedFeesAreSet() {
        ManagerPanelView panel = FromStart.manager("Fee Court", 2, 4);
        SetupKit.premium(Enums.Feature.RewardLateFee);
        // The period is set first because the late-fee screen only calculates once a billing
        // period exists.
        ManagerSettingView settings = SetupKit.setPeriod(panel);
        LateFeeView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionLateFee)));
        View tenant = SetupKit.findText(step(view, 0).findViewById(R.id.lateFeeAmountTenantEdt), view.getString(R.string.enterAmountTenant));
        assertTrue("the tenant's amount is named", tenant != null && tenant.isShown());
        // SAVE stays hidden on the first step and only appears after CALCULATE moves the pager.
        assertFalse("SAVE waits for CALCULATE", view.binding.saveBtn.isShown());
        View slider = step(view, 0).findViewById(R.id.seekBarTenantLateFee);
        android.widget.CompoundButton percent = step(view, 0).findViewById(R.id.calculatePercentMode);
        assertFalse("amounts show without the percent sliders", slider.isShown());
        // The percent switch swaps the amount fields for the sliders. Clicking it twice returns to
        // amount mode, so the typing below goes into a visible field.
        percent.performClick();
        assertTrue("percents show without the amounts", slider.isShown() && !tenant.isShown());
        percent.performClick();
        // Only the resident's amount is typed; the landlord's amount is left empty, and the
        // calculation still runs.
        type(view, R.id.lateFeeAmountTenantEdt, "50000");
        view.binding.calculateBtn.performClick();
        RecyclerView units = step(view, 1).findViewById(R.id.recyclerView);
        // Polling covers both the adapter reaching four items and the row labelled 3 being found,
        // because the list fills after an asynchronous response.
        assertTrue(SetupKit.until(() -> units.getAdapter() != null && units.getAdapter().getItemCount() == 4 && SetupKit.rowOf(units, "3") != null, 5000));
        assertEquals("50000", fee(SetupKit.rowOf(units, "3")));

        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        ManagerSettingView again = SetupKit.openSettings(panel);
        assertTrue(SetupKit.until(() -> AppController.getInstance().paymentReactionSetting.isEnableLateFee(), 3000));
        LateFeeView set = SetupKit.open(SetupKit.tapSetting(again, again.getString(R.string.paymentReactionLateFee)));
        // Once the late fee is enabled, the screen opens straight on the units' page instead of
        // the entry step.
        assertEquals(set.TwicePage, set.binding.viewPager.getCurrentItem());
        RecyclerView saved = step(set, 1).findViewById(R.id.recyclerView);
        assertTrue(SetupKit.until(() -> saved.getAdapter() != null && saved.getAdapter().getItemCount() == 4 && SetupKit.rowOf(saved, "3") != null, 5000));
        assertEquals("50000", fee(SetupKit.rowOf(saved, "3")));
    }

    /** The resident's late fee a unit's row shows, its digits. */
    private static String fee(View row) {
        // Fails as an assertion rather than a NullPointerException when rowOf found no row.
        assertNotNull(row);
        // Keeps only the digits, so a row showing "50,000" yields "50000" whatever grouping or
        // suffix the field adds.
        return ((CustomEditTextWithoutErrorLine) row.findViewById(R.id.tenantLateFeeEdt)).getEditText().getText().toString().replaceAll("[^0-9]", "");
    }

    /**
     * Late fees in percent mode at 320x470, from the start: opened in amount mode as a new apartment's
     * page is, and laid out, the user turns the switch on; both sliders show with their captions
     * and buttons; a drag and a tap on Increase set the percents, written with one decimal under
     * the thumbs, that CALCULATE and SAVE send; the stand-in keeps the mode.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void percentFeesNeedTheResidentsPercent() {
        ManagerPanelView panel = FromStart.managerWithLandlords("Percent Court", 1, 2);
        SetupKit.premium(Enums.Feature.RewardLateFee);
        ManagerSettingView settings = SetupKit.setPeriod(panel);
        LateFeeView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.paymentReactionLateFee)));
        View page = step(view, 0);
        android.widget.CompoundButton percent = page.findViewById(R.id.calculatePercentMode);
        // Lets layout run first, because touch computes coordinates from the view's window
        // location and size, which are zero before layout.
        SetupKit.settle(300);
        assertFalse(percent.isChecked());
        // A real down-move-up sequence dispatched through the decor view, unlike performClick,
        // only toggles the switch if it is actually hit-testable at its laid-out position.
        touch(view, percent, 0.5f, 0.5f);
        assertTrue(percent.isChecked());
        IndicatorSeekBar landlord = page.findViewById(R.id.seekBarLateLandLordFee), tenant = page.findViewById(R.id.seekBarTenantLateFee);
        // Each of the six views, both sliders and their Increase and Decrease buttons, must scroll
        // into view and have a non-zero size in the small 320x470 window.
        for (int id : new int[]{R.id.seekBarLateLandLordFee, R.id.upperValueLandLordImg, R.id.lowerValueLandLordImg, R.id.seekBarTenantLateFee, R.id.upperValueResidentImg, R.id.lowerValueResidentImg})
            assertTrue("each slider and its buttons show", shown(view, page.findViewById(id)));
        assertNotNull(SetupKit.findText(page, view.getString(R.string.landlordPercent)));
        assertNotNull(SetupKit.findText(page, view.getString(R.string.tenantPercent)));
        // Sets the landlord's percent without touch; the tenant's slider stays at zero.
        landlord.setProgress(2);
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee");
        // With no resident percent, CALCULATE shows the toast checked below and sends nothing. The
        // 500 ms settle gives any stray request time to reach the server before the count is
        // compared.
        view.binding.calculateBtn.performClick();
        assertEquals("درصد پیش فرض ساکن را وارد نمایید", SetupKit.toast());
        SetupKit.settle(500);
        assertEquals(calculations, SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee"));

        // Drags along the tenant bar from 10% to 30% of its width at mid height, so the progress
        // comes from the bar's own touch handling.
        touch(view, tenant, 0.1f, 0.5f, 0.3f);
        float dragged = tenant.getProgressFloat();
        assertTrue("the drag sets the tenant's percent", dragged >= 1);
        // Each Increase tap adds 0.1. The landlord's 2 becomes 2.1 and the tenant's dragged value
        // becomes dragged + 0.1, which are the values the request below must carry.
        touch(view, page.findViewById(R.id.upperValueResidentImg), 0.5f, 0.5f);
        touch(view, page.findViewById(R.id.upperValueLandLordImg), 0.5f, 0.5f);
        view.binding.calculateBtn.performClick();
        JsonObject calculate = SetupKit.awaitRequest("POST", "api/PaymentReaction/CalculatePaymentReactionFee", calculations).json().getAsJsonObject();
        // The 0.01 tolerance absorbs float rounding from repeated 0.1 steps.
        assertEquals(2.1, calculate.get("landLordLateFeeAmount").getAsDouble(), 0.01);
        assertEquals(dragged + 0.1, calculate.get("residentLateFeeAmount").getAsDouble(), 0.01);
        // Percent mode sends CompoundPercentage, where amount mode sent Static.
        assertEquals(Enums.LateFeeCalculationEnum.CompoundPercentage.getValue(), calculate.get("LateFeeCalculation").getAsInt());
        // drawnTexts collects the text the bar draws under its thumb, so the new value must show
        // there with one decimal.
        assertTrue(AppRunner.drawnTexts(landlord).toString(), AppRunner.drawnTexts(landlord).contains("2.1"));
        assertTrue(AppRunner.drawnTexts(tenant).toString(), AppRunner.drawnTexts(tenant).contains(String.valueOf(tenant.getProgressFloat())));
        assertTrue(SetupKit.until(() -> view.binding.viewPager.getCurrentItem() == view.TwicePage, 3000));
        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetLateFeeSetting");
        view.binding.saveBtn.performClick();
        JsonObject saved = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetLateFeeSetting", saves).json().getAsJsonObject();
        assertEquals(Enums.LateFeeCalculationEnum.CompoundPercentage.getValue(), saved.get("lateFeeCalculation").getAsInt());
        // Every unit in calculationAmounts gets the same landlord and resident percents.
        assertEquals(2, saved.getAsJsonArray("calculationAmounts").size());
        for (com.google.gson.JsonElement unit : saved.getAsJsonArray("calculationAmounts")) {
            assertEquals(2.1, unit.getAsJsonObject().get("landLordAmount").getAsDouble(), 0.01);
            assertEquals(dragged + 0.1, unit.getAsJsonObject().get("residentAmount").getAsDouble(), 0.01);
        }
        // Reads the setting back from the server, so the saved calculation type is checked
        // independently of the screen.
        JsonObject kept = SetupKit.send("GET", "api/PaymentReaction/CheckSetting", null).getAsJsonObject();
        assertEquals(Enums.LateFeeCalculationEnum.CompoundPercentage.getValue(), kept.get("lateFeeCalculationType").getAsInt());
    }

    /** Scrolls v into the page as a user would and tells whether it shows whole, with a size. */
    private static boolean shown(LateFeeView view, View v) {
        // Passing true asks each parent to scroll the view's whole rectangle into place
        // immediately. The view then counts as shown only if it has a size and AppRunner.inView
        // accepts it.
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v.getWidth() > 0 && v.getHeight() > 0 && AppRunner.inView(view, v);
    }

    /** A finger on v at (fx, fy) of its size, through the window: a tap, or with tx a drag to (tx, fy). */
    private static void touch(LateFeeView view, View v, float fx, float fy, float... tx) {
        // Example: a view at window x 40 with width 200, fx 0.1 and tx 0.3 gives down at 60, move
        // at 80 and up at 100. Without tx, to equals x, so the move stays in place and the gesture
        // is a tap.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = view.getWindow().getDecorView();
        float x = at[0] + fx * v.getWidth(), y = at[1] + fy * v.getHeight(), to = tx.length > 0 ? at[0] + tx[0] * v.getWidth() : x;
        // All three events share down time t, with event times 50 ms and 100 ms later, so they
        // form one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x + to) / 2, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        // Lets click and progress listeners run before the caller reads the result.
        SetupKit.settle(100);
    }

    @Test
    public void setLateFeesOpenOnTheirUnitsAndCanBeTurnedOff() {
        // With enableLateFee already true, the screen must open on its saved fees rather than the
        // entry step.
        LateFeeView view = openLateFee("{\"enable\":true,\"enablePeriod\":true,\"enableLateFee\":true}", true);
        assertEquals(view.TwicePage, view.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, step(view, 1).findViewById(R.id.resetBtn).getVisibility());
        int saves = SetupKit.count("PUT", "api/PaymentReaction/SetLateFeeSetting");
        // Reset asks for confirmation in a Falert, and only choosing yes sends the request.
        step(view, 1).findViewById(R.id.resetBtn).performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        JsonObject off = SetupKit.awaitRequest("PUT", "api/PaymentReaction/SetLateFeeSetting", saves).json().getAsJsonObject();
        // Turning off goes through SetLateFeeSetting with disable true, not through
        // DisableSetting, which the period screen uses.
        assertTrue(off.get("disable").getAsBoolean());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    @Test
    public void withoutTheFeatureInThePlanNothingIsCalculated() {
        // Same enabled period, but the plan lacks the late-fee feature.
        LateFeeView view = openLateFee("{\"enable\":true,\"enablePeriod\":true}", false);
        type(view, R.id.lateFeeAmountTenantEdt, "50000");
        int calculations = SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee");
        view.binding.calculateBtn.performClick();
        // Gives any request time to arrive. The count must stay unchanged and the pager must stay
        // on the first page.
        SetupKit.settle(500);
        assertEquals(calculations, SetupKit.count("POST", "api/PaymentReaction/CalculatePaymentReactionFee"));
        assertEquals(view.FirstPage, view.binding.viewPager.getCurrentItem());
    }
}
