/*
 * Sends create, update and image-upload requests for news items and relays their outcome to the
 * view. There are two save paths: createNews sends multipart form parts with an optional file, and
 * createNewsNew sends a request object that points to an already uploaded gallery image by its id.
 * In both, an Id of 0 selects the create endpoint and any other value the update endpoint. Every
 * request goes through RetrofitCallBack.callRetrofit with the same base URL, and each callback
 * maps failure, network error and unauthorized responses onto the matching view method. Every
 * successful save funnels into createNewsResponse.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveNews;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Gallery;
import com.obrinix.modelDAO.NewNewsDAO;
import com.obrinix.modelDAO.NewUpdateNews;
import com.obrinix.utils.AppController;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class SaveNewsPresenter extends BasePresenter<ISaveNews.View> implements ISaveNews.Presenter {

    /**
     * Keeps the view in the inherited view field, which every callback below uses; the constructor
     * is package-private, so only code in this package can build the presenter.
     */
    SaveNewsPresenter(ISaveNews.View view) {
        this.view = view;
    }


    @Override
    public void createNews(int Id, String Title, String Text, String DateTime, String FileName, MultipartBody.Part File) {
        // Title and text travel as plain-text multipart parts; DateTime and FileName are not sent
        // by either branch.
        RequestBody _title = RequestBody.create(MediaType.parse("text/plain"),Title);
        RequestBody _text = RequestBody.create(MediaType.parse("text/plain"),Text);

        // Id 0 means a new item; the Id is still passed to the create call, e.g. NewsCreate(0,
        // ...).
        if (Id == 0) {
            // File may be null when no image was chosen; it is handed to the API call as it is.
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.newsboard.example/").NewsCreate(Id, _title, _text, File), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> result) {
                    createNewsResponse();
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
        } else {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.newsboard.example/").NewsUpdate(Id, _title, _text,File), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> result) {
                    createNewsResponse();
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
    }

    @Override
    public void createNewsNew(int Id, String Title, String Text, String DateTime, String FileName, Gallery gallery) {

        if (Id == 0) {
            // The request refers to the image only by the gallery's id, or 0 when gallery is null,
            // so no file is sent here.
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.newsboard.example/").NewNewsCreate(new NewNewsDAO(Title,Text,0,gallery !=null?gallery.getId():0,0)), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> result) {
                    createNewsResponse();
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
        } else {
            // Same as the create branch, with the existing Id added to the update object.
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.newsboard.example/").NewNewsUpdate(new NewUpdateNews(Title,Text, 0,Id,0,gallery !=null?gallery.getId():0)), new IRetrofitObject<BaseViewModel>() {
                @Override
                public void onSuccess(Response<BaseViewModel> result) {
                    createNewsResponse();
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
    }

    @Override
    public void createNewsResponse() {
        // Raises the news-must-update flag on the user data held by the AppController singleton
        // before telling the view, so the flag remains set after this screen closes.
        AppController.getInstance().userData.setNewsMustUpdate(true);
        view.createNewsSuccess();

    }

    @Override
    public void uploadImage(MultipartBody.Part file) {
        // Uploads one image part; on success the parsed Gallery body goes to uploadImageResponse
        // and from there to the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.newsboard.example/").ImageGalleryUpload(file), new IRetrofitObject<Gallery>() {
            @Override
            public void onSuccess(Response<Gallery> result) {
                uploadImageResponse(result.body());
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
    public void uploadImageResponse(Gallery baseViewModel) {
        view.uploadImageSuccess(baseViewModel);
    }

}
