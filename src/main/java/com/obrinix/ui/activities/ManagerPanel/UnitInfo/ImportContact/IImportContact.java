/*
 * Contract for the contact-import screen. The presenter's two request methods start server calls,
 * its two Response methods receive the results, and the nested View callbacks tell the screen that
 * each step succeeded.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact;

import com.obrinix.base.IBaseView;
import com.obrinix.model.GroupAnalysisOfContacts;
import com.obrinix.modelDAO.GroupAnalysisOfContactsDAO;
import com.obrinix.modelDAO.UnitSaveContactListDAO;

public interface IImportContact extends IBaseView {
    interface View extends IBaseView {
        void GroupAnalysisOfContactsSuccess(GroupAnalysisOfContacts groupAnalysisOfContacts);
        void UnitSaveContactListSuccess();
    }

    interface Presenter {
        void GroupAnalysisOfContacts(GroupAnalysisOfContactsDAO person);
        void GroupAnalysisOfContactsResponse(GroupAnalysisOfContacts groupAnalysisOfContacts);

        void UnitSaveContactList(UnitSaveContactListDAO person);
        void UnitSaveContactListResponse();
    }
}
