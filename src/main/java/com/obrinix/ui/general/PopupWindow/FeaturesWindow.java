/*
 * Shows, at construction, a popup below an anchor with a fixed feature list in a
 * FeatureWindowAdapter, the current plan and first upgradable plan, and subscription and trial
 * buttons. Plan text comes from the given BaseViewModel's premium value or, failing that, from the
 * global user data in AppController. That user data also decides whether the subscription and
 * trial buttons appear. The subscription button opens SubscriptionWebView. The trial button
 * activates a trial, then getInfo fetches info, binds it through DataHelper and closes the popup,
 * with loadingView visible from the tap until either request ends.
 */
package com.obrinix.ui.general.PopupWindow;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BaseViewModel;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web.SubscriptionWebView;
import com.obrinix.ui.general.Adapter.FeatureWindowAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.ScreenUtil;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FeaturesWindow implements View.OnClickListener {

    private final Context context;
    private PopupWindow popupWindow;
    private final View anchor;
    private FeatureWindowAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Filled before initialData runs, because the popup height is computed from its size.
     */
    private final List<BaseModel> baseModelList;
    private ObrinixTextView currentFeature, canUpgradedToTv;
    private MaterialButton subscriptionBtn, trialBtn;
    private final BaseViewModel baseViewModel;
    private View loadingView;

    public FeaturesWindow(Context context, View anchor, BaseViewModel baseViewModel) {
        this.context = context;
        this.anchor = anchor;
        this.baseViewModel = baseViewModel;
        baseModelList = getSampleList();
        initialData();
    }

    /**
     * Returns four fixed entries with ids 1 to 4.
     */
    private List<BaseModel> getSampleList() {

        List<BaseModel> baseModelList = new ArrayList<>();
        baseModelList.add(new BaseModel(1, "دسترسی به تمام بخش ها"));
        baseModelList.add(new BaseModel(2, "امکان ارسال پیامک دلخواه به ساکنین"));
        baseModelList.add(new BaseModel(3, "امکان تعریف خوش حسابی ساکنین"));
        baseModelList.add(new BaseModel(4, "امکان تعریف جریمه دیرکرد ساکنین"));

        return baseModelList;
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_feature, null, false);

        currentFeature = view.findViewById(R.id.currentFeature);
        canUpgradedToTv = view.findViewById(R.id.canUpgradedToTv);
        subscriptionBtn = view.findViewById(R.id.subscriptionBtn);
        trialBtn = view.findViewById(R.id.trialBtn);
        loadingView = view.findViewById(R.id.loadingView);

        // Only admin users see the subscription button.
        subscriptionBtn.setVisibility(AppController.getInstance().userData.isAdmin() ? View.VISIBLE : View.GONE);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is 30 dp per feature plus a fixed 150 dp, each converted separately; with the
        // four sample features that is 120 + 150 = 270 dp.
        int height = (int) ScreenUtil.convertDpToPixel((baseModelList.size() * 30), context) +
                (int) ScreenUtil.convertDpToPixel(150, context);
        popupWindow.setHeight(height);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1.0f);

        popupWindow.showAsDropDown(anchor, -15, 0, Gravity.CENTER);

        // The passed view model takes priority over the global one. With neither present, the
        // current plan label is hidden. A null premium value ends inside setViewModelToView's
        // catch.
        if (baseViewModel == null) {
            if (AppController.getInstance().userData.getCustomViewModel() != null) {
                setViewModelToView(AppController.getInstance().userData.getCustomViewModel());
            } else {
                currentFeature.setVisibility(View.GONE);
            }
        } else {
            setViewModelToView(baseViewModel.getPremium().getValue());
        }

        // The trial button is made visible only when the user's trial value is 0; otherwise it
        // keeps the layout's own visibility.
        if (AppController.getInstance().userData.getTrial() == 0) {
            trialBtn.setVisibility(View.VISIBLE);
        }

        subscriptionBtn.setOnClickListener(this);
        trialBtn.setOnClickListener(this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        adapter = new FeatureWindowAdapter(baseModelList);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setViewModelToView(CustomViewModel customViewModel) {
        try {
            // Each view's existing layout text is used as a prefix with the value appended. Any
            // exception, such as an empty upgrade list, stops the remaining steps; e.g. with no
            // upgradable plans only currentFeature changes.
            currentFeature.setText(String.format("%s%s", currentFeature.getText(), customViewModel.planName().get()));
            canUpgradedToTv.setText(String.format("%s%s", canUpgradedToTv.getText(), customViewModel.getPlansCanUpgrade().get().get(0).getTitle()));
            subscriptionBtn.setText(String.format("%s%s", subscriptionBtn.getText(), customViewModel.getPlansCanUpgrade().get().get(0).getTitle()));
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subscriptionBtn:
                context.startActivity(new Intent(context, SubscriptionWebView.class));
                popupWindow.dismiss();
                break;
            case R.id.trialBtn:
                // The loading view stays visible until a callback hides it; on success it is
                // hidden later, inside getInfo.
                loadingView.setVisibility(View.VISIBLE);
                RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://service.example/").SubscriptionActivateTrial(), new IRetrofitObject<Void>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        // Trial activation succeeded, so the loading view and popup stay up while
                        // account info is refreshed.
                        getInfo();
                    }

                    @Override
                    public void onFailure(String error) {
                        loadingView.setVisibility(View.GONE);
                        Toasts.makeTextError(context, error);
                    }

                    @Override
                    public void networkError() {
                        loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onUnAuthorize() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
                break;
        }
    }

    /**
     * Only a successful response binds the returned Info and dismisses the popup. Failure, network
     * error and unauthorized responses only hide the loading view and leave the popup open.
     */
    private void getInfo() {
        RetrofitCallBack.callRetrofit(null, ApiClient.createApi("https://service.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                loadingView.setVisibility(View.GONE);
                DataHelper.bindInfoToAppController(response.body());
                popupWindow.dismiss();
            }

            @Override
            public void onFailure(String errorMessage) {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void networkError() {
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onUnAuthorize() {
                loadingView.setVisibility(View.GONE);
            }
        });
    }
}
