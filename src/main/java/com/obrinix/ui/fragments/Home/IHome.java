/*
 * Contract between the home screen and its presenter. Presenter pairs each request with a
 * ...Response method that the request calls on success, and View receives the shaped results
 * through its ...Success and askForUpdateUserProfile callbacks, alongside the error hooks it
 * inherits from IBaseView.
 */
package com.obrinix.ui.fragments.Home;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BadgeModel;
import com.obrinix.model.Bulletin;
import com.obrinix.model.Portal;
import com.obrinix.modelDAO.BadgeViewModel;

import java.util.List;

public interface IHome {
    interface View extends IBaseView {

        void getApartmentsSuccess(Portal portal);

        void getBulletinSuccess(List<Bulletin> bulletins, boolean hasAction, int actionId);

        void seenBulletinSuccess(List<Integer> bulletinIds, int unitName);

        /**
         * true means the view should prompt the user to update the profile.
         */
        void askForUpdateUserProfile(boolean doYouWantUpdateYouProfileInformation);

        void badgeListSuccess(List<BadgeViewModel> apartmentsBadge);
    }

    interface Presenter {

        void getApartments();

        void getApartmentsResponse(Portal apartments);

        void getBulletin();

        void getBulletinResponse(List<Bulletin> bulletins);

        void seenBulletin(List<Integer> bulletinIds, int unitName);

        void seenBulletinResponse(List<Integer> bulletinIds, int unitName);

        void getUserProfile();

        void badgeList();

        void badgeListResponse(List<BadgeModel> value);
    }
}
