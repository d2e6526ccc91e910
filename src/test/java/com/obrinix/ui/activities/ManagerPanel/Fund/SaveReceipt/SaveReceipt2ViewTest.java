/*
 * Tests the resident's announce screen, which the resident dashboard opens with cashId -1 and the
 * resident's unit number. home() sets up the resident's unit, and open() enters the dashboard with
 * a chosen set of claims, then launches the screen. Tests cover announcing the owed amount with a
 * picture picked from the gallery, a copied bank text that fills the form and is then split
 * between tenant and owner, and refusals for a missing amount and for a resident without the
 * claim. The stored receipt is checked to be registered by a resident and unconfirmed.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** A resident announces a payment with a receipt picture, from the dashboard's announce button. */
@RunWith(RobolectricTestRunner.class)
public class SaveReceipt2ViewTest {
    /**
     * All tests share the one stub server that AppRunner provides.
     */
    private final StubServer server = AppRunner.server();

    /**
     * home() and the open() after it read the same value, and open() then increments it, so each
     * pair uses its own phone number. Being static, the counter keeps counting across tests.
     */
    private static int residents;
    private Unit home;

    /** A resident's own unit; the manager stays signed in until the screen opens. */
    private void home() {
        home = Panels.home("0912000172" + residents);
    }

    /** The announce screen as the dashboard's announce button opens it for the resident's unit. */
    private SaveReceipt2View open(Enums.Claim... claims) {
        // The claims are varargs; with none, the resident lacks MReceiptResident, which the
        // refusal test relies on.
        Panels.enter(ResidentDashboardView.class, "0912000172" + (residents++), Panels.info(home.getNo(), claims));
        return AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), SaveReceipt2View.class)
                .putExtra("cashId", -1).putExtra("unitNo", home.getNo()));
    }

    @Test
    public void residentAnnouncesWhatHeOwesWithAReceiptPicture() throws Exception {
        home();
        // A cash is created through the API before the screen opens; the save later expects the id
        // of the first Cash record.
        ApiClient.createApi("https://manager.example/").CashCreate(new CashDAO(0, "صندوق شارژ")).execute();
        // Bills the unit 120000, so its balance summary shows a debt.
        UnitsFixture.bill(home, 120000, "شارژ دی");
        SaveReceipt2View view = open(Enums.Claim.MReceiptResident);
        // On opening, the screen requests the cash list and the unit's balance; both must have
        // been requested before the amount can be filled in.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Cash/List").isEmpty()
                && !server.requests("GET", "api/Balance/BalanceSummary/" + home.getNo()).isEmpty(), 5000));
        AppRunner.idleFor(300);
        // With the claim, the access notice stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.accessView).getVisibility());

        CustomEditText amount = view.findViewById(R.id.amountTenantEdt);
        // As on the manager screen, clicking the child with id 1 fills in the owed amount, here in
        // the tenant field.
        amount.findViewById(1).performClick();
        assertEquals(120000, TextFieldUtil.getLongPrice(amount.getText()));

        // Grants the permissions from PermissionUtils before the attachment view is tapped.
        shadowOf(view.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        view.findViewById(R.id.attachmentView).performClick();
        AppRunner.idleFor(200);
        // Tapping the gallery entry in the dialog starts an ACTION_PICK intent, which is captured
        // here.
        Intent pick = Panels.started(() -> Panels.tapText(Panels.dialog(), view.getString(R.string.gallery)));
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        int uploads = server.requests("PUT", "api/ImageGallery/Upload").size();
        // Returns a picked picture as the activity result, after which the screen uploads it.
        shadowOf(view).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Panels.picture("receipt.png")));
        assertTrue(AppRunner.idleUntil(() -> server.requests("PUT", "api/ImageGallery/Upload").size() > uploads, 5000));
        AppRunner.idleFor(300);

        ((CustomEditText) view.findViewById(R.id.descriptionEdt)).setText("کارت به کارت ۱۲۳۴");
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Receipt/Create").isEmpty(), 5000));
        JsonObject sent = last("PUT", "api/Receipt/Create").json().getAsJsonObject();
        assertEquals(home.getNo(), sent.get("unitNo").getAsInt());
        // The cash sent is the first Cash record, the one created at the start.
        assertEquals(server.records("Cash").get(0).getAsJsonObject().get("id").getAsInt(), sent.get("cashId").getAsInt());
        assertEquals(120000, sent.get("amount").getAsLong());
        // With no split chosen, the whole amount is sent as the tenant share.
        assertEquals(120000, sent.get("tenant").getAsLong());
        assertEquals("کارت به کارت ۱۲۳۴", sent.get("note").getAsString());
        JsonArray pictures = server.records("ImageGallery");
        // The first id in the body's gallery list is the id of the last image the server stored.
        assertEquals(pictures.get(pictures.size() - 1).getAsJsonObject().get("id").getAsInt(),
                sent.getAsJsonArray("galleryImageIdList").get(0).getAsInt());
        assertTrue(AppRunner.idleUntil(view::isFinishing, 3000));

        JsonArray receipts = server.records("Receipt");
        JsonObject held = receipts.get(receipts.size() - 1).getAsJsonObject();
        // The stored receipt is marked as registered by a resident and unconfirmed.
        assertEquals(Enums.Registrator.Resident.getValue(), held.get("registratorId").getAsInt());
        assertEquals(Enums.ConfirmStatus.UnConfirm.getValue(), held.get("confirmStatusId").getAsInt());
    }

    /** A bank SMS copied before the screen opens fills it; the resident then splits the amount between tenant and owner. */
    @Test
    public void aCopiedBankSmsFillsTheAnnouncementAndItIsSplitBetweenTenantAndOwner() throws Exception {
        home();
        ApiClient.createApi("https://manager.example/").CashCreate(new CashDAO(0, "صندوق شارژ")).execute();
        String sms = "بانک تجارت\nواريز: 2,000,000 ریال\nبه حساب: 123456789\nتاريخ: 1402/12/29 ساعت 08:05\nشماره پیگیری: 556677";
        ((android.content.ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("sms", sms));
        // Counted before launch, because the screen posts the clipboard text while it opens.
        int asked = server.requests("POST", "api/Base/ConvertTextToObject").size();
        SaveReceipt2View view = open(Enums.Claim.MReceiptResident);
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.pasteGoView).getVisibility() == View.VISIBLE, 5000));
        assertEquals(sms, server.requests("POST", "api/Base/ConvertTextToObject").get(asked).json().getAsJsonObject().get("text").getAsString());
        AppRunner.idleFor(300);

        // Keeps the current cash adapter, so the wait below can tell when the paste has replaced
        // it.
        Object cashes = ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter();
        view.findViewById(R.id.pasteGoView).performClick();
        // The paste sets a new adapter on the cash list, and waiting for that marks the fill as
        // done.
        assertTrue(AppRunner.idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter() != cashes, 5000));
        CustomEditText tenant = view.findViewById(R.id.amountTenantEdt), owner = view.findViewById(R.id.amountLandlordEdt);
        // The parsed 2,000,000 lands in the tenant field.
        assertEquals(2000000, TextFieldUtil.getLongPrice(tenant.getText()));
        ((android.widget.RadioButton) view.findViewById(R.id.bothRb)).setChecked(true);
        assertEquals(View.VISIBLE, owner.getVisibility());
        tenant.setText("1500000");
        owner.setText("500000");
        int creates = server.requests("PUT", "api/Receipt/Create").size();
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> server.requests("PUT", "api/Receipt/Create").size() > creates, 5000));
        JsonObject sent = last("PUT", "api/Receipt/Create").json().getAsJsonObject();
        // The tenant's 1500000 plus the owner's 500000 are sent as the amount 2000000.
        assertEquals(2000000, sent.get("amount").getAsLong());
        assertEquals(1500000, sent.get("tenant").getAsLong());
        assertEquals(500000, sent.get("landlord").getAsLong());
        assertEquals("the paste leaves the default cash", server.records("Cash").get(0).getAsJsonObject().get("id").getAsInt(), sent.get("cashId").getAsInt());
        // The day and note come from the parsed text; the date part must be 2024-03-19.
        assertEquals("2024-03-19", sent.get("inputDate").getAsString().substring(0, 10));
        assertEquals("واریز - بانک تجارت - پیگیری 556677", sent.get("note").getAsString());
        assertTrue(AppRunner.idleUntil(view::isFinishing, 3000));
    }

    @Test
    public void saveRefusesNoAmountAndAResidentWithoutTheClaim() {
        home();
        SaveReceipt2View view = open(Enums.Claim.MReceiptResident);
        int before = server.requests("PUT", "api/Receipt/Create").size();
        view.findViewById(R.id.saveBtn).performClick();
        // The amount toast is read right after the click, with no idling in between.
        assertEquals(view.getString(R.string.Please_enter_the_amount_received), Panels.toast());

        // A second resident, on a new phone number because the first open() advanced the counter.
        home();
        SaveReceipt2View noClaim = open();
        // Without the claim, the access notice is shown.
        assertEquals(View.VISIBLE, noClaim.findViewById(R.id.accessView).getVisibility());
        ((CustomEditText) noClaim.findViewById(R.id.amountTenantEdt)).setText("1000");
        noClaim.findViewById(R.id.saveBtn).performClick();
        // Even with an amount entered, save stops at the need_permission toast.
        assertEquals(noClaim.getString(R.string.need_permission), Panels.toast());
        // Waits 300 ms so that a late request would show up in the count.
        AppRunner.idleFor(300);
        assertEquals(before, server.requests("PUT", "api/Receipt/Create").size());
    }

    /**
     * Returns the newest request for the method and path; it throws if none has been made.
     */
    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        assertNotNull(all);
        return all.get(all.size() - 1);
    }
}
