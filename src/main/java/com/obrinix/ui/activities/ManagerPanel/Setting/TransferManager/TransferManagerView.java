/*
 * Drives the screen that hands management to another phone number. A tap on fab checks that the
 * number has exactly 11 characters, then opens a confirmation dialog, and its positive button asks
 * the presenter to send the change. The presenter answers through changeManagerSuccess, which
 * closes the dialog, sets a refresh flag and finishes the activity, or through showError, which
 * closes the dialog. The falert field lets the click handler and both callbacks reach the same
 * dialog.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityTransferManagerBinding;
import com.obrinix.modelDAO.ChangeAdminDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

public class TransferManagerView extends ActivityMaster<ActivityTransferManagerBinding, TransferManagerPresenter> implements ITransferManager.View {
    /**
     * Holds the most recent confirmation dialog. It is null until the first valid fab tap and is
     * replaced on each later tap, so the callbacks act on whichever dialog was built last.
     */
    private Falert falert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_transfer_manager);
        initialData(false);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // The dialog is set not to auto-dismiss, so after a failed request it is closed here. The
        // null check covers errors that arrive before any dialog was opened.
        if (falert != null) {
            falert.dismissAlert();
        }
    }


    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fab:
                // The field must hold exactly 11 characters. For example, a 10- or 12-character
                // entry skips the dialog and marks an error on the field instead.
                if (binding.phoneNumberEdt.getText().length() == 11) {

                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                    // Both layouts are inflated without a parent because they are handed to the
                    // dialog through customView and loaderView rather than added to this activity.
                    android.view.View customLayout = inflater.inflate(R.layout.alert_change_manager, null, false);

                    @SuppressLint("InflateParams")
                    android.view.View loader = inflater.inflate(R.layout.loader2, null, false);

                    (falert = new Falert(this)
                            .setButtonType(FalertButtonType.Double_BUTTON)
                            .customView(customLayout)
                            .loaderView(loader)
                            .setLoaderBackgroundColor(ContextCompat.getColor(context, R.color.whiteTransparent))
                            .setAutoDismiss(false)
                            .setPositiveText(context.getString(R.string.submit))
                            .setNegativeText(context.getString(R.string.cansell))
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                            .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                            .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                            .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                            .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                            .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                            .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                            .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                            .setstrokeButtonsSize(2)
                            .setAlertRadius(40)
                            .setButtonRadius(80)
                            .setButtonTextSize(13)
                            .setHeaderIconEnable(true)
                            .setButtonEnable(true)
                            .setTypeFace(android.graphics.Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                            .setDoubleButtonListener(new DoubleButtonListener() {
                                @Override
                                public void onClickPositive() {
                                    // startAnimationImageClick runs before the request goes out,
                                    // and the dialog stays open until changeManagerSuccess or
                                    // showError closes it.
                                    if (falert != null) {
                                        falert.startAnimationImageClick(true);
                                    }
                                    // The phone field is read again here rather than saved when
                                    // the dialog was built.
                                    presenter.changeManager(new ChangeAdminDAO(binding.phoneNumberEdt.getText()));
                                }

                                @Override
                                public void onClickNegative() {
                                    // Cancel closes the dialog without sending any request.
                                    falert.dismiss();
                                }
                            }))
                            .show(getSupportFragmentManager(), "");
                } else {
                    binding.phoneNumberEdt.setError(getString(R.string.Mobile_phone_number_is_not_correct));
                }
                break;
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is assigned before the listeners on the next lines are set, so a click
        // from them never finds it null.
        presenter = new TransferManagerPresenter(this);

        binding.fab.setOnClickListener(this);
        // The back control sits inside an included layout, which is why the binding is nested.
        binding.back.back.setOnClickListener(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void changeManagerSuccess() {
        // The null check guards against a success callback arriving when no dialog is open.
        if (falert != null) {
            falert.dismissAlert();
        }
        Toasts.makeTextSuccess(this, getString(R.string.Management_change_has_ended_successfully));
        // The flag is set on the shared AppController user data before finish, so it is already in
        // place when the previous screen resumes.
        AppController.getInstance().userData.setApartmentsRefreshWhenBack(true);
        finish();
    }
}
