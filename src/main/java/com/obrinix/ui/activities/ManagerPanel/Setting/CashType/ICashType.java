/*
 * Contract between the cash-type screen and its presenter. For each request method on Presenter
 * there is a matching *Response method that takes the server result. The view is then notified
 * through the success callbacks on View.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CashType;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Cash;
import com.obrinix.model.ClientData;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CashSettingDAO;

import java.util.List;

public interface ICashType {
    /**
     * Success callbacks, each called after the presenter has a response. Failures go through
     * whatever IBaseView declares.
     */
    interface View extends IBaseView {
        void getCashTypeSuccess(List<Cash> response);

        void createCashTypeSuccess();

        void deleteCashTypeSuccess();

        void setSettingSuccess();

        void resetSettingSuccess();

        void getInfoSuccess(Info response);

        void reOrderSuccess();
    }

    /**
     * Each request method here has a matching *Response method.
     */
    interface Presenter {
        void getCashType();

        void getCashTypeResponse(List<Cash> response);

        void createCashType(CashDAO request);

        void createCashTypeResponse();

        void updateCashType(CashDAO request);

        void updateCashTypeResponse();

        void deleteCashType(int id);

        void deleteCashTypeResponse();

        void getClientData(Context context);

        void getClientDataResponse(ClientData response, Context context);

        /**
         * The target position is a long, while the source position is an int.
         */
        void reOrder(int from, long to);

        void reOrderResponse();

        void setSetting(CashSettingDAO cashSetting);

        void setSettingResponse();

        void resetSetting();

        void resetSettingResponse();

        void getInfo();

        void getInfoResponse(Info response);

    }
}
