/*
 * Shows a web page in an embedded web view once a two-step handshake through the presenter
 * finishes. initialData reads the user id and asks for a system token. tokenSuccess keeps that
 * token, copies its access token into shared user data and requests a login code.
 * generateLoginSuccess keeps the code and loads a URL built from the apartment id and that code. A
 * popup menu reloads the page or toggles desktop mode and cookies, and lifecycle and result calls
 * are forwarded to the web view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.AdvancedWebView;
import com.obrinix.databinding.ActivityAccountNumberWebBinding;
import com.obrinix.model.AuthToken;
import com.obrinix.model.BaseModel;
import com.obrinix.modelDAO.GenerateLoginByIdCodeDAO;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ApartmentAccountNumberWebView extends ActivityMaster<ActivityAccountNumberWebBinding, ApartmentAccountNumberWebPresenter> implements IApartmentAccountNumberWeb.View, AdvancedWebView.Listener {
    /**
     * Stays null until tokenSuccess; while it is null, getUrl returns an empty string and
     * generateLoginSuccess loads nothing.
     */
    private AuthToken authToken;

    /**
     * userId comes from the user token when the screen starts; token holds the login code and is
     * sent as the k query parameter.
     */
    private String userId, token;

    /**
     * Flipped by menu items 3 and 4, and each flag also chooses which label its menu item shows.
     */
    private boolean isDesktopMode = false;
    private boolean isCookieEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_account_number_web);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Hides the keyboard before handling any click, including back.
        KeyboardUtil.hideKeyboard(this);
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.menuImg) {
            // The ids 1 to 4 given here are the values the switch below dispatches on, so both
            // must change together.
            List<BaseModel> list = new ArrayList<>();
            list.add(new BaseModel(1, "بارگذاری مجدد", ContextCompat.getDrawable(context, R.drawable.ic_baseline_refresh_24)));
            list.add(new BaseModel(2, "پاک کردن حافظه نهان (cache)", ContextCompat.getDrawable(context, R.drawable.ic_clean)));
            list.add(new BaseModel(3, isDesktopMode ? "حالت موبایل" : "حالت دسکتاپ", ContextCompat.getDrawable(context, R.drawable.ic_desktop)));
            list.add(new BaseModel(4, !isCookieEnable ? "فعالسازی کوکی" : "غیرفعالسازی کوکی", ContextCompat.getDrawable(context, R.drawable.ic_cookie)));

            new MenuWindow(true, false, list, this, view, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {

                    switch (((BaseModel) model).getId()) {
                        case 1:
                            binding.webview.reload();
                            break;
                        case 2:
                            binding.webview.loadUrl(getUrl(token), true);
                            break;
                        case 3:
                            // The flag is flipped first, then applied to the web view, and the
                            // page is loaded again so the new setting takes effect.
                            isDesktopMode = !isDesktopMode;
                            binding.webview.setDesktopMode(isDesktopMode);
                            binding.webview.loadUrl(getUrl(token), false);
                            break;
                        case 4:
                            isCookieEnable = !isCookieEnable;
                            binding.webview.setCookiesEnabled(isCookieEnable);
                            binding.webview.loadUrl(getUrl(token), false);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initialData(boolean isLoading) {
        super.initialData(isLoading);
        // The presenter must exist before userId() and token() are called below, so it is created
        // here before those calls.
        presenter = new ApartmentAccountNumberWebPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.menuImg.setOnClickListener(this);
        userId = presenter.userId();
        // Starts the chain that ends in generateLoginSuccess loading the page.
        presenter.token();
    }

    /**
     * With link L, apartment id 5 and code abc, the result is
     * L?isWebView=true&navigate=account-building&aptId=5&k=abc; the parameter hides the field of
     * the same name.
     */
    private String getUrl(String token) {
        if (authToken == null)
            return "";
        String aptId = AppController.getInstance().userData.getAptId();
        return AppController.getInstance().checkUpdate.getOpeningAccountLink() + "?isWebView=true&navigate=account-building&aptId=" + aptId + "&k=" + token;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webview.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the web view before the activity's own handling, while resume
        // reaches it after.
        binding.webview.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is also passed to the web view, whatever the request code.
        binding.webview.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPress() {
        // The activity's own back handling runs only when the web view's onBackPress returns true;
        // otherwise the press ends here.
        if (!binding.webview.onBackPress()) {
            return;
        }
        super.onBackPress();
    }

    @Override
    public void tokenSuccess(AuthToken authToken) {
        this.authToken = authToken;
        // The token is stored before the login-code request, which uses userId captured in
        // initialData.
        AppController.getInstance().userData.setSystemToken(authToken.getAccess_token());
        presenter.generateLogin(new GenerateLoginByIdCodeDAO(userId));
    }

    @Override
    public void generateLoginSuccess(MessengerEvents.SuccessModel response) {
        token = response.getValue();
        // The listener and settings are applied and the page is loaded only when a system token is
        // held.
        if (authToken != null) {
            binding.webview.setListener(this, this);
            binding.webview.setMixedContentAllowed(false);
            binding.webview.setMixedContentAllowed(false);
            binding.webview.loadUrl(getUrl(token));
        }
    }

    /**
     * These listener callbacks are empty, so page start, finish, error, download and external-link
     * events have no effect here.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
