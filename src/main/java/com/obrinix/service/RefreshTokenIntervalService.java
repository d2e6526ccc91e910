/*
 * Runs a periodic token check on the main thread for as long as the service lives. onStartCommand
 * posts the tick Runnable once; each tick calls checkToken and then reposts itself, and only
 * onDestroy breaks that chain. checkToken sends a refresh request only when a refresh token is
 * stored and TokenUtil reports the current token as no longer valid. It sets the refreshing flag
 * before the request goes out, and each of the four callbacks clears it, so at most one refresh is
 * in flight at a time.
 */
package com.obrinix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.config.Constants;
import com.obrinix.model.AuthToken;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.TokenUtil;

import retrofit2.Response;

/**
 * Keeps the user's token fresh while the app runs. At start and then every
 * {@link Constants#TOKEN_INTERVAL_IN_MILLIS} it asks TokenUtil whether half of the token's life has
 * passed; if so it trades the stored refresh token for a new pair at connect/C-Token, the way the
 * splash screen does, and stores the new pair the same way.
 */
public class RefreshTokenIntervalService extends Service implements IRetrofitObject<AuthToken> {
    private static final String TAG = "RefreshTokenService";

    /**
     * Bound to the main looper, so every tick and checkToken run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays true from the first onStartCommand until onDestroy, so repeated starts cannot post a
     * second tick chain.
     */
    private boolean scheduled;
    /**
     * While a request is pending, later ticks skip the check, so the same refresh token is not
     * sent twice.
     */
    private boolean refreshing;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            checkToken();
            // The repost happens even when checkToken returned early, so the check keeps repeating
            // until onDestroy removes the Runnable.
            handler.postDelayed(this, Constants.TOKEN_INTERVAL_IN_MILLIS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starting it again while it runs keeps the one schedule.
        if (!scheduled) {
            scheduled = true;
            // Posting the tick instead of calling it puts the first check on the handler queue, so
            // it runs shortly after start without waiting a full interval.
            handler.post(tick);
        }
        // START_STICKY lets the system start the service again after killing it, possibly with a
        // null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // This cancels only the pending tick. A request already sent still reaches the callbacks
        // below.
        handler.removeCallbacks(tick);
        scheduled = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void checkToken() {
        if (refreshing)
            return;
        DataProcessor dataProcessor = new DataProcessor(this);
        String refreshToken = dataProcessor.getStr(Constants.REFRESH_TOKEN);
        // Logged out: nothing to refresh.
        if (refreshToken == null || refreshToken.equals(Constants.DataNotFound) || refreshToken.length() <= 4)
            return;
        // If TokenUtil still accepts the current token, the stored pair is left alone until a
        // later tick.
        if (TokenUtil.tokenIsValid(this))
            return;
        // The flag is set before the call, so it covers the whole time until a callback answers.
        refreshing = true;
        // The service itself is the callback, so the result reaches only the four methods below.
        RetrofitCallBack.callRetrofit(null,
                ApiClient.createApi("https://auth.example/").
                        RefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                                "refresh_token",
                                "obrinix openid offline_access",
                                refreshToken),
                this);
    }

    @Override
    public void onSuccess(Response<AuthToken> response) {
        // The flag is cleared before any early return, so a bad answer cannot block later
        // refreshes.
        refreshing = false;
        AuthToken token = response.body();
        // An answer without an access token leaves the stored pair as it was, and the next tick
        // tries again with the same refresh token.
        if (token == null || token.getAccess_token() == null) {
            Log.e(TAG, "refresh answered without a token");
            return;
        }
        DataProcessor dataProcessor = new DataProcessor(this);
        dataProcessor.setStr(Constants.TOKEN, token.getAccess_token());
        // The refresh token from the answer replaces the stored one, so the next refresh sends the
        // new one.
        dataProcessor.setStr(Constants.REFRESH_TOKEN, token.getRefresh_token());
        dataProcessor.setLong(Constants.EXPIRES_IN, token.getExpires_in());
        // The expiry moment is the current time in milliseconds plus expires_in, added as it
        // stands.
        dataProcessor.setLong(Constants.EXPIRE_TIME_TOKEN, System.currentTimeMillis() + token.getExpires_in());
        AppController app = AppController.getInstance();
        // The in-memory user data is updated as well when it exists, so code that reads the token
        // from there gets the new one.
        if (app != null && app.userData != null)
            app.userData.setToken(token.getAccess_token());
        Log.d(TAG, "token refreshed");
    }

    @Override
    public void onFailure(String message) {
        // Failures are only logged and the stored pair is kept, so the next tick retries.
        refreshing = false;
        Log.e(TAG, "refresh failed: " + message);
    }

    @Override
    public void networkError() {
        refreshing = false;
        Log.e(TAG, "refresh failed: network");
    }

    @Override
    public void onUnAuthorize() {
        // A refused refresh token is only logged; nothing stored is cleared here.
        refreshing = false;
        Log.e(TAG, "refresh token refused");
    }
}
