/*
 * Guard panel screen that shows the user's name and a profile photo fading in over the logo. It
 * also lists shortcut items, each gated by an access claim, and each item opens another screen.
 * Info arrives either as a Parcelable extra or, when that is absent, through the presenter, and
 * both paths end in getInfoSuccess, which stores the info and rebuilds the list. onPause sets a
 * flag that onResume consumes, so info is fetched again only on return from another screen and
 * only when user data marks the panel as outdated.
 */
package com.obrinix.ui.activities.Guard;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CurveLayoutManager;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityGuardPanelBinding;
import com.obrinix.model.Info;
import com.obrinix.model.NotificationBadge;
import com.obrinix.model.PanelItems;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch.UnitAdvancedSearchView;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.general.Adapter.PanelItemAdapter;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GuardPanelView extends ActivityMaster<ActivityGuardPanelBinding, GuardPanelPresenter>
  implements IGuardPanel.View, IBaseAdapter {

  /**
   * Last known info, set from the intent extra or from a successful fetch; onResume compares its
   * profile image name with the current one.
   */
  private Info info;

  /**
   * Duration in milliseconds shared by both fade animations.
   */
  private final long animationTime = 3000;
  /**
   * True between onPause and the next onResume, so the first resume after creation never triggers
   * a refetch.
   */
  private boolean refresh = false;

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    Bundle extras = intent.getExtras();
    if (extras != null) {
      // A missing key yields null, which makes initialData fetch from the server instead.
      info = extras.getParcelable("Info");
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ScreenUtil.transparentStatusAndNavigation(this);

    // Reuses the new-intent path to read the launching intent's extras into info before any data
    // is loaded.
    onNewIntent(getIntent());

    setupBinding(R.layout.activity_guard_panel);

    featureInit(Enums.Feature.Guard);

    // Loading is posted 100 ms later; initialData also creates the presenter, so presenter stays
    // unset until this runs.
    new Handler().postDelayed(() -> initialData(false), 100);
  }

  @Override
  public void onViewModelChange(CustomViewModel viewModel) {
    super.onViewModelChange(viewModel);
    binding.setViewModel(viewModel);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    // Plays the click animation on every tapped view, whether or not its id is handled below.
    view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click));

    int id = view.getId();

    if (id == R.id.back) {
      onBackPress();
    } else if (id == R.id.faqImg) {
      Intent intent = new Intent(context, FAQView.class);
      startActivity(intent);
    }
  }

  @Override
  public void initialData(boolean swipe) {
    super.initialData(swipe);

    // A new presenter is created on each call, bound to this activity as both view and context.
    presenter = new GuardPanelPresenter(this, this);

    binding.back.back.setOnClickListener(this);
    binding.faqImg.setOnClickListener(this);

    // Info supplied through extras skips the network call; otherwise the result arrives later
    // through getInfoSuccess.
    if (info != null) {
      getInfoSuccess(info);
    } else {
      presenter.getInfo();
    }

    loadImage();

    // Cross-fade from the logo view to the profile image
    new Handler().postDelayed(() -> {
      // The logo fades to transparent while the photo view fades to opaque, both with the same
      // duration and interpolator.
      binding.obrinixView
        .animate()
        .setInterpolator(new FastOutLinearInInterpolator())
        .setDuration(animationTime)
        .alpha(0f)
        .start();

      binding.kenBurnsView
        .animate()
        .setInterpolator(new FastOutLinearInInterpolator())
        .setDuration(animationTime)
        .alpha(1f)
        .start();

    }, 0);
  }

  /**
   * Loads the profile image into the photo view with a building placeholder, caching only the
   * source data on disk.
   */
  private void loadImage() {
    Glide.with(context)
      .load(AppController.getInstance().userData.getProfileImage())
      .placeholder(R.drawable.pic_building)
      .listener(new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
          // Returning false lets Glide apply its own failure handling.
          return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
          // Clears any resource already on the view and switches to center-crop; returning false
          // then lets Glide place the loaded drawable itself.
          binding.kenBurnsView.setImageResource(0);
          binding.kenBurnsView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          return false;
        }
      })
      .diskCacheStrategy(DiskCacheStrategy.DATA)
      .into(binding.kenBurnsView);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Missing user data, or a flag asking for the apartment list to refresh, closes this screen.
    if (AppController.getInstance().userData == null || AppController.getInstance().userData.isApartmentsRefreshWhenBack()) {
      finish();
    } else if (refresh && AppController.getInstance().userData.isPanelMustUpdate()) {
      presenter.getInfo();
      // info still holds the value from before the asynchronous refetch, so the photo reloads only
      // when the stored image name differs from the last known one.
      if (!AppController.getInstance().userData.getProfileImage().equals(info.getProfileImageName())) {
        loadImage();
      }
    }

    // Cleared on every resume so that the next refetch again needs a pause first.
    refresh = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    refresh = true;
  }

  @Override
  public void getInfoSuccess(Info info) {
    // Stores the info locally and hands it to DataHelper to bind into the shared app controller.
    this.info = info;
    DataHelper.bindInfoToAppController(info);

    binding.setToolbarTitle(info.getFullName());

    // A curved layout is used on API 23 and above and a one-row horizontal grid below that; both
    // managers are built, though only one is attached.
    RecyclerView.LayoutManager layoutManager = new CurveLayoutManager(this, Gravity.END, 0, 1200, 150, false);

    RecyclerView.LayoutManager managementLayoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false);

    int deviceWidth = ScreenUtil.getDisplayMetrics(this).widthPixels;

    // A new adapter is built on each call, so every successful fetch rebuilds the whole list using
    // the screen width in pixels.
    PanelItemAdapter adapter = new PanelItemAdapter(getPanelItems(), this, deviceWidth);
    binding.panelRv.setAdapter(adapter);

    boolean isMarshmallowOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    if (isMarshmallowOrAbove) {
      binding.panelRv.setLayoutManager(layoutManager);
    } else {
      binding.panelRv.setLayoutManager(managementLayoutManager);
    }
  }

  private List<PanelItems> getPanelItems() {
    // Reads the latest stored badge counts for the current apartment and passes them to
    // DataHelper; only the common-management item shows a count, while the others pass 0.
    NotificationBadge notificationBadge = DataHelper.getLastBadgeInformation(AppController.getInstance().userData.getAptId(), context);
    DataHelper.updateApartmentBadgeData(notificationBadge);
    List<PanelItems> items = new ArrayList<>();
    // Each item is added only when the user holds the matching read claim, so the list can be
    // empty.
    if (AccessUtils.access(Enums.Claim.RCommonManagement)) {
      items.add(new PanelItems(
        Enums.PanelItemEnum.CommonManagement,
        getString(R.string.commonManagement),
        ContextCompat.getDrawable(context, R.drawable.ic_key_colorful),
        notificationBadge.getCommonManagement()
      ));
    }
    if (AccessUtils.access(Enums.Claim.RUnit)) {
      items.add(new PanelItems(
        Enums.PanelItemEnum.Unit,
        getString(R.string.panel_units),
        ContextCompat.getDrawable(context, R.drawable.my_unit),
        0
      ));
    }
    if (AccessUtils.access(Enums.Claim.RContact)) {
      items.add(new PanelItems(
        Enums.PanelItemEnum.Contact,
        getString(R.string.apartmentContact),
        ContextCompat.getDrawable(context, R.drawable.ic_phonebook_colorful),
        0
      ));
    }
    return items;
  }

  @Override
  public <E> void onAdapterItemSelect(Enum type, E model, View view) {
    // Disabling the view blocks repeated taps; it is re-enabled at once if the feature check
    // fails, and otherwise after 1000 ms.
    view.setEnabled(false);
    if (!FeatureUtils.checkWithPopup(Enums.Feature.Guard, context, view)) {
      view.setEnabled(true);
      return;
    }

    // A type matching none of the three branches opens nothing but still gets the delayed
    // re-enable.
    if (type.equals(Enums.PanelItemEnum.CommonManagement)) {
      commonManagementListener();
    } else if (type.equals(Enums.PanelItemEnum.Unit)) {
      unitListener();
    } else if (type.equals(Enums.PanelItemEnum.Contact)) {
      contactListener();
    }

    new Handler().postDelayed(() -> view.setEnabled(true), 1000);
  }

  private void contactListener() {
    Intent intent = new Intent(context, ContactsListView.class);
    startActivity(intent);
  }

  private void unitListener() {
    Intent intent = new Intent(context, UnitAdvancedSearchView.class);
    startActivity(intent);
  }

  private void commonManagementListener() {
    Intent intent = new Intent(context, CommonManagementDashboardView.class);
    startActivity(intent);
  }

  /**
   * Empty interface callbacks; navigation runs through onAdapterItemSelect and the private
   * listener methods instead.
   */
  @Override
  public void commonManagementsListener() { }

  @Override
  public void unitsListener() { }

  @Override
  public void contactsListener() { }
}
