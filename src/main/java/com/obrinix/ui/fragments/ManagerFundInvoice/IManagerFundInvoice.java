/*
 * Contract pairing the invoice screen with its presenter: the presenter deletes an invoice or
 * requests a filtered PDF export, and reports back through the view's two success callbacks.
 */
package com.obrinix.ui.fragments.ManagerFundInvoice;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.PublicFilter;

import java.io.File;

import okhttp3.ResponseBody;

public interface IManagerFundInvoice {

    interface View extends IBaseView {
        void invoiceDeleteSuccess();
        void getInvoiceExportSuccess(File file);
    }

    interface Presenter {
        void invoiceDelete(int id);
        void invoiceDeleteResponse();
        void getInvoiceExport(PublicFilter publicFilter);
        void getInvoiceExportResponse(ResponseBody r);
    }
}
