/*
 * Renames blocks and saves the default block filter through the block screen, reached from manager
 * settings via SetupKit. openBlocks builds the apartment with two named blocks through
 * Apartment/Create, then waits for the list. idOf maps a title back to the server's block id.
 * Request checks count the matching requests before acting and wait for the next one, or compare
 * counts after a pause to show that nothing was sent.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.BlockSettingDF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Renaming the blocks of an apartment created with two of them. */
@RunWith(RobolectricTestRunner.class)
public class BlockViewTest {

    /** An apartment made as the wizard makes it, its blocks named, and the block screen opened from the settings. */
    private BlockView openBlocks(String first, String second) {
        // Config and create body agree: two blocks whose unit counts 3 + 4 add up to the
        // apartment's unitCount of 7.
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Two Wings\",\"panelType\":1,\"blockCount\":2}");
        SetupKit.send("PUT", "api/Apartment/Create", "{\"title\":\"Two Wings\",\"unitCount\":7,\"typeUsageId\":1,\"typeScaleId\":1,"
                + "\"blocks\":[{\"title\":\"" + first + "\",\"unitCount\":3},{\"title\":\"" + second + "\",\"unitCount\":4}]}");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.edit_block));
        assertEquals(BlockView.class.getName(), next.getComponent().getClassName());
        BlockView view = SetupKit.open(next);
        // The list loads asynchronously; wait up to 3000 for the first title to appear.
        assertTrue(SetupKit.until(() -> SetupKit.findText(view.binding.recyclerView, first) != null, 3000));
        return view;
    }

    /**
     * First server Block record whose title matches, or -1; records without a title are skipped.
     * Each test uses block titles that no other test uses, so the first match is the right one.
     */
    private static int idOf(String title) {
        for (com.google.gson.JsonElement e : SetupKit.server().records("Block")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("title") && title.equals(o.get("title").getAsString())) return o.get("id").getAsInt();
        }
        return -1;
    }

    @Test
    public void managerRenamesABlock() {
        BlockView view = openBlocks("Block A-1", "Block B-1");
        int id = idOf("Block A-1");
        // Baseline count: awaitRequest waits for an Update beyond these.
        int renames = SetupKit.count("PUT", "api/Block/Update");

        SetupKit.clickText(view.binding.recyclerView, "Block A-1");
        Falert alert = SetupKit.dialog(view, Falert.class);
        assertNotNull(alert);
        CustomEditText name = alert.getDialog().findViewById(R.id.addEdt);
        // The rename field opens holding the block's current title.
        assertEquals("Block A-1", name.getText());
        name.getEditText().setText("North Wing");
        SetupKit.pick(view, Falert.class, view.getString(R.string.submit));

        StubServer.Request rename = SetupKit.awaitRequest("PUT", "api/Block/Update", renames);
        assertEquals("North Wing", rename.json().getAsJsonObject().get("title").getAsString());
        // The rename keeps the block's id and changes only its title.
        assertEquals(id, rename.json().getAsJsonObject().get("id").getAsInt());
        assertTrue(SetupKit.until(() -> SetupKit.findText(view.binding.recyclerView, "North Wing") != null, 3000));
        // The list swaps the old title out and leaves the other block alone.
        assertNull(SetupKit.findText(view.binding.recyclerView, "Block A-1"));
        assertNotNull(SetupKit.findText(view.binding.recyclerView, "Block B-1"));
    }

    @Test
    public void anEmptyNameKeepsTheDialogOpenAndSendsNothing() {
        BlockView view = openBlocks("Block A-2", "Block B-2");
        int renames = SetupKit.count("PUT", "api/Block/Update");
        SetupKit.clickText(view.binding.recyclerView, "Block B-2");
        Falert alert = SetupKit.dialog(view, Falert.class);
        CustomEditText name = alert.getDialog().findViewById(R.id.addEdt);
        // An empty name must show the enterIncomeType error in the field and keep the dialog up.
        name.getEditText().setText("");
        SetupKit.pick(view, Falert.class, view.getString(R.string.submit));
        assertNotNull(SetupKit.findText(name, view.getString(R.string.enterIncomeType)));
        assertNotNull(SetupKit.dialog(view, Falert.class));
        // The pause gives any Update time to be recorded before the count is compared.
        SetupKit.settle(500);
        assertEquals(renames, SetupKit.count("PUT", "api/Block/Update"));
    }

    @Test
    public void defaultBlockFilterIsKeptForTheApartment() {
        BlockView view = openBlocks("Block A-3", "Block B-3");
        view.binding.settingBtn.performClick();
        SetupKit.settle(300);
        BlockSettingDF df = SetupKit.dialog(view, BlockSettingDF.class);
        assertNotNull(df);
        // Turn the filter switch on, pick Block B-3 in the spinner's dialog, then submit.
        df.getDialog().findViewById(R.id.blockFilterSw).performClick();
        SetupKit.settle(200);
        df.getDialog().findViewById(R.id.blockSp).performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Block B-3");
        SetupKit.clickText(df.getDialog().getWindow().getDecorView(), view.getString(R.string.submit));

        // Both preferences are keyed by the constant plus the apartment id, so the filter is kept
        // per apartment: the switch is on and the default is B-3's id.
        String apt = AppController.getInstance().userData.getAptId();
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBool(BlockSettingDF.BlockFilterIsEnable + apt));
        assertEquals(idOf("Block B-3"), prefs.getInt(BlockSettingDF.DefaultBlockFilter + apt));
    }
}
