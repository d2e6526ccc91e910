/*
 * Contract between the edit-unit screen and its presenter. The presenter starts member loading,
 * member deletion, unit update and relation-type loading, takes server results through its
 * Response methods, and passes each one to the matching View success callback.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Person;
import com.obrinix.modelDAO.UnitDAO;

import java.util.List;

public interface IEditUnit extends IBaseView {

    interface View extends IBaseView {

        void getListMembersSuccess(List<Person> people);

        void deleteMemberSuccess();

        void updateMemberSuccess(BaseViewModel base);

        void relationTypesSuccess(List<BaseModel> list_relationTypes);

    }

    interface Presenter {

        void getListMembers(int no);

        void getListMembersResponse(List<Person> people);

        void deleteMember(int memberId);

        void deleteMemberResponse();

        void updateMember(UnitDAO unitDAO);

        void updateMemberResponse(BaseViewModel base);

        void relationTypes();

    }
}
