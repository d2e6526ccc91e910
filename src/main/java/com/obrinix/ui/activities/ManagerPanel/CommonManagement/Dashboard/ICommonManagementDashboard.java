/*
 * Defines the contract between the dashboard activity and its presenter. Each Presenter request is
 * paired with a ...Response method for its result, and the View lists the ...Success callbacks the
 * activity uses to redraw. Month, facility and date arguments pass through unchanged so responses
 * can be matched to the current selection.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CommonManagementBookingBadges;
import com.obrinix.model.CommonManagementBookingInformation;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.model.Month;
import com.obrinix.modelDAO.CommonManagementBookingConfirmDAO;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.utils.Date.PersianDate;

import java.util.List;

public interface ICommonManagementDashboard {
    interface Presenter {
        /** مشاعات مشترک*/
        void commonManagementList();
        /**
         * Receives the facility list that the View gets through commonManagementListSuccess or
         * commonManagementListIsEmpty.
         */
        void commonManagementListResponse(List<CommonManagement> list);


        /** لیست رزرو مشاعات مشترک بر اساس تاریخ*/
        void commonManagementBookingList(PersianDate persianDate, int commonManagementId);
        void commonManagementBookingListResponse(List<CommonManagementBookingList> list);


        /** لیست رزروهای تایید نشده*/
        void unConfirms();
        void unConfirmsResponse(List<CommonManagementBookingList> list);

        /** حذف رزرو*/
        void delete(int id);
        void deleteResponse();

        /** لغو تایید رزرو*/
        void unConfirm(BaseIdModel baseIdModel);
        void unConfirmResponse();

        /** گرفتن ماه */
        void getMonth(Context context, PersianDate persianDate);
        /**
         * Overload without a date argument. The activity shown calls only the dated form.
         */
        void getMonth(Context context);
        void getMonthResponse(Month month);


        /** موقعی که دکمه تایید زده شود*/
        void confirm(CommonManagementBookingConfirmDAO commonManagementBookingModel);
        void confirmResponse();


        /** دکمه رد زده شده برای هر رزرو*/
        void reject(ReceiptRejectDAO receiptRejectDAO);
        void rejectResponse();

        /**
         * Requests calendar badges for one month and facility id. The response returns the month
         * with the list, and the View stores that month.
         */
        void commonManagementBookingBadges(Month month, int cmid);
        void commonManagementBookingBadgesResponse(List<CommonManagementBookingBadges> list, Month month);

        /**
         * The date is a string. The activity builds it with
         * PersianDateHelper.convertPersianDateToDateTimeOnly from the selected PersianDate.
         */
        void bookingInformation(String date, int commonManagementId);
        void bookingInformationResponse(List<CommonManagementBookingInformation> commonManagementBookingInformations);

    }

    /**
     * Callbacks the activity implements. The four action callbacks take no data, and the activity
     * reloads its lists in each.
     */
    interface View extends IBaseView {


        void commonManagementListSuccess(List<CommonManagement> list);
        /**
         * Called instead of a success callback when no facilities exist. The activity uses it to
         * send non-admins back.
         */
        void commonManagementListIsEmpty();


        void commonManagementBookingListSuccess(List<CommonManagementBookingList> list);

        void unConfirmsSuccess(List<CommonManagementBookingList> list);

        void unConfirmSuccess();

        void deleteSuccess();


        void getMonthSuccess(Month month);

        void confirmSuccess();

        void rejectSuccess();

        void commonManagementBookingBadgesSuccess(List<CommonManagementBookingBadges> list, Month month);
        void bookingInformationSuccess(List<CommonManagementBookingInformation> commonManagementBookingInformations);

    }
}
