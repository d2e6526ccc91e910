/*
 * Contract between the news save screen and its presenter: the presenter sends news and image
 * requests, then reports back through the view's two success callbacks.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveNews;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Gallery;

import okhttp3.MultipartBody;

public interface ISaveNews {
    interface View extends IBaseView {
        void createNewsSuccess();
        void uploadImageSuccess(Gallery baseViewModel);
    }
    interface Presenter {
        void createNews(int Id, String Title, String Text, String DateTime, String FileName,MultipartBody.Part File);
        void createNewsResponse();
        void uploadImage(MultipartBody.Part file);
        void uploadImageResponse(Gallery baseViewModel);
        /**
         * Takes an already uploaded gallery item in place of a file part.
         */
        void createNewsNew(int Id, String Title, String Text, String DateTime, String FileName,Gallery gallery);
    }
}
