/*
 * Presenter for a unit's contact screen that makes three requests through the shared Retrofit
 * helper: the persons of a unit, the unit itself, and an update of the unit settings. Each success
 * is forwarded to the view through a matching response method. In every request, failure, network
 * problems and missing authorization go to the same three view methods. The settings update also
 * copies three field flags into the app-wide user data before the view is told.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoContact;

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

    ContactPresenter(IContact.View view) {
        this.view = view;
    }

    @Override
    public void getListMembers(int UnitNo) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitPersons(UnitNo), new IRetrofitObject<List<Person>>() {
            @Override
            public void onSuccess(Response<List<Person>> response) {
                getListMembersResponse(response.body());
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
    public void getListMembersResponse(List<Person> persons) {
        view.getListMembersSuccess(persons);
    }

    @Override
    public void getWithPerson(int UnitNo) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitGet(UnitNo), new IRetrofitObject<Unit>() {
            @Override
            public void onSuccess(Response<Unit> response) {
                getWithPersonResponse(response.body());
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
    public void getWithPersonResponse(Unit unit) {
        view.getWithPersonSuccess(unit);
    }

    @Override
    public void updateUnitSetting(UpdateUnitSettingDAO updateUnitSettingDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BaseUpdateUnitSetting(updateUnitSettingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The three flags come from the DAO that was sent, not from the response, so once
                // the server accepts the update the shared user data matches what was requested.
                AppController.getInstance().userData.setUnitFieldFloor(updateUnitSettingDAO.isUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(updateUnitSettingDAO.isUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(updateUnitSettingDAO.isUnitFieldStore());
                // Runs after the flags are stored, so the user data is already updated when the
                // view is notified.
                updateUnitSettingResponse(response.body());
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
    public void updateUnitSettingResponse(BaseViewModel baseViewModel) {
        view.updateUnitSettingSuccess(baseViewModel);
    }
}
