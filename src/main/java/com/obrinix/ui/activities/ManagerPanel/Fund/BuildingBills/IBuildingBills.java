/*
 * Contract between the building bills screen and its presenter: the presenter fetches and deletes
 * bills, and its *Response methods call the matching *Success methods on the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BuildingBill;

import java.util.List;

public interface IBuildingBills {
	interface View extends IBaseView {

		void getBuildingBillsSuccess(List<BuildingBill> model);

		void deleteUserBillSuccess();
	}

	interface Presenter {

		void getBuildingBills();

		void getBuildingBillsResponse(List<BuildingBill> model);

		void deleteUserBill(long billId);

		void deleteUserBillResponse();
	}
}
