/*
 * Contract between the unit advanced-search screen and its presenter: the presenter fetches the
 * unit list and hands the prepared result back through getAdvancedListSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitAdvance;
import com.obrinix.modelDAO.UnitAdvanceDAO;

public interface IUnitAdvancedSearch {
    interface View extends IBaseView {
        void getAdvancedListSuccess(UnitAdvance unitAdvanceList);
    }

    interface Presenter {
        void getAdvancedList(UnitAdvanceDAO unitAdvanceDAO);

        void getAdvancedListResponse(UnitAdvance unitAdvanceList);
    }
}
