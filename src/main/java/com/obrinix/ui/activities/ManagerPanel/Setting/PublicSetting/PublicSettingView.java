/*
 * Settings screen where a manager edits the building name, opening cash, cash-editing flag, report
 * date range type, scale and usage. initialData fills fields from values cached in dataProcessor,
 * then asks the presenter for the profile. getSettingSuccess stores the selected IDs and starts
 * the building type and report range fetches, whose callbacks build the picker lists and show the
 * names matching those IDs. The three ID fields are shared by those callbacks, the pickers and the
 * save button, which sends them with the typed values and closes the screen on success.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting;

import android.os.Bundle;
import android.view.View;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.Constants;
import com.obrinix.config.SystemConfig;
import com.obrinix.databinding.ActivityPublicSettingBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BuildingType;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Profile;
import com.obrinix.modelDAO.UpdateProfileDAO;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.TextFieldUtil;
import com.obrinix.utils.Toasts;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PublicSettingView extends ActivityMaster<ActivityPublicSettingBinding, PublicSettingPresenter> implements IPublicSetting.View {

    /**
     * Picker entries for report date ranges; while empty, a tap on the field fetches them instead
     * of opening a picker.
     */
    private final List<CustomDialog> reportDateRangeTypeDialogList = new ArrayList<>();
    /**
     * Selected report range ID, 0 until the profile or a picker sets it, and sent as is on save.
     */
    private int reportDateRangeType = 0;
    /**
     * Scale picker entries, cleared and rebuilt on each building types response.
     */
    private final List<CustomDialog> scalesDTOArrayList = new ArrayList<>();
    private int scaleId = 0;
    /**
     * Usage picker entries, rebuilt together with the scale list.
     */
    private final List<CustomDialog> usagesDTOArrayList = new ArrayList<>();
    private int usageId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_public_setting);
        initialData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                // Name is checked before opening cash, so each tap shows at most one error toast
                // and nothing is sent until both fields are non-empty.
                if (binding.buildingNameEdt.getText().length() == 0) {
                    Toasts.makeTextError(this, getString(R.string.enter_building_name));
                } else if (binding.openingCashEdt.getText().length() == 0) {
                    Toasts.makeTextError(this, getString(R.string.enter_opening_cash));
                } else {
                    startLoading();
                    // Opening cash is turned from its formatted text into a number by
                    // TextFieldUtil.getLongPrice, the checkbox maps to 1 or 0, and the first two
                    // arguments are always an empty string and 0.
                    presenter.saveSetting(new UpdateProfileDAO("", 0, binding.buildingNameEdt.getText(), TextFieldUtil.getLongPrice(binding.openingCashEdt.getText()), binding.cashEditableCb.isChecked() ? 1 : 0, reportDateRangeType, scaleId, usageId));
                }
                break;
            case R.id.scaleEdt:
                // The picker is built from whatever scalesDTOArrayList holds at that moment, which
                // is empty until getBuildingTypesSuccess has run.
                CustomDialogDF df1 = new CustomDialogDF(this, scalesDTOArrayList, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog dialogItem) {
                        binding.scaleEdt.setText(dialogItem.getName());
                        scaleId = dialogItem.getID();
                    }
                });
                df1.show(getSupportFragmentManager(), df1.getTag());
                break;
            case R.id.usageEdt:
                CustomDialogDF df2 = new CustomDialogDF(this, usagesDTOArrayList, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog dialogItem) {
                        binding.usageEdt.setText(dialogItem.getName());
                        usageId = dialogItem.getID();
                    }
                });
                df2.show(getSupportFragmentManager(), df2.getTag());
                break;
            case R.id.reportDateRangeEdt:
                // If the lookup has not arrived yet, a tap fetches it with openDF true, so the
                // picker opens from GetReportDateRangeTypesSuccess rather than here.
                if (reportDateRangeTypeDialogList.isEmpty()) {
                    presenter.GetReportDateRangeTypes(true);
                } else {
                    CustomDialogDF df = new CustomDialogDF(this, reportDateRangeTypeDialogList, new CustomDialogDF.CustomDialogDFAction() {
                        @Override
                        public void dialogItemListener(CustomDialog customDialog) {
                            binding.reportDateRangeEdt.setText(customDialog.getName());
                            reportDateRangeType = customDialog.getID();
                        }
                    });
                    df.show(getSupportFragmentManager(), df.getTag());
                }

                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        presenter = new PublicSettingPresenter(this);

        binding.buildingNameEdt.getEditText().setSelectAllOnFocus(true);
        binding.openingCashEdt.getEditText().setSelectAllOnFocus(true);

        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.reportDateRangeEdt.setOnClickListener(this);
        binding.scaleEdt.setOnClickListener(this);
        binding.usageEdt.setOnClickListener(this);

        TextFieldUtil.setFormatForPrice(binding.openingCashEdt.getEditText());

        // Cached values are shown only once a report range name has been stored, which happens
        // after a successful lookup in GetReportDateRangeTypesSuccess; before that, the fields
        // wait for getSetting to return.
        if (!dataProcessor.getStr(SystemConfig.REPORT_DATE_RANGE_TYPE).equals(Constants.DataNotFound)) {
            binding.openingCashEdt.setText(dataProcessor.getStr(SystemConfig.OPENNING_CASH));
            binding.buildingNameEdt.setText(dataProcessor.getStr(SystemConfig.APARTMENT_NAME));
            binding.reportDateRangeEdt.setText(dataProcessor.getStr(SystemConfig.REPORT_DATE_RANGE_TYPE));
        }

        presenter.getSetting();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getSettingSuccess(Profile settings) {
        stopLoading();

        binding.buildingNameEdt.setText(settings.getName());

        BigDecimal value = new BigDecimal(settings.getOpeningCash());
        binding.openingCashEdt.setText(value.toString());

        // These IDs must be set before the two fetches below, because their callbacks compare each
        // item's ID with them to pick the displayed name.
        reportDateRangeType = settings.getReportDateRangeType();
        usageId = settings.getTypeUsageId();
        binding.usageEdt.setText(settings.getTypeUsage());
        scaleId = settings.getTypeScaleId();
        binding.scaleEdt.setText(settings.getTypeScale());

        binding.cashEditableCb.setChecked(settings.getPaymentLimit() == 1);

        presenter.getBuildingTypes();

        presenter.GetReportDateRangeTypes(false);

        // Reads back the field text and drops its commas before digit conversion, so a field
        // showing 1,500 is cached as 1500.
        String englishNumber = KeyboardUtil.convertToEnglishDigits(binding.openingCashEdt.getText().replaceAll(",", ""));

        dataProcessor.setStr(SystemConfig.APARTMENT_NAME, settings.getName());
        dataProcessor.setStr(SystemConfig.OPENNING_CASH, englishNumber);
    }

    /*
     * ====================================================================
     * methode name : saveSettingSuccess
     * access : public
     * parameters : settingDAO
     * return type :void
     * task : Response settings.
     * ====================================================================
     * */
    @Override
    public void saveSettingSuccess(UpdateProfileDAO settingDAO) {
        stopLoading();

        // Flags the panel for refresh and updates the cached apartment name with the saved value
        // before the screen closes.
        AppController.getInstance().userData.setPanelMustUpdate(true);
        AppController.getInstance().userData.setAptName(settingDAO.getName());

        Toasts.makeTextSuccess(this, getString(R.string.Changes_saved_successfully));
        finish();
    }

    @Override
    public void GetReportDateRangeTypesSuccess(List<BaseModel> reportDateRangeTypes, boolean openDF) {
        // An empty response keeps the previous list and opens no picker, even when openDF is true.
        if (!reportDateRangeTypes.isEmpty()) {
            reportDateRangeTypeDialogList.clear();
            for (BaseModel item : reportDateRangeTypes) {
                reportDateRangeTypeDialogList.add(new CustomDialog(item.getId(), item.getName()));
                // Only the entry whose ID equals reportDateRangeType updates the field and the
                // cached name; if none matches, the field keeps its current text.
                if (reportDateRangeType == item.getId()) {
                    binding.reportDateRangeEdt.setText(item.getName());
                    dataProcessor.setStr(SystemConfig.REPORT_DATE_RANGE_TYPE, binding.reportDateRangeEdt.getText());
                }
            }
            if (openDF) {
                CustomDialogDF df = new CustomDialogDF(this, reportDateRangeTypeDialogList, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        binding.reportDateRangeEdt.setText(customDialog.getName());
                        reportDateRangeType = customDialog.getID();
                    }
                });
                df.show(getSupportFragmentManager(), df.getTag());
            }
        }

    }

    @Override
    public void getBuildingTypesSuccess(BuildingType buildingType) {
        // Both lists are cleared before they are refilled, so repeated responses do not duplicate
        // entries; each loop matches items against scaleId or usageId to set the shown names.
        scalesDTOArrayList.clear();
        usagesDTOArrayList.clear();
        for (BaseModel item : buildingType.getScales()) {
            scalesDTOArrayList.add(new CustomDialog(item.getId(), item.getName()));

            if (scaleId == item.getId()) {
                binding.scaleEdt.setText(item.getName());
                dataProcessor.setStr(SystemConfig.SCALE_NAME, binding.scaleEdt.getText());
            }
        }

        for (BaseModel item : buildingType.getUsages()) {
            usagesDTOArrayList.add(new CustomDialog(item.getId(), item.getName()));

            if (usageId == item.getId()) {
                binding.usageEdt.setText(item.getName());
                dataProcessor.setStr(SystemConfig.SCALE_NAME, binding.usageEdt.getText());
            }
        }
    }


}
