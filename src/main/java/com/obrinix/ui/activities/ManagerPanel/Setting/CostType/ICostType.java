/*
 * Declares the contract between the cost-type settings screen and its presenter. The presenter
 * covers loading, creating, updating, deleting and reordering cost types and loading client data,
 * and each request has a matching Response method that takes the server result. The View gets five
 * success callbacks, with the error and warning callbacks it inherits from IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CostType;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ClientData;
import com.obrinix.model.CostType;
import com.obrinix.modelDAO.CostTypeDAO;

import java.util.List;

public interface ICostType {
    interface Presenter{
        void getCostType();
        void getCostTypeResponse(List<CostType> data);
        /**
         * Unlike the other presenter requests, client data has no View success callback here, and
         * this method and its Response also take a Context.
         */
        void getClientData(Context context);
        void getClientDataResponse(ClientData clientData, Context context);

        void createCostType(CostTypeDAO costType);
        void createCostTypeResponse(BaseViewModel data);

        void updateCostType(int id,CostTypeDAO costType);
        void updateCostTypeResponse(BaseViewModel data);

        void deleteCostType(int id);
        void deleteCostTypeResponse();

        /**
         * The new position is given as a long, paired with the id of the cost type that moves.
         */
        void reOrder(int id, long order);
        void reOrderResponse();
    }

    interface View extends IBaseView{
        void getCostTypeSuccess(List<CostType> data);
        void createCostTypeSuccess(BaseViewModel data);
        void deleteCostTypeSuccess();
        void updateCostTypeSuccess(BaseViewModel data);
        void reOrderSuccess();
    }
}
