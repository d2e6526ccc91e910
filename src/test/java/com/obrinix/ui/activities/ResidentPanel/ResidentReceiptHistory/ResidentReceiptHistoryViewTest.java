/*
 * Tests the resident's receipt history screen against the server. Receipts are created through the
 * API as the resident, the screen is opened and awaited until its History request is made, and
 * rows are found by their note. The first test edits a receipt in SaveReceipt2View and sees the
 * new amount after the history reloads on resume. It then deletes the receipt by long click and
 * confirmation. The second test confirms one receipt and deletes another as a manager, then checks
 * that the confirmed one is read-only and that opening the deleted one shows an error and starts
 * nothing. Request counts taken before each action tell new requests from old ones.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.Receipt;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import stubserver.StubServer;

/** My receipt history, opened from the dashboard's history button: view (with its attachment), edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class ResidentReceiptHistoryViewTest {
    /**
     * The server whose recorded requests and records every assertion in this class reads.
     */
    private final StubServer server = AppRunner.server();

    /**
     * Static, so each test instance gets a new phone: the first is 09120001730 and the next
     * 09120001731.
     */
    private static int residents;
    private String phone;
    private Unit home;

    /** A resident signed in at his own unit, as the dashboard leaves him. */
    private void resident() {
        // The unit is created once per test, and later calls only sign the same phone in again,
        // which is how the second test returns to the resident after acting as manager.
        if (home == null) {
            phone = "0912000173" + (residents++);
            home = Panels.home(phone);
        }
        Panels.enter(ResidentDashboardView.class, phone, Panels.info(home.getNo(), Enums.Claim.MReceiptResident));
    }

    /** A payment the resident announces, as SaveReceipt2View sends it. Returns its id. */
    private int announced(long amount, String note, Integer... pictures) throws Exception {
        // Signs the resident in first, so the receipt is created by him for his own unit.
        resident();
        ApiClient.createApi("https://resident.example/").ReceiptCreate(new ReceiptDAO(0, home.getNo(), 0, amount,
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), note, 0, amount, false, false,
                new ArrayList<>(java.util.Arrays.asList(pictures)))).execute();
        // The response isn't read; the new id is taken as the largest id among the server's
        // Receipt records, which is right while new ids are larger than old ones.
        int id = 0;
        for (com.google.gson.JsonElement e : server.records("Receipt")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        return id;
    }

    private ActivityController<ResidentReceiptHistoryView> open() {
        // Counts History posts before the launch so the wait ends only on one made by this screen;
        // the extra 300 ms lets the list bind.
        int before = server.requests("POST", "api/Receipt/History").size();
        ActivityController<ResidentReceiptHistoryView> screen = Robolectric.buildActivity(ResidentReceiptHistoryView.class,
                new Intent(ApplicationProvider.getApplicationContext(), ResidentReceiptHistoryView.class)).setup().visible();
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Receipt/History").size() > before, 5000));
        AppRunner.idleFor(300);
        return screen;
    }

    private static View row(ResidentReceiptHistoryView view, String note) {
        // Scrolls the list to the note, then climbs from the text view up its parents to the row's
        // clickable root; if none matches, the assert prints every text in the list.
        View text = Panels.scrollTo(view.findViewById(R.id.receiptRv), note);
        assertNotNull("no row for " + note + " in\n" + Panels.texts(view.findViewById(R.id.receiptRv)), text);
        while (text.getId() != R.id.model_cash_desk_click) text = (View) text.getParent();
        return text;
    }

    @Test
    public void residentEditsThenDeletesHisAnnouncedPayment() throws Exception {
        int id = announced(180000, "واریز شارژ آذر");
        ActivityController<ResidentReceiptHistoryView> screen = open();
        ResidentReceiptHistoryView view = screen.get();

        // The History filter the screen sent must list three confirm statuses.
        JsonObject filter = last("POST", "api/Receipt/History").json().getAsJsonObject();
        assertEquals(3, filter.getAsJsonArray("confirmStatusIdArray").size());
        String shown = Panels.texts(row(view, "واریز شارژ آذر"));
        // Amounts are formatted with grouping in the default locale, for example 180000 as 180,000
        // in English.
        assertTrue(shown, shown.contains("واحد 12") && shown.contains(String.format("%,d", 180000)));

        // Clicking the row fetches the receipt with GET api/Receipt/Get/{id} and starts the editor
        // with the receipt as a parcel and the unit number.
        Intent edit = Panels.started(row(view, "واریز شارژ آذر")::performClick);
        assertNotNull(edit);
        assertEquals(SaveReceipt2View.class.getName(), edit.getComponent().getClassName());
        assertEquals("api/Receipt/Get/" + id, last("GET", "api/Receipt/Get/" + id).path);
        Receipt receipt = edit.getParcelableExtra("receipt");
        assertEquals(id, receipt.getId());
        assertEquals(home.getNo(), edit.getIntExtra("unitNo", 0));

        SaveReceipt2View editor = AppRunner.launch(edit);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.saveBtn).getVisibility());
        ((CustomEditText) editor.findViewById(R.id.amountTenantEdt)).setText("200000");
        editor.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Receipt/Update").isEmpty()
                && last("PUT", "api/Receipt/Update").json().getAsJsonObject().get("id").getAsInt() == id, 5000));
        assertEquals(200000, last("PUT", "api/Receipt/Update").json().getAsJsonObject().get("amount").getAsLong());
        assertTrue(AppRunner.idleUntil(editor::isFinishing, 3000));

        // Pausing and resuming makes the screen post History again, after which the row shows
        // 200,000.
        int lists = server.requests("POST", "api/Receipt/History").size();
        screen.pause().resume();
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Receipt/History").size() > lists, 5000));
        AppRunner.idleFor(300);
        assertTrue(Panels.texts(row(view, "واریز شارژ آذر")).contains(String.format("%,d", 200000)));

        // A long click on an unconfirmed receipt asks for confirmation, and yes sends DELETE for
        // its id, after which the row disappears.
        row(view, "واریز شارژ آذر").performLongClick();
        AppRunner.idleFor(200);
        Panels.tapText(Panels.dialog(), view.getString(R.string.yes));
        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/Receipt/Delete/" + id).isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> Panels.withText(view.findViewById(R.id.receiptRv), "واریز شارژ آذر") == null, 5000));
    }

    @Test
    public void confirmedReceiptsAreReadOnlyAndAReceiptGoneMeanwhileShowsTheError() throws Exception {
        resident();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 10×10 PNG is uploaded to the gallery so that its id can be attached to the receipt
        // that is later confirmed.
        android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        int picture = ApiClient.createApi("https://resident.example/").ImageGalleryUpload(okhttp3.MultipartBody.Part.createFormData("File", "fish.png",
                okhttp3.RequestBody.create(png.toByteArray(), okhttp3.MediaType.parse("image/*")))).execute().body().getId();
        int confirmed = announced(95000, "شارژ تایید شده", picture);
        int gone = announced(12000, "رسید حذف شده");
        // Switches to a manager holding every claim to confirm one receipt, then signs the same
        // resident in again.
        UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.call(UnitsFixture.api().ReceiptConfirm(new BaseIdModel(confirmed)));
        resident();
        ResidentReceiptHistoryView view = open().get();
        View months = view.findViewById(R.id.categoryRv), receipts = view.findViewById(R.id.receiptRv);
        // The month chips must have a height and stay under a third of the receipts list's height.
        assertTrue("the month chips take half the screen", months.getHeight() > 0 && months.getHeight() < receipts.getHeight() / 3);

        // Counted before the manager deletes, so the final +1 is that delete alone and shows the
        // screen's click adds none.
        int deletes = server.requests("DELETE", "api/Receipt/Delete/" + gone).size();
        // Clearing recorded dialogs means a null here proves the long click on a confirmed receipt
        // opened no dialog.
        org.robolectric.shadows.ShadowDialog.reset();
        row(view, "شارژ تایید شده").performLongClick();
        AppRunner.idleFor(200);
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        SaveReceipt2View editor = AppRunner.launch(Panels.started(row(view, "شارژ تایید شده")::performClick));
        // A confirmed receipt opens with no save button, its unit number in the title, its one
        // attachment listed and the add-attachment view hidden.
        assertEquals(View.GONE, editor.findViewById(R.id.saveBtn).getVisibility());
        assertEquals("رسید پرداخت  (12)", ((android.widget.TextView) editor.findViewById(R.id.titleTv)).getText().toString());
        View attachments = editor.findViewById(R.id.imagePickerFrame);
        assertEquals(1, ((RecyclerView) attachments.findViewById(R.id.fileRv)).getAdapter().getItemCount());
        assertEquals(View.GONE, attachments.findViewById(R.id.attachmentView).getVisibility());

        UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.call(UnitsFixture.api().ReceiptDelete(gone));
        resident();
        // Toasts are cleared so that the one read below comes from this click.
        org.robolectric.shadows.ShadowToast.reset();
        View goneRow = row(view, "رسید حذف شده");
        // The row is still shown from the earlier load; clicking it fails to get the receipt, so
        // no activity starts.
        assertNull(Panels.started(goneRow::performClick));
        assertEquals("رسید پیدا نشد", Panels.toast());
        assertEquals(deletes + 1, server.requests("DELETE", "api/Receipt/Delete/" + gone).size());
    }

    /**
     * Returns the latest recorded request for the method and path.
     */
    private StubServer.Request last(String method, String path) {
        java.util.List<StubServer.Request> all = server.requests(method, path);
        return all.get(all.size() - 1);
    }
}
