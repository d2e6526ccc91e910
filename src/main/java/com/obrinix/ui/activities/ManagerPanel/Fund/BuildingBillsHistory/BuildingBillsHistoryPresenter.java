/*
 * Fetches the payment history of building bills and hands the list to the bound view. The request
 * runs through RetrofitCallBack.callRetrofit, whose callback routes success to
 * getBuildingBillsHistoryResponse and routes errors, network failures and unauthorized replies to
 * the matching view methods. Filtering by bill is left to the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class BuildingBillsHistoryPresenter extends BasePresenter<IBuildingBillsHistory.View> implements IBuildingBillsHistory.Presenter {


	/**
	 * Stores the view in the field inherited from BasePresenter; the callbacks read it when a
	 * response arrives.
	 */
	BuildingBillsHistoryPresenter(IBuildingBillsHistory.View view) {
		this.view = view;
	}

	@Override
	public void getBuildingBillsHistory() {
		// Both the admin and non-admin branches make the same PayBillBillsHistory request with the
		// same handling.
		if (AppController.getInstance().userData.isAdmin()) {
			RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillBillsHistory(), new IRetrofitObject<List<BuildingBillHistory>>() {
				@Override
				public void onSuccess(Response<List<BuildingBillHistory>> response) {
					// The whole unfiltered history list is forwarded; the view narrows it by bill
					// id.
					getBuildingBillsHistoryResponse(response.body());
				}

				@Override
				public void onFailure(String errorMessage) {
					view.showError(errorMessage);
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
		} else {
			RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillBillsHistory(), new IRetrofitObject<List<BuildingBillHistory>>() {
				@Override
				public void onSuccess(Response<List<BuildingBillHistory>> response) {
					getBuildingBillsHistoryResponse(response.body());
				}

				@Override
				public void onFailure(String errorMessage) {
					view.showError(errorMessage);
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
	}

	@Override
	public void getBuildingBillsHistoryResponse(List<BuildingBillHistory> model) {
		view.getBuildingBillsHistorySuccess(model);
	}

}
