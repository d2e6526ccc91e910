/*
 * Contract between the attachment fragment and its presenter. Upload and download requests end in
 * the View's success callbacks, while errors, network warnings and lost authorization go through
 * methods the View inherits from IBaseView.
 */
package com.obrinix.ui.fragments.BaseFileAttachmentModule;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Gallery;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface IBaseAttachmentModule {

    interface View extends IBaseView {
        void uploadImageSuccess(Gallery model);
        void uploadFileSuccess(Gallery model);

        void downloadSuccess(File file);
    }

    interface Presenter {
        void uploadImage(MultipartBody.Part multipartBody);
        void uploadFile(MultipartBody.Part multipartBody);
        void uploadImageResponse(Gallery model);

        void download(String filePathName, String extension);
        void downloadResponse(ResponseBody body,String extension);
    }
}
