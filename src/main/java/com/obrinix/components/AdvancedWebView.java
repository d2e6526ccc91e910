/*
 * Configures the WebView once in init and forwards its events to the single Listener that
 * setListener installs, together with a weakly held Activity. Page events, main-frame errors,
 * downloads and loads of other hosts go to the listener. A file input starts the system picker
 * from that Activity and keeps the page's callback in fileUploadCallback until onActivityResult, a
 * newer file input or onDestroy answers it. The other public methods change WebView settings or
 * the cookie manager directly.
 */
package com.obrinix.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * WebView for the account and subscription pages: JavaScript and DOM storage on, page events
 * and downloads reported to a Listener, links to other hosts handed to onExternalPageRequest
 * instead of being opened, file inputs served by the system picker (its answer comes back
 * through onActivityResult), and switches for desktop mode, cookies and mixed content.
 */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    /**
     * Lets onActivityResult tell the picker's result apart from other results the screen forwards.
     */
    private static final int REQUEST_CODE_FILE_PICKER = 51426;
    private static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36";

    /**
     * Held weakly so this view does not keep the screen reachable. The file chooser declines once
     * it is gone or if it was never set.
     */
    private WeakReference<Activity> activity;
    private Listener listener;
    /**
     * The page's pending file-input callback. It is answered with the chosen files, or with null
     * when cancelled, replaced or destroyed, and then cleared.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Saved here so that setDesktopMode(false) can restore the WebView's own agent.
     */
    private String defaultUserAgent;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Layout previews get a plain WebView, without settings, clients or a download listener.
        if (isInEditMode())
            return;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        defaultUserAgent = settings.getUserAgentString();

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts and other subresources are not reported.
                if (listener != null && request.isForMainFrame())
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Same host: returning false lets the WebView load the page in place.
                if (isSameHost(url, view.getUrl()))
                    return false;
                // Another host: the load is cancelled by returning true, so without a listener the
                // link does nothing.
                if (listener != null)
                    listener.onExternalPageRequest(url);
                return true;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                Activity host = activity != null ? activity.get() : null;
                if (host == null)
                    return false;
                // An earlier file input that is still waiting is answered with null before its
                // callback is replaced.
                if (fileUploadCallback != null)
                    fileUploadCallback.onReceiveValue(null);
                fileUploadCallback = filePathCallback;
                try {
                    host.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_PICKER);
                } catch (Exception e) {
                    // If starting the picker throws, the callback is dropped and false is
                    // returned, so this view holds no pending input.
                    fileUploadCallback = null;
                    return false;
                }
                return true;
            }
        });

        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            // guessFileName derives a file name from the url, the Content-Disposition header and
            // the MIME type.
            if (listener != null)
                listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType),
                        mimeType, contentLength, contentDisposition, userAgent);
        });
    }

    private static boolean isSameHost(String url, String currentUrl) {
        // Before any page has loaded there is no current host, so every link loads in place. A url
        // with no host also counts as the same host, and so do hosts differing only in letter
        // case.
        if (currentUrl == null)
            return true;
        String host = Uri.parse(url).getHost();
        String currentHost = Uri.parse(currentUrl).getHost();
        return host == null || host.equalsIgnoreCase(currentHost);
    }

    /**
     * Must be called before file inputs work; until then onShowFileChooser has no activity and
     * declines.
     */
    public void setListener(Activity activity, Listener listener) {
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
    }

    /**
     * With preventCaching, the page is fetched from the network, never from the cache.
     */
    public void loadUrl(String url, boolean preventCaching) {
        // The cache mode is a setting, so it stays in force for later loads until it is changed.
        getSettings().setCacheMode(preventCaching ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
        loadUrl(url);
    }

    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        // Turning it off restores the saved default agent and switches wide viewport, overview
        // mode and zoom back off.
        settings.setUserAgentString(enabled ? DESKTOP_USER_AGENT : defaultUserAgent);
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
        // Both the app-wide cookie switch and this view's third-party cookie switch follow
        // enabled.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void onDestroy() {
        // Answers any waiting file input, drops the listener, detaches the view from its parent
        // and destroys it. The view must not be used afterwards, and failures during teardown are
        // ignored.
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
            fileUploadCallback = null;
        }
        listener = null;
        try {
            if (getParent() instanceof android.view.ViewGroup)
                ((android.view.ViewGroup) getParent()).removeView(this);
            removeAllViews();
            destroy();
        } catch (Exception ignored) {
        }
    }

    /**
     * Hands the system picker's answer to the page's file input.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, or a result with no waiting input, change nothing, so a screen may
        // forward all of its results here.
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null)
            return;
        // Any result other than RESULT_OK answers null, which tells the page that nothing was
        // chosen.
        fileUploadCallback.onReceiveValue(resultCode == Activity.RESULT_OK
                ? WebChromeClient.FileChooserParams.parseResult(resultCode, intent) : null);
        fileUploadCallback = null;
    }

    /**
     * Goes back in the page history if it can and returns false; returns true when there is no
     * page to go back to, so the screen may close.
     */
    public boolean onBackPress() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }
}
