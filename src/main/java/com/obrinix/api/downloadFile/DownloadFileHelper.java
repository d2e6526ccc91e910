/*
 * Builds an OkHttp client builder for file downloads with fixed timeouts. When a listener is
 * given, it adds an interceptor that wraps each response body in a ProgressResponseBody holding
 * that listener.
 */
package com.obrinix.api.downloadFile;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class DownloadFileHelper {

    public OkHttpClient.Builder getOkHttpDownloadClientBuilder(final OnAttachmentDownloadListener progressListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20, TimeUnit.SECONDS);
        // A write timeout of zero means OkHttp applies no write timeout, while reads may stall for
        // up to five minutes.
        builder.writeTimeout(0, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.MINUTES);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // A null listener is allowed: the response passes through with its body unwrapped.
                if (progressListener == null) {
                    return chain.proceed(chain.request());
                }
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
            }
        });
        return builder;
    }
}
