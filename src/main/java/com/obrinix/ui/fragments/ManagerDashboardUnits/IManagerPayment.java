/*
 * Declares the contract between the manager payment screen and its presenter. Each Presenter
 * request has a matching ...Response method that the presenter calls when the data arrives. That
 * method then invokes the View's ...Success callback.
 */
package com.obrinix.ui.fragments.ManagerDashboardUnits;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.Block;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.BillCreateFixedDAO;

import java.util.List;

public interface IManagerPayment {

    interface View extends IBaseView {

        void getBalanceSuccess(List<BalanceUnits> balanceUnits);

        void appCreateDefaultSharjBillSuccess();

        void getBlocksSuccess(List<Block> blocks);

        void getUnitSuccess(Unit units);

    }

    interface Presenter {

        /**
         * BlockNo and tenantLandlord go unchanged into the balance request body.
         */
        void getBalance(int BlockNo, int tenantLandlord);

        void getBalanceResponse(List<BalanceUnits> balanceUnits);

        void appCreateDefaultSharjBill(BillCreateFixedDAO createFixedDAO);

        void appCreateDefaultSharjBillResponse();

        void getBlocks(Context context);

        void getBlocksResponse(List<Block> blocks);

        void getUnit(int unitNo);

        void getUnitResponse(Unit units);

    }

}
