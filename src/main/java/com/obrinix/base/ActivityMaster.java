/*
 * Base activity for screens that use data binding and a presenter. onCreate sets status bar colors
 * for night or day mode, applies the language from userData and routes back presses to
 * onBackPress, and any exception there sends the user to SplashView. It also keeps Retrofit calls
 * to cancel in onDestroy, shows a LoadingView that closes itself after 30 seconds, filters and
 * requests permissions, and opens FAQView on a shake. After featureInit, clicks are checked
 * against the premium state held in BaseViewModel. Subclasses override the empty hooks at the end.
 */
package com.obrinix.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obrinix.R;
import com.obrinix.components.LoadingView;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.general.PopupWindow.FeaturesWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.BetterActivityResult;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.ErrorChecker;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;
import com.squareup.seismic.ShakeDetector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;

public abstract class ActivityMaster<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements IBaseView, View.OnClickListener, LoadingView.LoadingCallBack, ShakeDetector.Listener {

    public B binding;
    public P presenter;
    public DataProcessor dataProcessor;
    public LoadingView loadingView;
    public BaseViewModel viewModel;
    protected Context context;
    /**
     * Filled by callApi and never shrunk, so it holds every registered call until onDestroy
     * cancels them.
     */
    public List<Call> callList = new ArrayList<>();
    /**
     * A field initializer, so registration happens while the activity is being constructed.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public void setupBinding(int layoutResID) {
        binding = DataBindingUtil.setContentView(this, layoutResID);
    }

    public void featureInit(Enums.Feature feature) {
        // The observer is attached before setFeature, while getPremium still returns the mediator.
        // setFeature then feeds that mediator, so onViewModelChange receives the feature's
        // CustomViewModel.
        viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        viewModel.getPremium().observe(this, this::onViewModelChange);
        viewModel.setFeature(feature);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        // Copies the latest premium state into the shared userData.
        AppController.getInstance().userData.setCustomViewModel(customViewModel);
    }

    /**
     * With a null language, fa or en is taken from userData and the direction is set to match (fa
     * gives RTL), so changeDirection does not affect the layout. Otherwise changeDirection decides
     * it, with true meaning LTR. Either way the language is saved under "Language" and applied
     * through Utility.
     */
    public void setLanguage(@Nullable String language, boolean changeDirection) {
        if (language == null) {
            if (AppController.getInstance().userData.isFa()) {
                language = "fa";
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            } else {
                language = "en";
                getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        } else {
            changeDirection(changeDirection);
        }

        dataProcessor.setStr("Language", language);
        Utility.changeLanguage(language, context);
        onChangeLanguage(language, changeDirection);
    }

    /**
     * Guards hearShake against opening FAQView twice within two seconds.
     */
    boolean useIntent = false;
    /**
     * Started in onResume and stopped in onPause, so shakes are heard only while the activity is
     * in the foreground.
     */
    private final ShakeDetector shakeDetector = new ShakeDetector(this);

    @Override
    protected void onPause() {
        shakeDetector.stop();
        super.onPause();
    }

    public void changeDirection(boolean isLTR) {
        if (isLTR)
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        else
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public <R> void callApi(Call<R> call) {
        // Only records the call for cancellation. It does not execute or enqueue it.
        callList.add(call);
    }

    @Override
    public void startLoading() {
        try {
            // Each call dismisses the previous LoadingView before replacing the reference, as
            // stopLoading dismisses only the latest one.
            stopLoading();
            // If creation throws, loadingView keeps its old value, which may be null or an already
            // dismissed view.
            loadingView = new LoadingView(context);
        } catch (Exception ignored) {
        }
        // Captured so the timer closes only the view this call opened. Example: calls at 0 s and
        // 20 s; the first timer fires at 30 s, sees a newer view and does nothing, and the second
        // closes it at 50 s.
        final LoadingView startedView = loadingView;
        // 30 seconds in total. The one-second ticks are unused.
        CountDownTimer countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (loadingView == startedView)
                    stopLoading();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void stopLoading() {
        try {
            // The reference is kept after dismiss, so later calls dismiss the same view again and
            // any error is swallowed.
            if (loadingView != null)
                loadingView.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPress() {
        Log.d("TAG", "Back button pressed");
        // By default back closes the activity. Subclasses override onBackPress to change this.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Set first because DataProcessor and the status bar colors below need it.
            context = this;
            useIntent = false;
            dataProcessor = new DataProcessor(context);
            // Night mode clears the light-status-bar flag so icons are drawn light. Day mode sets
            // that flag alone, replacing all other system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (AppController.getInstance().userData.isNight()) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.snow));
                    getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.snow));
                }
            }
            // Called after the window changes above and before binding or language setup.
            super.onCreate(savedInstanceState);

            // fa gives ("fa", false), which is RTL; otherwise ("en", true), which is LTR.
            setLanguage(AppController.getInstance().userData.isFa() ? "fa" : "en",
                    !AppController.getInstance().userData.isFa()
            );

            // Tied to this activity's lifecycle, so the dispatcher drops it when the activity is
            // destroyed.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPress();
                }
            });


        } catch (Exception e) {
            // Any setup failure restarts the app at SplashView and closes this screen.
            startActivity(new Intent(this, SplashView.class));
            finish();
        }
    }

    /**
     * THEME_COLOR is a color resource id. On M and above, night and day run the same steps, so
     * status bar icons are drawn light in both modes.
     */
    public void setStatusBarColor(int THEME_COLOR) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (AppController.getInstance().userData.isNight()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(ContextCompat.getColor(context, THEME_COLOR));
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(ContextCompat.getColor(context, THEME_COLOR));
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, THEME_COLOR));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs at least one result and one result per permission, and then every result granted.
        // Example: results [GRANTED, DENIED] or an empty array lead to permissionNotGranted.
        boolean isPermissionGranted = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int grantResult : grantResults) {
            isPermissionGranted = isPermissionGranted && grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (isPermissionGranted) {
            permissionGranted();
        } else {
            permissionNotGranted();
        }
    }

    @Override
    public void checkPermission(String[] permissions) {
        // null entries are dropped before requesting
        ArrayList<String> neededPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null) {
                neededPermissions.add(permission);
            }
        }
        permissions = neededPermissions.toArray(new String[neededPermissions.size()]);

        // An empty array, or one holding only nulls, counts as granted without asking.
        if (permissions.length == 0) {
            permissionGranted();
        } else {
            // PermissionUtils reports back through the same two hooks that
            // onRequestPermissionsResult uses.
            PermissionUtils.requestPermission(this, permissions, new PermissionUtils.GrantPermission() {
                @Override
                public void granted() {
                    permissionGranted();
                }

                @Override
                public void notGranted() {
                    permissionNotGranted();
                }
            });
        }
    }

    @Override
    public void unAuthorize() {
        stopLoading();
    }

    @Override
    public void networkWarning() {
        stopLoading();
        // stopLoading runs first so the spinner does not stay over the toast.
        Toasts.makeTextError(this, getString(R.string.networkError));
    }

    @Override
    public void showError(String msg) {
        stopLoading();
        if (msg != null) {
            // A null, empty or two-character message is ignored without any feedback.
            if (msg.isEmpty() || msg.length() <= 2) {
                return;
            }
            try {
                // If ErrorChecker throws, the app restarts at SplashView.
                new ErrorChecker().analyst(msg, context);
            } catch (Exception ignored) {
                startActivity(new Intent(this, SplashView.class));
                finish();
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        stopLoading();
        Toasts.makeTextInfo(this, msg);
    }

    @Override
    public void loadingViewDismissed() {
        // Finishes the activity whenever LoadingView reports dismissal through its callback.
        finish();
    }


    @Override
    public void initialData(boolean haveLoading) {
        // The loading view starts before subclasses set up their listeners.
        if (haveLoading)
            startLoading();
        initListeners();
    }

    @Override
    public void onClickListeners(View... views) {
        // Guards only a null array. A null element would throw.
        if (views == null)
            return;
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {
        hideKeyboard(v);
        // The premium check applies only when featureInit has produced a state whose flag is
        // false. Views with the back id are never gated. The gated view then gets a new id.
        if (checkViewModelIsSet() && !((CustomViewModel) viewModel.getPremium().getValue()).isPremiumApartment().get() && v.getId() != R.id.back) {
            FeaturesWindow featuresWindow = new FeaturesWindow(this, v, viewModel);
            Random random = new Random(1000l);
            int ID = (random.nextInt() + 1000);
            v.setId(ID);
        }
    }

    private boolean checkViewModelIsSet() {
        // Each link is checked so the cast and the .get() in onClick cannot meet null.
        return viewModel != null
                && viewModel.getPremium() != null
                && viewModel.getPremium().getValue() != null
                && ((CustomViewModel) viewModel.getPremium().getValue()).isPremiumApartment() != null;
    }

    private void hideKeyboard(View v) {
        // Both hide calls are tried, and failures are ignored so a click still proceeds.
        try {
            KeyboardUtil.hideKeyboard(this);
            KeyboardUtil.hideSoftKeyboard(v, this);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void hearShake() {
        // The flag is set on the first shake and cleared 2000 ms later on the main looper, so
        // shakes in between are ignored.
        if (!useIntent) {
            useIntent = true;
            startActivity(new Intent(this, FAQView.class));
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    useIntent = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onResume() {
        context = this;
        super.onResume();
        shakeDetector.start((SensorManager) getSystemService(SENSOR_SERVICE));
        try {
            // Any exception while reading the token sends the user to SplashView.
            AppController.getInstance().userData.getToken();
        } catch (Exception ignored) {
            startActivity(new Intent(this, SplashView.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // An exception from any cancel ends the loop, so later calls in the list stay
            // uncancelled.
            for (Call c : callList) {
                c.cancel();
            }
        } catch (Exception e) {
            Log.d("TAG", "onDestroy: " + e.getMessage());
        }
    }

    /**
     * Empty hooks for subclasses: initListeners runs from initialData, onChangeLanguage from
     * setLanguage, and the permission hooks from both permission paths.
     */
    @Override
    public void initListeners() {
    }

    @Override
    public void onChangeLanguage(String language, boolean isLTR) {
    }

    @Override
    public void permissionGranted() {
    }

    @Override
    public void permissionNotGranted() {
    }

    protected void toolBarConfig(int typeToolbar, int statusColor) {
    }

    protected void toolBarConfig(int typeToolbar, int statusColor, String title) {
    }
}
