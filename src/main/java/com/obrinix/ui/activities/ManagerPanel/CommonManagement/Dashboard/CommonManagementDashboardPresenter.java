/*
 * Drives a booking dashboard screen for CommonManagement items: it loads the item list, builds a
 * Jalali month grid, marks booked days on that grid, lists the bookings of one day and sends
 * confirm, reject, unconfirm and delete requests. Every server call goes through
 * RetrofitCallBack.callRetrofit with a callback object. Failures go to view.showError,
 * view.networkWarning or view.unAuthorize. Success goes through a matching xxxResponse method that
 * hands the result to the view. The view field and the local DbManager cache are the only state
 * held here. A Month must first be built by getMonth before commonManagementBookingBadges can mark
 * it, because the badge pass changes that same Month's Day objects in place.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingBadges;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.model.Day;
import com.obrinix.model.Month;
import com.obrinix.modelDAO.CommonManagementBookingConfirmDAO;
import com.obrinix.modelDAO.CommonManagementBookingInformationDAO;
import com.obrinix.modelDAO.CommonManagementBookingListDAO;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CommonManagementDashboardPresenter extends BasePresenter<ICommonManagementDashboard.View> implements ICommonManagementDashboard.Presenter {
    /**
     * Local cache of the CommonManagement list, read and written per apartment id taken from the
     * current user's data.
     */
    private final DbManager dbManager;

    /**
     * Sets the view field inherited from BasePresenter before any call can use it, and opens the
     * cache on the application-wide context.
     */
    CommonManagementDashboardPresenter(ICommonManagementDashboard.View view) {
    this.view = view;
    dbManager = new DbManager(AppController.getInstance());
}

    @Override
    public void commonManagementList() {
        // Shows the cached list at once, so the view is filled before the network answers; the
        // same view callback may then fire a second time with fresh data.
        commonManagementListResponse(dbManager.getCommonManagements(AppController.getInstance().userData.getAptId()));
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementList(), new IRetrofitObject<List<CommonManagement>>() {
            @Override
            public void onSuccess(Response<List<CommonManagement>> response) {
            // The cache is replaced before the empty check, so an empty server answer also empties
            // the cache. It is stored before commonManagementListResponse inserts its id-0 entry,
            // so that entry never reaches the database.
            dbManager.removeCommonManagements(AppController.getInstance().userData.getAptId());
            dbManager.insertCommonManagements(AppController.getInstance().userData.getAptId(),response.body());
            // On an empty answer, no id-0 entry is added and commonManagementListSuccess is not
            // called.
            if (response.body().isEmpty()) {
                view.commonManagementListIsEmpty();
            } else {
                commonManagementListResponse(response.body());
            }
        }

        // On any failure the cached list shown earlier stays on screen, and the cache is left
        // untouched.
        @Override
        public void onFailure(String error) {
            view.showError(error);
        }

        @Override
        public void networkError() {
            view.networkWarning();
        }

        @Override
        public void onUnAuthorize() {
            view.unAuthorize();
        }
    });
    }

    @Override
    public void commonManagementListResponse(List<CommonManagement> commonManagementList) {
        // Inserts the id-0 "همه" entry at the front by changing the caller's list in place. The
        // list must therefore be mutable, and passing the same list twice gives two such entries.
        commonManagementList.add(0,new CommonManagement(0,"","همه","","","","",0,"",0,false,0,false,0));

    view.commonManagementListSuccess(commonManagementList);
    }
 @Override
    public void commonManagementBookingBadges(final Month month,int commonManagementId) {
     // The query covers the whole shown month, from day 1 at 00:00:00 to the last day at 23:59:59.
     // For example, in a 31-day month the end is day 31 at 23:59:59.
     final PersianDate startDate=new PersianDate().initJalaliDate(month.getYear(),month.getMonth(),1,0,0,0);
     int countDay = startDate.getMonthDays();
     PersianDate endDate=new PersianDate().initJalaliDate(month.getYear(),month.getMonth(),countDay,23,59,59);
     List<Integer> statuses = new ArrayList<>();
     statuses.add(Enums.ConfirmStatus.Confirm.getValue());
     statuses.add(Enums.ConfirmStatus.UnConfirm.getValue());
     // Admins get only Confirm and UnConfirm bookings, while other users also get rejected ones.
     if(!AppController.getInstance().userData.isAdmin())
     {
         statuses.add(Enums.ConfirmStatus.Reject.getValue());
     }
     RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingBadges(
             new CommonManagementBookingListDAO(
                     commonManagementId
                     , PersianDateHelper.convertPersianDateToDateTimeOffset(startDate)
                     , PersianDateHelper.convertPersianDateToDateTimeOffset(endDate)
                     , statuses)), new IRetrofitObject<List<CommonManagementBookingBadges>>() {
         @Override
         public void onSuccess(Response<List<CommonManagementBookingBadges>> response) {
             // The month captured as final is the same object the view passed in, so the days
             // marked in the response are the ones the view already holds.
             commonManagementBookingBadgesResponse(response.body(),month);
         }

         @Override
         public void onFailure(String error) {
             view.showError(error);
         }

         @Override
         public void networkError() {
             view.networkWarning();
         }

         @Override
         public void onUnAuthorize() {
             view.unAuthorize();
         }
     });
 }

    @Override
    public void commonManagementBookingBadgesResponse(List<CommonManagementBookingBadges> commonManagementBookingBadgesList,Month month) {
     // Each call starts by clearing the marks of earlier calls: the badge is reset and id 3 goes
     // back to 1. This way a day that lost its booking since the last load is no longer shown as
     // booked.
     for(Day day: month.getDays())
     {
         day.setBadge(false);
         if(day.getId()==3)
         {
             day.setId(1);
         }
         // Every badge entry is checked against every day, so the work grows as days times
         // entries. Entries with a count of 0 are ignored entirely.
         for (CommonManagementBookingBadges commonManagementBookingBadges :commonManagementBookingBadgesList){
             if(commonManagementBookingBadges.getCount()>0) {
                 PersianDate persianDate = new PersianDate(commonManagementBookingBadges.getRequestDate());
                 // Only a day inside the shown month is marked 3 for the user's own booking. Other
                 // matching bookings on days inside the shown month set only the badge.
                 if (commonManagementBookingBadges.isMine() && persianDate.getShYear() == month.getYear() && persianDate.getShMonth() == month.getMonth() && persianDate.getShDay() == day.getDay() && day.isInMonth()) {
                     day.setId(3);
                 } else if (persianDate.getShYear() == month.getYear() && persianDate.getShMonth() == month.getMonth() && persianDate.getShDay() == day.getDay() && day.isInMonth()) {
                     day.setBadge(true);
                 }
             }
         }
     }

    // Sends back the server list unchanged, together with the month whose days were just marked.
    view.commonManagementBookingBadgesSuccess(commonManagementBookingBadgesList,month);
    }
    @Override
    public void commonManagementBookingList(PersianDate persianDate, int commonManagementId) {
        // With no date given, the list is for today.
        if(persianDate==null)
        {
            persianDate=new PersianDate();
        }
        // Start and end are built from the chosen day's year, month and day, so the range spans
        // exactly that day, from 00:00:00 to 23:59:59.
        PersianDate startDate=new PersianDate().setShYear(persianDate.getShYear()).setShMonth(persianDate.getShMonth()).setShDay(persianDate.getShDay()).setHour(0).setMinute(0).setSecond(0);
        PersianDate endDate=new PersianDate().setShYear(persianDate.getShYear()).setShMonth(persianDate.getShMonth()).setShDay(persianDate.getShDay()).setHour(23).setMinute(59).setSecond(59);
        List<Integer> statuses = new ArrayList<>();
        statuses.add(Enums.ConfirmStatus.Confirm.getValue());
        statuses.add(Enums.ConfirmStatus.UnConfirm.getValue());
        // Uses the same status filter as the month badges, so the day list and the badges count
        // the same bookings.
        if(!AppController.getInstance().userData.isAdmin())
        {
            statuses.add(Enums.ConfirmStatus.Reject.getValue());
        }
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingList(
                new CommonManagementBookingListDAO(
                        commonManagementId
                        ,PersianDateHelper.convertPersianDateToDateTimeOffset(startDate)
                        ,PersianDateHelper.convertPersianDateToDateTimeOffset(endDate)
                        ,statuses)), new IRetrofitObject<List<CommonManagementBookingList>>() {
            @Override
            public void onSuccess(Response<List<CommonManagementBookingList>> response) {
                commonManagementBookingListResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void commonManagementBookingListResponse(List<CommonManagementBookingList> commonManagementBookingListList) {

    view.commonManagementBookingListSuccess(commonManagementBookingListList);
    }
    @Override
    public void getMonth(Context context) {
        // Defaults to the current month.
        getMonth(context,new PersianDate());
    }

    @Override
    public void getMonth(final Context context, PersianDate persianDate) {
        if (persianDate==null)
        {
            persianDate=new PersianDate();
        }
        List<Day> list=new ArrayList<>();

        //region Get Days
        int daysInMonth = persianDate.getMonthDays();
        // The week-day index of day 1 is used directly as the number of leading cells taken from
        // the previous month.
        int firstDayOfWeek = new PersianDate().setShDay(1).setShMonth(persianDate.getShMonth()).setShYear(persianDate.getShYear()).dayOfWeek();

        //region Get Before Days
        if (firstDayOfWeek != 0) {
            // The leading cells are the last firstDayOfWeek days of the previous month. For
            // example, with a 30-day previous month and firstDayOfWeek 3, i runs from 27 to 29 and
            // adds days 28, 29 and 30, each with id 0 and not in the month.
            int lastDayInMonthBefore = new PersianDate().getMonthDays(persianDate.getShYear(), persianDate.getShMonth() - 1);
            for (int i = lastDayInMonthBefore - firstDayOfWeek; i < lastDayInMonthBefore; i++) {
                Day position = new Day(0,i + 1, false,false,false);
                list.add(position);
            }
        }
        //endregion Get Before Days

        //region  Get Current Days
        for (int i = 1; i <= daysInMonth; i++) {
            // Current-month days get id 1 and inMonth true. That is the state the badge pass
            // resets to and builds on.
            Day day = new Day(1,i, true,PersianDateHelper.isToday(i, persianDate),false);

            list.add(day);
        }
        //endregion Get Current Days

       //endregion Get Days
        //region Get Next Days
        int lastDayOfWeek = (7 - list.size() % 7) % 7;
        for (int i = 1; i <= lastDayOfWeek; i++) {
            Day position = new Day(0,i, false,false,false);
            list.add(position);
        }
        //endregion Get Next Days


        Month month=new Month(persianDate.getShMonth(),persianDate.getShYear(),persianDate.monthName(),String.valueOf(persianDate.getShYear()),list);
        // The Month carries month number, year, month name, year text and the full grid. This is
        // the object later handed to commonManagementBookingBadges.
        getMonthResponse(month);
    }


    @Override
    public void getMonthResponse(Month month) {
    view.getMonthSuccess(month);
}

    @Override
    public void confirm(CommonManagementBookingConfirmDAO commonManagementBookingConfirmDAO) {
        // Only the success signal matters here: the response body is never read, and the view is
        // told through confirmSuccess without data.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingConfirm(commonManagementBookingConfirmDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                confirmResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void confirmResponse() {
        view.confirmSuccess();
    }
    @Override
    public void reject(ReceiptRejectDAO receiptRejectDAO) {
        // Like confirm, success only calls view.rejectSuccess; the body is ignored.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingReject(receiptRejectDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                rejectResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void rejectResponse() {
        view.rejectSuccess();
    }

    @Override
    public void unConfirm(BaseIdModel baseIdModel) {
        // Sends only an id wrapped in BaseIdModel; success calls view.unConfirmSuccess without
        // data.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingUnConfirm(baseIdModel), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                unConfirmResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void unConfirmResponse() {
        view.unConfirmSuccess();
    }
    @Override
    public void delete(int Id) {
        // Deletes by booking id; success calls view.deleteSuccess, and any returned body is
        // ignored.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingDelete(Id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void deleteResponse() {
        view.deleteSuccess();
    }
    @Override
    public void bookingInformation(final String requestDate, int commonManagementId) {
        // The request date is sent as the string the caller gives. Unlike the list and badge
        // calls, it is not converted through PersianDateHelper.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingInformation(
                new CommonManagementBookingInformationDAO(
                        requestDate
                        , commonManagementId)), new IRetrofitObject<List<CommonManagementBookingInformation>>() {
            @Override
            public void onSuccess(Response<List<CommonManagementBookingInformation>> response) {
                bookingInformationResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }
    @Override
    public void bookingInformationResponse(List<CommonManagementBookingInformation> commonManagementBookingInformationList) {

        view.bookingInformationSuccess(commonManagementBookingInformationList);
    }
    @Override
    public void unConfirms() {
        // Takes no item, date or status filter: the server decides which unconfirmed bookings to
        // return. The result has the same element type as the day list but is delivered through
        // unConfirmsSuccess, so the view can tell the two apart.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://api.service.example/").CommonManagementBookingUnConfirms(), new IRetrofitObject<List<CommonManagementBookingList>>() {
            @Override
            public void onSuccess(Response<List<CommonManagementBookingList>> response) {
                unConfirmsResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void unConfirmsResponse(List<CommonManagementBookingList> commonManagementBookingListList) {
        view.unConfirmsSuccess(commonManagementBookingListList);
    }

}
