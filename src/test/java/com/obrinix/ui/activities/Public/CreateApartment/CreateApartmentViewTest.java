/*
 * Drives the apartment-creation wizard through its three pages under Robolectric and checks the
 * create request the stub server receives and the manager-panel intent that follows. Each test
 * gets a fresh wizard after a manager sign-in in openWizard, and closeWizard lets pending calls
 * answer before closing every activity. Tests fill fields, tap the shared next button and pick
 * options from the wizard's dialogs, then assert on toasts, the pager's page, the JSON body of the
 * create request and the Info passed to the panel. Create requests are counted before acting and
 * compared with that baseline, so requests logged earlier don't count.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.components.CustomEditText;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The three-step wizard that creates an apartment and opens its manager panel. */
@RunWith(RobolectricTestRunner.class)
public class CreateApartmentViewTest {
    /**
     * The activity under test, rebuilt before each test; its binding exposes the view pager, the
     * step view and the shared next button.
     */
    private CreateApartmentView wizard;

    @Before
    public void openWizard() {
        // The manager is signed in before the wizard is launched, so the wizard starts with a
        // signed-in user.
        SetupKit.signInManager();
        wizard = FundKit.open(SetupKit.intent(CreateApartmentView.class));
        // Waits 1000 ms so the wizard's start-up requests, such as the building types the first
        // test checks, have answered before any test acts.
        SetupKit.settle(1000);
    }

    /**
     * Lets the wizard's calls answer, then closes it, so that it leaves the app's event bus: else
     * the next test's submit reaches it too.
     */
    @After
    public void closeWizard() {
        SetupKit.settle(500);
        FundKit.closeAll();
    }

    private void type(int id, String text) {
        // The layout id finds the CustomEditText wrapper, so the text goes to the EditText it
        // holds.
        CustomEditText field = wizard.findViewById(id);
        field.getEditText().setText(text);
    }

    private View step(int page) {
        // Indexes the fragment manager's fragment list by page number, so pages 0, 1 and 2 map to
        // the wizard's steps as long as the list holds them in that order.
        return wizard.getSupportFragmentManager().getFragments().get(page).getView();
    }

    private void next() {
        // Taps next, then waits 300 ms so validation, any toast and the pager's page change have
        // run before the caller asserts.
        wizard.binding.nextBtn.performClick();
        SetupKit.settle(300);
    }

    @Test
    public void managerCreatesApartmentInThreeStepsAndLandsOnItsPanel() {
        // Baseline count of create requests, used later to see that exactly one more was sent.
        int creates = SetupKit.count("PUT", "api/Apartment/Create");
        // The building types must already have been requested, since the usage and scale choices
        // come from them.
        assertTrue(SetupKit.count("GET", "api/Base/BuildingTypes") > 0);

        type(R.id.nameEdt, "Sunrise Tower");
        type(R.id.unitCountEdt, "10");
        type(R.id.initCashEdt, "2500000");
        ((View) wizard.findViewById(R.id.chargeDivisionSw)).performClick();
        type(R.id.defaultEqualChargeEdt, "300000");
        // For the opening-cash and equal-charge fields, counts views inside each field showing its
        // label text; exactly one means the label stays after text is entered.
        for (int[] field : new int[][] {{R.id.initCashEdt, R.string.opening_cash}, {R.id.defaultEqualChargeEdt, R.string.defaultChargingUnitLabel}}) {
            java.util.ArrayList<View> label = new java.util.ArrayList<>();
            wizard.findViewById(field[0]).findViewsWithText(label, wizard.getString(field[1]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals("a filled field keeps its label", 1, label.size());
        }
        assertEquals(wizard.getString(R.string.default_charge_hint), Backend.textOf(wizard.findViewById(R.id.hintView)));
        ((View) wizard.findViewById(R.id.landlordOptionSw)).performClick();
        next();
        assertEquals(1, wizard.binding.viewPager.getCurrentItem());

        // Tapping the text "1" on the second page opens a dialog where 2 blocks are picked, so the
        // 10 units are split over two blocks.
        SetupKit.clickText(step(1), "1");
        SetupKit.pick(wizard, CustomDialogDF.class, "2 " + wizard.getString(R.string.block));
        next();
        assertEquals(2, wizard.binding.viewPager.getCurrentItem());
        // The last page has its own submit button, so the shared next button is hidden there.
        assertEquals(View.GONE, wizard.binding.nextBtn.getVisibility());

        // On the last page the manager picks their own place, block 2 and unit 3, sent as
        // managerBlockNo and managerUnitNo.
        step(2).findViewById(R.id.blockSp).performClick();
        SetupKit.pick(wizard, CustomDialogDF.class, wizard.getString(R.string.block) + " 2");
        step(2).findViewById(R.id.unitSp).performClick();
        SetupKit.pick(wizard, CustomDialogDF.class, String.format("%s %d", wizard.getString(R.string.unit), 3));
        step(2).findViewById(R.id.nextBtn).performClick();

        // Waits for a create request beyond the baseline count and reads its JSON body.
        StubServer.Request create = SetupKit.awaitRequest("PUT", "api/Apartment/Create", creates);
        JsonObject sent = create.json().getAsJsonObject();
        assertEquals("Sunrise Tower", sent.get("title").getAsString());
        assertEquals(10, sent.get("unitCount").getAsInt());
        assertEquals(1, sent.get("landlordTenant").getAsInt());
        assertEquals(2, sent.get("managerBlockNo").getAsInt());
        assertEquals(3, sent.get("managerUnitNo").getAsInt());
        assertEquals(2500000L, sent.get("initCash").getAsLong());
        assertEquals(300000L, sent.get("defaultEqualSharj").getAsLong());
        JsonArray blocks = sent.getAsJsonArray("blocks");
        assertEquals(2, blocks.size());
        // 10 units over 2 blocks gives 5 units in each block.
        assertEquals(5, blocks.get(0).getAsJsonObject().get("unitCount").getAsInt());
        assertEquals(5, blocks.get(1).getAsJsonObject().get("unitCount").getAsInt());

        // Allows up to 5000 ms for the wizard to start the next activity.
        Intent panel = SetupKit.nextStarted(5000);
        assertNotNull(panel);
        assertEquals(ManagerPanelView.class.getName(), panel.getComponent().getClassName());
        assertTrue(panel.getBooleanExtra("IsCreateMode", false));
        Info info = panel.getParcelableExtra("Info", Info.class);
        assertEquals("the opening cash is the cash balance", 2500000L, info.getTotalCashAmount());
        assertTrue("the equal charge is each unit's charge", info.isDefaultChargeSet());
        // 100 / 6 is integer division, so the expected progress is 16.
        assertEquals("the checklist's charge step is done", 100 / 6, info.getProgressPercent());
        // Exactly one create request since the baseline, so a single tap sent one request.
        assertEquals("one tap, one apartment", creates + 1, SetupKit.count("PUT", "api/Apartment/Create"));
        assertEquals(wizard.getString(R.string.Building_added), SetupKit.toast());
        assertTrue(wizard.isFinishing());
        // Scans the stored apartments for the id the app now holds as current and takes that
        // record's title; the panel's apartment must be the one just created.
        JsonArray stored = SetupKit.server().records("Apartment");
        String id = AppController.getInstance().userData.getAptId();
        boolean found = false;
        for (int i = 0; i < stored.size(); i++) {
            JsonObject o = stored.get(i).getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) found = "Sunrise Tower".equals(o.get("title").getAsString());
        }
        assertTrue("the panel's apartment is the one created", found);

        PublicSettingView general = SetupKit.open(SetupKit.intent(PublicSettingView.class));
        // Strips every non-digit before comparing, so separators in the shown amount don't matter,
        // and retries for up to 3000 ms while the settings load.
        assertTrue("the general settings show the opening cash", SetupKit.until(() -> "2500000".equals(general.binding.openingCashEdt.getText().replaceAll("[^0-9]", "")), 3000));
    }

    @Test
    public void firstStepNeedsANameAndAUnitCount() {
        // Next with both fields empty shows the name prompt first; with the name filled, the
        // unit-count prompt; the pager and the step view both stay on step 0.
        next();
        assertEquals(wizard.getString(R.string.Please_enter_the_name_of_the_building), SetupKit.toast());
        type(R.id.nameEdt, "Sunrise Tower");
        next();
        assertEquals(wizard.getString(R.string.Please_enter_unit_count_of_the_building), SetupKit.toast());
        assertEquals(0, wizard.binding.viewPager.getCurrentItem());
        assertEquals(0, wizard.binding.stepView.getCurrentStep());
    }

    @Test
    public void blocksLeftWithoutUnitsStopTheSecondStep() {
        type(R.id.nameEdt, "Small House");
        type(R.id.unitCountEdt, "2");
        next();
        SetupKit.clickText(step(1), "1");
        // 3 blocks for 2 units leaves at least one block with no units, so next on the second page
        // is refused.
        SetupKit.pick(wizard, CustomDialogDF.class, "3 " + wizard.getString(R.string.block));
        next();
        assertEquals(wizard.getString(R.string.The_number_of_units_cannot_be_zero), SetupKit.toast());
        assertEquals(1, wizard.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aUnitCountTooLargeToReadStopsTheFirstStepAndTheSecond() {
        int creates = SetupKit.count("PUT", "api/Apartment/Create");
        type(R.id.nameEdt, "Tall House");
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and step 0 is expected to refuse it
        // with the same prompt as an empty count.
        type(R.id.unitCountEdt, "99999999999");
        next();
        assertEquals(wizard.getString(R.string.Please_enter_unit_count_of_the_building), SetupKit.toast());
        assertEquals(0, wizard.binding.viewPager.getCurrentItem());

        type(R.id.unitCountEdt, "10");
        next();
        ((android.widget.EditText) step(1).findViewById(R.id.unitCountEdt)).setText("99999999999");
        next();
        assertEquals(wizard.getString(R.string.The_number_of_units_cannot_be_zero), SetupKit.toast());
        assertEquals(1, wizard.binding.viewPager.getCurrentItem());
        assertEquals(creates, SetupKit.count("PUT", "api/Apartment/Create"));
    }

    @Test
    public void aBuildingOfMoreThan127UnitsKeepsThemAllInItsOneBlock() {
        int creates = SetupKit.count("PUT", "api/Apartment/Create");
        type(R.id.nameEdt, "Big Tower");
        // 200 units with no block changes; the single block must carry all 200 in the request.
        type(R.id.unitCountEdt, "200");
        next();
        next();
        step(2).findViewById(R.id.nextBtn).performClick();

        JsonObject sent = SetupKit.awaitRequest("PUT", "api/Apartment/Create", creates).json().getAsJsonObject();
        assertEquals(200, sent.getAsJsonArray("blocks").get(0).getAsJsonObject().get("unitCount").getAsInt());
    }

    @Test
    public void unitCountChangedAfterTheBlocksWereMadeIsNotSent() {
        int creates = SetupKit.count("PUT", "api/Apartment/Create");
        type(R.id.nameEdt, "Odd House");
        type(R.id.unitCountEdt, "6");
        next();
        // Going back to step 0 after the blocks were built for 6 units and then typing 8 leaves
        // blocks that no longer match the count.
        wizard.getOnBackPressedDispatcher().onBackPressed();
        SetupKit.settle(300);
        assertEquals(0, wizard.binding.viewPager.getCurrentItem());
        type(R.id.unitCountEdt, "8");
        next();
        next();
        step(2).findViewById(R.id.nextBtn).performClick();
        SetupKit.settle(1000);
        // The submit is refused with this toast text, and the create count stays at its baseline.
        assertEquals("تعداد واحدهای ساختمان با مجموع تعداد وارد شده در بلوک مغایرت دارد", SetupKit.toast());
        assertEquals(creates, SetupKit.count("PUT", "api/Apartment/Create"));
    }

    @Test
    public void usageAndScaleArePickedFromTheBackendsBuildingTypes() {
        int creates = SetupKit.count("PUT", "api/Apartment/Create");
        // Step 0 shows the first usage from the backend's building types before any choice is
        // made.
        assertNotNull("the first usage is shown", SetupKit.findText(step(0), "Residential"));
        type(R.id.nameEdt, "Office Plaza");
        type(R.id.unitCountEdt, "4");
        ((View) wizard.findViewById(R.id.usageSp)).performClick();
        SetupKit.pick(wizard, CustomDialogDF.class, "Office");
        ((View) wizard.findViewById(R.id.scaleSp)).performClick();
        SetupKit.pick(wizard, CustomDialogDF.class, "Tower");
        next();
        next();
        step(2).findViewById(R.id.nextBtn).performClick();

        JsonObject sent = SetupKit.awaitRequest("PUT", "api/Apartment/Create", creates).json().getAsJsonObject();
        // The backend's building types give id 3 to both Office and Tower, so these ids show the
        // picked entries were sent.
        assertEquals(3, sent.get("typeUsageId").getAsInt());
        assertEquals(3, sent.get("typeScaleId").getAsInt());
    }
}
