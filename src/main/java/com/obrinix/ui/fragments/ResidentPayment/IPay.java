/*
 * Declares the view/presenter contract for the resident payment screen: the presenter creates a
 * payment order from amounts and returns the resulting order to the view.
 */
package com.obrinix.ui.fragments.ResidentPayment;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SubscriptionBuy;
import com.obrinix.modelDAO.ReceiptPayDAO;

public interface IPay {

    interface View extends IBaseView {
        void createPaymentOrderAppByUserSuccess(SubscriptionBuy url);
    }
    interface Presenter {
        void createPaymentOrderAppByUser(ReceiptPayDAO amount);
        void createPaymentOrderAppByUserResponse(SubscriptionBuy url);
    }
}
