package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.BalanceFundApp;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerFundViewTest {

    @Test
    public void theFundShowsTheRangeOfEachCashAndItsBalance() {
        FundFixture f = FundFixture.manager();
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        int main = f.cash(0).getId(), bank = f.cash(1).getId();
        FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 1_250_000, f.costTypes.get(0).getId(), main, today, "F1 lift repair", new ArrayList<>())));
        FundFixture.call(f.api.IncomeCreate(new IncomeDAO(0, 4_000_000, "F1 roof rent", f.incomeTypes.get(0).getId(), today, main, new ArrayList<>())));
        FundFixture.call(f.api.TransferCreate(new TransferDAO(0, main, bank, 700_000, today, "F1 to bank", new ArrayList<>())));
        int before = f.server.requests("POST", "api/Balance/FundApp").size();

        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class), f.server);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > before, 5000);
        Screens.run(500);
        Screens.layout(fund);

        List<StubServer.Request> asked = f.server.requests("POST", "api/Balance/FundApp");
        JsonObject filter = asked.get(before).json().getAsJsonObject();
        assertEquals(0, filter.get("cashId").getAsInt());
        assertEquals(today.substring(0, 10), filter.get("fromDate").getAsString().substring(0, 10));
        assertEquals(today.substring(0, 10), filter.get("toDate").getAsString().substring(0, 10));

        com.google.android.material.tabs.TabLayout tabs = fund.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals(fund.getString(R.string.invoice), tabs.getTabAt(0).getTag());
        assertEquals(fund.getString(R.string.transfer), tabs.getTabAt(4).getTag());
        BalanceFundApp answered = FundFixture.call(f.api.BalanceFundApp(new PublicFilter(today, today, 0)));
        long all = answered.getState().getCashAmount().get(0).getValue();
        assertTrue(Screens.text(fund.findViewById(R.id.cashAmountTv)).contains(String.format("%,d", Math.abs(all))));

        ManagerFundInvoiceView invoices = Screens.fragment(fund, ManagerFundInvoiceView.class);
        String shown = Screens.text(invoices.getView());
        assertTrue(shown, shown.contains("F1 lift repair"));
        assertTrue(shown, shown.contains(String.format("%,d", 1_250_000)));
        assertTrue(fund.incomeList.stream().anyMatch(i -> "F1 roof rent".equals(i.getNote())));
        assertTrue(fund.transferList.stream().anyMatch(t -> t.getAmount() == 700_000));

        Spinner spinner = fund.findViewById(R.id.spinner);
        spinner.setSelection(2);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > before + 1, 5000);
        Screens.run(300);
        JsonObject bankFilter = last(f.server.requests("POST", "api/Balance/FundApp")).json().getAsJsonObject();
        assertEquals(bank, bankFilter.get("cashId").getAsInt());
        assertTrue(fund.invoiceLists.stream().noneMatch(i -> "F1 lift repair".equals(i.getNote())));
        assertTrue(fund.transferList.stream().anyMatch(t -> t.getAmount() == 700_000));
    }

    private static StubServer.Request last(List<StubServer.Request> list) {
        return list.get(list.size() - 1);
    }
}
