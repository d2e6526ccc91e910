/*
 * Decides how the splash screen reacts to an error message. The three retry controls are shown on
 * every call, even for null. A host-resolution, timeout or code "1" message sets the retry text.
 * Code "2", or text containing "error" or either non-Latin word, sends the user to login.
 */
package com.obrinix.ui.activities.Splash;

import android.view.View;

import com.obrinix.R;

public class ErrorHandler {
    private final SplashView view;

    public ErrorHandler(SplashView view) {
        this.view = view;
    }

    public void handleError(String err) {
        view.binding.reTryTv.setVisibility(View.VISIBLE);
        view.binding.reTryBtn.setVisibility(View.VISIBLE);
        view.binding.reLoginBtn.setVisibility(View.VISIBLE);

        if (err == null) return;

        if (err.startsWith("Unable to resolve host") ||
                err.contains("timeout") || err.equals("1")) {
            view.binding.reTryTv.setText(R.string.try_again_splash);

        } else if (err.equals("2") || err.contains("error") || err.contains("خطا") || err.contains("ارور")) {
            view.decideLogin();

        }
    }


}
