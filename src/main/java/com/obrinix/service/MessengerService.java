/*
 * Runs a bound or started Android service that owns one hub connection and relays traffic between
 * it and the app-wide event bus. startSignalR replaces any previous connection, registers the
 * service on GlobalBus, and calls startListeners to attach one handler per ConversationHub name.
 * Each @Subscribe method turns an Invoke event from the app into a hub invoke. Each hub reply is
 * parsed into a model and posted back as a Response event, or its messages are shown as error
 * toasts on the main thread. onDestroy disconnects and unregisters.
 */
package com.obrinix.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.obrinix.api.signalR.SignalRConnection;
import com.obrinix.model.Conversation;
import com.obrinix.model.ConversationCreate;
import com.obrinix.model.ConversationDelete;
import com.obrinix.model.ConversationGet;
import com.obrinix.model.MessageGetSignalR;
import com.obrinix.model.MessageSignalR;
import com.obrinix.model.MessageSignalRObject;
import com.obrinix.model.MessagesDelete;
import com.obrinix.model.Participants;
import com.obrinix.model.ParticipantsDelete;
import com.obrinix.model.ReadMessage;
import com.obrinix.model.ReplyCount;
import com.obrinix.model.ReplyMessage;
import com.obrinix.model.UnRead;
import com.obrinix.model.UserDetail;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.GsonUtil;
import com.obrinix.utils.Toasts;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Both onBind and onStartCommand call startSignalR, so each bind or start request rebuilds the
 * connection and its listeners.
 */
public class MessengerService extends Service {
    /**
     * Handed to every binding client, so they all get this same service instance through
     * LocalBinder.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Replaced on every startSignalR call. The invoke handlers read it at call time, so they
     * always use the newest connection.
     */
    public SignalRConnection connection;
    private static final String TAG = "SignalRService";
    /**
     * Set in startSignalR before any listener is attached, so showToast always finds it set when a
     * hub reply arrives.
     */
    private Context context;

    /**
     * Does no setup here. The connection is built only when the service is bound or started.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Disconnects and unregisters in one try block, so an exception from either step is swallowed
     * and super.onDestroy() still runs.
     */
    @Override
    public void onDestroy() {
        try {
            if (connection != null)
                connection.disconnect();
            GlobalBus.getBus().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Starts the connection as part of binding, so a client that only binds still gets a live
     * connection.
     */
    @Override
    public IBinder onBind(Intent intent) {
        startSignalR();
        return mBinder;
    }

    /**
     * The old connection is disconnected first, so a rebuild does not leave a second connection
     * open. Listeners are then attached to the new one.
     */
    private void startSignalR() {
        context = getApplicationContext();

        if (connection != null)
            connection.disconnect();

        // If the service is already registered, for example bound after being started, greenrobot
        // EventBus throws on the second registration. The catch lets startup go on with the
        // existing registration.
        try {
            GlobalBus.getBus().register(MessengerService.this);
        } catch (Exception e) {
            String s = e.getMessage();
        }
        (connection = new SignalRConnection("https://messenger.chat.example/conversationHub", () -> {
            Log.e(TAG, "connected: " + true);
            GlobalBus.getBus().post(new MessengerEvents.ResponseConnectionSucceed(true));
            GlobalBus.getBus().post(new MessengerEvents.SignalRConnectionStatus(true));
        })).getConnection().onClosed(exception -> {
            Log.e(TAG, "connected: " + false);
            GlobalBus.getBus().post(new MessengerEvents.SignalRConnectionStatus(false));
        });

        // Must run after the assignment above. Otherwise the handlers would be attached to the
        // old, disconnected connection or to null.
        startListeners();
    }

    /**
     * Every handler gets the payload as a String (the String.class argument), passes it through
     * GsonUtil.toObject and then fromJson into its model, and checks isSucceeded(). On success it
     * posts the matching Response event. On failure it hands the model's message list to
     * showToast. The hub method name is the constant's toString(), which is its declared name.
     */
    private void startListeners() {
        connection.getConnection().on(ConversationHub.GetAllConversations.toString(), response -> {
            Conversation conversation = GsonUtil.fromJson(GsonUtil.toObject(response), Conversation.class);
            if (conversation.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetAllConversations(conversation));
            } else {
                showToast(conversation.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.GetConversation.toString(), response -> {
            ConversationGet conversationGet = GsonUtil.fromJson(GsonUtil.toObject(response), ConversationGet.class);
            if (conversationGet.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetConversation(conversationGet));
            } else {
                showToast(conversationGet.getMessage());
            }
        }, String.class);

        // Posts the parsed result without checking isSucceeded(), so subscribers get both
        // successful and failed create replies and must check the flag themselves.
        connection.getConnection().on(ConversationHub.CreateConversation.toString(), response -> {
            ConversationCreate conversationCreate = GsonUtil.fromJson(GsonUtil.toObject(response), ConversationCreate.class);
            GlobalBus.getBus().post(new MessengerEvents.ResponseCreateConversation(conversationCreate));
        }, String.class);

        connection.getConnection().on(ConversationHub.UpdateConversation.toString(), response -> {
            ConversationGet conversationGet = GsonUtil.fromJson(GsonUtil.toObject(response), ConversationGet.class);
            if (conversationGet.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseUpdateConversation(conversationGet));
            } else {
                showToast(conversationGet.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.DeleteConversation.toString(), response -> {
            ConversationDelete conversationDelete = GsonUtil.fromJson(GsonUtil.toObject(response), ConversationDelete.class);
            if (conversationDelete.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseDeleteConversation(conversationDelete));
            } else {
                showToast(conversationDelete.getMessage());
            }
        }, String.class);

        // A failure here is logged rather than shown. Only the first entry of the message list is
        // written, and only when the list is not empty.
        connection.getConnection().on(ConversationHub.GetAllMessages.toString(), response -> {
            MessageSignalR messageSignalR = GsonUtil.fromJson(GsonUtil.toObject(response), MessageSignalR.class);
            if (messageSignalR.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetAllMessages(messageSignalR));
            } else if (!messageSignalR.getMessage().isEmpty()) {
                Log.e(TAG, "startListeners: " + messageSignalR.getMessage().get(0));
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.GetMessage.toString(), response -> {
            MessageGetSignalR messageGetSignalR = GsonUtil.fromJson(GsonUtil.toObject(response), MessageGetSignalR.class);
            if (messageGetSignalR.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetMessages(messageGetSignalR));
            } else {
                showToast(messageGetSignalR.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.CreateMessage.toString(), response -> {
            MessageSignalRObject messageSignalRObject = GsonUtil.fromJson(GsonUtil.toObject(response), MessageSignalRObject.class);
            if (messageSignalRObject.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseCreateMessage(messageSignalRObject));
            } else {
                showToast(messageSignalRObject.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.ForwardMessage.toString(), response -> {
            MessengerEvents.SuccessModel forwardMessage = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (forwardMessage.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseForwardMessage(forwardMessage));
            } else {
                showToast(forwardMessage.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.UpdateMessage.toString(), response -> {
            MessageSignalRObject messageSignalR = GsonUtil.fromJson(GsonUtil.toObject(response), MessageSignalRObject.class);
            if (messageSignalR.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseUpdateMessage(messageSignalR));
            } else {
                showToast(messageSignalR.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.DeleteMessage.toString(), response -> {
            MessageSignalRObject messageSignalR = GsonUtil.fromJson(GsonUtil.toObject(response), MessageSignalRObject.class);
            if (messageSignalR.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseDeleteMessage(messageSignalR));
            } else {
                showToast(messageSignalR.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.DeleteListMessage.toString(), response -> {
            MessagesDelete messagesDelete = GsonUtil.fromJson(GsonUtil.toObject(response), MessagesDelete.class);
            if (messagesDelete.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseDeleteMessages(messagesDelete));
            } else {
                showToast(messagesDelete.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.GetAllParticipants.toString(), response -> {
            Participants participants = GsonUtil.fromJson(GsonUtil.toObject(response), Participants.class);
            if (participants.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetAllParticipants(participants));
            } else {
                showToast(participants.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.CreateParticipant.toString(), response -> {
            MessengerEvents.SuccessModel createParticipant = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (createParticipant.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseCreateParticipant(createParticipant));
            } else {
                showToast(createParticipant.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.DeleteParticipant.toString(), response -> {
            ParticipantsDelete participantsDelete = GsonUtil.fromJson(GsonUtil.toObject(response), ParticipantsDelete.class);
            if (participantsDelete.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseDeleteParticipant(participantsDelete));
            } else {
                // Reads getMessages() rather than getMessage(), because that is the list accessor
                // this model exposes.
                showToast(participantsDelete.getMessages());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.JoinToConversation.toString(), response -> {
            MessengerEvents.SuccessModel joinConversation = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (joinConversation.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseJoinToConversation(joinConversation));
            } else {
                showToast(joinConversation.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.IsTyping.toString(), response -> {
            MessengerEvents.SuccessModel isTyping = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (isTyping.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseIsTyping(isTyping));
            } else {
                showToast(isTyping.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.StopTyping.toString(), response -> {
            MessengerEvents.SuccessModel stopTyping = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (stopTyping.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseStopTyping(stopTyping));
            } else {
                showToast(stopTyping.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.LeftConversation.toString(), response -> {
            MessengerEvents.SuccessModel leftConversation = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (leftConversation.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseLeftConversation(leftConversation));
            } else {
                showToast(leftConversation.getMessage());
            }
        }, String.class);

        // Has no failure branch. An unsuccessful read reply is dropped without a log or a toast.
        connection.getConnection().on(ConversationHub.ReadMessage.toString(), response -> {
            ReadMessage readMessage = GsonUtil.fromJson(GsonUtil.toObject(response), ReadMessage.class);
            if (readMessage.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseReadMessage(readMessage));
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.GetUserDetail.toString(), response -> {
            UserDetail userDetail = GsonUtil.fromJson(GsonUtil.toObject(response), UserDetail.class);
            if (userDetail.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetUserDetail(userDetail));
            } else {
                showToast(userDetail.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.Activate.toString(), response -> {
            MessengerEvents.SuccessModel activate = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (activate.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseActivate(activate));
            } else {
                showToast(activate.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.GetListOfReplyMessage.toString(), response -> {
            ReplyMessage replyMessage = GsonUtil.fromJson(GsonUtil.toObject(response), ReplyMessage.class);
            if (replyMessage.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseGetListOfReplyMessage(replyMessage));
            } else {
                showToast(replyMessage.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.ReplyCount.toString(), response -> {
            ReplyCount replyMessage = GsonUtil.fromJson(GsonUtil.toObject(response), ReplyCount.class);
            if (replyMessage.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseReplyCount(replyMessage));
            } else {
                showToast(replyMessage.getMessage());
            }
        }, String.class);

        connection.getConnection().on(ConversationHub.UnRead.toString(), response -> {
            UnRead unRead = GsonUtil.fromJson(GsonUtil.toObject(response), UnRead.class);
            if (unRead.isSucceeded()) {
                GlobalBus.getBus().post(new MessengerEvents.ResponseUnRead(unRead));
            } else {
                showToast(unRead.getMessage());
            }
        }, String.class);
    }

    /**
     * Rebuilds the connection on every start request, the same as onBind.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startSignalR();
        // START_STICKY asks the system to recreate the service after it is killed. onStartCommand
        // then runs again, with a null intent, and builds a fresh connection.
        return START_STICKY;
    }

    @Subscribe
    public void invokeGetAllConversations(MessengerEvents.InvokeGetAllConversations invokeGetAllConversations) {
        connection.invoke(invokeGetAllConversations.getEvent());
    }

    @Subscribe
    public void InvokeGetConversation(MessengerEvents.InvokeGetConversation invokeGetConversation) {
        connection.invoke(invokeGetConversation.getEvent(), invokeGetConversation.getId());
    }

    @Subscribe
    public void InvokeCreateConversation(MessengerEvents.InvokeCreateConversation invokeCreateConversation) {
        connection.invoke(invokeCreateConversation.getEvent(), invokeCreateConversation.getCreateConversationDAO());
    }

    @Subscribe
    public void InvokeUpdateConversation(MessengerEvents.InvokeUpdateConversation invokeUpdateConversation) {
        connection.invoke(invokeUpdateConversation.getEvent(), invokeUpdateConversation.getUpdateConversationDAO());
    }

    @Subscribe
    public void InvokeDeleteConversation(MessengerEvents.InvokeDeleteConversation invokeDeleteConversation) {
        connection.invoke(invokeDeleteConversation.getEvent(), invokeDeleteConversation.getId());
    }

    /**
     * Sends the paging arguments as page then pageSize after the conversation id. The hub side
     * must expect that positional order.
     */
    @Subscribe
    public void InvokeGetAllMessages(MessengerEvents.InvokeGetAllMessages invokeGetAllMessages) {
        connection.invoke(invokeGetAllMessages.getEvent(), invokeGetAllMessages.getId(), invokeGetAllMessages.getPage(), invokeGetAllMessages.getPageSize());
    }

    @Subscribe
    public void InvokeGetMessages(MessengerEvents.InvokeGetMessages invokeGetMessages) {
        connection.invoke(invokeGetMessages.getEvent(), invokeGetMessages.getId(), invokeGetMessages.getMessageId());
    }

    /**
     * Changes the caller's DAO in place before sending, so the joined attachment string stays set
     * on the object after this returns.
     */
    @Subscribe
    public void InvokeCreateMessage(MessengerEvents.InvokeCreateMessage invokeCreateMessage) {
        // An empty attachment list leaves the attachment field untouched, so no empty string is
        // written.
        if (!invokeCreateMessage.getMessageSendDAO().getAttachments().isEmpty()) {
            // Joins with commas and no spaces, for example ["a.jpg", "b.png"] becomes
            // "a.jpg,b.png".
            String attachments = String.join(",", invokeCreateMessage.getMessageSendDAO().getAttachments());
            invokeCreateMessage.getMessageSendDAO().setAttachment(attachments);
        }
        // The same DAO is sent whether or not the attachment field was set above.
        connection.invoke(invokeCreateMessage.getEvent(), invokeCreateMessage.getMessageSendDAO());
    }

    @Subscribe
    public void InvokeForwardMessage(MessengerEvents.InvokeForwardMessage invokeForwardMessage) {
        connection.invoke(invokeForwardMessage.getEvent(), invokeForwardMessage.getForwardMessageDAO());
    }

    @Subscribe
    public void InvokeUpdateMessage(MessengerEvents.InvokeUpdateMessage invokeUpdateMessage) {
        connection.invoke(invokeUpdateMessage.getEvent(), invokeUpdateMessage.getUpdateMessageDAO());
    }

    @Subscribe
    public void InvokeDeleteMessage(MessengerEvents.InvokeDeleteMessage invokeDeleteMessage) {
        connection.invoke(invokeDeleteMessage.getEvent(), invokeDeleteMessage.getConversationId(), invokeDeleteMessage.getMessageId());
    }

    @Subscribe
    public void InvokeDeleteMessages(MessengerEvents.InvokeDeleteMessages invokeDeleteMessages) {
        connection.invoke(invokeDeleteMessages.getEvent(), invokeDeleteMessages.getConversationId(), invokeDeleteMessages.getMessageIds());
    }

    @Subscribe
    public void InvokeGetAllParticipants(MessengerEvents.InvokeGetAllParticipants invokeGetAllParticipants) {
        connection.invoke(invokeGetAllParticipants.getEvent(), invokeGetAllParticipants.getId());
    }

    @Subscribe
    public void InvokeCreateParticipant(MessengerEvents.InvokeCreateParticipant invokeCreateParticipant) {
        connection.invoke(invokeCreateParticipant.getEvent(), invokeCreateParticipant.getCreateParticipantDAO());
    }

    @Subscribe
    public void InvokeDeleteParticipant(MessengerEvents.InvokeDeleteParticipant invokeDeleteParticipant) {
        connection.invoke(invokeDeleteParticipant.getEvent(), invokeDeleteParticipant.getId(), invokeDeleteParticipant.getUserId());
    }

    @Subscribe
    public void InvokeJoinToConversation(MessengerEvents.InvokeJoinToConversation invokeJoinToConversation) {
        connection.invoke(invokeJoinToConversation.getEvent(), invokeJoinToConversation.getId());
    }

    @Subscribe
    public void InvokeIsTyping(MessengerEvents.InvokeIsTyping invokeIsTyping) {
        connection.invoke(invokeIsTyping.getEvent(), invokeIsTyping.getId());
    }

    @Subscribe
    public void InvokeStopTyping(MessengerEvents.InvokeStopTyping invokeStopTyping) {
        connection.invoke(invokeStopTyping.getEvent(), invokeStopTyping.getId());
    }

    @Subscribe
    public void InvokeLeftConversation(MessengerEvents.InvokeLeftConversation invokeLeftConversation) {
        connection.invoke(invokeLeftConversation.getEvent(), invokeLeftConversation.getId());
    }

    @Subscribe
    public void InvokeReadMessage(MessengerEvents.InvokeReadMessage invokeReadMessage) {
        connection.invoke(invokeReadMessage.getEvent(), invokeReadMessage.getId());
    }

    /**
     * Overloads InvokeReadMessage by parameter type. EventBus picks the subscriber by event class,
     * so InvokeUserDetail events come here and send only the event name, with no arguments.
     */
    @Subscribe
    public void InvokeReadMessage(MessengerEvents.InvokeUserDetail invokeUserDetail) {
        connection.invoke(invokeUserDetail.getEvent());
    }

    @Subscribe
    public void InvokeActivate(MessengerEvents.InvokeActivate invokeActivate) {
        connection.invoke(invokeActivate.getEvent());
    }

    @Subscribe
    public void InvokeGetListOfReplyMessage(MessengerEvents.InvokeGetListOfReplyMessage invokeGetListOfReplyMessage) {
        connection.invoke(invokeGetListOfReplyMessage.getEvent(), invokeGetListOfReplyMessage.getReplyMessageDAO());
    }

    /**
     * Hands bound clients in the same process a direct reference to the service, for example so
     * they can reach the public connection field.
     */
    public class LocalBinder extends Binder {
        public MessengerService getService() {
            return MessengerService.this;
        }
    }

    /**
     * Constant names double as hub method names through toString(). Renaming a constant changes
     * the name that startListeners listens for. Each constant has exactly one handler in
     * startListeners.
     */
    public enum ConversationHub {
        GetAllConversations,
        GetConversation,
        CreateConversation,
        UpdateConversation,
        DeleteConversation,
        GetAllMessages,
        GetMessage,
        CreateMessage,
        ForwardMessage,
        UpdateMessage,
        DeleteMessage,
        DeleteListMessage,
        GetAllParticipants,
        CreateParticipant,
        DeleteParticipant,
        JoinToConversation,
        IsTyping,
        StopTyping,
        LeftConversation,
        ReadMessage,
        GetUserDetail,
        Activate,
        GetListOfReplyMessage,
        ReplyCount,
        UnRead
    }

    /**
     * Called from hub callbacks, which may run off the main thread. The work is posted to the main
     * looper so the toasts are shown from the UI thread.
     */
    private void showToast(List<String> message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null or empty list shows nothing.
                    if (message != null && !message.isEmpty()) {
                        for (String msg : message
                        ) {
                            Log.e(TAG, "error response signalr: " + msg);
                            // The match ignores case, so "Failed to connect to host" is shown as
                            // the fixed connection error text instead of the raw message. Any
                            // other message is shown as it stands. Each entry gets its own toast,
                            // and all entries are logged first. If an entry is null, toLowerCase
                            // throws, the catch below swallows it, and the remaining entries are
                            // skipped.
                            if (msg.toLowerCase().contains("failed to connect to")) {
                                Toasts.makeTextError(context, "مشکل در برقراری ارتباط با socket");
                            } else {
                                Toasts.makeTextError(context, msg);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
