/*
 * Robolectric tests of the fiscal-period screen under the manager settings. A period is added
 * through a name dialog, and only the last row offers rename and delete. The tests check the
 * requests the stub server receives and the row text built from R.string.begining. One test points
 * the app at a refusing port to show that a failed send leaves the dialog ready for another try.
 * Periods are locked behind a plan feature, which openCycles grants only when asked.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Cycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The fiscal periods (management cycles): add, rename the last, delete the last. */
@RunWith(RobolectricTestRunner.class)
public class ManagerCycleViewTest {

    /**
     * Opens settings for a new apartment, grants Periods when paying is true, checks that the
     * settings entry targets the period screen, and opens it.
     */
    private ManagerCycleView openCycles(boolean paying) {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Cycle House\",\"panelType\":1}");
        if (paying) SetupKit.premium(Enums.Feature.Periods);
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.Management_course));
        assertEquals(ManagerCycleView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    /**
     * The text a period's row shows, with the title filled into R.string.begining.
     */
    private String begins(ManagerCycleView view, String title) {
        return view.getString(R.string.begining, title);
    }

    /** Types a period's name in the add/edit dialog and sends it. */
    private void submitPeriod(ManagerCycleView view, String title) {
        Falert dialog = SetupKit.dialog(view, Falert.class);
        assertNotNull(dialog);
        CustomEditText name = dialog.getDialog().findViewById(R.id.nameEdt);
        name.getEditText().setText(title);
        SetupKit.pick(view, Falert.class, view.getString(R.string.send));
    }

    /**
     * Scrolls to the last adapter position and settles so that row is laid out, because
     * findViewByPosition returns only views that exist; with an empty list the position is -1 and
     * the result is null.
     */
    private View lastRow(ManagerCycleView view) {
        RecyclerView rv = view.binding.recyclerView;
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        SetupKit.settle(200);
        return rv.getLayoutManager().findViewByPosition(rv.getAdapter().getItemCount() - 1);
    }

    @Test
    public void managerAddsRenamesAndDeletesTheLastPeriod() {
        ManagerCycleView view = openCycles(true);
        int creates = SetupKit.count("PUT", "api/Period/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        submitPeriod(view, "Year 1403");
        // awaitRequest, given the count taken before, waits for this create only.
        JsonObject created = SetupKit.awaitRequest("PUT", "api/Period/Create", creates).json().getAsJsonObject();
        assertEquals("Year 1403", created.get("title").getAsString());
        // A new period is sent with id 0, and the server assigns the real one.
        assertEquals(0, created.get("id").getAsInt());
        // The start date goes out as a string at least ten characters long.
        assertTrue(created.get("startDate").getAsString().length() >= 10);
        view.binding.fab.performClick();
        SetupKit.settle(300);
        submitPeriod(view, "Year 1404");
        assertTrue(SetupKit.until(() -> SetupKit.findText(lastRow(view), begins(view, "Year 1404")) != null, 3000));

        int updates = SetupKit.count("PUT", "api/Period/Update");
        // Rename is reached from a button on the last row.
        lastRow(view).findViewById(R.id.editLastCycleBtn).performClick();
        SetupKit.settle(300);
        CustomEditText name = SetupKit.dialog(view, Falert.class).getDialog().findViewById(R.id.nameEdt);
        // The dialog opens with the period's current name.
        assertEquals("Year 1404", name.getText());
        submitPeriod(view, "Year 1404 (revised)");
        StubServer.Request update = SetupKit.awaitRequest("PUT", "api/Period/Update", updates);
        // The id the server assigned comes back in the update and is reused for the delete path.
        int id = update.json().getAsJsonObject().get("id").getAsInt();
        assertTrue(id > 0);
        assertTrue(SetupKit.until(() -> SetupKit.findText(lastRow(view), begins(view, "Year 1404 (revised)")) != null, 3000));

        lastRow(view).findViewById(R.id.deleteLastCycleBtn).performClick();
        SetupKit.pick(view, Falert.class, view.getString(R.string.yes));
        // A count of 0 is enough because this id belongs only to this period.
        SetupKit.awaitRequest("DELETE", "api/Period/Delete/" + id, 0);
        // After the delete, the earlier period is the last row again.
        assertTrue(SetupKit.until(() -> SetupKit.findText(lastRow(view), begins(view, "Year 1403")) != null, 3000));
        assertNull(SetupKit.findText(view.binding.recyclerView, begins(view, "Year 1404 (revised)")));
    }

    @Test
    public void aPeriodNeedsANameOfTwoLetters() {
        ManagerCycleView view = openCycles(true);
        int creates = SetupKit.count("PUT", "api/Period/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        // A one-letter name is refused: a toast appears, the dialog stays open, and after 500 ms
        // no create has been sent.
        submitPeriod(view, "Y");
        assertEquals(view.getString(R.string.Please_enter_the_description_box), SetupKit.toast());
        assertNotNull(SetupKit.dialog(view, Falert.class));
        SetupKit.settle(500);
        assertEquals(creates, SetupKit.count("PUT", "api/Period/Create"));
    }

    /**
     * The connection drops while a new period is sent: the dialog stays open without its loader,
     * and the same name is sent again once the connection is back.
     */
    @Test
    public void aPeriodSentWhileOfflineCanBeSentAgainFromTheSameDialog() throws Exception {
        ManagerCycleView view = openCycles(true);
        int creates = SetupKit.count("PUT", "api/Period/Create");
        view.binding.fab.performClick();
        SetupKit.settle(300);
        Falert dialog = SetupKit.dialog(view, Falert.class);
        // Kept so the finally block can restore the server address for later steps and tests.
        String server = System.getProperty("obrinix.server");
        // A socket bound but never listening keeps its port refusing.
        try (java.net.Socket holder = new java.net.Socket()) {
            // Port 0 lets the OS pick a free port; the socket is bound but not listening, so
            // connections to it are refused.
            holder.bind(new java.net.InetSocketAddress("127.0.0.1", 0));
            // The test relies on the app reading this property when it sends, so this send fails
            // with a network error.
            System.setProperty("obrinix.server", "http://127.0.0.1:" + holder.getLocalPort() + "/");
            submitPeriod(view, "Year 1405");
            assertTrue(SetupKit.until(() -> view.getString(R.string.networkError).equals(SetupKit.toast()), 5000));
        } finally {
            System.setProperty("obrinix.server", server);
        }
        // The same dialog instance is still shown after the failure, with its loader hidden.
        assertEquals(dialog, SetupKit.dialog(view, Falert.class));
        assertEquals(View.GONE, dialog.getDialog().findViewById(R.id.frameLayoutLoader).getVisibility());
        // Pressing send again, now with the real address restored, delivers the same name.
        SetupKit.pick(view, Falert.class, view.getString(R.string.send));
        assertEquals("Year 1405", SetupKit.awaitRequest("PUT", "api/Period/Create", creates).json().getAsJsonObject().get("title").getAsString());
        // After the create succeeds, the dialog closes.
        assertTrue(SetupKit.until(() -> SetupKit.dialog(view, Falert.class) == null, 3000));
    }

    @Test
    public void withoutTheFeatureInThePlanNoPeriodCanBeAdded() {
        ManagerCycleView view = openCycles(false);
        view.binding.fab.performClick();
        SetupKit.settle(300);
        // With the feature locked no dialog opens; instead the latest popup window shows the
        // offer.
        assertNull(SetupKit.dialog(view, Falert.class));
        PopupWindow offer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the locked feature's offer is shown", offer);
        assertTrue(offer.isShowing());
    }
}
