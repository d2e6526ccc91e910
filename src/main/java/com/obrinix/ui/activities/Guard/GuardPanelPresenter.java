/*
 * Fetches apartment info and clears notification badges through the remote API, then reports the
 * results back to the guard panel view. getInfo starts a Retrofit call. On success, that call
 * passes through getInfoResponse to view.getInfoSuccess, and failure, network and authorization
 * outcomes each go to their own view callback. When the server accepts removeBadge, the same badge
 * is also removed from the local database for the current user's apartment.
 */
package com.obrinix.ui.activities.Guard;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class GuardPanelPresenter extends BasePresenter<IGuardPanel.View> implements IGuardPanel.Presenter {

  /**
   * Local database that only mirrors badge removals, and only after the server has accepted them.
   */
  private final DbManager dbManager;

  /**
   * Stores the view in the inherited field so that every callback below can reach it.
   */
  GuardPanelPresenter(IGuardPanel.View view, Context context) {
    this.view = view;
    dbManager = new DbManager(context);
  }

  @Override
  public void getInfo() {
    callServerAndGetInfo();
  }

  private void callServerAndGetInfo() {
    RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/").ApartmentInfo(),
      new IRetrofitObject<Info>() {
        @Override
        public void onSuccess(Response<Info> responseData) {
          getInfoResponse(responseData.body());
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
  public void getInfoResponse(Info info) {
    view.getInfoSuccess(info);
  }

  @Override
  public void removeBadge(String entityName) {
    RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/").RemoveBadge(entityName),
      new IRetrofitObject<BaseViewModel>() {
        @Override
        public void onSuccess(Response<BaseViewModel> responseData) {
          // Reads the apartment id from the shared user data when the response arrives, not when
          // the request was made.
          dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
        }

        @Override
        public void onFailure(String message) {

        }

        @Override
        public void networkError() {

        }

        @Override
        public void onUnAuthorize() {

        }
      });
  }
}
