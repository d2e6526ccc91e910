package com.obrinix.api;

import retrofit2.Response;

/**
 * The four outcomes of a call made through RetrofitCallBack; exactly one of them is called.
 */
public interface IRetrofitObject<T> {
    /**
     * A 2xx answer; the body is already converted to T (null for Void).
     */
    void onSuccess(Response<T> response);

    /**
     * Any other answer but 401: the error body as the server sent it (the app's error envelope,
     * which ErrorChecker reads), or the generic error text when the server sent none.
     */
    void onFailure(String message);

    /**
     * The server could not be reached or the connection broke.
     */
    void networkError();

    /**
     * HTTP 401: the token is missing, expired or refused.
     */
    void onUnAuthorize();
}
