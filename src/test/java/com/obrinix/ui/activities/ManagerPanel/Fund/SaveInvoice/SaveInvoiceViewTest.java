/*
 * Tests the expense invoice screen, which sends PUT api/Invoice/NewCreate. It also tests the
 * screen's clipboard reading: when the clipboard holds text at launch, the screen posts it to
 * api/Base/ConvertTextToObject and shows a paste bar, and tapping the bar fills the form from the
 * server's parse. Helpers build the launch intent with a cash id, pick a cost type and press save,
 * and read the last create body. Tests check a plain save, including the day sent and the fund
 * refresh flag, then the validation toasts, four bank texts in turn, and texts that hold no
 * amount.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveInvoiceViewTest {

    /**
     * The cashId extra selects the cash. With 0, the save test expects the body to carry the id of
     * the fixture's first cash.
     */
    private static Intent fromFundFab(int cashId) {
        return new Intent(RuntimeEnvironment.getApplication(), SaveInvoiceView.class).putExtra("cashId", cashId);
    }

    /**
     * Throws an index error if no create request exists yet, so callers wait for one first.
     */
    private static JsonObject lastCreate(FundFixture f) {
        List<StubServer.Request> sent = f.server.requests("PUT", "api/Invoice/NewCreate");
        return sent.get(sent.size() - 1).json().getAsJsonObject();
    }

    /**
     * Opens the cost type spinner, asserts the named type was found and picked, then presses save.
     * It does not wait for the request.
     */
    private static void save(SaveInvoiceView screen, String costType) {
        screen.findViewById(R.id.invoiceTypeSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, costType));
        screen.findViewById(R.id.saveBtn).performClick();
    }

    @Test
    public void aManagerRecordsAnExpenseInvoice() {
        FundFixture f = FundFixture.manager();
        int before = f.server.requests("PUT", "api/Invoice/NewCreate").size();
        SaveInvoiceView screen = Screens.launch(fromFundFab(0), f.server);

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("860000");
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F8 cleaning");
        save(screen, FundFixture.COST_TYPES[1]);
        Screens.until(() -> f.server.requests("PUT", "api/Invoice/NewCreate").size() > before, 5000);
        Screens.run(200);

        JsonObject sent = lastCreate(f);
        assertEquals(0, sent.get("id").getAsInt());
        assertEquals(860000, sent.get("amount").getAsLong());
        assertEquals(f.costTypes.get(1).getId(), sent.get("costTypeId").getAsInt());
        assertEquals(f.cash(0).getId(), sent.get("cashId").getAsInt());
        assertEquals("F8 cleaning", sent.get("note").getAsString());
        // Only the first ten characters, the date part, are compared, so the time of day doesn't
        // matter. The expected day is today's solar date passed through the same converter.
        assertEquals(PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()).substring(0, 10),
                sent.get("inputDate").getAsString().substring(0, 10));
        assertTrue(screen.isFinishing());
        // A saved invoice sets the flag that tells the fund screen to reload.
        assertTrue(AppController.getInstance().userData.isFundMustUpdate());
        // The stub server's own Invoice records hold the note, so the invoice was stored as well
        // as sent.
        assertTrue(f.server.records("Invoice").toString().contains("F8 cleaning"));
    }

    @Test
    public void anInvoiceNeedsACostTypeAndAnAmount() {
        FundFixture f = FundFixture.manager();
        int before = f.server.requests("PUT", "api/Invoice/NewCreate").size();
        SaveInvoiceView screen = Screens.launch(fromFundFab(0), f.server);

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("5000");
        // Here an amount is set but no cost type, so the type toast is the one shown.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.enterInvoiceType), AppRunner.lastToast());

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("");
        screen.findViewById(R.id.invoiceTypeSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, FundFixture.COST_TYPES[0]));
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.enterAmount), AppRunner.lastToast());

        assertEquals(before, f.server.requests("PUT", "api/Invoice/NewCreate").size());
        assertFalse(screen.isFinishing());
    }

    /** Bank texts as they arrive by SMS, and what the server reads from each: amount, solar date, note. */
    private static final String[][] BANK_TEXTS = {
            {"بانك ملت\nبرداشت مبلغ 3,500,000 ریال از حساب 1234567890\nمانده: 12,000,000 ريال\n1402/08/15\n10:20",
                    "3500000", "2023-11-06", "برداشت - بانک ملت"},
            {"بانک سامان\nانتقال از ۸۴۹-۸۰۰-۱۲۳۴۵۶۷-۱\n-۷۵۰٬۰۰۰ ریال\nمانده ۲۰٬۰۰۰٬۰۰۰ ریال\n۰۲/۰۹/۰۳_۱۱:۴۵",
                    "750000", "2023-11-24", "انتقال - بانک سامان"},
            {"بانک تجارت\nواريز: 2,000,000 ریال\nبه حساب: 123456789\nتاريخ: 1402/12/29 ساعت 08:05\nشماره پیگیری: 556677",
                    "2000000", "2024-03-19", "واریز - بانک تجارت - پیگیری 556677"},
            {"پرداخت قبض برق\nشناسه قبض: 1234567890123\nشناسه پرداخت: 45600123\nمبلغ: 48,500 تومان (485,000 ریال)\nکد پیگیری: 998877",
                    "485000", null, "پرداخت قبض - پیگیری 998877"},
    };

    @Test
    public void aBankSmsOnTheClipboardFillsTheInvoice() {
        FundFixture f = FundFixture.manager();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each text runs the whole flow on a fresh screen over the same fixture, so both request
        // counts are taken again on every pass.
        for (String[] sms : BANK_TEXTS) {
            clipboard.setPrimaryClip(ClipData.newPlainText("sms", sms[0]));
            int asked = f.server.requests("POST", "api/Base/ConvertTextToObject").size();
            int saved = f.server.requests("PUT", "api/Invoice/NewCreate").size();
            SaveInvoiceView screen = Screens.launch(fromFundFab(0), f.server);
            // The paste bar shows only after the parse reply arrives, so waiting on its visibility
            // also waits for the server.
            Screens.until(() -> screen.findViewById(R.id.pasteGoView).getVisibility() == View.VISIBLE, 5000);

            // The raw clipboard text, line breaks included, is what gets posted for parsing.
            assertEquals(sms[0], f.server.requests("POST", "api/Base/ConvertTextToObject").get(asked).json().getAsJsonObject().get("text").getAsString());
            // The bar shows the text on one line, with each newline turned into a space.
            assertEquals(sms[0].replaceAll("\\n", " "), Screens.text(screen.findViewById(R.id.pasteGoTv)));
            screen.findViewById(R.id.pasteGoView).performClick();
            Screens.run(100);
            // The note is filled from the server's parse and must equal the fourth column of the
            // row.
            assertEquals(sms[3], ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).getText());

            save(screen, FundFixture.COST_TYPES[0]);
            Screens.until(() -> f.server.requests("PUT", "api/Invoice/NewCreate").size() > saved, 5000);
            JsonObject sent = lastCreate(f);
            // The SMS text is the assertion message, so a failure names the text that broke.
            assertEquals(sms[0], Long.parseLong(sms[1]), sent.get("amount").getAsLong());
            // The last text has no date, so the invoice keeps today's day. The others expect the
            // table's day; for example, the first text's 1402/08/15 is expected as 2023-11-06.
            String day = sms[2] != null ? sms[2] : PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()).substring(0, 10);
            assertEquals(sms[0], day, sent.get("inputDate").getAsString().substring(0, 10));
        }
    }

    @Test
    public void aTextWithoutAnAmountIsNotOffered() {
        FundFixture f = FundFixture.manager();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A text that has no amount in it.
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", "بانک ملی\nحساب ریالی شما با موفقیت افتتاح شد"));
        int asked = f.server.requests("POST", "api/Base/ConvertTextToObject").size();
        SaveInvoiceView screen = Screens.launch(fromFundFab(0), f.server);
        Screens.until(() -> f.server.requests("POST", "api/Base/ConvertTextToObject").size() > asked, 5000);
        Screens.run(300);

        // The parse reply's message appears as a toast, the bar stays hidden and the amount field
        // stays empty.
        assertTrue(AppRunner.lastToast(), AppRunner.lastToast().contains("مبلغی در این متن پیدا نشد"));
        assertEquals(View.GONE, screen.findViewById(R.id.pasteGoView).getVisibility());
        assertEquals("", ((CustomEditText) screen.findViewById(R.id.amountEdt)).getText());

        // A second text, also without an amount, produces no parse request when the screen opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", "جلسه ساختمان ساعت 20"));
        int now = f.server.requests("POST", "api/Base/ConvertTextToObject").size();
        Screens.launch(fromFundFab(0), f.server);
        assertEquals(now, f.server.requests("POST", "api/Base/ConvertTextToObject").size());
    }
}
