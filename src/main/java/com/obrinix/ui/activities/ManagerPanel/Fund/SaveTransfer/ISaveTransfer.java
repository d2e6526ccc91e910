/*
 * Defines the contract between the transfer save screen and its presenter: each request method has
 * a Response counterpart that passes its result to the matching View success method.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveTransfer;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Cash;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.TransferDAO;

import java.util.List;

public interface ISaveTransfer {
    interface View extends IBaseView {
        void createSuccess();

        void updateSuccess();

        void getSuccess(Transfer transfer);

        void getCashesSuccess(List<Cash> cash);
    }

    interface Presenter {
        void create(TransferDAO dao);

        void createResponse();

        void update(int id, TransferDAO dao);

        void updateResponse();

        void get(int id);

        void getResponse(Transfer transfer);

        /**
         * Cash types are loaded from a Context-backed source, not by id like the requests above.
         */
        void getCashes(Context context);

        void getCashesResponse(List<Cash> cash);

    }
}
