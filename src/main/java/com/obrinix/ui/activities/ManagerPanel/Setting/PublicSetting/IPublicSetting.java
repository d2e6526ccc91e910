/*
 * Contract for the building settings screen: the presenter loads the profile, saves edits, and
 * fetches report date range types and building types, handing each result to the matching view
 * callback. The openDF flag passes unchanged from request to response, so the view knows whether
 * to open the picker once the data arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BuildingType;
import com.obrinix.model.Profile;
import com.obrinix.modelDAO.UpdateProfileDAO;

import java.util.List;

public interface IPublicSetting {
    interface View extends IBaseView {
        void getSettingSuccess(Profile settings);
        void saveSettingSuccess(UpdateProfileDAO settingDAO);
        void GetReportDateRangeTypesSuccess(List<BaseModel> reportDateRangeTypes,boolean openDF);
        void getBuildingTypesSuccess(BuildingType buildingType);
    }

    interface Presenter {
        void getSetting();

        void getSettingResponse(Profile settings);

        void saveSetting(UpdateProfileDAO settingDAO);

        void saveSettingResponse(UpdateProfileDAO settingDAO);

        void GetReportDateRangeTypes(boolean openDF);

        void GetReportDateRangeTypesResponse(List<BaseModel> reportDateRangeTypes,boolean openDF);

        void getBuildingTypes();

        void getBuildingTypesResponse(BuildingType buildingType);


    }
}
