/*
 * Declares the view callbacks and presenter operations for creating a bill payment request and
 * returning the resulting payment request to the screen.
 */
package com.obrinix.ui.activities.Public.UserBillCreate;

import com.obrinix.base.IBaseView;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.UserPayRequestDAO;

public interface IUserBillCreate {


    interface View extends IBaseView {

        void payBillSuccess(PayRequest model);
    }

    interface Presenter {

        void payBill(UserPayRequestDAO userPayRequestDAO);

        void payBillResponse(PayRequest payRequest);
    }

}
