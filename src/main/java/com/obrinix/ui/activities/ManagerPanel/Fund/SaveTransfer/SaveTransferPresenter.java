/*
 * Carries out the transfer save screen's requests and sends each outcome back to its view. Create,
 * update and fetch go over Retrofit through RetrofitCallBack, which reports one of four outcomes.
 * Error text, network problems and lost authorization are passed straight to the view, while
 * success goes to the matching Response method. Cash types are read from the local database
 * through DbManager instead of the network. Every result path calls the view set in the
 * constructor.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer;

import android.content.Context;
import android.view.View;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class SaveTransferPresenter extends BasePresenter<ISaveTransfer.View> implements ISaveTransfer.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter, which all result paths below call
     * into.
     */
    SaveTransferPresenter(ISaveTransfer.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void create(TransferDAO dao) {
        // Posts the new transfer. A successful response's BaseViewModel body is ignored; only the
        // fact of success moves on to createResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").TransferCreate(dao), new IRetrofitObject<BaseViewModel>() {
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

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                createResponse();
            }
        });
    }

    @Override
    public void createResponse() {
        // Raises the shared fund-must-update flag before notifying the view, because the view
        // closes the screen on success and the flag must already be set for whatever reads it
        // next.
        AppController.getInstance().userData.setFundMustUpdate(true);
        view.createSuccess();
    }

    @Override
    public void update(int id, TransferDAO dao) {
        // Handles outcomes the same way as create, but success leads to updateResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").TransferUpdate(dao), new IRetrofitObject<BaseViewModel>() {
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

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                updateResponse();
            }
        });
    }

    @Override
    public void updateResponse() {
        AppController.getInstance().userData.setFundMustUpdate(true);
        view.updateSuccess();
    }

    @Override
    public void get(int id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").TransferGet(id),
                new IRetrofitObject<Transfer>() {

                    @Override
                    public void onSuccess(Response<Transfer> response) {
                        // The response body goes to the view unchanged, and the view reads its
                        // source, destination, amount, note and attachments.
                        getResponse(response.body());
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
    public void getResponse(Transfer transfer) {
        view.getSuccess(transfer);
    }

    @Override
    public void getCashes(Context context) {
        // The database result arrives through IBaseAdapter's item-select callback, whose enum and
        // view arguments are ignored. View here is android.view.View, not the screen interface.
        new DbManager(context).getCashTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                // Unchecked cast: the callback delivers the list as a generic model, so its
                // element type is not verified here.
                List<Cash> cash = (List<Cash>) model;
                getCashesResponse(cash);
            }
        });
    }

    @Override
    public void getCashesResponse(List<Cash> cash) {
        view.getCashesSuccess(cash);
    }
}
