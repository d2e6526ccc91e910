/*
 * Builds the profile and settings screen as a vertical list of menu rows and turns each tapped row
 * into an action. getProfileList() creates rows with fixed numeric ids, ProfileAdapter shows them,
 * and taps come back through onAdapterItemSelect, whose switch on that id picks the action.
 * Actions open other activities or web links, reset stored guided-tour flags, toggle night mode,
 * or confirm and run logout. Stored values go through the inherited dataProcessor, and session
 * state goes through the AppController singleton's userData and checkUpdate objects.
 */
package com.obrinix.ui.fragments.Profile;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.config.SystemConfig;
import com.obrinix.model.ProfileList;
import com.obrinix.ui.activities.Authorize.Language.LanguageView;
import com.obrinix.ui.activities.Public.Support.SupportView;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.general.Adapter.ProfileAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ProfileView extends FragmentMaster<ProfilePresenter> implements IProfile.View, IBaseAdapter {

    /**
     * Read once, when the fragment instance is constructed, so a later language switch does not
     * update it for this instance.
     */
    private final boolean languageChange = AppController.getInstance().userData.isFa();
    /**
     * Set by language() just before the language screen opens and cleared in onResume when the
     * user comes back.
     */
    private boolean checkLanguage = false;
    /**
     * Kept as a field so the anonymous button listener built in exit() can dismiss the same dialog
     * instance.
     */
    private Falert falert;

    private RecyclerView recyclerView;
    private ProfileAdapter profileAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout into the inherited binding, which must exist before initialData
        // looks up views in it.
        setup(R.layout.fragment_profile);

        // From Marshmallow on, the translucent flag is cleared so the colour applies, and the
        // light-status-bar bit is masked off so the icons are drawn light on the primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            getActivity().getWindow()
                    .setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary));

            View decor = getActivity().getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primaryColor));
        }

        // Passing false builds the list without a loading indicator.
        initialData(false);

        return binding.getRootView();
    }

    @Override
    public void initialData(boolean canShowLoading) {
        super.initialData(canShowLoading);

        // A new presenter is created each time initialData runs, replacing any earlier one.
        presenter = new ProfilePresenter(this);

        recyclerView = binding.findViewById(R.id.recyclerView);
        // Passing this as the listener routes every row tap to onAdapterItemSelect.
        profileAdapter = new ProfileAdapter(getProfileList(), this);
        recyclerView.setAdapter(profileAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        ObrinixTextView versionTv = binding.findViewById(R.id.versionTv);
        // The version label is the localized prefix joined to a fixed literal, not read from the
        // package info.
        versionTv.setText(getString(R.string.version) + "3.6.7.4");
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkLanguage) {
            checkLanguage = false;
        }
    }

    @Override
    public void contactUs() {
        startActivity(new Intent(getActivity(),SupportView.class));
    }

    @Override
    public void aboutUs() {
        // checkUpdate supplies the link; Constants.DataNotFound marks that it was never loaded, so
        // an error toast is shown instead of opening a browser.
        String linkAbout = AppController.getInstance().checkUpdate.getLinkPageAbout();
        if (linkAbout.equals(Constants.DataNotFound)) {
            Toasts.makeTextError(getContext(), "لطفا برنامه را دوباره اجرا نمایید");
            return;
        }
        // The raw action string equals Intent.ACTION_VIEW, so the system opens a handler such as a
        // browser for the URL.
        Intent loadPage = new Intent("android.intent.action.VIEW");
        loadPage.setData(Uri.parse(linkAbout));
        startActivity(loadPage);
    }

    @Override
    public void tutorial() {
      // Same guard and flow as aboutUs, using the help page link.
      String   linkHelp = AppController.getInstance().checkUpdate.getLinkPageHelp();
        if (linkHelp.equals(Constants.DataNotFound)) {
            Toasts.makeTextError(getContext(), "لطفا برنامه را دوباره اجرا نمایید");
            return;
        }
        Intent loadPage = new Intent("android.intent.action.VIEW");
        loadPage.setData(Uri.parse(linkHelp));
        startActivity(loadPage);
    }

    @Override
    public void resetAgain() {
        // Writing false to each of the ten page hint flags lets every guided tour show again the
        // next time its page opens.
        dataProcessor.setBool(SystemConfig.PHONE_NUMBER_HINT,false);
        dataProcessor.setBool(SystemConfig.BILL_HINT,false);
        dataProcessor.setBool(SystemConfig.SETTING_HINT,false);
        dataProcessor.setBool(SystemConfig.NEWS_HINT,false);
        dataProcessor.setBool(SystemConfig.POLL_HINT,false);
        dataProcessor.setBool(SystemConfig.INFO_HINT,false);
        dataProcessor.setBool(SystemConfig.GROUP_DEPT_HINT,false);
        dataProcessor.setBool(SystemConfig.NEWS_HINT2,false);
        dataProcessor.setBool(SystemConfig.BILL_HINT2,false);
        dataProcessor.setBool(SystemConfig.POLL_HINT2,false);
        Toasts.makeTextInfo(getContext(),getString(R.string.pages_guide_tour_enabled));
    }

    @Override
    public void comment() {
        // Each branch compares the literal "GooglePlay" with the name of one AppSource constant,
        // and the first match picks the route. If none match, the code falls back to markets(),
        // the same call the GooglePlay branch makes.
        if ("GooglePlay".equals(Enums.AppSource.Myket.toString()))
            myket();
        else if ("GooglePlay".equals(Enums.AppSource.Bazar.toString()))
            bazaar();
        else if ("GooglePlay".equals(Enums.AppSource.Site.toString()))
            site();
        else if ("GooglePlay".equals(Enums.AppSource.GooglePlay.toString()))
            markets();
        else
            markets();

    }

    @Override
    public void namayandegi() {

    }

    @Override
    public void exit() {

        // The custom body view is inflated with a null parent because the dialog attaches it
        // itself.
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.alert_exit, null, false);

        // Builds a two-button confirmation dialog with auto-dismiss on, custom colours, a header
        // icon and the bundled font loaded from assets. Only the positive button leads to logout.
        falert = new Falert(getActivity())
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view)
                .setAutoDismiss(true)
                .setPositiveText(getString(R.string.yes))
                .setNegativeText(getString(R.string.no))

                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.drawable.ic_logouttt))
                .setstrokeButtonsSize(2)

                .setAlertRadius(40)
                .setButtonRadius(80)

                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setTypeFace(Typeface.createFromAsset(getActivity().getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        finish();
                    }

                    @Override
                    public void onClickNegative() {
                        falert.dismiss();
                    }
                });

        // An empty tag is passed, so the dialog cannot be looked up later by tag.
        falert.show(getActivity().getSupportFragmentManager(), "");

    }

    /**
     * Overwrites the stored phone number and token with the DataNotFound marker and clears the
     * in-memory token before closing the host activity. Logout therefore needs both stores
     * cleared.
     */
    private void finish() {
        dataProcessor.setStr("PhoneNumber", Constants.DataNotFound);
        dataProcessor.setStr("token", Constants.DataNotFound);
        AppController.getInstance().userData.setToken(Constants.DataNotFound);
        getActivity().finish();

    }

    private void site() {
        Intent loadPage = new Intent();
        loadPage.setAction(Intent.ACTION_VIEW);
        // Opens a fixed contact page in the browser.
        loadPage.setData(Uri.parse("http://app-site.example/Home/ContactUs"));
        startActivity(loadPage);
    }

    private void bazaar() {
        try {
            String bazaar_app_id = "com.obrinix";
            // Targets one named store package, so startActivity throws when that app is not
            // installed. The catch shows a toast and falls back to markets().
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setData(Uri.parse("bazaar://details?id=" + bazaar_app_id));
            intent.setPackage("com.farsitel.bazaar");
            startActivity(intent);
        } catch (Exception e) {
            Toasts.makeTextError(getActivity(), getString(R.string.bazaar_app_not_found));
            markets();
        }
    }

    private void myket() {
        try {
            Intent loadPage = new Intent();
            loadPage.setAction(Intent.ACTION_VIEW);
            // The scheme needs a matching installed store app. Any failure to launch is caught,
            // shows a toast and falls back to markets().
            loadPage.setData(Uri.parse("myket://comment?id=com.obrinix"));
            startActivity(loadPage);
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            Toasts.makeTextError(getActivity(), getString(R.string.myket_app_not_found));
            markets();
        }
    }

    private void markets() {
        // Uses the running package name, so the store page follows whichever application id is
        // installed.
        String PackageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No market app installed, fall back to the web store page
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + PackageName)));
        }
    }

    /**
     * Row 1 uses this method; it opens the same support screen as contactUs().
     */
    public void contactUsAction() {
        Intent intent = new Intent(getActivity(), SupportView.class);
        startActivity(intent);
    }


    private void changeTheme() {

        // Flips the persisted IS_NIGHT flag and mirrors it into userData, then sets the AppCompat
        // default mode. AppCompat applies that mode to the running activities, so the list is
        // rebuilt and row 9 shows the opposite label.
        if (dataProcessor.getBool("IS_NIGHT") == false) {
            AppController.getInstance().userData.setNight(true);
            dataProcessor.setBool("IS_NIGHT", true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppController.getInstance().userData.setNight(false);
            dataProcessor.setBool("IS_NIGHT", false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void language() {
        checkLanguage = true;
        startActivity(new Intent(getActivity(), LanguageView.class));
    }


    /**
     * Row ids are the keys that onAdapterItemSelect switches on, so an id changed here must also
     * change there. Rows are added in display order: 1, 2, 3, 4, then optional 5, then 9, 7 and 8,
     * so the order does not follow the ids.
     */
    private List<ProfileList> getProfileList() {
        List<ProfileList> items = new ArrayList<>();
        items.add(new ProfileList(1, getString(R.string.contact_support), ContextCompat.getDrawable(context, R.drawable.ic_support), ContextCompat.getColor(context, R.color.textColorPrimary)));
        items.add(new ProfileList(2, getString(R.string.obrinix_newsletter), ContextCompat.getDrawable(context, R.drawable.ic_newspaper), ContextCompat.getColor(context, R.color.textColorPrimary)));
        items.add(new ProfileList(3, getString(R.string.application_help_guide), ContextCompat.getDrawable(context, R.drawable.info), ContextCompat.getColor(context, R.color.textColorPrimary)));
        items.add(new ProfileList(4, getString(R.string.activate_pages_tour), ContextCompat.getDrawable(context, R.drawable.info), ContextCompat.getColor(context, R.color.textColorPrimary)));
        // The feedback row is added only when the AppSource constant Myket's name equals the
        // literal "GooglePlay".
        if ("GooglePlay".equals(Enums.AppSource.Myket.toString())) {
            items.add(new ProfileList(5, getString(R.string.submit_feedback), ContextCompat.getDrawable(context, R.drawable.ic_comment), ContextCompat.getColor(context, R.color.textColorPrimary)));
        }
        // Row 9 offers the mode the user is not in. For example, with IS_NIGHT true it shows the
        // day-mode text and the sun icon.
        if (dataProcessor.getBool("IS_NIGHT")) {
            items.add(new ProfileList(9, getString(R.string.day_mode), ContextCompat.getDrawable(context, R.drawable.ic_sun), ContextCompat.getColor(context, R.color.textColorPrimary)));
        } else {
            items.add(new ProfileList(9, getString(R.string.night_mode), ContextCompat.getDrawable(context, R.drawable.ic_moon), ContextCompat.getColor(context, R.color.textColorPrimary)));
        }
        items.add(new ProfileList(7, getString(R.string.about_us), ContextCompat.getDrawable(context, R.drawable.stick_man), ContextCompat.getColor(context, R.color.textColorPrimary)));

        items.add(new ProfileList(8, getString(R.string.exit), ContextCompat.getDrawable(context, R.drawable.ic_logoutt), ContextCompat.getColor(context, R.color.textColorPrimary)));

        return items;
    }


    @Override
    public <E> void onAdapterItemSelect(Enum type, E model, View view) {
        // The model is cast to ProfileList, so this adapter must only send ProfileList items. Any
        // id without a case does nothing.
        switch (((ProfileList) model).getId()) {
            case 1:
                contactUsAction();
                break;
            case 2:
                bulletin();
                break;
            case 3:
                tutorial();
                break;
            case 4:
                resetAgain();
                break;
            case 5:
                comment();
                break;
            case 6:
                namayandegi();
                break;
            case 7:
                aboutUs();
                break;
            case 8:
                exit();
                break;
            case 9:
                changeTheme();
                break;
            case 10:
                language();
                break;
        }

    }

    private void restart() {
        Intent intent = new Intent(getActivity(), SplashView.class);
        // FLAG_IMMUTABLE is needed to create a PendingIntent when targeting Android 12 and later;
        // 123456 is the request code that identifies it.
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 123456, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        // Schedules the splash screen 100 ms ahead in wall-clock time. The alarm outlives the
        // process, which is ended on the next line, so the app starts fresh after the process is
        // killed.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

        System.exit(0);
    }

    private void bulletin() {
    }

}
