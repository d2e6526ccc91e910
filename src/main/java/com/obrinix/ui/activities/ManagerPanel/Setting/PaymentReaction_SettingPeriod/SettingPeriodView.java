/*
 * Hosts a two-step wizard that collects a payment schedule, asks the server to calculate its
 * periods, and then saves them. Step one and step two are fragments in a ViewPager with swiping
 * turned off, so after setup the page moves only through calculateSuccess (forward) and
 * onBackPress (back). A public CalculateViewModel holds the entered values and the base setting.
 * The step fragments are signalled with local broadcasts after a calculation and after the setting
 * is fetched. When a period setting is already enabled, the screen opens on step two as a
 * read-only preview with both buttons hidden.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityPaymentReactionSettingPeriodBinding;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.CalculatePaymentPeriod;
import com.obrinix.model.CalculateViewModel;
import com.obrinix.model.PaymentReaction;
import com.obrinix.modelDAO.CalculatePaymentPeriodDAO;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.PaymentReactionSetPeriodSettingDAO;
import com.obrinix.ui.fragments.SettingPeriodStep1.SettingPeriodStep1View;
import com.obrinix.ui.fragments.SettingPeriodStep2.SettingPeriodStep2View;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.List;

public class SettingPeriodView extends ActivityMaster<ActivityPaymentReactionSettingPeriodBinding, SettingPeriodPresenter>
        implements ISettingPeriod.View {

    public CalculateViewModel viewModel;
    /**
     * Page indexes into the two-fragment pager: 0 is the input step and 1 is the calculated-period
     * step.
     */
    public int FirstPage = 0;
    public int TwicePage = 1;
    /**
     * True only while an already enabled setting is shown read-only; going back clears it.
     */
    public boolean isPreviewMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        viewModel = new CalculateViewModel();
        // Seeded from the app-wide cached setting before initialData, which decides the first page
        // and whether a fetch is needed.
        viewModel.setPaymentReactionCheckSetting(AppController.getInstance().paymentReactionSetting);
        setupBinding(R.layout.activity_payment_reaction_setting_period);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Calculation and saving both pass errorHandler first; if a field is missing, a toast
            // is shown and no request or loading indicator starts.
            case R.id.calculateBtn:
                if (errorHandler()){
                    startLoading();
                    presenter.calculate(new CalculatePaymentPeriodDAO(viewModel.getPaymentReaction().getReceiptDay(), viewModel.getPaymentReaction().getMaximumDelay(), viewModel.getPaymentReaction().getTotalMonth()));
                }
                break;

            case R.id.saveBtn:
                if (errorHandler()){
                    startLoading();
                    // The argument order differs from the calculate request: total months, maximum
                    // delay, receipt day, a fixed 0, then the period list that calculateSuccess
                    // stored in the base setting.
                    presenter.savePeriodSetting(new PaymentReactionSetPeriodSettingDAO(viewModel.getPaymentReaction().getTotalMonth(), viewModel.getPaymentReaction().getMaximumDelay(), viewModel.getPaymentReaction().getReceiptDay(), 0, viewModel.getBaseSetting().getPeriodLists()));
                }
                break;

            case R.id.back:
                onBackPress();
                break;

        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first one below 1. For example,
     * receipt day 5 and maximum delay 0 shows the second toast and returns false, and total months
     * is never checked.
     */
    private boolean errorHandler() {
        if (viewModel.getPaymentReaction().getReceiptDay() < 1) {
            Toasts.makeTextError(context, "روز پرداخت را اعلام نمایید");
            return false;
        } else if (viewModel.getPaymentReaction().getMaximumDelay() < 1) {
            Toasts.makeTextError(context, "مهلت پرداخت را اعلام نمایید");
            return false;
        } else if (viewModel.getPaymentReaction().getTotalMonth() < 1) {
            Toasts.makeTextError(context, "تاریخ پایان تنظیمات را مشخص نمایید");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBackPress() {
        // On step one the screen closes normally. On step two it goes back one page and resets the
        // buttons to the input state, which also leaves preview mode.
        if (binding.viewPager.getCurrentItem() == FirstPage) {
            super.onBackPress();
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            isPreviewMode = false;
            binding.saveBtn.setVisibility(View.GONE);
            binding.calculateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created here rather than in onCreate, so any call to presenter before
        // initialData would find it unset.
        presenter = new SettingPeriodPresenter(this);
        onClickListeners(binding.saveBtn, binding.calculateBtn, binding.back.back);

        // Fresh, empty input values, so every field starts below 1 and errorHandler blocks
        // requests until the user fills them in.
        viewModel.setPaymentReaction(new PaymentReaction());
        viewModel.setCalculatePaymentReactionFeeDAO(new CalculatePaymentReactionFeeDAO());
        viewModel.setCalculateMode(Enums.PaymentReactionMode.Award);
        viewModel.getCalculatePaymentReactionFeeDAO().setPaymentReactionTypeId(2);

        // Swiping is off so the user cannot reach step two without a successful calculation.
        binding.viewPager.setUserInputEnabled(false);
        ViewPagerAdapter vpAdapter = new ViewPagerAdapter(this);
        vpAdapter.addFragment(new SettingPeriodStep1View(), "");
        vpAdapter.addFragment(new SettingPeriodStep2View(), "");

        binding.viewPager.setAdapter(vpAdapter);
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // stay created and can receive the broadcasts sent from this activity.
        binding.viewPager.setOffscreenPageLimit(TwicePage);
        binding.viewPager.setCurrentItem(viewModel.getBaseSetting() != null && viewModel.getBaseSetting().isEnablePeriod() ? TwicePage : FirstPage);

        // With no cached setting the screen starts on step one and asks the server. The answer
        // arrives later in checkPaymentReactionSettingSuccess, after the page has already been
        // chosen.
        if (viewModel.getBaseSetting() == null) {
            presenter.checkPaymentReactionSetting();
        }
        if (viewModel.getBaseSetting() != null && viewModel.getBaseSetting().isEnablePeriod()) {
            isPreviewMode = true;
            binding.calculateBtn.setVisibility(View.GONE);
            binding.saveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void calculateSuccess(List<CalculatePaymentPeriod> calculatePaymentPeriods) {
        stopLoading();
        // Moves from step one to step two, then swaps the calculate button for the save button.
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        binding.calculateBtn.setVisibility(View.GONE);
        binding.saveBtn.setVisibility(View.VISIBLE);
        binding.saveBtn.setOnClickListener(this);
        // Stores the calculated periods on the base setting, which the save request later reads;
        // this assumes a base setting is already present.
        viewModel.getBaseSetting().setPeriodLists(calculatePaymentPeriods);
        Intent intent = new Intent();
        // Tells whoever listens for this action that new periods are ready, after they have been
        // stored.
        intent.setAction("SettingPeriodStep2View_Broadcast");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void savePeriodSettingSuccess(BasePaymentReaction basePaymentReaction) {
        stopLoading();
        // Closes the screen once the save succeeds; the presenter has already updated the cached
        // setting.
        finish();
    }

    @Override
    public void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting) {
        // Replaces the view model's setting with the server copy, then signals step one to
        // refresh. The page and preview state chosen in initialData are not recalculated here.
        viewModel.setPaymentReactionCheckSetting(paymentReactionCheckSetting);
        Intent intent = new Intent();
        intent.setAction("SettingPeriodStep1View_Broadcast");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
