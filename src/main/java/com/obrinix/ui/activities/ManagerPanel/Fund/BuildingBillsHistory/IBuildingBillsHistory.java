/*
 * Contract for the bill history screen: the presenter fetches the history and forwards it through
 * getBuildingBillsHistoryResponse to the view's getBuildingBillsHistorySuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BuildingBillHistory;

import java.util.List;

public interface IBuildingBillsHistory {
	interface View extends IBaseView {

		void getBuildingBillsHistorySuccess(List<BuildingBillHistory> model);

	}

	interface Presenter {

		void getBuildingBillsHistory();

		void getBuildingBillsHistoryResponse(List<BuildingBillHistory> model);

	}
}
