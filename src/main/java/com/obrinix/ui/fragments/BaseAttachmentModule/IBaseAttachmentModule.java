/*
 * Contract between the attachment fragment and its presenter: the presenter starts image or file
 * uploads, and the view receives the uploaded Gallery items.
 */
package com.obrinix.ui.fragments.BaseAttachmentModule;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Gallery;

import okhttp3.MultipartBody;

public interface IBaseAttachmentModule {
    interface View extends IBaseView {
        void uploadImageSuccess(Gallery gallery);

        void uploadFileSuccess(Gallery gallery);
    }

    interface Presenter {
        void uploadImage(MultipartBody.Part file);

        void uploadFile(MultipartBody.Part file);

        void uploadImageResponse(Gallery gallery);


    }
}
