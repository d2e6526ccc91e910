/*
 * Each test gets a fresh StubServer, and ApiClient.SERVER_PROPERTY is pointed at it, so any
 * address given to createApi is sent there. Then one call goes through
 * RetrofitCallBack.callRetrofit with an Outcome recorder, and the looper is idled until a callback
 * fires. The test then checks which callback ran and, when a recording view is passed, which
 * IBaseView methods were called and in what order. tearDown stops the server and restores the
 * property, so later tests in the JVM see the setting they started with.
 */
package com.obrinix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obrinix.AppRunner;
import com.obrinix.base.IBaseView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * Each outcome of a call reaches its own callback, and the server setting sends placeholder
 * addresses to the stand-in. Runs without the app's AppController, so no token is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitCallBackTest {
    private StubServer server;
    /**
     * The property's value before setUp, or null if it was unset.
     */
    private String previousSetting;

    /** Records which callback ran, with what. */
    static class Outcome<T> implements IRetrofitObject<T> {
        /**
         * This stays null until a callback runs, and run polls it to know the call has ended; each
         * callback overwrites it.
         */
        String which;
        Response<T> response;
        String message;

        @Override
        public void onSuccess(Response<T> response) {
            which = "success";
            this.response = response;
        }

        @Override
        public void onFailure(String message) {
            which = "failure";
            this.message = message;
        }

        @Override
        public void networkError() {
            which = "network";
        }

        @Override
        public void onUnAuthorize() {
            which = "unauthorized";
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The old value is saved before it is overwritten, so that tearDown can restore it.
        previousSetting = System.getProperty(ApiClient.SERVER_PROPERTY);
        System.setProperty(ApiClient.SERVER_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // System.setProperty throws on a null value, so a property that was unset has to be
        // cleared instead.
        if (previousSetting == null) System.clearProperty(ApiClient.SERVER_PROPERTY);
        else System.setProperty(ApiClient.SERVER_PROPERTY, previousSetting);
    }

    private <T> Outcome<T> run(IBaseView view, Call<T> call) {
        Outcome<T> outcome = new Outcome<>();
        RetrofitCallBack.callRetrofit(view, call, outcome);
        assertTrue("no callback ran", AppRunner.idleUntil(() -> outcome.which != null, 10000));
        return outcome;
    }

    /**
     * The proxy records every method name in call order and returns null, so the list holds
     * exactly the sequence RetrofitCallBack invoked on the view.
     */
    private IBaseView recordingView(List<String> calls) {
        return (IBaseView) Proxy.newProxyInstance(IBaseView.class.getClassLoader(), new Class<?>[]{IBaseView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
    }

    @Test
    public void successReachesOnSuccessAndTheCallIsRegistered() {
        List<String> calls = new ArrayList<>();
        Outcome<Void> o = run(recordingView(calls), ApiClient.createApi("https://auth.service.example/")
                .otp("LoginPhoneNumber", "09120000001", "fa-IR", "sig"));
        assertEquals("success", o.which);
        assertEquals(200, o.response.code());
        // A success records only callApi, while the 401 path below also records stopLoading.
        assertEquals("[callApi]", calls.toString());
        assertEquals(1, server.requests("POST", "account/otp").size());
        assertNotNull(server.lastCode("09120000001"));
    }

    @Test
    public void status401ReachesOnUnAuthorize() {
        List<String> calls = new ArrayList<>();
        // No token is sent without AppController, so this authorized endpoint answers 401.
        Outcome<?> o = run(recordingView(calls), ApiClient.createApi("https://service.example/").ApartmentGetPortalDataV2());
        assertEquals("unauthorized", o.which);
        assertEquals("[callApi, stopLoading]", calls.toString());
    }

    @Test
    public void errorBodyReachesOnFailureAsTheEnvelope() {
        // A wrong code makes ConnectToken fail, and the raw error body reaches onFailure as its
        // message, so the JSON fragment is matched inside it.
        Outcome<?> o = run(null, ApiClient.createApi("https://accounts.app.example/").ConnectToken("YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", "password", "phonenumber", "09120000002", "not-the-code", "obrinix openid offline_access", true));
        assertEquals("failure", o.which);
        assertTrue(o.message, o.message.contains("\"message\":[\"The code is not valid.\"]"));
    }

    @Test
    public void unreachableServerReachesNetworkError() {
        // With the server stopped, nothing listens at the configured address, so the connection
        // fails and networkError runs instead of any HTTP callback.
        server.stop();
        Outcome<?> o = run(null, ApiClient.createApi("https://service.example/").ApartmentGetPortalDataV2());
        assertEquals("network", o.which);
    }

    @Test
    public void settingRedirectsPlaceholderAddressesKeepingThePath() {
        // The host passed to createApi is swapped for the server's URL while the path is kept, and
        // this is the fresh server's first request, hence index 0.
        run(null, ApiClient.createApi("https://dservice.ledger.example/").InvoiceGet(7));
        assertEquals("api/Invoice/Get/7", server.requests().get(0).path);
        assertEquals(server.url() + "v1/UploadDownload/abc?size=1",
                ApiClient.serverUrl("https://messenger.app.example/v1/UploadDownload/abc?size=1"));
        // Once the property is cleared, serverUrl returns its input unchanged.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        assertEquals("https://messenger.app.example/v1/UploadDownload/abc",
                ApiClient.serverUrl("https://messenger.app.example/v1/UploadDownload/abc"));
    }
}
