/*
 * Contract for the resident receipt history screen: the view can load a filtered list of receipts,
 * fetch a single receipt, or delete one. The presenter reports each of these results back through
 * its own success callback.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentReceiptHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Receipt;
import com.obrinix.model.ReceiptList;
import com.obrinix.modelDAO.ReceiptFilterDAO;

import java.util.List;

public interface IResidentReceiptHistory
{
    interface View extends IBaseView{

        void getReceiptListSuccess(List<ReceiptList> receiptList);

        void getReceiptSuccess(int id, Receipt receipt, boolean isPreview);

        void deleteReceiptSuccess();

    }

    interface Presenter
    {
        void getReceiptList(ReceiptFilterDAO receiptFilterDAO);

        void getReceiptListResponse(List<ReceiptList> receiptList);

        /**
         * Both arguments come back unchanged in getReceiptResponse, so the view can tell which
         * receipt arrived and what the request was for.
         */
        void getReceipt(int id, boolean isPreview);

        void getReceiptResponse(int id, Receipt receipt, boolean isPreview);

        void deleteReceipt(int id);

        void deleteReceiptResponse();
    }
}
