/*
 * Dashboard for one unit, which arrives in the "units" extra. It has three tabs (details, history
 * and plaques), each backed by a fragment in a ViewPager2. The pager and the tab bar keep each
 * other in sync, and the tab shown decides what the action button does and whether the settings
 * button is visible. Settings chosen in a popup are saved through the presenter; on success the
 * screen posts an event on the global bus for its child pages. The screen is registered on the bus
 * only between onResume and onPause.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityUnitDashboardBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory.SaveUnitHistoryView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque.SaveUnitPlaqueView;
import com.obrinix.ui.fragments.ManagerUnitInfoContact.ContactView;
import com.obrinix.ui.fragments.ManagerUnitInfoUnitHistory.UnitHistoryView;
import com.obrinix.ui.fragments.ManagerUnitInfoUnitPlaque.UnitPlaqueView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.ui.general.PopupWindow.UnitSettingWindow;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.Bus.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

public class UnitDashboardView extends ActivityMaster<ActivityUnitDashboardBinding, UnitDashboardPresenter> implements IUnitDashboard.View {

    //receive
    private Unit unit;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are read from getIntent(), the activity's current intent, rather than from the
        // intent argument.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            unit = extras.getParcelable("units");
        }
        // Without a unit the screen closes.
        if (unit == null) finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_unit_dashboard);
        onNewIntent(getIntent());
        // A screen that onNewIntent finished for want of a unit is not set up.
        if (!isFinishing()) initialData(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregistering in onPause, so bus events reach this screen
        // only while it is in the foreground.
        GlobalBus.getBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        GlobalBus.getBus().unregister(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.actionBtn:
                // The current tab is found by pager position and identified by its tag, which
                // setupTab sets to the tab's title string. On details, an edit request is posted
                // to the child pages over the bus; history and plaque open their add screens with
                // the unit's number.
                if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.unit_detail))) {
                    GlobalBus.getBus().post(new MessageEvent.UnitDashboardToChildes(UnitDashboardEnum.EditUnitPage));
                } else if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.unit_history))) {
                    startActivity(new Intent(context, SaveUnitHistoryView.class).putExtra("unitNo",unit.getNo()));
                }else if (binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getTag().equals(getString(R.string.unit_plaque))) {
                    startActivity(new Intent(context, SaveUnitPlaqueView.class).putExtra("unitNo",unit.getNo()));
                }
                break;
            case R.id.settingView:
                setting();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new UnitDashboardPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.actionBtn.setOnClickListener(this);
        binding.settingView.setOnClickListener(this);
        // Both buttons require the MUnit claim. Without it the action button stays hidden on every
        // tab, because tab changes only set its text and icon.
        binding.settingView.setVisibility(AccessUtils.access(Enums.Claim.MUnit)? View.VISIBLE:View.GONE);
        if (!AccessUtils.access(Enums.Claim.MUnit))
            binding.actionBtn.setVisibility(View.GONE);
        //setup data
        binding.unitPlaque.setText(unit.getUnitPlaque());
        //tab layout
        setupTab();
    }

    private void setupTab() {
        //setup title
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.unit_detail)).setTag(getString(R.string.unit_detail)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.unit_history)).setTag(getString(R.string.unit_history)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.unit_plaque)).setTag(getString(R.string.unit_plaque)));

        // Three tabs have just been added, so MAX_PAGE is 3.
        final int MAX_PAGE = binding.tabLayout.getTabCount();
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        // Fragments are added in tab order so that page i-1 matches tab i-1; for i from 1 to 3
        // this adds contact, history and plaque.
        for (int i = 1; i <= MAX_PAGE; i++) {
            if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.unit_detail))) {
                adapter.addFragment(new ContactView(), "");
            }  else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.unit_history))) {
                adapter.addFragment(new UnitHistoryView(), "");
            }  else if (binding.tabLayout.getTabAt(i - 1).getTag().equals(context.getString(R.string.unit_plaque))) {
                adapter.addFragment(new UnitPlaqueView(), "");
            }
        }
        binding.viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page alive while another page is shown.
        binding.viewPager.setOffscreenPageLimit(MAX_PAGE);
        // Swiping the pager selects the matching tab, and the tab listener below then sets the
        // buttons for that page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }
        });
        // The tab listener is not attached yet, so onTabSelected does not run for the first tab
        // here. Its buttons keep the state set in initialData and the layout.
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 2 follow the order the tabs were added. Only the details tab may
                // show the settings button, and it offers edit while the other two offer add.
                switch (tab.getPosition()) {
                    case 0:
                        binding.viewPager.setCurrentItem(0);
                        binding.settingView.setVisibility(AccessUtils.access(Enums.Claim.MUnit)? View.VISIBLE:View.GONE);
                        binding.actionBtn.setText(context.getString(R.string.edit));
                        binding.actionBtn.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_edit));
                        break;
                    case 1:
                        binding.viewPager.setCurrentItem(1);
                        binding.settingView.setVisibility(View.GONE);
                        binding.actionBtn.setText(context.getString(R.string.add));
                        binding.actionBtn.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp));
                        break;
                    case 2:
                        binding.viewPager.setCurrentItem(2);
                        binding.settingView.setVisibility(View.GONE);
                        binding.actionBtn.setText(context.getString(R.string.add));
                        binding.actionBtn.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void setting() {
        // The popup reports the chosen settings through onAdapterItemSelect. The item must be an
        // UpdateUnitSettingDAO; any other type throws a ClassCastException at the cast.
        new UnitSettingWindow(this, binding.settingView, unit.getNo(), new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum itemTag, E item, View view) {
                UpdateUnitSettingDAO updateUnitSettingDAO = (UpdateUnitSettingDAO) item;
                presenter.updateUnitSetting(updateUnitSettingDAO);
            }
        });
    }

    @Override
    public void updateUnitSettingSuccess(BaseViewModel baseViewModel) {
        // Child pages are told to reload their contact list once the server has accepted the new
        // settings.
        GlobalBus.getBus().post(new MessageEvent.UnitDashboardToChildes(UnitDashboardEnum.UpdateContactList));
    }

    /**
     * Commands posted to the child pages in UnitDashboardToChildes events: UpdateContactList after
     * a settings save, and EditUnitPage from the action button on the details tab.
     */
    public enum UnitDashboardEnum {
        UpdateContactList, EditUnitPage
    }

    /**
     * Handler the bus calls with ChildesToUnitDashboard events while the screen is registered.
     */
    @Subscribe
    public void getMessage(MessageEvent.ChildesToUnitDashboard messageEvent) {

    }
}
