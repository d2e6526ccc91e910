/*
 * Contract pairing the income screen with its presenter: the presenter deletes an income or
 * requests a filtered PDF export, and reports back through the view's two success callbacks.
 */
package com.obrinix.ui.fragments.ManagerFundIncome;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.PublicFilter;

import java.io.File;

import okhttp3.ResponseBody;

public interface IManagerFundIncome {

    interface View extends IBaseView {
        void deleteIncomeSuccess();
        void getIncomeExportSuccess(File file);
    }

    interface Presenter {
        void deleteIncome(int id);
        void deleteIncomeResponse();
        void getIncomeExport(PublicFilter publicFilter);
        void getIncomeExportResponse(ResponseBody r);
    }
}
