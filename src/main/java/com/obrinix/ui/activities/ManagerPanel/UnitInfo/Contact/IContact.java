/*
 * Links the contact screen and its presenter: each presenter request method has a matching
 * response method, and the view receives the results through the Success callbacks.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Contact;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;

import java.util.List;

public interface IContact extends IBaseView {

    interface View extends IBaseView {

        void getListMembersSuccess(List<Person> list);

        void getWithPersonSuccess(Unit unit);

        void updateUnitSettingSuccess(BaseViewModel view);
    }

    interface Presenter {

        void getListMembers(int unitNo);

        /**
         * Receives the results of getListMembers; the View's getListMembersSuccess is the matching
         * screen callback.
         */
        void getListMembersResponse(List<Person> people);

        void getWithPerson(int unitNo);

        void getWithPersonResponse(Unit unit);

        void updateUnitSetting(UpdateUnitSettingDAO dao);

        void updateUnitSettingResponse(BaseViewModel view);

    }

}
