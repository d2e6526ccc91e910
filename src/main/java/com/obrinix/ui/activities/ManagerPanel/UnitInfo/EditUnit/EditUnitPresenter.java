/*
 * Loads the members of a unit, deletes a member, sends an edited unit, and builds the fixed list
 * of relation types, reporting each result to the view. The three network methods follow one
 * pattern: each creates an API client for the same base address, hands the view and a callback to
 * RetrofitCallBack.callRetrofit, and routes success to a matching ...Response method that forwards
 * to the view. Failure, network and authorization outcomes all go to the view's shared error
 * hooks. The view and context set in the constructor serve every call.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit;

import android.content.Context;

import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.modelDAO.UnitDAO;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class EditUnitPresenter extends BasePresenter<IEditUnit.View> implements IEditUnit.Presenter {
    /**
     * Used only to resolve string resources for the relation type labels.
     */
    private final Context context;

    /**
     * Assigns the view field inherited from BasePresenter, which all callbacks below read.
     */
    EditUnitPresenter(IEditUnit.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getListMembers(int UnitNo) {
        // UnitNo selects the unit whose persons are requested.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                        .UnitPersons(UnitNo),
                new IRetrofitObject<List<Person>>() {
                    @Override
                    public void onSuccess(Response<List<Person>> response) {
                        // The received list goes through getListMembersResponse rather than
                        // straight to the view, matching the other success paths.
                        getListMembersResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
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
    public void getListMembersResponse(List<Person> members) {
        view.getListMembersSuccess(members);
    }

    @Override
    public void deleteMember(int id) {
        // The id names the person to remove from the unit.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                        .UnitDeletePerson(id),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The response body is not read; the view is only told that the delete
                        // succeeded.
                        deleteMemberResponse();
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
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
    public void deleteMemberResponse() {
        view.deleteMemberSuccess();
    }

    @Override
    public void updateMember(UnitDAO unitsDAO) {
        // The whole UnitDAO is sent as the request for the update.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                        .UnitUpdate(unitsDAO),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The returned BaseViewModel is passed on so the view can use the server's
                        // reply.
                        updateMemberResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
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
    public void updateMemberResponse(BaseViewModel baseViewModel) {
        view.updateMemberSuccess(baseViewModel);
    }

    @Override
    public void relationTypes() {
        // Built locally with no network call, so the view gets the list synchronously. Ids 0 to 3
        // pair with their labels in this order, for example id 3 with the residentAndOwner string.
        List<BaseModel> list = new ArrayList<>();
        list.add(new BaseModel(0, context.getString(R.string.noSeparation)));
        list.add(new BaseModel(1, context.getString(R.string.resident)));
        list.add(new BaseModel(2, context.getString(R.string.owner)));
        list.add(new BaseModel(3, context.getString(R.string.residentAndOwner)));
        view.relationTypesSuccess(list);
    }
}
