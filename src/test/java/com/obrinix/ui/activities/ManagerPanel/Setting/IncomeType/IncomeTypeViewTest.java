/*
 * Robolectric tests of the income-type list under the manager settings, for an apartment whose
 * config has showIncome set. Types are added, renamed, moved to the first position and deleted
 * through the app's dialogs. Each step is checked against the request the stub server receives and
 * against the list's refreshed rows. An empty title is refused without any request, and with
 * showIncome off the settings list has no income-types entry. No plan feature is granted in these
 * tests.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DisplacementDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The income types: add, edit, move and delete, for an apartment that shows income. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTypeViewTest {

    /**
     * With showIncome true the settings list includes income types; the entry is checked to route
     * to IncomeTypeView before the screen opens.
     */
    private IncomeTypeView openIncomeTypes() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Income House\",\"panelType\":1,\"showIncome\":true}");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.income_types));
        assertEquals(IncomeTypeView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    /**
     * Fills the dialog's field and presses submit by its label; the dialog must already be open.
     */
    private void submit(IncomeTypeView view, String title) {
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        field.getEditText().setText(title);
        SetupKit.pick(view, Falert.class, view.getString(R.string.submit));
    }

    /**
     * The count taken before the click makes awaitRequest wait for this create only, and the
     * method returns only once the new row shows.
     */
    private void add(IncomeTypeView view, String title) {
        int creates = SetupKit.count("PUT", "api/IncomeType/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        submit(view, title);
        assertEquals(title, SetupKit.awaitRequest("PUT", "api/IncomeType/Create", creates).json().getAsJsonObject().get("title").getAsString());
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, title) != null, 3000));
    }

    /**
     * Returns the id of the server record whose title matches exactly; the test fails when there
     * is none.
     */
    private static int idOf(String title) {
        for (JsonElement e : SetupKit.server().records("IncomeType")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("id").getAsInt();
        }
        throw new AssertionError("the stand-in holds no income type " + title);
    }

    @Test
    public void managerAddsRenamesMovesAndDeletesIncomeTypes() {
        IncomeTypeView view = openIncomeTypes();
        int clientData = SetupKit.count("GET", "api/Base/GetClientData");
        add(view, "Parking rent");
        add(view, "Roof antenna rent");
        // Adding types makes the app fetch client data again at least once.
        assertTrue(SetupKit.count("GET", "api/Base/GetClientData") > clientData);

        int updates = SetupKit.count("PUT", "api/IncomeType/Update");
        SetupKit.rowMenu(view.binding.recyclerView, "Roof antenna rent", R.id.menuImg, view.getString(R.string.edit));
        // The edit item opens the same dialog, and submitting sends an update instead of a create.
        submit(view, "Rooftop rent");
        JsonObject update = SetupKit.awaitRequest("PUT", "api/IncomeType/Update", updates).json().getAsJsonObject();
        assertEquals("Rooftop rent", update.get("title").getAsString());
        // The update carries the id the server holds for the renamed type.
        assertEquals(idOf("Rooftop rent"), update.get("id").getAsInt());

        int moves = SetupKit.count("PUT", "api/IncomeType/Reordering");
        // Waits for the renamed row first, because the list refreshes only after the update's
        // answer.
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Rooftop rent") != null, 5000));
        SetupKit.rowMenu(view.binding.recyclerView, "Rooftop rent", R.id.menuImg, view.getString(R.string.displacement));
        DisplacementDF df = SetupKit.dialog(view, DisplacementDF.class);
        df.getDialog().findViewById(R.id.displacementSp).performClick();
        SetupKit.pick(view, CustomDialogDF.class, String.format("جایگاه %d", 1));
        df.getDialog().findViewById(R.id.confirmBtn).performClick();
        StubServer.Request move = SetupKit.awaitRequest("PUT", "api/IncomeType/Reordering", moves);
        // The reorder body must name the moved type's id, either as a number or as a string.
        assertTrue(move.body, move.body.contains("\"Id\":" + idOf("Rooftop rent")) || move.body.contains("\"Id\":\"" + idOf("Rooftop rent") + "\""));
        // Position 0 of the list now shows the moved type.
        assertTrue(SetupKit.until(() -> SetupKit.findText(view.binding.recyclerView.getLayoutManager().findViewByPosition(0), "Rooftop rent") != null, 3000));

        String delete = "api/IncomeType/Delete/" + idOf("Parking rent");
        SetupKit.rowMenu(view.binding.recyclerView, "Parking rent", R.id.menuImg, view.getString(R.string.delete));
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        // A count of 0 is enough because this id belongs only to the deleted type.
        SetupKit.awaitRequest("DELETE", delete, 0);
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Parking rent") == null, 3000));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        IncomeTypeView view = openIncomeTypes();
        int creates = SetupKit.count("PUT", "api/IncomeType/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        submit(view, "");
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        // An empty title keeps the dialog open with the enterIncomeType message inside the field.
        assertNotNull(SetupKit.findText(field, view.getString(R.string.enterIncomeType)));
        // Waits 500 ms so that a stray create would already have arrived before confirming the
        // count did not change.
        SetupKit.settle(500);
        assertEquals(creates, SetupKit.count("PUT", "api/IncomeType/Create"));
    }

    @Test
    public void apartmentsThatHideIncomeHaveNoIncomeTypes() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Quiet House\",\"panelType\":1,\"showIncome\":false}");
        // With showIncome false the cost-types entry still shows, but the income-types entry does
        // not.
        assertNotNull(SetupKit.findText(settings.binding.innerView.recyclerView, settings.getString(R.string.invoice_types)));
        assertNull(SetupKit.findText(settings.binding.innerView.recyclerView, settings.getString(R.string.income_types)));
    }
}
