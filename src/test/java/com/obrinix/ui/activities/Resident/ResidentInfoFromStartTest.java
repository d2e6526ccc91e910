package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save.CommonManagementSaveView;
import com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb.ApartmentAccountNumberWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List.CommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save.SaveCommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Public.UserBillList.UserBillListView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;
import com.obrinix.ui.fragments.ResidentPayment.PayView;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;
import com.obrinix.ui.general.DF.ConfirmCommonManagementBookingDF;
import com.obrinix.ui.general.DF.RejectCommonManagementDF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nl.joery.timerangepicker.TimeRangePicker;
import stubserver.StubServer;

/**
 * What a resident's Info, worked out by the backend from what the apartment holds, opens from the
 * app's start: the home card's debt as the dashboard counts it and the dashboard's report range
 * (R1), the chat with the manager (R9), the personal bills card (P2, P3), paying once the
 * building's account was requested (M24, P1), booking a facility that the manager then confirms,
 * takes back or rejects (K5-K7), and the units' balances where user management lets residents see
 * the whole fund (M18, R5).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentInfoFromStartTest {

    private static ResidentDashboardView dashboard(String resident, String apartment) {
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(FromStart.login(resident), apartment);
        assertTrue(AppRunner.idleUntil(() -> view.balanceSummary != null, 10000));
        SetupKit.settle(500);
        return view;
    }

    @Test
    public void theHomeCardOwesWhatTheDashboardShowsForARangeInOrder() {
        StubServer server = AppRunner.server();
        String resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager("Linden Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        ResidentFromStartTest.debt(panel, "2", "Charge " + resident, 300000);

        MainView main = FromStart.login(resident);
        String owed = String.format("%,d", 300000);
        String card = Backend.textOf(HomeRows.row(main, "Linden Court").findViewById(R.id.unitsCreditTv));
        assertTrue(card, card.contains(owed));
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(main, "Linden Court");
        assertTrue(AppRunner.idleUntil(() -> view.balanceSummary != null, 10000));
        String shown = Backend.textOf(view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.amountTv));
        assertTrue(shown, shown.contains(owed));
        List<StubServer.Request> asked = server.requests("POST", "api/Dashboard/Resident");
        JsonObject range = asked.get(asked.size() - 1).json().getAsJsonObject();
        String from = range.get("fromDate").getAsString(), to = range.get("toDate").getAsString();
        assertTrue(from + " > " + to, from.substring(0, 19).compareTo(to.substring(0, 19)) <= 0);
    }

    @Test
    public void theResidentChatsWithTheManagerAndFindsThePersonalBills() {
        String resident = FromStart.newPhone();
        FromStart.addPerson(FromStart.manager("Walnut Row", 1, 2), "1", "Reza Karimi", resident, 1);
        MainView main = FromStart.login(resident);
        View bills = HomeRows.rowWith(main, R.id.billView);
        assertNotNull("no personal bills card", bills);
        bills.findViewById(R.id.root).performClick();
        UserBillListView list = FromStart.follow(UserBillListView.class);
        SetupKit.settle(500);
        assertTrue(!AppRunner.server().requests("GET", "api/PayBill/UserList").isEmpty() && !list.isFinishing());

        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(main, "Walnut Row");
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.conversationView) != null, 10000));
        view.findViewById(R.id.conversationView).performClick();
        ResidentConversationView chats = FromStart.follow(ResidentConversationView.class);
        assertEquals(View.VISIBLE, chats.findViewById(R.id.startManagerChatBtn).getVisibility());
    }

    @Test
    public void onceTheManagerRequestedTheBuildingsAccountTheResidentPays() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Cypress Hall", 1, 2);
        FromStart.addPerson(panel, "2", "Mina Rahimi", resident, 1);
        ResidentDashboardView before = dashboard(resident, "Cypress Hall");
        before.binding.payView.findViewById(R.id.paayView).performClick();
        AppRunner.idleFor(300);
        assertEquals("مدیر ساختمان هنوز شماره حساب تعریف نکرده است", AppRunner.lastToast());

        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Cypress Hall");
        ManagerSettingView settings = SetupKit.openSettings(panel);
        ApartmentAccountNumberWebView page = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.Building_account_number)));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(SetupKit.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        String url = shadowOf(web).getLastLoadedUrl();
        Map<String, String> form = new LinkedHashMap<>();
        form.put("k", url.substring(url.indexOf("&k=") + 3));
        form.put("aptId", AppController.getInstance().userData.getAptId());
        form.put("owner", "Cypress Hall");
        form.put("nationalCode", "0012345678");
        assertEquals(200, ManagerJobs.browse(AppRunner.server().url() + "web/account-building", form).status);

        ResidentDashboardView after = dashboard(resident, "Cypress Hall");
        after.binding.payView.findViewById(R.id.paayView).performClick();
        AppRunner.idleFor(300);
        PayView pay = (PayView) after.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayView).findFirst().orElse(null);
        assertNotNull("the pay form did not open", pay);
        ((CustomEditText) pay.getView().findViewById(R.id.amountEdt)).setText("150000");
        pay.getView().findViewById(R.id.sendBtn2).performClick();
        Intent gateway = AppRunner.nextStarted(5000);
        assertNotNull(gateway);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(AppRunner.server().url() + "gateway/"));
    }

    /** The resident books the facility titled title from their dashboard's bookings, from one time to another (minutes). */
    private static void book(String resident, String apartment, String title, int from, int to, String note) {
        ResidentDashboardView view = dashboard(resident, apartment);
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        view.findViewById(R.id.commonManagementView).performClick();
        CommonManagementDashboardView bookings = FromStart.follow(CommonManagementDashboardView.class);
        SetupKit.settle(500);
        bookings.findViewById(R.id.fab).performClick();
        CommonManagementSaveView save = FromStart.follow(CommonManagementSaveView.class);
        SetupKit.settle(300);
        save.findViewById(R.id.commonManagementSp).performClick();
        ManagerJobs.pick(save, title);
        TimeRangePicker picker = save.findViewById(R.id.picker);
        picker.setStartTimeMinutes(from);
        picker.setEndTimeMinutes(to);
        ((CustomEditTextWithoutErrorLine) save.findViewById(R.id.bodyEdt)).getEditText().setText(note);
        int sent = SetupKit.count("PUT", "api/CommonManagementBooking/Create");
        save.findViewById(R.id.saveBtn).performClick();
        JsonObject booking = SetupKit.awaitRequest("PUT", "api/CommonManagementBooking/Create", sent).json().getAsJsonObject();
        assertEquals(0, booking.get("unitId").getAsInt());
        assertTrue(SetupKit.until(save::isFinishing, 5000));
    }

    private static int status(String note) {
        for (com.google.gson.JsonElement e : AppRunner.server().records("CommonManagementBooking")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("description") && note.equals(b.get("description").getAsString())) return b.get("confirmStatusId").getAsInt();
        }
        throw new AssertionError("no booking " + note);
    }

    @Test
    public void aResidentBooksAndTheManagerConfirmsTakesBackAndRejects() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Maple Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        CommonManagementView facilities = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.common_managemnt)));
        facilities.findViewById(R.id.fab).performClick();
        SaveCommonManagementView facility = FromStart.follow(SaveCommonManagementView.class);
        ((CustomEditText) facility.findViewById(R.id.titleEdt)).getEditText().setText("Pool");
        facility.findViewById(R.id.saveBtn).performClick();
        assertTrue(SetupKit.until(facility::isFinishing, 5000));

        book(resident, "Maple Court", "Pool", 22 * 60, 23 * 60, "Swim lesson");
        book(resident, "Maple Court", "Pool", 23 * 60, 23 * 60 + 59, "Pool party");
        assertEquals(2, status("Swim lesson"));

        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Maple Court");
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        panel.binding.circleMenuView.getChildAt(3).performClick();
        CommonManagementDashboardView screen = FromStart.follow(CommonManagementDashboardView.class);
        SetupKit.settle(500);
        screen.findViewById(R.id.notificationView).performClick();
        RecyclerView pending = ManagerJobs.root(ManagerJobs.shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        BookingJobs.tapInRow(pending, "Swim lesson", R.id.approveBtn);
        ConfirmCommonManagementBookingDF confirm = ManagerJobs.shown(screen, ConfirmCommonManagementBookingDF.class);
        ManagerJobs.root(confirm).findViewById(R.id.confirmBtn).performClick();
        assertTrue(SetupKit.until(() -> status("Swim lesson") == 1, 5000));

        BookingJobs.tapInRow(BookingJobs.dayList(screen), "Swim lesson", R.id.unConfirmBtn);
        ManagerJobs.positive(screen);
        assertTrue(SetupKit.until(() -> status("Swim lesson") == 2, 5000));

        assertTrue(SetupKit.until(() -> screen.findViewById(R.id.notificationView).getVisibility() == View.VISIBLE, 5000));
        screen.findViewById(R.id.notificationView).performClick();
        pending = ManagerJobs.root(ManagerJobs.shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        BookingJobs.tapInRow(pending, "Pool party", R.id.rejectBtn);
        RejectCommonManagementDF reject = ManagerJobs.shown(screen, RejectCommonManagementDF.class);
        ((EditText) ManagerJobs.root(reject).findViewById(R.id.inputEdt)).setText("The pool is being cleaned");
        ManagerJobs.root(reject).findViewById(R.id.submitBtn).performClick();
        assertTrue(SetupKit.until(() -> status("Pool party") == 3, 5000));
    }

    /** The resident's units-balance screen, from the unit status card of their dashboard. */
    private static UnitsBalanceFullScreenView balances(String resident, String apartment) {
        ResidentDashboardView view = dashboard(resident, apartment);
        view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.moreBtn).performClick();
        UnitsBalanceFullScreenView full = FromStart.follow(UnitsBalanceFullScreenView.class);
        SetupKit.settle(500);
        return full;
    }

    @Test
    public void userManagementsViewTypeLetsResidentsSeeEveryUnitsBalance() {
        StubServer server = AppRunner.server();
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Spruce Lane", 1, 3);
        FromStart.addPerson(panel, "3", "Ali Moradi", resident, 1);
        assertEquals(View.GONE, balances(resident, "Spruce Lane").findViewById(R.id.hamburger).getVisibility());

        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Spruce Lane");
        SetupKit.premium(Enums.Feature.UserAccess);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        UserManagementView users = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.user_management)));
        SetupKit.settle(500);
        int set = SetupKit.count("PUT", "api/UserManagement/SetUserViewType");
        users.findViewById(R.id.userViewTypeSp).performClick();
        ManagerJobs.pick(users, "Residents see the whole fund");
        assertEquals(1, SetupKit.awaitRequest("PUT", "api/UserManagement/SetUserViewType", set).json().getAsJsonObject().get("userViewTypeId").getAsInt());

        int asked = server.requests("GET", "api/Balance/Units/0").size();
        UnitsBalanceFullScreenView full = balances(resident, "Spruce Lane");
        assertEquals(View.VISIBLE, full.findViewById(R.id.hamburger).getVisibility());
        assertTrue(SetupKit.until(() -> server.requests("GET", "api/Balance/Units/0").size() > asked, 5000));
    }
}
