/*
 * Shows the user accesses in a list. It lets the manager grant a role to a user through a custom
 * alert, revoke an access from a row after confirmation, and pick a user view type. initialData
 * wires the click listeners, attaches the adapter to the member list and sends three presenter
 * requests. The presenter answers through the IUserManagement.View callbacks, which refill the
 * lists that the adapter and the pickers read. Grant and revoke start loading; their success
 * callbacks stop it, dismiss the add alert if one exists and fetch the access list again. The
 * chosen view type is kept in userViewTypeId and copied to AppController's user data only after
 * the server confirms it.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityUserManagementBinding;
import com.obrinix.model.BaseModel;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Info;
import com.obrinix.model.Roles;
import com.obrinix.model.UserManagement;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.modelDAO.UserManagementGrantDAO;
import com.obrinix.modelDAO.UserManagementRevokeDAO;
import com.obrinix.modelDAO.UserManagementSetUserViewTypeDAO;
import com.obrinix.ui.general.Adapter.UserManagementAdapter;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.DeleteAlertDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class UserManagementView extends ActivityMaster<ActivityUserManagementBinding, UserManagementPresenter> implements IUserManagement.View, IBaseAdapter {

    private UserManagementAdapter adapter;
    /**
     * The adapter is given this list in initialData. userManagementListSuccess refills it in place
     * rather than replacing it, so that same object keeps holding the rows.
     */
    private final List<UserManagement> list = new ArrayList<>();
    /**
     * Holds the role choices for the add alert's picker and is rebuilt by roleListSuccess. It
     * stays empty until the role request returns.
     */
    private final List<CustomDialog> rolesList = new ArrayList<>();
    private final List<BaseModel> userViewTypeList = new ArrayList<>();
    /**
     * Holds the current add alert so grantAccessSuccess can dismiss it. It is null until the add
     * button is first pressed, and each press replaces it.
     */
    private Falert add;
    /**
     * Starts from AppController in initialData. The picker changes it as soon as an item is
     * chosen, before the server has confirmed the choice.
     */
    private int userViewTypeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // setupBinding must run before initialData, which dereferences binding to attach the
        // listeners and the adapter.
        setupBinding(R.layout.activity_user_management);
        featureInit(Enums.Feature.UserAccess);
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
            case R.id.add:
                addAlert();
                break;
            case R.id.back:
                onBackPress();
                break;
            case R.id.userViewTypeSp:
                // Turns the loaded view types into picker items on each click. If GetUserViewTypes
                // has not answered yet, the picker opens empty.
                List<CustomDialog> list = new ArrayList<>();
                for (BaseModel model : userViewTypeList) {
                    list.add(new CustomDialog(model.getId(), model.getName()));
                }

                CustomDialogDF df = new CustomDialogDF(UserManagementView.this, list, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        // The id and the label change right away, but the shared user data changes
                        // only in SetUserViewTypeSuccess.
                        userViewTypeId = customDialog.getID();
                        binding.userViewTypeSp.setText(customDialog.getName());
                        presenter.SetUserViewType(new UserManagementSetUserViewTypeDAO(userViewTypeId));
                    }
                });
                df.show(getSupportFragmentManager(), df.getTag());
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter is created before the listeners and the three requests below, so every
        // click and callback finds one.
        presenter = new UserManagementPresenter(this);
        binding.add.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.userViewTypeSp.setOnClickListener(this);
        // This is read before GetUserViewTypes is sent, so its success callback can find the
        // matching name for the label.
        userViewTypeId = AppController.getInstance().userData.getUserViewType();

        adapter = new UserManagementAdapter(list, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        presenter.userManagementList();
        presenter.roleList();
        presenter.GetUserViewTypes();

    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
        // The feature check runs before any row action; when it fails, the method returns without
        // touching the row.
        if (!FeatureUtils.checkWithPopup(Enums.Feature.UserAccess, context, view)) {
            return;
        }

        UserManagement userManagementList = (UserManagement) model;

        // Only Delete is handled; any other action does nothing here.
        if (anEnum == Enums.Actions.Delete) {
            new DeleteAlertDF(getSupportFragmentManager(), UserManagementView.this, new IBaseAdapter() {
                @Override
                public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                    // The confirmation dialog passes its answer as a Boolean in the model
                    // argument. Only true sends the revoke, which is keyed by the row's user name
                    // and role id.
                    if ((Boolean) model) {
                        startLoading();
                        presenter.revokeAccess(new UserManagementRevokeDAO(userManagementList.getUserName(), userManagementList.getRoleId()));
                    }
                }
            });
        }
    }

    private void addAlert() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.alert_user_management, null, false);

        CustomEditText nameEdt = view.findViewById(R.id.userEdt);
        CustomEditText phoneNumberEdt = view.findViewById(R.id.userNameEdt);
        CustomSpinner roleSp = view.findViewById(R.id.roleSp);

        // A one-element array lets the anonymous picker listener write the chosen id. It stays 0
        // until a role is picked, and 0 is what the submit check rejects.
        int[] roleId = new int[1];
        roleSp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialogDF df = new CustomDialogDF(UserManagementView.this, rolesList, new CustomDialogDF.CustomDialogDFAction() {
                    @Override
                    public void dialogItemListener(CustomDialog customDialog) {
                        roleSp.setText(customDialog.getName());
                        roleId[0] = customDialog.getID();
                    }
                });
                df.show(getSupportFragmentManager(), df.getTag());
            }
        });
        // Auto dismiss is off, so a failed validation leaves the alert open. It closes only
        // through the negative button or grantAccessSuccess.
        add = new Falert(context)
                .setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view)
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
                .setButtonTextSize((float) 13.0)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        // Submitting needs a picked role and a non-empty name field; the phone
                        // field is not checked. For example, with a name typed but no role picked,
                        // roleId[0] is 0, so an error toast shows and nothing is sent.
                        if (roleId[0] == 0 || nameEdt.isEmpty()) {
                            Toasts.makeTextError(UserManagementView.this, getString(R.string.Please_fill_in_the_fields_above));
                        } else {
                            // grantAccessSuccess stops this loading state; until then the alert
                            // stays on screen.
                            startLoading();
                            presenter.grantAccess(new UserManagementGrantDAO(nameEdt.getText(), phoneNumberEdt.getText(), roleId[0]));
                            KeyboardUtil.hideKeyboard(UserManagementView.this);

                        }
                    }

                    @Override
                    public void onClickNegative() {
                        add.dismiss();
                    }
                });
        add.show(getSupportFragmentManager(), "");


    }

    @Override
    public void userManagementListSuccess(List<UserManagement> userManagementListList) {
        // Clearing before adding makes the rows match exactly what the server returned.
        // notifyDataSetChanged then redraws every row.
        list.clear();
        list.addAll(userManagementListList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void roleListSuccess(List<Roles> rolesList) {
        // Clearing first makes a repeated call replace the roles rather than append to them.
        this.rolesList.clear();

        List<CustomDialog> list = new ArrayList<>();
        for (Roles roles : rolesList) {
            CustomDialog dialog = new CustomDialog(roles.getId(),
                    roles.getName(),
                    roles.getDescription());
            // The role with id 6 gets setFeatureModeNotGranted(true) unless the Guard feature
            // check passes. Every other role gets false.
            dialog.setFeatureModeNotGranted(roles.getId() == 6 && !FeatureUtils.check(Enums.Feature.Guard));
            list.add(dialog);
        }

        this.rolesList.addAll(list);
    }

    @Override
    public void grantAccessSuccess() {
        stopLoading();
        if (add != null) {
            add.dismiss();
        }
        // Fetches the access list again so the granted user appears.
        presenter.userManagementList();
    }

    @Override
    public void revokeAccessSuccess() {
        stopLoading();
        if (add != null) {
            add.dismiss();
        }
        // Fetches the access list again after the revoke. The loading started in the delete
        // confirmation ends just above.
        presenter.userManagementList();
    }

    @Override
    public void GetUserViewTypesSuccess(List<BaseModel> userViewTypeList) {
        this.userViewTypeList.clear();
        this.userViewTypeList.addAll(userViewTypeList);

        // Sets the label to the name whose id equals userViewTypeId. With no match the label is
        // left unchanged; with several matches the last one wins.
        for (BaseModel model : userViewTypeList) {
            if (model.getId() == userViewTypeId) {
                binding.userViewTypeSp.setText(model.getName());
            }
        }
    }

    @Override
    public void SetUserViewTypeSuccess() {
        // The choice reaches the shared user data only here, after the server has accepted it.
        AppController.getInstance().userData.setUserViewType(userViewTypeId);
    }

    @Override
    public void getInfoSuccess(Info info) {
        // The presenter has already stored Info in AppController; this screen shows none of it.
    }

}
