/*
 * Contract for the SMS package purchase history screen: the presenter fetches the list and hands
 * it to the view through the matching response method.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SMSPackageHistory;

import java.util.List;

public interface ISmsPackageHistoryFragment {
    interface View extends IBaseView {

        void getSmsPackageHistoryResponse(List<SMSPackageHistory> list);
    }

    interface Presenter {
        void getSmsPackageHistory();

        void getSmsPackageHistoryResponse(List<SMSPackageHistory> list);
    }
}
