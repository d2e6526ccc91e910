/*
 * Contract between the splash screen and its presenter. The presenter runs the start, portal and
 * token-refresh calls and reports each result through the matching View callback. The two boolean
 * checks let the view choose a startup path before any network call.
 */
package com.obrinix.ui.activities.Splash;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.AuthToken;
import com.obrinix.model.Portal;
import com.obrinix.model.Start;
import com.obrinix.utils.DataProcessor;

public interface ISplash extends IBaseView {


    interface View extends IBaseView {
        //login
        void tokenSuccess(AuthToken response);

        void clientStartSuccess(Start response);

        void accountListSuccess(Portal response);

        void decideLogin();

    }

    interface Presenter {

        void clientStart(String firebaseToken, String andrId);

        void clientStartResponse(Start res);

        void accountList();

        void accountListResponse(Portal res);

        void refreshToken(String refreshToken);

        void tokenResponse(AuthToken res);

        boolean userIsLogin(DataProcessor dataProcessor);

        boolean storedTokenIsValid(Context context);

    }


}
