/*
 * Declares the contract between the report template create/edit screen and its presenter. The
 * presenter sends create, update and image upload requests and passes each success to the matching
 * view callback. Its header and footer helpers read images out of an existing template.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.Create;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Gallery;
import com.obrinix.model.ReportTemplate;
import com.obrinix.modelDAO.ReportTemplateDAO;

import okhttp3.MultipartBody;

public interface IReportTemplateCreate {
    interface Presenter{
        void create(ReportTemplateDAO reportTemplateDAO);
        void createResponse();
        void update(ReportTemplateDAO reportTemplateDAO);
        void updateResponse();
        boolean isHaveHeader(ReportTemplate reportTemplate);
        boolean isHaveFooter(ReportTemplate reportTemplate);
        Gallery getHeader(ReportTemplate reportTemplate);
        Gallery getFooter(ReportTemplate reportTemplate);
        /**
         * The isHeader flag travels unchanged through uploadImageResponse to uploadImageSuccess,
         * so the view knows which slot the uploaded image fills.
         */
        void uploadImage(MultipartBody.Part file,boolean isHeader);
        void uploadImageResponse(Gallery baseViewModel,boolean isHeader);

    }

    interface View extends IBaseView {
        void createSuccess();
        void updateSuccess();
        void uploadImageSuccess(Gallery baseViewModel,boolean isHeader);
    }
}
