/*
 * Runs the two unit history requests for its view: listing the histories of one unit number, and
 * deleting one history by id. Both go through RetrofitCallBack.callRetrofit with the view and an
 * IRetrofitObject. Success goes through the matching ...Response method, and the other three
 * branches go straight to showError, networkWarning and unAuthorize. The only state is the view
 * set in the constructor.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.UnitHistory;

import java.util.List;

import retrofit2.Response;

public class UnitHistoryPresenter extends BasePresenter<IUnitHistory.View> implements IUnitHistory.Presenter {

    /**
     * The view must be set here before either request is made, since each callback branch calls
     * into it.
     */
    UnitHistoryPresenter(IUnitHistory.View view) {
        this.view = view;
    }

    @Override
    public void getUnitHistories(int unitNo) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitHistoryList(unitNo), new IRetrofitObject<List<UnitHistory>>() {
            @Override
            public void onSuccess(Response<List<UnitHistory>> response) {
                getUnitHistoriesResponse(response.body());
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
    public void getUnitHistoriesResponse(List<UnitHistory> list) {
        view.getUnitHistoriesSuccess(list);
    }

    @Override
    public void deleteUnitHistory(int id) {
        // The delete reply is typed as BaseViewModel, but onSuccess never reads its body.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitHistoryDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Success is only signalled, and the view decides what follows; UnitHistoryView
                // reloads the list.
                deleteUnitHistoryResponse();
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
    public void deleteUnitHistoryResponse() {
        view.deleteUnitHistorySuccess();
    }
}
