/*
 * Loads the charge settings through the presenter, fills the form from them, and sends edits back
 * in two separate flows. The main save asks the presenter for a preview, shows it in a bottom
 * sheet, asks for a second confirmation, and then sends a request built by getViewModel. When the
 * update is reported with isUpdateDate false, Info is reloaded and the screen closes. The
 * auto-charge save sends only the month day, the SMS flag and the hour; on success the day is
 * stored, and a later main save carries it. Checkbox listeners control which fields are visible,
 * and text watchers keep the day within 1–30 and the percentage within 0–100.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityChargeSettingBinding;
import com.obrinix.model.ChargeSetting;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Info;
import com.obrinix.model.PreviewChargeSetting;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.UnitUpdateCharjeSettingDAO;
import com.obrinix.ui.general.BSF.PreviewChargeSettingBSF;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;
import com.obrinix.utils.ViewTooltip;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the presenter contract: the presenter's results arrive through the *Success
 * callbacks below, which continue each flow.
 */
public class ChargeSettingView extends ActivityMaster<ActivityChargeSettingBinding, ChargeSettingPresenter> implements IChargeSetting.View {

    /**
     * SMS notification hour sent with the auto-charge save. It starts at 8, the first hour offered
     * by the hourSp dialog, and is replaced by the loaded setting or by a dialog choice.
     */
    private int hourId = 8;
    /**
     * Last setting delivered by the presenter. It stays null until getChargeSettingSuccess runs,
     * or if that call delivers null; getViewModel then leaves the day unset unless
     * savedAutoRunMonthDay is set.
     */
    private ChargeSetting chargeSetting;
    // Day sent by the last saveBtns request, and the day the server accepted from it.
    private long pendingAutoRunMonthDay;
    private Long savedAutoRunMonthDay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_charge_setting);
        featureInit(Enums.Feature.Charge);
        // initialData also creates the presenter, so no presenter call can come before it; false
        // is passed on as the base class's hasLoading flag.
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel viewModel) {
        super.onViewModelChange(viewModel);
        // Hands the new view model to the data-bound layout so its bound views refresh.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;

            case R.id.saveBtn:
                // Nothing is saved here: only a preview built from the current form values is
                // requested, and loading stays on until previewChargeSettingSuccess stops it.
                startLoading();
                presenter.previewChargeSetting(getViewModel());
                break;

            case R.id.chargeSettingToolbar:
                // Each toolbar toggles only its own expandable section, so the two sections open
                // and close independently.
                if (binding.chargeSettingEL.isExpanded()) {
                    binding.chargeSettingEL.collapse();
                } else {
                    binding.chargeSettingEL.expand();
                }
                break;

            case R.id.autoChargeToolbar:
                if (binding.autoChargeEL.isExpanded()) {
                    binding.autoChargeEL.collapse();
                } else {
                    binding.autoChargeEL.expand();
                }
                break;

            case R.id.helpView:
                // This tooltip hides itself after 3 seconds; the second help tooltip below stays
                // for 4 seconds to fit its longer text.
                ViewTooltip.on(this, v)
                        .autoHide(true, 3000)
                        .color(ContextCompat.getColor(context, R.color.card_view_background))
                        .textColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("با تغییر مقادیر این صفحه، شارژ دوباره محاسبه شده و بر روی تمام واحد ها اعمال میشود.").show();
                break;

            case R.id.help2View:
                ViewTooltip.on(this, v)
                        .autoHide(true, 4000)
                        .color(ContextCompat.getColor(context, R.color.card_view_background))
                        .textColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                        .corner(30)
                        .position(ViewTooltip.Position.BOTTOM)
                        .text("اگر مایل باشید می توانید با مشخص کردن یک روز خاص در ماه این امکان را داشته باشید که سیستم در آن روز واحدها را بابت شارژ به صورت خودکار بدهکار کند.")
                        .show();
                break;

            case R.id.saveBtns:
                // An empty day field blocks the request with an error toast, even when auto charge
                // is unchecked.
                if (!binding.autoRunMonthDayEdt.isEmpty()) {
                    startLoading();
                    // The day is sent as 0 when auto charge is unchecked; for example, a day field
                    // of 15 with the checkbox off sends 0. The value is kept so
                    // updateChargeSettingSuccess can record what was sent.
                    pendingAutoRunMonthDay = binding.autoChargeCb.isChecked() ? TextFieldUtil.getLongPrice(binding.autoRunMonthDayEdt.getText()) : 0;
                    // The SMS flag is true only when both checkboxes are checked; hourId is sent
                    // even when SMS is off.
                    presenter.updateChargeSetting(new UnitUpdateCharjeSettingDAO(
                            pendingAutoRunMonthDay,
                            binding.autoChargeCb.isChecked() && binding.sendSmsCb.isChecked(),
                            hourId
                    ));
                } else {
                    Toasts.makeTextError(context, "روز اعمال شارژ را وارد نمایید");
                }
                break;

            case R.id.hourSp:
                List<CustomDialog> list = new ArrayList<>();
                // Offers the whole hours 8 through 20, which is 13 entries, each item ID being the
                // hour itself; for example, i = 9 is labelled with 09:00.
                for (int i = 8; i < 21; i++) {
                    String time = String.format("%02d:%02d", i, 0);
                    list.add(new CustomDialog(i, String.format("ساعت: %s", time)));
                }
                CustomDialogDF customDialogDF = new CustomDialogDF(context, list, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog dialogData) {
                        // The label and hourId change together, so the hour on screen matches what
                        // saveBtns sends.
                        binding.hourSp.setText(dialogData.getName());
                        hourId = dialogData.getID();
                    }
                });
                customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter exists before any listener is attached and before getChargeSetting, the
        // screen's first request.
        presenter = new ChargeSettingPresenter(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.helpView.setOnClickListener(this);
        binding.help2View.setOnClickListener(this);
        binding.chargeSettingToolbar.setOnClickListener(this);
        binding.autoChargeToolbar.setOnClickListener(this);
        binding.saveBtns.setOnClickListener(this);
        binding.hourSp.setOnClickListener(this);
        // Price formatting goes on the six amount fields; getViewModel reads the same fields back
        // through TextFieldUtil.getLongPrice.
        TextFieldUtil.setFormatForPrice(binding.unitAmountEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.perMeterEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.perPersonEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.perFloorEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.perParkingEdt.getEditText());
        TextFieldUtil.setFormatForPrice(binding.perStorageAreaEdt.getEditText());
        // Checkbox listeners are attached before the settings load, so the setChecked calls in
        // getChargeSettingSuccess fire them and reveal the matching fields.
        checkBoxListeners();
        presenter.getChargeSetting();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();

    }

    @Override
    public void getChargeSettingSuccess(ChargeSetting chargeSetting) {
        // The setting is stored even when null so getViewModel can fall back to it. The save
        // button is enabled here whether or not a setting came back.
        this.chargeSetting = chargeSetting;
        findViewById(R.id.saveBtn).setEnabled(true);
        if (chargeSetting != null) {
            // A zero or negative amount leaves the field empty rather than showing 0.
            if (chargeSetting.getUnitAmount() > 0)
                binding.unitAmountEdt.setText("" + chargeSetting.getUnitAmount());

            // hasInput records whether any per-item amount is positive. If one is, the per-item
            // checkbox is checked below, and its listener fades the per-item fields in.
            boolean hasInput = false;

            if (chargeSetting.getPerMeter() > 0) {
                hasInput = true;
                binding.perMeterEdt.setText("" + chargeSetting.getPerMeter());
            }

            if (chargeSetting.getPerPerson() > 0) {
                hasInput = true;
                binding.perPersonEdt.setText("" + chargeSetting.getPerPerson());
            }

            if (chargeSetting.getPerFloor() > 0) {
                hasInput = true;
                binding.perFloorEdt.setText("" + chargeSetting.getPerFloor());
            }

            if (chargeSetting.getPerParking() > 0) {
                hasInput = true;
                binding.perParkingEdt.setText("" + chargeSetting.getPerParking());
            }

            if (chargeSetting.getPerStorageArea() > 0) {
                hasInput = true;
                binding.perStorageAreaEdt.setText("" + chargeSetting.getPerStorageArea());
            }

            // A positive day means auto charge is on. Checking autoChargeCb fires its listener,
            // which shows the day field and the SMS checkbox.
            if (chargeSetting.getAutoRunMonthDay() > 0) {
                binding.autoRunMonthDayEdt.setText("" + chargeSetting.getAutoRunMonthDay());
                binding.autoChargeCb.setChecked(true);
            }

            // The percentage is shown even when it is 0, unlike the amounts above.
            binding.emptyPercentEdt.setText("" + chargeSetting.getEmptyPercent());

            // The per-floor, parking and storage inputs are hidden when the user data turns those
            // unit fields off; this check runs only when a setting was delivered.
            if (!AppController.getInstance().userData.isUnitFieldFloor()) {
                binding.perFloorEdt.setVisibility(View.GONE);
            }

            if (!AppController.getInstance().userData.isUnitFieldParking()) {
                binding.perParkingEdt.setVisibility(View.GONE);
            }

            if (!AppController.getInstance().userData.isUnitFieldStore()) {
                binding.perStorageAreaEdt.setVisibility(View.GONE);
            }

            if (hasInput)
                binding.dynamicViewCb.setChecked(true);

            binding.sendSmsCb.setChecked(chargeSetting.isNotifyAutoChargeBySMS());
            // The hour uses the same label format as the hourSp dialog, so 14 becomes 14:00. It is
            // copied into hourId, so a save made without opening the dialog sends the stored hour.
            String time = String.format("%02d:%02d", chargeSetting.getNotifySMSHour(), 0);
            binding.hourSp.setText(String.format("ساعت: %s", time));
            hourId = chargeSetting.getNotifySMSHour();
        }
        // Watchers are attached only after the fields are filled, so loaded values are never
        // range-checked or trimmed. Each call adds a new pair of watchers.
        handleTextWatcher();
    }

    @Override
    public void updateChargeSettingSuccess(boolean isUpdateDate) {
        // When isUpdateDate is true the flow ends here: loading stops, and the day sent by the
        // last saveBtns request becomes the saved day. Otherwise Info is fetched and loading
        // continues until getInfoSuccess closes the screen.
        if (isUpdateDate) {
            stopLoading();
            savedAutoRunMonthDay = pendingAutoRunMonthDay;
            Toasts.makeTextSuccess(this, getString(R.string.applySuccessful));
        } else
            presenter.getInfo();
    }

    @Override
    public void getInfoSuccess(Info info) {
        // Fresh Info goes into the app-wide controller before the screen closes, so other screens
        // read the updated data.
        DataHelper.bindInfoToAppController(info);
        Toasts.makeTextSuccess(this, getString(R.string.submitSuccessful));
        onBackPress();
    }

    @Override
    public void previewChargeSettingSuccess(List<PreviewChargeSetting> previewChargeSettings) {
        // Loading ends before the preview opens. Cancel does nothing, so the settings stay
        // unsaved.
        stopLoading();
        PreviewChargeSettingBSF previewChargeSettingBSF = new PreviewChargeSettingBSF(context, previewChargeSettings, new PreviewChargeSettingBSF.IPreviewChargeSetting() {
            @Override
            public void accept() {
                // Accepting the preview still needs a second confirmation. The dialog passes a
                // Boolean as the model, and only true starts the save.
                new DeleteAlertDF(getSupportFragmentManager(), context, "با تغییر مقادیر این صفحه، شارژ دوباره محاسبه شده و بر روی تمام واحد ها اعمال میشود\n آیا از ذخیره تغییرات اطمبنان دارید؟", true, false, new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        if ((boolean) model) {
                            // Form values are read again at confirmation time, not when the
                            // preview was requested.
                            UnitUpdateCharjeSettingDAO viewModel = getViewModel();
                            startLoading();
                            presenter.updateChargeSetting(viewModel);
                        }
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
        previewChargeSettingBSF.show(getSupportFragmentManager(), previewChargeSettingBSF.getTag());
    }

    /**
     * Builds the main-save request from the form. It carries the day, the empty percentage and six
     * amounts, but no SMS flag or hour.
     */
    private UnitUpdateCharjeSettingDAO getViewModel() {
        UnitUpdateCharjeSettingDAO viewModel = new UnitUpdateCharjeSettingDAO();
        if (savedAutoRunMonthDay != null) {
            // The day last saved with saveBtns on this screen is the stored day now.
            viewModel.setAutoRunMonthDay(savedAutoRunMonthDay);
        } else if (chargeSetting != null) {
            // Without a save through saveBtns, the day comes from the loaded setting, so an edit
            // to the day field alone is not sent by the main save.
            viewModel.setAutoRunMonthDay(chargeSetting.getAutoRunMonthDay());
        }
        // Hidden or cleared fields are read as well, and whatever getLongPrice returns for their
        // text is sent.
        viewModel.setEmptyPercent(TextFieldUtil.getLongPrice(binding.emptyPercentEdt.getText()));
        viewModel.setPerFloor(TextFieldUtil.getLongPrice(binding.perFloorEdt.getText()));
        viewModel.setPerMeter(TextFieldUtil.getLongPrice(binding.perMeterEdt.getText()));
        viewModel.setPerParking(TextFieldUtil.getLongPrice(binding.perParkingEdt.getText()));
        viewModel.setPerPerson(TextFieldUtil.getLongPrice(binding.perPersonEdt.getText()));
        viewModel.setPerStorageArea(TextFieldUtil.getLongPrice(binding.perStorageAreaEdt.getText()));
        viewModel.setPerUnit(TextFieldUtil.getLongPrice(binding.unitAmountEdt.getText()));
        return viewModel;
    }


    private void checkBoxListeners() {

        binding.autoChargeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The hour picker appears only if SMS is also checked, so re-checking auto charge
                // restores the SMS part of the view as it was.
                if (isChecked) {
                    binding.autoRunMonthDayEdt.setVisibility(View.VISIBLE);
                    binding.sendSmsCb.setVisibility(View.VISIBLE);
                    if (binding.sendSmsCb.isChecked())
                        binding.hourSp.setVisibility(View.VISIBLE);
                } else {
                    binding.autoRunMonthDayEdt.setVisibility(View.GONE);
                    binding.sendSmsCb.setVisibility(View.GONE);
                    binding.hourSp.setVisibility(View.GONE);
                }
                // The 400 ms delay lets the layout change settle before the scroll to the bottom
                // brings the newly shown fields into view.
                binding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.fullScroll(View.FOCUS_DOWN);
                    }
                }, 400);
            }
        });
        binding.dynamicViewCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.dynamicTextFieldView.setVisibility(View.VISIBLE);
                    // The null listener is needed because the animator keeps the hiding listener
                    // from an earlier fade-out, which would otherwise make the view GONE at the
                    // end of this fade-in.
                    binding.dynamicTextFieldView.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .setListener(null);
                } else {
                    // Visibility switches to GONE only when the fade ends, so the view keeps its
                    // space during the 300 ms fade.
                    binding.dynamicTextFieldView.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    binding.dynamicTextFieldView.setVisibility(View.GONE);
                                }
                            });
                    // Unchecking clears all five per-item amounts, so a later save does not send
                    // values that are no longer visible.
                    binding.perMeterEdt.setText("");
                    binding.perPersonEdt.setText("");
                    binding.perFloorEdt.setText("");
                    binding.perParkingEdt.setText("");
                    binding.perStorageAreaEdt.setText("");
                }
            }
        });
        binding.sendSmsCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.hourSp.setVisibility(View.VISIBLE);
                } else binding.hourSp.setVisibility(View.GONE);
                // This is the same delayed scroll as for auto charge, so the hour picker finishes
                // showing or hiding before the scroll.
                binding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefreshLayout.fullScroll(View.FOCUS_DOWN);
                    }
                }, 400);
            }
        });
    }

    // Out-of-range input drops its last typed character and shows an error
    private void handleTextWatcher() {
        binding.autoRunMonthDayEdt.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing 3 then 5 gives 35, which is above 30, so the text goes back
                // to 3 with the error. Typing 0 first gives 0, below 1, which leaves the field
                // empty.
                if (!binding.autoRunMonthDayEdt.isEmpty() && (Integer.parseInt(binding.autoRunMonthDayEdt.getText()) > 30 || Integer.parseInt(binding.autoRunMonthDayEdt.getText()) < 1)) {
                    // The watcher is removed around setText so its own change does not re-enter
                    // afterTextChanged; it is added back for later typing.
                    binding.autoRunMonthDayEdt.getEditText().removeTextChangedListener(this);
                    // substring drops the final character of the whole text, wherever the caret
                    // was.
                    binding.autoRunMonthDayEdt.setText(binding.autoRunMonthDayEdt.getText().substring(0, binding.autoRunMonthDayEdt.getText().length() - 1));
                    binding.autoRunMonthDayEdt.getEditText().addTextChangedListener(this);
                    // setText resets the caret, so the caret is moved back to the end for further
                    // typing.
                    binding.autoRunMonthDayEdt.getEditText().setSelection(binding.autoRunMonthDayEdt.getEditText().length());
                    binding.autoRunMonthDayEdt.setError("روز وارد شده باید بین 1 الی 30 باشد");
                }
            }
        });
        binding.emptyPercentEdt.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, after 100, typing 5 gives 1005, which is above 100, so the text
                // returns to 100 with the error.
                if (!binding.emptyPercentEdt.isEmpty() && (Integer.parseInt(binding.emptyPercentEdt.getText()) > 100 || Integer.parseInt(binding.emptyPercentEdt.getText()) < 0)) {
                    binding.emptyPercentEdt.getEditText().removeTextChangedListener(this);
                    binding.emptyPercentEdt.setText(binding.emptyPercentEdt.getText().substring(0, binding.emptyPercentEdt.getText().length() - 1));
                    binding.emptyPercentEdt.getEditText().addTextChangedListener(this);
                    binding.emptyPercentEdt.getEditText().setSelection(binding.emptyPercentEdt.getEditText().length());
                    binding.emptyPercentEdt.setError("عدد وارد شده باید بین 0 الی 100 باشد");
                }
            }
        });
    }
}
