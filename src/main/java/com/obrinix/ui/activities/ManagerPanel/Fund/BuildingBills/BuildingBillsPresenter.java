/*
 * Fetches the building bill list and deletes single bills through the REST API, passing each
 * outcome back to the bound view. Every request goes through RetrofitCallBack.callRetrofit with an
 * IRetrofitObject whose four callbacks route success to a *Response method, and route failure,
 * network errors and unauthorized replies to the view's showError, networkWarning and unAuthorize.
 * The view must be set through the constructor before any request, because every callback reaches
 * it through the inherited view field.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BuildingBill;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class BuildingBillsPresenter extends BasePresenter<IBuildingBills.View> implements IBuildingBills.Presenter {


	/**
	 * Package-private; stores the view in the field inherited from BasePresenter, which all the
	 * callbacks below read.
	 */
	BuildingBillsPresenter(IBuildingBills.View view) {
		this.view = view;
	}

	@Override
	public void getBuildingBills() {
		// The admin check picks one of two branches, and both issue the same PayBillBills request
		// with the same callbacks.
		if (AppController.getInstance().userData.isAdmin()) {
			RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillBills(), new IRetrofitObject<List<BuildingBill>>() {
				@Override
				public void onSuccess(Response<List<BuildingBill>> response) {
					// On success the parsed body goes unchanged to getBuildingBillsResponse, which
					// forwards it to the view's getBuildingBillsSuccess.
					getBuildingBillsResponse(response.body());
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
			RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillBills(), new IRetrofitObject<List<BuildingBill>>() {
				@Override
				public void onSuccess(Response<List<BuildingBill>> response) {
					getBuildingBillsResponse(response.body());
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
	public void getBuildingBillsResponse(List<BuildingBill> model) {
		view.getBuildingBillsSuccess(model);
	}

	@Override
	public void deleteUserBill(long billId) {
		// Deletes the bill with this id. The response body is ignored, and success only triggers
		// deleteUserBillResponse so the view can stop its loading state and reload the list.
		RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillDeletePayBill(billId), new IRetrofitObject<BaseViewModel>() {
			@Override
			public void onSuccess(Response<BaseViewModel> response) {
				deleteUserBillResponse();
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

	@Override
	public void deleteUserBillResponse() {
		view.deleteUserBillSuccess();
	}
}
