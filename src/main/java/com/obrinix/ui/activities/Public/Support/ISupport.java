/*
 * Contract for the support chat screen: the presenter lists the user's messages, sends text with a
 * file part and marks a message seen by id, and each success reaches the matching view method.
 */
package com.obrinix.ui.activities.Public.Support;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Support;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ISupport {

    interface View extends IBaseView {
        void GetUserMessagesSuccess(List<Support> Me);

        void SendUserMessageSuccess();

        void SeenMessageSuccess();
    }

    interface Presenter {
        void GetUserMessages();

        void GetUserMessagesResponse(List<Support> Me);

        void SendUserMessage(RequestBody Text, MultipartBody.Part file);

        void SendUserMessageResponse();

        void SeenMessage(int Id);

        void SeenMessageResponse();
    }
}
