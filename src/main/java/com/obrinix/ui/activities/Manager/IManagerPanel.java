/*
 * Declares the manager panel's view–presenter contract. The View receives fetched results through
 * its Success callbacks and handles navigation clicks. The Presenter starts requests and hands
 * each result on through its Response methods.
 */
package com.obrinix.ui.activities.Manager;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Block;
import com.obrinix.model.ClientData;
import com.obrinix.model.Info;
import com.obrinix.model.Progress;

import java.util.List;

public interface IManagerPanel extends IBaseView {

    interface View extends IBaseView {
        void fundClickListener();

        void groupClickListener();

        void paymentClickListener();

        void unitInfoClickListener();

        void settingClickListener();

        void getInfoSuccess(Info info);

        void getClientDataSuccess(ClientData clientData);


        void getBlocksSuccess(List<Block> blocksList);

        void getSetupProgressSuccess(Progress progress);
    }

    /**
     * Each get method starts a request whose result goes through the matching Response method to
     * the View. removeBadge takes a badge type value.
     */
    interface Presenter {

        void getClientData(Context context);

        void getClientDataResponse(ClientData clientData, Context context);

        void getInfo();

        void getInfoResponse(Info info);

        void getSetupProgress();

        void getSetupProgressResponse(Progress progress);

        void removeBadge(String type);
    }

}
