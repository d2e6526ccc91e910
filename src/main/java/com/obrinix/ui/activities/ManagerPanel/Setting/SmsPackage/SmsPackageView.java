/*
 * Activity that lists SMS packages and, when one is picked, registers an order for it and opens
 * the address returned by the server in a browser. initialData builds the presenter and adapter,
 * then requests the list. The presenter's callbacks refill the shared subscriptionLists, which the
 * adapter reads. Picking an item goes through onAdapterItemSelect, which shows loading until the
 * order response arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivitySmsPackageBinding;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.SMSPackageList;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.RegisterSMSPackageOrderDAO;
import com.obrinix.ui.general.Adapter.SmsPackageAdapter;
import com.obrinix.utils.KeyboardUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SmsPackageView extends ActivityMaster<ActivitySmsPackageBinding, SmsPackagePresenter> implements ISmsPackage.View, IBaseAdapter {
    /**
     * This list is final and shared by reference with the adapter, so it is refilled in place
     * rather than replaced. Assigning a new list would leave the adapter showing the old one.
     */
    private final List<SMSPackageList> subscriptionLists = new ArrayList<>();
    private SmsPackageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // When the string form of Enums.AppSource.Bazar equals "GooglePlay", the screen shows an
        // error toast and closes. The return skips binding and loading, so nothing else runs.
        if ("GooglePlay".equals(Enums.AppSource.Bazar.toString())) {
            Toasts.makeTextError(context, "این صفحه در نسخه ساکن غیرفعال است");
            onBackPress();
            return;
        }
        setupBinding(R.layout.activity_sms_package);
        initialData(true);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        // Hides the keyboard on every click before dispatching; only the back button id is
        // handled.
        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
        }
    }

    @Override
    public void initialData(boolean mustReload) {
        super.initialData(mustReload);
        // The presenter is created here rather than directly in onCreate. The adapter is attached
        // before the list request below, so the response has somewhere to land.
        presenter = new SmsPackagePresenter(this);
        binding.back.back.setOnClickListener(this);
        adapter = new SmsPackageAdapter(subscriptionLists, context, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        presenter.getSmsPackageList();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum enumModel, E model, android.view.View view) {
        KeyboardUtil.hideKeyboard(this);
        startLoading();
        // The adapter passes the picked item as an SmsPackageListDTO rather than as the list type
        // itself. Only its id is sent in the order.
        SMSPackageList.SmsPackageListDTO smsPackage = (SMSPackageList.SmsPackageListDTO) model;
        presenter.registerSMSPackageOrder(new RegisterSMSPackageOrderDAO(smsPackage.getId()));
    }


    private void goToBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void getSmsPackageListSuccess(List<SMSPackageList> smsPackageList) {
        stopLoading();
        // Clears and then adds all entries, so the list object the adapter holds is updated. The
        // adapter is then notified to redraw every row.
        subscriptionLists.clear();
        subscriptionLists.addAll(smsPackageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void registerSMSPackageOrderSuccess(BaseViewModel model) {
        stopLoading();
        // The id in the order response is treated as a String URL and opened in an external app
        // through an ACTION_VIEW intent.
        goToBrowser((String) model.getId());
    }

    @Override
    public void sentSMSCountSuccess(SentSMSCount model) {

    }
}
