/*
 * Declares the contract for the period (cycle) settings screen: presenter requests to list,
 * create, update and delete periods, each paired with a Response method, and View success
 * callbacks that those Response methods call.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Cycle;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Period;
import com.obrinix.modelDAO.PeriodDAO;

import java.util.List;

public interface IManagerCycle {

    interface Presenter {

        void getYearList();

        void getYearListResponse(List<Period> list);

        void yearCreate(PeriodDAO period);

        void yearCreateResponse();

        void yearUpdate(PeriodDAO period);

        void yearUpdateResponse();

        /**
         * Delete needs only the id, while create and update take a full PeriodDAO.
         */
        void yearDelete(int Id);

        void yearDeleteResponse();

    }

    interface View extends IBaseView {

        void getYearListSuccess(List<Period> list);

        void yearCreateSuccess();

        void yearUpdateSuccess();

        void yearDeleteSuccess();

    }
}
