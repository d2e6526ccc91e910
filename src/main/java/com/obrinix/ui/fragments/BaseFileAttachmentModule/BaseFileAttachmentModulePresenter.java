/*
 * Sends attachment uploads and downloads to the remote service and reports each outcome back to
 * the view it was built with. Every request goes through RetrofitCallBack.callRetrofit with an
 * IRetrofitObject whose four callbacks map success, server error, network failure and lost
 * authorization onto the view's matching methods. An uploaded image's Gallery reaches the view
 * through uploadImageResponse, and an uploaded file's Gallery goes straight to uploadFileSuccess.
 * A download is saved to disk through SaveUtils, and the resulting file, or an error, is handed to
 * the view.
 */
package com.obrinix.ui.fragments.BaseFileAttachmentModule;

import android.content.Context;
import android.os.StrictMode;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.api.downloadFile.OnAttachmentDownloadListener;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Gallery;
import com.obrinix.utils.SaveUtils;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class BaseFileAttachmentModulePresenter extends BasePresenter<IBaseAttachmentModule.View> implements IBaseAttachmentModule.Presenter {
    private final Context context;

    /**
     * Sets the inherited view field, which every callback below reports to, so the presenter must
     * be built with its view before any request is made.
     */
    BaseFileAttachmentModulePresenter(IBaseAttachmentModule.View v, Context context) {
        this.context = context;
        this.view = v;
    }

    @Override
    public void uploadImage(MultipartBody.Part multipartBody) {
        // Image uploads route success through uploadImageResponse rather than calling the view
        // directly, so that method is the single place an image result reaches uploadImageSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ImageGalleryUpload(multipartBody), new IRetrofitObject<Gallery>() {
            @Override
            public void onSuccess(Response<Gallery> response) {
                uploadImageResponse(response.body());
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
    public void uploadFile(MultipartBody.Part multipartBody) {
        // A successful file upload is reported to the view through uploadFileSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ImageGalleryUploadFile(multipartBody), new IRetrofitObject<Gallery>() {
            @Override
            public void onSuccess(Response<Gallery> response) {
                view.uploadFileSuccess(response.body());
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
    public void uploadImageResponse(Gallery model) {
        view.uploadImageSuccess(model);
    }

    @Override
    public void download(String fileName, String extension) {
        // The file name selects what to fetch. The extension is not sent but carried through to
        // downloadResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient
                .downloadFile("https://dservice.example/api/ImageGallery/GetImage/", new OnAttachmentDownloadListener() {
                    @Override
                    public void onAttachmentDownloadUpdate(int percent) {
                        // Progress is only written to the log. The other listener callbacks do
                        // nothing, so the outcome reaches the view only through the
                        // IRetrofitObject below.
                        Log.d("TAG", "onAttachmentDownloadUpdate: " + percent);
                    }

                    @Override
                    public void onAttachmentDownloadedSuccess() {

                    }

                    @Override
                    public void onAttachmentDownloadedError() {

                    }

                    @Override
                    public void onAttachmentDownloadedFinished() {

                    }
                }).DownloadFile(fileName), new IRetrofitObject<ResponseBody>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {
                downloadResponse(response.body(), extension);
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
    public void downloadResponse(ResponseBody body, String extension) {
        // Allowing everything on the current thread's policy lets SaveUtils write the body to disk
        // here without StrictMode flagging it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // When createPdfFile returns null, the view is told through showError.
        File file = SaveUtils.createPdfFile(body);
        // A non-null file goes to downloadSuccess, where the view stops loading and shares it.
        if (file != null) {
            view.downloadSuccess(file);
        } else {
            view.showError("Unable to save the downloaded file");
        }
    }
}
