package com.obrinix.ui.activities.GuardPanel.UnitList;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Unit;
import com.obrinix.model.UnitNestedList;

import java.util.List;

/**
 * Contract of the guard's list of all units.
 */
public interface IGuardUnitList {
    interface View extends IBaseView {
        void getUnitsSuccess(List<UnitNestedList.UnitsDTO> units);

        void getUnitSuccess(Unit unit);
    }

    interface Presenter {
        void getUnits();

        /**
         * Flattens the blocks into one list of units, block by block.
         */
        void getUnitsResponse(List<UnitNestedList> blocks);

        void getUnit(int unitNo);

        void getUnitResponse(Unit unit);
    }
}
