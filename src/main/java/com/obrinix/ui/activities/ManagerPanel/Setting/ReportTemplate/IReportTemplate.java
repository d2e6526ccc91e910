/*
 * Contract for the template list screen. The presenter fetches all templates or deletes one by id,
 * and hands each result to the matching view callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ReportTemplate;

import java.util.List;

public interface IReportTemplate {
    interface Presenter{
        void reportTemplates();
        void reportTemplatesResponse(List<ReportTemplate> reportTemplates);
        void delete(int id);
        void deleteResponse();

    }

    interface View extends IBaseView {
        void reportTemplatesSuccess(List<ReportTemplate> reportTemplates);
        void deleteSuccess();

    }
}
