/*
 * Runs the manager settings screen. It builds a grouped list of setting entries filtered by the
 * user's claims and features, opens a separate activity for each entry, and keeps the header
 * current: building name, building image and subscription line. Entry callbacks set the
 * updateGetInfo or updateSetting flag before they start a child screen. onResume then consumes
 * those flags to re-fetch info through the presenter or to rebuild the list. Replacing the
 * building image runs as a chain: a permission request, a camera-or-gallery dialog, a square crop
 * into the cache directory, then a multipart upload through the presenter, whose results come back
 * through the *Success callbacks.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerSettingBinding;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Info;
import com.obrinix.model.SettingOption;
import com.obrinix.model.UserData;
import com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb.ApartmentAccountNumberWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Block.BlockView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CashType.CashTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting.ChargeSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List.CommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CostType.CostTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Cycle.ManagerCycleView;
import com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType.IncomeTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver.ManagerSmsReceiverView;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer.GoodDealerView;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee.LateFeeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod.SettingPeriodView;
import com.obrinix.ui.activities.ManagerPanel.Setting.PriceList_Order.OrderView;
import com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.ReportTemplateView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage.SmsPackageView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate.SmsTemplateView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures.SpecialFeaturesView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Ticket.TicketView;
import com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager.TransferManagerView;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.general.Adapter.SettingAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.ui.general.DF.ImageViewDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.Utility;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's view (IManagerSetting.View) and as the SettingAdapter's SelectSetting
 * listener. setupMenu passes this activity to every adapter it creates, so the entry methods below
 * are reached from list taps.
 */
public class ManagerSettingView extends ActivityMaster<ActivityManagerSettingBinding, ManagerSettingPresenter> implements IManagerSetting.View, SettingAdapter.SelectSetting {

    /**
     * Holds the groups shown by the settings RecyclerView. setItems clears and refills this same
     * instance, and setupMenu hands it to a new adapter each time.
     */
    private final List<SettingOption> list = new ArrayList<>();
    /**
     * Stays false until the first onResume finishes. On that first resume, right after onCreate,
     * the title set by initialData is kept. On every later resume the title is re-read from
     * AppController.
     */
    private boolean refresh = false;
    /**
     * Set by entries whose child screens can change apartment info. onResume resets it and calls
     * presenter.getInfo once per return.
     */
    private boolean updateGetInfo = false;
    /**
     * Set by entries whose child screens can change what the menu shows. onResume resets it and
     * rebuilds the list with setupMenu.
     */
    private boolean updateSetting = false;
    /**
     * The cropped image file being uploaded. It is assigned in the crop callback just before the
     * request body is built from it.
     */
    private File mFile;
    //gallery & crop
    private File fileName;
    /**
     * The crop output URI. beginCrop sets it and handleCrop reads it after the crop activity
     * returns, so each new crop replaces the previous target.
     */
    private Uri destination;

    /**
     * Order matters here. The layout binding must exist before initialData wires listeners and
     * fills views, and the launching intent is passed through onNewIntent before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars transparent before the layout is bound, so the
        // gradient header built in modeType can show behind them.
        ScreenUtil.transparentStatusAndNavigation(this);
        setupBinding(R.layout.activity_manager_setting);
        onNewIntent(getIntent());
        initialData(false);
    }

    /**
     * One click handler covers back, the avatar, the floating button and the header menu. The fab
     * and menuView only reach here when initialData registered them, which it does only for users
     * with the Setting claim.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.cat_avatar:
                // A profile image string longer than 43 characters counts as present and opens in
                // a viewer dialog. A null or shorter value sends the tap straight into picking a
                // new image.
                if (AppController.getInstance().userData.getProfileImage() != null && AppController.getInstance().userData.getProfileImage().length() > 43) {
                    ImageViewDF imageViewDF = new ImageViewDF(ManagerSettingView.this, AppController.getInstance().userData.getProfileImage());
                    imageViewDF.show(getSupportFragmentManager(), imageViewDF.getTag());
                } else
                    gallery();
                break;
            case R.id.fab:
                gallery();
                break;
            case R.id.menuView:
                // The popup is built on a themed wrapper around the context, so its look comes
                // from R.style.style rather than the activity theme.
                ContextThemeWrapper ctw = new ContextThemeWrapper( context ,R.style.style );
                PopupMenu popupMenu = new PopupMenu( ctw, view);
                // "Change image" is always offered. "Delete image" is added only when the same
                // length test used for the avatar tap passes.
                popupMenu.getMenu().add(getString(R.string.Change_the_building_image));
                if (AppController.getInstance().userData.getProfileImage() != null && AppController.getInstance().userData.getProfileImage().length() > 43)
                    popupMenu.getMenu().add(getString(R.string.Delete_building_image));
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Items are told apart by comparing their titles with the same string
                        // resources used to add them. The check and the menu therefore stay
                        // matched as long as both read the same resource.
                        if (menuItem.getTitle().equals(getString(R.string.Change_the_building_image))) {
                            gallery();
                        } else if (menuItem.getTitle().equals(getString(R.string.Delete_building_image))) {
                            // Success comes back through ResetProfileImageSuccess, which
                            // re-fetches info and shows the default building drawable.
                            presenter.ResetProfileImage();
                        }
                        return false;
                    }
                });
                break;
        }
    }


    //<editor-fold desc="initialData">
    @SuppressLint("SetTextI18n")
    @Override
    public void initialData(boolean hasLoading) {
        // The presenter is created here, after the base initialisation. Every later presenter call
        // in this class assumes initialData has run first.
        super.initialData(hasLoading);
        presenter = new ManagerSettingPresenter(ManagerSettingView.this);


        binding.back.back.setOnClickListener(this);
        binding.catAvatar.setOnClickListener(this);
        // Without the Setting claim, the image menu and fab are hidden and get no listener, so
        // onClick never sees them.
        if (!AccessUtils.access(Enums.Claim.Setting)) {
            binding.menuView.setVisibility(View.GONE);
            binding.fab.setVisibility(View.GONE);
        } else {
            binding.menuView.setOnClickListener(this);
            binding.fab.setOnClickListener(this);
        }

        // The list is built at once from the AppController data already held, before any server
        // reply arrives.
        modeType();
        setupMenu();

        // The reply arrives in checkPaymentReactionSettingSuccess, which may rebuild the menu a
        // second time.
        presenter.checkPaymentReactionSetting();

        final UserData userInfoData = AppController.getInstance().userData;

        // Glide loads into a custom target, and the bitmap is set on the avatar view only when it
        // is ready. onLoadCleared does nothing, so the last bitmap stays on screen.
        Glide.with(context).asBitmap().load(AppController.getInstance().userData.getProfileImage()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {// هر زمان عکسی لود شد این متد فراخوانی میشه
                binding.catAvatar.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {// عکس رو از پس زمینه پاک میکنه

            }
        });

        // The building name comes from the cached user data. onResume later refreshes it from the
        // same source after child screens return.
        binding.catTitle.setText(userInfoData.getAptName());

        // Zero still counts as active: with 0 days left the remaining-days text is shown. A
        // negative value leaves the layout's own text here; getInfoSuccess handles the ended case.
        if (userInfoData.getCreditRemDay() >= 0) {
            ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setText(
                    getString(R.string.expire_date) + ": " + userInfoData.getExpireDate() +
                            Constants.INTER +
                            userInfoData.getCreditRemDay() + getString(R.string.day_left_until_the_end_of_the_subscription));
        }

        // When this app-source comparison holds, the subscription line is hidden. setItems uses
        // the same comparison to drop the account-number and purchase entries.
        if(Enums.AppSource.Bazar.toString().equals("GooglePlay")) {
            ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setVisibility( View.GONE);
        }
        ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setOnClickListener(v -> startActivity(new Intent(ManagerSettingView.this, OrderView.class)));
    }
    //</editor-fold>

    //<editor-fold desc="initial">
    // <editor-fold defaultstate="collapsed" desc="initial">
    @Override
    public void onResume() {
        // Runs on the first start and on every return from a child screen. It is the single place
        // where the deferred refresh flags are acted on.
        super.onResume();

        // When userData asks for a refresh on return, which restart sets after a deletion, this
        // screen closes instead of updating. Otherwise, on later resumes only, the title is
        // re-read in case a child screen renamed the building.
        if (!AppController.getInstance().userData.isApartmentsRefreshWhenBack() && AppController.getInstance().userData != null) {
            if (refresh) {
                binding.catTitle.setText( AppController.getInstance().userData.getAptName());
            }
        } else {
            finish();
        }

        refresh = true;

        // Each flag is cleared before its action runs, so one return triggers at most one getInfo
        // call and one menu rebuild.
        if (updateGetInfo) {
            updateGetInfo = false;
            presenter.getInfo();
        }

        if (updateSetting){
            updateSetting = false;
            setupMenu();
        }

    }
    // </editor-fold>
    //</editor-fold>

    //<editor-fold desc="General">
    // <editor-fold defaultstate="collapsed" desc="General">
    @Override
    public void publicSetting(View view) {
        // Public settings can change the info shown in the header, so the return triggers
        // presenter.getInfo.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, PublicSettingView.class);
        startActivity(intent);
    }

    @Override
    public void saveLocation(View view) {
        // Saving the address also marks info for a re-fetch when this screen resumes.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, SaveAddressView.class);
        startActivity(intent);
    }
    //</editor-fold>

    //<editor-fold desc="Payment Reaction">
    // <editor-fold defaultstate="collapsed" desc="Payment Reaction">

    @Override
    public void paymentReactionSetting(View view) {
        // The payment reaction screens set only updateSetting. Returning rebuilds the menu so the
        // status texts and disabled states follow AppController's paymentReactionSetting.
        updateSetting = true;
        Intent intent = new Intent(ManagerSettingView.this, SettingPeriodView.class);
        startActivity(intent);
    }

    @Override
    public void paymentReactionGoodDealer(View view) {
        updateSetting = true;
        Intent intent = new Intent(ManagerSettingView.this, GoodDealerView.class);
        startActivity(intent);
    }

    @Override
    public void paymentReactionLateFee(View view) {
        updateSetting = true;
        Intent intent = new Intent(ManagerSettingView.this, LateFeeView.class);
        startActivity(intent);
    }

    @Override
    public void paymentReactionDisableSetting(View view) {
        // Asks for confirmation before disabling. The model is a boolean for the user's choice.
        // True shows loading and calls presenter.disableSetting, which finishes in
        // disableSettingSuccess. False just rebuilds the menu.
        new DeleteAlertDF(getSupportFragmentManager(), context, "در صورت غیرفعال کردن تمام تنظیمات خوش حسابی و جریمه پاک خواهد شد\n" +
                "آیا قصد غیر فعال کردن تنظیمات را دارید؟", false, true, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                if ((boolean) model) {
                    startLoading();
                    presenter.disableSetting();
                } else setupMenu();
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="financial Setting">
    // <editor-fold defaultstate="collapsed" desc="financial Setting">
    @Override
    public void apartmentAccountNumber(View view) {
        // No flag is set, so returning from the account number screen reloads nothing.
        Intent intent = new Intent(ManagerSettingView.this, ApartmentAccountNumberWebView.class);
        startActivity(intent);
    }

    @Override
    public void transferManager(View view) {
        // Transferring management can change the apartment info, so info is re-fetched on return.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, TransferManagerView.class);
        startActivity(intent);
    }

    @Override
    public void managerCycle(View view) {
        // A management-cycle change marks info for a re-fetch when this screen resumes.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, ManagerCycleView.class);
        startActivity(intent);
    }

    @Override
    public void incomeType(View view) {
        Intent intent = new Intent(ManagerSettingView.this, IncomeTypeView.class);
        startActivity(intent);
    }

    @Override
    public void receiptType(View view) {
        Intent intent = new Intent(ManagerSettingView.this, CostTypeView.class);
        startActivity(intent);
    }

    @Override
    public void cashes(View view) {
        // Cash changes mark info for a re-fetch on return. The income and cost type screens above
        // do not.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, CashTypeView.class);
        startActivity(intent);
    }

    @Override
    public void chargeSetting(View view) {
        Intent intent = new Intent(ManagerSettingView.this, ChargeSettingView.class);
        startActivity(intent);
    }
    //</editor-fold>

    //<editor-fold desc="Setting">
    // <editor-fold defaultstate="collapsed" desc="Setting">



    @Override
    public void userManagement(View view) {
        Intent intent = new Intent(ManagerSettingView.this, UserManagementView.class);
        startActivity(intent);
    }


    @Override
    public void specialFeatures(View view) {
        // Special features can change both the info and which entries appear, so both flags are
        // set and onResume does a re-fetch and a rebuild.
        updateGetInfo = true;
        updateSetting = true;
        Intent intent = new Intent(ManagerSettingView.this, SpecialFeaturesView.class);
        startActivity(intent);
    }
    // </editor-fold>

    //<editor-fold desc="Miscellaneous">
    // <editor-fold defaultstate="collapsed" desc="Miscellaneous">
    @Override
    public void dayNightMode(View view) {
        // Toggles the stored "IS_NIGHT" flag, the night flag on userData, and AppCompat's default
        // night mode together. For example, a stored false becomes true with MODE_NIGHT_YES. When
        // the list is next built, the entry shows the sun icon and the day-theme title.
        if (!dataProcessor.getBool("IS_NIGHT")) {
            AppController.getInstance().userData.setNight(true);
            dataProcessor.setBool("IS_NIGHT", true);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppController.getInstance().userData.setNight(false);
            dataProcessor.setBool("IS_NIGHT", false);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void renameBlock(View view) {
        // Block renaming opens BlockView with no refresh flag.
        startActivity(new Intent(ManagerSettingView.this, BlockView.class));
    }

    @Override
    public void deleteApartment(View view) {
        // Asks for confirmation before deleting. Only a true choice calls
        // presenter.deleteApartment, whose success path ends in restart.
        new DeleteAlertDF(getSupportFragmentManager(), ManagerSettingView.this, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                if ((Boolean) model) {
                    presenter.deleteApartment();
                }
            }
        });
    }
    // </editor-fold>

    //</editor-fold>

    //<editor-fold desc="Other">
    // <editor-fold defaultstate="collapsed" desc="Other">

    @Override
    public void buySubscriptions(View view) {
        // Info is marked for a re-fetch so the expiry line in the header reflects a purchase when
        // the user returns.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web.SubscriptionWebView.class);
        startActivity(intent);
    }

    @Override
    public void ticket(View view) {
        Intent intent = new Intent(ManagerSettingView.this, TicketView.class);
        startActivity(intent);
    }


    @Override
    public void commonManagement(View view) {
        // The claim is checked again here, although setItems already adds the common-management
        // entry only for users who hold it.
        if (AccessUtils.access(Enums.Claim.MCommonManagement)) {
            Intent commonManagement = new Intent(ManagerSettingView.this, CommonManagementView.class);
            startActivity(commonManagement);
        }
    }

    @Override
    public void apartmentDocument(View view) {
        Intent documentApart = new Intent(ManagerSettingView.this, ApartmentDocumentView.class);
        startActivity(documentApart);
    }

    @Override
    public void reportTemplate(View view) {
        Intent intent = new Intent(ManagerSettingView.this, ReportTemplateView.class);
        startActivity(intent);
    }

    @Override
    public void smsTemplate(View view) {
        Intent intent = new Intent(ManagerSettingView.this, SmsTemplateView.class);
        startActivity(intent);
    }

    @Override
    public void smsPackage(View view) {
        // Buying an SMS package marks info for a re-fetch on return.
        updateGetInfo = true;
        Intent intent = new Intent(ManagerSettingView.this, SmsPackageView.class);
        startActivity(intent);
    }

    @Override
    public void managerSmsReceiver(View view) {
        Intent intent = new Intent(ManagerSettingView.this, ManagerSmsReceiverView.class);
        startActivity(intent);
    }
    // </editor-fold>

    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="setMenu">
    private void setItems() {

        // Rebuilds the whole list. Each group is a SettingOption with id -1 and a header title,
        // filled with SettingOptionItems that carry a numeric id, title, description, icon and
        // color. A group is added only when it has items, except the payment reaction group, which
        // is always added.
        int secondColor = ContextCompat.getColor(context, R.color.textColorPrimary);

        // Cleared first because setupMenu calls this repeatedly (from initialData, onResume and
        // result callbacks), and appending again would duplicate every group.
        list.clear();
        List<SettingOption.SettingOptionItem> items = new ArrayList<>();

        // All five general entries depend on the single Setting claim, so that group is all or
        // nothing.
        if (AccessUtils.access(Enums.Claim.Setting)) {
            String title = getString(R.string.publicSetting);
            String description = getString(R.string.publicSettingDescription);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_settings_black_24dp);
            items.add(new SettingOption.SettingOptionItem(1, title, description, drawable, secondColor));


            String title_ad = getString(R.string.saveAddress);
            String description_ad = getString(R.string.saveAddressDescription);
            Drawable resid_ad = ContextCompat.getDrawable(context, R.drawable.ic_baseline_add_location_alt_24);
            items.add(new SettingOption.SettingOptionItem(17, title_ad, description_ad, resid_ad, secondColor));

            String title_ad2 = getString(R.string.apartmentDocument);
            String description_ad2 = getString(R.string.apartmentDocumentDescription);
            Drawable resid_ad2 = ContextCompat.getDrawable(context, R.drawable.ic_baseline_receipt_24);
            items.add(new SettingOption.SettingOptionItem(23, title_ad2, description_ad2, resid_ad2, secondColor));

            String title_report = getString(R.string.reportTemplate);
            String description_report = getString(R.string.reportTemplateDescription);
            Drawable id_report = ContextCompat.getDrawable(context, R.drawable.baseline_newspaper_24);
            items.add(new SettingOption.SettingOptionItem(24, title_report, description_report, id_report, secondColor));

            String title_st = getString(R.string.smsTemplate);
            String description_st = getString(R.string.reportTemplateDescription);
            Drawable id_st = ContextCompat.getDrawable(context, R.drawable.ic_baseline_sms_24);
            items.add(new SettingOption.SettingOptionItem(25, title_st, description_st, id_st, secondColor));


        }
        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "تنظیمات عمومی", items));
        }
        items = new ArrayList<>();

        if (AccessUtils.access(Enums.Claim.MBaseCostType)) {
            String title = getString(R.string.invoice_types);
            String description = getString(R.string.invoice_typesDescription);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_trending_down);
            items.add(new SettingOption.SettingOptionItem(2, title, description, drawable, secondColor));
        }


        // Income types need both the claim and the showIncome flag on userData. Having the claim
        // alone does not show the entry.
        if (AccessUtils.access(Enums.Claim.MBaseIncome) && AppController.getInstance().userData.isShowIncome()) {
            String title = getString(R.string.income_types);
            String description = getString(R.string.income_typesDescription);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_trending_up_black_24dp);
            items.add(new SettingOption.SettingOptionItem(8, title, description, drawable, secondColor));
        }


        if (AccessUtils.access(Enums.Claim.MBaseCash)) {
            String title_fund = getString(R.string.fund);
            String description_fund = getString(R.string.fundDescription);
            Drawable drawable_fund = ContextCompat.getDrawable(context, R.drawable.ic_account_balance_wallet);
            items.add(new SettingOption.SettingOptionItem(10, title_fund, description_fund, drawable_fund, secondColor));
        }

        // Block renaming appears only when there is more than one block. For example, a count of 1
        // hides it and 2 shows it, provided the SettingBlocks claim is also held.
        if (AppController.getInstance().userData.getBlockCount() > 1 && AccessUtils.access(Enums.Claim.SettingBlocks)) {
            String title = getString(R.string.edit_block);
            String description = getString(R.string.edit_blockDescription);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_border_horizontal_black_24dp);
            items.add(new SettingOption.SettingOptionItem(7, title, description, drawable, secondColor));
        }





        if (AccessUtils.access(Enums.Claim.MCommonManagement)) {
            String title = getString(R.string.common_managemnt);
            String description = getString(R.string.cash_hint_common_managemnt_dashboard);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_key);
            items.add(new SettingOption.SettingOptionItem(21, title, description, drawable, secondColor));
        }

        // Special features are gated by the DeleteAccount claim, the same claim as the
        // delete-apartment entry further down.
        if (AccessUtils.access(Enums.Claim.DeleteAccount)) {
            String title = getString(R.string.specialFeatures);
            String description = getString(R.string.specialFeaturesDescription);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_dashboard_customize_24);
            items.add(new SettingOption.SettingOptionItem(15, title, description, drawable, secondColor));

        }
        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "داده و شخصی سازی", items));
        }

        items = new ArrayList<>();
        // The account-number entry needs the AccountChange claim and the opposite of the
        // app-source comparison that hides the subscription line.
        if (AccessUtils.access(Enums.Claim.AccountChange) && !Enums.AppSource.Bazar.toString().equals("GooglePlay")) {
            String title_b = getString(R.string.Building_account_number);
            String description_b = getString(R.string.Building_account_numberDescription);
            Drawable resid_b = ContextCompat.getDrawable(context, R.drawable.ic_perm_identity_black_24dp);
            items.add(new SettingOption.SettingOptionItem(3, title_b, description_b, resid_b, secondColor));
        }

        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "حساب ساختمان", items));
        }

        items = new ArrayList<>();
        if (AccessUtils.access(Enums.Claim.AdminChange)) {
            String title_gadman = getString(R.string.Transfer_Management);
            String description_gadman = getString(R.string.Transfer_ManagementDescription);
            Drawable id_gadman = ContextCompat.getDrawable(context, R.drawable.ic_transfer_within_a_station);
            items.add(new SettingOption.SettingOptionItem(4, title_gadman, description_gadman, id_gadman, secondColor));
        }

        if (AccessUtils.access(Enums.Claim.MPeriod)) {
            String title_k = getString(R.string.Management_course);
            String description_k = getString(R.string.Management_courseDescription);
            Drawable resid_k = ContextCompat.getDrawable(context, R.drawable.ic_loop_black_24dp);
            items.add(new SettingOption.SettingOptionItem(5, title_k, description_k, resid_k, secondColor));
        }

        if (AccessUtils.access(Enums.Claim.UserManagement)) {
            String title_g = getString(R.string.user_management);
            String description_g = getString(R.string.user_managementDescription);
            Drawable resid_g = ContextCompat.getDrawable(context, R.drawable.ic_perm_identity_black_24dp);
            items.add(new SettingOption.SettingOptionItem(11, title_g, description_g, resid_g, secondColor));
        }

        // This entry is gated by feature checks rather than claims. Either of the two SMS receiver
        // features is enough to show it.
        if (FeatureUtils.check(Enums.Feature.ManagerSmsReceiver) || FeatureUtils.check(Enums.Feature.ManagerSmsReceiverMulti)) {
            String title_mnum = getString(R.string.manager_sms_receiver);
            String description_mnum = getString(R.string.manager_sms_receiver_description);
            Drawable resid_mnum = ContextCompat.getDrawable(context, R.drawable.ic_baseline_sms_24);
            items.add(new SettingOption.SettingOptionItem(26, title_mnum, description_mnum, resid_mnum, secondColor));
        }

        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "مدیریت و دسترسی", items));
        }

        items = new ArrayList<>();

        if (AccessUtils.access(Enums.Claim.Setting)) {

            String title_fragment_sms = getString(R.string.chargeSetting);
            String description_fragment_sms = getString(R.string.chargeSettingDescription);
            Drawable drawable_fragment_sms = ContextCompat.getDrawable(context, R.drawable.ic_baseline_calculate_24);
            items.add(new SettingOption.SettingOptionItem(12, title_fragment_sms, description_fragment_sms, drawable_fragment_sms, secondColor));

        }

        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "تنظیمات شارژ", items));
        }
        // This block has no access check, so the payment reaction group and its three items are
        // built for every user.
        items = new ArrayList<>();
        {

            String title = getString(R.string.paymentReactionSettingPeriod);
            String description = getString(R.string.paymentReactionSettingPeriodHint);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_loop_black_24dp);
            // A fixed status text marks the period entry as configured. When the period is
            // disabled, the status text is empty.
            String  statusText = AppController.getInstance().paymentReactionSetting.isEnablePeriod() ? "تنظیم شد" : "";
            items.add(new SettingOption.SettingOptionItem(18, title, description, drawable, secondColor, false, statusText));

            String paymentReactionGoodDealer_Title = getString(R.string.paymentReactionGoodDealer);
            String paymentReactionGoodDealer_Description = getString(R.string.paymentReactionGoodDealerHint);
            Drawable paymentReactionGoodDealer_Drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_gpp_good_24);
            // Good-dealer and late-fee entries are disabled while the period is off, whatever
            // their own flags say. For example, with the period off and late fee on, the late-fee
            // item carries its status text but is disabled.
            boolean paymentReactionGoodDealer_isDisable = !AppController.getInstance().paymentReactionSetting.isEnablePeriod();
            String  paymentReactionGoodDealer_statusText = AppController.getInstance().paymentReactionSetting.isEnableGoodReward() ? "تنظیم شد" : "";
            items.add(new SettingOption.SettingOptionItem(19, paymentReactionGoodDealer_Title, paymentReactionGoodDealer_Description, paymentReactionGoodDealer_Drawable, secondColor, paymentReactionGoodDealer_isDisable, paymentReactionGoodDealer_statusText));


            String paymentReactionLateFee_Title = getString(R.string.paymentReactionLateFee);
            String paymentReactionLateFee_Description = getString(R.string.paymentReactionLateFeeHint);
            Drawable paymentReactionLateFee_Drawable = ContextCompat.getDrawable(context, R.drawable.ic_baseline_gpp_bad_24);

            boolean paymentReactionLateFee_isDisable = !AppController.getInstance().paymentReactionSetting.isEnablePeriod();
            String  paymentReactionLateFee_statusText = AppController.getInstance().paymentReactionSetting.isEnableLateFee() ? "تنظیم شد" : "";
            items.add(new SettingOption.SettingOptionItem(20, paymentReactionLateFee_Title, paymentReactionLateFee_Description, paymentReactionLateFee_Drawable, secondColor, paymentReactionLateFee_isDisable, paymentReactionLateFee_statusText));


            // The group itself is also flagged disabled when the period is off. The flag is passed
            // to the adapter alongside the per-item flags.
            boolean isPaymentReactionDisable = !AppController.getInstance().paymentReactionSetting.isEnablePeriod();
            list.add(new SettingOption(-1, "تنظیمات خوش حسابی / جریمه", items, isPaymentReactionDisable));


        }
        items = new ArrayList<>();

        if (AccessUtils.access(Enums.Claim.RTicket)) {
            String title3 = getString(R.string.ticket);
            String description3 = getString(R.string.ticketDescription);
            Drawable drawable3 = ContextCompat.getDrawable(context, R.drawable.ic_comment);
            items.add(new SettingOption.SettingOptionItem(13, title3, description3, drawable3, secondColor));
        }




        // The purchase entry is left out under the same app-source comparison that hides the
        // subscription line in initialData.
        if (!Enums.AppSource.Bazar.toString().equals("GooglePlay")) {
            String title1 = getString(R.string.Buy_a_obrinix_subscription);
            String description1 = getString(R.string.Buy_a_obrinix_subscriptionDescription);
            Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.ic_shopping_cart);
            items.add(new SettingOption.SettingOptionItem(6, title1, description1, drawable1, secondColor));
        }


        // The title and icon follow the stored night flag. In night mode the entry offers the day
        // theme with a sun icon; otherwise it offers the night theme with a moon icon.
        String title9 = dataProcessor.getBool("IS_NIGHT") ? "تم روز" : "تم شب";
        String description9 = getString(R.string.dayNightMode);
        Drawable drawable9;
        if (dataProcessor.getBool("IS_NIGHT")) {
            drawable9 = ContextCompat.getDrawable(context, R.drawable.ic_sun);
        } else
            drawable9 = ContextCompat.getDrawable(context, R.drawable.ic_moon);

        // The theme entry is added unconditionally, so the final "other" group always has at least
        // one item.
        items.add(new SettingOption.SettingOptionItem(16, title9, description9, drawable9, secondColor));


        if (AccessUtils.access(Enums.Claim.DeleteAccount)) {
            String title_e = getString(R.string.delete_apartment);
            String description_e = getString(R.string.delete_apartmentDescription);
            Drawable resid_e = ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp);
            // Only the delete-apartment entry uses red instead of the shared text color.
            int red = ContextCompat.getColor(context, R.color.red);
            items.add(new SettingOption.SettingOptionItem(9, title_e, description_e, resid_e, red));
        }
        if (!items.isEmpty()) {
            list.add(new SettingOption(-1, "سایر", items));

        }
    }

    /**
     * Creates a new adapter and layout manager on every call, replacing the previous ones, with
     * this activity as the selection listener.
     */
    private void setupMenu() {
        setItems();
        SettingAdapter adapter = new SettingAdapter(list, this, context);
        binding.innerView.recyclerView.setLayoutManager(new LinearLayoutManager(ManagerSettingView.this));
        binding.innerView.recyclerView.setAdapter(adapter);
    }

    /**
     * Paints the header: gradients on the first two background layers and a flat color on the
     * third, all from color resources, so the colors follow the current theme.
     */
    private void modeType() {
        ScreenUtil.setGradient(
                0,
                ContextCompat.getColor(context, R.color.profile_start_view1),
                ContextCompat.getColor(context, R.color.profile_end_view1)
                , 3, binding.fragmentProfileLayoutView1);
        ScreenUtil.setGradient(
                0,
                ContextCompat.getColor(context, R.color.profile_start_view2),
                ContextCompat.getColor(context, R.color.profile_end_view2)
                , 1, binding.fragmentProfileLayoutView2);
        binding.fragmentProfileLayoutView3.setBackgroundColor(ContextCompat.getColor(context, R.color.profile_start_view3));
    }
    // </editor-fold>

    //<editor-fold desc="gallery & crop">
    // <editor-fold defaultstate="collapsed" desc="gallery & crop">
    void gallery() {
        // The chooser opens only after the read, write and camera permissions are granted. A
        // denial shows an error toast and nothing else happens.
        PermissionUtils.requestPermission(this, PermissionUtils.read_Write_Camera(), new PermissionUtils.GrantPermission() {
            @Override
            public void granted() {

                List<CustomDialog> items = new ArrayList<>();

                items.add(new CustomDialog(1, getString(R.string.camera), ContextCompat.getDrawable(context, R.drawable.ic_camera)));
                items.add(new CustomDialog(2, getString(R.string.gallery), ContextCompat.getDrawable(context, R.drawable.ic_baseline_photo_24)));

                CustomDialogDF customDialogDF = new CustomDialogDF(context, items, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog item) {
                        // Dialog item 2 opens the gallery and item 1 opens the camera, matching
                        // the ids the items were created with.
                        if (item.getID() == 2) {
                            galleryStartActivityForResult();
                        } else if (item.getID() == 1) {
                            cameraStartActivityForResult();
                        }
                    }
                });
                customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());

            }

            @Override
            public void notGranted() {
                Toasts.makeTextError(context, getString(R.string.need_permission));
            }
        });
    }

    private void galleryStartActivityForResult() {
        // Picks an image from external media. A non-OK result, such as a cancel, is ignored. An OK
        // result with no data shows an error toast instead of cropping.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent2 = result.getData();
                if (intent2 != null)
                    beginCrop(intent2.getData());
                else Toasts.makeTextError(context, "خطا در بارگذاری تصویر");

            }
        });
    }

    private void cameraStartActivityForResult() {
        // A unique .jpg file in the picture directory receives the photo. The camera writes the
        // full image to that URI, so the result's data intent is not read.
        fileName = Utility.makeUniqueFile(context, Constants.PictureDirectory, ".jpg");
        Uri photoUri = Utility.getUriFromFile(context, fileName);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);

        // On success the URI is rebuilt from the stored file and passed to cropping. A cancel
        // leaves the empty file unused.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                beginCrop(Utility.getUriFromFile(context, fileName));
            }
        });

    }

    /**
     * The crop started with Crop.start(this) returns through this path. A non-OK result is dropped
     * here before the request code is checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, imageReturnedIntent);
            } else if (requestCode == Crop.REQUEST_PICK) {
                beginCrop(imageReturnedIntent.getData());
            }
        }
    }

    private void beginCrop(Uri source) {
        // The crop output name includes the current time in milliseconds, so successive crops in
        // the cache directory get distinct files.
        File fileCrop = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        this.destination = Utility.getUriFromFile(context, fileCrop);
        // asSquare fixes the crop to a 1:1 ratio. The result returns to onActivityResult with
        // Crop.REQUEST_CROP.
        Crop.of(source, destination)
                .asSquare()
                .start(this);
    }

    private void handleCrop(final int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // Utility.handleCrop turns the destination URI into a File and reports either the file
            // or an error through the two accept callbacks.
            Utility.handleCrop(destination, context, new Utility.OnCropListener() {
                @Override
                public void accept(File file) {
                    mFile = file;
                    // The cropped image is shown at once, before the upload finishes.
                    // UpdateProfileSuccess later re-fetches info.
                    Glide.with(context).load(file).into(binding.catAvatar);
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), mFile);
                    String fileName;
                    try {
                        // The name is URL-encoded as UTF-8. For example, "IMG_123.jpg" is
                        // unchanged, because letters, digits, "_" and "." are not escaped, while a
                        // space would become "+".
                        fileName = URLEncoder.encode(mFile.getName(), "utf-8");
                    } catch (Exception e) {
                        // If encoding fails, the current local time in yyyyMMdd_HHmmss form is
                        // used as the name.
                        fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    }
                    // The multipart field is named "File". UpdateProfileSuccess is called once the
                    // presenter reports the upload done.
                    MultipartBody.Part file1 = MultipartBody.Part.createFormData("File", fileName, body);


                    presenter.UpdateProfile(file1);

                }

                @Override
                public void accept(Throwable throwable) {
                    // A failed crop conversion logs the stack trace and shows the same image-load
                    // error toast used for a pick with no data.
                    throwable.printStackTrace();
                    Toasts.makeTextError(context, "خطا در بارگذاری تصویر");
                }
            });
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toasts.makeTextError(context, Crop.getError(result).getMessage());
        }
    }
    // </editor-fold>

    //</editor-fold>

    //<editor-fold desc="Result">
    // <editor-fold defaultstate="collapsed" desc="Result">
    @Override
    public void UpdateProfileSuccess() {
        // The info is re-fetched so AppController receives the new profile image, which the avatar
        // and menu tests read.
        presenter.getInfo();
        Toasts.makeTextSuccess(ManagerSettingView.this, getString(R.string.building_image_is_change));
    }

    @Override
    public void ResetProfileImageSuccess() {
        presenter.getInfo();
        // The default building drawable replaces the avatar at once, while getInfo refreshes the
        // stored image value.
        binding.catAvatar.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pic_building));
    }

    @Override
    public void deleteApartmentSuccess(BaseViewModel response) {
        // A successful deletion goes straight to restart, which ignores the response.
        restart();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getInfoSuccess(Info data) {
        // The info is bound into AppController first, so later reads (onResume's title, setItems,
        // the image-length checks) see the fresh values.
        DataHelper.bindInfoToAppController(data);
        Glide.with(context).asBitmap().load(data.getProfileImageName()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {// هر زمان عکسی لود شد این متد فراخوانی میشه
                binding.catAvatar.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {// عکس رو از پس زمینه پاک میکنه

            }
        });

        // Zero or more days shows the expiry date with the days left. A negative value shows the
        // ended message in red instead.
        if (data.getCreditRemDay() >= 0) {

            ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setText(
                    getString(R.string.expire_date) + ": " + data.getExpireDate() +
                            Constants.INTER +
                            data.getCreditRemDay() + getString(R.string.day_left_until_the_end_of_the_subscription));
        } else {
            ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setText(
                    getString(R.string.Your_subscription_on) +
                            ": " + data.getExpireDate() +
                            getString(R.string.has_been_finished));
            ((ActivityManagerSettingBinding) binding).innerView.subscriptionStatusTv.setTextColor(ContextCompat.getColor(context, R.color.red_background));
        }

    }

    @Override
    public void checkPaymentReactionSettingSuccess(BasePaymentReaction model) {
        // The menu is rebuilt only when at least one of the three options is enabled. When all are
        // off, the list already built in initialData stays as it is.
        if (model.isEnablePeriod() || model.isEnableGoodReward() || model.isEnableLateFee()) {
            setupMenu();
        }
    }

    @Override
    public void disableSettingSuccess() {
        // Ends the loading started in paymentReactionDisableSetting, then rebuilds the menu so the
        // payment reaction group reflects the disabled state.
        stopLoading();
        setupMenu();
    }
    // </editor-fold>

    //<editor-fold desc="Method">
    // <editor-fold defaultstate="collapsed" desc="Method">
    private void restart() {
        // Setting the refresh-when-back flag before finish is what makes onResume close this
        // screen if it is resumed again.
        Toasts.makeTextSuccess(ManagerSettingView.this, getString(R.string.building_delete_success));
        AppController.getInstance().userData.setApartmentsRefreshWhenBack(true);
        finish();
    }
    // </editor-fold>
    //</editor-fold>

}
