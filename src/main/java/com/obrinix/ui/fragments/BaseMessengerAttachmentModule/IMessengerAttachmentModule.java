/*
 * Declares the contract between the messenger attachment screen and its presenter: the presenter
 * uploads one image part, and the view receives the resulting names and codes.
 */
package com.obrinix.ui.fragments.BaseMessengerAttachmentModule;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UploadDownloadModel;

import java.util.List;

import okhttp3.MultipartBody;

public interface IMessengerAttachmentModule {

    interface View extends IBaseView {
        void uploadImageSuccess(List<String> items,List<String>codes);


    }

    interface Presenter {
        void uploadImage(MultipartBody.Part multipartBody);
        void uploadImageResponse(List<UploadDownloadModel.ValueDTO> valueDTO);

    }
}
