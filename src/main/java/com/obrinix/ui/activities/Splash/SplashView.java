/*
 * Splash activity that decides where the app starts. It loads stored settings into AppController's
 * userData, then checks the stored refresh and access tokens. It either goes to login, refreshes
 * the token, or calls client start and then the portal list before opening the intro screen.
 * Presenter results arrive through the ISplash.View callbacks. Errors reveal retry and re-login
 * buttons: retry reruns the decision from stored data, and re-login leaves for the login screen.
 */
package com.obrinix.ui.activities.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.intro.IntroActivity;
import com.obrinix.config.Constants;
import com.obrinix.databinding.ActivitySplashBinding;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.AuthToken;
import com.obrinix.model.Portal;
import com.obrinix.model.Start;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

public class SplashView extends ActivityMaster<ActivitySplashBinding, SplashPresenter> implements ISplash.View {

    /**
     * Filled in initialData from stored data and sent with every clientStart call, both directly
     * and after a token refresh.
     */
    private String firebaseToken = "";
    /**
     * Created during field initialization with this activity, but it reads binding only when
     * handleError runs, after setupBinding.
     */
    private final ErrorHandler errorHandler = new ErrorHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupUI, which reads binding for the gradient and the click listeners.
        setupBinding(R.layout.activity_splash);
        setupUI();
        // Creates the presenter and starts the startup decision; false is passed on to the base
        // class unchanged.
        initialData(false);

    }

    private void setupUI() {
        // Hides the status and navigation bars; the layout flags let content draw behind them and
        // keep the layout stable when they toggle.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //set gradient
          ScreenUtil.setGradient(0, ContextCompat.getColor(context, R.color.splash_top), ContextCompat.getColor(context, R.color.splash_bottom), 4, binding.root);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both buttons report to this activity's onClick, which tells them apart by id.
        binding.reTryBtn.setOnClickListener(this);
        binding.reLoginBtn.setOnClickListener(this);

    }

    @Override
    public void showError(String text) {
        // The base class shows the message first, then ErrorHandler reveals the retry controls and
        // may switch to login.
        super.showError(text);
        errorHandler.handleError(text);
    }

    @Override
    public void networkWarning() {
        // Shows the same three retry controls that ErrorHandler reveals, so a network failure can
        // also be retried.
        binding.reTryTv.setVisibility(View.VISIBLE);
        binding.reTryBtn.setVisibility(View.VISIBLE);
        binding.reLoginBtn.setVisibility(View.VISIBLE);
        super.networkWarning();
    }

    @Override
    public void unAuthorize() {
        // An unauthorized response offers no retry and leaves for the login screen at once.
        decideLogin();
    }

    @Override
    public void showMessage(String text) {
        binding.reTryTv.setVisibility(View.VISIBLE);
        binding.reTryBtn.setVisibility(View.VISIBLE);
        binding.reLoginBtn.setVisibility(View.VISIBLE);
        super.showMessage(text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Retry hides the controls again and reruns the whole decision from stored data, so a
        // token saved earlier in this run is used.
        if (v.getId() == R.id.reTryBtn) {
            hideRetryUI();
            splashScenarioHandle();
        } else if (v.getId() == R.id.reLoginBtn) {
            decideLogin();
        }
    }

    @Override
    public void initialData(boolean isGetData) {
        super.initialData(isGetData);
        // The presenter is created here, after super.initialData, and splashScenarioHandle below
        // needs it.
        presenter = new SplashPresenter(this);

        //read firebase token
        firebaseToken = dataProcessor.getStr(Constants.FireBaseToken);

        //read token
        if (!(dataProcessor.getStr("token").equals(Constants.DataNotFound))) {
            AppController.getInstance().userData.setToken(dataProcessor.getStr("token"));
        }
        //read FA
        if ("fa".equals(dataProcessor.getStr("Language"))) {
            AppController.getInstance().userData.setFa(true);
            setLanguage("fa", false);
        }
        //read night mode
        AppController.getInstance().userData.setNight(dataProcessor.getBool("IS_NIGHT"));
        // Runs only after the token, language and night mode are loaded, so the startup path sees
        // current settings.
        splashScenarioHandle();

    }


    /**
     * No refresh token goes to login. A valid stored token goes to clientStart. Otherwise the
     * token is refreshed, and tokenSuccess then calls clientStart.
     */
    private void splashScenarioHandle() {
        //  check if user is logged in and whether the stored token is still valid

        if (!presenter.userIsLogin(dataProcessor))
            decideLogin();
        else {
            if (presenter.storedTokenIsValid(context))
                presenter.clientStart(firebaseToken, Utility.getAndroidId(getContentResolver()));
            else
                presenter.refreshToken(dataProcessor.getStr("refresh_token"));
        }

    }

    @Override
    public void clientStartSuccess(Start res) {
        saveClientData(res);
        // The token checked here was set by initialData or saveAuthToken; if it still equals
        // DataNotFound, the portal call is skipped and the user logs in.
        if (AppController.getInstance().userData.getToken().equals(Constants.DataNotFound)) {
            Toasts.makeTextError(context, "Token Not Found");
            decideLogin();
        } else presenter.accountList();
    }

    @Override
    public void accountListSuccess(Portal res) {
        // Any exception while storing the list sends the user to login instead of the intro
        // screen.
        try {
            // A null or empty list leaves the stored apartments and badge count untouched, but the
            // intro screen still opens.
            if ((res.getApartmentList() != null) && !res.getApartmentList().isEmpty()) {
                AppController.getInstance().userData.setApartmentList(res.getApartmentList());
                AppController.getInstance().userData.setSupportBadgeCount(res.getSupportBadgeCount());
            }
            navigateToIntro();

        } catch (Exception e) {
            Log.d("TAG", "accountListSuccess: " + e.getMessage());
            decideLogin();
        }

    }

    @Override
    public void decideLogin() {
        navigateToLogin();
    }

    @Override
    public void tokenSuccess(AuthToken res) {
        // Nothing is saved when the access token is missing, so the old stored tokens remain.
        if (res.getAccess_token() == null) {
            Toasts.makeTextError(context, "AuthToken is NULL");
            decideLogin();
        } else {
            // Saving first puts the new token into userData, so clientStartSuccess finds it
            // instead of DataNotFound.
            saveAuthToken(res);
            presenter.clientStart(firebaseToken, Utility.getAndroidId(getContentResolver()));
        }
    }

    private void hideRetryUI() {
        binding.reTryTv.setVisibility(View.GONE);
        binding.reTryBtn.setVisibility(View.GONE);
        binding.reLoginBtn.setVisibility(View.GONE);
    }

    private void saveClientData(Start res) {
        dataProcessor.setStr("pathInvoice", res.getPathInvoice());
        dataProcessor.setStr("pathNews", res.getPathNews());
        dataProcessor.setStr("pathBulletin", res.getPathBulletin());
        dataProcessor.setStr("pathSupportChat", res.getPathSupportChat());
        dataProcessor.setStr("openingAccountLink", res.getOpeningAccountLink());
        // Besides the five paths, the whole Start object is stored under "ClientStart" through
        // Gson and kept in memory as checkUpdate.
        new SharedPrefApi(AppController.getInstance(), new Gson()).putObject("ClientStart", res);
        AppController.getInstance().checkUpdate = res;
    }

    private void saveAuthToken(AuthToken res) {
        dataProcessor.setStr("token", res.getAccess_token());
        dataProcessor.setStr("refresh_token", res.getRefresh_token());
        dataProcessor.setLong("EXPIRES_IN", res.getExpires_in());
        // The expiry is the current time in milliseconds plus expires_in as received: a clock of
        // 1000 and expires_in of 3600 store 4600.
        dataProcessor.setLong("EXPIRE_TIME_TOKEN", System.currentTimeMillis() + res.getExpires_in());
        AppController.getInstance().userData.setToken(res.getAccess_token());
    }


    private void navigateToIntro() {
        startActivity(new Intent(this, IntroActivity.class));
        // finish removes the splash screen from the back stack, so Back does not return to it.
        finish();
    }

    private void navigateToLogin() {
        // The "fa" extra is always true here, whatever language initialData read.
        startActivity(new Intent(this, LoginPublicAuthView.class).putExtra("fa", true));
        finish();
    }


}
