/*
 * Pairs a view that is told only of success with a presenter that sends the manager-change request
 * and passes on its result.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.ChangeAdminDAO;

public interface ITransferManager {
    interface View extends IBaseView {
        void changeManagerSuccess();
    }

    interface Presenter {
        void changeManager(ChangeAdminDAO changeManagerDAO);

        void changeManagerResponse();
    }
}
