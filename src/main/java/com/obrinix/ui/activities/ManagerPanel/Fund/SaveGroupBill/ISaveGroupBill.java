/*
 * Defines the contract between a bill-entry screen and its presenter: the Presenter loads lookup
 * lists, calculates a bill, and saves or updates it. Each request method has a matching Response
 * method, and that Response method hands its result to one Success callback on the View.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BillType;
import com.obrinix.model.Block;
import com.obrinix.model.Calculate;
import com.obrinix.model.SharingMethod;
import com.obrinix.model.UnitNestedList;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.CalculateDAO;

import java.util.List;

public interface ISaveGroupBill {
    interface View extends IBaseView {
        void getCalculationTypesSuccess(List<SharingMethod> calculationTypes);
        void getBillTypeListSuccess(List<BillType> billTypeList);
        void getBlocksSuccess(List<Block> blocksList);
        /**
         * isUpdate is the same flag given to Presenter.calculateBill, carried back so the view can
         * tell which flow asked for the calculation.
         */
        void calculateBillSuccess(List<Calculate> calculates, boolean isUpdate);
        void saveBillSuccess();
        void updateBillSuccess();
        /**
         * unitCount is the presenter's sum of the units across every entry in unitNestedLists.
         */
        void getUnitNestedResponse(List<UnitNestedList> unitNestedLists,int unitCount);

    }
    interface Presenter {
        void getCalculationTypes(Context context);
        void getCalculationTypesResponse(List<SharingMethod> calculationTypes);
        void getBillType(Context context);
        void getBillTypeResponse(List<BillType> billTypeList);
        void getBlocks(Context context);
        void getBlocksResponse(List<Block> blocksList);
        void calculateBill(CalculateDAO calculateDAO, boolean isUpdate);
        void calculateBillResponse(List<Calculate> calculates, boolean isUpdate);
        void saveBill(BillCreateDAO createByMethodDAO);
        void saveBillResponse();
        void updateBill(BillCreateDAO updateByMethodDAO);
        void updateBillResponse();
        void getUnitNested();
        void getUnitNestedResponse(List<UnitNestedList> unitNestedLists);


    }
}
