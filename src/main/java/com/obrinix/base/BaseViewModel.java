/*
 * Holds the premium state for one feature as a CustomViewModel exposed through LiveData. The
 * constructor posts an empty CustomViewModel. setFeature builds a filled one from FeatureUtils,
 * reloading plans from shared preferences when they are missing. It then adds a new
 * MutableLiveData holding that model as a source of the mediator. Until that source emits,
 * getPremium returns the new MutableLiveData, and after that it returns the mediator again.
 */
package com.obrinix.base;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.obrinix.config.Enums;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.Start;
import com.obrinix.modelDAO.CustomViewModel;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;

import java.util.List;

public class BaseViewModel extends AndroidViewModel {

    private final MediatorLiveData<CustomViewModel> mediatorLiveData = new MediatorLiveData<>();
    /**
     * setFeature replaces this field, so callers should get it through getPremium when they
     * observe.
     */
    public LiveData<CustomViewModel> liveData = mediatorLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        CustomViewModel customViewModel = new CustomViewModel();
        // postValue sets the value later on the main thread, so getValue right after construction
        // can be null.
        mediatorLiveData.postValue(customViewModel);
    }

    public LiveData<CustomViewModel> getPremium() {
        return liveData;
    }

    public void setFeature(Enums.Feature feature) {
        try {
            // If plans are missing, the "ClientStart" Start object is reloaded from shared
            // preferences. Any exception, including a null checkUpdate, is only logged, and
            // FeatureUtils runs with whatever state exists.
            if (AppController.getInstance().checkUpdate.getPlans()==null){
                SharedPrefApi sharedPrefApi = new SharedPrefApi(AppController.getInstance(), new Gson());
               AppController.getInstance().checkUpdate= sharedPrefApi.getObject("ClientStart", Start.class);
            }
        } catch (Exception ignore) {
            Log.e("TAG", "i cant fill plans again after crash in view model");
        }
        // These holders only carry values that are read at once. A null hasPremium becomes false
        // and a null planId becomes 0.
        MutableLiveData<Boolean> hasPremium = new MutableLiveData<Boolean>(FeatureUtils.check(feature));
        MutableLiveData<String> planName = new MutableLiveData<String>(FeatureUtils.planName());
        MutableLiveData<List> planList = new MutableLiveData<List>(FeatureUtils.plansHaveThisFeature(feature));
        MutableLiveData<Integer> planId = new MutableLiveData<Integer>(feature.getValue());
        CustomViewModel customViewModel = new CustomViewModel();
        customViewModel.setPremiumApartment(new ObservableBoolean(hasPremium.getValue() != null && hasPremium.getValue()));
        customViewModel.setPlanName(new ObservableField<String>(planName.getValue()));
        customViewModel.setPlansCanUpgrade(new ObservableField<>(planList.getValue()));
        customViewModel.setPlanId(new ObservableInt(planId.getValue() == null ? 0 : planId.getValue()));
        liveData = new MutableLiveData<>(customViewModel);
        // A source emits only while the mediator has an active observer. Example: ActivityMaster
        // observes the mediator and then calls setFeature, so the source emits, liveData is reset
        // to the mediator, and the new model is posted to the observer.
        mediatorLiveData.addSource((MutableLiveData<CustomViewModel>) liveData, new Observer<CustomViewModel>() {
            @Override
            public void onChanged(CustomViewModel customViewModel) {
                liveData = mediatorLiveData;
                mediatorLiveData.postValue(customViewModel);
            }
        });

    }

}
