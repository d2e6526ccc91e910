/*
 * Uploads one image part to the messenger server and turns the reply into two parallel lists for
 * the view. RetrofitCallBack routes each outcome to one of four callbacks: success feeds the
 * response's value list to uploadImageResponse, while failure, network and authorization problems
 * go to the matching view methods.
 */
package com.obrinix.ui.fragments.BaseMessengerAttachmentModule;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UploadDownloadModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

public class MessengerAttachmentModulePresenter extends BasePresenter<IMessengerAttachmentModule.View> implements IMessengerAttachmentModule.Presenter {

    private final Context context;


     /**
      * Package-private, so only classes in this package build it; the view field it sets comes
      * from BasePresenter.
      */
     MessengerAttachmentModulePresenter(IMessengerAttachmentModule.View view, Context context) {
        this.context = context;
        this.view = view;
    }


    @Override
    public void uploadImage(MultipartBody.Part multipartBody) {
        // The API takes a list of parts, so the single part is wrapped in a one-element list.
        List<MultipartBody.Part>list=new ArrayList<>();
        list.add(multipartBody);
        Call<UploadDownloadModel> call = ApiClient.createApi("https://messenger.example/").UploadDownload(list);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<UploadDownloadModel>() {
            @Override
            public void onSuccess(Response<UploadDownloadModel> response) {
                uploadImageResponse(response.body().getValue());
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
    public void uploadImageResponse(List<UploadDownloadModel.ValueDTO> valueDTO) {
        // Index i of items and of codes come from the same DTO; for example, DTOs (code a, hash
        // h1) and (code b, hash h2) give items [h1, h2] and codes [a, b].
        List<String>codes=new ArrayList<>();
        List<String>items=new ArrayList<>();
        for (UploadDownloadModel.ValueDTO item:valueDTO){
            codes.add( item.getCode());
            items.add( item.getHashName());
        }
        view.uploadImageSuccess(items,codes);
    }
}
