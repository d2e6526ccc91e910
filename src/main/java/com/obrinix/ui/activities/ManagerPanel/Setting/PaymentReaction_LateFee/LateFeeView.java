/*
 * Hosts a two-step late-fee setup in a pager holding two fragments. onCreate seeds a
 * CalculateViewModel from the setting cached in AppController, then initialData builds the
 * presenter, a fresh DAO and the pager. Pressing calculate validates and sends the DAO; the result
 * advances the pager and swaps the calculate button for save. Saving posts the setting and closes
 * the screen. Fragments learn about new data through local broadcasts and read it from the shared
 * view model.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityPaymentReactionLateFeeBinding;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.CalculateViewModel;
import com.obrinix.model.PaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.ui.fragments.SettingLateFeeStep1.SettingLateFeeStep1View;
import com.obrinix.ui.fragments.SettingLateFeeStep2.SettingLateFeeStep2View;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.List;

public class LateFeeView extends ActivityMaster<ActivityPaymentReactionLateFeeBinding, LateFeePresenter> implements ILateFee.View {

    //region ma properties
    public int FirstPage = 0;
    /**
     * Index of the second page. It is also used as the offscreen page limit, so with two pages
     * both fragments stay alive.
     */
    public int TwicePage = 1;
    public CalculateViewModel viewModel;
    /**
     * True when the screen opened on the second page for an already-enabled late fee with both
     * buttons hidden. Going back clears it.
     */
    public boolean isPreviewMode = false;
    //endregion

    // region oc override zone
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        viewModel = new CalculateViewModel();
        // Must run before initialData, which reads the view model's base setting to pick the start
        // page and the percent mode.
        viewModel.setPaymentReactionCheckSetting(AppController.getInstance().paymentReactionSetting);
        setupBinding(R.layout.activity_payment_reaction_late_fee);
        featureInit(Enums.Feature.RewardLateFee);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel modelViewModel) {
        super.onViewModelChange(modelViewModel);
        binding.setViewModel(modelViewModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            case R.id.back:
                onBackPress();
                break;
            case R.id.calculateBtn:
                // Nothing is sent when validation fails; errorHandler has already shown the
                // reason.
                if (errorHandler()) {
                    startLoading();
                    // Percent mode maps to CompoundPercentage, otherwise Static. This has to be
                    // set before the request because the DAO itself is the request body.
                    viewModel.getCalculatePaymentReactionFeeDAO().setLateFeeCalculation((viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode() ? Enums.LateFeeCalculationEnum.CompoundPercentage : Enums.LateFeeCalculationEnum.Static).getValue());
                    presenter.CalculatePaymentReactionFee(viewModel.getCalculatePaymentReactionFeeDAO());
                }
                break;
            case R.id.saveBtn:
                startLoading();
                // Saving does not validate again. It derives the calculation type from the same
                // percent flag as calculate.
                presenter.setSetting(new PaymentReactionSetSettingDAO(false, (viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode() ? Enums.LateFeeCalculationEnum.CompoundPercentage : Enums.LateFeeCalculationEnum.Static).getValue(), viewModel.getBaseSetting().getPaymentReactionSetting(false)));
                break;

        }
    }

    /**
     * In percent mode it returns false with an error toast when an amount is below 1. In fixed
     * mode it never fails and turns any amount below 1 into 0; for example, a resident amount of
     * 0.5 is sent as 0. The landlord amount is checked or reset only when the user's
     * landlord-tenant option is 1.
     */
    private boolean errorHandler() {
        // in percent mode, landlord & resident late fee values must be at least 1
        if (viewModel.getCalculatePaymentReactionFeeDAO().isPercentMode()) {
            if (viewModel.getCalculatePaymentReactionFeeDAO().getLandLordLateFeeAmount() < 1 && AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
                Toasts.makeTextError(context, "درصد پیش فرض مالک را وارد نمایید");
                return false;
            }
            if (viewModel.getCalculatePaymentReactionFeeDAO().getResidentLateFeeAmount() < 1) {
                Toasts.makeTextError(context, "درصد پیش فرض ساکن را وارد نمایید");
                return false;
            }
        } else {
            // fill empty values with zero
            if (viewModel.getCalculatePaymentReactionFeeDAO().getLandLordLateFeeAmount() < 1 && AppController.getInstance().userData.getOptionLandlordTenant() == 1)
                viewModel.getCalculatePaymentReactionFeeDAO().setLandLordLateFeeAmount(0f);
            if (viewModel.getCalculatePaymentReactionFeeDAO().getResidentLateFeeAmount() < 1) viewModel.getCalculatePaymentReactionFeeDAO().setResidentLateFeeAmount(0f);
        }

        return true;
    }

    @Override
    public void onBackPress() {
        // On the first page, back leaves the screen. On the second page it returns to page one,
        // leaves preview mode and shows calculate instead of save.
        if (binding.viewPager.getCurrentItem() == FirstPage) {
            super.onBackPress();
            return;
        }

        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        isPreviewMode = false;
        binding.saveBtn.setVisibility(View.GONE);
        binding.calculateBtn.setVisibility(View.VISIBLE);
    }
    //endregion

    //region ma override zone

    @Override
    public void initialData(boolean refresh) {
        super.initialData(refresh);
        // Each call to initialData builds a new presenter and a fresh DAO, which drops any input
        // entered earlier.
        presenter = new LateFeePresenter(this);
        onClickListeners(binding.saveBtn, binding.calculateBtn, binding.back.back);
        viewModel.setPaymentReaction(new PaymentReaction());
        viewModel.setCalculatePaymentReactionFeeDAO(new CalculatePaymentReactionFeeDAO());
        viewModel.setCalculateMode(Enums.PaymentReactionMode.LateFee);
        viewModel.getCalculatePaymentReactionFeeDAO().setPaymentReactionTypeId(Enums.PaymentReactionType.LateFee.getValue());
        // Percent mode starts true only when the stored calculation type equals
        // CompoundPercentage.
        viewModel.getCalculatePaymentReactionFeeDAO().setPercentMode(viewModel.getBaseSetting().getLateFeeCalculationType() == Enums.LateFeeCalculationEnum.CompoundPercentage.getValue());
        // Swiping is disabled so pages change only through calculate and back, which keep button
        // visibility in step with the current page.
        binding.viewPager.setUserInputEnabled(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);

        adapter.addFragment(new SettingLateFeeStep1View(), "");
        adapter.addFragment(new SettingLateFeeStep2View(), "");
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(TwicePage);
        // An already-enabled late fee opens straight on the second page. The block below then puts
        // the screen in preview mode with both buttons hidden.
        binding.viewPager.setCurrentItem(viewModel.getBaseSetting().isEnableLateFee() ? TwicePage : FirstPage);

        if (viewModel.getBaseSetting() == null)
            presenter.checkPaymentReactionSetting();
        if (viewModel.getBaseSetting().isEnableLateFee()) {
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

    //endregion

    //region presenter callbacks
    @Override
    public void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting) {
        viewModel.setPaymentReactionCheckSetting(paymentReactionCheckSetting);

        // callback to fragment
        Intent intent = new Intent();
        // The broadcast carries no extras, so a receiver has to read the new setting from the view
        // model.
        intent.setAction("SettingLateFeeStep1View_Broadcast");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void CalculatePaymentReactionFeeSuccess(List<PaymentReactionFee> paymentReactionFeeList) {
        // Stores the calculated fees on the base setting, which the save handler later reads,
        // before the pager moves one page forward.
        viewModel.getBaseSetting().setUnits(paymentReactionFeeList);
        stopLoading();
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);

        binding.calculateBtn.setVisibility(View.GONE);
        binding.saveBtn.setVisibility(View.VISIBLE);
        binding.saveBtn.setOnClickListener(this);

        // callback to fragment
        Intent intent = new Intent();
        intent.setAction("SettingLateFeeStep2View_Broadcast");
        // Only this flag travels in the intent; the fee list is read from the view model.
        intent.putExtra("refreshProgress", false);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void setSettingSuccess(BasePaymentReaction paymentReactionSetting) {
        stopLoading();
        // Runs after the presenter has cached the saved setting in AppController, so closing here
        // leaves the new setting available to the next screen.
        finish();
    }

    //endregion
}
