/*
 * One request and its reply: the presenter fetches sent-SMS counts and returns them to the view
 * through sentSMSCountSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SentSMSCount;

/**
 * Contract of the SMS package usage screen.
 */
public interface ISmsPackageDetail {
    interface View extends IBaseView {
        void sentSMSCountSuccess(SentSMSCount sentSMSCount);
    }

    interface Presenter {
        void sentSMSCount();

        void sentSMSCountResponse(SentSMSCount sentSMSCount);
    }
}
