/*
 * Turns chat actions from the view into API calls and routes each outcome back to the view. Every
 * request is handed to RetrofitCallBack.callRetrofit together with the view and a callback object.
 * On success, the callback calls this presenter's matching Response method, which forwards to the
 * view. Failures, network errors and unauthorized responses go to the view's shared error hooks. A
 * fresh API instance comes from ApiClient.createApi for each request, and the inherited view field
 * must be set by the constructor before any call.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentChat;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Message;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.modelDAO.MessageUpdateDAO;

import java.util.List;

import retrofit2.Response;

public class ResidentChatPresenter extends BasePresenter<IResidentChat.View> implements IResidentChat.Presenter {


    /**
     * Package-private. The chat view creates the presenter with itself as the argument, so every
     * callback below reaches that screen.
     */
    ResidentChatPresenter(IResidentChat.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void getUserChatWith(String UserChatUserId) {
        // Fetches the message list for the given user id. The view passes an empty string for
        // every call it makes.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").MessageList(UserChatUserId), new IRetrofitObject<List<Message>>() {
            @Override
            public void onSuccess(Response<List<Message>> response) {
                // The body goes to the view unchanged, and the view reads its size to decide
                // whether to show the empty state.
                getUserChatWithResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void getUserChatWithResponse(List<Message> chats) {
        view.getUserChatWithSuccess(chats);

    }

    @Override
    public void postTo(MessageSendDAO postToDAO) {
        // The response body is never read. Success only signals the view, which then reloads the
        // whole list rather than inserting the sent message.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").MessageSend(postToDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                postToResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });

    }

    @Override
    public void postToResponse() {
        view.postToSuccess();
    }

    @Override
    public void editMessage(MessageUpdateDAO messageUpdateDAO) {
        // Works like postTo. Success carries no data, and the view refreshes the list from the
        // server afterwards.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").MessageUpdate(messageUpdateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                editMessageResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void editMessageResponse() {
        view.editMessageSuccess();

    }

    @Override
    public void deleteMessage(int id) {
        // The message is identified only by its numeric id. Once the view is notified, it reloads
        // the list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").MessageDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteMessageResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();

            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void deleteMessageResponse() {
        // Both interfaces use this same method name, so this simply forwards to the view's method
        // of that name.
        view.deleteMessageResponse();
    }
}
