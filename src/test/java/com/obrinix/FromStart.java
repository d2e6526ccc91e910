package com.obrinix;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.intro.IntroActivity;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.ui.activities.AuthorizeNew.VerificationAuth.VerificationAuthView;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb.ApartmentAccountNumberWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.fragments.Home.HomeRows;
import com.obrinix.ui.fragments.UserIdentity.UserIdentityView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A user's way in from the app's start, through its own screens and the shared backend stand-in
 * ({@link AppRunner#server()}): the splash, the login and code screens, the intro, the home list,
 * and for a manager the add-apartment card and the wizard up to the manager panel.
 */
public final class FromStart {
    private FromStart() {
    }

    /** A phone number (as a user types it) that no other test of this JVM used. */
    public static String newPhone() {
        return ManagerJobs.newPhone();
    }

    /** Signs out whoever was signed in (as a new install would be) and logs phone in from the splash; returns the main screen. */
    public static MainView login(String phone) {
        AppRunner.server();
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        AppController.getInstance().userData.setToken(Constants.DataNotFound);
        prefs.setStr("refresh_token", Constants.DataNotFound);
        prefs.setLong("EXPIRE_TIME_TOKEN", 0);
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SplashView.class));
        LoginPublicAuthView screen = follow(LoginPublicAuthView.class);
        ((CustomEditText) screen.findViewById(R.id.phoneNumberEdt)).setText(phone);
        screen.findViewById(R.id.submitBtn).performClick();
        VerificationAuthView verify = follow(VerificationAuthView.class);
        String code = AppRunner.server().lastCode("0098" + phone.substring(1));
        if (code == null) throw new AssertionError("the stand-in issued no code for " + phone);
        ((CustomEditText) verify.findViewById(R.id.codeEdt)).setText(code);
        verify.findViewById(R.id.verificationBtn).performClick();
        follow(SplashView.class);
        Activity next = follow(null);
        if (next instanceof IntroActivity) {
            if (!next.isFinishing()) next.findViewById(R.id.tv_skip).performClick();
            next = follow(MainView.class);
        }
        if (!(next instanceof MainView)) throw new AssertionError("the app did not reach the main screen: " + next);
        SetupKit.settle(1000);
        return (MainView) next;
    }

    /** Logs a new phone in, creates an apartment with the wizard (name, blocks, units) and returns the manager panel it opens. */
    public static ManagerPanelView manager(String name, int blocks, int units) {
        return manager(newPhone(), name, blocks, units);
    }

    /** As {@link #manager(String, int, int)}, for the manager logging in with phone. */
    public static ManagerPanelView manager(String phone, String name, int blocks, int units) {
        return createApartment(login(phone), name, blocks, units);
    }

    /** As {@link #manager(String, int, int)}, with the wizard's landlord and tenant switch turned on. */
    public static ManagerPanelView managerWithLandlords(String name, int blocks, int units) {
        return createApartment(login(newPhone()), name, blocks, units, true);
    }

    /** From the main screen: taps the home list's add-apartment card, answers "yes, I am the manager", runs the wizard (with several blocks the manager lives in block 1 unit 1) and returns the manager panel it opens. */
    public static ManagerPanelView createApartment(MainView main, String name, int blocks, int units) {
        return createApartment(main, name, blocks, units, false);
    }

    private static ManagerPanelView createApartment(MainView main, String name, int blocks, int units, boolean landlords) {
        View card = HomeRows.rowWith(main, R.id.addApartmentView);
        if (card == null) throw new AssertionError("the home list shows no add-apartment card");
        card.findViewById(R.id.addApartmentView).performClick();
        AppRunner.idleFor(200);
        Fragment identity = main.getSupportFragmentManager().findFragmentByTag(UserIdentityView.class.getSimpleName());
        if (identity == null) throw new AssertionError("the add-apartment card did not ask whether I am the manager");
        identity.getView().findViewById(R.id.yesBtn).performClick();
        Intent started = SetupKit.nextStarted(10000);
        if (started == null || !CreateApartmentView.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("the manager's answer did not start the wizard: " + started);
        }
        ActivityController<CreateApartmentView> opened = Robolectric.buildActivity(CreateApartmentView.class, started).setup().visible();
        CreateApartmentView wizard = opened.get();
        SetupKit.settle(500);
        ((CustomEditText) wizard.findViewById(R.id.nameEdt)).getEditText().setText(name);
        ((CustomEditText) wizard.findViewById(R.id.unitCountEdt)).getEditText().setText(String.valueOf(units));
        if (landlords) wizard.findViewById(R.id.landlordOptionSw).performClick();
        next(wizard);
        if (blocks > 1) {
            SetupKit.clickText(step(wizard, 1), "1");
            SetupKit.pick(wizard, CustomDialogDF.class, blocks + " " + wizard.getString(R.string.block));
        }
        next(wizard);
        if (blocks > 1) {
            step(wizard, 2).findViewById(R.id.blockSp).performClick();
            SetupKit.pick(wizard, CustomDialogDF.class, wizard.getString(R.string.block) + " 1");
            step(wizard, 2).findViewById(R.id.unitSp).performClick();
            SetupKit.pick(wizard, CustomDialogDF.class, String.format("%s %d", wizard.getString(R.string.unit), 1));
        }
        step(wizard, 2).findViewById(R.id.nextBtn).performClick();
        ManagerPanelView panel = follow(ManagerPanelView.class);
        // the wizard finished: Android pauses and stops it, so it hears no later wizard's submit
        opened.pause().stop();
        SetupKit.settle(1000);
        return panel;
    }

    /**
     * From the manager panel: the units tile, the card of the unit with this plaque, its dashboard's
     * edit, a new phone of the relation chosen (1 resident, 2 owner, 3 owner living there), saved
     * (with a plan holding the Unit feature, test-side as SetupKit.premium gives it). The unit cards
     * need a tall screen: @Config(qualifiers = UnitsFixture.TALL).
     */
    public static void addPerson(ManagerPanelView panel, String plaque, String name, String phone, int relation) {
        SetupKit.premium(Enums.Feature.Unit);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_units));
        addPerson(unitDashboard(FromStart.follow(ManagerPaymentView.class), plaque), name, phone, relation);
    }

    /** On the units screen: the card of the unit with this plaque, and the dashboard its edit opens. */
    public static UnitDashboardView unitDashboard(ManagerPaymentView units, String plaque) {
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        if (!UnitsFixture.await(() -> UnitsFixture.row(cards, plaque) != null, 10000)) throw new AssertionError("no unit card " + plaque);
        UnitsFixture.row(cards, plaque).findViewById(R.id.editUnitBtn).performClick();
        UnitDashboardView dashboard = FromStart.follow(UnitDashboardView.class);
        SetupKit.settle(500);
        return dashboard;
    }

    /** On a unit's dashboard: EDIT, a new row with the person, saved. */
    public static void addPerson(UnitDashboardView dashboard, String name, String phone, int relation) {
        dashboard.findViewById(R.id.actionBtn).performClick();
        EditUnitView edit = FromStart.follow(EditUnitView.class);
        edit.findViewById(R.id.addPhoneBtn).performClick();
        UnitsFixture.pass(100);
        RecyclerView phones = edit.findViewById(R.id.recyclerView);
        View row = phones.getChildAt(phones.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.phoneNumberEdt)).setText(phone);
        ((EditText) row.findViewById(R.id.nameEdt)).setText(name);
        ((Spinner) row.findViewById(R.id.ownerSpinner)).setSelection(relation);
        UnitsFixture.pass(100);
        edit.findViewById(R.id.sendBtn).performClick();
        if (!UnitsFixture.await(edit::isFinishing, 10000)) throw new AssertionError("the unit's people were not saved");
    }

    /** Taps the home list's card of the apartment named name and returns the panel it opens (manager, resident or guard, by the member's role). */
    public static Activity open(MainView main, String name) {
        View card = HomeRows.row(main, name);
        if (card == null) throw new AssertionError("the home list shows no apartment " + name);
        card.findViewById(R.id.root).performClick();
        Activity panel = follow(null);
        SetupKit.settle(1000);
        return panel;
    }

    private static View step(CreateApartmentView wizard, int page) {
        return wizard.getSupportFragmentManager().getFragments().get(page).getView();
    }

    private static void next(CreateApartmentView wizard) {
        wizard.binding.nextBtn.performClick();
        SetupKit.settle(300);
    }

    /** The panel of the apartment named name, opened anew from the home list (with its fresh Info). */
    public static ManagerPanelView reopen(String phone, String name) {
        return (ManagerPanelView) open(login(phone), name);
    }

    /** Taps the manager panel's tile titled title and returns the screen it starts. */
    public static <T extends Activity> T tile(ManagerPanelView panel, int title, Class<T> screen) {
        SetupKit.clickText(panel.binding.panelRv, panel.getString(title));
        T shown = follow(screen);
        SetupKit.settle(500);
        return shown;
    }

    /** Whether tabs holds a tab tagged title. */
    public static boolean hasTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(tabs.getTabAt(i).getTag())) return true;
        return false;
    }

    /** The resident's dashboard of the apartment, opened from their home list once its balances came. */
    public static ResidentDashboardView dashboard(String resident, String apartment) {
        ResidentDashboardView view = (ResidentDashboardView) open(login(resident), apartment);
        if (!AppRunner.idleUntil(() -> view.balanceSummary != null, 10000)) throw new AssertionError("the dashboard's balances never came");
        SetupKit.settle(500);
        return view;
    }

    /** The manager requests the building's account for owner on its page (settings, building account number). */
    public static void requestBuildingAccount(ManagerPanelView panel, String owner) {
        ManagerSettingView settings = SetupKit.openSettings(panel);
        ApartmentAccountNumberWebView page = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.Building_account_number)));
        WebView web = page.findViewById(R.id.webview);
        if (!SetupKit.until(() -> org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl() != null, 5000)) throw new AssertionError("the account page never loaded");
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        java.util.Map<String, String> form = new java.util.LinkedHashMap<>();
        form.put("k", url.substring(url.indexOf("&k=") + 3));
        form.put("aptId", AppController.getInstance().userData.getAptId());
        form.put("owner", owner);
        form.put("nationalCode", "0012345678");
        int status = ManagerJobs.browse(AppRunner.server().url() + "web/account-building", form).status;
        if (status != 200) throw new AssertionError("the account request answered " + status);
    }

    /** Launches the next screen the app starts (which must be of type screen, unless null) and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Class<T> screen) {
        Intent next = SetupKit.nextStarted(10000);
        if (next == null) throw new AssertionError("the app started no screen" + (screen == null ? "" : ", expected " + screen.getSimpleName()));
        if (screen != null && !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", the app started " + next.getComponent().getClassName());
        }
        return (T) AppRunner.launch(next);
    }
}
