/*
 * Activity that shows one unit's balance and hosts one or two pages in a ViewPager2 that is kept
 * in step with a TabLayout. It reads the unit name and balance from intent extras, then
 * initialData builds the tabs, the filter spinner and the header texts. A date-range pick, a
 * spinner change, a ChildsToUnitDetailView message, or an update flag seen in onResume each end in
 * sendEventChangeDate, which posts a UnitDetailViewToChilds event on the global bus with both
 * dates and the current page index. Sharing first asks for write permission, then posts the same
 * event type with null dates and index -1. The bus registration lasts from onResume to onPause, so
 * messages arrive only while the screen is in the foreground.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail;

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
import com.obrinix.databinding.ActivityUnitDetailBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.CustomDialog;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.ui.fragments.ManagerUnit_Balance.ManagerUnitBalanceDebitView;
import com.obrinix.ui.fragments.ManagerUnit_Bill_deprecate.ManagerUnitDetailBillView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnitDetailView extends ActivityMaster<ActivityUnitDetailBinding, UnitDetailPresenter> implements IUnitDetail.View, AdapterView.OnItemSelectedListener {

    /**
     * Set by the share menu: true when the entry with id 2 (PDF) is picked, false for id 1
     * (image).
     */
    public boolean isTextShareMode;
    /**
     * Report range. initialData replaces the start with the user's default report date, while the
     * end keeps the PersianDate created here; chooseDate changes both objects in place.
     */
    public PersianDate persianDateFrom = new PersianDate(), persianDateTo = new PersianDate();
    public String unitName;
    /**
     * Signed balance from the "Text" extra. Zero or positive shows the debit label, negative shows
     * the credit label, and the number is always printed as its absolute value.
     */
    public long debitAmount;
    /**
     * Printed in the header while the second tab is selected.
     */
    public long billAmount;
    // Counts spinner selection callbacks so the initial one fired on setup is ignored
    private int check = 0;
    /**
     * ID of the active spinner filter. It starts at 3, the ID of the first spinner entry, and
     * onItemSelected replaces it with the ID found in customDialogList.
     */
    public int TenantLandLord = 3;
    /**
     * Spinner entries pairing a filter ID with its label; onItemSelected maps the selected label
     * back to an ID through this list.
     */
    private final List<CustomDialog> customDialogList = new ArrayList<>();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            unitName = extras.getString("Name", "");
            debitAmount = extras.getLong("Text", 0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // The binding must exist before initialData, which reads binding views throughout.
        setupBinding(R.layout.activity_unit_detail);
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause so that events are handled only while the screen
        // is resumed.
        GlobalBus.getBus().register(this);
        // If either update flag is set, the current range and page are posted again. Only the fund
        // flag is cleared here.
        if (AppController.getInstance().userData.isFundMustUpdate() || AppController.getInstance().userData.isPaymentViewMustUpdate()) {
            stopLoading();
            AppController.getInstance().userData.setFundMustUpdate(false);
            sendEventChangeDate(persianDateFrom, persianDateTo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.filterView:
                chooseDate();
                break;
            case R.id.shareBtn:
                // Two-entry share menu. The picked entry's id sets isTextShareMode, then write
                // permission is requested, and permissionGranted continues the flow.
                List<BaseModel> shareList = new ArrayList<>();
                shareList.add(new BaseModel(1, "تصویر گرافیکی", ContextCompat.getDrawable(context, R.drawable.ic_image)));
                shareList.add(new BaseModel(2, "چاپ pdf", ContextCompat.getDrawable(context, R.drawable.ic_pdf)));
                new MenuWindow(true, false, shareList, this, view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        BaseModel baseModel = (BaseModel) model;
                        isTextShareMode = baseModel.getId() == 2;
                        checkPermission(PermissionUtils.writePermissions());
                    }
                });
                break;
        }
    }

    @Override
    public void permissionGranted() {
        super.permissionGranted();
        // Detaches the share button, so taps in the 500 ms before shareListSignal runs are
        // ignored; shareListSignal attaches it again.
        binding.shareBtn.setOnClickListener(null);
        new Handler().postDelayed(this::shareListSignal, 500);
    }

    @Override
    public void permissionNotGranted() {
        super.permissionNotGranted();
        // Shows an error toast saying storage access is needed to save the file; no share event is
        // posted.
        Toasts.makeTextError(context, "برای ذخیره فایل نیاز به دسترسی می باشد", 0);
    }

    private void shareListSignal() {
        // Unlike sendEventChangeDate, this event carries no dates and a page index of -1.
        final MessageEvent.UnitDetailViewToChilds messageEvent = new MessageEvent.UnitDetailViewToChilds(null,null,-1);
        GlobalBus.getBus().post(messageEvent);
        binding.shareBtn.setOnClickListener(this);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new UnitDetailPresenter(this);
        // Only the start date is reset here; the end date stays at its current value.
        persianDateFrom = new PersianDate(AppController.getInstance().userData.getDefaultReportDate());
        binding.filterView.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        setupTab();
        loadSpinnerData();
        // Example: a debitAmount of -1500 shows the credit label with 1,500 (grouping follows the
        // default locale), and 0 shows the debit label with 0.
        binding.amountStatusTv.set((debitAmount >= 0 ? getString(R.string.debit) : getString(R.string.credit)), String.format("%,d", Math.abs(debitAmount)), AppController.getInstance().userData.getCurrency());
        binding.filterTv.setText(getString(R.string.from) + PersianDateHelper.convertPersianDateToString(persianDateFrom) + getString(R.string.to) + PersianDateHelper.convertPersianDateToString(persianDateTo));
        binding.spinner.setOnItemSelectedListener(this);
        // An option value of 0 disables and hides the spinner and its underline, so TenantLandLord
        // stays at 3. Any other value leaves the spinner visible. The plaque with the unit name is
        // shown in both branches.
        if (AppController.getInstance().userData.getOptionLandlordTenant() == 0) {
            binding.spinner.setEnabled(false);
            binding.spinner.setVisibility(View.GONE);
            binding.underLineSpinnerView.setVisibility(View.GONE);
            binding.unitPlaque.setVisibility(View.VISIBLE);
            binding.unitPlaque.setText(unitName);
        } else {
            binding.unitPlaque.setVisibility(View.VISIBLE);
            binding.unitPlaque.setText(unitName);
        }
    }

    @Subscribe
    public void getMessage(MessageEvent.ChildsToUnitDetailView message) {
        sendEventChangeDate(persianDateFrom, persianDateTo);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The pre-increment makes the first callback see 1 and skip; every later selection is
        // handled.
        if (++check > 1) {
            final String item = parent.getItemAtPosition(position).toString();
            for (CustomDialog custom : customDialogList) {
                if (item.equals(custom.getName())) {
                    TenantLandLord = custom.getID();
                    sendEventChangeDate(persianDateFrom, persianDateTo);
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The financial status tab is always first. The settlement tab is added only when the settling
     * panel is enabled. Pages are added by matching each tab's tag in tab order, so tab index and
     * page index line up. With one tab there is one page, and with two tabs there are two pages.
     */
    private void setupTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.Unit_financial_status)).setTag(getString(R.string.Unit_financial_status)));
        if (AppController.getInstance().userData.isShowSettlingPanel()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.Debt_settlement)).setTag(getString(R.string.Debt_settlement)));
        }
        final int tabCount = binding.tabLayout.getTabCount();
        final ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        // Runs i from 1 to tabCount and reads tab i-1, so each tab is visited once.
        for (int i = 1; i <= tabCount; i++) {
            if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.Debt_settlement))) {
                adapter.addFragment(new ManagerUnitDetailBillView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.Unit_financial_status))) {
                adapter.addFragment(new ManagerUnitBalanceDebitView(), "");
            }
        }
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page retained when switching.
        binding.viewPager.setOffscreenPageLimit(tabCount);
        // A swipe selects the matching tab; the tab listener below moves the pager. Together they
        // keep the two in step.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case moves the pager and rewrites the header 200 ms later. Tab 0 shows the
                // signed debit/credit of debitAmount. Tab 1 shows the Uncertain_payment_balance
                // label with billAmount, formatted without Math.abs.
                final int position = tab.getPosition();
                switch (position) {
                    case 0:
                        binding.viewPager.setCurrentItem(0);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.amountStatusTv.set((debitAmount >= 0 ? getString(R.string.debit) : getString(R.string.credit)), String.format("%,d", Math.abs(debitAmount)), AppController.getInstance().userData.getCurrency());
                            }
                        }, 200);

                        break;
                    case 1:
                        binding.viewPager.setCurrentItem(1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.amountStatusTv.set((getString(R.string.Uncertain_payment_balance)), String.format("%,d", billAmount), AppController.getInstance().userData.getCurrency());
                            }
                        }, 200);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Opens the range picker preset to the current range. The year span runs from 20 years before
     * the current year up to the current year, for example Y-20 to Y. It uses the Sh year when
     * userData.isFa() is true and the Gregorian year otherwise, and the same flag chooses the
     * solar picker mode.
     */
    private void chooseDate() {
        final PersianDate today = new PersianDate();
        KeyboardUtil.hideKeyboard(this);
        final Typeface font = Typeface.createFromAsset(this.getAssets(), "iran_sans.ttf");
        FragmentManager fragmentManager = getSupportFragmentManager();
        new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(persianDateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(persianDateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? today.getShYear() - 20 : today.getGrgYear() - 20)
                .setMaxYear(AppController.getInstance().userData.isFa() ? today.getShYear() : today.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(font)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(font)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate)).setOnChooseListener(new OnChoose() {
            // Pending start date, seeded from the current start so that confirming without a new
            // start pick keeps it. fromDate only stores values; toDate validates them and applies
            // them.
            private int fromYear = persianDateFrom.getShYear(), fromMonth = persianDateFrom.getShMonth(), fromDay = persianDateFrom.getShDay();

            @Override
            public void fromDate(Calendar calendar, boolean solarDate, int year, int month, int day, String fullDate) {
                // A non-solar pick is converted through PersianDate, so the stored year, month and
                // day are always its Sh fields.
                if (!solarDate) {
                    PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(calendar);
                    year = picked.getShYear();
                    month = picked.getShMonth();
                    day = picked.getShDay();
                }
                fromYear = year;
                fromMonth = month;
                fromDay = day;
            }

            @Override
            public void toDate(Calendar calendar, boolean solarDate, int year, int month, int day, String fullDate) {
                // Applies the same conversion as fromDate, so the validation below compares values
                // of the same kind.
                if (!solarDate) {
                    PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(calendar);
                    year = picked.getShYear();
                    month = picked.getShMonth();
                    day = picked.getShDay();
                }
                // Both dates are written, the filter text refreshed and the change posted only if
                // isValidate accepts the range. Otherwise an error toast shows and the previous
                // range stays.
                if (PersianDateHelper.isValidate(true, fromDay, fromMonth, fromYear, day, month, year, AppController.getInstance().userData.isFa())) {
                    persianDateFrom.setShYear(fromYear);
                    persianDateFrom.setShMonth(fromMonth);
                    persianDateFrom.setShDay(fromDay);
                    persianDateTo.setShMonth(month);
                    persianDateTo.setShYear(year);
                    persianDateTo.setShDay(day);
                    binding.filterTv.setText(getString(R.string.from) + PersianDateHelper.convertPersianDateToString(persianDateFrom)
                            + getString(R.string.to) + PersianDateHelper.convertPersianDateToString(persianDateTo));
                    sendEventChangeDate(persianDateFrom, persianDateTo);
                } else {
                    Toasts.makeTextError(UnitDetailView.this, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                }
            }

            @Override
            public void cancel() {

            }
        }).show(fragmentManager, "PersianDateRangePicker");
    }

    /**
     * Converts both dates with convertPersianDateToDateTimeOffset and adds the pager's current
     * item, so the event carries the range and the page on screen.
     */
    private void sendEventChangeDate(PersianDate persianDateFrom, PersianDate persianDateTo) {
        MessageEvent.UnitDetailViewToChilds messageEvent = new MessageEvent.UnitDetailViewToChilds(PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(persianDateTo), binding.viewPager.getCurrentItem());
        GlobalBus.getBus().post(messageEvent);
    }

    /**
     * Adds three entries with IDs 3, 0 and 1 in that order; the first matches the TenantLandLord
     * default of 3. It appends to the list, so each call adds another set of entries.
     */
    private void loadSpinnerData() {
        customDialogList.add(new CustomDialog(3, "واحد"));
        customDialogList.add(new CustomDialog(0, "ساکن"));
        customDialogList.add(new CustomDialog(1, "مالک"));
        final List<String> dataList = new ArrayList<>();
        for (CustomDialog dialog : customDialogList) {
            dataList.add(dialog.getName());
        }
        // Labels are copied in list order, so a spinner position matches the list index of its
        // entry.
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.cashes_spinner_item, dataList);
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(dataAdapter);
    }


}
