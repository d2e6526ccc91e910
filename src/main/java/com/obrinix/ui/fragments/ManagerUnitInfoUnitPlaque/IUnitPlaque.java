/*
 * Pairs a presenter that loads or deletes a unit's plaques with a view that gets each outcome.
 * Each ...Response method hands its result to the matching View success method.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitPlaque;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitPlaque;

import java.util.List;

/**
 * Contract of a unit's vehicle plaque tab.
 */
public interface IUnitPlaque {
    interface View extends IBaseView {
        void getUnitPlaquesSuccess(List<UnitPlaque> list);

        void deleteUnitPlaqueSuccess();
    }

    interface Presenter {
        void getUnitPlaques(int unitNo);

        void getUnitPlaquesResponse(List<UnitPlaque> list);

        void deleteUnitPlaque(int id);

        void deleteUnitPlaqueResponse();
    }
}
