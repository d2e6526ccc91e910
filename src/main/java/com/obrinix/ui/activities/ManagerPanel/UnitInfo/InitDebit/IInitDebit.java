/*
 * Contract for the unit initial-debit screen: the presenter loads a unit's current initial values
 * and submits new ones. Each call ends in a Response method that forwards the result to the
 * matching Success callback on the View.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.UnitInitValue;
import com.obrinix.modelDAO.UnitSetUnitInitDebitDAO;

public interface IInitDebit {

    interface View extends IBaseView{

        void SetUnitInitDebitSuccess(BaseViewModel baseViewModel);

        void getInitDebitValueSuccess(UnitInitValue unitInitValue);
    }

    interface Presenter{

        void getInitDebitValue(int unitNo);

        void getInitDebitValueResponse(UnitInitValue unitInitValue);

        void SetUnitInitDebit(UnitSetUnitInitDebitDAO unitSetUnitInitDebitDAO);

        void SetUnitInitDebitResponse(BaseViewModel baseViewModel);
    }
}
