/*
 * Hosts the manager's payment screen: a tab bar and a ViewPager2 of fragments for units, group
 * debt, receipts and, when enabled, paybacks, with a header amount, an overflow menu, a floating
 * action button whose action depends on the current tab, and a spinner that picks the
 * landlord/tenant filter. The presenter loads the unit debt with the current filter, and
 * refreshAmount shows the amount for the current tab. Changes are shared with the fragments
 * through GlobalBus by posting ActivityFragmentMessage events, and this activity receives bus
 * events only between onResume and onPause. onCreate must read the intent before initialData,
 * because setupTab uses currentPosition to choose the starting page.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerPaymentBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Block;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.UnitStatus;
import com.obrinix.modelDAO.BillCreateFixedDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitBillMessage.UnitBillMessageView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting.ChargeSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.Invitation.InvitationView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch.UnitAdvancedSearchView;
import com.obrinix.ui.fragments.ManagerDashboardGroupDebt.ReportBillView;
import com.obrinix.ui.fragments.ManagerFundReceipts.ManagerFundReceiptsView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the payment view contract for the presenter and acts as the listener for its own
 * header spinner.
 */
public class ManagerPaymentView extends ActivityMaster<ActivityManagerPaymentBinding, ManagerPaymentPresenter> implements IManagerPayment.View, AdapterView.OnItemSelectedListener {
    /**
     * The charge dialog built in elamCharge; kept in a field so the presenter callbacks can
     * dismiss it later.
     */
    private Falert alert;
    /**
     * Block list read from the intent extras in onNewIntent.
     */
    public List<Block> blocks;
    /**
     * Block number passed as an extra to the bill message and invitation screens opened from the
     * menu.
     */
    public int blockNo = 0;
    // counts spinner selections so the initial automatic selection is ignored
    private int check = 0;
    private final List<BaseModel> baseModelList = new ArrayList<>();
    /**
     * Id of the chosen spinner entry (3, 0 or 1, from baseModelList). It starts at 3, the id of
     * the first entry, so the first load matches what the spinner shows.
     */
    public int landlordTenantOption = 3;
    /**
     * Index 0 holds the unit debt from getCashAmountState; refreshAmount shows index 0 on the
     * units and group-debt tabs and index 1 on the receipts and payments tabs.
     */
    public long[] amounts = {0, 0};
    /**
     * Set by the print menu items and read in permissionGranted, where its value is posted to the
     * fragments once write permission is granted.
     */
    private Enums.ShareTypeEnum shareType = Enums.ShareTypeEnum.GroupBill;
    /**
     * Tag of the tab to open first. If the intent has no extras it stays empty, no tab tag matches
     * it, and setupTab opens page 0.
     */
    private String currentPosition = "";


    /**
     * Only updates the fields from the extras; the tabs and pages are not rebuilt here. A missing
     * "currentPosition" extra falls back to the units tab tag.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle data = intent.getExtras();
        if (data != null) {
            blocks = data.getParcelableArrayList("blockList");
            currentPosition = data.getString("currentPosition", getString(R.string.panel_units));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_payment);
        // Called directly with the launch intent so that blocks and currentPosition are set before
        // initialData builds the tabs.
        onNewIntent(getIntent());
        initialData(false);
    }

    /**
     * Besides the base error display, closes the charge dialog so it does not stay stuck on its
     * loader after a failed request.
     */
    @Override
    public void showError(String error) {
        super.showError(error);
        if (alert != null) alert.dismissAlert();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (alert != null) alert.dismissAlert();
    }

    /**
     * The menu, fab and back clicks all come through here, because initialData registers this
     * activity as their listener.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.menuView:
                // Tab tags are the same localized strings as the tab titles, so the current tab is
                // found by comparing its tag with getString results.
                Object tab = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag();
                List<BaseModel> base = new ArrayList<>();
                // Menu entries depend on the user's claims and the current tab: ids 1 and 2 need
                // claims, id 3 is always added, id 7 only on units, and ids 4, 5 and 6 only on
                // receipts, payments and group debt.
                if (AccessUtils.access(Enums.Claim.MSmsBill))
                    base.add(new BaseModel(1, "ارسال صورتحساب", ContextCompat.getDrawable(context, R.drawable.ic_baseline_sms_24)));
                if (AccessUtils.access(Enums.Claim.InviteSms))
                    base.add(new BaseModel(2, "ارسال دعوتنامه", ContextCompat.getDrawable(context, R.drawable.ic_megaphone)));
                base.add(new BaseModel(3, "تنظیمات شارژ", ContextCompat.getDrawable(context, R.drawable.ic_settings_black_24dp)));
                if (tab.equals(getString(R.string.panel_units))) {
                    base.add(new BaseModel(7, "جستجو پیشرفته", ContextCompat.getDrawable(context, R.drawable.ic_searchs)));
                }
                if (tab.equals(getString(R.string.reciepts)))
                    base.add(new BaseModel(4, "چاپ رسید", ContextCompat.getDrawable(context, R.drawable.ic_pdf)));
                if (tab.equals(getString(R.string.payments)))
                    base.add(new BaseModel(5, "چاپ عودت وجه", ContextCompat.getDrawable(context, R.drawable.ic_pdf)));
                if (tab.equals(getString(R.string.groupDebt)))
                    base.add(new BaseModel(6, "چاپ بدهی", ContextCompat.getDrawable(context, R.drawable.ic_pdf)));
                new MenuWindow(true, false, base, this, v, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum e, E item, View v) {
                        switch (((BaseModel) item).getId()) {
                            case 1:
                                startActivity(new Intent(ManagerPaymentView.this, UnitBillMessageView.class).putExtra("filterBlock", blockNo));
                                break;
                            case 2:
                                startActivity(new Intent(ManagerPaymentView.this, InvitationView.class).putExtra("blockNo", blockNo));
                                break;
                            case 3:
                                // Raises the update flag before opening charge settings, so that
                                // onResume reloads the amounts and syncs the fragments when the
                                // user comes back.
                                AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                                startActivity(new Intent(ManagerPaymentView.this, ChargeSettingView.class));
                                break;
                            case 4:
                                // Each print entry only records which export to make; the export
                                // is requested in permissionGranted after the write-permission
                                // check passes.
                                shareType = Enums.ShareTypeEnum.Receipt;
                                checkPermission(PermissionUtils.writePermissions());
                                break;
                            case 5:
                                shareType = Enums.ShareTypeEnum.PayBack;
                                checkPermission(PermissionUtils.writePermissions());
                                break;
                            case 6:
                                shareType = Enums.ShareTypeEnum.GroupBill;
                                checkPermission(PermissionUtils.writePermissions());
                                break;
                            case 7:
                                startActivity(new Intent(ManagerPaymentView.this, UnitAdvancedSearchView.class));
                                break;
                        }
                    }
                });

                break;
            case R.id.fab:
                // The fab action follows the current tab: units announces a charge, receipts and
                // payments open the receipt form (payments with "IsPayment" set), and any other
                // tab posts a "Click" message on the bus for its fragment to handle.
                if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.panel_units))) {
                    elamCharge();
                } else if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.reciepts))) {
                    // A unitNo of 0 opens the receipt form without a preset unit.
                    startActivity(new Intent(context, SaveReceipt1View.class).putExtra("unitNo", 0));
                } else if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.payments))) {
                    startActivity(new Intent(context, SaveReceipt1View.class).putExtra("unitNo", 0).putExtra("IsPayment", true));
                } else {
                    MessageEvent.ActivityFragmentMessage message = new MessageEvent.ActivityFragmentMessage("Click");
                    GlobalBus.getBus().post(message);
                }
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void permissionGranted() {
        super.permissionGranted();
        // Sends the chosen share type's value to the fragments, and the fragment that owns that
        // export acts on it.
        MessageEvent.ActivityFragmentMessage syncMessage = new MessageEvent.ActivityFragmentMessage(shareType.getValue());
        GlobalBus.getBus().post(syncMessage);
    }

    @Override
    public void permissionNotGranted() {
        super.permissionNotGranted();
        Toasts.makeTextError(context, "برای ذخیره فایل نیاز به دسترسی می باشد", 0);
    }

    /**
     * Opens the dialog that creates the fixed-charge bill for a chosen date and description. It
     * exits with an error toast when no default charge has been set.
     */
    public void elamCharge() {
        if (!AppController.getInstance().userData.isDefaultChargeSet()) {
            Toasts.makeTextError(context, "شارژ ثابت ثبت نشده است.");
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View alertLayout = inflater.inflate(R.layout.alert_load_default_sharjh, null, false);
        // Starts as the current date and is changed in place by the picker callback; if the user
        // never picks a date, the bill uses the date from when the dialog was built.
        PersianDate date = new PersianDate();
        CustomDatePicker datePickerDP = alertLayout.findViewById(R.id.datePickerDP);
        CustomEditText descriptionEdt = alertLayout.findViewById(R.id.descriptionEdt);
        datePickerDP.setFragmentManager(getSupportFragmentManager());
        datePickerDP.setInitDate(new PersianDate());
        datePickerDP.setDateSelectedListener(new CustomDatePicker.CustomDatePickerInterface() {
            @Override
            public void date(int day, int month, int year) {
                date.setShYear(year);
                date.setShMonth(month);
                date.setShDay(day);
            }

            @Override
            public void cancel() {

            }
        });

        View viewLoading = inflater.inflate(R.layout.loader2, null, false);
        // Auto-dismiss is off, so pressing submit keeps the dialog open with its loader until the
        // presenter reports success or an error, and those callbacks close it.
        alert = new Falert(ManagerPaymentView.this)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(alertLayout)
                .loaderView(viewLoading)
                .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                .setAutoDismiss(false)
                .setPositiveText(getString(R.string.submit))
                .setNegativeText(getString(R.string.cansell))
                .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.card_view_background))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.card_view_background))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.card_view_background))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.card_view_background))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.card_view_background))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.card_view_background))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // Any exception from the loader animation is ignored, so the request below
                        // is still sent.
                        try {
                            alert.startAnimationImageClick(true);
                        } catch (Exception e) {
                        }
                        // The Persian date is converted to a date-time offset before it goes into
                        // the request object.
                        presenter.appCreateDefaultSharjBill(new BillCreateFixedDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(date), descriptionEdt.getText()));
                    }

                    @Override
                    public void onClickNegative() {
                        alert.dismiss();
                    }
                });

        alert.show(getSupportFragmentManager(), "");
    }

    /**
     * Sets up the presenter, listeners, spinner, tabs and the first amount load; presenter is null
     * until this runs.
     */
    @Override
    public void initialData(boolean isPull) {
        super.initialData(isPull);
        presenter = new ManagerPaymentPresenter(this);
        this.binding.fab.setOnClickListener(this);
        this.binding.back.back.setOnClickListener(this);
        // Spinner entries keep their ids: the first entry is id 3, then resident is 0 and owner is
        // 1. onItemSelected maps the chosen text back to these ids.
        baseModelList.add(new BaseModel(3, context.getString(R.string.Financial_status_of_units)));
        baseModelList.add(new BaseModel(0, context.getString(R.string.resident)));
        baseModelList.add(new BaseModel(1, context.getString(R.string.owner)));

        List<String> strArray = new ArrayList<>();
        for (BaseModel model : baseModelList) {
            strArray.add(model.getName());
        }

        ArrayAdapter<String> adapterBlock = new ArrayAdapter<String>(this, R.layout.cashes_spinner_item, strArray);
        adapterBlock.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapterBlock);
        binding.spinner.setOnItemSelectedListener(this);
        // The spinner is usable only when the user's landlord/tenant option is 1. Otherwise it is
        // disabled and hidden, a text label takes its place, and landlordTenantOption stays at 3.
        if (AppController.getInstance().userData.getOptionLandlordTenant() != 1) {
            binding.spinner.setEnabled(false);
            binding.spinner.setVisibility(View.INVISIBLE);
            binding.underLineSpinnerView.setVisibility(View.INVISIBLE);
            binding.spinnerTv.setVisibility(View.VISIBLE);
        } else {
            binding.spinnerTv.setVisibility(View.GONE);

        }

        this.binding.menuView.setOnClickListener(this);
        setupTab();
        // The true argument is passed on every load call in this class.
        presenter.getCashAmountState(true, landlordTenantOption);


        // Hides the fab first so that showFab can bring it back after a short delay, and only when
        // the user has the bill claim.
        binding.fab.hide();
        showFab(getString(R.string.panel_units));
    }

    /**
     * Builds the tabs and then the pages in the same order, so a tab's index always equals its
     * page index. The payments tab is added only when payback display is enabled.
     */
    private void setupTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.panel_units)).setTag(getString(R.string.panel_units)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.groupDebt)).setTag(getString(R.string.groupDebt)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.reciepts)).setTag(getString(R.string.reciepts)));
        if (AppController.getInstance().userData.isShowPayback())
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.payments)).setTag(getString(R.string.payments)));
        int tabCount = binding.tabLayout.getTabCount();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        int currentPage = 0;
        // The loop counts from 1, so tab i-1 is the one checked. For example, with paybacks hidden
        // and currentPosition equal to the receipts tag, the tabs are [units, groupDebt, reciepts]
        // and currentPage becomes 2.
        for (int i = 1; i <= tabCount; i++) {
            if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.panel_units))) {
                if (currentPosition.equals(context.getString(R.string.panel_units)))
                    currentPage = i - 1;
                // The units page is a fragment class that has the same simple name as this
                // activity, so it is written with its full package name.
                viewPagerAdapter.addFragment(new com.obrinix.ui.fragments.ManagerDashboardUnits.ManagerPaymentView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.groupDebt))) {
                if (currentPosition.equals(context.getString(R.string.groupDebt)))
                    currentPage = i - 1;
                viewPagerAdapter.addFragment(new ReportBillView(),  "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.reciepts))) {
                if (currentPosition.equals(context.getString(R.string.reciepts)))
                    currentPage = i - 1;
                // The receipts and payments pages are the same fragment class, told apart by the
                // boolean argument: false for receipts, true for paybacks.
                viewPagerAdapter.addFragment(new ManagerFundReceiptsView(false),  "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.payments))) {
                if (currentPosition.equals(context.getString(R.string.payments)))
                    currentPage = i - 1;
                viewPagerAdapter.addFragment(new ManagerFundReceiptsView(true),  "");
            }
        }

        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the tab count keeps every page created, so each fragment exists when a
        // bus sync message is posted.
        binding.viewPager.setOffscreenPageLimit(tabCount);
        // Keeps the tab bar in step when the user swipes between pages; the tab listener below
        // does the reverse and moves the pager on a tab tap.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));

            }
        });
        binding.viewPager.setCurrentItem(currentPage);
        // This listener is added after the starting page is set, so the fab label and amount for
        // the first page come from initialData rather than from here.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // When a tab with a badge is selected, the presenter is asked to remove the badge
                // for that tab's entity.
                if (binding.tabLayout.getBadgeCount(tab) > 0)
                    presenter.removeBadge(binding.tabLayout.getEntityName(tab, context));
                binding.viewPager.setCurrentItem(tab.getPosition());
                if (tab.getTag().equals(getString(R.string.groupDebt))) {
                    binding.fab.setText(getString(R.string.Group_Debt_Registration));
                    binding.fab.hide();
                    showFab(getString(R.string.groupDebt));
                } else if (tab.getTag().equals(getString(R.string.panel_units))) {
                    binding.fab.setText(getString(R.string.Announce_charging));
                    binding.fab.hide();
                    showFab(getString(R.string.panel_units));
                } else if (tab.getTag().equals(getString(R.string.reciepts))) {
                    binding.fab.setText(getString(R.string.newReceipt));
                    binding.fab.hide();
                    showFab(getString(R.string.reciepts));
                } else if (tab.getTag().equals(getString(R.string.payments))) {
                    binding.fab.setText(getString(R.string.newPayment));
                    binding.fab.hide();
                    showFab(getString(R.string.payments));
                }
                // The header amount is redrawn for the tab just selected; it uses the values
                // already stored and does not reload.
                refreshAmount();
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
     * Does nothing without the bill claim. The 200 ms delay lets the fab's hide animation run
     * before it is shown again.
     */
    private void showFab(String tag) {
        if (!AccessUtils.access(Enums.Claim.MBill)) return;
        new Handler().postDelayed(() -> binding.fab.show(), 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means bus events posted while the screen is paused are not delivered
        // to this activity.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
        // After a 200 ms delay, checks the shared update flags set by other screens. If either one
        // is set, it reloads the amounts, tells every fragment to sync with the "all" message, and
        // clears both flags so the reload runs only once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppController.getInstance().userData.isPaymentViewMustUpdate() || AppController.getInstance().userData.isFundMustUpdate()) {
                    stopLoading();
                    presenter.getCashAmountState(true, landlordTenantOption);

                    MessageEvent.ActivityFragmentMessage syncMessage = new MessageEvent.ActivityFragmentMessage(getString(R.string.all));
                    GlobalBus.getBus().post(syncMessage);
                    AppController.getInstance().userData.setPaymentViewMustUpdate(false);
                    AppController.getInstance().userData.setFundMustUpdate(false);

                }
            }

        }, 200);
    }

    /**
     * Stores only the unit debt (index 0) and redraws, so the header is current if a debt tab is
     * showing.
     */
    @Override
    public void getCashAmountStateSuccess(UnitStatus unitStatus) {
        stopLoading();
        amounts[0] = unitStatus.getUnitDebt();
        refreshAmount();
    }

    /**
     * After the charge bill is created, closes the dialog, reloads the debt and tells all
     * fragments to refresh.
     */
    @Override
    public void appCreateDefaultSharjBillSuccess() {
        if (alert != null) {
            alert.dismissAlert();
        }
        presenter.getCashAmountState(true, landlordTenantOption);
        MessageEvent.ActivityFragmentMessage syncMessage = new MessageEvent.ActivityFragmentMessage(getString(R.string.all));
        GlobalBus.getBus().post(syncMessage);
    }

    /**
     * Any message from a fragment triggers the same reload and the broadcast of "all" to every
     * fragment.
     */
    @Subscribe
    public void getMessage(MessageEvent.FragmentActivityMessage fragmentActivityMessage) {
        presenter.getCashAmountState(true, landlordTenantOption);
        MessageEvent.ActivityFragmentMessage syncMessage = new MessageEvent.ActivityFragmentMessage(getString(R.string.all));
        GlobalBus.getBus().post(syncMessage);
    }

    /**
     * Handles only badges for the current user's apartment member id. The badge is updated through
     * runOnUiThread because the event can be delivered on the thread that posted it.
     */
    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        if (responseCreateBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(responseCreateBadge.getBadgeModel().getEntityName(), context);
            if (tab != null)
                runOnUiThread(() -> binding.tabLayout.updateBadge(tab, responseCreateBadge.getBadgeModel().getCount(), context));
        }
    }

    /**
     * Same filtering and UI-thread hop as responseCreateBadge, with the count from the remove
     * event.
     */
    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        if (responseRemoveBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(responseRemoveBadge.getBadgeModel().getEntityName(), context);
            if (tab != null)
                runOnUiThread(() -> binding.tabLayout.updateBadge(tab, responseRemoveBadge.getBadgeModel().getCount(), context));
        }
    }

    /**
     * Example: the first call comes from the spinner's own first selection, so check becomes 1 and
     * nothing happens; when the user then picks the owner entry, check becomes 2, the text matches
     * the entry with id 1, and the data reloads with option 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        check++;
        if (check > 1) {
            // The match is made on the displayed text rather than the position, so each entry name
            // must be unique for the id lookup to give one result.
            String value = parent.getItemAtPosition(position).toString();
            for (BaseModel baseModel : baseModelList) {
                if (value.equals(baseModel.getName())) {
                    landlordTenantOption = baseModel.getId();
                    // Shows the loader before the request; getCashAmountStateSuccess hides it
                    // again.
                    startLoading();
                    presenter.getCashAmountState(true, landlordTenantOption);
                    MessageEvent.ActivityFragmentMessage syncMessage = new MessageEvent.ActivityFragmentMessage(getString(R.string.all));
                    GlobalBus.getBus().post(syncMessage);
                }


            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Writes the amount with grouping separators, for example 1250000 becomes "1,250,000" (the
     * separator depends on the locale). The units and group-debt tabs get the debt label and
     * amounts[0]; the receipts and payments tabs get the received label and amounts[1].
     */
    public void refreshAmount() {
        if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.panel_units)) || binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.groupDebt))) {
            binding.cashAmountTv.setText(String.format("%,d", amounts[0]));
            binding.amountDescriptionTv.setText("جمع بدهی:");
        } else if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.reciepts)) || binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.payments))) {
            binding.cashAmountTv.setText(String.format("%,d", amounts[1]));
            binding.amountDescriptionTv.setText("جمع دریافتی:");
        }
    }


}
