/*
 * Runs a manager dashboard for booking shared facilities. It shows a month calendar, a horizontal
 * row of facility chips, and two tabbed pages, one for booking information and one for the booking
 * list. Requests go through the presenter, and each ...Success callback rebuilds an adapter or
 * toggles views. The selection is held in month, lastDate and commonManagementId; calendar taps,
 * chip taps and row actions update these and request data for that date and facility again. The
 * badge callback calls notifyDataSetChanged on calendarAdapter, which only getMonthSuccess
 * creates, so the month must load before badges arrive.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCommonManagementDashboardBinding;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingBadges;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.model.Day;
import com.obrinix.model.Month;
import com.obrinix.modelDAO.CommonManagementBookingConfirmDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save.CommonManagementSaveView;
import com.obrinix.ui.fragments.CommonManagementBooking.CMBookingView;
import com.obrinix.ui.fragments.CommonManagementList.CMBListView;
import com.obrinix.ui.general.Adapter.BookingAdapter;
import com.obrinix.ui.general.Adapter.BookingInformationAdapter;
import com.obrinix.ui.general.Adapter.CalendarAdapter;
import com.obrinix.ui.general.Adapter.CommonManagementChipsAdapter;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;
import com.obrinix.ui.general.DF.ConfirmCommonManagementBookingDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.RejectCommonManagementDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View for the presenter and as the IBaseAdapter listener for the chip, calendar and
 * booking adapters and the pending-bookings sheet, so onAdapterItemSelect receives every adapter
 * event.
 */
public class CommonManagementDashboardView extends ActivityMaster<ActivityCommonManagementDashboardBinding, CommonManagementDashboardPresenter> implements ICommonManagementDashboard.View, IBaseAdapter {
    /**
     * Month currently displayed. Previous/next navigation and calendar taps read its month, year
     * and days, so they rely on getMonthSuccess having stored it.
     */
    private Month month;
    private CommonManagementChipsAdapter commonManagementChipsAdapter;
    private CalendarAdapter calendarAdapter;
    private BookingAdapter bookingAdapter;
    private BookingInformationAdapter bookingInformationAdapter;
    /**
     * Booking rows for the selected date. The list is cleared and refilled in place, and
     * BookingAdapter is built over this same list.
     */
    private final List<CommonManagementBookingList> list = new ArrayList<>();
    /**
     * Pending bookings, refilled by unConfirmsSuccess and handed to the bottom sheet when the
     * notification view is tapped.
     */
    private final List<CommonManagementBookingList> unConfirms = new ArrayList<>();
    /**
     * Selected day. Month navigation sets it to null, and later code falls back to a new
     * PersianDate when it finds null.
     */
    private PersianDate lastDate;
    private final List<CommonManagementBookingInformation> bookingList = new ArrayList<>();
    /**
     * Child pages whose views (emptyView, listRv, bookingRv, hintView) the success callbacks set
     * directly.
     */
    private CMBListView childList;
    private CMBookingView childBooking;
    /**
     * Facility filter sent with every list, badge and information request. It stays 0 until a chip
     * is tapped.
     */
    private int commonManagementId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Binding must be set up before initialData, which reads binding views right away.
        setupBinding(R.layout.activity_common_management_dashboard);
        featureInit(Enums.Feature.CommonManagementBooking);
        initialData(false);

    }

    @Override
    public void onViewModelChange(CustomViewModel model) {
        super.onViewModelChange(model);
        binding.setViewModel(model);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                onBackPress();
                break;
            // Clears the selected day, then builds a date in the displayed month and year and
            // steps it back one month. getMonthSuccess then redraws the calendar and reloads that
            // month's data.
            case R.id.previousImg:
                lastDate = null;
                PersianDate persianDate = new PersianDate();
                persianDate.setShMonth(month.getMonth());
                persianDate.setShYear(month.getYear());
                persianDate.jumpToPreMonth();
                presenter.getMonth(context, persianDate);
                break;
            // Mirrors the previous-month branch, stepping forward one month.
            case R.id.nextImg:
                lastDate = null;
                PersianDate persianDate2 = new PersianDate();
                persianDate2.setShMonth(month.getMonth());
                persianDate2.setShYear(month.getYear());
                persianDate2.jumpToNextMonth();
                presenter.getMonth(context, persianDate2);
                break;
            // Opens the save screen with the selected day's time as "currentDate", or the current
            // time when no day is selected.
            case R.id.fab:
                // موقع اضافه کردن
                startActivity(new Intent(this, CommonManagementSaveView.class)
                                .putExtra("currentDate"
                                , lastDate == null
                                ? new PersianDate().getTime()
                                        : lastDate.getTime()));
                break;
            // This activity is passed as the sheet's listener, so actions taken in the sheet come
            // back through onAdapterItemSelect.
            case R.id.notificationView:
                UnConfirmCommonManagementsBSF unConfirmCommonManagementsBSF = new UnConfirmCommonManagementsBSF(context, unConfirms, this);
                unConfirmCommonManagementsBSF.show(getSupportFragmentManager(), unConfirmCommonManagementsBSF.getTag());
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        // The presenter is created here rather than in onCreate, so every presenter call must come
        // after initialData.
        presenter = new CommonManagementDashboardPresenter(this);
        lastDate = new PersianDate();
        // The add button is shown only to users with the MCommonManagement claim.
        if (!AccessUtils.access(Enums.Claim.MCommonManagement)) binding.fab.setVisibility(View.GONE);

        // Both child pages are created before setupTab adds them to the pager.
        childList = new CMBListView();
        childBooking = new CMBookingView();

        initListeners();
        // Seven columns, one per weekday. getMonthSuccess sizes each cell to a seventh of the
        // screen width to match.
        binding.calendarRv.setLayoutManager(new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false));
        binding.toolbarModule.back.back.setVisibility(View.GONE);

        // Starts four independent requests for today: facilities, the month grid, booking
        // information and pending bookings. Their callbacks can arrive in any order.
        presenter.commonManagementList();
        presenter.getMonth(context, lastDate);
        presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
        presenter.unConfirms();
        setupTab();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one set of the flag triggers one refresh of the
        // list and information for the selected day.
        if (AppController.getInstance().userData.isReminderMustUpdate()) {
            AppController.getInstance().userData.setReminderMustUpdate(false);
            if (lastDate == null) lastDate = new PersianDate();
            presenter.commonManagementBookingList(lastDate, commonManagementId);
            presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(binding.back.back, binding.toolbarModule.previousImg, binding.toolbarModule.nextImg, binding.fab, binding.notificationView);
    }

    @Override
    public void commonManagementListSuccess(List<CommonManagement> response) {
        // The chip adapter reports taps to this activity as CommonManagement models.
        commonManagementChipsAdapter = new CommonManagementChipsAdapter(response, context, this);
        binding.commonManagementRv.setAdapter(commonManagementChipsAdapter);
        binding.commonManagementRv.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void commonManagementBookingBadgesSuccess(List<CommonManagementBookingBadges> response, Month month) {
        // The badge list is not read here. Only the returned month replaces the field, and the
        // existing calendar adapter redraws.
        this.month = month;
        calendarAdapter.notifyDataSetChanged();
    }

    @Override
    public void commonManagementBookingListSuccess(List<CommonManagementBookingList> commonManagementBookingLists) {
        // Hides the progress bar that a calendar tap shows while the day's bookings load.
        binding.progressBar.setVisibility(View.GONE);
        childList.emptyView.setVisibility(commonManagementBookingLists.isEmpty() ? View.VISIBLE : View.GONE);
        // Refills the shared list in place, then builds a new adapter and layout manager on every
        // response.
        list.clear(); list.addAll(commonManagementBookingLists);
        bookingAdapter = new BookingAdapter(context, list, this);
        childList.listRv.setLayoutManager(new LinearLayoutManager(context));
        childList.listRv.setAdapter(bookingAdapter);
    }

    @Override
    public void getMonthSuccess(Month response) {
        // The title is the month name and year name joined by a space.
        this.month = response;
        binding.toolbarModule.monthNameTv.setText(month.getMonthName() + " " + month.getYearName());
        // Cell width uses integer division of the screen width by 7. For example, 1080 px gives
        // 154 px per cell.
        calendarAdapter = new CalendarAdapter(month.getDays(), ScreenUtil.getDisplayMetrics(this).widthPixels / 7, this);
        binding.calendarRv.setAdapter(calendarAdapter);

        // The request date gets the displayed month and year, while its day stays as the day the
        // new PersianDate started with. lastDate is not changed here.
        PersianDate persianDate = new PersianDate();
        persianDate.setShMonth(month.getMonth());
        persianDate.setShYear(month.getYear());
        presenter.commonManagementBookingBadges(month, commonManagementId);
        presenter.commonManagementBookingList(persianDate, commonManagementId);
    }

    @Override
    public void confirmSuccess() {
        // Reloads the list and pending bookings for lastDate. Unlike the reject, unconfirm and
        // delete callbacks, it neither replaces a null lastDate nor reloads booking information.
        stopLoading();
        presenter.commonManagementBookingList(lastDate, commonManagementId);
        presenter.unConfirms();
    }

    @Override
    public void rejectSuccess() {
        stopLoading();
        // After month navigation lastDate is null, so the reload falls back to today.
        if (lastDate == null) lastDate = new PersianDate();
        presenter.commonManagementBookingList(lastDate, commonManagementId);
        presenter.unConfirms();
        presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
    }

    @Override
    public void unConfirmSuccess() {
        stopLoading();
        if (lastDate == null) lastDate = new PersianDate();
        presenter.commonManagementBookingList(lastDate, commonManagementId);
        presenter.unConfirms();
        presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
    }

    @Override
    public void deleteSuccess() {
        stopLoading();
        if (lastDate == null) lastDate = new PersianDate();
        presenter.commonManagementBookingList(lastDate, commonManagementId);
        presenter.unConfirms();
        presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
    }

    @Override
    public void bookingInformationSuccess(List<CommonManagementBookingInformation> commonManagementBookingInformations) {
        // The empty view and the hint are always in opposite states. The hint shows only when
        // there is at least one booking.
        childBooking.emptyView.setVisibility(commonManagementBookingInformations.isEmpty() ? View.VISIBLE : View.GONE);
        childBooking.hintView.setVisibility(commonManagementBookingInformations.isEmpty() ? View.GONE : View.VISIBLE);
        bookingList.clear(); bookingList.addAll(commonManagementBookingInformations);
        // The adapter receives lastDate alongside the rows.
        bookingInformationAdapter = new BookingInformationAdapter(context, bookingList, lastDate);
        childBooking.bookingRv.setLayoutManager(new LinearLayoutManager(context));
        childBooking.bookingRv.setAdapter(bookingInformationAdapter);
    }

    @Override
    public void unConfirmsSuccess(List<CommonManagementBookingList> response) {
        // The notification entry is shown only while at least one booking is pending.
        binding.notificationView.setVisibility(response.isEmpty() ? View.GONE : View.VISIBLE);
        unConfirms.clear();
        unConfirms.addAll(response);
    }


    @Override
    public void commonManagementListIsEmpty() {
        // A non-admin with no facilities defined sees an info message and leaves. An admin stays
        // on the screen.
        if (!AppController.getInstance().userData.isAdmin()) {
            Toasts.makeTextInfo(context, "مدیر ساختمان هنوز مشاعاتی تعریف نکرده است.");
            onBackPress();
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // Dispatches on the model type. An Integer is a calendar cell index, a booking row carries
        // an action, a CommonManagement is a chip tap, and any other model is checked for Refresh.
        if (model instanceof Integer) {/// با توجه به ایندکس لیست گذشته یا آینده انتخاب شود
            int index = (int) model;
            Day day = month.getDays().get(index);
            PersianDate persianDate = new PersianDate();
            persianDate.setShYear(month.getYear());
            persianDate.setShMonth(month.getMonth());
            // Cells outside the displayed month: a day of 7 or less is taken as next month and a
            // day of 23 or more as last month. For example, month 12 of year Y with a trailing
            // cell showing 3 gives day 3 of the next month in year Y+1. A day from 8 to 22 fits
            // neither branch and keeps the starting day.
            if (anEnum == CalendarAdapter.HomeAdapterEnum.PAST_OR_FUTURE) {
                if (day.getDay() <= 7) {
                    persianDate.setShMonth(PersianDateHelper.getNextMonth(month.getMonth()));
                    if (month.getMonth() == 12) persianDate.setShYear(month.getYear() + 1);
                    persianDate.setShDay(day.getDay());
                } else if (day.getDay() >= 23) {
                    persianDate.setShMonth(PersianDateHelper.getPreviousMonth(month.getMonth()));
                    if (month.getMonth() == 1) persianDate.setShYear(month.getYear() - 1);
                    persianDate.setShDay(day.getDay());
                }
            } else if (anEnum == CalendarAdapter.HomeAdapterEnum.NORMAL) {
                persianDate.setShDay(day.getDay());
            } else if (anEnum == CalendarAdapter.HomeAdapterEnum.DONE) {
                persianDate.setShDay(day.getDay());
            } else if (anEnum == CalendarAdapter.HomeAdapterEnum.SELECT) {
                if (day.isInMonth()) persianDate.setShDay(day.getDay());
                else {
                    if (day.getDay() <= 7) {
                        persianDate.setShMonth(PersianDateHelper.getNextMonth(month.getMonth()));
                        if (month.getMonth() == 12) persianDate.setShYear(month.getYear() + 1);
                        persianDate.setShDay(day.getDay());
                    } else if (day.getDay() >= 23) {
                        persianDate.setShMonth(PersianDateHelper.getPreviousMonth(month.getMonth()));
                        if (month.getMonth() == 1) persianDate.setShYear(month.getYear() - 1);
                        persianDate.setShDay(day.getDay());
                    }
                }
            } else if (anEnum == CalendarAdapter.HomeAdapterEnum.TODAY) {
                persianDate.setShDay(day.getDay());
            }
            // Stored first, so later confirm, reject, delete and resume reloads use the tapped
            // day.
            lastDate = persianDate;


            // Empties the booking rows and redraws both adapters so no stale rows show while the
            // new day loads. The progress bar stays visible until
            // commonManagementBookingListSuccess hides it.
            list.clear();
            if (bookingAdapter != null) bookingAdapter.notifyDataSetChanged();
            if (bookingInformationAdapter != null) bookingInformationAdapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.VISIBLE);
            presenter.commonManagementBookingList(persianDate, commonManagementId);
            presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(persianDate), commonManagementId);
        } else if (model instanceof CommonManagementBookingList) {
            CommonManagementBookingList item = (CommonManagementBookingList) model;
            // Row actions from the booking adapter or the pending sheet. Each opens its own dialog
            // or screen, except edit, which opens the save screen directly.
            if (anEnum == Enums.Actions.Approve) {
                confirm(item);
            } else if (anEnum == Enums.Actions.Reject) {
                reject(item);
            } else if (anEnum == Enums.Actions.UnConfirm) {
                unConfirm(item);
            } else if (anEnum == Enums.Actions.Delete) {
                delete(item);
            } else if (anEnum == Enums.Actions.Edit) {
                edit(item);
            }
        } else if (model instanceof CommonManagement) {
            // A chip tap switches the facility filter and reloads the list, badges and information
            // for the selected day, or for today when none is selected.
            commonManagementId = ((CommonManagement) model).getId();
            if (lastDate == null) lastDate = new PersianDate();
            presenter.commonManagementBookingList(lastDate, commonManagementId);
            presenter.commonManagementBookingBadges(month, commonManagementId);
            presenter.bookingInformation(PersianDateHelper.convertPersianDateToDateTimeOnly(lastDate), commonManagementId);
        } else if (anEnum == Enums.Actions.Refresh) {
            presenter.commonManagementBookingBadges(month, commonManagementId);
            presenter.commonManagementBookingList(lastDate, commonManagementId);
        }
    }

    private void edit(CommonManagementBookingList item) {
        // Opening the save screen with a booking extra, rather than "currentDate", makes it an
        // edit of that booking.
        startActivity(new Intent(context, CommonManagementSaveView.class)
                .putExtra("commonManagementBookingList", item));
    }

    private void delete(CommonManagementBookingList item){
        new DeleteAlertDF(getSupportFragmentManager(), context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // The dialog returns a boolean. Only true starts the loading state and the delete
                // request, and deleteSuccess ends that state.
                boolean isDelete = (boolean) model;
                if (isDelete) {
                    startLoading();
                    presenter.delete(item.getId());
                }
            }
        });
    }

    private void unConfirm(CommonManagementBookingList item) {
        new DeleteAlertDF(getSupportFragmentManager(), context, "از انجام این عملیات اطمینان دارید؟", false, true, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // Same yes/no flow as delete, but with a confirmation prompt, and the request
                // wraps the booking id in a BaseIdModel.
                boolean result = (boolean) model;
                if (result) {
                    startLoading();
                    presenter.unConfirm(new BaseIdModel(item.getId()));
                }
            }
        });
    }

    private void reject(CommonManagementBookingList item) {
        RejectCommonManagementDF rejectCommonFormDF = new RejectCommonManagementDF(context, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // The dialog returns the rejection text, which is sent with the booking id. No
                // loading state is started before this request.
                String rejectText = (String) model;
                presenter.reject(new ReceiptRejectDAO(item.getId(), rejectText));
            }
        });
        rejectCommonFormDF.show(getSupportFragmentManager(), rejectCommonFormDF.getTag());
    }

    private void confirm(CommonManagementBookingList item) {
        // The dialog opens with the facility's bill amount and returns the final price as a long.
        // The second flag is price > 0, so 0 sends false with 0 and 50000 sends true with 50000.
        ConfirmCommonManagementBookingDF confirmCommonManagementBookingDF = new ConfirmCommonManagementBookingDF(item.getCommonManagement().getBillAmount(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                long finalPrice = (long) model;
                startLoading();
                presenter.confirm(new CommonManagementBookingConfirmDAO(item.getId(), finalPrice > 0, finalPrice));

            }
        });
        confirmCommonManagementBookingDF.show(getSupportFragmentManager(), confirmCommonManagementBookingDF.getTag());
    }

    private void setupTab() {
        TabLayout.Tab firstTitle = binding.tabLayout.newTab().setText(getString(R.string.sanses)).setTag(getString(R.string.sanses));
        TabLayout.Tab reserveList = binding.tabLayout.newTab().setText(getString(R.string.commonManagementBookings)).setTag(getString(R.string.commonManagementBookings));

        // Tabs are added bookings-title first, so tab 0 carries commonManagementBookings and tab 1
        // carries sanses. They pair with pager pages childBooking and childList in the order those
        // are added below.
        binding.tabLayout.addTab(reserveList);
        binding.tabLayout.addTab(firstTitle);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Each tab gets an inflated TextView in the primary text color in place of the default
            // tab view.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tv.setTextColor(getTextColor());

            binding.tabLayout.getTabAt(i).setCustomView(tv);
        }
        int tabCounts = binding.tabLayout.getTabCount();

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);
        viewPagerAdapter.addFragment(childBooking, "");
        viewPagerAdapter.addFragment(childList, "");
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the tab count, so the pager keeps both child pages alive.
        binding.viewPager.setOffscreenPageLimit(tabCounts);
        // Pager swipes select the matching tab, and tab taps set the pager page, so the two stay
        // in step in both directions.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Opens on page 0, the booking information page.
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(tabCounts);
    }

    private int getTextColor() {
        return ContextCompat.getColor(context, R.color.textColorPrimary);
    }
}
