/*
 * Robolectric tests of the cost-type list in the manager settings: adding, renaming, moving and
 * deleting types through the app's dialogs, plus the refusals for empty input and for a plan
 * without the cost feature. Every test reaches the screen from the settings list, so the routing
 * of the settings entry is checked each time. Requests are awaited with SetupKit.awaitRequest
 * after a count taken beforehand, so each check sees only the request that its own action caused.
 * List changes are polled for up to three seconds, because the list refreshes only after the
 * server answers.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CostType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The cost (expense) types: add, edit, move and delete. */
@RunWith(RobolectricTestRunner.class)
public class CostTypeViewTest {

    /**
     * Opens settings for a new apartment and taps the cost-types entry; the Cost feature is
     * granted only when paying is true, and the last test needs it off.
     */
    private CostTypeView openCostTypes(boolean paying) {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Cost House\",\"panelType\":1}");
        if (paying) SetupKit.premium(Enums.Feature.Cost);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.invoice_types));
        assertEquals(CostTypeView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    /**
     * Fills the add/edit dialog's field and presses the submit button by its label; the dialog
     * must already be open.
     */
    private void submit(CostTypeView view, String title) {
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        field.getEditText().setText(title);
        SetupKit.pick(view, Falert.class, view.getString(R.string.submit));
    }

    /**
     * Adds one type end to end: the count taken before the click lets awaitRequest wait for this
     * create only, and the method returns only once the new row shows.
     */
    private void add(CostTypeView view, String title) {
        int creates = SetupKit.count("PUT", "api/CostType/Create");
        view.binding.fab.performClick();
        // Gives the dialog time to appear before its field is looked up.
        SetupKit.settle(300);
        submit(view, title);
        JsonObject sent = SetupKit.awaitRequest("PUT", "api/CostType/Create", creates).json().getAsJsonObject();
        assertEquals(title, sent.get("title").getAsString());
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, title) != null, 3000));
    }

    /** The alert's own card, in the caller's snow, is drawn behind each view: hidden, it leaves the opaque card. */
    private static void assertCardBehind(Falert alert, View... views) {
        View decor = alert.getDialog().getWindow().getDecorView();
        int card = ContextCompat.getColor(decor.getContext(), R.color.snow);
        for (View v : views) {
            Rect r = new Rect();
            // The view must be wholly visible in the window, or the colour sampled beneath it
            // could come from outside the card.
            assertTrue("shown whole in the alert", v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight());
            // Once hidden, the view no longer paints, so the sampled pixel is whatever lies
            // beneath it; the view is shown again before the assertion so the dialog stays usable.
            v.setVisibility(View.INVISIBLE);
            int behind = AppRunner.backgroundBehind(decor, v);
            v.setVisibility(View.VISIBLE);
            // Compared as hex strings so a failure prints readable colours.
            assertEquals("the card behind " + v, Integer.toHexString(card), Integer.toHexString(behind));
        }
    }

    /**
     * Native graphics mode makes views actually draw, which the background sampling in
     * assertCardBehind needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h470dp")
    public void managerAddsAndRenamesCostTypes() {
        CostTypeView view = openCostTypes(true);
        int clientData = SetupKit.count("GET", "api/Base/GetClientData");
        add(view, "Cleaning");
        add(view, "Gardening");
        // Each add also makes the app fetch client data again, so two adds raise the count by at
        // least two.
        assertTrue(SetupKit.count("GET", "api/Base/GetClientData") >= clientData + 2);

        view.binding.fab.performClick();
        SetupKit.settle(300);
        Falert alert = SetupKit.dialog(view, Falert.class);
        View decor = alert.getDialog().getWindow().getDecorView();
        // The edit field and both dialog buttons must each sit on the card colour.
        assertCardBehind(alert, decor.findViewById(R.id.addEdt), decor.findViewById(R.id.falert_positive_button), decor.findViewById(R.id.falert_negative_button));
        // Cancels the dialog, so nothing is created.
        SetupKit.pick(view, Falert.class, view.getString(R.string.cansell));
        SetupKit.settle(300);

        int updates = SetupKit.count("PUT", "api/CostType/Update");
        SetupKit.rowMenu(view.binding.recyclerView, "Gardening", R.id.menuImg, view.getString(R.string.edit));
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        // The edit dialog opens prefilled with the row's current title.
        assertEquals("Gardening", field.getText());
        submit(view, "Gardening and trees");
        JsonObject sent = SetupKit.awaitRequest("PUT", "api/CostType/Update", updates).json().getAsJsonObject();
        assertEquals("Gardening and trees", sent.get("title").getAsString());
        // The update carries a positive id that the server assigned to the type.
        assertTrue(sent.get("id").getAsInt() > 0);
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Gardening and trees") != null, 3000));
        // After the refresh, no row shows the old title.
        assertNull(SetupKit.rowOf(view.binding.recyclerView, "Gardening"));
    }

    @Test
    public void managerMovesACostTypeFirstAndDeletesIt() {
        CostTypeView view = openCostTypes(true);
        add(view, "Security");
        int moves = SetupKit.count("PUT", "api/CostType/Reordering");
        // Opens the row's menu and chooses to move the type, which shows the position dialog.
        SetupKit.rowMenu(view.binding.recyclerView, "Security", R.id.menuImg, view.getString(R.string.displacement));
        DisplacementDF df = SetupKit.dialog(view, DisplacementDF.class);
        assertNotNull(df);
        df.getDialog().findViewById(R.id.displacementSp).performClick();
        // Picks position 1 in the pick list, whose labels embed the number through %d.
        SetupKit.pick(view, CustomDialogDF.class, String.format("جایگاه %d", 1));
        df.getDialog().findViewById(R.id.confirmBtn).performClick();

        StubServer.Request move = SetupKit.awaitRequest("PUT", "api/CostType/Reordering", moves);
        // The order may be serialised as a number or as a string; either one passes.
        assertTrue(move.body, move.body.contains("\"Order\":1") || move.body.contains("\"Order\":\"1\""));
        assertTrue(SetupKit.until(() -> view.getString(R.string.reOrderingSuccess).equals(SetupKit.toast()), 3000));
        // Position 0 of the list now shows the moved type.
        assertTrue(SetupKit.until(() -> SetupKit.findText(view.binding.recyclerView.getLayoutManager().findViewByPosition(0), "Security") != null, 3000));

        // The delete path uses the id the server holds for this title.
        String delete = "api/CostType/Delete/" + idOf("Security");
        int deletes = SetupKit.count("DELETE", delete);
        SetupKit.rowMenu(view.binding.recyclerView, "Security", R.id.menuImg, view.getString(R.string.delete));
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        SetupKit.awaitRequest("DELETE", delete, deletes);
        assertTrue(SetupKit.until(() -> SetupKit.rowOf(view.binding.recyclerView, "Security") == null, 3000));
    }

    /**
     * Scans the server's stored cost types for an exact title match and returns its id; the test
     * fails when no record has that title.
     */
    private static int idOf(String title) {
        for (com.google.gson.JsonElement e : SetupKit.server().records("CostType")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("id").getAsInt();
        }
        throw new AssertionError("the stand-in holds no cost type " + title);
    }

    @Test
    public void emptyTitleAndUnpickedPlaceAreRefused() {
        CostTypeView view = openCostTypes(true);
        int creates = SetupKit.count("PUT", "api/CostType/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        // Submitting an empty title keeps the dialog open and shows the enterInvoiceType message
        // inside the field.
        submit(view, "");
        CustomEditText field = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.addEdt);
        assertNotNull(SetupKit.findText(field, view.getString(R.string.enterInvoiceType)));
        SetupKit.pick(view, Falert.class, view.getString(R.string.cansell));

        add(view, "Lighting");
        int moves = SetupKit.count("PUT", "api/CostType/Reordering");
        SetupKit.rowMenu(view.binding.recyclerView, "Lighting", R.id.menuImg, view.getString(R.string.displacement));
        // Confirming without choosing a position is refused with a toast.
        SetupKit.dialog(view, DisplacementDF.class).getDialog().findViewById(R.id.confirmBtn).performClick();
        assertEquals(view.getString(R.string.enterDisplacementPosition), SetupKit.toast());
        // Waits 500 ms so any stray request would have arrived: only the Lighting create was sent,
        // and no reorder.
        SetupKit.settle(500);
        assertEquals(creates + 1, SetupKit.count("PUT", "api/CostType/Create"));
        assertEquals(moves, SetupKit.count("PUT", "api/CostType/Reordering"));
    }

    @Test
    public void withoutTheFeatureInThePlanNoCostTypeCanBeAdded() {
        CostTypeView view = openCostTypes(false);
        // Without the Cost feature the FAB opens no add dialog.
        view.binding.fab.performClick();
        SetupKit.settle(300);
        assertNull(SetupKit.dialog(view, Falert.class));
    }
}
