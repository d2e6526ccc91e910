/*
 * Fetches the portal data from the remote API, drops apartments whose panel type is above
 * Constants.LAST_PANEL_TYPE, and hands the trimmed portal to the view. Failures go to the view's
 * error, network and unauthorized handlers.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentConversation;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Constants;
import com.obrinix.model.Apartment;
import com.obrinix.model.Portal;

import java.util.Iterator;

import retrofit2.Response;

@SuppressWarnings("unchecked")
public class ResidentConversationPresenter extends BasePresenter<IResidentConversation.View> implements IResidentConversation.Presenter {

	ResidentConversationPresenter(IResidentConversation.View view) {
		this.view = view;
	}

	@Override
	public void apartmentList() {
		RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://dservice.residence-api.example/").ApartmentGetPortalDataV2(), new IRetrofitObject<Portal>() {

			@Override
			public void onSuccess(Response<Portal> response) {
				// Iterator.remove lets entries be dropped while walking the list without a
				// ConcurrentModificationException, so the list returned by getApartmentList must
				// support removal.
				Iterator<Apartment> iterator = response.body().getApartmentList().iterator();
				while (iterator.hasNext()) {
					Apartment apartment = iterator.next();
					if (apartment.getInfo().getPanelType() > Constants.LAST_PANEL_TYPE) {
						iterator.remove();
					}

				}
				// The portal is filtered in place, so the view receives the same object holding
				// only the remaining apartments.
				apartmentListSuccess(response.body());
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
	public void apartmentListSuccess(Portal portal) {
		this.view.apartmentListResponse(portal);
	}
}
