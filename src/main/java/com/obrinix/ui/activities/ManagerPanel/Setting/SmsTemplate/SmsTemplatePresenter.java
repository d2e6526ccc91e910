/*
 * Sends the SMS template requests for SmsTemplateView and turns each outcome into a view call.
 * Listing the templates, loading the keys of one template, and saving or restoring a template each
 * go through RetrofitCallBack.callRetrofit with a callback of the same shape. A success body is
 * passed to the matching ...Response method, which hands it to the view. A failure message, a
 * network error or an unauthorized answer goes to showError, networkWarning or unAuthorize. The
 * presenter holds no state besides the view it was built with.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SMSTemplate;
import com.obrinix.modelDAO.SMSTemplateManageDAO;

import java.util.List;

import retrofit2.Response;

public class SmsTemplatePresenter extends BasePresenter<ISmsTemplate.View> implements ISmsTemplate.Presenter {

    /**
     * Package-private: the view in this package builds it in initialData and passes itself.
     */
    SmsTemplatePresenter(ISmsTemplate.View view) {
        this.view = view;
    }

    @Override
    public void getTemplates() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSTemplateList(), new IRetrofitObject<List<SMSTemplate>>() {
            @Override
            public void onSuccess(Response<List<SMSTemplate>> response) {
                // The body goes to the view as is; the view copies it into the list its adapter
                // was given.
                getTemplatesResponse(response.body());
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
    public void getTemplatesResponse(List<SMSTemplate> templates) {
        view.getTemplatesSuccess(templates);
    }

    @Override
    public void getKeys(String key) {
        // The template's key is sent with the request, so the answer is the key list for that one
        // template.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSTemplateGetAll(key), new IRetrofitObject<List<SMSTemplate>>() {
            @Override
            public void onSuccess(Response<List<SMSTemplate>> response) {
                getKeysResponse(response.body());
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
    public void getKeysResponse(List<SMSTemplate> keys) {
        view.getKeysSuccess(keys);
    }

    /**
     * The server answers with an empty body, so success is the status alone.
     */
    @Override
    public void manage(SMSTemplateManageDAO smsTemplateManageDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSTemplateManage(smsTemplateManageDAO), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                // The view then closes the editor and reloads the list, so the saved or restored
                // text shows.
                manageResponse();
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
    public void manageResponse() {
        view.manageSuccess();
    }
}
