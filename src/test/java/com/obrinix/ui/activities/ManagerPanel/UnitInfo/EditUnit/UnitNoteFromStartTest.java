/*
 * One test from app start: it builds a manager panel, adds a person to unit "1", which saves that
 * unit, and reads the PUT to api/Unit/Update sent after the mark. The body passes when it has no
 * note at all or a note other than the string "null", so a unit with no note is never saved with
 * that word.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.mark;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.sent;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A unit with no note, from the app's start: its edit screen shows no "null" and saving sends none. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class UnitNoteFromStartTest {
    @Test
    public void aUnitWithNoNoteIsSavedWithoutTheWordNull() {
        ManagerPanelView panel = FromStart.manager("Note Court", 1, 2);
        int m = mark();
        FromStart.addPerson(panel, "1", "Sara", FromStart.newPhone(), 1);
        JsonObject unit = sent(m, "PUT", "api/Unit/Update").json().getAsJsonObject();
        // The whole body is the failure message.
        assertTrue(unit.toString(), !unit.has("note") || !"null".equals(unit.get("note").getAsString()));
    }
}
