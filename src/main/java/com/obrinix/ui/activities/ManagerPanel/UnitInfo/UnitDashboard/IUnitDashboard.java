/*
 * Contract between the unit dashboard screen and its presenter for saving unit settings; the
 * presenter sends the request and reports success back through updateUnitSettingSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;

public interface IUnitDashboard {
    interface View extends IBaseView {
        void updateUnitSettingSuccess(BaseViewModel baseViewModel);
    }

    interface Presenter {
        void updateUnitSetting(UpdateUnitSettingDAO updateUnitSettingDAO);

        void updateUnitSettingResponse(BaseViewModel baseViewModel);
    }
}
