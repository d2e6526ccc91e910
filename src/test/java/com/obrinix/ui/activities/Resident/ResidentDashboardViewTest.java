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

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.config.Enums;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.VoteOption;
import com.obrinix.modelDAO.NewNewsDAO;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.ResidentPanel.ResidentNews.ResidentNewsView;
import com.obrinix.ui.activities.ResidentPanel.ResidentPoll.ResidentPollView;
import com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory.ResidentReceiptHistoryView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo.UnitInfoView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** R1, R11: the resident dashboard, its cards by claim, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class ResidentDashboardViewTest {
    private final StubServer server = AppRunner.server();

    private ResidentDashboardView open(Enums.Claim... claims) {
        int before = server.requests("POST", "api/Dashboard/Resident").size();
        ResidentDashboardView view = AppRunner.launch(Panels.enter(ResidentDashboardView.class, "09120001701", Panels.info(7, claims)));
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Dashboard/Resident").size() > before
                && view.findViewById(R.id.residentDashboardChat) != null, 5000));
        AppRunner.idleFor(300);
        return view;
    }

    private void seedNewsAndPoll() throws Exception {
        AppRunner.signIn("09120001700");
        ApiClient.createApi("https://manager.example/").NewNewsCreate(new NewNewsDAO("آسانسور تعمیر شد", "از امروز کار می‌کند", 0, 0, 0)).execute();
        ApiClient.createApi("https://manager.example/").VoteCreate(new VoteCreateDAO(0, "رنگ نما", "رنگ نمای ساختمان چه باشد؟",
                "2030-01-01T00:00:00.000+03:30", Arrays.asList(new VoteOption(31, "سفید", 0, 0, false),
                        new VoteOption(32, "کرم", 0, 0, false)))).execute();
    }

    @Test
    public void residentSeesHisBalanceLatestNewsAndPoll() throws Exception {
        seedNewsAndPoll();
        ResidentDashboardView view = open(Enums.Claim.RInvoice, Enums.Claim.RBill);

        JsonObject filter = last("POST", "api/Dashboard/Resident").json().getAsJsonObject();
        assertEquals(0, filter.get("cashId").getAsInt());
        assertTrue(filter.get("fromDate").getAsString().compareTo(filter.get("toDate").getAsString()) < 0);
        assertEquals("مریم رضایی (12)", ((TextView) view.findViewById(R.id.apartmentNameTv)).getText().toString());
        String unitStatus = Panels.texts(view.findViewById(R.id.residentDashboardUnitStatus));
        assertTrue(unitStatus, unitStatus.contains(view.getString(R.string.rial)));
        String news = Panels.texts(view.findViewById(R.id.residentDashboardNews));
        assertTrue(news, news.contains("آسانسور تعمیر شد"));
        String poll = Panels.texts(view.findViewById(R.id.residentDashboardVote));
        assertTrue(poll, poll.contains("رنگ نمای ساختمان چه باشد؟") && poll.contains("کرم"));
    }

    @Test
    public void residentVotesFromThePollCard() throws Exception {
        seedNewsAndPoll();
        ResidentDashboardView view = open(Enums.Claim.RInvoice);
        View cream = findWithText(view.findViewById(R.id.residentDashboardVote), "کرم");
        clickUp(cream);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Vote/Participate").isEmpty(), 5000));
        JsonObject vote = last("PUT", "api/Vote/Participate").json().getAsJsonObject();
        assertEquals(32, vote.get("optionId").getAsInt());
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Vote/List").isEmpty(), 5000));
        AppRunner.idleFor(300);
    }

    @Test
    public void unitStatusTellsDebtFromCredit() {
        ResidentDashboardView view = open();
        view.debitAmountSuccess(new BalanceSummary(0, 250000, -40000, 210000, 0, 0, 0, 0));
        AppRunner.idleFor(100);
        View card = lastCard(view.findViewById(R.id.residentDashboardUnitStatus));
        String total = ((TextView) card.findViewById(R.id.amountTv)).getText().toString();
        assertTrue(total, total.endsWith(view.getString(R.string.rial) + " (بدهکار)"));
        assertTrue(((TextView) card.findViewById(R.id.residentAmountTv)).getText().toString().endsWith("(" + view.getString(R.string.debit) + ")"));
        assertTrue(((TextView) card.findViewById(R.id.managerAmountTv)).getText().toString().endsWith("(" + view.getString(R.string.credit) + ")"));

        view.debitAmountSuccess(new BalanceSummary(0, -90000, 0, -90000, 0, 0, 0, 0));
        AppRunner.idleFor(100);
        card = lastCard(view.findViewById(R.id.residentDashboardUnitStatus));
        assertTrue(((TextView) card.findViewById(R.id.amountTv)).getText().toString().endsWith(" (بستانکار)"));
    }

    /** The card a container shows last (each refresh adds its card to the first container). */
    private static View lastCard(View container) {
        ViewGroup g = (ViewGroup) container;
        return g.getChildAt(g.getChildCount() - 1);
    }

    @Test
    public void claimsDecideTheStatisticsCard() {
        ResidentDashboardView invoicesOnly = open(Enums.Claim.RInvoice);
        View statistics = invoicesOnly.findViewById(R.id.residentDashboardStatistics);
        assertNotNull(statistics);
        assertEquals(View.GONE, statistics.findViewById(R.id.statisticsSection).getVisibility());
        assertEquals("مشاهده ریز هزینه ها", ((TextView) statistics.findViewById(R.id.cashAmountTitleTv)).getText().toString());

        ResidentDashboardView bills = open(Enums.Claim.RBill);
        assertEquals(View.VISIBLE, bills.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.statisticsSection).getVisibility());
        assertEquals(View.GONE, bills.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.cashSection).getVisibility());

        ResidentDashboardView noClaim = open();
        assertNull(noClaim.findViewById(R.id.residentDashboardStatistics));
        assertNotNull(noClaim.findViewById(R.id.residentDashboardUnitStatus));
        assertNotNull(noClaim.findViewById(R.id.residentDashboardChat));
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() throws Exception {
        seedNewsAndPoll();
        ResidentDashboardView view = open(Enums.Claim.RInvoice, Enums.Claim.RBill);

        assertOpens(ResidentNewsView.class, view.findViewById(R.id.residentDashboardNews).findViewById(R.id.moreBtn));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("News"), 5000));
        assertOpens(ResidentPollView.class, view.findViewById(R.id.residentDashboardVote).findViewById(R.id.moreBtn));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("ApmVote"), 5000));

        View buttons = view.findViewById(R.id.residentDashboardChat);
        assertOpens(ResidentConversationView.class, buttons.findViewById(R.id.conversationView));
        assertOpens(CommonManagementDashboardView.class, buttons.findViewById(R.id.commonManagementView));
        assertOpens(ApartmentDocumentView.class, buttons.findViewById(R.id.apartmentDocumentView));
        assertTrue(assertOpens(ContactsListView.class, buttons.findViewById(R.id.apartmentContactsView)).getBooleanExtra("IsResident", false));

        Intent announce = assertOpens(SaveReceipt2View.class, view.findViewById(R.id.payAnnounceView));
        assertEquals(-1, announce.getIntExtra("cashId", 0));
        assertEquals(7, announce.getIntExtra("unitNo", 0));
        assertOpens(ResidentReceiptHistoryView.class, view.findViewById(R.id.historyView));
        assertTrue(AppRunner.idleUntil(() -> removedBadge("Receipt"), 5000));

        Intent ledger = assertOpens(UnitsBalanceFullScreenView.class, view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.moreBtn));
        assertEquals(7, ledger.getIntExtra("UnitNo", 0));
        Intent fund = assertOpens(ManagerFundView.class, view.findViewById(R.id.residentDashboardStatistics).findViewById(R.id.moreBtn2));
        assertTrue(fund.getBooleanExtra("isResidentSide", false));
    }

    @Test
    public void profileMenuOpensUnitInfoDocumentsChatAndPhoneBook() {
        ResidentDashboardView view = open(Enums.Claim.RInvoice);
        String[] menu = {"اطلاعات واحد", "اسناد و مدارک ساختمان", "گفتگو با اعضای ساختمان", "دفترچه تلفن ساختمان"};
        Class<?>[] targets = {UnitInfoView.class, ApartmentDocumentView.class, ResidentConversationView.class, ContactsListView.class};
        for (int i = 0; i < menu.length; i++) {
            view.findViewById(R.id.circleImageView).performClick();
            AppRunner.idleFor(100);
            View item = findWithText(org.robolectric.Shadows.shadowOf(view.getApplication()).getLatestPopupWindow().getContentView(), menu[i]);
            View row = item;
            while (row.getId() != R.id.root) row = (View) row.getParent();
            assertOpens(targets[i], row);
        }
    }

    private static Intent assertOpens(Class<?> screen, View button) {
        Intent next = Panels.started(button::performClick);
        assertNotNull("nothing started for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private boolean removedBadge(String entity) {
        for (StubServer.Request r : server.requests("DELETE", "api/NotificationBadge/RemoveBadge")) {
            if (r.query != null && r.query.contains("=" + entity)) return true;
        }
        return false;
    }

    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        return all.get(all.size() - 1);
    }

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
