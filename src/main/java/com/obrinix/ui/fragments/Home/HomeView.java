/*
 * Runs the home screen: one RecyclerView, backed by `list`, shows the user's apartments plus extra
 * cards (bill, help, add-apartment, bulletins, enter-name prompt), and a header badge counts
 * unseen notifications. initialData wires the views and either renders an apartment list already
 * held in userData or asks the presenter for one. getApartmentsSuccess rebuilds `list` and, when
 * apartments exist, starts the badge, bulletin and profile requests, whose callbacks insert or
 * update cards in that same list. Event-bus handlers, registered only between onResume and
 * onPause, keep `notifications` and `notificationCount` in step with hub responses and refresh the
 * open popup. Card and menu taps write the chosen apartment into shared userData before starting
 * the next screen.
 */
package com.obrinix.ui.fragments.Home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Apartment;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Bulletin;
import com.obrinix.model.HubNotification;
import com.obrinix.model.Info;
import com.obrinix.model.Portal;
import com.obrinix.modelDAO.BadgeViewModel;
import com.obrinix.model.NotificationBadge;
import com.obrinix.modelDAO.NotificationFilterDAO;
import com.obrinix.service.MessengerIntervalService;
import com.obrinix.service.NotificationHubService;
import com.obrinix.ui.activities.Guard.GuardPanelView;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.activities.Public.Setting.SettingView;
import com.obrinix.ui.activities.Public.ObrinixMap.ObrinixMapView;
import com.obrinix.ui.activities.Public.Support.SupportView;
import com.obrinix.ui.activities.Public.UserBillList.UserBillListView;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.fragments.UserIdentity.UserIdentityView;
import com.obrinix.ui.general.Adapter.HomeAdapter;
import com.obrinix.ui.general.PopupWindow.MenuWindow;
import com.obrinix.ui.general.PopupWindow.NotificationBadgeWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import org.greenrobot.eventbus.Subscribe;

public class HomeView extends FragmentMaster<HomePresenter> implements IHome.View, IBaseAdapter, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Adapter built once in initialData over `list`; every change to `list` must be followed by a
     * notify call on it.
     */
    private HomeAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Falert falert;
    private View notificationImg, notificationView;
    private ObrinixTextView notificationCountTv;
    private NotificationBadgeWindow popup;
    /**
     * Stays false through the first onResume, so initialData's own load is not repeated; onResume
     * then sets it true, so every later resume reloads the apartments.
     */
    boolean refresh = false;
    /**
     * Single list shared with the adapter; index 1 is where the bill, bulletin and enter-name
     * cards are inserted, so their positions shift each other.
     */
    private final List<Apartment> list = new ArrayList<>();
    /**
     * Number shown in notificationCountTv; some handlers recompute it and others change it by one.
     */
    private int notificationCount = 0;
    /**
     * Same list object handed to NotificationBadgeWindow; handlers change it and then call
     * popup.setRefresh so the popup redraws.
     */
    public List<HubNotification.ValueDTO.ItemsDTO> notifications = new ArrayList<>();
    /**
     * Ids already reported to the hub as seen during this fragment's life, so the Refresh action
     * sends each id at most once.
     */
    private final List<Long> lastIdsIsSeen = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout must be set up before initialData, which looks up views through binding.
        setup(R.layout.fragment_home);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so only there can the status-bar
        // icon colour follow the theme.
        if (Build.VERSION.SDK_INT >= 23) {
            if (AppController.getInstance().userData.isNight()) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.card_view_background));
                View decor = getActivity().getWindow().getDecorView();
                // Night mode clears only the light-status bit with a mask, keeping any other UI
                // flags, so icons draw light on the dark bar.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            } else {
                // Day mode assigns the flag outright, which replaces any other system UI flags
                // that were set.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.card_view_background));
            }
        } else {
            // Before API 23 icon colour cannot be switched, so the bar uses the primary colour
            // instead of the card background.
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primaryColor));
        }
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void networkWarning() {
        // Each error path also stops the pull-to-refresh spinner; otherwise a failed onRefresh
        // would keep spinning.
        super.networkWarning();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void unAuthorize() {
        super.unAuthorize();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Three header targets: the overflow menu, the conversation entry and the notification
        // icon.
        switch (view.getId()) {
            case R.id.menuBtn:
                // Menu entries are built on every tap; the id given to each BaseModel, not its
                // display order, chooses the branch in the callback below (7 settings, 1 support,
                // 2 theme, 5 update, 3 about, 4 logout).
                List<BaseModel> menuList = new ArrayList<>();
                Drawable baseModel = ContextCompat.getDrawable(context, R.drawable.ic_settings_black_24dp);
                menuList.add(new BaseModel(7, "تنظیمات شارژبوک", baseModel));

                Drawable support = ContextCompat.getDrawable(context, R.drawable.ic_support);
                menuList.add(new BaseModel(1, "پشتیبانی", support));

                // Label and icon show the mode the user would switch to: with IS_NIGHT true the
                // entry offers the day theme with a sun icon.
                String nightModes = dataProcessor.getBool("IS_NIGHT") ? "تم روز" : "تم شب";
                Drawable moonSun = dataProcessor.getBool("IS_NIGHT") ? ContextCompat.getDrawable(context, R.drawable.ic_sun) : ContextCompat.getDrawable(context, R.drawable.ic_moon);
                menuList.add(new BaseModel(2, nightModes, moonSun));


                Drawable update = ContextCompat.getDrawable(context, R.drawable.ic_baseline_system_update_24);
                menuList.add(new BaseModel(5, "به روز رسانی", update));

                Drawable about = ContextCompat.getDrawable(context, R.drawable.stick_man);
                menuList.add(new BaseModel(3, "درباره ما", about));

                Drawable logout = ContextCompat.getDrawable(context, R.drawable.ic_logoutt);
                menuList.add(new BaseModel(4, "خروج از حساب کاربری", logout));

                new MenuWindow(true, true, menuList, getActivity(), view, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum from, E itemBinderModel, View view) {
                        BaseModel baseModels = (BaseModel) itemBinderModel;
                        switch (baseModels.getId()) {
                            case 1:
                                startActivity(new Intent(getContext(), SupportView.class));

                                break;
                            case 2:
                                // Writes the new mode to both userData and the stored IS_NIGHT
                                // flag, so onCreateView and this menu read the same value;
                                // setDefaultNightMode then applies it to the whole app.
                                if (!dataProcessor.getBool("IS_NIGHT")) {
                                    AppController.getInstance().userData.setNight(true);
                                    dataProcessor.setBool("IS_NIGHT", true);
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

                                } else {
                                    AppController.getInstance().userData.setNight(false);
                                    dataProcessor.setBool("IS_NIGHT", false);
                                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

                                }

                                break;
                            case 3:
                                // Opens the about-page link from checkUpdate; any exception, such
                                // as a null link or no app to handle ACTION_VIEW, is swallowed and
                                // nothing happens.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(AppController.getInstance().checkUpdate.getLinkPageAbout()));
                                    startActivity(intent);
                                } catch (Exception ignored) {

                                }

                                break;
                            // Logout asks for confirmation first; positive calls finish() to clear
                            // stored credentials, negative just dismisses.
                            case 4:
                                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.alert_exit, null, false);
                                falert = new Falert(getActivity())
                                        .setButtonType(FalertButtonType.Double_BUTTON)
                                        .customView(inflate)
                                        .setAutoDismiss(true).setPositiveText(getString(R.string.yes))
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
                                        .setButtonTextSize(13).setHeaderIconEnable(true).setButtonEnable(true)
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
                                falert.show(getActivity().getSupportFragmentManager(), "");
                                break;
                            case 5:
                                // Only works when the host activity is MainView; a failed cast or
                                // market error is swallowed.
                                try {
                                    MainView activity = ((MainView) getActivity());
                                    if (activity != null) {
                                        activity.moveToMarket();
                                    }
                                } catch (Exception ignored) {

                                }
                                break;
                            case 7:
                                // Marks that apartments must be reloaded when the user returns
                                // from settings.
                                refresh = true;
                                startActivity(new Intent(context, SettingView.class));
                                break;

                        }
                    }
                });
                break;
            case R.id.conversationView:
                // Clears manager, admin and apartment context so the conversation screen opens as
                // a plain resident with no apartment selected.
                AppController.getInstance().userData.setManagerUserId("");
                AppController.getInstance().userData.setAdmin(false);
                AppController.getInstance().userData.setAptId("");
                startActivity(new Intent(context, ResidentConversationView.class));
                break;
            case R.id.notificationImg:
                // Callback receives three kinds of action: Refresh reports ids shown in the popup
                // as seen, Delete asks the hub to delete all, and anything else is a tap on one
                // notification.
                popup = new NotificationBadgeWindow(getActivity(), notificationView, notifications, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        if (anEnum == Enums.Actions.Refresh) {
                            // For Refresh the model is the list of notification ids currently
                            // shown, hence the unchecked cast.
                            List<Long> shownIds = (List<Long>) model;
                            List<Long> ids = new ArrayList<>();
                            // Keeps only ids not yet reported; for example, shown [5, 6] with
                            // lastIdsIsSeen [5] gives ids [6] and lastIdsIsSeen becomes [5, 6].
                            for (Long id : shownIds) {
                                if (!lastIdsIsSeen.contains(id)) {
                                    ids.add(id);
                                    lastIdsIsSeen.add(id);
                                }
                            }
                            // Every shown item is marked seen locally, including ids reported
                            // earlier, so the popup draws them as read.
                            for(HubNotification.ValueDTO.ItemsDTO itemsDTO:notifications){
                                if(shownIds.contains(itemsDTO.getId())){
                                    itemsDTO.setSeen(true);
                                }
                            }
                            // Popup redraws before the early return, so local seen marks appear
                            // even when nothing new goes to the hub.
                            popup.setRefresh();
                            if (ids.isEmpty())
                                return;
                            //invoke seenNotification
                            GlobalBus.getBus().post(new NotificationEvents.InvokeSeenNotification(NotificationHubService.ConversationHub.SeenNotification.toString(), ids));
                            // Count is recomputed from unseen items; for example, three items with
                            // two now seen leaves 1.
                            notificationCount = 0;
                            for (HubNotification.ValueDTO.ItemsDTO itemsDTO : notifications) {
                                if (itemsDTO.isSeen() == false)
                                    notificationCount++;
                            }
                            notificationCountTv.setText(String.format("%d", notificationCount));

                        } else if (anEnum == Enums.Actions.Delete) {
                            //invoke deleteAllNotification
                            GlobalBus.getBus().post(new NotificationEvents.InvokeDeleteAllNotification(NotificationHubService.ConversationHub.DeleteAllNotifications.toString()));
                        } else {
                            // A tap on one notification; its action type chooses what opens, and
                            // types other than the three below do nothing.
                            HubNotification.ValueDTO.ItemsDTO itemsDTO = (HubNotification.ValueDTO.ItemsDTO) model;
                            int actionType = itemsDTO.getObjectAction().getType();
                            if (actionType == Enums.NotificationActionTypeEnum.Id.getValue()) {
                                // Target apartment must be in the currently loaded `list`; if it
                                // is missing, or its category gives no intent, the tap does
                                // nothing.
                                Info clickedApartment = DataHelper.getInfoFromApartmentId(itemsDTO.getObjectAction().getApartmentId(), list);
                                if (clickedApartment == null)
                                    return;
                                Intent intent = DataHelper.getIntentFromEntityModel(itemsDTO.getObjectAction().getCategory(), clickedApartment, context);
                                if (intent == null)
                                    return;
                                // Apartment id, latest badge data and apartment info are stored in
                                // shared state before the screen starts, because the target screen
                                // reads that context.
                                AppController.getInstance().userData.setAptId(itemsDTO.getObjectAction().getApartmentId());
                                NotificationBadge valueDTO = DataHelper.getLastBadgeInformation(itemsDTO.getObjectAction().getApartmentId(), context);
                                DataHelper.updateApartmentBadgeData(valueDTO);
                                DataHelper.bindInfoToAppController(clickedApartment);
                                startActivity(intent);
                            } else if (actionType == Enums.NotificationActionTypeEnum.ExternalList.getValue()) {
                                // External and internal list actions both open the item's link
                                // with ACTION_VIEW.
                                Intent browserIntentExternalList = new Intent(Intent.ACTION_VIEW);
                                browserIntentExternalList.setData(Uri.parse(itemsDTO.getObjectAction().getLink()));
                                context.startActivity(browserIntentExternalList);
                            } else if (actionType == Enums.NotificationActionTypeEnum.InternalList.getValue()) {
                                Intent browserIntentInternalList = new Intent(Intent.ACTION_VIEW);
                                browserIntentInternalList.setData(Uri.parse(itemsDTO.getObjectAction().getLink()));
                                context.startActivity(browserIntentInternalList);
                            }
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // Presenter is created here, so onRefresh, onResume and the callbacks below depend on
        // initialData having run first.
        presenter = new HomePresenter(this);
        // When the activity was launched from a push carrying click_action "MainActivity", the
        // stored token is copied back into userData; missing extras throw and are ignored.
        try {
            String data = getActivity().getIntent().getExtras().getString("click_action", "");
            if (data.equals("MainActivity")) {
                AppController.getInstance().userData.setToken(dataProcessor.getStr("token"));
            }
        } catch (Exception ignored) {

        }
        // The notification container is kept for showing and hiding; the count text lives inside
        // it.
        notificationView = binding.findViewById(R.id.notificationView);
        binding.findViewById(R.id.notificationImg).setOnClickListener(this);
        binding.findViewById(R.id.menuBtn).setOnClickListener(this);
        binding.findViewById(R.id.conversationView).setOnClickListener(this);
        RecyclerView recyclerView = binding.findViewById(R.id.recyclerView);
        swipeRefreshLayout = binding.findViewById(R.id.swipe_refresh_layout);
        notificationCountTv = binding.findViewById(R.id.notificationCountTv);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Adapter and layout manager are attached before any data arrives, so later inserts at
        // index 1 have a live adapter to notify.
        adapter = new HomeAdapter(list, getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // An apartment list handed over through userData is used once: it is read, then cleared
        // with the support count, so a later initialData fetches from the server.
        try {
            List<Apartment> apartments = AppController.getInstance().userData.getApartmentList();
            int supportBadgeCount = AppController.getInstance().userData.isSupportBadgeCount();
            AppController.getInstance().userData.setApartmentList(null);
            AppController.getInstance().userData.setSupportBadgeCount(0);
            // Null or empty hand-over means fetch; otherwise it is rendered directly with its
            // support badge count, skipping a network call.
            if (apartments == null || apartments.size() == 0) {
                presenter.getApartments();
            } else {
                getApartmentsSuccess(new Portal(apartments, supportBadgeCount));
            }
        } catch (Exception e) {
            // Any failure reading the hand-over falls back to fetching.
            presenter.getApartments();
        }
    }

    @Subscribe
    public void ConnectionSucceed(MessengerEvents.ResponseConnectionSucceed event) {
        // greenrobot EventBus delivers on the posting thread by default, so view changes and the
        // service start are moved to the main thread.
        getActivity().runOnUiThread(() -> {
            Log.d("TAG", "signalr is connected");
            // The conversation entry is shown only once the messenger connection reports success.
            binding.findViewById(R.id.conversationView).setVisibility(View.VISIBLE);
            try {
                Intent intent = new Intent(context, MessengerIntervalService.class);
                context.startService(intent);
            } catch (Exception e) {
                Log.d("MainView", "SignalRService: " + e.getMessage());
            }
        });
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getApartmentsSuccess(Portal portal) {
        // Stops the spinner from onRefresh, then rebuilds the whole list from scratch.
        swipeRefreshLayout.setRefreshing(false);
        list.clear();
        if (!portal.getApartmentList().isEmpty()) {
            // add apartments
            list.addAll(portal.getApartmentList());
            //user bills:
            if (AppController.getInstance().checkUpdate.isUserBillActive()) {
                Apartment viewModel = new Apartment("billAdd", new Info());
                viewModel.setType(HomeAdapter.Bill);
                // Inside this branch there is at least one apartment, so the bill card always goes
                // at index 1; for two apartments A and B the list becomes [A, bill, B, help, add].
                list.add(portal.getApartmentList().size() >= 1 ? 1 : 0, viewModel);
            }
            // help-guide and support
            Apartment viewModelHG = new Apartment("help", new Info());
            viewModelHG.setType(HomeAdapter.Help_Guide);
            // The help card carries the support badge count from the portal.
            viewModelHG.setBadgeCount(portal.getSupportBadgeCount());
            list.add(viewModelHG);

            Apartment viewModel = new Apartment("add", new Info());
            viewModel.setType(HomeAdapter.Add_Apartment);
            list.add(viewModel);
            // Follow-up requests run only when apartments exist; their callbacks insert cards at
            // index 1 or set badge counts on this list.
            presenter.badgeList();
            presenter.getBulletin();
            presenter.getUserProfile();
        } else {
            // add and help
            Apartment viewModel = new Apartment("add", new Info());
            viewModel.setType(HomeAdapter.Add_Apartment);
            list.add(viewModel);
            Apartment viewModelHG = new Apartment("help", new Info());
            viewModelHG.setType(HomeAdapter.Help_Guide);
            list.add(viewModelHG);

        }
        // Full notify because the list was cleared and refilled.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBulletinSuccess(List<Bulletin> bulletins, boolean isConfetti, int userId) {
        // Each bulletin is inserted at index 1, so later ones end up above earlier ones: bulletins
        // [b1, b2] after [A, bill, ...] give [A, b2, b1, bill, ...].
        for (Bulletin bulletin : bulletins) {
            Apartment viewModel = new Apartment("help", new Info());
            viewModel.setType(HomeAdapter.Bulletin);
            viewModel.setInfo(new Info(bulletin.getText(), bulletin.getMediaFileName(), bulletin.getId(), bulletin.getPostDateTime()));
            list.add(1, viewModel);
            adapter.notifyItemInserted(1);

        }
        // end of add bulletin. start confetti
        boolean isAnimationOnShowBefore = dataProcessor.getBool("isConfetti" + userId);
        if (!isConfetti || isAnimationOnShowBefore)
            return;
        dataProcessor.setBool("isConfetti" + userId, true);
        KonfettiView viewKonfetti = binding.findViewById(R.id.viewKonfetti);
        // Particles start 50px above the top edge across the view's width plus 50px on each side,
        // in any direction, streaming 300 per second for 3 seconds, each living 2 seconds and
        // fading out.
        viewKonfetti.build()
                .addColors(ContextCompat.getColor(context, R.color.orange_background), ContextCompat.getColor(context, R.color.teal_background), ContextCompat.getColor(context, R.color.red_background), ContextCompat.getColor(context, R.color.blue))
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                .addSizes(new Size(12, 5f))
                .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, -50f)
                .streamFor(300, 3000L);
    }

    @Override
    public void seenBulletinSuccess(List<Integer> bulletins, int adapterPosition) {
        // Removes the card at adapterPosition; that index must still point at the same bulletin,
        // since inserts at index 1 shift later cards.
        list.remove(adapterPosition);
        adapter.notifyItemRemoved(adapterPosition);
    }

    @Override
    public void askForUpdateUserProfile(boolean needToUpdate) {
        if (needToUpdate) {
            // Name prompt goes to index 1, above any bulletins already inserted there.
            Apartment viewModel = new Apartment("EnterName", new Info());
            viewModel.setType(HomeAdapter.EnterName);
            list.add(1, viewModel);
            adapter.notifyItemInserted(1);

        }
    }

    @Override
    public void badgeListSuccess(List<BadgeViewModel> badgeViewModelList) {


        // Matches badge entries to cards by apartment id equal to apartment member id; the extra
        // cards have fixed ids such as "help" or "add" and normally match nothing.
        for (BadgeViewModel viewModel : badgeViewModelList) {
            for (Apartment aptViewModel : list) {
                if (aptViewModel.getId().equals(viewModel.getApartmentMemberId())) {
                    aptViewModel.getInfo().setNotificationBadgeCount(viewModel.getCount());
                }
            }
        }
        // One full notify after all counts are set, rather than one per match.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads apartments only; the spinner stops in getApartmentsSuccess or in
        // any error callback above.
        presenter.getApartments();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum from, E itemBinderModel, View view) {
        // The tapped view is disabled to block double taps and re-enabled one second later at the
        // end of this method, whichever branch ran.
        view.setEnabled(false);
        if (from == HomeAdapter.HomeAdapterEnum.BILL) {
            AppController.getInstance().userData.setAdmin(false);
            context.startActivity(new Intent(context, UserBillListView.class));
        } else if (from == HomeAdapter.HomeAdapterEnum.ADD_APARTMENT) {
            FragmentUtil.addFragmentToActivity(getActivity().getSupportFragmentManager(), new UserIdentityView(), R.id.frame_layout, false, true);
        } else if (from == HomeAdapter.HomeAdapterEnum.MAP_APARTMENT) {
            startActivity(new Intent(context, ObrinixMapView.class));
        } else if (from == HomeAdapter.HomeAdapterEnum.ABOUT_US) {
            startActivity(new Intent(context, FAQView.class));
        } else if (from == HomeAdapter.HomeAdapterEnum.BULLETIN) {
            // Reports the tapped bulletin as seen through the presenter; the card is removed later
            // in seenBulletinSuccess.
            Apartment model = (Apartment) itemBinderModel;
            List<Integer> scaleTypeIds = new ArrayList<>();
            scaleTypeIds.add(model.getInfo().getScaleTypeId());
            presenter.seenBulletin(scaleTypeIds, model.getInfo().getUsageTypeId());
        } else if (from == HomeAdapter.HomeAdapterEnum.HELP_GUIDE) {
            startActivity(new Intent(context, FAQView.class));
        } else if (from == HomeAdapter.HomeAdapterEnum.EXIT) {
            // Same logout confirmation as menu entry 4.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View inflate = inflater.inflate(R.layout.alert_exit, null, false);
            falert = new Falert(getActivity())
                    .setButtonType(FalertButtonType.Double_BUTTON)
                    .customView(inflate)
                    .setAutoDismiss(true).setPositiveText(getString(R.string.yes))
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
                    .setButtonTextSize(13).setHeaderIconEnable(true).setButtonEnable(true)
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
            falert.show(getActivity().getSupportFragmentManager(), "");
        } else if (from == HomeAdapter.HomeAdapterEnum.APARTMENT_ADMIN) {
            // Admin, resident and guard taps differ only in the admin flag and the target panel;
            // each writes the apartment's settings into userData and stores its claims in the
            // database before starting the panel.
            Apartment apartment = (Apartment) itemBinderModel;
            // Work runs 200ms later on this thread's Handler, after the tap is handled.
            new Handler().postDelayed(() -> {
                AppController.getInstance().userData.setAptId(apartment.getId());
                AppController.getInstance().userData.setAptName(apartment.getInfo().getName());
                AppController.getInstance().userData.setUnitFieldFloor(apartment.getInfo().getUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(apartment.getInfo().getUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(apartment.getInfo().getUnitFieldStore());
                AppController.getInstance().userData.setOptionLandlordTenant(apartment.getInfo().getOptionLandlordTenant());
                AppController.getInstance().userData.setPaymentLimit(apartment.getInfo().getPaymentLimit());
                AppController.getInstance().userData.setUnitRelationTypeId(apartment.getInfo().getUnitRelationTypeId());
                // Admin is true only for this branch; resident and guard set it false so a
                // previous admin session does not carry over.
                AppController.getInstance().userData.setAdmin(true);
                DbManager dbManager = new DbManager(getContext());
                dbManager.insertClaims(apartment.getInfo().getClaims());
                startActivity(new Intent(getActivity(), ManagerPanelView.class).putExtra("ID", apartment.getId()).putExtra("Info", apartment.getInfo()));
            }, 200);

        } else if (from == HomeAdapter.HomeAdapterEnum.APARTMENT_RESIDENT) {
            Apartment apartment = (Apartment) itemBinderModel;
            new Handler().postDelayed(() -> {
                AppController.getInstance().userData.setAptId(apartment.getId());
                AppController.getInstance().userData.setAptName(apartment.getInfo().getName());
                AppController.getInstance().userData.setUnitFieldFloor(apartment.getInfo().getUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(apartment.getInfo().getUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(apartment.getInfo().getUnitFieldStore());
                AppController.getInstance().userData.setOptionLandlordTenant(apartment.getInfo().getOptionLandlordTenant());
                AppController.getInstance().userData.setPaymentLimit(apartment.getInfo().getPaymentLimit());
                AppController.getInstance().userData.setUnitRelationTypeId(apartment.getInfo().getUnitRelationTypeId());
                AppController.getInstance().userData.setAdmin(false);
                DbManager dbManager = new DbManager(getContext());
                dbManager.insertClaims(apartment.getInfo().getClaims());
                startActivity(new Intent(getActivity(), ResidentDashboardView.class).putExtra("ID", apartment.getId()).putExtra("Info", apartment.getInfo()));
            }, 200);
        } else if (from == HomeAdapter.HomeAdapterEnum.APARTMENT_Guard) {
            Apartment apartment = (Apartment) itemBinderModel;
            new Handler().postDelayed(() -> {
                AppController.getInstance().userData.setAptId(apartment.getId());
                AppController.getInstance().userData.setAptName(apartment.getInfo().getName());
                AppController.getInstance().userData.setUnitFieldFloor(apartment.getInfo().getUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(apartment.getInfo().getUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(apartment.getInfo().getUnitFieldStore());
                AppController.getInstance().userData.setOptionLandlordTenant(apartment.getInfo().getOptionLandlordTenant());
                AppController.getInstance().userData.setPaymentLimit(apartment.getInfo().getPaymentLimit());
                AppController.getInstance().userData.setUnitRelationTypeId(apartment.getInfo().getUnitRelationTypeId());
                AppController.getInstance().userData.setAdmin(false);
                DbManager dbManager = new DbManager(getContext());
                dbManager.insertClaims(apartment.getInfo().getClaims());
                startActivity(new Intent(getActivity(), GuardPanelView.class).putExtra("ID", apartment.getId()).putExtra("Info", apartment.getInfo()));
            }, 200);
        } else if (from == HomeAdapter.HomeAdapterEnum.Enter_Name) {
            startActivity(new Intent(context, SettingView.class));
        }
        // Re-enables the tapped view one second after the tap.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
    }

    /**
     * Logs out by overwriting the stored phone number and tokens with Constants.DataNotFound and
     * zeroing both expiry values, then restarts at the splash screen and closes this activity.
     */
    private void finish() {
        dataProcessor.setStr("PhoneNumber", Constants.DataNotFound);
        dataProcessor.setStr("token", Constants.DataNotFound);
        dataProcessor.setStr("refresh_token", Constants.DataNotFound);
        dataProcessor.setLong("EXPIRES_IN", 0);
        dataProcessor.setLong("EXPIRE_TIME_TOKEN", 0);
        AppController.getInstance().userData.setToken(Constants.DataNotFound);
        startActivity(new Intent(context, SplashView.class));
        getActivity().finish();
    }

    /**
     * Hub connection success triggers the first notification fetch; onResume also fetches each
     * time.
     */
    @Subscribe
    public void responseConnectionSucceed(NotificationEvents.ResponseConnectionSucceed responseConnectionSucceed) {
        //call notification Method
        callNotifications();
    }

    /**
     * Asks the hub for notifications filtered to unseen, sorted by id descending; the response
     * arrives in responseGetAllNotification.
     */
    private void callNotifications() {
        //invoke get all notifications
        GlobalBus.getBus().post(new NotificationEvents.InvokeGetAllNotification(NotificationHubService.ConversationHub.GetAllNotifications.toString(), new NotificationFilterDAO("isSeen_equal_false", "id_desc", 1, 0)));
    }

    @Subscribe
    public void responseGetAllNotification(NotificationEvents.ResponseGetAllNotification getAllNotification) {
        Log.e("TAG", "responseGetAllNotification success ");
        // Count and list are reset before refilling, so repeated responses replace rather than
        // add.
        notificationCount = 0;
        notifications.clear();
        notifications.addAll(getAllNotification.getBadgeNotification().getValue().getItems());
        for (HubNotification.ValueDTO.ItemsDTO itemsDTO : notifications) {
            // Only items neither deleted nor seen are counted.
            if (itemsDTO.isDeleted() == false && itemsDTO.isSeen() == false)
                notificationCount++;
        }
        getActivity().runOnUiThread(() -> {
            Log.e("TAG", "notificationView is Visible " + !notifications.isEmpty());
            // Icon visibility follows whether the list is empty, not the count, so it can show
            // with a count of 0.
            notificationView.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
            notificationCountTv.setText(String.format("%d", notificationCount));
        });

    }

    @Subscribe
    public void responseNewNotification(NotificationEvents.ResponseNewNotification responseNewNotification) {
        Log.e("TAG", "responseNewNotification success ");
        // New notifications are prepended so the newest stay first, matching the id-descending
        // fetch.
        notifications.add(0, responseNewNotification.getHubNotification().getValue());
        getActivity().runOnUiThread(() -> {
            notificationView.setVisibility(View.VISIBLE);
            // Count is raised by one without checking the item's seen flag.
            notificationCount++;
            notificationCountTv.setText(String.format("%d", notificationCount));
            if (popup != null) {
                popup.setRefresh();
            }
        });
    }

    @Subscribe
    public void responseDeleteNotification(NotificationEvents.ResponseDeleteNotification responseDeleteNotification) {
        Log.e("TAG", "responseDeleteNotification success ");
        // Removes the entry whose id matches the deleted id from the event.
        for (int i = 0; i < notifications.size(); i++) {
            if (notifications.get(i).getId() == responseDeleteNotification.getHubNotification().getValue().longValue()) {
                notifications.remove(i);
            }
        }
        getActivity().runOnUiThread(() -> {
            // Count drops by one and the icon hides once it reaches zero or below.
            notificationCount--;
            notificationCountTv.setText(String.format("%d", notificationCount));
            notificationView.setVisibility(notificationCount <= 0 ? View.GONE : View.VISIBLE);
            if (popup != null) {
                popup.setRefresh();
            }
        });

    }

    @Subscribe
    public void responseDeleteAllNotification(NotificationEvents.ResponseDeleteAllNotification responseDeleteAllNotification) {
        Log.e("TAG", "responseDeleteAllNotification success ");
        // Clears everything locally; the icon hides because the count is 0.
        notifications.clear();
        notificationCount = 0;
        getActivity().runOnUiThread(() -> {
            notificationCountTv.setText(String.format("%d", notificationCount));
            notificationView.setVisibility(notificationCount <= 0 ? View.GONE : View.VISIBLE);
            if (popup != null) {
                popup.setRefresh();
            }
        });

    }

    @Subscribe
    public void ResponseSeenNotification(NotificationEvents.ResponseSeenNotification seenNotification) {
        // Only logs; local seen flags and the count were already updated in the popup's Refresh
        // branch.
        Log.e("TAG", "ResponseSeenNotification success ");

    }

    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        // Badge create and remove events both pass the event's count to updateBadge, on the main
        // thread because it touches the adapter.
        getActivity().runOnUiThread(() -> {
            String aptId = responseCreateBadge.getBadgeModel().getApartmentMemberId();
            String entityName = responseCreateBadge.getBadgeModel().getEntityName();
            int badgeCount = responseCreateBadge.getBadgeModel().getCount();
            updateBadge(aptId, entityName, badgeCount);
        });
    }

    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        getActivity().runOnUiThread(() -> {
            String aptId = responseRemoveBadge.getBadgeModel().getApartmentMemberId();
            String entityName = responseRemoveBadge.getBadgeModel().getEntityName();
            int badgeCount = responseRemoveBadge.getBadgeModel().getCount();
            updateBadge(aptId, entityName, badgeCount);
        });
    }

    private void updateBadge(String aptId, String entityName, int badgeCount) {
        // Stores the count for this apartment and entity, then reads the apartment-level count
        // back from the database, so the card shows what the database holds for the apartment, not
        // the event's number.
        DbManager dbManager = new DbManager(context);
        dbManager.updateBadgeCount(aptId, entityName, badgeCount);
        BadgeViewModel badgeViewModel = dbManager.getApartmentBadgeCount(aptId);
        for (Apartment aptViewModel : list) {
            if (aptViewModel.getId().equals(aptId)) {
                aptViewModel.getInfo().setNotificationBadgeCount(badgeViewModel.getCount());
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; events posted while paused do not reach this fragment.
        GlobalBus.getBus().register(this);
        // The one-shot flag in userData lets other screens request a reload on return; it is
        // cleared before fetching.
        if (refresh || AppController.getInstance().userData.isApartmentsRefreshWhenBack()) {
            AppController.getInstance().userData.setApartmentsRefreshWhenBack(false);
            presenter.getApartments();
        }
        // Notifications are re-requested on every resume, so the badge catches up after time away.
        callNotifications();
        refresh = true;
        if (AppController.getInstance().userData.isFontSizeIsChange()) {
            AppController.getInstance().userData.setFontSizeIsChange(false);
            // A changed font size recreates the activity so the new size applies; the flag is
            // cleared first so the recreated screen does not loop.
            getActivity().recreate();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        GlobalBus.getBus().unregister(this);
    }
}
