/*
 * Shows a building fund's records in swipeable tabs: invoices, balance, cash-book cycle, income
 * and transfers, each added only when the user holds the matching access claim. Data is loaded for
 * the date range in dateFrom/dateTo and the cash in cashId through the presenter. Each success
 * callback stores its result in a public field, then posts a FundViewToChilds event on GlobalBus
 * naming the tab and the Show action. The activity listens on the bus only between onResume and
 * onPause. The share, filter, add and cash-spinner controls all end up either posting a bus event
 * or requesting the lists again.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerFundBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Cash;
import com.obrinix.model.CashBillan;
import com.obrinix.model.CashBook;
import com.obrinix.model.CostType;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Income;
import com.obrinix.model.InvoiceList;
import com.obrinix.model.Transfer;
import com.obrinix.model.UnitStatus;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer.SaveTransferView;
import com.obrinix.ui.fragments.ManagerFundBalance.ManagerFundBalanceView;
import com.obrinix.ui.fragments.ManagerFundCirculation.ManagerFundCirculationView;
import com.obrinix.ui.fragments.ManagerFundIncome.ManagerFundIncomeView;
import com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView;
import com.obrinix.ui.fragments.ManagerFundTransfer.ManagerFundTransferView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.ui.general.PopupWindow.PayBillWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerFundView extends ActivityMaster<ActivityManagerFundBinding, ManagerFundPresenter>
        implements IManagerFund.View, AdapterView.OnItemSelectedListener {

    /**
     * Latest balance from getCashBillanSuccess; null until the first balance arrives.
     */
    public CashBillan billan;
    /**
     * Read from the launching intent; when true the fab is hidden, intentToAddPages does nothing
     * and tab selection skips all fab handling.
     */
    public boolean isResidentSide;
    /**
     * Cash sent with every getLists request and passed to the invoice screens; 0 is the synthetic
     * all-funds entry that getCashesSuccess puts first in the spinner.
     */
    public int cashId = 0;
    //لیست جمع آوری شده برای سند واریزی و هزینه ها
    public List<Income> incomeList = new ArrayList<>();
    public List<InvoiceList> invoiceLists = new ArrayList<>();
    /**
     * After each getCostTypeSuccess, index 0 holds an added "all costs" entry with id 0, ahead of
     * the server's items.
     */
    public List<CostType> costTypeList = new ArrayList<>();
    public List<CashBook> cashBookList = new ArrayList<>();
    public List<Transfer> transferList = new ArrayList<>();
    /**
     * Counts onItemSelected calls so the first one can be skipped; a Spinner reports its initial
     * selection through that callback when it gets an adapter.
     */
    private int check = 0;
    /**
     * Spinner backing list, in the same order as the adapter's names; onItemSelected maps a chosen
     * name back to its cash id through this list.
     */
    private final List<Cash> cashList = new ArrayList<>();
    /**
     * Range being edited by the date picker; the picker callbacks change these objects in place,
     * and they are rebuilt from userData when a chosen range is rejected.
     */
    private PersianDate dateFrom, dateTo;
    /**
     * Set just before a Share signal is posted: true only for the pdf menu item (id 2); false for
     * the image item and for the balance tab.
     */
    public boolean isTextShareMode = false;
    /**
     * Tag of the tab to open first; when it equals no tab tag, setupTab stays on position 0.
     */
    private String currentPosition = "";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
        if (extras != null) {
            isResidentSide = extras.getBoolean("isResidentSide", false);
            currentPosition = extras.getString("currentPosition", getString(R.string.panel_units));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Must run before initialData, because setupTab reads isResidentSide and currentPosition.
        onNewIntent(getIntent());

        setupBinding(R.layout.activity_manager_fund);
        initialData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means events posted while the screen is not visible are lost;
        // onResume makes up for that with the isFundMustUpdate flag.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);

        // The flag is cleared before reloading, so each time it is set causes exactly one refresh.
        if (AppController.getInstance().userData.isFundMustUpdate()) {
            AppController.getInstance().userData.setFundMustUpdate(false);
            getLists();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void getMessage(MessageEvent.FundChildsToParent messageEvent) {
        if (messageEvent.getObject() instanceof CashBillan.CostsDTO && AccessUtils.access(Enums.Claim.RInvoice)) {
            binding.viewPager.setCurrentItem(getInvoiceTabItemPosition(), true);
            GlobalBus.getBus().post(new MessageEvent.ApplyFilterToFundInvoiceView(messageEvent.getObject()));
        }
    }

    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        if (responseCreateBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(responseCreateBadge.getBadgeModel().getEntityName(), context);
            if (tab != null) {
                runOnUiThread(() -> binding.tabLayout
                        .updateBadge(tab, responseCreateBadge.getBadgeModel().getCount(), context));
            }
        }
    }

    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        if (responseRemoveBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(responseRemoveBadge.getBadgeModel().getEntityName(), context);
            if (tab != null) {
                runOnUiThread(() -> binding.tabLayout
                        .updateBadge(tab, responseRemoveBadge.getBadgeModel().getCount(), context));
            }
        }
    }

    /**
     * Scans at most five positions, the most tabs setupTab can add. Past the last tab getTabAt
     * returns null, the resulting exception ends the loop, and -1 means no invoice tab. With tabs
     * [invoice, balance], it returns 0.
     */
    private int getInvoiceTabItemPosition(){
        int position = -1;
        for (int i = 0; i < 5; i++) {
            try {
                if (binding.tabLayout.getTabAt(i).getTag().equals(getString(R.string.invoice))) {
                    position = i;
                }
            } catch (Exception e) {
                break;
            }
        }
        return position;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fab:
                intentToAddPages();
                break;
            case R.id.shareBtn:
                // The balance tab shares straight away in image mode without asking for
                // permissions; every other tab first needs the permissions, then offers image or
                // pdf.
                if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag()
                        .equals(getString(R.string.billan))) {
                    isTextShareMode = false;
                    // The listener is removed so repeated taps during the 500 ms delay send no
                    // extra signals; sendSignal reattaches it after posting.
                    binding.shareBtn.setOnClickListener(null);
                    new Handler().postDelayed(this::shareListSignal, 500);
                } else {
                    PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
                        @Override
                        public void granted() {
                            List<BaseModel> list = new ArrayList<>();
                            list.add(new BaseModel(1, "تصویر گرافیکی", ContextCompat.getDrawable(context, R.drawable.ic_image)));
                            list.add(new BaseModel(2, "چاپ pdf", ContextCompat.getDrawable(context, R.drawable.ic_pdf)));

                            new MenuWindow(true, false, list, ManagerFundView.this, view, new IBaseAdapter() {
                                @Override
                                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                                    BaseModel baseModel = (BaseModel) model;
                                    // Menu item ids come from the list built above: 1 is the
                                    // image, 2 is the pdf.
                                    isTextShareMode = baseModel.getId() == 2;

                                    binding.shareBtn.setOnClickListener(null);
                                    new Handler().postDelayed(() -> shareListSignal(), 500);
                                }
                            });
                        }

                        @Override
                        public void notGranted() {
                            Toasts.makeTextError(context, getString(R.string.need_permission));
                        }
                    });
                }
                break;
            case R.id.filterBtn:
                openDatePicker();
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean isClear) {
        super.initialData(isClear);
        presenter = new ManagerFundPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.filterBtn.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        // Each creation resets the stored report range to the default start date through today,
        // replacing any range chosen on an earlier visit.
        AppController.getInstance().userData.setDateFrom(AppController.getInstance().userData.getDefaultReportDate());
        AppController.getInstance().userData.setDateTo(new PersianDate().toDate());

        setupTab();

        binding.dateTv.setText(getString(R.string.from) + " " + PersianDateHelper.convertDateToString(AppController.getInstance().userData.getDateFrom()) + " " + getString(R.string.to) + " " + PersianDateHelper.convertDateToString(AppController.getInstance().userData.getDateTo()));

        binding.spinner.setOnItemSelectedListener(this);
        // With one cash or none the spinner is hidden and a plain label shown, so cashId stays 0
        // unless set elsewhere.
        if (AppController.getInstance().userData.getCashCount() <= 1) {
            binding.spinner.setEnabled(false);
            binding.spinner.setVisibility(View.INVISIBLE);
            findViewById(R.id.underLineSpinnerView).setVisibility(View.INVISIBLE);
            binding.spinnerTv.setVisibility(View.VISIBLE);
        }

        dateFrom = new PersianDate(AppController.getInstance().userData.getDateFrom());
        dateTo = new PersianDate(AppController.getInstance().userData.getDateTo());
        // The cash amount label is hidden without the CashBook claim; getCashAmountStateSuccess
        // still writes to it.
        if (!AccessUtils.access(Enums.Claim.CashBook)) {
            binding.cashAmountTv.setVisibility(View.GONE);
        }

        presenter.getCashes(context);

        getLists();

        presenter.getCostType(false, context);
    }

    /**
     * Sends the current range, converted to date-time offsets, with cashId; called on creation, on
     * resume when flagged, after a valid date range and after a cash is picked.
     */
    public void getLists() {
        presenter.getView(
                PersianDateHelper.convertPersianDateToDateTimeOffset(dateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(dateTo),
                cashId);
    }

    @Override
    public void getCashAmountStateSuccess(UnitStatus status) {
        stopLoading();
        if (status.getCashAmount() == null) return;
        for (UnitStatus.CashAmountDTO cashAmountDTO : status.getCashAmount()) {
            if (cashAmountDTO.getId() == cashId) {
                binding.cashAmountTv.set(context.getString(cashAmountDTO.getValue() >= 0 ? R.string.Availability
                        : R.string.cash_deficit), String.format("%,d", Math.abs(cashAmountDTO.getValue())), AppController.getInstance().userData.getCurrency());
            }
        }
    }

    @Override
    public void getCashesSuccess(List<Cash> cashes) {
        cashList.clear();
        boolean allFundsNameTaken = false;
        for (Cash cash : cashes) {
            if (cash.getName().equals(getString(R.string.all_funds))) {
                allFundsNameTaken = true;
            }
        }
        if (!allFundsNameTaken) {
            cashList.add(new Cash(0, getString(R.string.all_funds)));
        } else {
            cashList.add(new Cash(0, getString(R.string.Building_Fund)));
        }

        cashList.addAll(cashes);
        List<String> cashNames = new ArrayList<>();
        for (Cash item : cashList) {
            cashNames.add(item.getName());
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.cashes_spinner_item, cashNames);

        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

        binding.spinner.setAdapter(dataAdapter);
    }

    @Override
    public void getCashBillanSuccess(CashBillan cashBillan) {
        // Stored before posting, so a subscriber that reads the field while handling the event
        // sees the new value.
        this.billan = cashBillan;
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.Billan, Enums.Actions.Show));
    }

    @Override
    public void IncomeSuccess(List<Income> incomes) {
        // Lists are cleared and refilled in place rather than replaced, so any holder of the same
        // list object sees the new contents; the same applies to the callbacks below.
        incomeList.clear();
        incomeList.addAll(incomes);
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.Income, Enums.Actions.Show));
    }

    @Override
    public void invoiceListSuccess(List<InvoiceList> list) {
        invoiceLists.clear();
        invoiceLists.addAll(list);
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.Invoice, Enums.Actions.Show));
    }

    @Override
    public void getCostTypeSuccess(List<CostType> costTypes, boolean showAll) {
        this.costTypeList.clear();
        this.costTypeList.addAll(costTypes);

        // Inserted after the copy so it always sits at index 0, whatever order the server uses.
        costTypeList.add(0, new CostType(0, getString(R.string.All_costs), true));
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.CostType, Enums.Actions.Show));
    }

    @Override
    public void getCashBookSuccess(List<CashBook> cashBooks) {
        this.cashBookList.clear();
        this.cashBookList.addAll(cashBooks);
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.Circulation, Enums.Actions.Show));
    }

    @Override
    public void TransferSuccess(List<Transfer> list) {
        this.transferList.clear();
        this.transferList.addAll(list);
        GlobalBus.getBus().post(new MessageEvent.FundViewToChilds(Enums.ManagerFundView.Transfer, Enums.Actions.Show));
    }

    /**
     * Tabs are built from access claims: invoice is inserted at position 0, then balance, cycle,
     * income (also needs the income setting) and transfer (also needs more than one cash) are
     * appended in that order.
     */
    private void setupTab() {
        if (isResidentSide) {
            binding.fab.setVisibility(View.GONE);
        }
        if (AccessUtils.access(Enums.Claim.RInvoice)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.invoice)).setTag(getString(R.string.invoice)), 0);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.billan)).setTag(getString(R.string.billan)));
        }
        if (AccessUtils.access(Enums.Claim.CashBook)) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.cycle)).setTag(getString(R.string.cycle)));
        }
        if (AccessUtils.access(Enums.Claim.RIncome) && AppController.getInstance().userData.isShowIncome()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.income)).setTag(getString(R.string.income)));
        }
        if (AccessUtils.access(Enums.Claim.RTransfer) && AppController.getInstance().userData.getCashCount() > 1) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.transfer)).setTag(getString(R.string.transfer)));
        }
        // tabCount is also the offscreen limit, so every page is created at once and kept alive.
        // ViewPager2 accepts only a limit of 1 or more, so at least one tab must have been added
        // above.
        int tabCount = binding.tabLayout.getTabCount();
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        int index = 0;

        // Creates one page per tab in tab order, so page i always matches tab i. index becomes the
        // position of the tab tagged currentPosition. For example, tabs [cycle, income] with
        // currentPosition income give index 1.
        for (int i = 1; i <= tabCount; i++) {
            if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.invoice))) {
                index = currentPosition.equals(context.getString(R.string.invoice)) ? (i - 1) : index;
                adapter.addFragment(new ManagerFundInvoiceView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.billan))) {
                index = currentPosition.equals(context.getString(R.string.billan)) ? (i - 1) : index;
                adapter.addFragment(new ManagerFundBalanceView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.cycle))) {
                index = currentPosition.equals(context.getString(R.string.cycle)) ? (i - 1) : index;
                adapter.addFragment(new ManagerFundCirculationView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.income))) {
                index = currentPosition.equals(context.getString(R.string.income)) ? (i - 1) : index;
                adapter.addFragment(new ManagerFundIncomeView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.transfer))) {
                index = currentPosition.equals(context.getString(R.string.transfer)) ? (i - 1) : index;
                adapter.addFragment(new ManagerFundTransferView(), "");
            }
        }

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(tabCount);
        // Keeps the selected tab in step with swipes, so the tab listener below also runs when the
        // user swipes instead of tapping.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Clears the tab's badge through the presenter when it has one, then moves the pager.
            // On the manager side the fab is hidden on every tab and brought back only for income,
            // invoice and transfer.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //set count to 0
                if (binding.tabLayout.getBadgeCount(tab) > 0)
                    presenter.removeBadge(binding.tabLayout.getEntityName(tab, context));
                binding.viewPager.setCurrentItem(tab.getPosition());
                if (isResidentSide) return;
                if (tab.getTag().equals(getString(R.string.income))) {
                    binding.fab.hide();
                    showFab(getString(R.string.income));
                } else if (tab.getTag().equals(getString(R.string.cycle))) {
                    binding.fab.hide();
                } else if (tab.getTag().equals(getString(R.string.billan))) {
                    binding.fab.hide();
                } else if (tab.getTag().equals(getString(R.string.invoice))) {
                    binding.fab.hide();
                    showFab(getString(R.string.invoice));
                } else if (tab.getTag().equals(getString(R.string.transfer))) {
                    binding.fab.hide();
                    showFab(getString(R.string.transfer));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens the page for currentPosition, or the first page when no tab matched.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        check++;
        if (check > 1) {
            String name = parent.getItemAtPosition(pos).toString();
            for (Cash cash : cashList) {

                if (name.equals(cash.getName())) {
                    cashId = cash.getId();
                    AppController.getInstance().userData.setDefaultId(cashId);
                    getLists();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows the fab only when the user holds the manage claim for that tab; a tab name outside the
     * three checked passes without a check. The 200 ms delay lets the hide started by the tab
     * listener run first.
     */
    public void showFab(String tabName) {
        if (tabName.equals(getString(R.string.income))) {
            if (!AccessUtils.access(Enums.Claim.MIncome)) return;
        } else if (tabName.equals(getString(R.string.invoice))) {
            if (!AccessUtils.access(Enums.Claim.MInvoice)) return;
        } else if (tabName.equals(getString(R.string.transfer))) {
            if (!AccessUtils.access(Enums.Claim.MTransfer)) return;
        }

        new Handler().postDelayed(() -> binding.fab.show(), 200);
    }

    /**
     * The picker starts on the current range and allows years from twenty before the current year
     * up to it, in the solar or Gregorian calendar depending on userData.isFa().
     */
    private void openDatePicker() {
        Typeface persianTypeFace = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");

        FragmentManager fragmentManager = getSupportFragmentManager();
        PersianDate persianDate = new PersianDate();
        DateRangePicker dateRangePicker = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
                .setMinYear((AppController.getInstance().userData.isFa() ? persianDate.getShYear() : persianDate.getGrgYear()) - 20)
                .setMaxYear((AppController.getInstance().userData.isFa() ? persianDate.getShYear() : persianDate.getGrgYear()))
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(persianTypeFace)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(persianTypeFace)

                // set button text
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar date, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // In Gregorian mode the picker returns Gregorian fields, so they are
                        // converted and dateFrom always holds Shamsi values. They are applied only
                        // when toDate passes its check.
                        if (!isSolarDate) {
                            PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(date);
                            year = picked.getShYear();
                            month = picked.getShMonth();
                            day = picked.getShDay();
                        }
                        dateFrom.setShYear(year);
                        dateFrom.setShMonth(month);
                        dateFrom.setShDay(day);
                    }

                    @Override
                    public void toDate(Calendar date, boolean isSolarDate, int year, int month, int day, String fullDate) {
                        // Same conversion as fromDate; the day, month and year passed to the check
                        // below are therefore Shamsi in both modes.
                        if (!isSolarDate) {
                            PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(date);
                            year = picked.getShYear();
                            month = picked.getShMonth();
                            day = picked.getShDay();
                        }
                        dateTo.setShYear(year);
                        dateTo.setShMonth(month);
                        dateTo.setShDay(day);
                        // The chosen range is written to userData only when it passes the validity
                        // check. A rejected range is dropped and the last stored range is restored.
                        if (PersianDateHelper.isValidate(true, dateFrom.getShDay(), dateFrom.getShMonth(), dateFrom.getShYear(), day, month, year, true)) {
                            AppController.getInstance().userData.setDateFrom(dateFrom.toDate());
                            AppController.getInstance().userData.setDateTo(dateTo.toDate());
                            binding.dateTv.setText(MessageFormat.format("{0}{1}{2}{3}", getString(R.string.from), PersianDateHelper.convertPersianDateToString(dateFrom), getString(R.string.to), PersianDateHelper.convertPersianDateToString(dateTo)));
                            getLists();
                        } else {
                            dateFrom = new PersianDate(AppController.getInstance().userData.getDateFrom());
                            dateTo = new PersianDate(AppController.getInstance().userData.getDateTo());
                            Toasts.makeTextError(ManagerFundView.this, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });

        dateRangePicker.show(fragmentManager, dateRangePicker.getTag());
    }

    /**
     * Opens the create screen that fits the current tab; the cycle and balance tabs have none. The
     * tag lookup is guarded because getTabAt can return null when the pager position has no tab.
     */
    private void intentToAddPages() {
        if (isResidentSide) return;

        Object tabName;
        try {
            tabName = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag();
        } catch (Exception e) {
            return;
        }
        if (tabName.equals(getString(R.string.income))) {
            startActivity(new Intent(this, SaveIncomeView.class));
        } else if (tabName.equals(getString(R.string.invoice))) {
            // In bill-payment service mode a popup offers adding an invoice or paying a building
            // bill; both screens get the current cashId.
            if (!AppController.getInstance().userData.isBillPaymentServiceMode()) {
                startActivity(new Intent(this, SaveInvoiceView.class).putExtra("cashId", cashId));
            } else {
                new PayBillWindow(this, binding.fab, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        if (PayBillWindow.Action.AddInvoice.equals(anEnum)) {
                            startActivity(new Intent(ManagerFundView.this, SaveInvoiceView.class)
                                    .putExtra("cashId", cashId));
                        } else if (PayBillWindow.Action.PayBill.equals(anEnum)) {
                            startActivity(new Intent(ManagerFundView.this, BuildingBillsView.class)
                                    .putExtra("cashId", cashId));
                        }

                    }
                });
            }
        } else if (tabName.equals(getString(R.string.transfer))) {
            startActivity(new Intent(this, SaveTransferView.class));
        }
    }

    /**
     * Maps the current tab's tag to the child it belongs to and asks that child to share; called
     * after the 500 ms delay set in onClick.
     */
    private void shareListSignal() {
        Object tabName = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag();
        if (tabName.equals(getString(R.string.income))) {
            sendSignal(Enums.ManagerFundView.Income);
        } else if (tabName.equals(getString(R.string.cycle))) {
            sendSignal(Enums.ManagerFundView.Circulation);
        } else if (tabName.equals(getString(R.string.billan))) {
            sendSignal(Enums.ManagerFundView.Billan);
        } else if (tabName.equals(getString(R.string.invoice))) {
            sendSignal(Enums.ManagerFundView.Invoice);
        } else if (tabName.equals(getString(R.string.transfer))) {
            sendSignal(Enums.ManagerFundView.Transfer);
        }
    }

    /**
     * Posts the Share action for one child, then reattaches the share button listener removed in
     * onClick.
     */
    private void sendSignal(Enums.ManagerFundView child) {
        MessageEvent.FundViewToChilds signal = new MessageEvent.FundViewToChilds(child, Enums.Actions.Share);
        GlobalBus.getBus().post(signal);
        binding.shareBtn.setOnClickListener(this);
    }

}
