/*
 * Presenter that turns the screen's two requests into Retrofit calls through
 * RetrofitCallBack.callRetrofit and sends each outcome back to the view given to its constructor.
 * Loading fetches a list of UnitsBillMessage, gives each item a JSON search string and then passes
 * the list to unitBillToTextSuccess. Sending posts the chosen unit and person pairs and reports
 * success unless the server answers false. Failure, network and unauthorised outcomes map to
 * showError, networkWarning and unAuthorize on the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitBillMessage;

import com.google.gson.Gson;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UnitsBillMessage;
import com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO;
import com.obrinix.modelDAO.UnitsBillMessageDAO;

import java.util.List;

import retrofit2.Response;

public class UnitBillMessagePresenter extends BasePresenter<IUnitBillMessage.View> implements IUnitBillMessage.Presenter {

    public UnitBillMessagePresenter(IUnitBillMessage.View view) {
        // view is the BasePresenter field that every callback below uses, so it must be set before
        // any request runs.
        super.view = view;
    }

    @Override
    public void unitBillToText(UnitsBillMessageDAO unitBillReqDTO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BalanceUnitsBillMessage(unitBillReqDTO), new IRetrofitObject<List<UnitsBillMessage>>() {
            @Override
            public void onSuccess(Response<List<UnitsBillMessage>> response) {
                unitBillToTextResponse(response.body());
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
    public void unitBillToTextResponse(List<UnitsBillMessage> unitBillToText) {
        // Each item's search field becomes the Gson JSON of the item itself, so the view's text
        // search matches text in any serialized field, such as a unit number.
        for (UnitsBillMessage unitsBillMessage : unitBillToText) {
            unitsBillMessage.setSearchField(new Gson().toJson(unitsBillMessage));
        }
        view.unitBillToTextSuccess(unitBillToText);
    }

    @Override
    public void SendInviteMessage(UnitsBillMessageByUnitNoDAO model) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BalanceUnitsBillMessageByUnitNo(model), new IRetrofitObject<Boolean>() {
            @Override
            public void onSuccess(Response<Boolean> response) {
                // Only an explicit false body counts as not sent; Boolean.FALSE.equals(null) is
                // false, so a null body still goes on to the success path.
                if (Boolean.FALSE.equals(response.body())) {
                    view.showError("Message was not sent");
                    return;
                }
                SendInviteMessageResponse();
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
    public void SendInviteMessageResponse() {
        view.SendInviteMessageSuccess();
    }

}
