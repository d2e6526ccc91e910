/*
 * Pairs the resident conversation screen with its presenter, which loads the portal and returns it
 * through apartmentListResponse.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentConversation;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Portal;

public interface IResidentConversation {
    interface View extends IBaseView {
        void apartmentListResponse(Portal portal);

    }

    interface Presenter {
        void apartmentList();

        void apartmentListSuccess(Portal portal);
    }
}
