/*
 * Defines the contract between the unit-info screen and its presenter. Each presenter request
 * method has a matching response method that passes the result to the view's success callback.
 * Error, network and authorization callbacks come from IBaseView.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Gallery;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.SetUserImageDAO;

import okhttp3.MultipartBody;

public interface IUnitInfo extends IBaseView {
        interface View extends IBaseView {
            void getMyUnitSuccess(@Nullable Unit units);
            void leaveSuccess();
            void UpdateProfileSuccess(@Nullable Gallery gallery);
            void setUserImageSuccess();
        }

        interface Presenter  {
            void getMyUnit();
            void getMyUnitResponse(@Nullable Unit units);
            void leave();
            void leaveResponse();
            /**
             * Takes a multipart part that is already built, so the caller picks the form field
             * name and the file name.
             */
            void UpdateProfile(MultipartBody.Part File);
            void UpdateProfileResponse(Gallery gallery);
            void setUserImage(@NonNull SetUserImageDAO setUserImageDAO);
            void setUserImageResponse();
        }
}
