/*
 * Sends one manager-change request and routes its four possible outcomes to the view. Success goes
 * through changeManagerResponse to changeManagerSuccess. Failure, network and authorization
 * problems go straight to the matching IBaseView methods.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.ChangeAdminDAO;

import retrofit2.Response;

public class TransferManagerPresenter extends BasePresenter<ITransferManager.View> implements ITransferManager.Presenter {


    /**
     * The view is stored in the inherited field before any request is made, because every callback
     * below uses it.
     */
    TransferManagerPresenter(ITransferManager.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void changeManager(ChangeAdminDAO changeManagerDAO) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").ApartmentChangeAdmin(changeManagerDAO),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The response body is not read; reaching onSuccess is the only signal
                        // that the transfer finished.
                        changeManagerResponse();
                    }

                    @Override
                    public void onFailure(String error) {
                        // The error text from RetrofitCallBack is shown without change.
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
    public void changeManagerResponse() {
        view.changeManagerSuccess();
    }

}
