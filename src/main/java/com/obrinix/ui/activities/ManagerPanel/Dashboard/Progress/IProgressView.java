/*
 * Defines the contract for the setup-progress screen: the presenter loads a Progress object and
 * gives it to the view through getSetupProgressSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Dashboard.Progress;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Progress;

public interface IProgressView {
    interface View extends IBaseView {


        void getSetupProgressSuccess(Progress progress);
    }

    interface Presenter {
        void getSetupProgress();

        void getSetupProgressResponse(Progress progress);
    }
}
