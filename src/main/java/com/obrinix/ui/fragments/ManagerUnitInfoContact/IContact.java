/*
 * Defines the contract between the unit contact fragment and its presenter.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoContact;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;

import java.util.List;

public interface IContact extends IBaseView {

    /**
     * Callbacks the fragment implements; each one receives the result of the matching presenter
     * request.
     */
    interface View extends IBaseView {
        void getListMembersSuccess(List<Person> personList);

        void getWithPersonSuccess(Unit unit);

        void updateUnitSettingSuccess(BaseViewModel model);
    }


    /**
     * Each request method is paired with a Response method that takes the type the View's matching
     * Success callback receives.
     */
    interface Presenter {
        void getListMembers(int unitNo);

        void getListMembersResponse(List<Person> personList);

        void getWithPerson(int no);

        void getWithPersonResponse(Unit unit);

        void updateUnitSetting(UpdateUnitSettingDAO dao);

        void updateUnitSettingResponse(BaseViewModel model);
    }
}
