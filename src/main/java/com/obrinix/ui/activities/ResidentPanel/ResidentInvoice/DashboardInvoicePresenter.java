/*
 * Loads cost types and invoice lists for the resident invoice screen through the remote API,
 * passing each successful body to the view via costTypesResponse and invoicesResponse. Both
 * requests route failures the same way: an error message goes to showError, a network problem to
 * networkWarning, and an authorization failure to unAuthorize.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentInvoice;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.CostType;
import com.obrinix.model.InvoiceList;
import com.obrinix.modelDAO.CostTypeFilterDAO;
import com.obrinix.modelDAO.InvoiceFilterDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

@SuppressWarnings("ALL")
public class DashboardInvoicePresenter extends BasePresenter<IDashboardInvoice.View> implements IDashboardInvoice.Presenter {
	private final DbManager dbManager;
	DashboardInvoicePresenter(IDashboardInvoice.View view) {
		this.view = view;
		this.dbManager = new DbManager(AppController.getInstance());
	}

	@Override
	public void costTypes() {
		CostTypeFilterDAO model = new CostTypeFilterDAO(false);
		// The response body is forwarded unchanged. The view's costTypesSuccess then triggers the
		// invoice request, so this call comes first.
		RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.residence-api.example/").CostTypeList(model), new IRetrofitObject<List<CostType>>() {

			@Override
			public void onSuccess(Response<List<CostType>> response) {
				costTypesResponse(response.body());
			}

			@Override
			public void onFailure(String message) {
				view.showError(message);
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
	public void costTypesResponse(List<CostType> costTypes) {
		this.view.costTypesSuccess(costTypes);
	}

	@Override
	public void invoices(InvoiceFilterDAO model) {
		// The view builds the filter model, which carries the date range, and it is sent as is.
		// This runs after cost types load and again on each accepted date-range change.
		RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.residence-api.example/").InvoiceList(model), new IRetrofitObject<List<InvoiceList>>() {

			@Override
			public void onSuccess(Response<List<InvoiceList>> response) {
				invoicesResponse(response.body());
			}

			@Override
			public void onFailure(String message) {
				view.showError(message);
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
	public void invoicesResponse(List<InvoiceList> invoicesList) {
		this.view.invoicesSuccess(invoicesList);
	}
}
