/*
 * Contract for the general settings screen: the presenter fetches the user profile and passes it
 * to the view through getUserProfileSuccess.
 */
package com.obrinix.ui.activities.Public.Setting.PublicSetting;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UserProfile;

public interface IPublicSetting {
    interface Presenter {


        void getUserProfile();


        void getUserProfileResponse(UserProfile result);

    }
    interface View extends IBaseView {

        void getUserProfileSuccess(UserProfile result);
    }

}
