/*
 * Loads the SMS counts first, with loading shown because initialData gets true, and builds the
 * screen only in sentSMSCountSuccess. That callback fills the remaining-messages bar and label,
 * keeps the counts in the public field and then builds three tabs over a ViewPager2. The count
 * tabs read that field when they are created, so the tabs must not exist before it is set. The tab
 * strip and the pager are kept in step by a listener on each side.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.databinding.ActivitySmsDetailPackageBinding;
import com.obrinix.model.SentSMSCount;
import com.obrinix.ui.fragments.ManagerGroupSmsPackageDetail.SmsPackageDetailFragmentView;
import com.obrinix.ui.fragments.ManagerGroupSmsPackageHistory.SmsPackageHistoryFragmentView;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;

/**
 * SMS package usage: how many messages remain of the purchased total, then three tabs, the
 * package purchase history, this month's sent messages by subject and all sent messages by
 * subject. The counts (GET api/SMSPackage/SentSMSCount) are loaded before the tabs are built,
 * because the two count tabs read them from sentSMSCount.
 */
public class SmsPackageDetailView extends ActivityMaster<ActivitySmsDetailPackageBinding, SmsPackageDetailPresenter> implements ISmsPackageDetail.View {

    /**
     * Read by SmsPackageDetailFragmentView when its tab is created.
     */
    public SentSMSCount sentSMSCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_sms_detail_package);
        // True shows loading until sentSMSCountSuccess stops it; on a failure the presenter's
        // error handlers run instead.
        initialData(true);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new SmsPackageDetailPresenter(this);
        // The back button is found by id, and onClick handles only it.
        findViewById(R.id.back).setOnClickListener(this);
        presenter.sentSMSCount();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public void sentSMSCountSuccess(SentSMSCount sentSMSCount) {
        stopLoading();
        this.sentSMSCount = sentSMSCount;

        ProgressBar remainProgress = findViewById(R.id.remainProgress);
        // The bar's maximum is the total and its progress the remainder, e.g. 250 left of 1000
        // fills a quarter.
        remainProgress.setMax(sentSMSCount.getTotalAllowedCount());
        remainProgress.setProgress(sentSMSCount.getRemainCount());
        ((ObrinixTextView) findViewById(R.id.remainCountDownTv)).setText(
                String.format("%d / %d پیامک", sentSMSCount.getRemainCount(), sentSMSCount.getTotalAllowedCount()));

        setupTab();
    }

    private void setupTab() {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Tabs are removed first so that a repeated success does not add a second set.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.purchaseRecords)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.monthly)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.all)));

        // Page order matches the tabs: history, this month (1), all used (2).
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addFragment(new SmsPackageHistoryFragmentView(0), "");
        adapter.addFragment(new SmsPackageDetailFragmentView(1), "");
        adapter.addFragment(new SmsPackageDetailFragmentView(2), "");
        viewPager.setAdapter(adapter);
        // With the limit set to the tab count, all three pages stay alive once created.
        viewPager.setOffscreenPageLimit(tabLayout.getTabCount());
        // Pager to tabs: a swipe selects the matching tab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // Tabs to pager: a tap moves the pager. Each side lands on a position already current, so
        // the two listeners do not call each other again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
