/*
 * Contract between the block screen and its presenter. The presenter fetches and renames blocks
 * and answers through these view callbacks, while errors use IBaseView's methods.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Block;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Block;
import com.obrinix.modelDAO.BlockDAO;

import java.util.List;

public interface IBlock {
    interface View extends IBaseView {
        void GetBlocksSuccess(List<Block> list);

        void RenameBlockSuccess();
    }

    interface Presenter {
        void GetBlocks(Context context);

        void GetBlocksResponse(List<Block> list);

        void RenameBlock(BlockDAO dao);

        void RenameBlockResponse();

    }
}
