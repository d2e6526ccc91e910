package com.obrinix.api;

import android.util.Log;

import com.obrinix.base.IBaseView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Retrofit call and sorts its outcome into the four IRetrofitObject callbacks, on the main
 * thread.
 */
public class RetrofitCallBack {
    private static final String TAG = "RetrofitCallBack";

    /**
     * The text ErrorChecker shows as it is, used when a failed answer carries no message of its own.
     */
    static final String GENERIC_ERROR = "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\n\u0645\u0627 \u0639\u0630\u0631\u062e\u0648\u0627\u0647\u06cc \u0645\u06cc \u06a9\u0646\u06cc\u0645 \u0648 \u062f\u0631 \u062d\u0627\u0644 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u0647\u0633\u062a\u06cc\u0645\n\u0644\u0637\u0641\u0627\u064b \u0628\u0639\u062f\u0627\u064b \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f";

    /**
     * view may be null. When given, the call is registered with it (so the screen cancels it when
     * it is destroyed) and its loading view is stopped on every outcome but success, which the
     * screen handles itself. A cancelled call reports nothing.
     */
    public static <T> void callRetrofit(IBaseView view, Call<T> call, IRetrofitObject<T> callback) {
        if (view != null) view.callApi(call);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                if (c.isCanceled()) return;
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                    return;
                }
                stopLoading(view);
                if (response.code() == 401) {
                    callback.onUnAuthorize();
                } else {
                    callback.onFailure(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (c.isCanceled()) return;
                Log.d(TAG, "onFailure: " + c.request().url() + " " + t);
                stopLoading(view);
                if (t instanceof IOException) {
                    callback.networkError();
                } else {
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }

    private static String errorMessage(Response<?> response) {
        String body = null;
        try {
            if (response.errorBody() != null) body = response.errorBody().string();
        } catch (IOException e) {
            Log.d(TAG, "errorMessage: " + e.getMessage());
        }
        if (response.code() >= 500 || body == null || body.trim().isEmpty()) return GENERIC_ERROR;
        return body;
    }

    private static void stopLoading(IBaseView view) {
        if (view == null) return;
        try {
            view.stopLoading();
        } catch (Exception e) {
            Log.d(TAG, "stopLoading: " + e.getMessage());
        }
    }
}
