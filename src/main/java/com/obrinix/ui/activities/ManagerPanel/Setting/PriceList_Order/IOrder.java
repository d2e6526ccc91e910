/*
 * Contract between the order history screen and its presenter: the presenter fetches the
 * subscription history and delivers it to the view through ordersSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PriceList_Order;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SubscriptionHistory;

import java.util.List;

public interface IOrder {
    interface View extends IBaseView {
        void ordersSuccess(List<SubscriptionHistory> orders);
    }
    interface Presenter {
        void orders();

        void ordersResponse(List<SubscriptionHistory> orders);
    }
}
