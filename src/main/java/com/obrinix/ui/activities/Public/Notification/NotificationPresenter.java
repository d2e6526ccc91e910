/*
 * Fetches the portal's apartment list over Retrofit, removes apartments whose panel type is above
 * Constants.LAST_PANEL_TYPE, and hands the filtered portal to the view through
 * getApartmentsResponse. Error, network and authorization outcomes each go straight to the
 * matching view method.
 */
package com.obrinix.ui.activities.Public.Notification;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Constants;
import com.obrinix.model.Apartment;
import com.obrinix.model.Portal;

import java.util.Iterator;

import retrofit2.Response;

public class NotificationPresenter extends BasePresenter<INotification.View> implements INotification.Presenter{

    /**
     * Stores the view in BasePresenter's field; every callback below reports through it, so the
     * view must be set before getApartments is called.
     */
    NotificationPresenter(INotification.View view){
        this.view=view;
    }

    @Override
    public void getApartments() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/")
                .ApartmentGetPortalDataV2(), new IRetrofitObject<Portal>() {
            @Override
            public void onSuccess(Response<Portal> response) {
                // drop apartments whose panel type this app version does not support
                Iterator<Apartment> iterator = response.body().getApartmentList().iterator();
                // Removal goes through the iterator because removing from the list inside a
                // for-each loop would throw ConcurrentModificationException.
                while (iterator.hasNext()) {
                    Apartment apartment = iterator.next();
                    if (apartment.getInfo().getPanelType() > Constants.LAST_PANEL_TYPE)
                        iterator.remove();
                }
                // The body was filtered in place, so the view receives only apartments that passed
                // the panel-type check.
                getApartmentsResponse(response.body());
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
    public void getApartmentsResponse(Portal portal) {
        view.getApartmentsSuccess(portal);

    }
}
