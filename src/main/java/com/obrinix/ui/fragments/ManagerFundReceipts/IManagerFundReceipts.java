/*
 * Declares the contract between the fund receipts screen and its presenter. Presenter methods
 * without the Response suffix start a request; each Response method takes the result and passes it
 * to the matching View callback, where the screen updates.
 */
package com.obrinix.ui.fragments.ManagerFundReceipts;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

public interface IManagerFundReceipts {

    //View methods
    interface View extends IBaseView {
        void getReceiptsResponse(List<ReceiptList> receiptListList);
        void getReceiptSuccess(int receiptId,boolean isShareMode,Receipt data);
        void deleteReceiptSuccess();
        void confirmSuccess();
        void unConfirmSuccess();
        void receiptExportPdfSuccess(File file);
    }

    //Presenter methods
    interface Presenter {
        void getReceipts(ReceiptFilterDAO filter);
        void getReceiptsResponse(List<ReceiptList> receiptListList);
        /**
         * The receipt id and share flag come back unchanged with the fetched data through
         * getReceiptResponse, so the view knows which receipt arrived and what to do with it.
         */
        void getReceipt(int receiptId,boolean isShareMode);
        void getReceiptResponse(int receiptId,boolean isShareMode,Receipt data);
        void deleteReceipt(int receiptId);
        void deleteReceiptResponse();
        void confirm(int receiptId);
        void confirmResponse();
        void unConfirm(int receiptId);
        void unConfirmResponse();
        void receiptExportPdf(ReceiptFilterDAO filter);
        void receiptExportPdfResponse(ResponseBody response);
    }
}
