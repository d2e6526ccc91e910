/*
 * Uploads an attachment as a multipart body and passes the result back to the attachment view.
 * Each upload builds a Retrofit call through ApiClient and hands it to RetrofitCallBack. Its
 * callback maps success, failure, network error and unauthorized replies onto view methods. Both
 * upload paths report success through uploadImageResponse, so the view's uploadImageSuccess
 * handles image and file results alike.
 */
package com.obrinix.ui.fragments.BaseAttachmentModule;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Gallery;

import okhttp3.MultipartBody;

public class BaseAttachmentModulePresenter extends BasePresenter<IBaseAttachmentModule.View> implements IBaseAttachmentModule.Presenter {
    private final Context context;

    /**
     * The view goes into the field inherited from BasePresenter, which every callback below reads.
     */
    BaseAttachmentModulePresenter(IBaseAttachmentModule.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void uploadImage(MultipartBody.Part file) {
        retrofit2.Call<Gallery> apiCall;
        // Differs from uploadFile only in the API method called; the view's file mode decides
        // which of the two is used.
        apiCall = ApiClient.createApi("https://uploads.service.example/").ImageGalleryUpload(file);
        RetrofitCallBack.callRetrofit(view, apiCall, new IRetrofitObject<Gallery>() {
            @Override
            public void onSuccess(retrofit2.Response<Gallery> response) {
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
    public void uploadFile(MultipartBody.Part file) {
        retrofit2.Call<Gallery> apiCall;
        apiCall = ApiClient.createApi("https://uploads.service.example/").ImageGalleryUploadFile(file);
        RetrofitCallBack.callRetrofit(view, apiCall, new IRetrofitObject<Gallery>() {
            @Override
            public void onSuccess(retrofit2.Response<Gallery> response) {
                // Uses the same handler as image uploads, so file uploads also end in the view's
                // uploadImageSuccess.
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
    public void uploadImageResponse(Gallery gallery) {
        view.uploadImageSuccess(gallery);
    }
}
