/*
 * Contract for the news card; the presenter clears a badge given its entity name.
 */
package com.obrinix.ui.fragments.ResidentDashboardNews;

import com.obrinix.base.IBaseView;

public interface IDashboardNews {
    interface View extends IBaseView {

    }

    interface Presenter {
        void removeBadge(String news);
    }
}
