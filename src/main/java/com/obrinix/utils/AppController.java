/*
 * Application singleton that sets up app-wide services when the process starts. It stores itself
 * for getInstance, then sets up Firebase, Hawk storage, screen size, the user and start-up models,
 * night mode and the default font, and locks every activity to portrait. It also installs a crash
 * handler whose reporter sends one shared crash record to the server, at most once per ten
 * seconds. The result of that call comes back through this class's own Retrofit callback methods,
 * which only log it.
 */
package com.obrinix.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.config.Constants;
import com.obrinix.config.SystemConfig;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Start;
import com.obrinix.model.UserData;
import com.obrinix.modelDAO.CrashDAO;
import com.obrinix.utils.Crash.CrashConfiguration;
import com.obrinix.utils.Crash.CrashHelper;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Calendar;

import retrofit2.Response;

public class AppController extends MultiDexApplication implements IRetrofitObject<BaseViewModel> {
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static AppController instance;
    private DataProcessor dataProcessor;
    public UserData userData;
    public Start checkUpdate;
    public BasePaymentReaction paymentReactionSetting;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Time in milliseconds of the last crash report sent; starting at zero lets the first report
     * pass the throttle.
     */
    private long lastReport = 0;
    /**
     * Crash handler configuration, assigned inline while the handler is installed in onCreate.
     */
    public CrashConfiguration build;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first so that code reaching the app through getInstance, such as the crash
        // reporter and AccessUtils, finds this instance.
        instance = this;
        dataProcessor = new DataProcessor(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseApp.initializeApp(this);
        Hawk.init(this).build();
        // getStr returns Constants.DataNotFound when no phone is stored, and that value then
        // becomes the analytics user id.
        String phone = dataProcessor.getStr("PhoneNumber");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserId(phone);

        //setup Width and Height

        SystemConfig.WIDTH = ScreenUtil.getWidth(this);
        SystemConfig.HEIGHT = ScreenUtil.getHeight(this);
        userData = new UserData(this);
        checkUpdate = new Start(this);
        paymentReactionSetting = new BasePaymentReaction();

        // The night flag is read from the default shared preferences through getBool, so it is
        // false until it has been set.
        if (dataProcessor.getBool("IS_NIGHT")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        ViewPump.init(ViewPump.builder().addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                .setDefaultFontPath("iran_sans.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build())).build());


        PersianDate currentDate = new PersianDate();
        // One crash record is built here and reused for every report; the reporter overwrites its
        // exception and description before each send.
        CrashDAO crashDAO = new CrashDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(currentDate), Constants.AppOs, Utility.getDeviceName(), "3.6.7.4", String.valueOf(Build.VERSION.SDK_INT), dataProcessor.getStr("PhoneNumber"), null, true, false, "");
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Applied to each activity as soon as it is created, before it is shown.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });


        CrashHelper.initCrashHandler(this, build = new CrashConfiguration.Builder()
                .setLocalFolderPath(Utility.createFolder(Constants.DocumentDirectory, "Crash"))
                .setReportToServer(true)
                .setSaveToLocal(false)
                .setReporter((exception, message) -> {
                    crashDAO.setException(message + " " + Utility.convertExceptionToStackTraceString(exception));
                    // A non-empty message marks the report as notCrash, while an empty message
                    // leaves the description blank.
                    crashDAO.setDescription(message.length() > 0 ? "notCrash" : "");
                    Log.d("initCrashHandler", "try to send error start");

                    // Send at most one report every 10 seconds
                    if ((lastReport + 10000) <= Calendar.getInstance().getTimeInMillis()) {
                        // Passes this application as the callback, so the outcome arrives in
                        // onSuccess, onFailure, networkError or onUnAuthorize below. Example: a
                        // report at time t is sent, a second at t+4000 is skipped, and one at
                        // t+10000 is sent.
                        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://api.example/").CrashCreate(crashDAO), this);
                        try {
                            // If the start-up model has no plans, it is reloaded from the copy
                            // saved under ClientStart; any failure here is only logged.
                            if (getInstance().checkUpdate.getPlans() == null) {
                                SharedPrefApi prefApi = new SharedPrefApi(getInstance(), new Gson());
                                getInstance().checkUpdate = prefApi.getObject("ClientStart", Start.class);
                            }
                        } catch (Exception ex) {
                            Log.e("TAG", "i cant fill plans again after crash in app controller");
                        }
                        // Updated only when a report was actually sent, so skipped reports do not
                        // push the ten-second window forward.
                        lastReport = Calendar.getInstance().getTimeInMillis();
                        Log.d("initCrashHandler", "try to send error call it");
                    }

                })
                .build());


    }

    /**
     * These callbacks only log the result; a failed crash report is not retried.
     */
    @Override
    public void onSuccess(Response<BaseViewModel> response) {
        Log.d("initCrashHandler", "try to send error success");

    }

    @Override
    public void onFailure(String err) {
        Log.d("initCrashHandler", "try to send error failure");

    }

    @Override
    public void networkError() {
        Log.d("initCrashHandler", "try to send error network");

    }

    @Override
    public void onUnAuthorize() {
        Log.d("initCrashHandler", "try to send error unAuthorize");

    }
}
