package com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CashType.CashTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.Adapter.ProgressAdapter;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job M4: the setup checklist, opened from the panel's progress, and each step's screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgressViewTest {
    private static final String ITEMS = "[{\"id\":1,\"title\":\"Define the building's cashes\",\"description\":\"Where the money is kept\","
            + "\"androidPage\":\".ui.activities.ManagerPanel.Setting.CashType.CashTypeView\",\"isDone\":false},"
            + "{\"id\":2,\"title\":\"Set the charge\",\"description\":\"How much each unit pays\","
            + "\"androidPage\":\".ui.activities.ManagerPanel.Setting.ChargeSetting.ChargeSettingView\",\"isDone\":true}]";

    /** The panel as Home opens it, with the setup progress the backend keeps for the apartment. */
    private ProgressView openFromPanel(String progress) {
        SetupKit.signInManager();
        SetupKit.send("PUT", "api/Base/UpdateProfile", progress);
        Info info = SetupKit.info("{\"name\":\"Checklist House\",\"fullName\":\"Checklist House\",\"panelType\":1}");
        ManagerPanelView panel = SetupKit.open(SetupKit.intent(ManagerPanelView.class).putExtra("Info", info));
        assertTrue(SetupKit.until(() -> panel.findViewById(R.id.arrowView).getVisibility() == android.view.View.VISIBLE, 5000));
        panel.binding.progressView.performClick();
        Intent checklist = SetupKit.nextStarted(2000);
        assertNotNull(checklist);
        assertEquals(ProgressView.class.getName(), checklist.getComponent().getClassName());
        ProgressView view = AppRunner.launch(checklist);
        SetupKit.settle(1100);
        return view;
    }

    @After
    public void clearProgress() {
        SetupKit.send("PUT", "api/Base/UpdateProfile", "{\"percent\":0,\"isProgressing\":false,\"items\":[],\"newDoneItems\":[]}");
    }

    @Test
    public void checklistShowsEachStepAndOpensItsScreen() {
        ProgressView view = openFromPanel("{\"percent\":50,\"items\":" + ITEMS + "}");
        assertEquals(String.format("%d%%", 50), view.binding.progressPercentTv.getText().toString());
        assertEquals(2, view.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(SetupKit.findText(view.binding.recyclerView, "Set the charge"));

        SetupKit.clickText(view.binding.recyclerView, "Define the building's cashes");
        Intent next = SetupKit.nextStarted(2000);
        assertNotNull(next);
        assertEquals(CashTypeView.class.getName(), next.getComponent().getClassName());
        assertTrue(AppController.getInstance().userData.isPanelMustUpdate());
    }

    @Test
    public void stepsTheServerReportsNewlyDoneAreTickedAfterTheConfetti() {
        ProgressView view = openFromPanel("{\"percent\":50,\"isProgressing\":true,\"newDoneItems\":[1],\"items\":" + ITEMS + "}");
        assertEquals(ProgressAdapter.Start, view.binding.recyclerView.getAdapter().getItemViewType(0));
        assertNotNull(SetupKit.findText(view.binding.recyclerView, "1"));
        SetupKit.settle(2500);
        assertEquals(ProgressAdapter.Complete, view.binding.recyclerView.getAdapter().getItemViewType(0));
        assertNull(SetupKit.findText(view.binding.recyclerView, "1"));
    }

    @Test
    public void checklistWithoutProgressCloses() {
        SetupKit.signInManager();
        ProgressView view = SetupKit.open(SetupKit.intent(ProgressView.class));
        assertTrue(view.isFinishing());
    }
}
