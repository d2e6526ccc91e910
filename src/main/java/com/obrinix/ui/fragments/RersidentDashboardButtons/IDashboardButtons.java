/*
 * Pairs a dashboard buttons view, which adds nothing to IBaseView, with a presenter that clears
 * badges.
 */
package com.obrinix.ui.fragments.RersidentDashboardButtons;

import com.obrinix.base.IBaseView;

public interface IDashboardButtons {
    interface View extends IBaseView {

    }

    interface Presenter {
        void removeBadge(String action);

    }
}
