package com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.ApartmentSetConfigDAO;

/**
 * Contract of the special features settings: which optional sections the apartment uses.
 */
public interface ISpecialFeatures {
    interface View extends IBaseView {
        void setConfigSuccess(ApartmentSetConfigDAO config);
    }

    interface Presenter {
        void setConfig(ApartmentSetConfigDAO config);

        void setConfigResponse(ApartmentSetConfigDAO config);
    }
}
