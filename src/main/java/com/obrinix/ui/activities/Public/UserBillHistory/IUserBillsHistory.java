/*
 * Contract between the bill history screen and its presenter: the presenter fetches the history
 * entries for one bill id and hands the resulting list to the view.
 */
package com.obrinix.ui.activities.Public.UserBillHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BuildingBillHistory;

import java.util.List;

public interface IUserBillsHistory {


    interface Presenter {
        void getBuildingBillsHistory(long billId);

        void getBuildingBillsHistoryResponse(List<BuildingBillHistory> localBills);

    }

    interface View extends IBaseView {
        void getBuildingBillsHistorySuccess(List<BuildingBillHistory> localBills);


    }

}
