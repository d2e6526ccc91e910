/*
 * Contract between the invoice-saving screen and its presenter. Each Presenter request method is
 * paired with a `…Response` method, which the presenter calls with the result, and each
 * `…Response` maps to the View callback of the same stem ending in `Success`.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.CostType;
import com.obrinix.model.Invoice;
import com.obrinix.modelDAO.InvoiceCreateDAO;

import java.util.List;

public interface ISaveInvoice {
    /**
     * Receives results only after the presenter has them; nothing here triggers requests.
     */
    interface View extends IBaseView {
        void getCostTypeSuccess(List<CostType> list);

        void getInvoiceSuccess(Invoice invoice);

        void updateByAppSuccess();

        void removeAttachmentSuccess();

        void getCashesSuccess(List<Cash> list);

        void getDataFromClipBoardSuccess(String data);

        /**
         * pasteData is the text that was sent for conversion, returned together with the parsed
         * result.
         */
        void convertTextToObjectSuccess(ConvertTextToObject object, String pasteData);
    }

    interface Presenter {
        void getCostType(Context context);

        void getCostTypeResponse(List<CostType> costTypeList);

        void getInvoice(int id);

        void getInvoiceResponse(Invoice invoice);

        void updateByApp(InvoiceCreateDAO invoiceCreateDAO);

        void updateByAppResponse();

        void removeAttachment(int ID);

        void removeAttachmentResponse();

        void getCashes(Context context);

        void getCashesResponse(List<Cash> list);

        void getDataFromClipBoard(Context context);

        void getDataFromClipBoardResponse(String data);

        /**
         * The text is passed back with the result so the view can tie the parsed object to the
         * paste that produced it.
         */
        void convertTextToObject(String pasteData);

        void convertTextToObjectResponse(ConvertTextToObject object, String pasteData);
    }
}
