/*
 * Contract between the apartment-creation activity and its presenter: the presenter takes the
 * request and has two response hooks, and the view receives each successful result.
 */
package com.obrinix.ui.activities.Public.CreateApartment;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.ApartmentCreateDAO;

public interface ICreateApartment extends IBaseView {
    interface View extends IBaseView {
        void CreateByAppSuccess(BaseViewModel baseViewModel);
        void GetInfoSuccess(Info info);

    }

    interface Presenter {
        void CreateByApp(ApartmentCreateDAO createByAppDAO);
        void CreateByAppResponse(BaseViewModel baseViewModel);
        void GetInfo();
        void GetInfoResponse(Info info);

    }
}
