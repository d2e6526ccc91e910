/*
 * Loads a unit's member list and the unit record by unit number, and sends unit setting updates,
 * for an IContact.View. Each request goes through RetrofitCallBack.callRetrofit with the view and
 * a callback set. Success passes the body to the matching Response method, which forwards it to
 * the view; failure, network and authorization problems go to showError, networkWarning and
 * unAuthorize. Only updateUnitSetting changes shared state, by writing the floor, parking and
 * store flags into AppController's user data.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Contact;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class ContactPresenter extends BasePresenter<IContact.View> implements IContact.Presenter {

    /**
     * The view is stored in the field inherited from BasePresenter, and every callback below reads
     * it.
     */
    ContactPresenter(IContact.View view) {
        this.view = view;
    }

    @Override
    public void getListMembers(int unitNo) {
        // Each call builds its API interface anew through ApiClient.createApi before calling
        // UnitPersons.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitPersons(unitNo), new IRetrofitObject<List<Person>>() {
            @Override
            public void onSuccess(Response<List<Person>> response) {
                // Success goes through getListMembersResponse, so the view is reached only through
                // getListMembersSuccess.
                getListMembersResponse(response.body());
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void getListMembersResponse(List<Person> listMembers) {
        view.getListMembersSuccess(listMembers);
    }

    @Override
    public void getWithPerson(int unitNo) {
        // This follows the same callback pattern as getListMembers but returns a single Unit.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitGet(unitNo), new IRetrofitObject<Unit>() {
            @Override
            public void onSuccess(Response<Unit> response) {
                getWithPersonResponse(response.body());
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void getWithPersonResponse(Unit unit) {
        view.getWithPersonSuccess(unit);
    }

    @Override
    public void updateUnitSetting(UpdateUnitSettingDAO updateUnitSettingDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseUpdateUnitSetting(updateUnitSettingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {

                // The flags are copied from the request object, not the response, and only on
                // success. That way the cached user data matches what was sent once the server
                // accepts it.
                AppController.getInstance().userData.setUnitFieldFloor(updateUnitSettingDAO.isUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(updateUnitSettingDAO.isUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(updateUnitSettingDAO.isUnitFieldStore());

                // The view is notified after AppController is updated, so code reacting to
                // updateUnitSettingSuccess reads the new flags.
                updateUnitSettingResponse(response.body());
            }

            @Override
            public void onFailure(String Error) {
                view.showError(Error);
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
    public void updateUnitSettingResponse(BaseViewModel baseViewModel) {
        view.updateUnitSettingSuccess(baseViewModel);

    }

}
