/*
 * Contract between the notification screen and its presenter: the presenter loads the portal's
 * apartments and reports the portal back to the view.
 */
package com.obrinix.ui.activities.Public.Notification;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Portal;

public interface INotification {

    interface Presenter {
        void getApartments();
        void getApartmentsResponse(Portal portal);
    }

    interface View extends IBaseView {
        void getApartmentsSuccess(Portal portal);
    }
}
