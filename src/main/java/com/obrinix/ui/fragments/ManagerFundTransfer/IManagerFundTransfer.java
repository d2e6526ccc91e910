/*
 * Declares the contract for the fund transfer screen: deleting a transfer and exporting transfers
 * for a filter as a file, each with a Response step that reports to the view.
 */
package com.obrinix.ui.fragments.ManagerFundTransfer;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.PublicFilter;

import java.io.File;

import okhttp3.ResponseBody;

public interface IManagerFundTransfer {

    //View methods
    interface View extends IBaseView {
        void deleteTransferSuccess();
        void getTransferExportSuccess(File file);
    }

    //Presenter methods
    interface Presenter {
        void deleteTransfer(int id);
        void deleteTransferResponse();
        void getTransferExport(PublicFilter publicFilter);
        void getTransferExportResponse(ResponseBody responseBody);
    }
}
