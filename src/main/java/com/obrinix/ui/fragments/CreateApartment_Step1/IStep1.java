/*
 * Contract for loading building types: the presenter fetches and receives them, and the view is
 * handed the result.
 */
package com.obrinix.ui.fragments.CreateApartment_Step1;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BuildingType;

public interface IStep1 {
    interface View extends IBaseView{
        void getBuildingTypesSuccess(BuildingType buildingTypes);
    }

    interface Presenter{
        void getBuildingTypes();
        void getBuildingTypesResponse(BuildingType buildingTypes);
    }
}
