/*
 * Runs the splash screen's network calls and answers its two login checks. Each call goes through
 * RetrofitCallBack.callRetrofit, which invokes one of four callbacks. Success goes through the
 * matching *Response method to the view. Failure, network and unauthorized cases go straight to
 * the view's error, warning and unAuthorize handlers. The portal result is filtered by panel type
 * before the view sees it.
 */
package com.obrinix.ui.activities.Splash;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Constants;
import com.obrinix.model.Apartment;
import com.obrinix.model.AuthToken;
import com.obrinix.model.Portal;
import com.obrinix.model.Start;
import com.obrinix.modelDAO.StartDAO;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.TokenUtil;
import com.obrinix.utils.Utility;

import java.util.Collections;
import java.util.Iterator;

import retrofit2.Response;

public class SplashPresenter extends BasePresenter<ISplash.View> implements ISplash.Presenter {

    private static final String TAG = "SplashPresenter";

    /**
     * Stores the view in the field inherited from BasePresenter, which every callback below
     * reports to; SplashView.initialData creates one per startup.
     */
    SplashPresenter(ISplash.View view) {
        this.view = view;
    }


    @Override
    public void clientStart(String firebaseToken, String andrId) {
        // Request body built from the OS constant, a fixed build string, the store label, the
        // device SDK level, the device name, the push token and the Android id passed in.
        StartDAO start = new StartDAO(Constants.AppOs,
                "3.6.7.4",
                "GooglePlay",
                String.valueOf(Build.VERSION.SDK_INT),
                Utility.getDeviceName(),
                firebaseToken,
                andrId);
        Log.d(TAG, "clientStart: " + start);
        // Only onSuccess continues the startup chain, through clientStartResponse to
        // clientStartSuccess; the other three callbacks hand control back to the view.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://service.example/").ClientStart(start),
                new IRetrofitObject<Start>() {
                    @Override
                    public void onSuccess(Response<Start> response) {
                        Log.d(TAG, "clientStart onSuccess: ");
                        Log.d(TAG, "clientStart onSuccess: " + response.body().toString());
                        clientStartResponse(response.body());
                    }

                    @Override
                    public void onFailure(String s) {
                        Log.d(TAG, "clientStart onFailure: ");
                        // In SplashView this reaches ErrorHandler, which shows the retry controls
                        // and may redirect to login.
                        view.showError(s);
                    }

                    @Override
                    public void networkError() {
                        Log.d(TAG, "clientStart networkError: ");
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize() {
                        Log.d(TAG, "clientStart onUnAuthorize: ");
                        // SplashView answers this by going straight to the login screen.
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void clientStartResponse(Start res) {
        Log.d(TAG, "clientStartResponse: ");
        view.clientStartSuccess(res);

    }

    @Override
    public void accountList() {
        Log.d(TAG, "accountList: ");
        // The portal call is the second step, made only after clientStartSuccess finds a stored
        // token.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://service.example/").ApartmentGetPortalDataV2()
                , new IRetrofitObject<Portal>() {
                    @Override
                    public void onSuccess(Response<Portal> response) {
                        // Remove apartments whose panel type is above LAST_PANEL_TYPE. A null list
                        // is passed on as it is; accountListSuccess handles it.
                        Iterator<Apartment> iterator = response.body().getApartmentList() == null
                                ? Collections.emptyIterator() : response.body().getApartmentList().iterator();
                        while (iterator.hasNext()) {
                            // Removal goes through the iterator, so the loop does not throw
                            // ConcurrentModificationException and the list inside the body is
                            // changed in place. For example, with LAST_PANEL_TYPE of 5, an
                            // apartment of type 6 is dropped and one of type 5 stays.
                            if (iterator.next().getInfo().getPanelType() > Constants.LAST_PANEL_TYPE)
                                iterator.remove();
                        }
                        // Passes the same body, now holding only the kept apartments, on to the
                        // view.
                        accountListResponse(response.body());
                    }

                    @Override
                    public void onFailure(String s) {
                        view.showError(s);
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
    public void accountListResponse(Portal res) {
        Log.d(TAG, "accountListResponse: ");
        view.accountListSuccess(res);
    }

    @Override
    public void refreshToken(String refreshToken) {
        // Refresh-token grant: sends the client credentials, grant type, scope string and the
        // stored refresh token to the auth service's RefreshToken endpoint.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://auth.example/").
                        RefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET",
                                "refresh_token",
                                "obrinix openid offline_access",
                                refreshToken),
                new IRetrofitObject<AuthToken>() {
                    @Override
                    public void onSuccess(Response<AuthToken> response) {
                        // The body is passed on unchecked; tokenSuccess is where a missing access
                        // token is handled.
                        tokenResponse(response.body());
                    }

                    @Override
                    public void onFailure(String s) {
                        view.showError(s);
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
    public void tokenResponse(AuthToken res) {
        view.tokenSuccess(res);
    }

    @Override
    public boolean userIsLogin(DataProcessor dataProcessor) {
        // A missing key is compared with Constants.DataNotFound and counts as logged out.
        // Otherwise the value must be longer than four characters: "abcd" gives false, "abcde"
        // gives true.
        String data = dataProcessor.getStr("refresh_token");
        if (data.equals(Constants.DataNotFound)) return false;
        else return data.length() > 4;

    }

    @Override
    public boolean storedTokenIsValid(Context context) {
        // splashScenarioHandle uses this to choose between calling clientStart directly and
        // refreshing the token first.
        return TokenUtil.tokenIsValid(context);
    }


}
