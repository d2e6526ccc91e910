package com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SMSTemplate;
import com.obrinix.modelDAO.SMSTemplateManageDAO;

import java.util.List;

/**
 * Contract of the SMS template settings: the apartment's templates, the keys a template may use,
 * and saving or restoring one.
 */
public interface ISmsTemplate {
    interface View extends IBaseView {
        void getTemplatesSuccess(List<SMSTemplate> templates);

        void getKeysSuccess(List<SMSTemplate> keys);

        void manageSuccess();
    }

    interface Presenter {
        void getTemplates();

        void getTemplatesResponse(List<SMSTemplate> templates);

        void getKeys(String key);

        void getKeysResponse(List<SMSTemplate> keys);

        void manage(SMSTemplateManageDAO smsTemplateManageDAO);

        void manageResponse();
    }
}
