/*
 * Declares the contract between the fund-circulation screen and its presenter. The Presenter
 * starts deletes, single-record fetches and a cash-book export, either by id or by filter. Its
 * ...Response methods turn results into calls on the View, which receives delete confirmations,
 * records paired with a caller-supplied title, and the exported File.
 */
package com.obrinix.ui.fragments.ManagerFundCirculation;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Income;
import com.obrinix.model.Invoice;
import com.obrinix.model.Receipt;
import com.obrinix.model.Transfer;
import com.obrinix.modelDAO.PublicFilter;

import java.io.File;

import okhttp3.ResponseBody;

public interface IManagerFundCirculation
{
    interface View extends IBaseView
    {
        void deleteReceiptSuccess();

        void deleteInvoiceSuccess();

        void deleteIncomeSuccess();

        void deleteTransferSuccess();

        void getReceiptSuccess(Receipt receipt);

        void getResidentIncome(String title,Income income);

        void getResidentInvoice(String title,Invoice invoice);

        void getResidentReceipt(String title,Receipt receipt);

        /**
         * Gets a Receipt, just like getResidentReceipt; the presenter chooses this callback
         * instead when the fetched receipt's isPayBack() is true.
         */
        void getResidentPayBack(String title,Receipt receipt);

        void getResidentTransfer(String title,Transfer transfer);

        void getCashBookExportSuccess(File file);
    }

    interface Presenter
    {
        void deleteReceipt(int id);

        void deleteReceiptResponse();

        void deleteInvoice(int id);

        void deleteInvoiceResponse();

        void deleteIncome(int id);

        void deleteIncomeResponse();

        void deleteTransfer(int id);

        void deleteTransferResponse();

        void getReceipt(int id);

        void getReceiptResponse(Receipt receipt);

        void getResidentIncome(String title,int id);

        void getResidentInvoice(String title,int id);

        void getResidentReceipt(String title,int id);

        void getResidentTransfer(String title,int id);

        void getCashBookExport(PublicFilter filter);
        /**
         * Takes the raw export body, which the presenter turns into a File before it calls
         * getCashBookExportSuccess on the View.
         */
        void getCashBookExportResponse(ResponseBody body);

    }
}
