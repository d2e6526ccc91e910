/*
 * Contract between the active sessions screen and its presenter. The presenter side has request
 * methods and their Response handlers. The view side has the success callbacks the presenter
 * calls, plus the error and authorization callbacks it inherits from IBaseView.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ActiveSession;

import java.util.List;

public interface IActiveSession {
    interface Presenter {
        void activeSessions();

        void activeSessionsResponse(ActiveSession result);

        void removeSession(String sessionId);

        void removeSessionResponse();

        void removeAllOtherSession(List<ActiveSession.ValueDTO> list);
    }
    interface View extends IBaseView {

        void activeSessionsSuccess(ActiveSession result);

        void removeSessionSuccess();
    }

}
