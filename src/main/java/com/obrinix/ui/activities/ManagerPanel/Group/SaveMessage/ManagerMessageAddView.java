/*
 * Compose screen that sends one SMS text to contacts picked in a checkbox dialog. The chosen
 * contacts live in one list shared by the chip adapter, the dialog callback and the cost estimate.
 * Each text change or new selection multiplies the number of 64-character units by the recipient
 * count and subtracts that from the remaining credit fetched from the server. Send checks account
 * status, recipients and a minimum length, then hands ids and text to the presenter, whose success
 * closes the screen. Returning from the credit or usage screens reloads everything.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Constants;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerMessageAddBinding;
import com.obrinix.model.CheckBoxDialogItem;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.SendSMSToPersonsDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage.SmsPackageView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail.SmsPackageDetailView;
import com.obrinix.ui.general.Adapter.ChipsAdapter;
import com.obrinix.ui.general.DF.CustomDialogCheckBoxDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class ManagerMessageAddView extends ActivityMaster<ActivityManagerMessageAddBinding, ManagerMessageAddPresenter>
        implements IManagerMessageAdd.View, TextWatcher {

    /**
     * Soft limit: longer text only raises a toast and is still accepted.
     */
    private final int maxLength = 280;
    /**
     * Characters per billed SMS unit, used by both cost calculations.
     */
    private final int oneSmsLength = 64;
    /**
     * Selected contacts, filled by the dialog callback and read by the adapter, the cost estimate
     * and send.
     */
    private final List<CheckBoxDialogItem> checkBoxDialogItems = new ArrayList<>();
    private ChipsAdapter adapter;
    /**
     * Remaining SMS credit from the last count response; stays 0 until that response arrives.
     */
    private int remainCount = 0;
    /**
     * Set before opening the credit or usage screens so onResume knows to reload.
     */
    private boolean update = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_message_add);
        featureInit(Enums.Feature.SMS);
        onNewIntent(getIntent());
        initialData(false);
    }

    @Override
    public void onViewModelChange(CustomViewModel customViewModel) {
        super.onViewModelChange(customViewModel);
        binding.setViewModel(customViewModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.fab:
            case R.id.addView:
                openContactDialog();
                break;
            case R.id.increaseCreditBtn:
                update = true;
                startActivity(new Intent(context, SmsPackageView.class));
                break;
            case R.id.headerProgressBar:
            case R.id.reportSmsUseBtn:
                update = true;
                startActivity(new Intent(context, SmsPackageDetailView.class));
                break;
            case R.id.sendBtn:

                // Sending is blocked only when the user has neither a purchase nor an active bank
                // account.
                if (!AppController.getInstance().userData.isPurchased() && !AppController.getInstance().userData.isBankAccountStatus()) {
                    Toasts.makeTextError(this, getString(R.string.active_bank_account_status));
                    return;
                }
                if (checkBoxDialogItems.isEmpty()) {
                    Toasts.makeTextError(this, getString(R.string.choose_your_contact));
                    return;
                }
                // Texts under 10 characters are rejected.
                if (binding.inputEdt.getText().length() < 10) {
                    Toasts.makeTextError(this, getString(R.string.input_sms_messaage));
                    return;
                }

                // Only checked entries contribute their IDs to the request.
                List<Integer> integers = new ArrayList<>();

                for (CheckBoxDialogItem checkBoxDialogItem : checkBoxDialogItems)
                    if (checkBoxDialogItem.isCheck())
                        integers.add(checkBoxDialogItem.getID());

                startLoading();
                presenter.SendMessage(new SendSMSToPersonsDAO(integers, binding.inputEdt.getText().toString()));
                break;
            case R.id.back:
                onBackPress();
                break;

        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new ManagerMessageAddPresenter(this);
        binding.addView.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.sendBtn.setOnClickListener(this);
        binding.fab.setOnClickListener(this);
        binding.increaseCreditBtn.setOnClickListener(this);
        binding.headerProgressBar.setOnClickListener(this
        );
        binding.reportSmsUseBtn.setOnClickListener(this
        );
        // Removing first keeps repeated initialData calls from onResume from attaching this
        // watcher twice.
        binding.inputEdt.removeTextChangedListener(this);
        binding.inputEdt.addTextChangedListener(this);
        // A new adapter wraps the same list on each call; tapping any chip reopens the contact
        // dialog.
        adapter = new ChipsAdapter(checkBoxDialogItems, new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E model, View view) {
                openContactDialog();
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Counts arrive asynchronously in sentSMSCountSuccess.
        presenter.sentSMSCount();
    }

    @Override
    public void SendMessageSuccess() {
        stopLoading();
        finish();
    }

    @Override
    public void sentSMSCountSuccess(SentSMSCount sentSMSCount) {
        remainCount = sentSMSCount.getRemainCount();

        // A zero allowance hides the whole remaining-credit panel.
        if (sentSMSCount.getTotalAllowedCount() == 0) {
            findViewById(R.id.remainProgressView).setVisibility(View.GONE);
        } else {
            findViewById(R.id.remainProgressView).setVisibility(View.VISIBLE);
            binding.headerProgressBar.setMax(sentSMSCount.getTotalAllowedCount());
            binding.headerProgressBar.setProgress(sentSMSCount.getRemainCount());
            // The label reads the bar's progress, which ProgressBar clamps to its max, so it can
            // differ from the raw remaining count.
            binding.headerProgressTv.setText("" + binding.headerProgressBar.getProgress());

            binding.remainProgress.setMax(sentSMSCount.getTotalAllowedCount());
            binding.remainProgress.setProgress(sentSMSCount.getRemainCount());
            binding.remainCountDownTv.setText(String.format("%d%s" + "پیامک", sentSMSCount.getRemainCount(), Constants.INTER));
            // A message already typed takes its cost off the label at once; empty text costs 0.
            if (binding.inputEdt.length() > 0)
                calculateSms(binding.inputEdt.getText().toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Three cases: empty text clears bar and label, up to 280 characters updates them, and
        // longer text leaves them at their last values and shows a toast on every change.
        if (binding.inputEdt.getText().length() == 0) {
            binding.lengthProgress.setProgress(0);
            binding.countDownTv.setText("");
        } else if (binding.inputEdt.getText().length() <= maxLength) {
            binding.lengthProgress.setProgress(binding.inputEdt.getText().length());
            // Example: 250 characters shows 30 followed by Constants.INTER and the suffix.
            binding.countDownTv.setText(String.format("%s%s" + "حرف", maxLength - binding.inputEdt.getText().length(), Constants.INTER));
        } else if (binding.inputEdt.getText().length() > maxLength) {
            Toasts.makeTextError(this, String.format(getString(R.string.your_message_is_too_long), maxLength));
        }

        // Both estimates run in every case, including past the limit.
        calculateSms(binding.inputEdt.getText().toString());
        calculateSmsLength(binding.inputEdt.getText().toString());
    }

    /**
     * Shows how many characters are left in the last unit and how many units the text needs, and
     * hides the label for empty text.
     */
    private void calculateSmsLength(String text) {
        if (text.length() == 0) {
            binding.smsStatusTv.setVisibility(View.GONE);
        } else {
            binding.smsStatusTv.setVisibility(View.VISIBLE);
            // Example: 70 characters rounds up to 2 messages and 128-70 = 58 characters left,
            // shown as "58/2".
            int smsCount = (text.length() + oneSmsLength - 1) / oneSmsLength;
            int remainingChars = smsCount * oneSmsLength - text.length();
            binding.smsStatusTv.setText(remainingChars + "/" + smsCount);

        }
    }

    private void calculateSms(String text) {
        int length = text.length();

        // Ceiling division by 64, so it matches the unit count in calculateSmsLength.
        int smsCount = length / oneSmsLength;
        if (length % oneSmsLength != 0)
            smsCount += 1;

        // Example: 130 characters gives 2 full units plus 2 leftover characters, so 3 units; with
        // 3 recipients that costs 9, and a credit of 50 shows 41.
        int totalCount = checkBoxDialogItems.size() * (smsCount);

        // The bar stops at 0, while the label below may go negative when the cost exceeds the
        // credit.
        binding.remainProgress.setProgress(remainCount - totalCount);
        binding.remainCountDownTv.setText(((remainCount - totalCount)) + Constants.INTER + "پیامک");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Collapses the app bar after each edit to leave room for typing; any exception from that
        // is ignored.
        try {
            binding.appbar.setExpanded(false);
        } catch (Exception ignore) {
        }
    }

    private void openContactDialog() {
        // The dialog gets the current selection list so it can show the existing picks.
        CustomDialogCheckBoxDF df = new CustomDialogCheckBoxDF(this, checkBoxDialogItems, true, new CustomDialogCheckBoxDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(List<CheckBoxDialogItem> customDialogs) {
                // Replaces the selection with the checked items only. The hint's visibility
                // follows this filtered selection.
                checkBoxDialogItems.clear();
                for (CheckBoxDialogItem checkBoxDialogItem : customDialogs) {
                    if (checkBoxDialogItem.isCheck())
                        checkBoxDialogItems.add(checkBoxDialogItem);
                }
                // The adapter holds this same list, so notifying it is enough to redraw the chips.
                adapter.notifyDataSetChanged();

                // The hint text shows only when no contact is selected.
                if (checkBoxDialogItems.isEmpty())
                    binding.contactNameTv.setVisibility(View.VISIBLE);
                else
                    binding.contactNameTv.setVisibility(View.GONE);

                // Recalculates the cost because the recipient count changed.
                calculateSms(binding.inputEdt.getText().toString());
            }
        });
        df.show(getSupportFragmentManager(), df.getTag());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so later resumes do not fetch again; the reload
        // refreshes the counts after the user may have bought credit.
        if (update) {
            update = false;
            initialData(false);
        }
    }

    @Override
    protected void onPause() {
        // Only defers to the base class.
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
