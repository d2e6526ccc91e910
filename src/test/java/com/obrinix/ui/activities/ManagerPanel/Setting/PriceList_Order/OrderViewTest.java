/*
 * One Robolectric test: an order with a known note is added to the stub server's subscription
 * history, the subscription status line in settings is tapped, and OrderView must fetch the
 * history and list the order with its id. The static ManagerJobs helpers handle sign-in, opening
 * screens, request marks and finding text.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PriceList_Order;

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
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderViewTest {
    private final String note = "Not paid: plan " + newPhone();

    @Before
    public void setUp() {
        manager(null, Enums.Claim.Setting);
    }

    @Test
    public void theSubscriptionLineOpensTheOrderHistory() {
        JsonObject order = new JsonObject();
        order.addProperty("amount", 1200000);
        order.addProperty("inputDate", "2024-03-20T10:15:00");
        order.addProperty("note", note);
        // The returned id is the one the row must show after a colon.
        int id = AppRunner.server().add("api/Subscription/History", order);

        ManagerSettingView setting = open(ManagerSettingView.class);
        setting.findViewById(R.id.subscription_status_tv).performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(OrderView.class.getName(), next.getComponent().getClassName());
        // The mark is taken before opening, so sent checks the GET that OrderView makes while it
        // starts.
        int m = mark();
        OrderView screen = open(next);
        sent(m, "GET", "api/Subscription/History");
        View list = screen.findViewById(R.id.recyclerView);
        layout(list);
        View row = withText(list, note);
        assertNotNull(row);
        while (row.getParent() != list) row = (View) row.getParent();
        assertTrue(latinDigits(texts(row)).contains(": " + id));
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
    }
}
