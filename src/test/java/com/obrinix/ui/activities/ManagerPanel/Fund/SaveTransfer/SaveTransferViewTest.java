/*
 * Drives the cash-to-cash transfer screen against the fixture's stub server, as a manager whose
 * plan has the multi-cash feature would use it. Each test counts the PUT api/Transfer/Create
 * requests before launching, so only requests made after the screen opens count. It then fills the
 * fields, taps rows in the source and destination lists and presses save. Then it waits for that
 * count to grow before checking the request body, the last toast and whether the screen is
 * finishing.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveTransferViewTest {

    /**
     * The intent carries no extras, and the first test expects id 0 in the body it sends.
     */
    private static Intent fromFundFab() {
        return new Intent(RuntimeEnvironment.getApplication(), SaveTransferView.class);
    }

    @Test
    public void aManagerMovesMoneyBetweenCashes() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.MultiCashAndTransfer);
        // Taken before launch because the fixture's server may already hold requests; the later
        // wait compares against this count, not against zero.
        int before = f.server.requests("PUT", "api/Transfer/Create").size();
        SaveTransferView screen = Screens.launch(fromFundFab(), f.server);

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("900000");
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F12 deposit");
        // CASHES[0] and CASHES[1] are the names the lists show, while f.cash(0) and f.cash(1) give
        // the ids checked below, so taps and asserts must use the same indexes.
        Screens.tap(screen.findViewById(R.id.sourceRV), FundFixture.CASHES[0]);
        Screens.tap(screen.findViewById(R.id.destinationRv), FundFixture.CASHES[1]);
        screen.findViewById(R.id.saveBtn).performClick();
        // Waits up to 5000 ms of real time for one more request, and run(200) then lets the answer
        // arrive so the screen can finish.
        Screens.until(() -> f.server.requests("PUT", "api/Transfer/Create").size() > before, 5000);
        Screens.run(200);

        List<StubServer.Request> sent = f.server.requests("PUT", "api/Transfer/Create");
        // The last recorded request is the one this save sent.
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals(0, body.get("id").getAsInt());
        assertEquals(f.cash(0).getId(), body.get("sourceId").getAsInt());
        assertEquals(f.cash(1).getId(), body.get("destinationId").getAsInt());
        assertEquals(900000, body.get("amount").getAsLong());
        assertEquals("F12 deposit", body.get("note").getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aTransferNeedsAnAmountAndTwoDifferentCashes() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.MultiCashAndTransfer);
        int before = f.server.requests("PUT", "api/Transfer/Create").size();
        SaveTransferView screen = Screens.launch(fromFundFab(), f.server);

        // With no amount the screen refuses on its own: the toast shows, and the unchanged count
        // proves nothing reached the server.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Enter_the_amount_of_transfer), AppRunner.lastToast());
        assertEquals(before, f.server.requests("PUT", "api/Transfer/Create").size());

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("900000");
        // The same cash on both sides is not refused locally; the request goes out, and the screen
        // shows the server's refusal as a toast and stays open.
        Screens.tap(screen.findViewById(R.id.sourceRV), FundFixture.CASHES[1]);
        Screens.tap(screen.findViewById(R.id.destinationRv), FundFixture.CASHES[1]);
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Transfer/Create").size() > before, 5000);
        Screens.run(300);

        assertEquals("صندوق مبدا و مقصد انتقال نباید یکی باشد", AppRunner.lastToast());
        assertFalse(screen.isFinishing());
    }
}
