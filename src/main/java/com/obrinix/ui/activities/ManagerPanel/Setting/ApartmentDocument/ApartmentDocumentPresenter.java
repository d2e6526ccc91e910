/*
 * Handles the server work for the apartment document list screen. Each public action sends one
 * request through RetrofitCallBack.callRetrofit and sends the outcome back to the view. A
 * successful list, delete or download goes to the matching Response method, which passes the
 * result on to the view. Failure, network error and unauthorized outcomes go to showError,
 * networkWarning and unAuthorize. The view, set once in the constructor, is the only state this
 * class keeps.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument;

import android.os.StrictMode;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.api.downloadFile.OnAttachmentDownloadListener;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ApartmentDocument;
import com.obrinix.utils.SaveUtils;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApartmentDocumentPresenter extends BasePresenter<IApartmentDocument.View> implements IApartmentDocument.Presenter {

    /**
     * The view builds the presenter and passes itself in, so every callback below reports to that
     * one view.
     */
    ApartmentDocumentPresenter(IApartmentDocument.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void list() {
        // Fetches the full document list and passes the body on as it arrived, with no filtering
        // or paging here.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.backend.example/").ApartmentDocumentList(), new IRetrofitObject<List<ApartmentDocument>>() {
            @Override
            public void onSuccess(Response<List<ApartmentDocument>> response) {
                listResponse(response.body());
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
    public void listResponse(List<ApartmentDocument> apartmentDocuments) {
        view.listSuccess(apartmentDocuments);
    }

    @Override
    public void delete(int id) {
        // Deletes by server id. The response has no body, so success only triggers deleteResponse,
        // and the view then reloads the list itself.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.backend.example/").ApartmentDocumentDelete(id), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                deleteResponse();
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
    public void deleteResponse() {
        view.deleteSuccess();
    }

    @Override
    public void download(String url,String extension) {
        // The attachment listener only logs progress percentages, so the result reaches the view
        // solely through the IRetrofitObject callbacks passed alongside. The url argument becomes
        // the path given to DownloadFile.
        RetrofitCallBack.callRetrofit(view, ApiClient.downloadFile("https://dservice.backend.example/api/ImageGallery/GetImage/", new OnAttachmentDownloadListener() {
            @Override
            public void onAttachmentDownloadedFinished() {

            }

            @Override
            public void onAttachmentDownloadedSuccess() {

            }

            @Override
            public void onAttachmentDownloadedError() {

            }

            @Override
            public void onAttachmentDownloadUpdate(int percent) {
                Log.d("TAG", "onAttachmentDownloadUpdate: "+percent);
            }
        }).DownloadFile(url), new IRetrofitObject<ResponseBody>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                // The raw body and the caller's extension are passed on together to
                // downloadResponse.
                downloadResponse(response.body(),extension);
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
    public void downloadResponse(ResponseBody responseBody,String extension) {
        // the file is written on the calling thread, so relax the strict mode checks
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        File file = SaveUtils.createPdfFile(responseBody);
        // Only a file that was actually written reaches the view. On null, an error is reported.
        if(file!=null) {
            view.downloadSuccess(file);
        } else {
            view.showError("File could not be saved");
        }
    }
}
