/*
 * Contract for the income-type settings screen in a view/presenter split. Each presenter request
 * method has a ...Response partner. The presenter calls that partner on success, and it forwards
 * to the matching view ...Success callback; getClientDataResponse has no view partner. Error,
 * network and authorization outcomes reach the view through the methods it inherits from
 * IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ClientData;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.IncomeTypeDAO;

import java.util.List;

public interface IIncomeType {
    interface View extends IBaseView {
        void getIncomeTypeSuccess(List<IncomeType> incomeTypeList);

        void createIncomeTypeSuccess(BaseViewModel baseViewModel);

        void deleteIncomeTypeSuccess();

        void updateIncomeTypeSuccess(BaseViewModel baseViewModel);

        void reOrderSuccess();
    }

    interface Presenter {
        void getIncomeType();

        void getIncomeTypeResponse(List<IncomeType> incomeTypeList);

        void createIncomeType(IncomeTypeDAO incomeTypeDAO);

        void createIncomeTypeResponse(BaseViewModel baseViewModel);

        void deleteIncomeType(int id);

        void deleteIncomeTypeResponse();

        void updateIncomeType(IncomeTypeDAO incomeTypeDAO);

        void updateIncomeTypeResponse(BaseViewModel baseViewModel);

        void getClientData(Context c);

        void getClientDataResponse(ClientData clientData, Context c);

        /**
         * Source is an int but destination a long; callers pass the from and to values of a
         * DragPositionDAO.
         */
        void reOrder(int sourceId, long destinationId);

        void reOrderResponse();
    }
}
