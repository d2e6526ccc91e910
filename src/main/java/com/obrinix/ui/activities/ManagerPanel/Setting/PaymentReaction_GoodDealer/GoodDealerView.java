/*
 * Two-step activity for setting the good-dealer reward: step one takes award amounts, the
 * calculate button asks the presenter for per-unit fees, and step two shows them with a save
 * button that sends the setting. The CalculateViewModel is the state shared across these steps,
 * holding the request DAO and the base setting. onCreate seeds it from the cached setting before
 * initialData reads it to choose the start page and decide whether to fetch. Presenter results
 * come back through the View callbacks, which update the view model, switch pages and buttons, and
 * notify the fragments by local broadcast.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityPaymentReactionGoodDealerBinding;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.CalculateViewModel;
import com.obrinix.model.PaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.ui.fragments.SettingGoodDealerStep1.SettingGoodDealerStep1View;
import com.obrinix.ui.fragments.SettingGoodDealerStep2.SettingGoodDealerStep2View;
import com.obrinix.ui.general.Adapter.ViewPagerAdapter;
import com.obrinix.utils.AppController;

import java.util.List;

public class GoodDealerView extends ActivityMaster<ActivityPaymentReactionGoodDealerBinding, GoodDealerPresenter> implements IGoodDealer.View {

    //#region initial values
    public CalculateViewModel viewModel;
    /**
     * Page indices in the ViewPager; TwicePage also serves as the offscreen limit, so both
     * fragments stay loaded.
     */
    public int FirstPage = 0, TwicePage = 1;
    /**
     * Set when an already enabled setting is shown read-only with both buttons hidden; cleared
     * when stepping back.
     */
    public boolean isPreviewMode = false;
    //#endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        viewModel = new CalculateViewModel();
        // Must run before initialData, which inspects getBaseSetting to pick the start page; the
        // cached value is null until a fetch or save has succeeded.
        viewModel.setPaymentReactionCheckSetting(AppController.getInstance().paymentReactionSetting);
        setupBinding(R.layout.activity_payment_reaction_good_dealer);
        featureInit(Enums.Feature.RewardLateFee);
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        ((ActivityPaymentReactionGoodDealerBinding) binding).setViewModel(customViewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.calculateBtn:
                // errorHandler has no failing path; it clamps amounts below 1 to 0, so the DAO
                // sent carries the clamped values.
                if (errorHandler()) {
                    startLoading();
                    presenter.CalculatePaymentReactionFee(viewModel.getCalculatePaymentReactionFeeDAO());
                }
                break;
            case R.id.saveBtn:
                startLoading();
                // Save request: false, the Static calculation type, and the base setting's payment
                // reaction setting built with true.
                PaymentReactionSetSettingDAO paymentReactionSetSettingDAO = new PaymentReactionSetSettingDAO(
                        false,
                        Enums.LateFeeCalculationEnum.Static.getValue(),
                        viewModel.getBaseSetting().getPaymentReactionSetting(true));
                // On success setSettingSuccess stops loading and finishes the activity.
                presenter.setSetting(paymentReactionSetSettingDAO);
                break;
        }
    }

    /**
     * Example: a resident amount of -5 is stored as 0; a landlord amount below 1 is zeroed only
     * when the user's landlord/tenant option equals 1, otherwise it is left as is.
     */
    private boolean errorHandler() {
        if (viewModel.getCalculatePaymentReactionFeeDAO().getLandlordAwardAmount() < 1 &&
                AppController.getInstance().userData.getOptionLandlordTenant() == 1) {
            viewModel.getCalculatePaymentReactionFeeDAO().setLandlordAwardAmount(0);
        }
        if (viewModel.getCalculatePaymentReactionFeeDAO().getResidentAwardAmount() < 1) {
            viewModel.getCalculatePaymentReactionFeeDAO().setResidentAwardAmount(0);
        }

        return true;
    }

    @Override
    public void onBackPress() {
        // On step one back leaves the screen; on step two it returns to step one and brings back
        // the calculate button, since the shown fees must be recalculated.
        if (binding.viewPager.getCurrentItem() == FirstPage)
            super.onBackPress();
        else {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            isPreviewMode = false;
            binding.saveBtn.setVisibility(View.GONE);
            binding.calculateBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initialData(boolean autoLoading) {
        super.initialData(autoLoading);
        // The presenter is created here, so it exists before the fetch below and before any click
        // can reach it.
        presenter = new GoodDealerPresenter(this);
        onClickListeners(
                binding.saveBtn,
                binding.calculateBtn,
                binding.back.back);
        // A fresh request DAO each time, marked as the GoodDealer type in Award mode, so each
        // opening starts from empty inputs.
        viewModel.setPaymentReaction(new PaymentReaction());
        viewModel.setCalculatePaymentReactionFeeDAO(new CalculatePaymentReactionFeeDAO());
        viewModel.setCalculateMode(Enums.PaymentReactionMode.Award);
        viewModel.getCalculatePaymentReactionFeeDAO().setPaymentReactionTypeId(Enums.PaymentReactionType.GoodDealer.getValue());
        // Swiping is off, so pages change only through calculate and back.
        binding.viewPager.setUserInputEnabled(false);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);
        adapter.addFragment(new SettingGoodDealerStep1View(), "");
        adapter.addFragment(new SettingGoodDealerStep2View(), "");
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(TwicePage);
        // An existing enabled setting opens straight on step two; a missing or disabled one starts
        // on step one.
        binding.viewPager.setCurrentItem(viewModel.getBaseSetting() != null && viewModel.getBaseSetting().isEnableGoodReward() ? TwicePage : FirstPage);
        // No cached setting yet: fetch it from the server
        if (viewModel.getBaseSetting() == null)
            presenter.checkPaymentReactionSetting();
        else if (viewModel.getBaseSetting().isEnableGoodReward()) {
            // Preview mode hides both buttons; backing out to step one shows calculate again.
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
    public void checkPaymentReactionSettingSuccess(BasePaymentReaction paymentReactionCheckSetting) {
        // The action string must match the receiver in SettingGoodDealerStep1View for that
        // fragment to refresh from the new setting.
        viewModel.setPaymentReactionCheckSetting(paymentReactionCheckSetting);
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("SettingGoodDealerStep1View_Broadcast");
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }


    @Override
    public void CalculatePaymentReactionFeeSuccess(List<PaymentReactionFee> paymentReactionFees) {
        // Needs a non-null base setting, since the fee list is stored as its units before step two
        // is shown.
        viewModel.getBaseSetting().setUnits(paymentReactionFees);
        stopLoading();
        binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        binding.calculateBtn.setVisibility(View.GONE);
        binding.saveBtn.setVisibility(View.VISIBLE);
        binding.saveBtn.setOnClickListener(this);
        // Inform the fragment
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("SettingGoodDealerStep2View_Broadcast");
        // Step two is told to refresh with refreshProgress set to false.
        broadcastIntent.putExtra("refreshProgress", false);
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
    }


    @Override
    public void setSettingSuccess(BasePaymentReaction paymentReactionCheckSetting) {
        // Loading stops before finish closes the screen.
        stopLoading();
        finish();
    }
}
