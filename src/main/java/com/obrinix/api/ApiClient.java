package com.obrinix.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obrinix.api.apiInterface.IApiHelper;
import com.obrinix.api.downloadFile.DownloadFileHelper;
import com.obrinix.api.downloadFile.OnAttachmentDownloadListener;
import com.obrinix.config.Constants;
import com.obrinix.utils.AppController;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of IApiHelper, one per base address, and is the one place that reads
 * the server setting.
 */
public class ApiClient {

    /**
     * The Java system property naming the server every request of the app goes to, e.g.
     * http://127.0.0.1:8080/. Unset, each request goes to the address its caller gives.
     */
    public static final String SERVER_PROPERTY = "obrinix.server";

    private static final Map<String, IApiHelper> apis = new HashMap<>();

    private static final Gson gson = new GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

    /**
     * Answers are handed to the callbacks on the main thread, as the screens expect.
     */
    private static final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * The server setting as a base address ending in "/", or null when it is not set.
     */
    public static String server() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) return null;
        server = server.trim();
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * The address a request for url must go to: url itself when the server setting is unset,
     * otherwise the setting's scheme, host and port (and path prefix) followed by url's path and
     * query. For every code path that opens its own connection (SignalR, image loading).
     */
    public static String serverUrl(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : redirect(parsed).toString();
    }

    static HttpUrl redirect(HttpUrl url) {
        String server = server();
        if (server == null) return url;
        HttpUrl target = HttpUrl.parse(server);
        if (target == null) return url;
        String prefix = target.encodedPath();
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .encodedPath(prefix + url.encodedPath().substring(1))
                .build();
    }

    public static IApiHelper createApi(String baseUrl) {
        return createApi(baseUrl, false);
    }

    /**
     * systemToken: authorise with the system token (UserData.getSystemToken, fetched with the
     * client_credentials grant) instead of the user's token.
     */
    public static synchronized IApiHelper createApi(String baseUrl, boolean systemToken) {
        String key = baseUrl + "|" + systemToken;
        IApiHelper api = apis.get(key);
        if (api == null) {
            api = retrofit(baseUrl, client.newBuilder(), systemToken).create(IApiHelper.class);
            apis.put(key, api);
        }
        return api;
    }

    /**
     * A client for DownloadFile calls whose answers report their progress to listener.
     */
    public static IApiHelper downloadFile(String baseUrl, OnAttachmentDownloadListener listener) {
        OkHttpClient.Builder builder = new DownloadFileHelper().getOkHttpDownloadClientBuilder(listener);
        return retrofit(baseUrl, builder, false).create(IApiHelper.class);
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient.Builder builder, boolean systemToken) {
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request.Builder request = chain.request().newBuilder().url(redirect(chain.request().url()));
                String token = token(systemToken);
                if (token != null && chain.request().header("Authorization") == null) {
                    request.header("Authorization", "Bearer " + token);
                }
                String aptId = aptId();
                if (aptId != null) request.header("aptId", aptId);
                return chain.proceed(request.build());
            }
        });
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * The apartment the user chose (HomeView sets it before each panel starts), which every request
     * names as the aptId header, as the web screens name it in their address; null when none is.
     */
    private static String aptId() {
        AppController app = AppController.getInstance();
        if (app == null || app.userData == null) return null;
        String aptId = app.userData.getAptId();
        return aptId == null || aptId.isEmpty() || aptId.equals(Constants.DataNotFound) ? null : aptId;
    }

    /**
     * The token the Authorization header carries, or null before login (nothing stored).
     */
    private static String token(boolean systemToken) {
        AppController app = AppController.getInstance();
        if (app == null || app.userData == null) return null;
        String token;
        try {
            token = systemToken ? app.userData.getSystemToken() : app.userData.getToken();
        } catch (RuntimeException e) {
            return null;
        }
        if (token == null || token.isEmpty() || token.equals(Constants.DataNotFound)) return null;
        return token;
    }
}
