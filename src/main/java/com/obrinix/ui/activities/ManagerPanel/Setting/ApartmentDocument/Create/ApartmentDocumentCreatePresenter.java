/*
 * Sends the create or update request for one apartment document and reports the saved document
 * back to the form screen. Both calls share the same callback shape. Success hands the response
 * body to createResponse or updateResponse, which pass it to the view. Failure, network and
 * unauthorized outcomes go to the view's matching methods. The caller decides between create and
 * update, and this class does not look inside the DAO.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.Create;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.modelDAO.ApartmentDocumentDAO;

import retrofit2.Response;

public class ApartmentDocumentCreatePresenter extends BasePresenter<IApartmentDocumentCreate.View> implements IApartmentDocumentCreate.Presenter {

    ApartmentDocumentCreatePresenter(IApartmentDocumentCreate.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void create(ApartmentDocumentDAO viewModel) {
        // Sends the DAO exactly as the view built it, and for a new document its id is 0.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.backend.example/").ApartmentDocumentCreate(viewModel), new IRetrofitObject<ApartmentDocument>() {
            @Override
            public void onSuccess(Response<ApartmentDocument> response) {
                // The saved document from the response body is passed to the view, which then
                // closes the form.
                createResponse(response.body());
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
    public void createResponse(ApartmentDocument apartmentDocument) {
        view.createSuccess(apartmentDocument);
    }

    @Override
    public void update(ApartmentDocumentDAO viewModel) {
        // The DAO here carries the id of the existing document being edited, taken from the intent
        // extra by the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.backend.example/").ApartmentDocumentUpdate(viewModel), new IRetrofitObject<ApartmentDocument>() {
            @Override
            public void onSuccess(Response<ApartmentDocument> response) {
                updateResponse(response.body());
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
    public void updateResponse(ApartmentDocument apartmentDocument) {
        view.updateSuccess(apartmentDocument);
    }
}
