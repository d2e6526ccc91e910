/*
 * Answers plan-based feature questions using the plan list in AppController's checkUpdate and the
 * current user's plan id in userData. A feature matches a plan when its Enums.Feature value equals
 * the id of one of the plan's FeatureDTO entries. check tests the user's own plan, checkWithPopup
 * adds a role-based fallback, and plansHaveThisFeature scans all plans.
 */
package com.obrinix.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.obrinix.config.Enums;
import com.obrinix.model.Plan;
import com.obrinix.ui.general.PopupWindow.FeaturesWindow;

import java.util.ArrayList;
import java.util.List;

public class FeatureUtils {

    /**
     * A null plan list, or a plan id that matches no plan, gives false.
     */
    public static boolean check(Enums.Feature feature) {
        if (AppController.getInstance().checkUpdate.getPlans() == null) return false;
        int PlanId = AppController.getInstance().userData.getPlanId();
        for (Plan plan : AppController.getInstance().checkUpdate.getPlans()) {
            if (plan.getId() == PlanId) {
                List<Plan.FeatureDTO> features = plan.getFeature();

                for (Plan.FeatureDTO item :
                        features) {
                    if (feature.getValue() == item.getId()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static boolean checkWithPopup(Enums.Feature feature, Context context, View view) {
        // Admins and guards lacking the feature get a FeaturesWindow and false; other users
        // lacking it get true.
        if (check(feature)) return true;
        else if (AppController.getInstance().userData.isAdmin() || AppController.getInstance().userData.isGuard()) {
            FeaturesWindow featureWindow = new FeaturesWindow(context, view, null);
            return false;
        } else {
            return true;
        }
    }

    public static String planName() {
        try {
            // Any exception, such as a null plan list, and any unmatched plan id fall through to
            // an empty string.
            for (Plan plan : AppController.getInstance().checkUpdate.getPlans()) {
                if (plan.getId() == AppController.getInstance().userData.getPlanId())
                    return plan.getTitle();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * A plan is added once per matching FeatureDTO, so duplicate ids in one plan add it twice; on
     * an exception the list built so far is returned.
     */
    public static List<Plan> plansHaveThisFeature(Enums.Feature feature) {
        List<Plan> foundPlanFeatures = new ArrayList<>();
        try {
            for (Plan plan : AppController.getInstance().checkUpdate.getPlans()) {
                List<Plan.FeatureDTO> features = plan.getFeature();
                for (Plan.FeatureDTO item : features) {
                    if (feature.getValue() == item.getId()) {
                        foundPlanFeatures.add(plan);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "plansHaveThisFeature: " + e.getMessage());
        }
        return foundPlanFeatures;

    }

    public static boolean planNameIsAdvancedFeature(int planId) {
        boolean isAdvancedFeature = false;
        try {
            // planId is looked up as a feature value. With no match, the null feature makes
            // plansHaveThisFeature fail and return an empty list, so the result is false.
            Enums.Feature feature = getFeatureByPlanId(planId);
            List<Plan> foundPlanFeatures = plansHaveThisFeature(feature);
            if (foundPlanFeatures.isEmpty()) return false;
            List<Plan.FeatureDTO> foundFeatureDTOS = foundPlanFeatures.get(0).getFeature();
            for (Plan.FeatureDTO item : foundFeatureDTOS) {
                if (planId == item.getId() && foundPlanFeatures.get(0).getTitle().equals("پیشرفته")) {
                    isAdvancedFeature = true;
                }
            }
        } catch (Exception e) {
            Log.e("TAG", "planNameIsAdvancedFeature: " + e.getMessage());
        }
        return isAdvancedFeature;

    }

    private static Enums.Feature getFeatureByPlanId(int planId) {
        for (Enums.Feature feature : Enums.Feature.values()) {
            if (planId == feature.getValue()) return feature;
        }
        return null;
    }

}
