/*
 * Defines how the sharing screen and its presenter talk: the presenter asks the server for a PDF
 * export of income, receipts or invoices, saves each response body as a file, and hands that file
 * to the view.
 */
package com.obrinix.ui.activities.Public.SharingView;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.PublicFilter;

import java.io.File;

import okhttp3.ResponseBody;

public interface ISharingView {

        interface View extends IBaseView {

                void getFileSuccess(File file);
                
        }

        interface Presenter {
                void getIncome(PublicFilter publicFilter);

                void getIncomesResponse(ResponseBody response);

                void getReceipt(PublicFilter publicFilter);

                void getReceiptResponse(ResponseBody response);

                void getInvoice(PublicFilter publicFilter);

                void getInvoiceResponse(ResponseBody response);

        }
}
