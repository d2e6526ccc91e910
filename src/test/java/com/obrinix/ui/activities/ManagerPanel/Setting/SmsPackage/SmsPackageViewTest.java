/*
 * Robolectric test of buying an SMS package for a manager who holds the MSms claim. It waits for
 * the package row, taps it, and checks that an order is PUT to the backend. It then checks that a
 * view intent opens a gateway address on the test server, and that fetching that address returns a
 * page still marked unpaid.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing an SMS package registers an order and hands its payment address to the browser. */
@RunWith(RobolectricTestRunner.class)
public class SmsPackageViewTest {

    @Test
    public void choosingAPackageOrdersItAndOpensThePaymentAddress() {
        manager(null, Enums.Claim.MSms);
        String title = "500 SMS";   // a package the backend has on sale
        SmsPackageView screen = open(SmsPackageView.class);
        View list = screen.findViewById(R.id.recyclerView);
        // Each poll lays the list out again, because rows are only bound after layout. If the 5000
        // bound runs out, the null check below reports the missing row.
        AppRunner.idleUntil(() -> { layout(list); return withText(list, title) != null; }, 5000);
        View row = withText(list, title);
        assertNotNull("The package is not listed", row);
        // Requests are looked up from this mark on, so what the screen fetched while opening is
        // not mistaken for the order.
        int m = mark();
        tap(row);

        JsonObject order = sent(m, "PUT", "api/SMSPackage/RegisterSMSPackageOrder").json().getAsJsonObject();
        assertEquals(1, order.get("smsPackageId").getAsInt());
        Intent browser = AppRunner.nextStarted(2000);
        assertNotNull("No browser was opened", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        String address = browser.getData().toString();
        // The payment address has to sit under gateway/ on the same test server, so browse below
        // can fetch it.
        assertTrue(address, address.startsWith(AppRunner.server().url() + "gateway/"));
        WebPage page = browse(address, null);
        assertEquals(200, page.status);
        assertTrue(page.html.contains("150000") && page.html.contains("unpaid"));
    }
}
