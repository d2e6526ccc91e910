/*
 * Sends report template create and update requests, and image upload requests, through
 * RetrofitCallBack, then routes each outcome back to the view. All three requests use the same
 * four-way callback. Success goes through a public *Response method that forwards to the view;
 * failure shows the message; a network error shows a warning; an unauthorized response calls
 * unAuthorize. The header and footer lookups are synchronous scans of a template's image list,
 * matched by title with letter case ignored.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.Create;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Gallery;
import com.obrinix.model.ReportTemplate;
import com.obrinix.modelDAO.ReportTemplateDAO;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class ReportTemplateCreatePresenter extends BasePresenter<IReportTemplateCreate.View> implements IReportTemplateCreate.Presenter {
    /**
     * The view is stored in the inherited field before any request is made, because every callback
     * below dereferences it.
     */
    ReportTemplateCreatePresenter(IReportTemplateCreate.View view){this.view = view;}
    @Override
    public void create(ReportTemplateDAO reportTemplateDAO) {
        // The call is typed Void, so no body is read. On success, control passes through
        // createResponse to view.createSuccess.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.reports.example/").ReportTemplateCreate(reportTemplateDAO), new IRetrofitObject<Void>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        createResponse();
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
    public void createResponse() {
        view.createSuccess();
    }
    @Override
    public void update(ReportTemplateDAO reportTemplateDAO) {
        // Mirrors create. The DAO passed in already carries the edited template's id, which the
        // view sets when it builds the DAO for an update.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.reports.example/").ReportTemplateUpdate(reportTemplateDAO), new IRetrofitObject<Void>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        updateResponse();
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
    public void updateResponse() {
       view.updateSuccess();
    }
    @Override
    public boolean isHaveHeader(ReportTemplate reportTemplate) {
        // Returns true at the first image whose title equals "header" in any letter case, such as
        // "Header" or "HEADER". An empty image list returns false.
        boolean available = false;
        for (Gallery item:reportTemplate.getImages()) {
            if(item.getTitle().equalsIgnoreCase("header")) {
                available = true;
                break;
            }
        }
        return available;
    }

    @Override
    public boolean isHaveFooter(ReportTemplate reportTemplate) {
        boolean available = false;
        for (Gallery item:reportTemplate.getImages()) {
            if(item.getTitle().equalsIgnoreCase("footer")) {
                available = true;
                break;
            }
        }
        return available;
    }

    @Override
    public Gallery getHeader(ReportTemplate reportTemplate) {
        // Returns the first image titled "header", ignoring case, or null when none matches. If
        // several match, only the first counts. The view calls isHaveHeader before this.
        Gallery gallery = null;
        for (Gallery item:reportTemplate.getImages()) {
            if(item.getTitle().equalsIgnoreCase("header")) {
                gallery = item;
                break;
            }
        }
        return gallery;
    }

    @Override
    public Gallery getFooter(ReportTemplate reportTemplate) {
        // Same scan as getHeader, but for the title "footer". Returns null when no image matches.
        Gallery gallery = null;
        for (Gallery item:reportTemplate.getImages()) {
            if(item.getTitle().equalsIgnoreCase("footer")) {
                gallery = item;
                break;
            }
        }
        return gallery;
    }

    @Override
    public void uploadImage(MultipartBody.Part file,boolean isHeader) {
        // The anonymous callback captures isHeader and hands it back with the uploaded Gallery,
        // because the upload request itself does not say which slot it fills.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.reports.example/").ImageGalleryUploadFile(file), new IRetrofitObject<Gallery>() {
                    @Override
                    public void onSuccess(Response<Gallery> response) {
                        // The returned Gallery supplies the id that the view later saves and the
                        // name it uses to load the image.
                        uploadImageResponse(response.body(),isHeader);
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
    public void uploadImageResponse(Gallery baseViewModel,boolean isHeader) {
        view.uploadImageSuccess(baseViewModel,isHeader);
    }
}
