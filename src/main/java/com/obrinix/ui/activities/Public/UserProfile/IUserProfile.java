/*
 * Declares the contract between the user profile screen and its presenter. The presenter loads the
 * profile and submits a display name change, and reports each result back through the matching
 * View success callback.
 */
package com.obrinix.ui.activities.Public.UserProfile;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UserProfile;
import com.obrinix.modelDAO.ChangeFullNameDAO;
import com.obrinix.utils.Bus.MessengerEvents;

public interface IUserProfile {
    interface View extends IBaseView {
        void changeUserProfileSuccess(MessengerEvents.SuccessModel response);

        void getUserProfileSuccess(UserProfile userProfile);
    }

    interface Presenter {
        void changeUserProfile(ChangeFullNameDAO displayNameBody);

        void changeUserProfileResponse(MessengerEvents.SuccessModel response);

        void getUserProfile();

        void getUserProfileResponse(UserProfile userProfile);
    }
}
