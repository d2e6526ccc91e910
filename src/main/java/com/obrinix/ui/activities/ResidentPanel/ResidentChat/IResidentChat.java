/*
 * Declares the contract between the resident chat screen and its presenter. Each presenter request
 * (load, send, edit, delete) has a matching Response method that passes the result on to a View
 * callback.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentChat;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Message;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.modelDAO.MessageUpdateDAO;

import java.util.List;

public interface IResidentChat {

    interface Presenter {
        void getUserChatWith(String UserChatUserId);

        void getUserChatWithResponse(List<Message> chats);
        void postTo(MessageSendDAO postToDAO);
        void postToResponse();

        void editMessage(MessageUpdateDAO messageUpdateDAO);
        void editMessageResponse();

        void deleteMessage(int id);
        void deleteMessageResponse();
    }

    interface View extends IBaseView {

        /**
         * Receives the loaded messages. The other three callbacks carry no data and only signal
         * success.
         */
        void getUserChatWithSuccess(List<Message> chats);
        void postToSuccess();
        void editMessageSuccess();
        void deleteMessageResponse();
    }
}
