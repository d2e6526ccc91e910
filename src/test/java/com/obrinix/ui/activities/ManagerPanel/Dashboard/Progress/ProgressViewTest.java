/*
 * Walks the apartment setup checklist. FromStart builds a manager with a new apartment, the
 * panel's progress area opens ProgressView, and finishing one step by adding an income type must
 * raise the percent and later tick that step. Before each action the test counts the stub server's
 * requests, then waits for that count to grow, so only the new request is awaited. The second test
 * opens the checklist for a signed-in manager without going through the panel.
 */
package com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType.IncomeTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.Adapter.ProgressAdapter;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The setup checklist of an apartment made with the wizard, opened from the panel's progress, and each step's screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgressViewTest {
    /** The row of the income types' step. */
    private static final int INCOME_TYPES = 3;

    @Test
    public void checklistFollowsWhatTheApartmentHoldsAndOpensEachStep() {
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Checklist House", 2, 4);
        // A newly made apartment starts at zero percent.
        assertEquals(0, AppController.getInstance().userData.getProgressPercent());
        // The arrow appearing marks that the panel has finished loading its progress. At zero, the
        // percent text shows the quickStart label rather than a number.
        assertTrue(SetupKit.until(() -> panel.findViewById(R.id.arrowView).getVisibility() == android.view.View.VISIBLE, 5000));
        assertEquals(panel.getString(R.string.quickStart), panel.binding.progressPercentTv.getText().toString());
        panel.binding.progressView.performClick();
        Intent checklist = SetupKit.nextStarted(2000);
        assertEquals(ProgressView.class.getName(), checklist.getComponent().getClassName());
        // Kept as an ActivityController, so the test can pause and resume this same instance later
        // to make it reload.
        ActivityController<ProgressView> controller = Robolectric.buildActivity(ProgressView.class, checklist).setup().visible();
        ProgressView view = controller.get();
        // Lets the screen's delayed work run before its text and rows are read.
        SetupKit.settle(1100);
        assertEquals(String.format("%d%%", 0), view.binding.progressPercentTv.getText().toString());
        // Six steps, so each finished step is worth 100 / 6 percent.
        assertEquals(6, view.binding.recyclerView.getAdapter().getItemCount());
        // Compares screen y coordinates: the confetti view's top must not lie below the top of the
        // step list.
        int[] confetti = new int[2], steps = new int[2];
        view.binding.viewKonfetti.getLocationOnScreen(confetti);
        view.binding.recyclerView.getLocationOnScreen(steps);
        assertTrue("the confetti keeps a band under the steps", confetti[1] <= steps[1]);
        assertNotNull(SetupKit.findText(view.binding.recyclerView, "Save the building's address"));
        assertEquals(ProgressAdapter.Start, view.binding.recyclerView.getAdapter().getItemViewType(INCOME_TYPES));

        assertNotNull(SetupKit.rowOf(view.binding.recyclerView, "Define the income types"));
        // The row's texts are a number line, the title, then anything at all; [\s\S]* matches
        // across newlines.
        assertTrue(com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.texts(SetupKit.rowOf(view.binding.recyclerView, "Define the income types")).matches("\\d+\nDefine the income types\n[\\s\\S]*"));
        SetupKit.clickText(view.binding.recyclerView, "Define the income types");
        Intent next = SetupKit.nextStarted(2000);
        assertEquals(IncomeTypeView.class.getName(), next.getComponent().getClassName());
        // Opening a step sets the flag that makes the panel reload when the user returns.
        assertTrue(AppController.getInstance().userData.isPanelMustUpdate());
        IncomeTypeView incomeTypes = SetupKit.open(next);
        // Taken before the submit, so awaitRequest waits for a create beyond the ones already
        // recorded.
        int creates = SetupKit.count("PUT", "api/IncomeType/Create");
        incomeTypes.binding.fab.performClick();
        SetupKit.settle(300);
        CustomEditText title = SetupKit.dialog(incomeTypes, Falert.class).getDialog().findViewById(R.id.addEdt);
        title.getEditText().setText("Parking rent");
        SetupKit.pick(incomeTypes, Falert.class, incomeTypes.getString(R.string.submit));
        SetupKit.awaitRequest("PUT", "api/IncomeType/Create", creates);
        // Finishing the step's screen and then pausing and resuming the checklist makes it fetch
        // SetupProgress again.
        incomeTypes.finish();

        int looks = SetupKit.count("GET", "api/Base/SetupProgress");
        controller.pause().resume();
        SetupKit.awaitRequest("GET", "api/Base/SetupProgress", looks);
        SetupKit.settle(1100);
        // One of six steps is done, and integer division gives 100 / 6 = 16, shown as "16%".
        assertEquals(String.format("%d%%", 100 / 6), view.binding.progressPercentTv.getText().toString());
        // Right after the reload, the row still has the Start type. The Complete type only appears
        // after a further 2.5 seconds.
        assertEquals("the new step is ticked after the confetti", ProgressAdapter.Start, view.binding.recyclerView.getAdapter().getItemViewType(INCOME_TYPES));
        SetupKit.settle(2500);
        assertEquals(ProgressAdapter.Complete, view.binding.recyclerView.getAdapter().getItemViewType(INCOME_TYPES));
        // The step before income types is still undone, so its row keeps the Start type.
        assertEquals(ProgressAdapter.Start, view.binding.recyclerView.getAdapter().getItemViewType(INCOME_TYPES - 1));
        // Reopening the apartment reloads the user data, whose percent must now match the
        // checklist's 16.
        FromStart.reopen(phone, "Checklist House");
        assertEquals("the Info's percent follows the checklist", 100 / 6, AppController.getInstance().userData.getProgressPercent());
    }

    @Test
    public void checklistWithoutProgressCloses() {
        SetupKit.signInManager();
        ProgressView view = SetupKit.open(SetupKit.intent(ProgressView.class));
        // Opened this way, the screen finishes itself at once.
        assertTrue(view.isFinishing());
    }
}
