/*
 * Declares the contract between the charge-setting screen and its presenter. Each presenter
 * request method has a *Response counterpart, and each of those maps to one *Success callback on
 * the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ChargeSetting;
import com.obrinix.model.Info;
import com.obrinix.model.PreviewChargeSetting;
import com.obrinix.modelDAO.UnitUpdateCharjeSettingDAO;

import java.util.List;

public interface IChargeSetting {
    interface View extends IBaseView {
        void getChargeSettingSuccess(ChargeSetting response);
        /**
         * Receives only the flag from the submitted update request, not data returned by the
         * server.
         */
        void updateChargeSettingSuccess(boolean isDateUpdate);
        void getInfoSuccess(Info response);
        void previewChargeSettingSuccess(List<PreviewChargeSetting> body);
    }


    interface Presenter {

        void getChargeSetting();

        void getChargeSettingResponse(ChargeSetting response);

        void updateChargeSetting(UnitUpdateCharjeSettingDAO chargeSetting);

        void updateChargeSettingResponse(boolean isDateUpdate);

        void getInfo();

        void getInfoResponse(Info response);

        void previewChargeSetting(UnitUpdateCharjeSettingDAO chargeSetting);

        void previewChargeSettingResponse(List<PreviewChargeSetting> body);
    }
}
