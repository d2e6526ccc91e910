/*
 * Manages the apartment's cashes through the cash screen opened from manager settings, with the
 * MultiCashAndTransfer feature on. add and submit drive the name dialog, idOf maps a name to its
 * server id, and chooseCash picks a cash for a role row from a popup menu. The tests add, rename,
 * reorder and delete cashes, save the per-role cashes, reset them when the split is turned off,
 * and refuse an empty name. Each one checks the request body and the list.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CashType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DisplacementDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The apartment's cashes (funds): add, edit, move, delete, the landlord/tenant default
 * cashes and their reset.
 */
@RunWith(RobolectricTestRunner.class)
public class CashTypeViewTest {

    /**
     * split goes into the config as cashByLandlordTenant; with true the role checkbox opens
     * checked, with false unchecked.
     */
    private CashTypeView openCashes(boolean split) {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Cash House\",\"panelType\":1,\"optionLandlordTenant\":1,"
                + "\"cashByLandlordTenant\":" + split + "}");
        SetupKit.premium(Enums.Feature.MultiCashAndTransfer);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.fund));
        assertEquals(CashTypeView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    /**
     * Fills and submits whichever name dialog is open, for both adding and editing.
     */
    private void submit(CashTypeView view, String name) {
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        field.getEditText().setText(name);
        SetupKit.pick(view, Falert.class, view.getString(R.string.submit));
    }

    /**
     * Counts first so that awaitRequest waits for this Create, then waits for the row to appear.
     */
    private void add(CashTypeView view, String name) {
        int creates = SetupKit.count("PUT", "api/Cash/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        submit(view, name);
        assertEquals(name, SetupKit.awaitRequest("PUT", "api/Cash/Create", creates).json().getAsJsonObject().get("name").getAsString());
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, name) != null, 3000));
    }

    /**
     * Throws, rather than returning a sentinel, when no Cash record has the name.
     */
    private static int idOf(String name) {
        for (JsonElement e : SetupKit.server().records("Cash")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("name") && name.equals(o.get("name").getAsString())) return o.get("id").getAsInt();
        }
        throw new AssertionError("the stand-in holds no cash " + name);
    }

    @Test
    public void managerAddsRenamesMovesAndDeletesCashes() {
        CashTypeView view = openCashes(false);
        add(view, "Main cash");
        add(view, "Repair fund");

        int updates = SetupKit.count("PUT", "api/Cash/Update");
        // rowMenu opens the row's menuImg menu and picks the entry with the given label.
        SetupKit.rowMenu(view.binding.recyclerView, "Repair fund", R.id.menuImg, view.getString(R.string.edit));
        submit(view, "Repair reserve");
        JsonObject update = SetupKit.awaitRequest("PUT", "api/Cash/Update", updates).json().getAsJsonObject();
        assertEquals("Repair reserve", update.get("name").getAsString());
        assertEquals(idOf("Repair reserve"), update.get("id").getAsInt());
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Repair reserve") != null, 3000));

        int moves = SetupKit.count("PUT", "api/Cash/Reordering");
        SetupKit.rowMenu(view.binding.recyclerView, "Repair reserve", R.id.menuImg, view.getString(R.string.displacement));
        DisplacementDF df = SetupKit.dialog(view, DisplacementDF.class);
        df.getDialog().findViewById(R.id.displacementSp).performClick();
        // The entry for position 1 moves the second cash, Repair reserve, to adapter position 0,
        // as checked below.
        SetupKit.pick(view, CustomDialogDF.class, String.format("جایگاه %d", 1));
        df.getDialog().findViewById(R.id.confirmBtn).performClick();
        SetupKit.awaitRequest("PUT", "api/Cash/Reordering", moves);
        assertTrue(SetupKit.until(() -> SetupKit.findText(view.binding.recyclerView.getLayoutManager().findViewByPosition(0), "Repair reserve") != null, 3000));

        // The path is built before deleting, while idOf can still find the record.
        String delete = "api/Cash/Delete/" + idOf("Main cash");
        SetupKit.rowMenu(view.binding.recyclerView, "Main cash", R.id.menuImg, view.getString(R.string.delete));
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        // Baseline 0: no earlier request used this id-specific path, so the first one counts.
        SetupKit.awaitRequest("DELETE", delete, 0);
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Main cash") == null, 3000));
    }

    /** Picks a cash for the role row at position, from the menu its button opens. */
    private void chooseCash(CashTypeView view, int position, String cash) {
        RecyclerView roles = view.binding.cashByLandlordTenantRv;
        // Presses the role row's cash button; the choices appear in the latest popup window
        // Robolectric recorded and are picked by text.
        roles.getLayoutManager().findViewByPosition(position).findViewById(R.id.cashBtn).performClick();
        SetupKit.settle(200);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SetupKit.clickText(menu, cash);
    }

    @Test
    public void managerSetsTheLandlordAndTenantCashes() {
        CashTypeView view = openCashes(false);
        add(view, "Owners cash");
        add(view, "Residents cash");
        // With the split off, the role checkbox shows but stays unchecked.
        assertEquals(View.VISIBLE, view.binding.showHideSettingCb.getVisibility());
        assertTrue(!view.binding.showHideSettingCb.isChecked());
        // Off, the setting's words (orange) read against the screen behind them (WCAG contrast, AA for text).
        double ratio = ColorUtils.calculateContrast(view.binding.showHideSettingCb.getCurrentTextColor(), AppRunner.backgroundBehind(view, view.binding.showHideSettingCb));
        // Locale.ROOT keeps the decimal point of the ratio fixed in the failure message.
        assertTrue(String.format(java.util.Locale.ROOT, "setting off reads at %.2f", ratio), ratio >= 4.5);

        int saves = SetupKit.count("PUT", "api/Cash/Setting");
        // Saving before both roles have a cash only shows a toast; after a pause the Setting count
        // must be unchanged.
        view.binding.saveBtn.performClick();
        assertTrue(SetupKit.toast().startsWith("همه صندوق ها انتخاب نشده است"));
        SetupKit.settle(300);
        assertEquals(saves, SetupKit.count("PUT", "api/Cash/Setting"));

        // cbBtn turns the split on, so that both role rows can be filled.
        view.binding.cbBtn.performClick();
        SetupKit.settle(300);
        assertTrue(view.binding.showHideSettingCb.isChecked());
        chooseCash(view, 0, "Owners cash");
        chooseCash(view, 1, "Residents cash");
        int infos = SetupKit.count("GET", "api/Apartment/Info");
        view.binding.saveBtn.performClick();

        StubServer.Request save = SetupKit.awaitRequest("PUT", "api/Cash/Setting", saves);
        JsonArray input = save.json().getAsJsonObject().getAsJsonArray("input");
        // One entry per role in row order: Owners cash with tenantLandlord 1 and Residents cash
        // with 2. The apartment info is then reloaded.
        assertEquals(2, input.size());
        assertEquals(idOf("Owners cash"), input.get(0).getAsJsonObject().get("cashId").getAsInt());
        assertEquals(1, input.get(0).getAsJsonObject().get("tenantLandlord").getAsInt());
        assertEquals(idOf("Residents cash"), input.get(1).getAsJsonObject().get("cashId").getAsInt());
        assertEquals(2, input.get(1).getAsJsonObject().get("tenantLandlord").getAsInt());
        SetupKit.awaitRequest("GET", "api/Apartment/Info", infos);
    }


    @Test
    public void managerTurnsTheSplitOffAndTheSettingIsReset() {
        CashTypeView view = openCashes(true);
        add(view, "First cash");
        add(view, "Second cash");
        // Opened with split true, so the checkbox starts checked; turning it off and confirming
        // resets the setting and reloads the info.
        assertTrue(view.binding.showHideSettingCb.isChecked());
        int resets = SetupKit.count("DELETE", "api/Cash/ResetSetting");
        int infos = SetupKit.count("GET", "api/Apartment/Info");
        view.binding.cbBtn.performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        SetupKit.awaitRequest("DELETE", "api/Cash/ResetSetting", resets);
        SetupKit.awaitRequest("GET", "api/Apartment/Info", infos);
    }

    @Test
    public void anEmptyNameIsRefused() {
        CashTypeView view = openCashes(false);
        int creates = SetupKit.count("PUT", "api/Cash/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        // An empty name keeps the dialog up with the enterIncomeType error, and no Create is sent.
        submit(view, "");
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        assertNotNull(SetupKit.findText(field, view.getString(R.string.enterIncomeType)));
        SetupKit.settle(500);
        assertEquals(creates, SetupKit.count("PUT", "api/Cash/Create"));
    }
}
