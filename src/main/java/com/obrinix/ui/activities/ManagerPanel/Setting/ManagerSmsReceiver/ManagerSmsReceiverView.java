/*
 * Activity that shows the manager's main SMS number and the added receiver numbers. The user can
 * add a receiver picked from the user-management list, or delete one after confirming. initialData
 * creates the presenter, binds the clicks, attaches the adapter to receiverList and fires the
 * receiver-list and user-list requests. The presenter calls back into the response methods, which
 * clear and refill receiverList or userManagementList in place. Deleting reloads the list from the
 * server, while creating renders the returned data directly.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerSmsReceiverBinding;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.ManagerSmsReceiver;
import com.obrinix.model.UserManagement;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.general.Adapter.ManagerSmsReceiverAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AccessUtils;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagerSmsReceiverView extends ActivityMaster<ActivityManagerSmsReceiverBinding, ManagerSmsReceiverPresenter> implements IManagerSmsReceiver.View, IBaseAdapter {

    private Falert add;
    /**
     * Stays false until the first onResume. After that, every resume fetches the user list again,
     * for example on return from UserManagementView.
     */
    boolean isRefreshMode = false;
    private ManagerSmsReceiverAdapter adapter;
    /**
     * The adapter holds this same list object, so the code only clears and refills it and never
     * reassigns it.
     */
    private final List<String> receiverList = new ArrayList<>();
    /**
     * Choices offered by the add dialog. The list stays empty until the user-list response
     * arrives.
     */
    private final List<CustomDialog> userManagementList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_manager_sms_receiver);
        initialData(false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        KeyboardUtil.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.add:
                addPhoneNumber();
                break;
            case R.id.userManagementTv:
                startActivity(new Intent(this, UserManagementView.class));
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        this.presenter = new ManagerSmsReceiverPresenter(this);

        this.binding.back.back.setOnClickListener(this);
        this.binding.userManagementTv.setOnClickListener(this);
        this.binding.add.setOnClickListener(this);

        adapter = new ManagerSmsReceiverAdapter(receiverList, this);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.binding.recyclerView.setAdapter(adapter);

        // Both requests start together, but only the receiver-list response calls stopLoading.
        startLoading();
        presenter.managerSmsReceiverList();
        presenter.userManagementList();

        // The user-management link is shown only when the current user holds the UserManagement
        // claim.
        if (AccessUtils.access(Enums.Claim.UserManagement))
            this.binding.userManagementTv.setVisibility(View.VISIBLE);
        else
            this.binding.userManagementTv.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped since initialData already requested the user list
        if (isRefreshMode)
            presenter.userManagementList();

        isRefreshMode = true;
    }

    @Override
    public <E> void onAdapterItemSelect(Enum type, E item, View v) {
        // The adapter reports phone-number strings, and items of any other type are ignored.
        if (item instanceof String) {
            String phoneNumber = (String) item;
            new DeleteAlertDF(getSupportFragmentManager(), context, "\u0627\u0632 \u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f", false, true, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum type, E item, View v) {
                    // The confirmation dialog reports the user's choice as a Boolean, and only
                    // true starts the delete request.
                    boolean state = (Boolean) item;
                    if (state) {
                        startLoading();
                        presenter.managerSmsReceiverRemove(phoneNumber);
                    }
                }
            });
        }
    }

    @Override
    public void managerSmsReceiverListResponse(ManagerSmsReceiver data) {

        // Only the first main manager is shown. With an empty list, the text view keeps whatever
        // it showed before.
        if (!data.getMainManagers().isEmpty())
            binding.managerPhoneNumberTv.setText(data.getMainManagers().get(0));

        stopLoading();

        receiverList.clear();
        receiverList.addAll(data.getAddedManagers());

        adapter.notifyDataSetChanged();

        updateView();
    }

    private void updateView() {

        if (receiverList.isEmpty()){
            binding.doubleArrowImg.setVisibility(View.GONE);
            binding.newReceiversView.setVisibility(View.GONE);
        } else {
            binding.doubleArrowImg.setVisibility(View.VISIBLE);
            binding.newReceiversView.setVisibility(View.VISIBLE);
        }

        // Add is hidden only when there is exactly one receiver, the single-receiver feature is on
        // and the multi feature is off. For example, size 1 with only ManagerSmsReceiver enabled
        // hides it, while size 2 or enabling ManagerSmsReceiverMulti shows it.
        if (receiverList.size() == 1 && FeatureUtils.check(Enums.Feature.ManagerSmsReceiver) && !FeatureUtils.check(Enums.Feature.ManagerSmsReceiverMulti))
            binding.add.setVisibility(View.GONE);
        else
            binding.add.setVisibility(View.VISIBLE);
    }

    @Override
    public void managerSmsReceiverRemoveResponse() {
        // The loading state started before the delete stays on until this reload's response calls
        // stopLoading.
        presenter.managerSmsReceiverList();
    }

    @Override
    public void managerSmsReceiverCreateResponse(ManagerSmsReceiver data) {
        // The create reply has the same type as a list reply, so it is rendered the same way.
        managerSmsReceiverListResponse(data);
    }

    @Override
    public void userManagementListSuccess(List<UserManagement> data) {

        List<CustomDialog> customDialogList = new ArrayList<>();
        for (UserManagement item: data)
            customDialogList.add(new CustomDialog(item.getRoleId(), item.getUserName(), item.getName() + " (" + item.getRoleName() + ")"));

        userManagementList.clear();
        userManagementList.addAll(customDialogList);
    }

    private void addPhoneNumber() {
        CustomDialogDF df = new CustomDialogDF(this, userManagementList, item -> {
            startLoading();
            // The chosen entry's getName() value is sent as the number to add, and loading
            // continues until the create response is rendered.
            presenter.managerSmsReceiverCreate(item.getName());
        });
        df.show(getSupportFragmentManager(), df.getTag());
    }
}
