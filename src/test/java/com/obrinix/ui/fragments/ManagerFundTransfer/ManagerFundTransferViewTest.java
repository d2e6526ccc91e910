/*
 * Robolectric tests of the transfer tab of the fund screen, seeded through FundFixture's API and
 * run against its stub server. One test reads an entry's change history and then deletes the
 * entry. The other taps an entry, edits its amount in SaveTransferView and checks the update that
 * is sent. Requests are counted before each action so the wait can notice the new one and that
 * count indexes it in the server's log.
 */
package com.obrinix.ui.fragments.ManagerFundTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import com.google.gson.JsonObject;
import com.obrinix.components.CustomEditText;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer.SaveTransferView;

@RunWith(RobolectricTestRunner.class)
public class ManagerFundTransferViewTest {

    @Test
    public void aManagerSeesTheHistoryOfAnEntryAndDeletesIt() {
        // MultiCashAndTransfer is planned along with History, and the transfer uses both cash(0)
        // and cash(1).
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History, Enums.Feature.MultiCashAndTransfer);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The transfer is created at 300000 from cash(0) to cash(1), then updated to 330000, which
        // gives the history a create and an update with both amounts.
        int id = FundFixture.id(FundFixture.call(f.api.TransferCreate(new TransferDAO(0, f.cash(0).getId(), f.cash(1).getId(), 300000, today, "F13 to bank", new ArrayList<>()))));
        FundFixture.call(f.api.TransferUpdate(new TransferDAO(id, f.cash(0).getId(), f.cash(1).getId(), 330000, today, "F13 to bank", new ArrayList<>())));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.transfer)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundTransferView.class).getView().findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the row is polled for up to 5000.
        Screens.until(() -> Screens.row(list, "F13 to bank") != null, 5000);
        View row = Screens.row(list, "F13 to bank");
        assertNotNull(Screens.text(list), row);

        // The count is taken first so that get(asked) is the request made by this history action,
        // and its query must be the transfer's id.
        int asked = f.server.requests("GET", "api/History/Transfer").size();
        Screens.menu(row, fund.getString(R.string.history));
        Screens.until(() -> f.server.requests("GET", "api/History/Transfer").size() > asked, 5000);
        Screens.run(300);
        assertEquals("id=" + id, f.server.requests("GET", "api/History/Transfer").get(asked).query);
        String history = Screens.dialogText(fund, HistoryLogBSF.class);
        assertTrue(history, history.contains(fund.getString(R.string.create)) && history.contains(fund.getString(R.string.update)));
        assertTrue(history, history.contains("300000") && history.contains("330000") && history.contains(FundFixture.PHONE));

        // A new POST to api/Balance/FundApp marks the reload after the confirmed delete; after it,
        // exactly one DELETE for this id and no row are expected.
        int reloads = f.server.requests("POST", "api/Balance/FundApp").size();
        Screens.menu(Screens.row(list, "F13 to bank"), fund.getString(R.string.delete));
        Screens.confirm(fund);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > reloads, 5000);
        Screens.run(300);
        assertEquals(1, f.server.requests("DELETE", "api/Transfer/Delete/" + id).size());
        assertNull(Screens.row(list, "F13 to bank"));
    }

    @Test
    public void tappingAnEntryOpensItForEditing() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.MultiCashAndTransfer);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The source is cash(1) and the destination cash(0), the reverse of the first test, so the
        // update can show the editor keeps the direction.
        int id = FundFixture.id(FundFixture.call(f.api.TransferCreate(new TransferDAO(0, f.cash(1).getId(), f.cash(0).getId(), 210000, today, "F13 back to main", new ArrayList<>()))));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.transfer)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundTransferView.class).getView().findViewById(R.id.recyclerView);
        // Tapping starts SaveTransferView by intent. The recorded intent is launched by hand on
        // the same server, and the amount is typed after the GET for this id and a short run.
        Screens.tap(Screens.row(list, "F13 back to main"), "F13 back to main");

        Intent opened = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        assertEquals(SaveTransferView.class.getName(), opened.getComponent().getClassName());
        SaveTransferView editor = Screens.launch(opened, f.server);
        Screens.until(() -> !f.server.requests("GET", "api/Transfer/Get/" + id).isEmpty(), 5000);
        Screens.run(300);
        ((CustomEditText) editor.findViewById(R.id.amountEdt)).setText("640000");
        int updates = f.server.requests("PUT", "api/Transfer/Update").size();
        editor.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Transfer/Update").size() > updates, 5000);

        // Only the amount changed, so id, sourceId and destinationId must come back as created.
        JsonObject sent = f.server.requests("PUT", "api/Transfer/Update").get(updates).json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals(640000, sent.get("amount").getAsLong());
        assertEquals(f.cash(1).getId(), sent.get("sourceId").getAsInt());
        assertEquals(f.cash(0).getId(), sent.get("destinationId").getAsInt());
    }
}
