/*
 * Pairs a presenter that loads or deletes a unit's histories with a view that gets the outcome.
 * Each presenter ...Response method reports to the matching View success method.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitHistory;

import java.util.List;

/**
 * Contract of a unit's residence history tab.
 */
public interface IUnitHistory {
    interface View extends IBaseView {
        void getUnitHistoriesSuccess(List<UnitHistory> list);

        void deleteUnitHistorySuccess();
    }

    interface Presenter {
        void getUnitHistories(int unitNo);

        void getUnitHistoriesResponse(List<UnitHistory> list);

        void deleteUnitHistory(int id);

        void deleteUnitHistoryResponse();
    }
}
