/*
 * Contract for the SMS package screen. The presenter can list packages, register an order for one,
 * and fetch the sent-SMS count. Each of these has a Response step that hands the result to the
 * matching View Success callback, and errors reach the view through IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.SMSPackageList;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.RegisterSMSPackageOrderDAO;

import java.util.List;

public interface ISmsPackage {
    interface Presenter {
        void getSmsPackageList();

        void getSmsPackageListResponse(List<SMSPackageList> smsPackageList);

        void registerSMSPackageOrder(RegisterSMSPackageOrderDAO model);

        void registerSMSPackageOrderResponse(BaseViewModel model);

        void sentSMSCount();

        void sentSMSCountResponse(SentSMSCount model);


    }

    interface View extends IBaseView {
        void getSmsPackageListSuccess(List<SMSPackageList> smsPackageList);

        void registerSMSPackageOrderSuccess(BaseViewModel model);

        void sentSMSCountSuccess(SentSMSCount model);

    }
}
