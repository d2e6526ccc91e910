/*
 * Hosts the manager's main panel. Once the layout is bound, it creates the presenter and requests
 * client data, setup progress and apartment info. It renders the results as a curved or horizontal
 * list of panel items filtered by access claims, a setup-progress indicator and a header image.
 * Taps on panel items and circle-menu buttons open the related management screens, and some of
 * them ask the presenter to remove a badge. The refresh flag links those navigations to onResume:
 * screens that may change apartment data set it, and on return onResume re-fetches info only if
 * AppController's user data also asks for a panel update.
 */
package com.obrinix.ui.activities.Manager;

import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.obrinix.components.circleMenu.CircleMenuView;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerPanelBinding;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.Block;
import com.obrinix.model.ClientData;
import com.obrinix.model.Info;
import com.obrinix.model.NotificationBadge;
import com.obrinix.model.PanelItems;
import com.obrinix.model.Progress;
import com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar.CalendarView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress.ProgressView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.activities.Public.NeighbourList.NeighbourListView;
import com.obrinix.ui.general.Adapter.PanelItemAdapter;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.UnitUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagerPanelView extends ActivityMaster<ActivityManagerPanelBinding, ManagerPanelPresenter> implements IManagerPanel.View, IBaseAdapter {

    /**
     * Block list handed to the payment screens; getBlocksSuccess replaces its contents on each
     * client-data response.
     */
    private final List<Block> blocks = new ArrayList<>();
    /**
     * Delay and duration, in milliseconds, of the header cross-fade started in initialData.
     */
    private final long delayTime = 0;
    private final long animationTime = 3000;
    private Info info;
    private Progress progress;
    /**
     * Set just before opening the setting or address screen. Every onResume resets it to false, so
     * it triggers at most one info reload.
     */
    private boolean refresh = false;
    private PanelItemAdapter adapter;
    /**
     * Chooses the arrow's next rotation target: false rotates it to 0 degrees, true to 180.
     */
    private boolean arrowRotated = false;


    /**
     * Also called from onCreate with the launch intent. An Info extra found here lets initialData
     * render directly instead of requesting info. A later intent only replaces the field and does
     * not redraw the panel.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null)
            info = b.getParcelable("Info");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.transparentStatusAndNavigation(this);
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_manager_panel);
        // Presenter and listeners are set up 100 ms later, unless onResume has finished the panel
        // by then. onResume runs before that, and it skips its presenter branch only because
        // refresh starts false.
        new Handler().postDelayed(() -> {
            if (!isFinishing()) initialData(false);
        }, 100);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click));
        // Any click handled here also closes the circle menu and plays the click animation first.
        binding.circleMenuView.close(true);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.progressView:
                // progress is null until getSetupProgressSuccess runs, so taps before that do
                // nothing.
                if (progress != null) {
                    // Both the progress bar and the percent text are shared elements, so
                    // ProgressView must use the same transition names.
                    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(ManagerPanelView.this,
                            Pair.create(binding.setupProgress, binding.setupProgress.getTransitionName()),
                            Pair.create(binding.progressPercentTv, binding.progressPercentTv.getTransitionName()));
                    startActivity(new Intent(context, ProgressView.class).putExtra("progress", progress), activityOptions.toBundle());
                }
                break;
            case R.id.faqImg:
                startActivity(new Intent(context, FAQView.class));

                break;
            case R.id.arrowView:
                if (binding.expandableLayout.isExpanded()) {
                    binding.expandableLayout.collapse();
                } else {
                    binding.expandableLayout.expand();
                }
                // Trace: with arrowRotated false the arrow turns to 0 degrees and the flag becomes
                // true; the next click turns it to 180 and back to false.
                view.animate().rotation(arrowRotated ? 180 : 0).setDuration(400);
                arrowRotated = !arrowRotated;
                break;
        }
    }

    @Override
    public void initialData(boolean clearDBData) {
        super.initialData(clearDBData);
        // The presenter exists only from here on. Listeners are wired only now, so taps on these
        // views before the delayed call do nothing.
        presenter = new ManagerPanelPresenter(this, this);
        binding.back.back.setOnClickListener(this);
        binding.arrowView.setOnClickListener(this);
        binding.progressView.setOnClickListener(this);
        binding.faqImg.setOnClickListener(this);

        presenter.getClientData(context);
        presenter.getSetupProgress();
        // Info passed in the intent is shown at once and saves the network request.
        if (info != null) {
            getInfoSuccess(info);
        } else {
            presenter.getInfo();
        }
        setCircleMenuListener();
        loadImage();
        // A cross-fade over 3000 ms: the obrinix view fades out while the Ken Burns image fades
        // in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.obrinixView.animate().setInterpolator(new FastOutLinearInInterpolator()).setDuration(animationTime).alpha(0f).start();
                binding.kenBurnsView.animate().setInterpolator(new FastOutLinearInInterpolator()).setDuration(animationTime).alpha(1f).start();
            }
        }, delayTime);
    }

    private void loadImage() {
        // Loads the user's profile image into the Ken Burns view with the building picture as
        // placeholder. DiskCacheStrategy.DATA caches the original downloaded data.
        Glide.with(context).load(AppController.getInstance().userData.getProfileImage()).placeholder(R.drawable.pic_building).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // On success the placeholder resource is cleared and centre-crop applied.
                // Returning false lets Glide put the loaded drawable into the view itself.
                binding.kenBurnsView.setImageResource(0);
                binding.kenBurnsView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return false;
            }
        }).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.kenBurnsView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no user data, or when apartments must be refreshed on return, the panel closes
        // instead of updating.
        if (AppController.getInstance().userData == null || AppController.getInstance().userData.isApartmentsRefreshWhenBack()) {
            finish();
        } else if (refresh && AppController.getInstance().userData.isPanelMustUpdate()) {
            // Reloads info after a settings or address screen marked the panel for update.
            presenter.getInfo();
            // The header image is reloaded only when the stored profile image name differs from
            // the one in the info loaded before. The new info is requested above, so info still
            // holds the older data at this point.
            if (!AppController.getInstance().userData.getProfileImage().equals(info.getProfileImageName())) {
                loadImage();
            }
        }
        refresh = false;
    }

    @Override
    public void getInfoSuccess(Info info) {
        // Caches the info for the profile-image check in onResume and copies it into AppController
        // through DataHelper.
        this.info = info;
        DataHelper.bindInfoToAppController(info);
        binding.apartmentName.setText(info.getFullName());
        CurveLayoutManager curveLayoutManager = new CurveLayoutManager(this, Gravity.END, 0, 1200, 150, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(this);
        // A new adapter is built from getPanelItems on every info response, so badge counts and
        // access-filtered items are recomputed each time.
        adapter = new PanelItemAdapter(getPanelItems(), this, displayMetrics.widthPixels);
        binding.panelRv.setAdapter(adapter);
        // API 23 and above get the curved layout; older versions get a single-row horizontal grid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.panelRv.setLayoutManager(curveLayoutManager);
        } else {
            binding.panelRv.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public void getBlocksSuccess(List<Block> blocksList) {
        blocks.clear();
        // With several blocks, prepend a selection prompt and an "all" option
        if (blocksList.size() > 1) {
            blocksList.add(0, new Block(-1, context.getString(R.string.Select_the_block_you_want), 0));
            blocksList.add(1, new Block(0, getString(R.string.all), 0));
        }
        blocks.addAll(blocksList);
    }

    @Override
    public void groupClickListener() {
        startActivity(new Intent(this, ManagerGroupView.class));
    }

    @Override
    public void fundClickListener() {
        startActivity(new Intent(this, ManagerFundView.class));
    }

    @Override
    public void paymentClickListener() {
        // The cast works because blocks is declared as an ArrayList.
        startActivity(new Intent(this, ManagerPaymentView.class).putParcelableArrayListExtra("blockList", (ArrayList<? extends Parcelable>) blocks));
    }

    @Override
    public void unitInfoClickListener() {
        // Opens the same payment screen with the same block list as paymentClickListener.
        startActivity(new Intent(this, ManagerPaymentView.class).putParcelableArrayListExtra("blockList", (ArrayList<? extends Parcelable>) blocks));
    }

    @Override
    public void settingClickListener() {
        // Resets the shared payment reaction setting before the settings screen opens. Setting
        // refresh lets onResume reload info if user data asks for a panel update.
        AppController.getInstance().paymentReactionSetting = new BasePaymentReaction();
        refresh = true;
        startActivity(new Intent(this, ManagerSettingView.class));
    }

    @Override
    public void getClientDataSuccess(ClientData clientData) {

    }

    @Override
    public void getSetupProgressSuccess(Progress progress) {

        this.progress = progress;
        // A zero percent shows the quick-start label in a white, circle-backed style with 4 dp
        // side padding. Any other value shows as text, for example 45 becomes "45%".
        if (progress.getPercent() == 0) {
            binding.progressPercentTv.setText(getString(R.string.quickStart));
            binding.progressPercentTv.setBackgroundResource(R.drawable.shape_circle);
            binding.progressPercentTv.setTextColor(ContextCompat.getColor(context, R.color.whiteEver));
            binding.progressPercentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.normalFontSize));
            binding.progressPercentTv.setPadding(UnitUtil.dpToPx(4), 0, UnitUtil.dpToPx(4), 0);
        } else
            binding.progressPercentTv.setText(String.format("%d%%", progress.getPercent()));
        // The arrow is shown only once progress is known.
        findViewById(R.id.arrowView).setVisibility(View.VISIBLE);
        if (!binding.expandableLayout.isExpanded())
            findViewById(R.id.arrowView).performClick();
        // Animates the bar from its current value to the percent over one second.
        ObjectAnimator.ofInt(binding.setupProgress, "progress", progress.getPercent()).setDuration(1000).start();
    }

    private List<PanelItems> getPanelItems() {
        // Badge counts come from stored badge data for the current apartment id and are then
        // pushed back through DataHelper.
        final NotificationBadge lastBadgeInformation = DataHelper.getLastBadgeInformation(AppController.getInstance().userData.getAptId(), context);
        DataHelper.updateApartmentBadgeData(lastBadgeInformation);
        List<PanelItems> panelItems = new ArrayList<>();
        // Each item is added only when its access claim passes, so the list may be empty. Each
        // count is a sum of badge types; for example, 2 news, 1 vote and 3 chat messages give 6 on
        // the notification item. The settings item carries no count.
        if (AccessUtils.access(Enums.Claim.PageSocial)) {
            panelItems.add(new PanelItems(Enums.PanelItemEnum.Notification, getString(R.string.panel_notification), ContextCompat.getDrawable(context, R.drawable.ic_networking), lastBadgeInformation.getNewsCount() + lastBadgeInformation.getVoteCount() + lastBadgeInformation.getChatMessageCount()));
        }
        if (AccessUtils.access(Enums.Claim.PageUnit)) {
            panelItems.add(new PanelItems(Enums.PanelItemEnum.Unit, getString(R.string.panel_units), ContextCompat.getDrawable(context, R.drawable.my_unit), lastBadgeInformation.getBillCount() + lastBadgeInformation.getReceiptCount() + lastBadgeInformation.getPayBack()));
        }
        if (AccessUtils.access(Enums.Claim.PageCash)) {
            panelItems.add(new PanelItems(Enums.PanelItemEnum.Cash, getString(R.string.panel_fund), ContextCompat.getDrawable(context, R.drawable.money_bag), lastBadgeInformation.getIncomeCount() + lastBadgeInformation.getInvoiceCount()));
        }
        if (AccessUtils.access(Enums.Claim.PageSetting)) {
            panelItems.add(new PanelItems(Enums.PanelItemEnum.Setting, getString(R.string.panel_setting), ContextCompat.getDrawable(context, R.drawable.settings)));
        }
        return panelItems;
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
        // The tapped item view is disabled while its screen opens and re-enabled 1000 ms later by
        // the posted runnable.
        view.setEnabled(false);
        // Notification items open the group screen, Cash opens the fund screen and Unit opens the
        // unit info screen.
        if (aEnum.equals(Enums.PanelItemEnum.Setting)) {
            settingClickListener();
        } else if (aEnum.equals(Enums.PanelItemEnum.Cash)) {
            fundClickListener();
        } else if (aEnum.equals(Enums.PanelItemEnum.Unit)) {
            unitInfoClickListener();
        } else if (aEnum.equals(Enums.PanelItemEnum.Notification)) {
            groupClickListener();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    private void setCircleMenuListener() {
        // Only the end of a click or long-click animation acts, and both go to
        // handleClickCircleMenu, so a long press does the same as a tap.
        binding.circleMenuView.setEventListener(new CircleMenuView.EventListener() {

            @Override
            public void onMenuOpenAnimationStart(@NonNull CircleMenuView view) {

            }

            @Override
            public void onMenuOpenAnimationEnd(@NonNull CircleMenuView view) {

            }


            @Override
            public void onMenuCloseAnimationStart(@NonNull CircleMenuView view) {

            }

            @Override
            public void onMenuCloseAnimationEnd(@NonNull CircleMenuView view) {

            }


            @Override
            public void onButtonClickAnimationEnd(@NonNull CircleMenuView view, int index) {
                handleClickCircleMenu(index);
            }

            @Override
            public void onButtonClickAnimationStart(@NonNull CircleMenuView view, int index) {

            }


            @Override
            public boolean onButtonLongClick(@NonNull CircleMenuView view, int index) {
                return true;
            }

            @Override
            public void onButtonLongClickAnimationEnd(@NonNull CircleMenuView view, int index) {
                handleClickCircleMenu(index);
            }

            @Override
            public void onButtonLongClickAnimationStart(@NonNull CircleMenuView view, int index) {

            }
        });
    }

    private void handleClickCircleMenu(int index) {
        switch (index) {
            case 0:
                // The badge removal request is sent before the calendar opens and its result is
                // not awaited.
                presenter.removeBadge(Enums.BadgeTypeEnum.Reminder.getValue());
                startActivity(new Intent(context, CalendarView.class));
                break;
            case 1:
                // Neighbours need both coordinates set. If either is zero, an info toast is shown
                // and the address screen opens with refresh and panelMustUpdate set, so returning
                // to the panel reloads info.
                if (AppController.getInstance().userData.getLatitude() == 0 || AppController.getInstance().userData.getLongitude() == 0) {
                    Toasts.makeTextInfo(context, "لطفا ابتدا تنظیمات آدرس ساختمان را انجام دهید");
                    refresh = true;
                    AppController.getInstance().userData.setPanelMustUpdate(true);
                    startActivity(new Intent(this, SaveAddressView.class));
                } else {
                    startActivity(new Intent(context, NeighbourListView.class));
                }
                break;
            case 2:
                startActivity(new Intent(context, ContactsListView.class));
                break;
            case 3:
                // Clears the common-management badge on the server before opening its dashboard.
                // Indices above 3 are ignored.
                presenter.removeBadge(Enums.BadgeTypeEnum.ApmCommonManagement.getValue());
                startActivity(new Intent(context, CommonManagementDashboardView.class));
                break;
        }
    }
}
