/*
 * Shows the subscription purchase page inside an embedded web view after a two-step sign-in.
 * initialData asks the presenter for an auth token. tokenSuccess stores that token and requests a
 * login code for the current user. generateLoginSuccess keeps the code and loads the page, whose
 * URL carries it. A header menu lets the user reload, load the URL again, or toggle desktop mode
 * and cookies, and each toggle reloads the same URL; lifecycle calls, activity results and back
 * presses are passed on to the web view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web;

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

public class SubscriptionWebView extends ActivityMaster<ActivityAccountNumberWebBinding, SubscriptionWebPresenter> implements ISubscriptionWeb.View,
        AdvancedWebView.Listener {

    /**
     * Login code set by generateLoginSuccess and sent as the k query parameter; it stays null
     * until then.
     */
    private String token;
    /**
     * User id read from the presenter in initialData and sent when the login code is requested.
     */
    private String userId;
    /**
     * Both start false and change only through the menu; the labels of items 3 and 4 read them, so
     * each item offers the opposite of the current state.
     */
    private boolean isDesktopMode = false, isCookieEnable = false;
    /**
     * Set by tokenSuccess; getUrl and generateLoginSuccess treat null as not signed in yet.
     */
    private AuthToken authToken;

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
        // The keyboard is hidden before any click is handled, including the click that opens the
        // menu.
        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.menuImg:
                List<BaseModel> list = new ArrayList<>();
                list.add(new BaseModel(1, "بارگذاری مجدد", ContextCompat.getDrawable(context, R.drawable.ic_baseline_refresh_24)));
                list.add(new BaseModel(2, "پاک کردن حافظه نهان (cache)", ContextCompat.getDrawable(context, R.drawable.ic_clean)));
                list.add(new BaseModel(3, isDesktopMode ? "حالت موبایل" : "حالت دسکتاپ", ContextCompat.getDrawable(context, R.drawable.ic_desktop)));
                list.add(new BaseModel(4, !isCookieEnable ? "فعالسازی کوکی" : "غیرفعالسازی کوکی", ContextCompat.getDrawable(context, R.drawable.ic_cookie)));

                // Items are matched by the numeric id given above, not by position or label, so
                // ids 1 to 4 must stay in step with the switch below.
                new MenuWindow(true, false, list, this, view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        switch (((BaseModel) model).getId()) {
                            case 1:
                                binding.webview.reload();
                                break;
                            case 2:
                                // Loads the URL with true as the second argument, where the two
                                // toggles below pass false.
                                binding.webview.loadUrl(getUrl(token), true);
                                break;
                            case 3:
                                isDesktopMode = !isDesktopMode;
                                binding.webview.setDesktopMode(isDesktopMode);
                                // Desktop mode is applied to the web view before the load so the
                                // reload uses the new setting; the cookie toggle below follows the
                                // same order.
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
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        // The presenter must exist before userId and the token are read, since both go through it.
        presenter = new SubscriptionWebPresenter(this);

        binding.titleTv.setText(context.getString(R.string.buySubscription));
        binding.back.back.setOnClickListener(this);
        binding.menuImg.setOnClickListener(this);

        userId = presenter.userId();
        // Starts the sign-in chain: its result arrives in tokenSuccess, which then leads to
        // generateLoginSuccess.
        presenter.token();
    }

    /**
     * Joins the opening-account link from the update data, the aptId from user data and the login
     * code; aptId 12 and code abc give
     * link?isWebView=true&navigate=order-subscription&aptId=12&k=abc. Returns an empty string
     * while no auth token is stored.
     */
    private String getUrl(String token) {
        if (authToken == null) {
            return "";
        }
        String aptId = AppController.getInstance().userData.getAptId();

        return AppController.getInstance().checkUpdate.getOpeningAccountLink() + "?isWebView=true&navigate=order-subscription&aptId=" + aptId + "&k=" + token;
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webview.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused and destroyed before the activity is, the reverse of onResume,
        // which resumes the activity first.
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
        // Every activity result is also handed to the web view after the base class has seen it.
        binding.webview.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPress() {
        // The activity's own back handling runs only when the web view's onBackPress returns true;
        // a false result ends the press here.
        if (!binding.webview.onBackPress()) {
            return;
        }
        super.onBackPress();
    }


    /**
     * Page, error, download and external-link events from the web view are received but not acted
     * on.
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

    @Override
    public void tokenSuccess(AuthToken authToken) {
        this.authToken = authToken;
        // The access token is saved in shared user data before the login-code request is sent.
        AppController.getInstance().userData.setSystemToken(authToken.getAccess_token());
        presenter.generateLogin(new GenerateLoginByIdCodeDAO(userId));
    }

    @Override
    public void generateLoginSuccess(MessengerEvents.SuccessModel successModel) {
        this.token = successModel.getValue();
        // Without a stored auth token nothing is loaded; the listener is attached only here, right
        // before the first load.
        if (authToken != null) {
            binding.webview.setListener(this, this);
            binding.webview.setMixedContentAllowed(false);
            binding.webview.setMixedContentAllowed(false);
            binding.webview.loadUrl(getUrl(token));
        }
    }
}
