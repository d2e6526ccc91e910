/*
 * Opens the manager panel as Home's admin card does and checks what it shows and stores. It covers
 * the tiles a manager's claims allow, the setup progress and the circle menu's two buttons. It
 * also covers a panel rebuilt after its apartment was deleted. Most tests count server requests
 * before acting and then wait for a request past that count. The "From the start" test builds the
 * apartment through FromStart instead of openPanel.
 */
package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.CostType;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar.CalendarView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The manager panel, opened from Home's apartment card with the apartment's Info. */
@RunWith(RobolectricTestRunner.class)
public class ManagerPanelViewTest {

    /** Opens the panel as Home's admin card does: the id and the Info as extras, the claims stored. */
    static ManagerPanelView openPanel(String name, Enums.Claim... claims) {
        // Claims are stored before the panel opens; with none passed, the first test expects all
        // four tiles.
        SetupKit.signInManager(claims);
        // fullName is name plus ", Tehran", which is the text the first test expects in the
        // header.
        Info info = SetupKit.info("{\"name\":\"" + name + "\",\"fullName\":\"" + name + ", Tehran\",\"panelType\":1}");
        // The ID extra is read from the signed-in user's data, so signInManager must run first.
        return SetupKit.open(SetupKit.intent(ManagerPanelView.class)
                .putExtra("ID", AppController.getInstance().userData.getAptId()).putExtra("Info", info));
    }

    /**
     * Collects the tile labels found among the panel list's current children, in row order.
     */
    private static List<String> tiles(ManagerPanelView panel) {
        RecyclerView rv = panel.binding.panelRv;
        List<String> out = new ArrayList<>();
        // Only children already laid out are counted, so callers settle before calling this.
        for (int i = 0; i < rv.getChildCount(); i++) {
            for (String t : new String[]{panel.getString(R.string.panel_notification), panel.getString(R.string.panel_units),
                    panel.getString(R.string.panel_fund), panel.getString(R.string.panel_setting)}) {
                // Each child is checked against all four labels, so a row holding one label adds
                // it once.
                if (SetupKit.findText(rv.getChildAt(i), t) != null) out.add(t);
            }
        }
        return out;
    }

    @Test
    public void panelShowsTheApartmentItsTilesAndSetupProgressAndStoresClientData() {
        SetupKit.signInManager();
        // A cost type is made on the server before the panel opens, so GetClientData returns it
        // and the panel can store it locally.
        SetupKit.send("PUT", "api/CostType/Create", "{\"title\":\"Elevator repair\"}");
        // Both counts are taken before opening, so the awaits below wait for the panel's own
        // requests.
        int clientData = SetupKit.count("GET", "api/Base/GetClientData");
        int progress = SetupKit.count("GET", "api/Base/SetupProgress");

        ManagerPanelView panel = openPanel("Sunrise Tower");
        SetupKit.awaitRequest("GET", "api/Base/GetClientData", clientData);
        SetupKit.awaitRequest("GET", "api/Base/SetupProgress", progress);
        SetupKit.settle(1500);

        assertEquals("Sunrise Tower, Tehran", panel.binding.apartmentName.getText().toString());
        assertEquals(4, tiles(panel).size());
        // One step out of six gives 100 / 6 = 16 in integer division, so the label is "16%".
        assertEquals("one step of six, the cost types, is done", String.format("%d%%", 100 / 6), panel.binding.progressPercentTv.getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.arrowView).getVisibility());
        List<CostType> stored = new ArrayList<>();
        // The local database hands back its cost types through the adapter callback, with the list
        // passed as the model.
        new DbManager(RuntimeEnvironment.getApplication()).getCostTypes(new IBaseAdapter() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> void onAdapterItemSelect(Enum e, E model, View view) {
                stored.addAll((List<CostType>) model);
            }
        });
        // The pause gives the callback time to run before the list is read.
        SetupKit.settle(200);
        assertTrue("the client data's cost types are stored for the other screens",
                stored.stream().anyMatch(c -> "Elevator repair".equals(c.getTitle())));
    }

    @Test
    public void onlyTheClaimedTilesShowAndSettingOpensTheSettings() {
        // With only these three claims the notification and units tiles are hidden, leaving two.
        ManagerPanelView panel = openPanel("Claim House", Enums.Claim.PageSetting, Enums.Claim.PageCash, Enums.Claim.Setting);
        SetupKit.settle(500);
        List<String> shown = tiles(panel);
        assertEquals(2, shown.size());
        assertTrue(shown.contains(panel.getString(R.string.panel_fund)));
        assertTrue(shown.contains(panel.getString(R.string.panel_setting)));

        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_setting));
        // The next started activity is awaited for up to 3000 ms.
        Intent next = SetupKit.nextStarted(3000);
        assertNotNull(next);
        assertEquals(ManagerSettingView.class.getName(), next.getComponent().getClassName());
        // Tapping Setting is expected to leave the payment reaction setting filled in the app
        // controller.
        assertTrue(AppController.getInstance().paymentReactionSetting != null);
    }

    /**
     * Opens the circle menu and taps its button at the given index; 0 is the calendar, as the
     * calendar test shows.
     */
    private static void circleButton(ManagerPanelView panel, int index) {
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        // The wait lets the menu's buttons appear before one is tapped.
        SetupKit.settle(700);
        panel.binding.circleMenuView.getChildAt(index).performClick();
        SetupKit.settle(1200);
    }

    @Test
    public void circleMenuSendsAManagerWithoutALocationToTheAddressFirst() {
        ManagerPanelView panel = openPanel("Menu House");
        circleButton(panel, 1);
        // A manager built by openPanel has no address saved, so button 1 shows this toast and
        // opens the address screen.
        assertEquals("لطفا ابتدا تنظیمات آدرس ساختمان را انجام دهید", SetupKit.toast());
        Intent next = SetupKit.nextStarted(2000);
        assertNotNull(next);
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
        // The test also expects the user data's panel-must-update flag to be set on the way to the
        // address screen.
        assertTrue(AppController.getInstance().userData.isPanelMustUpdate());
    }

    @Test
    public void circleMenuCalendarClearsItsBadgeAndOpensTheCalendar() {
        ManagerPanelView panel = openPanel("Calendar House");
        int before = SetupKit.count("DELETE", "api/NotificationBadge/RemoveBadge");
        circleButton(panel, 0);
        Intent next = SetupKit.nextStarted(2000);
        assertNotNull(next);
        assertEquals(CalendarView.class.getName(), next.getComponent().getClassName());
        // The badge removal's query must name the Reminder badge type.
        assertTrue(SetupKit.awaitRequest("DELETE", "api/NotificationBadge/RemoveBadge", before).query
                .contains(Enums.BadgeTypeEnum.Reminder.getValue()));
    }

    /**
     * From the start: the manager deletes the apartment in the settings while the system had
     * dropped the panel below them; the panel made again on the way back closes, is taken down as
     * Android does next, and loads nothing.
     */
    @Test
    public void aPanelMadeAgainAfterItsApartmentIsDeletedClosesWithoutLoading() {
        // The apartment is built from the app's start with 1 block and 2 units.
        ManagerPanelView panel = FromStart.manager("Cedar Court", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        View list = settings.findViewById(R.id.recyclerView);
        // The list is measured at 1080 wide with unbounded height so all its rows are laid out and
        // the delete row can be found by its text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ManagerJobs.tap(ManagerJobs.withText(list, settings.getString(R.string.delete_apartment)));
        // Confirming the delete dialog closes the settings screen.
        ManagerJobs.positive(settings);
        assertTrue(settings.isFinishing());

        // The count is taken after the delete, so any GetClientData from the rebuilt panel would
        // raise it.
        int clientData = SetupKit.count("GET", "api/Base/GetClientData");
        // A new panel is built from the old panel's intent, as Android does when it recreates a
        // dropped activity.
        ManagerPanelView again = Robolectric.buildActivity(ManagerPanelView.class, panel.getIntent()).setup().get();
        assertTrue(again.isFinishing());
        // The panel is torn down before the count is read, so a load started during teardown would
        // still be counted.
        AppRunner.close(again);
        SetupKit.settle(500);
        assertEquals(clientData, SetupKit.count("GET", "api/Base/GetClientData"));
    }
}
