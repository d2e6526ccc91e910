/*
 * Declares the contract between the income-editing screen and its presenter: request methods start
 * the work, Response methods take the results, and each result reaches the screen through the
 * matching View callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Cash;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Income;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.IncomeDAO;

import java.util.List;

public interface ISaveIncome {
    interface View extends IBaseView {
        void createSuccess();

        void updateSuccess();

        void getSuccess(Income income);

        /**
         * showDialog is the showDialog value given to incomeType, passed back unchanged.
         */
        void incomeTypeSuccess(List<CustomDialog> incomeTypeDialogArrayList, boolean showDialog);

        void getCashesSuccess(List<Cash> cashList);
    }

    /**
     * Each request method has a paired Response method that receives its result before the view is
     * told.
     */
    interface Presenter {
        void create(IncomeDAO incomeDAO);

        void createResponse();

        void update(IncomeDAO incomeDAO);

        void updateResponse();

        void get(int incomeId);

        void getResponse(Income income);

        void incomeType(boolean showDialog, Context context);

        void incomeTypeResponse(List<IncomeType> list, boolean showDialog);

        void getCashes(Context context);

        void getCashesResponse(List<Cash> list);
    }
}
