/*
 * Tests the resident dashboard activity against the server returned by AppRunner.server(). Most
 * tests seed data, launch the dashboard through open with a set of claims, then read its cards or
 * check which activity a tap starts. open waits for a fresh POST to api/Dashboard/Resident and for
 * the chat card, and last reads the newest request of a kind, so request bodies can be checked.
 * home gives each test's resident its own phone and unit through a static counter. Some tests go
 * from the app's start through FromStart instead, and one rebuilds the activity with
 * ActivityController to check state across recreation.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.model.VoteOption;
import com.obrinix.modelDAO.NewNewsDAO;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.ResidentPanel.ResidentNews.ResidentNewsView;
import com.obrinix.ui.activities.ResidentPanel.ResidentPoll.ResidentPollView;
import com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory.ResidentReceiptHistoryView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo.UnitInfoView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.ResidentDashboardBillan.DashboardBillanView;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** The resident dashboard, its cards by claim, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class ResidentDashboardViewTest {
    /**
     * Tests read recorded requests and stored records from this server instance.
     */
    private final StubServer server = AppRunner.server();

    /**
     * Static, so it keeps counting across test instances in one run, and each home() call appends
     * a new suffix to the same phone prefix.
     */
    private static int residents;
    private String phone;

    /** A home of its own for each test's resident, so one test's bills do not reach another's. */
    private Unit home() {
        // phone is kept in a field so that open, and the record names built from it, refer to the
        // same resident.
        phone = "0912000171" + (residents++);
        return Panels.home(phone);
    }

    /**
     * Counts dashboard POSTs before launching, then waits up to 5000 ms for a new one and for the
     * chat card. The returned view therefore reflects this launch's request and not a previous
     * test's. The claims go into Panels.info and decide which cards appear.
     */
    private ResidentDashboardView open(Unit home, Enums.Claim... claims) {
        int before = server.requests("POST", "api/Dashboard/Resident").size();
        ResidentDashboardView view = AppRunner.launch(Panels.enter(ResidentDashboardView.class, phone, Panels.info(home.getNo(), claims)));
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Dashboard/Resident").size() > before
                && view.findViewById(R.id.residentDashboardChat) != null, 5000));
        // A further 300 ms idle lets the cards fill in after the request arrives.
        AppRunner.idleFor(300);
        return view;
    }

    /** The news and the poll the manager posts, as the news and poll screens send them. */
    private void seedNewsAndPoll() throws Exception {
        // The news and the poll are sent through the app's own API client, so the server stores
        // them as those screens' requests would.
        ApiClient.createApi("https://manager.example/").NewNewsCreate(new NewNewsDAO("آسانسور تعمیر شد", "از امروز کار می‌کند", 0, 0, 0)).execute();
        // The poll ends 7L * 24 * 3600 * 1000 = 604,800,000 ms (seven days) from now. Its second
        // option is the one residentVotesFromThePollCard expects at index 1.
        ApiClient.createApi("https://manager.example/").VoteCreate(new VoteCreateDAO(0, "رنگ نما", "رنگ نمای ساختمان چه باشد؟",
                PersianDateHelper.convertPersianDateToDateTimeOffset(System.currentTimeMillis() + 7L * 24 * 3600 * 1000),
                Arrays.asList(new VoteOption("سفید"), new VoteOption("کرم")))).execute();
    }

    @Test
    public void residentSeesHisDebtLatestNewsAndPoll() throws Exception {
        Unit home = home();
        UnitsFixture.bill(home, 350000, "شارژ آذر");
        seedNewsAndPoll();
        ResidentDashboardView view = open(home, Enums.Claim.RInvoice, Enums.Claim.RBill);

        // The first dashboard request is expected to ask for cashId 0 and a range whose fromDate
        // sorts before toDate, compared as strings.
        JsonObject filter = last("POST", "api/Dashboard/Resident").json().getAsJsonObject();
        assertEquals(0, filter.get("cashId").getAsInt());
        assertTrue(filter.get("fromDate").getAsString().compareTo(filter.get("toDate").getAsString()) < 0);
        assertEquals("مریم رضایی (12)", ((TextView) view.findViewById(R.id.apartmentNameTv)).getText().toString());
        View status = view.findViewById(R.id.residentDashboardUnitStatus);
        String total = ((TextView) status.findViewById(R.id.amountTv)).getText().toString();
        // The expected total is built with the same %,d grouping in the default locale, then the
        // rial label and the debit marker.
        assertEquals(String.format("%,d", 350000) + " " + view.getString(R.string.rial) + " (بدهکار)", total);
        assertTrue(((TextView) status.findViewById(R.id.residentAmountTv)).getText().toString().endsWith("(" + view.getString(R.string.debit) + ")"));
        String news = Panels.texts(view.findViewById(R.id.residentDashboardNews));
        assertTrue(news, news.contains("آسانسور تعمیر شد"));
        String poll = Panels.texts(view.findViewById(R.id.residentDashboardVote));
        assertTrue(poll, poll.contains("رنگ نمای ساختمان چه باشد؟") && poll.contains("کرم"));
    }

    @Test
    public void residentVotesFromThePollCard() throws Exception {
        Unit home = home();
        seedNewsAndPoll();
        ResidentDashboardView view = open(home, Enums.Claim.RInvoice);
        // findWithText finds the option's label, and clickUp climbs to the nearest ancestor with a
        // click listener, since the label itself may not have one.
        View cream = findWithText(view.findViewById(R.id.residentDashboardVote), "کرم");
        clickUp(cream);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Vote/Participate").isEmpty(), 5000));
        JsonObject vote = last("PUT", "api/Vote/Participate").json().getAsJsonObject();
        // The vote is checked against the first stored Vote record and the id of its second
        // option, the one tapped.
        JsonObject stored = server.records("Vote").get(0).getAsJsonObject();
        assertEquals(stored.get("id").getAsInt(), vote.get("voteId").getAsInt());
        assertEquals(stored.getAsJsonArray("options").get(1).getAsJsonObject().get("id").getAsInt(), vote.get("optionId").getAsInt());
        // After voting, the card is expected to ask for the poll list again.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Vote/List").isEmpty(), 5000));
        AppRunner.idleFor(300);
    }

    @Test
    public void aReceiptBeyondTheBillsShowsCredit() throws Exception {
        Unit home = home();
        UnitsFixture.bill(home, 100000, "شارژ");
        // A receipt of 250000 against a bill of 100000 leaves 250000 - 100000 = 150000 in the
        // unit's favour, so the total starts with 150,000 and ends with the credit marker.
        UnitsFixture.receipt(home, 250000, "پیش پرداخت");
        ResidentDashboardView view = open(home);
        String total = ((TextView) view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.amountTv)).getText().toString();
        assertTrue(total, total.startsWith(String.format("%,d", 150000)) && total.endsWith(" (بستانکار)"));
    }

    /**
     * From the start: the resident of a new apartment finds on the statistics card the fund's
     * balance, what the units paid less what was spent.
     */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void statisticsCardShowsTheFundsBalance() {
        String resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager("Linden Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        // Every receipt, invoice, income and transfer already on the server is deleted, so the
        // balance reflects only the two records made below.
        for (com.google.gson.JsonElement e : server.records("Receipt")) UnitsFixture.call(UnitsFixture.api().ReceiptDelete(e.getAsJsonObject().get("id").getAsInt()));
        for (com.google.gson.JsonElement e : server.records("Invoice")) UnitsFixture.call(UnitsFixture.api().InvoiceDelete(e.getAsJsonObject().get("id").getAsInt()));
        for (com.google.gson.JsonElement e : server.records("Income")) UnitsFixture.call(UnitsFixture.api().IncomeDelete(e.getAsJsonObject().get("id").getAsInt()));
        for (com.google.gson.JsonElement e : server.records("Transfer")) UnitsFixture.call(UnitsFixture.api().TransferDelete(e.getAsJsonObject().get("id").getAsInt()));
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // One receipt of 250000 paid in and one invoice of 90000 spent give a fund balance of
        // 250000 - 90000 = 160000.
        UnitsFixture.call(UnitsFixture.api().ReceiptCreate(new ReceiptDAO(0, 2, 0, 250000, today, "شارژ دی", 0, 250000, false, false, new ArrayList<>())));
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, 90000, 0, 0, today, "نظافت", new ArrayList<>())));

        // The resident logs in and opens the apartment by name, which is expected to land on the
        // resident dashboard.
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(FromStart.login(resident), "Linden Court");
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.residentDashboardStatistics) != null, 5000));
        View statistics = view.findViewById(R.id.residentDashboardStatistics);
        TextView cash = statistics.findViewById(R.id.cashAmountTv);
        // The balance is polled until it starts with 160,000, because the card fills in after its
        // own request.
        assertTrue(cash.getText().toString(), AppRunner.idleUntil(() -> cash.getText().toString().startsWith(String.format("%,d", 160000)), 5000));
        assertEquals(view.getString(R.string.cash_balance), ((TextView) statistics.findViewById(R.id.cashAmountTitleTv)).getText().toString());
        // The debt label is reached through the amount's parent. That parent must be
        // statisticsSection, and its first child holds the unit_debt title.
        android.view.ViewGroup debt = (android.view.ViewGroup) statistics.findViewById(R.id.amountTv).getParent();
        assertEquals("the unit's debt reads as the cash's", statistics.findViewById(R.id.statisticsSection), debt);
        assertEquals(view.getString(R.string.unit_debt), ((TextView) debt.getChildAt(0)).getText().toString());
    }

    /** A message from the manager shows on the conversation button's badge when the resident opens the apartment. */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void theConversationBadgeCountsTheMessagesWaiting() {
        String resident = FromStart.newPhone();
        FromStart.addPerson(FromStart.manager("Maple Row", 1, 3), "2", "Sara Ahmadi", resident, 1);
        // The manager's user id is read from the token while the manager's session is still
        // current, before login switches to the resident.
        String manager = Messenger.userIdOf(AppController.getInstance().userData.getToken());
        FromStart.login(resident);
        String sara = Messenger.userIdOf(AppController.getInstance().userData.getToken());
        // The manager starts a conversation with the resident and sends one message, so the badge
        // is expected to read 1.
        Messenger.hub().sendAs(manager, Messenger.hub().createConversation(manager, "", false, sara), "جلسه امشب ساعت ۸");
        AppRunner.idleFor(300);

        // The apartment is opened from the main screen only after the message exists, so the
        // dashboard's first load sees it waiting.
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(Backend.openMain(), "Maple Row");
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.residentDashboardChat) != null, 5000));
        View buttons = view.findViewById(R.id.residentDashboardChat);
        assertEquals(View.VISIBLE, buttons.findViewById(R.id.badgeConversationView).getVisibility());
        assertEquals(String.format("%d", 1), ((TextView) buttons.findViewById(R.id.badgeConversationTv)).getText().toString());
    }

    /** The fund summary card lists the costs by type; a cash picked on it asks for that cash's alone. */
    @Test
    public void fundSummaryListsCostsByTypeAndACashPickedNarrowsIt() {
        Unit home = home();
        // Names carry the phone, so id lookups do not match records with the same title made by
        // other tests in the same run.
        String current = "صندوق جاری " + phone, building = "صندوق عمرانی " + phone;
        String lift = "سرویس آسانسور " + phone, lights = "لامپ راه پله " + phone;
        UnitsFixture.call(UnitsFixture.api().CashCreate(new CashDAO(0, current)));
        UnitsFixture.call(UnitsFixture.api().CashCreate(new CashDAO(0, building)));
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lift)));
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lights)));
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // Each invoice is tied to a cost type and a cash by ids looked up from the stored records:
        // 400000 to the lift cost on the current cash, 90000 to the lights cost on the building
        // cash.
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, 400000, id("CostType", "title", lift), id("Cash", "name", current), today, "", new ArrayList<>())));
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, 90000, id("CostType", "title", lights), id("Cash", "name", building), today, "", new ArrayList<>())));
        ResidentDashboardView view = open(home, Enums.Claim.RInvoice);

        View billan = view.findViewById(R.id.residentDashboardBillan);
        assertNotNull(billan);
        String costs = Panels.texts(billan.findViewById(R.id.rec_billan));
        assertTrue(costs, costs.contains(lift) && costs.contains(String.format("%,d", 400000)) && costs.contains(lights));

        // Picking a cash in the popup must send a new dashboard request with that cash's id. After
        // it, only the lift cost, booked on that cash, is listed, and cashTv shows the cash's
        // name.
        int asked = server.requests("POST", "api/Dashboard/Resident").size();
        billan.findViewById(R.id.cashTv).performClick();
        AppRunner.idleFor(100);
        // The cash list is the latest popup window Robolectric recorded for the application.
        Panels.tapText(org.robolectric.Shadows.shadowOf(view.getApplication()).getLatestPopupWindow().getContentView(), current);
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Dashboard/Resident").size() > asked, 5000));
        assertEquals(id("Cash", "name", current), last("POST", "api/Dashboard/Resident").json().getAsJsonObject().get("cashId").getAsInt());
        assertTrue(AppRunner.idleUntil(() -> !Panels.texts(billan.findViewById(R.id.rec_billan)).contains(lights), 5000));
        assertTrue(Panels.texts(billan.findViewById(R.id.rec_billan)).contains(lift));
        assertEquals(current, ((TextView) billan.findViewById(R.id.cashTv)).getText().toString());
    }

    /** A range that ends before it starts is refused on the fund summary card, and a cash picked after it still asks for the range shown. */
    @Test
    public void aRangeRefusedOnTheFundSummaryIsNotKept() {
        Unit home = home();
        String current = "صندوق جاری " + phone;
        UnitsFixture.call(UnitsFixture.api().CashCreate(new CashDAO(0, current)));
        UnitsFixture.call(UnitsFixture.api().CashCreate(new CashDAO(0, "صندوق عمرانی " + phone)));
        String lift = "سرویس آسانسور " + phone;
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lift)));
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, 400000, id("CostType", "title", lift), id("Cash", "name", current),
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), "", new ArrayList<>())));
        ResidentDashboardView view = open(home, Enums.Claim.RInvoice);
        View billan = view.findViewById(R.id.residentDashboardBillan);
        // The filter of the first dashboard request is kept, to compare dates after the refused
        // range.
        JsonObject shown = last("POST", "api/Dashboard/Resident").json().getAsJsonObject();

        billan.findViewById(R.id.dateTv).performClick();
        AppRunner.idleFor(100);
        DateRangePicker picker = null;
        // The date picker is found among the activity's fragments. The last DateRangePicker seen
        // wins.
        for (Fragment f : view.getSupportFragmentManager().getFragments()) if (f instanceof DateRangePicker) picker = (DateRangePicker) f;
        assertNotNull(picker);
        View root = picker.getView();
        ((com.google.android.material.tabs.TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        AppRunner.idleFor(100);
        // The end's year wheel, tapped one row above the chosen year: the range ends a year before it starts.
        RecyclerView pages = (RecyclerView) ((ViewGroup) root.findViewById(R.id.viewPager)).getChildAt(0);
        View wheel = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.yearWP).findViewById(R.id.loopView);
        // The tap lands a fifth of the wheel's height above its centre, the row above the selected
        // one.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f - wheel.getHeight() / 5f;
        // Both events share one down time, and the up follows 50 ms later at the same point, so
        // the wheel reads a tap.
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        root.findViewById(R.id.positiveBtn).performClick();
        AppRunner.idleFor(300);
        // The refusal is read from the latest toast, which must be the wrong-range message.
        assertEquals(view.getString(R.string.Please_enter_the_correct_time_format_correctly_range), Panels.toast());

        int asked = server.requests("POST", "api/Dashboard/Resident").size();
        billan.findViewById(R.id.cashTv).performClick();
        AppRunner.idleFor(100);
        Panels.tapText(org.robolectric.Shadows.shadowOf(view.getApplication()).getLatestPopupWindow().getContentView(), current);
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Dashboard/Resident").size() > asked, 5000));
        JsonObject filter = last("POST", "api/Dashboard/Resident").json().getAsJsonObject();
        // Both dates sent after the cash pick must equal the first request's, so the refused range
        // was not kept.
        assertEquals(shown.get("fromDate"), filter.get("fromDate"));
        assertEquals(shown.get("toDate"), filter.get("toDate"));
    }

    /** Turned while the fund summary shows, the dashboard stays and shows that card once again, with its costs. */
    @Test
    public void theFundSummaryComesBackWhenTheScreenTurns() {
        Unit home = home();
        String lift = "سرویس آسانسور " + phone;
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lift)));
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, 400000, id("CostType", "title", lift), 0, today, "", new ArrayList<>())));
        // Built with ActivityController instead of open, so recreate can rebuild the same activity
        // as a screen turn does.
        ActivityController<ResidentDashboardView> screen = Robolectric.buildActivity(ResidentDashboardView.class,
                Panels.enter(ResidentDashboardView.class, phone, Panels.info(home.getNo(), Enums.Claim.RInvoice))).setup().visible();
        // The card must exist before the turn, so the check after recreate is about restoring it.
        assertTrue(AppRunner.idleUntil(() -> screen.get().findViewById(R.id.residentDashboardBillan) != null, 5000));

        screen.recreate();
        ResidentDashboardView turned = screen.get();
        assertTrue(AppRunner.idleUntil(() -> turned.findViewById(R.id.residentDashboardBillan) != null, 5000));
        AppRunner.idleFor(300);
        assertFalse(turned.isFinishing());
        // Exactly one DashboardBillanView must exist after recreation, with no second card added
        // beside a restored one.
        int cards = 0;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) if (f instanceof DashboardBillanView) cards++;
        assertEquals(1, cards);
        assertTrue(Panels.texts(turned.findViewById(R.id.residentDashboardBillan)).contains(lift));
    }

    /** The id of the record of controller whose field holds value. */
    private int id(String controller, String field, String value) {
        // Scans the records in order and returns the first match. It fails with AssertionError
        // when none matches, so a missing seed shows at the lookup.
        for (com.google.gson.JsonElement e : server.records(controller)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && value.equals(r.get(field).getAsString())) return r.get("id").getAsInt();
        }
        throw new AssertionError("no " + controller + " " + value);
    }

    @Test
    public void claimsDecideTheStatisticsCard() {
        Unit home = home();
        // The same home is opened three times with different claims. RInvoice alone hides
        // statisticsSection and sets a fixed cash title. RBill shows that section and hides
        // cashSection. No claim leaves no statistics card, while the unit status and button cards
        // remain.
        ResidentDashboardView invoicesOnly = open(home, Enums.Claim.RInvoice);
        View statistics = invoicesOnly.findViewById(R.id.residentDashboardStatistics);
        assertNotNull(statistics);
        assertEquals(View.GONE, statistics.findViewById(R.id.statisticsSection).getVisibility());
        assertEquals("مشاهده ریز هزینه ها", ((TextView) statistics.findViewById(R.id.cashAmountTitleTv)).getText().toString());

        ResidentDashboardView bills = open(home, Enums.Claim.RBill);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.statisticsSection).getVisibility());
        assertEquals(View.GONE, bills.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.cashSection).getVisibility());

        ResidentDashboardView noClaim = open(home);
        assertNull(noClaim.findViewById(R.id.residentDashboardStatistics));
        assertNotNull(noClaim.findViewById(R.id.residentDashboardUnitStatus));
        assertNotNull(noClaim.findViewById(R.id.residentDashboardChat));
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() throws Exception {
        Unit home = home();
        seedNewsAndPoll();
        ResidentDashboardView view = open(home, Enums.Claim.RInvoice, Enums.Claim.RBill);

        // Opening the news and poll screens is expected to clear their badges, seen as DELETE
        // requests to RemoveBadge naming News and ApmVote.
        assertOpens(ResidentNewsView.class, view.findViewById(R.id.residentDashboardNews).findViewById(R.id.moreBtn));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("News"), 5000));
        assertOpens(ResidentPollView.class, view.findViewById(R.id.residentDashboardVote).findViewById(R.id.moreBtn));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("ApmVote"), 5000));

        View buttons = view.findViewById(R.id.residentDashboardChat);
        assertOpens(ResidentConversationView.class, buttons.findViewById(R.id.conversationView));
        assertOpens(CommonManagementDashboardView.class, buttons.findViewById(R.id.commonManagementView));
        assertOpens(ApartmentDocumentView.class, buttons.findViewById(R.id.apartmentDocumentView));
        // The phone book must be started with IsResident set to true.
        assertTrue(assertOpens(ContactsListView.class, buttons.findViewById(R.id.apartmentContactsView)).getBooleanExtra("IsResident", false));

        Intent announce = assertOpens(SaveReceipt2View.class, view.findViewById(R.id.payAnnounceView));
        // The pay announcement starts with cashId -1 and the home's unit number.
        assertEquals(-1, announce.getIntExtra("cashId", 0));
        assertEquals(home.getNo(), announce.getIntExtra("unitNo", 0));
        assertOpens(ResidentReceiptHistoryView.class, view.findViewById(R.id.historyView));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("Receipt"), 5000));

        // The ledger gets the unit number under the key UnitNo, and the fund screen is started
        // with isResidentSide true.
        Intent ledger = assertOpens(UnitsBalanceFullScreenView.class, view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.moreBtn));
        assertEquals(home.getNo(), ledger.getIntExtra("UnitNo", 0));
        Intent fund = assertOpens(ManagerFundView.class, view.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.moreBtn2));
        assertTrue(fund.getBooleanExtra("isResidentSide", false));
    }

    /** The phone book, the building's documents and the facility bookings open and ask for their lists. */
    @Test
    public void theButtonsScreensOpenForTheResident() {
        ResidentDashboardView view = open(home(), Enums.Claim.RContact, Enums.Claim.RCommonManagement);
        View buttons = view.findViewById(R.id.residentDashboardChat);
        // lists[i] pairs with ids[i]: each button must lead to a new GET to its list path within
        // 5000 ms.
        String[][] lists = {{"GET", "api/Contact/ContactList"}, {"GET", "api/ApartmentDocument/List"}, {"GET", "api/CommonManagement/List"}};
        int[] ids = {R.id.apartmentContactsView, R.id.apartmentDocumentView, R.id.commonManagementView};
        for (int i = 0; i < ids.length; i++) {
            String[] list = lists[i];
            int before = server.requests(list[0], list[1]).size();
            // The intent the click starts is launched, so the target screen runs and sends its own
            // list request.
            AppRunner.launch(Panels.started(buttons.findViewById(ids[i])::performClick));
            assertTrue(list[1], AppRunner.idleUntil(() -> server.requests(list[0], list[1]).size() > before, 5000));
        }
    }

    @Test
    public void profileMenuOpensUnitInfoDocumentsChatAndPhoneBook() {
        ResidentDashboardView view = open(home(), Enums.Claim.RInvoice);
        // menu[i] is the label of the popup item expected to open targets[i], and the profile
        // popup is opened again for each item.
        String[] menu = {"اطلاعات واحد", "اسناد و مدارک ساختمان", "گفتگو با اعضای ساختمان", "دفترچه تلفن ساختمان"};
        Class<?>[] targets = {UnitInfoView.class, ApartmentDocumentView.class, ResidentConversationView.class, ContactsListView.class};
        for (int i = 0; i < menu.length; i++) {
            view.findViewById(R.id.circleImageView).performClick();
            AppRunner.idleFor(100);
            View item = findWithText(org.robolectric.Shadows.shadowOf(view.getApplication()).getLatestPopupWindow().getContentView(), menu[i]);
            // The item's label is walked up to its enclosing R.id.root row, the view that is then
            // clicked.
            View row = item;
            while (row.getId() != R.id.root) row = (View) row.getParent();
            assertOpens(targets[i], row);
        }
    }

    /**
     * Returns the started intent so callers can check its extras. It fails when nothing started or
     * when a different class was started.
     */
    private static Intent assertOpens(Class<?> screen, View button) {
        Intent next = Panels.started(button::performClick);
        assertNotNull("nothing started for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private boolean removedBadge(String entity) {
        // Matches any RemoveBadge request whose query contains "=" followed by the entity name,
        // such as "=News".
        for (StubServer.Request r : server.requests("DELETE", "api/NotificationBadge/RemoveBadge")) {
            if (r.query != null && r.query.contains("=" + entity)) return true;
        }
        return false;
    }

    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        // Throws when no such request was recorded, since all.get(-1) is out of range.
        return all.get(all.size() - 1);
    }

    /**
     * Depth-first search returning the first TextView whose whole text equals text, or null when
     * none does.
     */
    static View findWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickUp(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        assertNotNull(v);
        v.performClick();
    }
}
