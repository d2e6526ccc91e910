/*
 * Hosts the app's main screen: on creation it binds the layout, adds the home fragment, checks for
 * VPN networks, pending updates, an unseen changelog and a missing invite code, then starts
 * background services and push registration. MainPresenter makes the network calls and answers
 * through the IMain.View callbacks at the bottom of the class, such as getSelectorTypeSuccess and
 * tokenSessionError. Flags stored in dataProcessor (VersionCode, InviteCodeDFIsOpen,
 * SuspiciousUser, KEY_NOTIFICATION) keep some dialogs to a single showing and choose the push
 * channel. Store redirects go through moveToMarket, and each route calls finish() once its
 * activity starts.
 */
package com.obrinix.ui.activities.Main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityMainBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ChangeLog;
import com.obrinix.model.Start;
import com.obrinix.modelDAO.RabbitMqConnectionDAO;
import com.obrinix.modelDAO.RedirectionHitCreateDAO;
import com.obrinix.service.MessengerService;
import com.obrinix.service.NotificationHubService;
import com.obrinix.service.RabbitMQService;
import com.obrinix.service.RefreshTokenIntervalService;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.ui.activities.Public.Support.SupportView;
import com.obrinix.ui.fragments.Home.HomeView;
import com.obrinix.ui.general.Adapter.UpdateFeatureAdapter;
import com.obrinix.ui.general.BSF.ChangeLogBSF;
import com.obrinix.ui.general.BSF.ExitAlertBSF;
import com.obrinix.ui.general.DF.InviteCodeDF;
import com.obrinix.ui.general.DF.RatingDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.FragmentUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Main activity; it creates its own MainPresenter in initialData, so no presenter call may run
 * before that method has assigned it.
 */
public class MainView extends ActivityMaster<ActivityMainBinding, MainPresenter> implements IMain.View {

    /**
     * Each alert is kept in a field so its anonymous button listener can dismiss that same
     * instance. alertNewUpdateForce stores into update, alertNewUpdate into updateForce, and
     * checkVPN into falert; each call overwrites the previous reference.
     */
    private Falert updateFeatureFalert, update, updateForce, falert;

    @Override
    public void initialData(boolean isLoading) {
        // The base setup runs first because the later steps read context and dataProcessor.
        super.initialData(isLoading);
        // The presenter is built here before token(), getSelectorType() or rabbitMQConnection()
        // use it.
        presenter = new MainPresenter(this, context);
        presenter.token();
        // Clears the launcher badge and resets the stored badge counter to 0 so both stay in step.
        ShortcutBadger.removeCount(this);
        dataProcessor.setInt("badge", 0);
        // The home fragment fills frame_layout before any dialog is shown on top of it.
        FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), new HomeView(), R.id.frame_layout, true, false);
        checkVPN();
        // The update result cached in AppController picks one alert: a forced update wins over an
        // optional one, and only when neither is set does checkWelcomeToUser run. When checkUpdate
        // is null, no alert is shown at all.
        if (AppController.getInstance().checkUpdate != null) {
            Start start = AppController.getInstance().checkUpdate;
            if (start.isForceUpdate())
                alertNewUpdateForce();
            else if (start.isNewUpdate()) {
                alertNewUpdate();
            } else
                checkWelcomeToUser();
        }
        // The invite-code dialog needs all of these: a cached checkUpdate, no invite code set,
        // null plans, and the stored flag still false. The flag is set before show() and nothing
        // in this class clears it, so the dialog appears at most once per stored state, even if it
        // is closed without input.
        if (AppController.getInstance().checkUpdate != null &&
                !AppController.getInstance().checkUpdate.isSetInviteCode() &&
                AppController.getInstance().checkUpdate.getPlans() == null &&
                !dataProcessor.getBool("InviteCodeDFIsOpen")) {
            dataProcessor.setBool("InviteCodeDFIsOpen", true);
            // The selection callback is empty, so whatever the dialog does with the code happens
            // inside InviteCodeDF.
            InviteCodeDF inviteCodeDF = new InviteCodeDF(context, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum e, E model, View view) {

                }
            });
            inviteCodeDF.show(getSupportFragmentManager(), inviteCodeDF.getTag());
        }
        // Feeds the stored changelog history to the one-time "recent changes" alert.
        loadUpdateFeature(DataHelper.checkUpdateHistory(context));
        // The answer arrives later in getSelectorTypeSuccess.
        presenter.getSelectorType();
        // Each service start sits in its own try, so a failure in one is only logged and the steps
        // after it still run.
        try {
            Intent intent = new Intent(this, MessengerService.class);
            startService(intent);
        } catch (Exception e) {
            Log.d("MainView", "SignalRService: " + e.getMessage());
        }
        try {
            Intent intent = new Intent(this, NotificationHubService.class);
            startService(intent);
        } catch (Exception e) {
            Log.d("MainView", "SignalRService: " + e.getMessage());
        }
        // A stored KEY_NOTIFICATION of 1 selects the RabbitMQ channel. Any other value, including
        // the default 0, falls through to Firebase registration.
        if (dataProcessor.getInt("KEY_NOTIFICATION", 0) == 1) {
            try {
                // Registers this device with the backend on the "RabbitMQ" channel. The queue name
                // is the constant prefix with the Android ID appended, and the same name is passed
                // to the service below so both refer to one queue.
                presenter.rabbitMQConnection(
                        new RabbitMqConnectionDAO("android",
                                Utility.getAndroidId(getContentResolver()),
                                Constants.RABBITMQ_QUEUE_NAME + Utility.getAndroidId(getContentResolver()),
                                "RabbitMQ",
                                "obrinix", true
                        )
                );
                // The connection settings travel as intent extras, so RabbitMQService reads them
                // from the intent and not from this activity.
                Intent serviceIntent = new Intent(this, RabbitMQService.class)
                        .putExtra("queueName", Constants.RABBITMQ_QUEUE_NAME + Utility.getAndroidId(getContentResolver()))
                        .putExtra("host", Constants.RABBITMQ_HOST)
                        .putExtra("userName", Constants.RABBITMQ_USERNAME)
                        .putExtra("password", Constants.RABBITMQ_PASSWORD)
                        .putExtra("port", Constants.RABBITMQ_PORT);
                // On API 27 and above the service is started as a foreground service; on older
                // levels startService is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    context.startForegroundService(serviceIntent);
                } else {
                    context.startService(serviceIntent);
                }
            } catch (Exception e) {
                Log.d("MainView", "RabbitMQService: " + e.getMessage());
            }
        } else {
            try {
                // Push registration is tried only when Play services report SUCCESS; on any other
                // status no token is requested and nothing is registered.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                    // The token arrives asynchronously, so the registration below runs after
                    // initialData has already returned.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> {
                                try {
                                    // getResult() throws when the token task failed, and the catch
                                    // below turns that into a log line, leaving the stored token
                                    // and the registration untouched.
                                    String token = task.getResult();
                                    // The token is kept under Constants.FireBaseToken before it is
                                    // sent on the "FireBase" channel, with the token itself in the
                                    // place of the queue name.
                                    dataProcessor.setStr(Constants.FireBaseToken, token);
                                    presenter.rabbitMQConnection(
                                            new RabbitMqConnectionDAO("android",
                                                    Utility.getAndroidId(getContentResolver()),
                                                    token,
                                                    "FireBase",
                                                    "obrinix", true)
                                    );
                                } catch (Exception e) {
                                    Log.e("TAG", "initialData: " + e.getMessage());
                                }
                            });
                }
            } catch (Exception e) {
                Log.e("TAG", "initialData: " + e.getMessage());
            }
        }
        // The refresh-token service starts on both push paths.
        try {
            Intent refreshTokenIntervalService = new Intent(this.context, RefreshTokenIntervalService.class);
            context.startService(refreshTokenIntervalService);
        } catch (Exception e) {
            Log.d("MainView", "RefreshTokenIntervalService: " + e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything, including super.onCreate, runs in one try. An exception from setupBinding or
        // initialData is only logged, and the currency line after it is skipped.
        try {
            super.onCreate(savedInstanceState);
            // The binding must exist before initialData adds the home fragment into frame_layout.
            setupBinding(R.layout.activity_main);
            initialData(false);
            // The leading space in the format puts a space before the currency label, so a label
            // "X" is stored as " X".
            AppController.getInstance().userData.setCurrency(String.format(" %s", getString(R.string.rial)));
        } catch (Exception e) {
            Log.e("TAG", "onCreate: " + e.toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated main menu be displayed.
        return true;
    }

    @SuppressLint("DefaultLocale")
    public void loadUpdateFeature(final List<ChangeLog> changeLogs) {
        // The stored VersionCode gates the alert: an unset value reads as 0 and any value below
        // 385 shows it. Storing 385 first means that a stored 384 shows the alert once and every
        // later launch skips it.
        if (dataProcessor.getInt("VersionCode") == 0 || dataProcessor.getInt("VersionCode") < 385) {
            dataProcessor.setInt("VersionCode", 385);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View view = layoutInflater
                    .inflate(R.layout.alert_update_feature, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            ObrinixTextView titleTv = view.findViewById(R.id.titleTv);
            // The newest entry is taken as the last element of the list, so an empty list makes
            // get(-1) throw; the exception reaches the try in onCreate.
            final ChangeLog changeLog = changeLogs.get(changeLogs.size() - 1);
            titleTv.setText(String.format("%s %s", getString(R.string.recent_changes), changeLog.getDate()));
            // The userData.isFa() flag chooses the Persian or the Latin change list for the
            // adapter.
            UpdateFeatureAdapter updateFeatureAdapter = new UpdateFeatureAdapter(AppController.getInstance().userData.isFa() ? changeLog.getPersianChange() : changeLog.getLatinChange());
            // A one-column vertical grid, which lists the items one per row.
            GridLayoutManager layoutManager = new GridLayoutManager(MainView.this, 1, LinearLayoutManager.VERTICAL, false);
            recyclerView.setAdapter(updateFeatureAdapter);
            recyclerView.setLayoutManager(layoutManager);
            (updateFeatureFalert = new Falert(this)
                    .setButtonType(FalertButtonType.Double_BUTTON)
                    .customView(view)
                    .setAutoDismiss(false)
                    .setPositiveText(getString(R.string.underStand))
                    .setNegativeText(getString(R.string.allChanges))
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.card_view_background))
                    .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.card_view_background))
                    .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.card_view_background))
                    .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.card_view_background))
                    .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.card_view_background))
                    .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                    .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.green))
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.card_view_background))
                    .setstrokeButtonsSize(2)
                    .setAlertRadius(40)
                    .setButtonRadius(80)
                    .setButtonTextSize(13)
                    .setHeaderIconEnable(true)
                    .setButtonEnable(true)
                    .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                    .setDoubleButtonListener(new DoubleButtonListener() {
                        // Each button listener dismisses the alert itself, matching
                        // setAutoDismiss(false).
                        @Override
                        public void onClickPositive() {
                            updateFeatureFalert.dismiss();
                        }

                        @Override
                        public void onClickNegative() {
                            // The full changelog list goes to the bottom sheet, while the alert
                            // showed only the latest entry.
                            ChangeLogBSF changeLogBSF = new ChangeLogBSF(MainView.this, changeLogs);
                            changeLogBSF.show(getSupportFragmentManager(), changeLogBSF.getTag());
                            updateFeatureFalert.dismiss();
                        }
                    })).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Touches outside are not accepted here, so the user must choose: yes opens the store, no
     * closes the activity.
     */
    @Override
    public void alertNewUpdateForce() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater
                .inflate(R.layout.alert_new_update, null, false);
        (update = new Falert(this)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view)
                .setAutoDismiss(false)
                .setPositiveText(getString(R.string.yes))
                .setNegativeText(getString(R.string.no))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setCancelableTouchOutside(false)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        update.dismiss();
                        moveToMarket();
                    }

                    @Override
                    public void onClickNegative() {
                        // Declining ends the activity after a toast, so the app cannot be used
                        // without updating.
                        update.dismiss();
                        Toasts.makeTextInfo(MainView.this, getString(R.string.Please_install_the_new_version_for_use));
                        finish();
                    }
                })).show(getSupportFragmentManager(), "");
    }

    /**
     * Unlike the forced variant, this alert can be dismissed by an outside touch, and no only
     * closes it, so the main screen stays usable.
     */
    @Override
    public void alertNewUpdate() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater
                .inflate(R.layout.alert_new_update, null, false);
        (updateForce = new Falert(this)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view)
                .setAutoDismiss(false)
                .setPositiveText(getString(R.string.yes))
                .setNegativeText(getString(R.string.no))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setCancelableTouchOutside(true)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        updateForce.dismiss();
                        // Same store redirect as the forced update, which also finishes this
                        // activity.
                        moveToMarket();
                    }

                    @Override
                    public void onClickNegative() {
                        updateForce.dismiss();
                    }
                })).show(getSupportFragmentManager(), "");
    }

    /**
     * Tests each AppSource constant's string form against "GooglePlay", and the first match picks
     * the route. The GooglePlay branch and the fallback both call markets(), so markets() runs
     * unless Myket, Bazar or Site matches first.
     */
    @Override
    public void moveToMarket() {
        if ("GooglePlay".equals(Enums.AppSource.Myket.toString())) {
            myket();
        } else if ("GooglePlay".equals(Enums.AppSource.Bazar.toString())) {
            bazaar();
        } else if ("GooglePlay".equals(Enums.AppSource.Site.toString())) {
            site();
        } else if ("GooglePlay".equals(Enums.AppSource.GooglePlay.toString())) {
            markets();
        } else {
            markets();
        }
    }

    @Override
    public void myket() {
        // Any exception, such as no app handling the store scheme, shows an error toast and falls
        // back to site(), which also finishes the activity.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("myket://download?id=com.obrinix"));
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Toasts.makeTextError(this, getString(R.string.myket_app_not_found));
            site();
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void bazaar() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=com.obrinix"));
            // setPackage limits the intent to one store app; if that app is missing, startActivity
            // throws and the catch falls back to site().
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Toasts.makeTextError(this, getString(R.string.bazaar_app_not_found));
            site();
        }
    }

    @Override
    public void site() {
        // Has no try, so if no app can open the web page the exception goes to the caller and
        // finish() is not reached.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://app-downloads.example/#appDownload"));
        startActivity(intent);
        finish();
    }

    @Override
    public void markets() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        finish();
    }

    @Override
    public void onBackPress() {
        try {
            // The exit sheet appears only when the fragment back stack is empty; otherwise back
            // just pops the top fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // The sheet's first argument is true unless the Site constant's string form equals
                // "GooglePlay".
                ExitAlertBSF exitAlertBSF = new ExitAlertBSF(!"GooglePlay".equals(Enums.AppSource.Site.toString()), new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum e, E model, View view) {
                        if (e == ExitAlertBSF.ExitAlert.Exit) {
                            // Exit hands the press to the base class's back handling.
                            MainView.super.onBackPress();
                        } else if (e == ExitAlertBSF.ExitAlert.Comment) {
                            // Once a user has given a low rating, Comment skips the rating dialog
                            // and opens SupportView directly.
                            if (dataProcessor.getBool("SuspiciousUser")) {
                                Intent intent = new Intent(MainView.this, SupportView.class);
                                startActivity(intent);
                            } else {
                                RatingDF ratingDF = new RatingDF(context, new IBaseAdapter() {
                                    @Override
                                    public <E> void onAdapterItemSelect(Enum e, E model, View view) {
                                        // The rating is cast to float: 4.0 sends the user to
                                        // showRate, while 3.0 or less marks the user as suspicious
                                        // and opens SupportView.
                                        if ((float) model > 3) {
                                            showRate();
                                        } else {
                                            dataProcessor.setBool("SuspiciousUser", true);
                                            Intent intent = new Intent(MainView.this, SupportView.class);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                ratingDF.show(getSupportFragmentManager(), ratingDF.getTag());
                            }
                        }
                    }
                });
                exitAlertBSF.show(getSupportFragmentManager(), exitAlertBSF.getTag());
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Chooses the rating route with the same "GooglePlay" comparisons as moveToMarket. Only the
     * Myket and Bazar routes record a redirection hit, and when no branch matches, SupportView
     * opens.
     */
    private void showRate() {
        try {
            if ("GooglePlay".equals(Enums.AppSource.Myket.toString())) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("myket://comment?id=com.obrinix"));
                startActivity(intent);
                callRedirectionHit();
            } else if ("GooglePlay".equals(Enums.AppSource.Bazar.toString())) {
                // ACTION_EDIT with setPackage sends the user to that store app's details page.
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setData(Uri.parse("bazaar://details?id=com.obrinix"));
                intent.setPackage("com.farsitel.bazaar");
                startActivity(intent);
                callRedirectionHit();
            } else if ("GooglePlay".equals(Enums.AppSource.GooglePlay.toString())) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            } else {
                Intent intent = new Intent(this, SupportView.class);
                startActivity(intent);
            }
        } catch (Exception ex) {
            Intent intent = new Intent(this, SupportView.class);
            startActivity(intent);
        }
    }

    /**
     * Reports the store redirect through the presenter. The source is the literal "GooglePlay",
     * with the SDK level turned into a string, a fixed version string and two empty fields; the
     * reply reaches redirectionHitSuccess.
     */
    private void callRedirectionHit() {
        presenter.redirectionHit(new RedirectionHitCreateDAO(
                "GooglePlay",
                Constants.AppOs,
                Utility.getDeviceName(),
                String.valueOf(Build.VERSION.SDK_INT),
                "3.6.7.4",
                "",
                ""
        ));
    }

    @Override
    public void checkVPN() {
        ConnectivityManager mManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        Network[] networks = mManager.getAllNetworks();
        // Inspects every network the system reports. Each one with VPN transport gets its own
        // alert, so two VPN networks show two alerts and falert keeps only the last one.
        for (int i = 0; i < networks.length; i++) {
            // getNetworkCapabilities can return null for a network that is gone, hence the null
            // check before hasTransport.
            NetworkCapabilities caps = mManager.getNetworkCapabilities(networks[i]);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View view = layoutInflater
                        .inflate(R.layout.alert_turn_off_vpn, null, false);
                (falert = new Falert(this)
                        .setButtonType(FalertButtonType.Double_BUTTON)
                        .customView(view)
                        .setAutoDismiss(true)
                        .setPositiveText(getString(R.string.ok))
                        .setNegativeText(getString(R.string.never_mindd))
                        .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                        .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                        .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                        .setstrokeButtonsSize(2)
                        .setAlertRadius(40)
                        .setButtonRadius(80)
                        .setButtonTextSize(13)
                        .setHeaderIconEnable(true)
                        .setButtonEnable(true)
                        .setCancelableTouchOutside(true)
                        .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                        .setDoubleButtonListener(new DoubleButtonListener() {
                            @Override
                            public void onClickPositive() {
                                Intent intent = new Intent(android.provider.Settings.ACTION_VPN_SETTINGS);
                                // NEW_TASK launches the system VPN settings as a separate task;
                                // the alert is left to setAutoDismiss(true) and is not dismissed
                                // here.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onClickNegative() {
                                falert.dismiss();
                            }
                        })).show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void checkWelcomeToUser() {

    }

    @Override
    public void getSelectorTypeSuccess(List<BaseModel> baseModels) {
        // Like the reads in initialData, this skips the update when checkUpdate is null.
        if (AppController.getInstance().checkUpdate != null)
            AppController.getInstance().checkUpdate.setSmsBillTargetSelectorTypes(baseModels);
    }

    @Override
    public void redirectionHitSuccess() {
        // we do nothing
    }

    @Override
    public void rabbitMQConnectionSuccess(MessengerEvents.SuccessModel successModel) {
        // Only logs whether the registration succeeded; the chosen service keeps running either
        // way.
        Log.d("TAG", "rabbitMQConnectionSuccess: " + successModel.isSucceeded());
    }

    @Override
    public void tokenSessionError() {
        // An invalid session sends the user to the login screen with the fa extra set to true, and
        // finish() removes this activity so back cannot return to it.
        Intent intent = new Intent(MainView.this, LoginPublicAuthView.class).putExtra("fa", true);
        startActivity(intent);
        finish();
    }
}
