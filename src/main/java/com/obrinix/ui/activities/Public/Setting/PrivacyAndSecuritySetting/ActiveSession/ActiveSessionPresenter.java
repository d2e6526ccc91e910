/*
 * Loads the user's active sessions and ends one or many of them through the remote profile API,
 * passing each outcome to the view. Every request goes through RetrofitCallBack.callRetrofit with
 * a callback that sends failures, network problems and lost authorization to the matching view
 * methods. A loaded list is sorted newest first before the view gets it. Each finished removal
 * ends in removeSessionSuccess, which the view answers by reloading. Bulk removal shares two
 * counters across its parallel requests so that the reload fires once, after the last success.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession;

import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ActiveSession;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

public class ActiveSessionPresenter extends BasePresenter<IActiveSession.View> implements IActiveSession.Presenter {

    /**
     * Keeps the view that every callback reports to; the view builds this presenter in its
     * initialData.
     */
    ActiveSessionPresenter(IActiveSession.View view) {
        this.view = view;
    }

    @Override
    public void activeSessions() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UserProfileActiveSession(), new IRetrofitObject<ActiveSession>() {
            @Override
            public void onSuccess(Response<ActiveSession> response) {
                activeSessionsResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void activeSessionsResponse(ActiveSession result) {
        // Sorts the returned list in place by creation value, newest first, then hands the same
        // object back to the view. For created values 5 and 9, compare(5, 9) returns
        // 9.compareTo(5), which is positive, so 9 sorts ahead of 5.
        List<ActiveSession.ValueDTO> sessions = result.getValue();
        Collections.sort(sessions, new Comparator<ActiveSession.ValueDTO>() {
            @Override
            public int compare(ActiveSession.ValueDTO o1, ActiveSession.ValueDTO o2) {
                return o2.getCreated().compareTo(o1.getCreated());

            }
        });
        result.setValue(sessions);
        view.activeSessionsSuccess(result);
    }

    @Override
    public void removeSession(String sessionId) {
        // A single removal reports success straight to the view, which then reloads the whole
        // list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UserProfileRemoveActiveSessions(sessionId), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                removeSessionResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void removeSessionResponse() {
        view.removeSessionSuccess();
    }

    /**
     * Shared by every request that removeAllOtherSession starts: removedItems counts the successes
     * so far, and itemsCount holds how many requests were sent.
     */
    int removedItems = 0;
    int itemsCount = 0;

    @Override
    public void removeAllOtherSession(List<ActiveSession.ValueDTO> sessions) {
        // Both counters are reset before any request goes out, so a later bulk run does not
        // inherit counts from an earlier one.
        removedItems = 0;
        itemsCount = sessions.size();
        for (ActiveSession.ValueDTO session : sessions) {
            remove(session.getSessionId());
        }
    }


    public void remove(String sessionId) {
        // Same endpoint as removeSession, but success is counted instead of reported at once. With
        // three sessions, the first two successes only bump removedItems, and the third makes it
        // equal itemsCount and triggers the single refresh.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UserProfileRemoveActiveSessions(sessionId), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                removedItems++;
                Log.d("TAG", "onSuccess removed: " + sessionId);

                // refresh only once every queued removal has succeeded
                if (itemsCount == removedItems) {
                    removeSessionResponse();
                    Log.d("TAG", "onSuccess removed take refresh: ");
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

}
