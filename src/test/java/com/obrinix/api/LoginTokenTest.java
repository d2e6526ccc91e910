/*
 * Runs the login API calls in order through RetrofitCallBack against the shared server from
 * AppRunner.server(), and each step depends on state the one before it left. The second call needs
 * the code the server recorded for the phone, the third needs the token stored in AppController,
 * and the last needs the refresh token from the first pair.
 */
package com.obrinix.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obrinix.AppRunner;
import com.obrinix.model.AuthToken;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Call;
import stubserver.StubServer;

/**
 * The login steps against the stand-in, as the app's presenters call them: the issued code trades
 * for a token pair, the stored access token is sent and accepted, the refresh token trades for a
 * new pair.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenTest {

    private <T> RetrofitCallBackTest.Outcome<T> run(Call<T> call) {
        RetrofitCallBackTest.Outcome<T> outcome = new RetrofitCallBackTest.Outcome<>();
        RetrofitCallBack.callRetrofit(null, call, outcome);
        // This idles the main looper until any of Outcome's callbacks sets which, and fails after
        // 10000 ms; no view is passed, so only the outcome records anything.
        assertTrue("no callback ran", AppRunner.idleUntil(() -> outcome.which != null, 10000));
        return outcome;
    }

    @Test
    public void issuedCodeYieldsTheTokenTheAppStoresAndSends() {
        StubServer server = AppRunner.server();
        String phone = "09120000003";
        assertEquals("success", run(ApiClient.createApi("https://auth.service.example/")
                .otp("LoginPhoneNumber", phone, "fa-IR", "sig")).which);
        // The code is looked up by the phone string exactly as it was sent to otp, and the
        // assertion stops the test before ConnectToken if none was recorded.
        String code = server.lastCode(phone);
        assertNotNull(code);

        RetrofitCallBackTest.Outcome<AuthToken> login = run(ApiClient.createApi("https://accounts.app.example/")
                .ConnectToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", "phonenumber", phone, code,
                        "obrinix openid offline_access", true));
        assertEquals("success", login.which);
        AuthToken token = login.response.body();
        // An access token in JWT form has three dot-separated parts, so splitting "a.b.c" on dots
        // gives 3.
        assertEquals(3, token.getAccess_token().split("\\.").length);
        assertTrue(token.getExpires_in() > 0);
        assertNotNull(token.getRefresh_token());

        // The Authorization header checked below must carry this stored token, and the last
        // GetPortalDataV2 request is taken because the shared server keeps the requests made
        // earlier in the same JVM.
        AppController.getInstance().userData.setToken(token.getAccess_token());
        assertEquals("success", run(ApiClient.createApi("https://service.example/").ApartmentGetPortalDataV2()).which);
        List<StubServer.Request> portal = server.requests("GET", "api/Apartment/GetPortalDataV2");
        assertEquals("Bearer " + token.getAccess_token(), portal.get(portal.size() - 1).header("Authorization"));

        RetrofitCallBackTest.Outcome<AuthToken> refreshed = run(ApiClient.createApi("https://auth.example/")
                .RefreshToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "refresh_token", "obrinix openid offline_access",
                        token.getRefresh_token()));
        assertEquals("success", refreshed.which);
        // A different access token shows that the refresh grant issued a new pair rather than
        // returning the old one.
        assertNotEquals(token.getAccess_token(), refreshed.response.body().getAccess_token());
    }
}
