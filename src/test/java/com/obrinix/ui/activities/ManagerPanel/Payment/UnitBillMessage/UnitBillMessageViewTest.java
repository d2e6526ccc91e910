/*
 * Robolectric tests of the screen that sends unit bill statements by SMS, opened either from the
 * payments tab menu or directly with filterBlock 0. Each test signs in a manager through
 * UnitsFixture.manager, seeds units, launches the screen, drives its views, and then checks two
 * things: what the screen shows, and the JSON bodies the server recorded. building() sets up three
 * units where only the first and third carry a bill, and gives each member a phone number that
 * rows can be matched by. last() reads the newest POST body for a path, and smsOf() asks the API
 * for a unit's messages in a window one day either side of now. The tests share no fields, so each
 * one builds its own server and data.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitBillMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.model.SMSHistory;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.SmsHistoryDF;
import com.obrinix.ui.general.DF.SmsHistoryFilterDF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The TALL qualifier fixes the device configuration that the layout assertions in the first test
 * measure heights and positions against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class UnitBillMessageViewTest {

    /** Three units: the first and third in debt, the second not; phones ending in the unit number. */
    private static List<Unit> building() {
        // The fixture creates three plain units; each is then given the plaque "M-" plus its
        // number, and every test finds rows by that plaque.
        List<Unit> units = UnitsFixture.building(3);
        List<Unit> named = new ArrayList<>();
        // The list returned by UnitsFixture.unit is the one kept and returned, so later bills and
        // members attach to these units and not to the entries in units.
        for (Unit u : units) named.add(UnitsFixture.unit(u, "M-" + u.getNo(), "Resident " + u.getNo()));
        // Only the units at index 0 and 2 get a bill, so only they are in debt; index 1 is the
        // unit expected to be absent from the debtor list.
        UnitsFixture.bill(named.get(0), 1200000, "Charge");
        UnitsFixture.bill(named.get(2), 300000, "Water");
        // The first unit gets two members whose last arguments differ (1 and 2); the relation test
        // depends on that to show one member and hide the other.
        UnitsFixture.member(named.get(0), "Parisa", phone(1, named.get(0)), 1);
        UnitsFixture.member(named.get(0), "Hadi", phone(2, named.get(0)), 2);
        UnitsFixture.member(named.get(1), "Nima", phone(1, named.get(1)), 1);
        UnitsFixture.member(named.get(2), "Kaveh", phone(1, named.get(2)), 1);
        return named;
    }

    /**
     * Builds "09", then the person digit, then the unit number zero-padded to eight digits; for
     * example, person 2 of unit 1 gives "09200000001". The fixed US locale keeps the digits ASCII.
     */
    private static String phone(int person, Unit unit) {
        return String.format(java.util.Locale.US, "09%d%08d", person, unit.getNo());
    }

    /**
     * Launches the screen directly and waits up to 10 s for a first row. The result of await is
     * ignored, so a timeout here fails no assertion; it only makes the caller's later checks fail.
     */
    private static UnitBillMessageView opened() {
        UnitBillMessageView view = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitBillMessageView.class)
                .putExtra("filterBlock", 0));
        UnitsFixture.await(() -> view.binding.recyclerView.getChildCount() > 0, 10000);
        return view;
    }

    /**
     * Takes the most recent POST recorded for the path and parses its body as a JSON object. If no
     * such request exists, the index is -1 and get throws.
     */
    private static JsonObject last(StubServer server, String path) {
        List<StubServer.Request> r = server.requests("POST", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    /**
     * Queries the unit's SMS history straight from the API for yesterday through tomorrow, so it
     * sees every message sent during the test regardless of the time of day.
     */
    private static List<SMSHistory> smsOf(Unit unit) {
        return UnitsFixture.call(UnitsFixture.api().SMSHistoryList(new SMSHistoryFilterDAO(
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate().addDay(-1L)),
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate().addDay(1L)), unit.getNo(), -1, "", true)));
    }

    @Test
    public void statementsFromTheUnitsMenuGoToTheDebtorsChosenPeople() {
        // Keeps the server so that the request bodies it records can be read after each action.
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = building();
        ArrayList<Block> blocks = new ArrayList<>();
        // One block holding three units, passed as the blockList extra that the payments tab
        // reads.
        blocks.add(new Block(1, "Block 1", 3));
        ManagerPaymentView tab = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        // Lets the payments tab settle before its menu is opened.
        UnitsFixture.pass(300);

        tab.binding.menuView.performClick();
        UnitsFixture.pickWindowItem("ارسال صورتحساب");
        // Robolectric records a started activity without running it, so the captured intent is
        // checked for its target and then launched by hand.
        Intent next = AppRunner.nextStarted(10000);
        assertEquals(UnitBillMessageView.class.getName(), next.getComponent().getClassName());
        UnitBillMessageView view = AppRunner.launch(next);
        RecyclerView statements = view.binding.recyclerView;
        // The third unit's row appears only once the debtor list has loaded; the request read next
        // is the one that produced it.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(statements, "M-" + units.get(2).getNo()) != null, 10000));
        JsonObject asked = last(server, "api/Balance/UnitsBillMessage");
        // From the menu the screen asks with target 2 and relationType 0. The second test shows
        // that target 1 is the all-units list, and here the unit without a bill is missing.
        assertEquals(2, asked.get("target").getAsInt());
        assertEquals(0, asked.get("relationType").getAsInt());
        assertEquals(null, UnitsFixture.row(statements, "M-" + units.get(1).getNo()));
        assertTrue("the choices keep a blank gap under the message", view.binding.targetRec.getHeight() < statements.getHeight());
        assertTrue("SEND stands over the statements", view.binding.sendBtn.getTop() >= statements.getBottom());
        View first = UnitsFixture.row(statements, "M-" + units.get(0).getNo());
        assertTrue(UnitsFixture.texts(first).toString(), UnitsFixture.texts(first).toString().contains("1,200,000"));
        // The second member's phone arrives after the row is first drawn, so the check polls
        // instead of reading the row once.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.texts(UnitsFixture.row(statements, "M-" + units.get(0).getNo()))
                .contains(phone(2, units.get(0))), 10000));

        // Finds the third unit's nested member list and unchecks its only member, which leaves
        // that debtor with no recipient.
        View kaveh = UnitsFixture.row((RecyclerView) UnitsFixture.row(statements, "M-" + units.get(2).getNo()).findViewById(R.id.recyclerView), "Kaveh");
        ((CheckBox) kaveh.findViewById(R.id.model_unit_bill_to_text_checkbox)).setChecked(false);
        view.binding.sendBtn.performClick();
        // Answers the confirmation prompt; only after that does the send go out, the screen finish
        // and the success toast show.
        UnitsFixture.confirm(view);
        assertTrue(UnitsFixture.await(view::isFinishing, 10000));
        assertEquals(view.getString(R.string.sms_is_send_successful), UnitsFixture.toast());
        JsonObject sent = last(server, "api/Balance/UnitsBillMessageByUnitNo");
        JsonArray to = sent.getAsJsonArray("filter");
        // One filter entry per chosen recipient: two entries, both for the first unit's two
        // members, and none for the third unit because its member was unchecked.
        assertEquals(2, to.size());
        for (int i = 0; i < to.size(); i++) assertEquals(units.get(0).getNo(), to.get(i).getAsJsonObject().get("unitNo").getAsInt());
        List<SMSHistory> history = smsOf(units.get(0));
        // Each recipient leaves one history entry, and the message carries the debt formatted with
        // thousands separators.
        assertEquals(2, history.size());
        assertTrue(history.get(0).getContent().contains("1,200,000"));
        assertTrue(smsOf(units.get(2)).isEmpty());
    }

    @Test
    public void theTargetAndTheRelationChooseTheStatements() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = building();
        UnitBillMessageView view = opened();
        RecyclerView statements = view.binding.recyclerView;

        // Tapping this target entry reloads the list as target 1, so the unit with no bill (index
        // 1) now appears.
        UnitsFixture.row(view.binding.targetRec, "همه واحدها").findViewById(R.id.root).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(statements, "M-" + units.get(1).getNo()) != null, 10000));
        assertEquals(1, last(server, "api/Balance/UnitsBillMessage").get("target").getAsInt());

        UnitsFixture.row(view.binding.relationTypeRec, view.getString(R.string.owner)).findViewById(R.id.root).performClick();
        // The owner choice sends relationType 2. The wait also requires the progress bar to be
        // gone, so the rows read next come from the reload and not from the earlier list.
        assertTrue(UnitsFixture.await(() -> last(server, "api/Balance/UnitsBillMessage").get("relationType").getAsInt() == 2
                && view.binding.progressBar.getVisibility() == View.GONE, 10000));
        // Under the owner relation the first unit lists only the member added with 2, and not the
        // one added with 1.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.texts(UnitsFixture.row(statements, "M-" + units.get(0).getNo())).contains("Hadi"), 10000));
        assertFalse(UnitsFixture.texts(UnitsFixture.row(statements, "M-" + units.get(0).getNo())).contains("Parisa"));
    }

    @Test
    public void withNoUnitInDebtTheDebtorsPageSaysThereIsNoOneToSendTo() {
        UnitsFixture.manager(UnitsFixture.allClaims());
        // Two units with no bills, so the debtor list has no entries to show.
        UnitsFixture.building(2);
        UnitBillMessageView view = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitBillMessageView.class)
                .putExtra("filterBlock", 0));
        // Waiting for the progress bar to hide as well ensures the empty hint reflects a finished
        // load.
        assertTrue(UnitsFixture.await(() -> view.binding.emptyHint.getVisibility() == View.VISIBLE
                && view.binding.progressBar.getVisibility() == View.GONE, 10000));
        assertEquals(0, view.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(view.getString(R.string.no_unit_to_send_statement), view.binding.emptyHint.getText().toString());
    }

    @Test
    public void nothingIsSentWithNoOneChosen() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        building();
        UnitBillMessageView view = opened();
        // Checking and then unchecking select-all leaves every recipient unchosen.
        view.binding.selectAllCb.setChecked(true);
        view.binding.selectAllCb.setChecked(false);
        // The send count is taken before the click so that the check after the 300 ms pause shows
        // no new POST was made.
        int sent = server.requests("POST", "api/Balance/UnitsBillMessageByUnitNo").size();

        view.binding.sendBtn.performClick();
        assertEquals(view.getString(R.string.The_list_is_empty), UnitsFixture.toast());
        UnitsFixture.pass(300);
        assertEquals(sent, server.requests("POST", "api/Balance/UnitsBillMessageByUnitNo").size());
    }

    @Test
    public void aUnitsSmsHistoryIsShownAndFilteredBySubject() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = building();
        // Sends one bill message through the API before the screen opens, to the first person of
        // the first unit, so that unit's history holds exactly one entry.
        UnitsFixture.call(UnitsFixture.api().BalanceUnitsBillMessageByUnitNo(new com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO(0, 2, 0, false,
                List.of(new com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO.FilterDTO(units.get(0).getNo(), UnitsFixture.call(UnitsFixture.api().UnitPersons(units.get(0).getNo())).get(0).getId())))));
        UnitBillMessageView view = opened();
        View first = UnitsFixture.row(view.binding.recyclerView, "M-" + units.get(0).getNo());

        // The history icon opens SmsHistoryDF; the wait covers both the dialog being added and its
        // view being created, because the view is read next.
        first.findViewById(R.id.historyImg).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SmsHistoryDF.class) != null
                && UnitsFixture.page(view, SmsHistoryDF.class).getView() != null, 10000));
        SmsHistoryDF history = UnitsFixture.page(view, SmsHistoryDF.class);
        RecyclerView sms = history.getView().findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> sms.getChildCount() == 1, 10000));
        assertTrue(UnitsFixture.texts(sms.getChildAt(0)).toString(), UnitsFixture.texts(sms.getChildAt(0)).toString().contains("1,200,000"));
        JsonObject asked = last(server, "api/SMSHistory/List");
        assertEquals(units.get(0).getNo(), asked.get("unitNo").getAsInt());
        // Before any filter is chosen, the history request carries the unit number and
        // subjectTypeId -1.
        assertEquals(-1, asked.get("subjectTypeId").getAsInt());

        history.getView().findViewById(R.id.filterBtn).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SmsHistoryFilterDF.class) != null
                && UnitsFixture.page(view, SmsHistoryFilterDF.class).getView() != null, 10000));
        SmsHistoryFilterDF filter = UnitsFixture.page(view, SmsHistoryFilterDF.class);
        // Opening the filter dialog loads the unit list with a GET.
        assertTrue(!server.requests("GET", "api/Unit/FlatList").isEmpty());
        // The type selector opens a CustomDialogDF list, and its entry is picked by its label.
        filter.getView().findViewById(R.id.typeSp).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, CustomDialogDF.class) != null
                && UnitsFixture.page(view, CustomDialogDF.class).getView() != null, 10000));
        RecyclerView types = UnitsFixture.page(view, CustomDialogDF.class).getView().findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(types, "دعوت نامه") != null, 10000));
        UnitsFixture.row(types, "دعوت نامه").findViewById(R.id.root).performClick();
        filter.getView().findViewById(R.id.submitView).performClick();
        // The chosen type is sent as subjectTypeId 1. The one message sent earlier does not match
        // it, so the list empties and the empty view shows.
        assertTrue(UnitsFixture.await(() -> last(server, "api/SMSHistory/List").get("subjectTypeId").getAsInt() == 1
                && sms.getAdapter().getItemCount() == 0, 10000));
        assertEquals(View.VISIBLE, history.getView().findViewById(R.id.emptyView).getVisibility());
        assertNotNull(history.getView().findViewById(R.id.filterTv));
    }

    @Test
    public void theSmsHistoryAndItsFilterAreRebuiltWhenTheScreenIsRecreated() {
        UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = building();
        // An ActivityController is used instead of AppRunner so that the same screen can be
        // recreated.
        ActivityController<UnitBillMessageView> screen = Robolectric.buildActivity(UnitBillMessageView.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitBillMessageView.class).putExtra("filterBlock", 0)).setup().visible();
        UnitBillMessageView view = screen.get();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(view.binding.recyclerView, "M-" + units.get(0).getNo()) != null, 10000));
        UnitsFixture.row(view.binding.recyclerView, "M-" + units.get(0).getNo()).findViewById(R.id.historyImg).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SmsHistoryDF.class) != null
                && UnitsFixture.page(view, SmsHistoryDF.class).getView() != null, 10000));
        UnitsFixture.page(view, SmsHistoryDF.class).getView().findViewById(R.id.filterBtn).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SmsHistoryFilterDF.class) != null
                && UnitsFixture.page(view, SmsHistoryFilterDF.class).getView() != null, 10000));

        // recreate destroys the activity and builds a new one, so the dialogs must come back in
        // the new instance returned by screen.get().
        screen.recreate();
        UnitBillMessageView again = screen.get();
        assertFalse(again.isFinishing());
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(again, SmsHistoryFilterDF.class) != null
                && UnitsFixture.page(again, SmsHistoryFilterDF.class).getView() != null, 10000));
        // Submitting the restored filter closes it and leaves the history dialog, which reloads;
        // the progress wait confirms that reload finished.
        UnitsFixture.page(again, SmsHistoryFilterDF.class).getView().findViewById(R.id.submitView).performClick();
        UnitsFixture.pass(300);
        assertEquals(null, UnitsFixture.page(again, SmsHistoryFilterDF.class));
        View history = UnitsFixture.page(again, SmsHistoryDF.class).getView();
        assertTrue(UnitsFixture.await(() -> history.findViewById(R.id.progressBar).getVisibility() == View.GONE, 10000));
        // Back on the history dialog closes it too, leaving no SmsHistoryDF attached.
        history.findViewById(R.id.back).performClick();
        UnitsFixture.pass(300);
        assertEquals(null, UnitsFixture.page(again, SmsHistoryDF.class));
    }
}
