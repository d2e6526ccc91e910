/*
 * Declares the contract between the save-receipt screen and its presenter. Each Presenter request
 * (create, update, upload, confirm, fetch) is paired with a Response method carrying that call's
 * result. The View has a Success callback taking the same payload, so results pass from request to
 * Response to Success.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BalanceSummary;
import com.obrinix.model.Cash;
import com.obrinix.model.ConvertTextToObject;
import com.obrinix.model.Gallery;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptPayDAO;

import java.util.List;

import okhttp3.MultipartBody;

public interface ISaveReceipt {


    /**
     * Screen-side callbacks; each receives the finished result of one Presenter request, with
     * IBaseView supplying the shared base view behaviour.
     */
    interface View extends IBaseView {

        void createReceiptSuccess();
        void updateOnlineReceiptSuccess();
        void updateReceiptSuccess();
        void uploadImageSuccess(Gallery gallery);
        void confirmSuccess();
        void unConfirmSuccess();
        void getUnitListSuccess(List<UnitFlatList> data);
        /**
         * The original command text is passed back with the parsed object, so the screen can tell
         * which input produced it.
         */
        void convertTextToObjectSuccess(ConvertTextToObject data, String userCommand);
        void getDataFromClipBoardSuccess(String data);
        void getCashListSuccess(List<Cash> data);
        void getDebitSuccess(BalanceSummary data);

    }


    /**
     * Request methods come in pairs: the plain method starts the work and its Response twin
     * accepts the result, matching a View Success callback.
     */
    interface Presenter {

        void createReceipt(ReceiptDAO model);
        void createReceiptResponse();
        void updateOnlineReceipt(ReceiptPayDAO model);
        void updateOnlineReceiptResponse();
        void updateReceipt(ReceiptDAO model);
        void updateReceiptResponse();
        void uploadImage(MultipartBody.Part file);
        void uploadImageResponse(Gallery data);
        void confirm(int receiptId);
        void confirmResponse();
        void unConfirm(int receiptId);
        void unConfirmResponse();
        void getUnitList();
        void getUnitListResponse(List<UnitFlatList> data);
        void convertTextToObject(String userCommand);
        void convertTextToObjectResponse(ConvertTextToObject data, String userCommand);
        /**
         * Takes a Context because the clipboard has to be read through one; the text comes back
         * through getDataFromClipBoardResponse.
         */
        void getDataFromClipBoard(Context context);
        void getDataFromClipBoardResponse(String data);
        void getCashList();
        void getCashListResponse(List<Cash> data);
        void getDebit(int unitId);
        void getDebitResponse(BalanceSummary data);
    }

}
