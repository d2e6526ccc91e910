/*
 * Tests the plate form a manager reaches from the unit dashboard's plates tab, for car and
 * motorcycle plates. The tests check which form fields go into the create and update bodies, the
 * order of validation messages when parts are missing, and how listed plates are laid out. Each
 * test seeds a stub server, a building and a unit through UnitsFixture, fills the form's boxes and
 * submits. It then reads the last request and waits for the reloaded list after pausing and
 * resuming the dashboard. addMotorPlate is shared by two tests, both of which select the plates
 * tab before calling it.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.fragments.ManagerUnitInfoUnitPlaque.UnitPlaqueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class SaveUnitPlaqueViewTest {

    /**
     * Latest request body for method and path; with none recorded r.get(-1) throws and the test
     * fails.
     */
    private static JsonObject last(StubServer server, String method, String path) {
        List<StubServer.Request> r = server.requests(method, path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    private static SaveUnitPlaqueView newPlaque(Unit unit) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SaveUnitPlaqueView.class).putExtra("unitNo", unit.getNo()));
    }

    /** At 320x470: the car plate is typed into its card, SUBMIT is scrolled to, and the listed plate reads on its colour, left to right; so does a motorcycle plate, top over bottom. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aCarPlateAddedFromTheDashboardIsSentAndListed() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "N-555", "Yazdi");
        ActivityController<UnitDashboardView> dashboard = UnitsFixture.dashboard(unit);
        RecyclerView plates = UnitsFixture.page(dashboard.get(), UnitPlaqueView.class).getView().findViewById(R.id.recyclerView);
        // Tab index 2 is the plates page, so the action button starts SaveUnitPlaqueView rather
        // than the history form.
        dashboard.get().binding.tabLayout.getTabAt(2).select();
        UnitsFixture.pass(300);

        dashboard.get().findViewById(R.id.actionBtn).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(SaveUnitPlaqueView.class.getName(), next.getComponent().getClassName());
        SaveUnitPlaqueView save = AppRunner.launch(next);
        ((EditText) save.findViewById(R.id.twoDigitEdt)).setText("12");
        // Typing the two-digit part brings up a popup of letters; the test waits for more than 3
        // rows and takes the one at index 2 as the centre letter.
        UnitsFixture.pass(100);
        RecyclerView words = UnitsFixture.lastPopup().findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> words.getChildCount() > 3, 10000);
        words.getChildAt(2).performClick();
        assertEquals("پ", ((TextView) save.findViewById(R.id.centerWordTv)).getText().toString());
        View car = save.findViewById(R.id.plaqueCarView);
        // Each car part's box must be nested in the car plate view and the bottom box in the
        // motorcycle plate view, even while car mode is shown.
        for (int id : new int[]{R.id.twoDigitEdt, R.id.centerWordTv, R.id.threeDigitEdt, R.id.iranNumberEdt})
            assertTrue(within(save.findViewById(id), car));
        assertTrue(within(save.findViewById(R.id.bottomWordEdt), save.findViewById(R.id.plaqueMotorView)));
        ((EditText) save.findViewById(R.id.threeDigitEdt)).setText("345");
        ((EditText) save.findViewById(R.id.iranNumberEdt)).setText("67");
        ((CustomEditText) save.findViewById(R.id.plaqueOwnerEdt)).getEditText().setText("Navid Yazdi");
        // The owner box is already on screen in the 320x470 window, while SUBMIT needs scrolling:
        // requestRectangleOnScreen with immediate true asks its scrolling parents to bring its
        // whole rectangle into view at once.
        assertTrue(AppRunner.inView(save, save.findViewById(R.id.plaqueOwnerEdt)));
        View submit = save.findViewById(R.id.saveBtn);
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        assertTrue(AppRunner.inView(save, submit));
        submit.performClick();

        assertTrue(UnitsFixture.await(save::isFinishing, 10000));
        JsonObject sent = last(server, "PUT", "api/UnitPlaque/Create");
        assertEquals(unit.getNo(), sent.get("unitNo").getAsInt());
        // The two-digit box is sent as leftWord and the three-digit box as rightWord, with the
        // picked letter as centerWord.
        assertEquals("12", sent.get("leftWord").getAsString());
        assertEquals("پ", sent.get("centerWord").getAsString());
        assertEquals("345", sent.get("rightWord").getAsString());
        assertEquals("67", sent.get("iranNumber").getAsString());
        assertEquals("Navid Yazdi", sent.get("plaqueOwner").getAsString());
        assertFalse(sent.get("isMotor").getAsBoolean());

        dashboard.pause().resume();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(plates, "Navid Yazdi") != null, 10000));
        View plate = UnitsFixture.row(plates, "Navid Yazdi").findViewById(R.id.plaqueView);
        View background = plate.findViewById(R.id.plaqueBackground);
        for (int id : new int[]{R.id.twoDigitTv, R.id.threeDigitTv, R.id.iranNumberTv}) {
            TextView digits = plate.findViewById(id);
            assertTrue(within(digits, background));
            // The plate's fill must be a ColorDrawable, or the cast fails; each digit view's text
            // colour against it must reach a contrast ratio of 4.5, the WCAG minimum for normal
            // text.
            int fill = ((ColorDrawable) background.getBackground()).getColor();
            assertTrue("digits readable on the plate", ColorUtils.calculateContrast(digits.getCurrentTextColor(), fill) >= 4.5);
        }
        // the parts read 12 پ 345 | 67 left to right in one row, each on the plate
        String[] parts = {"12", "پ", "345", "67"};
        int[] ids = {R.id.twoDigitTv, R.id.centerWordTv, R.id.threeDigitTv, R.id.iranNumberTv};
        Rect before = null;
        for (int i = 0; i < ids.length; i++) {
            TextView part = plate.findViewById(ids[i]);
            Rect at = screen(part);
            assertEquals(parts[i], part.getText().toString());
            assertTrue(parts[i] + " on the plate", at.width() > 0 && screen(background).contains(at));
            // Each part must start at or right of the previous part's right edge and overlap it
            // vertically: if 12 spans x 10 to 40 and y 5 to 25, the letter must start at x 40 or
            // more and have its top above y 25 and its bottom below y 5.
            assertTrue(parts[i] + " right of the part before, in its row", before == null
                    || at.left >= before.right && at.top < before.bottom && at.bottom > before.top);
            before = at;
        }

        // a motorcycle plate from the same form shows its top number above its bottom one, on the plate
        addMotorPlate(dashboard, server, plates);
        View motorPlate = UnitsFixture.row(plates, "Omid Rashti").findViewById(R.id.plaqueMotorView);
        Rect back = screen(motorPlate.findViewById(R.id.plaqueBackground));
        TextView top = motorPlate.findViewById(R.id.topWordTv), bottom = motorPlate.findViewById(R.id.bottomWordTv);
        assertEquals("123", top.getText().toString());
        assertEquals("45678", bottom.getText().toString());
        // Top above bottom means the top number's bottom edge is at or above the bottom number's
        // top edge on screen.
        assertTrue("top number above the bottom one", screen(top).bottom <= screen(bottom).top);
        assertTrue("both on the plate", back.contains(screen(top)) && back.contains(screen(bottom)));
    }

    /** The manager adds Omid Rashti's motorcycle plate 123 / 45678 with the dashboard's + and the plate form's SUBMIT. */
    private static void addMotorPlate(ActivityController<UnitDashboardView> dashboard, StubServer server, RecyclerView plates) {
        dashboard.get().findViewById(R.id.actionBtn).performClick();
        SaveUnitPlaqueView motor = AppRunner.launch(AppRunner.nextStarted(3000));
        // Clicking the motorcycle radio button switches the form to the top and bottom boxes,
        // whose values go out with isMotor true.
        motor.findViewById(R.id.motorRb).performClick();
        ((EditText) motor.findViewById(R.id.topWordEdt)).setText("123");
        ((EditText) motor.findViewById(R.id.bottomWordEdt)).setText("45678");
        ((CustomEditText) motor.findViewById(R.id.plaqueOwnerEdt)).getEditText().setText("Omid Rashti");
        View submit = motor.findViewById(R.id.saveBtn);
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        assertTrue(AppRunner.inView(motor, submit));
        submit.performClick();
        assertTrue(UnitsFixture.await(motor::isFinishing, 10000));
        assertTrue(last(server, "PUT", "api/UnitPlaque/Create").get("isMotor").getAsBoolean());
        dashboard.pause().resume();
        // Callers then find the new row by the owner's name once the resumed dashboard has
        // reloaded.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(plates, "Omid Rashti") != null, 10000));
    }

    /** Where v stands on the screen. */
    private static Rect screen(View v) {
        // getLocationOnScreen gives the top-left corner, and width and height complete the
        // rectangle, e.g. a 30x20 view at (10, 5) gives Rect(10, 5, 40, 25).
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Whether v sits inside group. */
    private static boolean within(View v, View group) {
        // Walks up the parents of v, not v itself, and returns false once a parent is not a View,
        // as at the top of the hierarchy or when v is detached.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    @Test
    public void aMotorcyclePlateIsEditedAndDeletedFromItsMenu() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "O-666", "Rashti");
        ActivityController<UnitDashboardView> dashboard = UnitsFixture.dashboard(unit);
        RecyclerView plates = UnitsFixture.page(dashboard.get(), UnitPlaqueView.class).getView().findViewById(R.id.recyclerView);
        dashboard.get().binding.tabLayout.getTabAt(2).select();
        addMotorPlate(dashboard, server, plates);

        // The row's menu items are picked by their string resources; edit reopens the form with
        // the saved plate filled in.
        UnitsFixture.row(plates, "Omid Rashti").findViewById(R.id.menuImg).performClick();
        UnitsFixture.pickMenu(dashboard.get().getString(R.string.edit));
        SaveUnitPlaqueView save = AppRunner.launch(AppRunner.nextStarted(3000));
        // The form restores motorcycle mode: radio button checked, motorcycle plate visible and
        // the bottom number refilled.
        assertTrue(((RadioButton) save.findViewById(R.id.motorRb)).isChecked());
        assertEquals(View.VISIBLE, save.findViewById(R.id.plaqueMotorView).getVisibility());
        assertEquals("45678", ((EditText) save.findViewById(R.id.bottomWordEdt)).getText().toString());
        ((CustomEditText) save.findViewById(R.id.descriptionEdt)).getEditText().setText("Blue scooter");
        save.findViewById(R.id.saveBtn).performClick();
        assertTrue(UnitsFixture.await(save::isFinishing, 10000));
        JsonObject sent = last(server, "PUT", "api/UnitPlaque/Update");
        assertEquals("Blue scooter", sent.get("description").getAsString());
        assertTrue(sent.get("isMotor").getAsBoolean());
        // Only the description was changed, yet the update still carries isMotor and the saved top
        // number.
        assertEquals("123", sent.get("motorTopWord").getAsString());

        dashboard.pause().resume();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(plates, "Blue scooter") != null, 10000));
        // The delete request's path must end with the id read from the update body; the wait holds
        // until that DELETE is seen and the row is gone.
        int id = sent.get("id").getAsInt();
        UnitsFixture.row(plates, "Blue scooter").findViewById(R.id.menuImg).performClick();
        UnitsFixture.pickMenu(dashboard.get().getString(R.string.delete));
        UnitsFixture.confirm(dashboard.get());
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/UnitPlaque/Delete/" + id).isEmpty()
                && UnitsFixture.row(plates, "Blue scooter") == null, 10000));
    }

    @Test
    public void aPlateNeedsItsOwnerAndEveryPart() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        SaveUnitPlaqueView save = newPlaque(UnitsFixture.building(1).get(0));
        int created = server.requests("PUT", "api/UnitPlaque/Create").size();

        // Validation reports one missing thing per click; with nothing filled, the owner message
        // shows.
        save.findViewById(R.id.saveBtn).performClick();
        assertEquals(save.getString(R.string.enterPlaqueOwner), UnitsFixture.toast());
        ((CustomEditText) save.findViewById(R.id.plaqueOwnerEdt)).getEditText().setText("Someone");
        ((EditText) save.findViewById(R.id.threeDigitEdt)).setText("34");
        ((EditText) save.findViewById(R.id.twoDigitEdt)).setText("12");
        UnitsFixture.pass(100);
        // With the owner and two-digit part filled, a two-character three-digit part is refused
        // with its own message.
        save.findViewById(R.id.saveBtn).performClick();
        assertEquals(save.getString(R.string.enterThreeDigitSection), UnitsFixture.toast());
        ((RadioButton) save.findViewById(R.id.motorRb)).setChecked(true);
        ((EditText) save.findViewById(R.id.topWordEdt)).setText("123");
        ((EditText) save.findViewById(R.id.bottomWordEdt)).setText("4567");
        // In motorcycle mode a four-character bottom number is refused, while the five-digit 45678
        // in the other tests is accepted.
        save.findViewById(R.id.saveBtn).performClick();
        assertEquals(save.getString(R.string.enterBottomDigitSection), UnitsFixture.toast());
        // None of the three refused clicks sent a create request, and the form stays open.
        assertEquals(created, server.requests("PUT", "api/UnitPlaque/Create").size());
        assertNotNull(save);
        assertFalse(save.isFinishing());
    }
}
