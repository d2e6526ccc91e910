/*
 * Drives the home screen. Each request method sends one API call through
 * RetrofitCallBack.callRetrofit with an anonymous callback. On success it hands the body to a
 * matching ...Response method, which shapes the data and calls the view. Server errors, network
 * problems and rejected sessions go to the view's showError, networkWarning and unAuthorize hooks,
 * except that getUserProfile treats a server failure as an answer. Badge data is the only result
 * kept beyond a call: it is written to the local database, and the view is fed what the database
 * then returns.
 */
package com.obrinix.ui.fragments.Home;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Constants;
import com.obrinix.db.DbManager;
import com.obrinix.model.Apartment;
import com.obrinix.model.BadgeModel;
import com.obrinix.model.BadgeResponse;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Bulletin;
import com.obrinix.model.Portal;
import com.obrinix.model.UserProfile;
import com.obrinix.modelDAO.BulletinListDAO;
import com.obrinix.modelDAO.BulletinSeenDAO;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class HomePresenter extends BasePresenter<IHome.View> implements IHome.Presenter {
    /**
     * Local database used only by badgeListResponse. It is built from the AppController singleton
     * rather than from the view, one instance per presenter.
     */
    private final DbManager dbManager;

    HomePresenter(IHome.View view) {
        this.view = view;
        dbManager = new DbManager(AppController.getInstance());
    }

    @Override
    public void getApartments() {
        // Fetches the portal data; on success the apartment list is filtered before anything
        // reaches the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").ApartmentGetPortalDataV2(), new IRetrofitObject<Portal>() {

            @Override
            public void onSuccess(Response<Portal> response) {
                // drop apartments whose panel type this app version does not support
                Iterator<Apartment> iterator = response.body().getApartmentList().iterator();
                // Iterator.remove is used because removing from the list inside a for-each loop
                // would throw ConcurrentModificationException. The list is changed in place, so
                // the Portal passed on no longer holds the dropped apartments. If LAST_PANEL_TYPE
                // were 3, an apartment of type 4 would be removed and one of type 3 kept.
                while (iterator.hasNext()) {
                    Apartment ap = iterator.next();
                    if (ap.getInfo().getPanelType() > Constants.LAST_PANEL_TYPE) {
                        iterator.remove();
                    }
                }
                getApartmentsResponse(response.body());
            }

            // Every request in this class except getUserProfile handles errors the same way: the
            // server message goes to showError, lost connectivity to networkWarning and a rejected
            // session to unAuthorize. None of these paths reaches a ...Response method.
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
    public void getApartmentsResponse(Portal body) {
        view.getApartmentsSuccess(body);
    }

    @Override
    public void getBulletin() {
        // Fetches the bulletins and passes the body straight to getBulletinResponse for the action
        // scan.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BulletinList(new BulletinListDAO("")), new IRetrofitObject<List<Bulletin>>() {

            @Override
            public void onSuccess(Response<List<Bulletin>> response) {
                getBulletinResponse(response.body());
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
    public void getBulletinResponse(List<Bulletin> body) {
        boolean hasAction = false;
        int actionId = 0;
        for (Bulletin bulletin : body
        ) {
            if (bulletin.getActionId() == 1) {
                hasAction = true;
                actionId = bulletin.getId();
            }
        }
        view.getBulletinSuccess(body, hasAction, actionId);
    }


    @Override
    public void seenBulletin(List<Integer> bulletinIds, int unitName) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BulletinSeen(new BulletinSeenDAO(bulletinIds)), new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                seenBulletinResponse(bulletinIds, unitName);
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
    public void seenBulletinResponse(List<Integer> bulletinIds, int unitName) {
        view.seenBulletinSuccess(bulletinIds, unitName);
    }

    @Override
    public void getUserProfile() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").UserProfileGet(), new IRetrofitObject<UserProfile>() {

            @Override
            public void onSuccess(Response<UserProfile> response) {
                view.askForUpdateUserProfile(!response.body().isChange());
            }

            @Override
            public void onFailure(String message) {
                view.askForUpdateUserProfile(true);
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

    public void badgeList() {

        // Fetches the badge entries and hands their value list to badgeListResponse, which stores
        // them before the view sees anything.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.housing-portal.example/").BadgeList(), new IRetrofitObject<BadgeResponse>() {

            @Override
            public void onSuccess(Response<BadgeResponse> response) {
                badgeListResponse(response.body().getValue());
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
    public void badgeListResponse(List<BadgeModel> value) {
        List<BadgeModel> badgeModelList = new ArrayList<>();
        for (BadgeModel badgeModel : value
        ) {
            if (badgeModel.getEntityName() != null)
                badgeModelList.add(badgeModel);
        }
        dbManager.insertBadges(badgeModelList);
        view.badgeListSuccess(dbManager.getApartmentsBadge());
    }
}
