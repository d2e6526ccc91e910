/*
 * Declares the contract between the full-screen unit balance screen and its presenter: the
 * presenter fetches balances by block number and fetches the block list, then hands each result to
 * the view through the matching success method.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BalanceUnits;
import com.obrinix.model.Block;

import java.util.List;

public interface IUnitsBalanceFullScreen {

    interface View extends IBaseView {
        void getBalanceSuccess(List<BalanceUnits> residentResponse);

        void getBlocksSuccess(List<Block> blocksList);

    }

    interface Presenter {

            void getBalance(int BlockNo);

            void getBalanceResponse(List<BalanceUnits> residentResponse);

            void getBlocks(Context context);

            void getBlocksResponse(List<Block> blocksList);

    }

}
