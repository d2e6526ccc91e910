/*
 * Declares the contract between the manager settings screen and its presenter. Each Presenter
 * request method has a matching Response method that the presenter calls on success, and that
 * method in turn drives the matching Success callback on the View. The View also inherits the
 * shared error, network-warning and unauthorized callbacks from IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;

import okhttp3.MultipartBody;

public interface IManagerSetting {
    interface Presenter {
        /**
         * File is the multipart part that the implementation passes unchanged to the upload
         * request.
         */
        void UpdateProfile(MultipartBody.Part File);

        void UpdateProfileResponse();

        void ResetProfileImage();

        void ResetProfileImageResponse();

        void deleteApartment();

        void deleteApartmentResponse(BaseViewModel baseViewModel);

        void getInfo();

        void getInfoResponse(Info info);

        void checkPaymentReactionSetting();

        void checkPaymentReactionSettingResponse(BasePaymentReaction basePaymentReaction);

        void disableSetting();

        void disableSettingResponse();
    }

    interface View extends IBaseView {
        void UpdateProfileSuccess();

        void ResetProfileImageSuccess();

        void deleteApartmentSuccess(BaseViewModel baseViewModel);

        void getInfoSuccess(Info info);

        void checkPaymentReactionSettingSuccess(BasePaymentReaction basePaymentReaction);

        void disableSettingSuccess();

    }
}
