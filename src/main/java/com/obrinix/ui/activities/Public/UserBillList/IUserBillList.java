/*
 * Contract for the user's bill list screen: the presenter loads the bills and deletes one by id,
 * and reports each result back through the view callbacks.
 */
package com.obrinix.ui.activities.Public.UserBillList;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BuildingBill;

import java.util.List;

public interface IUserBillList {


    interface Presenter {
        void getBuildingBills();

        void getBuildingBillsResponse(List<BuildingBill> localBills);

        void deleteUserBill(long localBillId);

        void deleteUserBillResponse();
    }

    interface View extends IBaseView {
        void getBuildingBillsSuccess(List<BuildingBill> localBills);

        void deleteUserBillSuccess();

    }

}
