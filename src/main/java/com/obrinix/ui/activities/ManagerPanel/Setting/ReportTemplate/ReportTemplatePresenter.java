/*
 * Loads all report templates, or deletes one by id, through RetrofitCallBack. Successes reach the
 * view via reportTemplatesResponse and deleteResponse. In both requests, failures, network errors
 * and unauthorized responses go to the view's showError, networkWarning and unAuthorize.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ReportTemplate;

import java.util.List;

import retrofit2.Response;

public class ReportTemplatePresenter extends BasePresenter<IReportTemplate.View> implements IReportTemplate.Presenter {
    ReportTemplatePresenter(IReportTemplate.View view){this.view = view;}
    @Override
    public void reportTemplates() {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.reports.example/").ReportTemplateGetAll(), new IRetrofitObject<List<ReportTemplate>>() {
                    @Override
                    public void onSuccess(Response<List<ReportTemplate>> response) {
                        // The body is passed on as is. The view copies its items into the
                        // adapter's list.
                        reportTemplatesResponse(response.body());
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
    public void reportTemplatesResponse(List<ReportTemplate> reportTemplates) {
        view.reportTemplatesSuccess(reportTemplates);
    }
    @Override
    public void delete(int id) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.reports.example/").ReportTemplateDelete(id), new IRetrofitObject<Void>() {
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
        // Forwards to the view, which stops loading and requests the list again.
        view.deleteSuccess();
    }

}
