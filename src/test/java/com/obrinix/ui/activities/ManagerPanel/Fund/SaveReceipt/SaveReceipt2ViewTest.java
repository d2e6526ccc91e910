package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** R2: a resident announces a payment with a receipt picture, from the dashboard's announce button. */
@RunWith(RobolectricTestRunner.class)
public class SaveReceipt2ViewTest {
    private final StubServer server = AppRunner.server();

    /** The announce screen as the dashboard opens it for unit 7. */
    private SaveReceipt2View open(Enums.Claim... claims) {
        Panels.enter(ResidentDashboardView.class, "09120001702", Panels.info(7, claims));
        return AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), SaveReceipt2View.class)
                .putExtra("cashId", -1).putExtra("unitNo", 7));
    }

    @Test
    public void residentAnnouncesAPaymentWithAReceiptPicture() throws Exception {
        AppRunner.signIn("09120001700");
        ApiClient.createApi("https://manager.example/").CashCreate(new CashDAO(0, "صندوق شارژ")).execute();
        int cashId = server.records("Cash").get(0).getAsJsonObject().get("id").getAsInt();
        SaveReceipt2View view = open(Enums.Claim.MReceiptResident);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Cash/List").isEmpty(), 5000));
        assertEquals(View.GONE, view.findViewById(R.id.accessView).getVisibility());

        shadowOf(view.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        view.findViewById(R.id.attachmentView).performClick();
        AppRunner.idleFor(200);
        Intent pick = Panels.started(() -> Panels.tapText(Panels.dialog(), view.getString(R.string.gallery)));
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        int uploads = server.requests("PUT", "api/ImageGallery/Upload").size();
        shadowOf(view).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Panels.picture("receipt.png")));
        assertTrue(AppRunner.idleUntil(() -> server.requests("PUT", "api/ImageGallery/Upload").size() > uploads, 5000));
        AppRunner.idleFor(300);

        ((CustomEditText) view.findViewById(R.id.amountTenantEdt)).setText("250000");
        ((CustomEditText) view.findViewById(R.id.descriptionEdt)).setText("کارت به کارت ۱۲۳۴");
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Receipt/Create").isEmpty(), 5000));
        JsonObject sent = last("PUT", "api/Receipt/Create").json().getAsJsonObject();
        assertEquals(7, sent.get("unitNo").getAsInt());
        assertEquals(cashId, sent.get("cashId").getAsInt());
        assertEquals(250000, sent.get("amount").getAsLong());
        assertEquals(250000, sent.get("tenant").getAsLong());
        assertEquals("کارت به کارت ۱۲۳۴", sent.get("note").getAsString());
        JsonObject picture = server.records("ImageGallery").get(server.records("ImageGallery").size() - 1).getAsJsonObject();
        assertEquals(picture.get("id").getAsInt(), sent.getAsJsonArray("galleryImageIdList").get(0).getAsInt());
        assertTrue(AppRunner.idleUntil(view::isFinishing, 3000));
    }

    @Test
    public void saveRefusesNoAmountAndAResidentWithoutTheClaim() {
        SaveReceipt2View view = open(Enums.Claim.MReceiptResident);
        int before = server.requests("PUT", "api/Receipt/Create").size();
        view.findViewById(R.id.saveBtn).performClick();
        assertEquals(view.getString(R.string.Please_enter_the_amount_received), Panels.toast());

        SaveReceipt2View noClaim = open();
        assertEquals(View.VISIBLE, noClaim.findViewById(R.id.accessView).getVisibility());
        ((CustomEditText) noClaim.findViewById(R.id.amountTenantEdt)).setText("1000");
        noClaim.findViewById(R.id.saveBtn).performClick();
        assertEquals(noClaim.getString(R.string.need_permission), Panels.toast());
        AppRunner.idleFor(300);
        assertEquals(before, server.requests("PUT", "api/Receipt/Create").size());
    }

    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        assertNotNull(all);
        return all.get(all.size() - 1);
    }
}
