/*
 * Hosts a manager screen whose tabs map one-to-one to fragments in a ViewPager2. The conversation
 * tab is always present, and the news, poll and SMS-history tabs appear only when the user holds
 * the matching read claim. onCreate reads the requested start tab from the intent, then
 * initialData creates the presenter, wires clicks, sets a default date range, and builds tabs and
 * pages in matching order. Tab selection drives the floating action button's icon and visibility,
 * and asks the presenter to clear badges. Badge events and the chosen date range travel over
 * GlobalBus, which this activity joins only between onResume and onPause.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Group;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.components.persianDateRangePicker.Interface.OnChoose;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerGroupBinding;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate.ManagerChatCreateView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.activities.ManagerPanel.Group.SavePoll.SavePollView;
import com.obrinix.ui.fragments.ManagerGroupConversations.ManagerGroupConversationsView;
import com.obrinix.ui.fragments.ManagerGroupNews.ManagerGroupNewsView;
import com.obrinix.ui.fragments.ManagerGroupPoll.ManagerGroupPollView;
import com.obrinix.ui.fragments.ManagerGroupSmsHistories.ManagerGroupSmsHistoriesView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.PopupWindow.CreateChatWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.Toasts;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class ManagerGroupView extends ActivityMaster<ActivityManagerGroupBinding, ManagerGroupPresenter> implements IManagerGroup.View {

    /**
     * Tag of the tab to open first. It stays empty unless the launching intent carries extras, in
     * which case a missing "currentPosition" key falls back to the conversation label. An empty
     * value matches no tab, so setupViewPager keeps the start index at 0.
     */
    private String currentPosition = "";
    /**
     * Start of the SMS-history filter range. It is set to ten days before now in initialData, then
     * overwritten field by field when the user picks a start date.
     */
    public PersianDate dateFrom;
    public PersianDate dateTo; // تا تاریخ کنونی

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent is called by hand so currentPosition is filled before setupViewPager,
        // reached through initialData, computes the start index. Calling it afterwards would
        // always open the first tab.
        onNewIntent(getIntent());
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_group);
        // Must follow setupBinding because initialData and everything it calls read binding.
        initialData(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // On any later delivery this only updates currentPosition; the pager is not rebuilt, so
        // the visible tab does not change.
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            currentPosition = bundle.getString("currentPosition", getString(R.string.Conversation));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.fab) {
            Object position;
            try {
                // The tab is looked up by the pager's current index; any exception from this
                // lookup makes the click do nothing.
                position = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag();
            } catch (Exception e) {
                return;
            }
            // Tabs are identified by their tag, which holds the localized label, so each branch
            // compares against the same getString value used when the tab was created.
            if (position.equals(getString(R.string.Conversation))) {
                // For conversations a popup asks for group or single chat; both choices open
                // ManagerChatCreateView and differ only in the "isGroup" extra.
                new CreateChatWindow(ManagerGroupView.this, binding.fab, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum action, E item, View view) {
                        if (CreateChatWindow.Action.Group.equals(action))
                            startActivity(new Intent(ManagerGroupView.this, ManagerChatCreateView.class).putExtra("isGroup", true));
                        else if (CreateChatWindow.Action.Single.equals(action))
                            startActivity(new Intent(ManagerGroupView.this, ManagerChatCreateView.class).putExtra("isGroup", false));

                    }
                });
            } else if (position.equals(getString(R.string.panel_news)))
                startActivity(new Intent(ManagerGroupView.this, SaveNewsView.class));
            else if (position.equals(getString(R.string.panel_poll)))
                startActivity(new Intent(ManagerGroupView.this, SavePollView.class));

            else if (position.equals(getString(R.string.sms))) {
                startActivity(new Intent(ManagerGroupView.this, ManagerMessageAddView.class));
            }
        } else if (id == R.id.filterBtn) {
            openDatePicker();
        }
    }

    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge event) {
        // Badge events for other apartment members are ignored; only events whose member id equals
        // the logged-in user's aptId touch the tab bar.
        if (event.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            // The tab is found by the badge's entity name; a null result means no shown tab
            // matches, and the event is dropped.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(event.getBadgeModel().getEntityName(), context);
            if (tab != null) {
                // Posted with runOnUiThread because EventBus subscribers with the default thread
                // mode run on the posting thread, which may not be the main thread.
                Runnable runnable = () -> binding.tabLayout.updateBadge(tab, event.getBadgeModel().getCount(), context);
                runOnUiThread(runnable);
            }

        }
    }

    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge event) {
        // Same member filter as responseCreateBadge; the tab takes the count carried by the event
        // instead of being forced to zero.
        if (event.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(event.getBadgeModel().getEntityName(), context);
            if (tab != null) {
                Runnable runnable = () -> binding.tabLayout.updateBadge(tab, event.getBadgeModel().getCount(), context);
                runOnUiThread(runnable);
            }
        }
    }

    @Override
    public void initialData(boolean isSwiped) {
        super.initialData(isSwiped);
        // Created before setupViewPager because the tab listener registered there calls
        // presenter.removeBadge.
        presenter = new ManagerGroupPresenter(ManagerGroupView.this);
        binding.back.back.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.filterBtn.setOnClickListener(this);
        //ماقبل 10 روز کنونی
        Calendar calNow = Calendar.getInstance();
        // Example: on the 15th of a month the range starts on the 5th. That Gregorian day is
        // converted to a Persian date, and dateTo is today.
        calNow.add(Calendar.DAY_OF_MONTH, -10);
        dateFrom = PersianDateHelper.convertCalendarToPersianDate(calNow);
        //امروز
        dateTo = new PersianDate();

        // Runs last so currentPosition, presenter and both date fields are ready when pages and
        // listeners are built.
        setupViewPager();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    /**
     * Adds tabs first, then one fragment per tab in the same order, so tab position i and page i
     * always refer to the same section.
     */
    private void setupViewPager() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.Conversation)).setTag(getString(R.string.Conversation)));
        if (AccessUtils.access(Enums.Claim.RNews))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.panel_news)).setTag(getString(R.string.panel_news)));
        if (AccessUtils.access(Enums.Claim.RVote))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.panel_poll)).setTag(getString(R.string.panel_poll)));
        if (AccessUtils.access(Enums.Claim.RSms))
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.sms)).setTag(getString(R.string.sms)));
        int tabCount = binding.tabLayout.getTabCount();
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        int index = 0;
        // Loops from 1 to tabCount and uses i - 1 as the zero-based position. Example: with only
        // the news and SMS claims the tabs are Conversation 0, News 1 and SMS 2, and a
        // currentPosition equal to the SMS label gives index 2.
        for (int i = 1; i <= tabCount; i++) {
            if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.Conversation))) {
                if (currentPosition.equals(context.getString(R.string.Conversation)))
                    index = i - 1;
                // Page titles are left empty; visible labels come only from the tabs.
                adapter.addFragment(new ManagerGroupConversationsView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.panel_news))) {
                if (currentPosition.equals(context.getString(R.string.panel_news)))
                    index = i - 1;
                adapter.addFragment(new ManagerGroupNewsView(), "");
            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.panel_poll))) {
                if (currentPosition.equals(context.getString(R.string.panel_poll)))
                    index = i - 1;
                adapter.addFragment(new ManagerGroupPollView(), "");

            } else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.sms))) {
                if (currentPosition.equals(context.getString(R.string.sms))) {
                    index = i-1;
                }
                adapter.addFragment(new ManagerGroupSmsHistoriesView(), "");
            }
        }
        binding.viewPager.setAdapter(adapter);
        // Keeps every page in memory, so switching tabs does not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(tabCount);// number of screen(fragment) to be stored
        // Keeps the tab bar in step with swipes. The resulting onTabSelected sets the pager to the
        // position it already shows.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        binding.viewPager.setOffscreenPageLimit(binding.tabLayout.getTabCount());
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The FAB and the filter button are hidden at once and decided again after 200 ms,
                // so during the switch neither shows the previous tab's action.
                binding.fab.hide();
                binding.filterBtn.setVisibility(View.GONE);
                binding.viewPager.setCurrentItem(tab.getPosition());
                // Only tabs showing a positive badge trigger a removal request; the tab's count
                // itself changes in responseRemoveBadge, not here.
                if (binding.tabLayout.getBadgeCount(tab) > 0) {
                    presenter.removeBadge(binding.tabLayout.getEntityName(tab, context));
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only the SMS tab brings back the date filter button; on every other tab
                        // it stays gone from the step above.
                        if (tab.getTag().equals(getString(R.string.sms))) {

                            if ("GooglePlay".equals(Enums.AppSource.Bazar.toString())) {
                                binding.fab.hide();
                            } else {
                                showFab(tab.getTag().toString());
                            }
                            binding.filterBtn.setVisibility(View.VISIBLE);
                        } else
                            showFab(tab.getTag().toString());

                    }
                }, 200);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * Sets the icon for the tab type, then shows the button only when the user holds the manage
     * claim for that type. Without the claim, news and poll return and leave the button hidden by
     * onTabSelected. The conversation tab, and any label not listed, reach show() directly.
     */
    public void showFab(String type) {
        if (type.equals(getString(R.string.panel_news))) {
            binding.fab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp));
            if (!AccessUtils.access(Enums.Claim.MNews)) {
                return;
            }
        } else if (type.equals(getString(R.string.panel_poll))) {
            binding.fab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp));
            if (!AccessUtils.access(Enums.Claim.MVote)) {
                return;
            }
        } else if (type.equals(getString(R.string.sms))) {
            binding.fab.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_sms_24));
            if (!AccessUtils.access(Enums.Claim.MSms)) {
                binding.fab.hide();
                return;
            } else if (!AppController.getInstance().userData.isPurchased() || !AppController.getInstance().userData.isBankAccountStatus()) {
                binding.fab.hide();
                return;
            }
        }
        binding.fab.show();
    }

    /**
     * Opens a range picker seeded with dateFrom and dateTo. Years span from twenty before the
     * current year up to it, counted in Persian years when isFa and Gregorian otherwise; a current
     * year Y gives Y - 20 to Y.
     */
    private void openDatePicker() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "iran_sans.ttf");
        FragmentManager fragmentManager = getSupportFragmentManager();

        PersianDate today = new PersianDate();
        DateRangePicker picker = new DateRangePicker()
                .setCurrentFromDate(PersianDateHelper.convertPersianDateToCalendar(dateFrom))
                .setCurrentToDate(PersianDateHelper.convertPersianDateToCalendar(dateTo))
                .setMinYear(AppController.getInstance().userData.isFa() ? today.getShYear() - 20 : today.getGrgYear() - 20)
                .setMaxYear(AppController.getInstance().userData.isFa() ? today.getShYear() : today.getGrgYear())
                .setSolarDate(AppController.getInstance().userData.isFa())
                .setBackgroundColor(ContextCompat.getColor(context, R.color.background_color_date_picker))
                .setButtonTextColor(ContextCompat.getColor(context, R.color.button_text_color_date_picker))
                .setTabTextColor(ContextCompat.getColor(context, R.color.tab_text_color_date_picker))
                .setTabSelectedTextColor(ContextCompat.getColor(context, R.color.tab_selected_text_color_date_picker))
                .setTabIndicatorColor(ContextCompat.getColor(context, R.color.tab_indicator_color_date_picker))
                .setWheelTextColor(ContextCompat.getColor(context, R.color.wheel_text_color_date_picker))
                .setWheelTextColorSelected(ContextCompat.getColor(context, R.color.wheel_text_color_selected_date_picker))
                .setWheelTextSize((int) getResources().getDimension(R.dimen.date_picker_text_size))
                .setTypeface(typeface)
                .setPositiveDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick))
                .setNegativeDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close))
                .setTypeface(typeface)
                .setPositiveText(context.getString(R.string.ok))
                .setNegativeText(context.getString(R.string.cansell))
                .setFromDateText(context.getString(R.string.fromDate))
                .setToDateText(context.getString(R.string.toDate))
                .setOnChooseListener(new OnChoose() {
                    @Override
                    public void fromDate(Calendar date, boolean isSolarday, int year, int month, int day, String formattedDate) {
                        // Gregorian picks are converted, so dateFrom always holds Persian year,
                        // month and day.
                        if (!isSolarday) {
                            PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(date);
                            year = picked.getShYear();
                            month = picked.getShMonth();
                            day = picked.getShDay();
                        }
                        // The existing dateFrom object is changed in place; the range only takes
                        // effect once toDate validates it.
                        dateFrom.setShYear(year);
                        dateFrom.setShMonth(month);
                        dateFrom.setShDay(day);
                    }

                    @Override
                    public void toDate(Calendar date, boolean isSolarday, int year, int month, int day, String formattedDate) {
                        if (!isSolarday) {
                            PersianDate picked = PersianDateHelper.convertCalendarToPersianDate(date);
                            year = picked.getShYear();
                            month = picked.getShMonth();
                            day = picked.getShDay();
                        }
                        // dateTo is updated before validation, so after an invalid pick both
                        // fields keep the new values for the next opening, while userData keeps
                        // the last valid range.
                        dateTo.setShYear(year);
                        dateTo.setShMonth(month);
                        dateTo.setShDay(day);
                        //check date is valid
                        if (PersianDateHelper.isValidate(true,
                                dateFrom.getShDay(), dateFrom.getShMonth(), dateFrom.getShYear(),
                                day, month, year, true)) {
                            //get from/to datetime
                            AppController.getInstance().userData.setDateFrom(PersianDateHelper.convertPersianDateToDate(dateFrom));
                            // Both ends are stored in userData as dates; that is where the range
                            // is kept for later use, since the bus event below carries none.
                            AppController.getInstance().userData.setDateTo(PersianDateHelper.convertPersianDateToDate(dateTo));
                            // Child fragments receive this bus event, which carries only a target
                            // view and an action, not the dates.
                            MessageEvent.GroupViewToChilds groupToChilds = new MessageEvent.GroupViewToChilds(Enums.ManagerGroupView.MessageView, Enums.Actions.Show);
                            GlobalBus.getBus().post(groupToChilds);
                        } else {
                            // On an invalid range only the error toast is shown; userData and the
                            // children are left unchanged.
                            Toasts.makeTextError(ManagerGroupView.this, getString(R.string.Please_enter_the_correct_time_format_correctly_range));
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
        picker.show(fragmentManager, picker.getTag());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so bus events are handled only
        // while the activity is in the foreground and the activity is never registered twice.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }

    /**
     * Both getMessage subscribers receive fragment-to-activity events but take no action on them.
     */
    @Subscribe
    public void getMessage(MessageEvent.FragmentActivityMessage event) {
    }

    @Subscribe
    public void getMessage(MessageEvent.GroupChildsToParent event) {
    }

}
