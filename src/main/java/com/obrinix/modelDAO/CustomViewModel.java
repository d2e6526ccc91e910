/*
 * Groups the observable plan values a data-binding layout can read: a premium flag, a plan id, a
 * plan name and the plans that can be upgraded. Every field starts null, so each getter returns
 * null until its setter has supplied an observable object.
 */
package com.obrinix.modelDAO;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.obrinix.model.Plan;

import java.util.List;

public class CustomViewModel extends BaseObservable {

    private ObservableBoolean isPremiumApartment;

    private ObservableInt planId;

    private ObservableField<String> planName;

    private ObservableField<List<Plan>> plansCanUpgrade;

    public ObservableBoolean isPremiumApartment() {
        return isPremiumApartment;
    }

    public ObservableField<String> planName() {
        return planName;
    }

    public ObservableField<List<Plan>> getPlansCanUpgrade() {
        return plansCanUpgrade;
    }

    public void setPremiumApartment(ObservableBoolean premiumApartment) {
        // Replacing this observable sends change id 2, and setPlanName sends the same id, while
        // setPlanId and setPlansCanUpgrade send no notification at all.
        isPremiumApartment = premiumApartment;
        notifyPropertyChanged(2);
    }

    public void setPlanName(ObservableField<String> planName) {
        this.planName = planName;
        notifyPropertyChanged(2);
    }

    public void setPlansCanUpgrade(ObservableField<List<Plan>> plansCanUpgrade) {
        this.plansCanUpgrade = plansCanUpgrade;
    }

    public ObservableInt getPlanId() {
        return planId;
    }

    public void setPlanId(ObservableInt planId) {
        this.planId = planId;
    }
}
