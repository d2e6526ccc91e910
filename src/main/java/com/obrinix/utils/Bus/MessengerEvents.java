/*
 * Holds the event classes the app posts on GlobalBus to drive the messenger hub and to hand its
 * replies back. Each event class is a small value object whose fields are set once in its
 * constructor and only read afterwards; SuccessModel alone has no constructor and is filled from
 * outside. Nothing here checks for null or copies a list or model, so an event shares its payload
 * with whoever posted it. Because subscribers pick events by class, two classes with the same
 * fields, such as the typing start and stop pair, are separate channels and never reach each
 * other's handlers.
 */
package com.obrinix.utils.Bus;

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
import com.obrinix.modelDAO.CreateConversationDAO;
import com.obrinix.modelDAO.CreateParticipantDAO;
import com.obrinix.modelDAO.ForwardMessageDAO;
import com.obrinix.modelDAO.MessageSendDAO;
import com.obrinix.modelDAO.ReplyMessageDAO;
import com.obrinix.modelDAO.UpdateConversationDAO;
import com.obrinix.modelDAO.UpdateMessageDAO;

import java.util.List;

/**
 * Messenger events on {@link GlobalBus}. Invoke events ask the messenger service to call the hub
 * method named by their event text with their arguments, in the order the hub takes them;
 * Response events carry what the hub sent back.
 */
public class MessengerEvents {

    /** The hub's (and some endpoints') plain reply: a value, a success flag and messages. */
    public static class SuccessModel {
        /**
         * These fields have no setters and nothing here assigns them, so they keep null and false
         * unless written reflectively, as Gson does when it parses a reply into this type.
         */
        private String value;
        private boolean succeeded;
        /**
         * May be null when the reply had no message list, so read it with a null check before
         * iterating.
         */
        private List<String> message;

        /**
         * The raw value string; what it holds depends on which hub call produced the reply.
         */
        public String getValue() {
            return value;
        }

        /**
         * False both when the hub reported failure and when the flag was absent from the parsed
         * reply, since a boolean field defaults to false.
         */
        public boolean isSucceeded() {
            return succeeded;
        }

        public List<String> getMessage() {
            return message;
        }
    }
    // region Invoke

    public static class InvokeGetAllConversations {
        /**
         * Carries only the hub method name; this request has no argument.
         */
        private final String event;

        public InvokeGetAllConversations(String event) {
            this.event = event;
        }

        public String getEvent() {
            return event;
        }
    }

    public static class InvokeGetConversation {
        private final String event;
        /**
         * The one argument after the method name; it is not checked here, so an empty or null id
         * is posted as is.
         */
        private final String id;

        public InvokeGetConversation(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    public static class InvokeCreateConversation {
        private final String event;
        private final CreateConversationDAO createConversationDAO;

        public InvokeCreateConversation(String event, CreateConversationDAO createConversationDAO) {
            this.event = event;
            this.createConversationDAO = createConversationDAO;
        }

        public String getEvent() {
            return event;
        }

        public CreateConversationDAO getCreateConversationDAO() {
            return createConversationDAO;
        }
    }

    public static class InvokeUpdateConversation {
        private final String event;
        /**
         * The update request travels as one UpdateConversationDAO, and the answer comes back as
         * ResponseUpdateConversation holding a ConversationGet, the same model a plain fetch
         * returns.
         */
        private final UpdateConversationDAO updateConversationDAO;

        public InvokeUpdateConversation(String event, UpdateConversationDAO updateConversationDAO) {
            this.event = event;
            this.updateConversationDAO = updateConversationDAO;
        }

        public String getEvent() {
            return event;
        }

        public UpdateConversationDAO getUpdateConversationDAO() {
            return updateConversationDAO;
        }
    }

    public static class InvokeDeleteConversation {
        private final String event;
        /**
         * Same id-only shape as the fetch above; the class alone tells a subscriber to delete
         * rather than read, and the answer is a ConversationDelete.
         */
        private final String id;

        public InvokeDeleteConversation(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    public static class InvokeGetAllMessages {
        private final String event;
        private final String id;
        /**
         * page and pageSize are not range-checked here; for example page 2 with pageSize 20 asks
         * for that slice of messages, and whether counting starts at 0 or 1 is the hub's rule.
         */
        private final int page;
        private final int pageSize;

        public InvokeGetAllMessages(String event, String id, int page, int pageSize) {
            this.event = event;
            this.id = id;
            this.page = page;
            this.pageSize = pageSize;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }
    }

    public static class InvokeGetMessages {
        private final String event;
        /**
         * Two strings in hub order, id then messageId; since both are String, swapping them still
         * compiles and sends the wrong ids.
         */
        private final String id;
        private final String messageId;

        public InvokeGetMessages(String event, String id, String messageId) {
            this.event = event;
            this.id = id;
            this.messageId = messageId;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }

        public String getMessageId() {
            return messageId;
        }
    }

    public static class InvokeCreateMessage {
        private final String event;
        /**
         * One payload object is the only argument besides the method name.
         */
        private final MessageSendDAO messageSendDAO;

        public InvokeCreateMessage(String event, MessageSendDAO messageSendDAO) {
            this.event = event;
            this.messageSendDAO = messageSendDAO;
        }

        public String getEvent() {
            return event;
        }

        public MessageSendDAO getMessageSendDAO() {
            return messageSendDAO;
        }
    }

    public static class InvokeForwardMessage {
        private final String event;
        /**
         * Forwarding has its own DAO, and its answer comes back as ResponseForwardMessage with a
         * plain SuccessModel rather than a message model.
         */
        private final ForwardMessageDAO forwardMessageDAO;

        public InvokeForwardMessage(String event, ForwardMessageDAO forwardMessageDAO) {
            this.event = event;
            this.forwardMessageDAO = forwardMessageDAO;
        }

        public String getEvent() {
            return event;
        }

        public ForwardMessageDAO getForwardMessageDAO() {
            return forwardMessageDAO;
        }
    }

    public static class InvokeUpdateMessage {
        private final String event;
        /**
         * Editing a message sends one UpdateMessageDAO; the reply reuses the MessageSignalRObject
         * model that a newly created message also comes back in.
         */
        private final UpdateMessageDAO updateMessageDAO;

        public InvokeUpdateMessage(String event, UpdateMessageDAO updateMessageDAO) {
            this.event = event;
            this.updateMessageDAO = updateMessageDAO;
        }

        public String getEvent() {
            return event;
        }

        public UpdateMessageDAO getUpdateMessageDAO() {
            return updateMessageDAO;
        }
    }

    public static class InvokeDeleteMessage {
        private final String event;
        /**
         * conversationId comes before messageId, both strings, so the compiler cannot catch them
         * being swapped.
         */
        private final String conversationId;
        private final String messageId;

        public InvokeDeleteMessage(String event, String conversationId, String messageId) {
            this.event = event;
            this.conversationId = conversationId;
            this.messageId = messageId;
        }

        public String getEvent() {
            return event;
        }

        public String getConversationId() {
            return conversationId;
        }

        public String getMessageId() {
            return messageId;
        }
    }

    /**
     * The batch form of the delete above; its answer arrives as ResponseDeleteMessages, a
     * different type from the single delete's reply.
     */
    public static class InvokeDeleteMessages {
        private final String event;
        private final String conversationId;
        /**
         * Stored as given, not copied, so the poster should not clear or refill this list after
         * posting; an empty list is accepted here.
         */
        private final List<String> messageIds;

        public InvokeDeleteMessages(String event, String conversationId, List<String> messageIds) {
            this.event = event;
            this.conversationId = conversationId;
            this.messageIds = messageIds;
        }

        public String getEvent() {
            return event;
        }

        public String getConversationId() {
            return conversationId;
        }

        public List<String> getMessageIds() {
            return messageIds;
        }
    }

    public static class InvokeGetAllParticipants {
        private final String event;
        /**
         * The id sent for the participant list; the reply is ResponseGetAllParticipants.
         */
        private final String id;

        public InvokeGetAllParticipants(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    public static class InvokeCreateParticipant {
        private final String event;
        /**
         * The participant request as one object; the reply is a plain SuccessModel in
         * ResponseCreateParticipant.
         */
        private final CreateParticipantDAO createParticipantDAO;

        public InvokeCreateParticipant(String event, CreateParticipantDAO createParticipantDAO) {
            this.event = event;
            this.createParticipantDAO = createParticipantDAO;
        }

        public String getEvent() {
            return event;
        }

        public CreateParticipantDAO getCreateParticipantDAO() {
            return createParticipantDAO;
        }
    }

    public static class InvokeDeleteParticipant {
        private final String event;
        private final String id;
        /**
         * Removing a participant takes two strings, id then userId; their order must match the
         * hub's and is not type-checked.
         */
        private final String userId;

        public InvokeDeleteParticipant(String event, String id, String userId) {
            this.event = event;
            this.id = id;
            this.userId = userId;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Join, typing start and stop, leave and read all carry just an id and differ only by class,
     * which is what routes them to the right handler.
     */
    public static class InvokeJoinToConversation {
        private final String event;
        private final String id;

        public InvokeJoinToConversation(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Typing start and stop are two classes, so a subscriber that tracks typing state has to
     * handle both.
     */
    public static class InvokeIsTyping {
        private final String event;
        private final String id;

        public InvokeIsTyping(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    public static class InvokeStopTyping {
        private final String event;
        private final String id;

        public InvokeStopTyping(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    public static class InvokeLeftConversation {
        private final String event;
        private final String id;

        public InvokeLeftConversation(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Its reply, ResponseReadMessage, wraps a ReadMessage model instead of the SuccessModel the
     * other id-only requests get back.
     */
    public static class InvokeReadMessage {
        private final String event;
        private final String id;

        public InvokeReadMessage(String event, String id) {
            this.event = event;
            this.id = id;
        }

        public String getEvent() {
            return event;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * No argument beyond the method name; the reply wraps a UserDetail.
     */
    public static class InvokeUserDetail {
        private final String event;

        public InvokeUserDetail(String event) {
            this.event = event;
        }

        public String getEvent() {
            return event;
        }
    }

    /**
     * Also argument-free; answered by ResponseActivate with a SuccessModel.
     */
    public static class InvokeActivate {
        private final String event;

        public InvokeActivate(String event) {
            this.event = event;
        }

        public String getEvent() {
            return event;
        }
    }

    public static class InvokeGetListOfReplyMessage {
        private final String event;
        /**
         * The reply-list request as one object; ResponseGetListOfReplyMessage carries the result.
         */
        private final ReplyMessageDAO replyMessageDAO;

        public InvokeGetListOfReplyMessage(String event, ReplyMessageDAO replyMessageDAO) {
            this.event = event;
            this.replyMessageDAO = replyMessageDAO;
        }

        public String getEvent() {
            return event;
        }

        public ReplyMessageDAO getReplyMessageDAO() {
            return replyMessageDAO;
        }
    }

    // endregion

    // region Response

    public static class ResponseConnectionSucceed {
        /**
         * A connection outcome flag; SignalRConnectionStatus below is a separate type, so a
         * subscriber to one never receives the other.
         */
        private final boolean succeeded;

        public ResponseConnectionSucceed(boolean succeeded) {
            this.succeeded = succeeded;
        }

        public boolean isSucceeded() {
            return succeeded;
        }
    }

    public static class SignalRConnectionStatus {
        /**
         * Set once by the poster, so each change of connection state needs a new event.
         */
        private final boolean connected;

        public SignalRConnectionStatus(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    public static class ResponseGetAllConversations {
        /**
         * Wraps one Conversation model, the reply to InvokeGetAllConversations.
         */
        private final Conversation conversation;

        public ResponseGetAllConversations(Conversation conversation) {
            this.conversation = conversation;
        }

        public Conversation getConversation() {
            return conversation;
        }
    }

    public static class ResponseGetConversation {
        /**
         * Same ConversationGet model as the update reply below; only the class tells a fetch from
         * an update.
         */
        private final ConversationGet conversationGet;

        public ResponseGetConversation(ConversationGet conversationGet) {
            this.conversationGet = conversationGet;
        }

        public ConversationGet getConversationGet() {
            return conversationGet;
        }
    }

    public static class ResponseCreateConversation {
        /**
         * Creation answers with its own ConversationCreate model, not the ConversationGet used by
         * fetch and update.
         */
        private final ConversationCreate conversationCreate;

        public ResponseCreateConversation(ConversationCreate conversationCreate) {
            this.conversationCreate = conversationCreate;
        }

        public ConversationCreate getConversationCreate() {
            return conversationCreate;
        }
    }

    public static class ResponseUpdateConversation {
        private final ConversationGet conversationGet;

        public ResponseUpdateConversation(ConversationGet conversationGet) {
            this.conversationGet = conversationGet;
        }

        public ConversationGet getConversationGet() {
            return conversationGet;
        }
    }

    public static class ResponseDeleteConversation {
        /**
         * The delete reply uses its own ConversationDelete model.
         */
        private final ConversationDelete conversationDelete;

        public ResponseDeleteConversation(ConversationDelete conversationDelete) {
            this.conversationDelete = conversationDelete;
        }

        public ConversationDelete getConversationDelete() {
            return conversationDelete;
        }
    }

    public static class ResponseGetAllMessages {
        /**
         * The all-messages and single-message fetches answer with different models, MessageSignalR
         * and MessageGetSignalR.
         */
        private final MessageSignalR messageSignalR;

        public ResponseGetAllMessages(MessageSignalR messageSignalR) {
            this.messageSignalR = messageSignalR;
        }

        public MessageSignalR getMessageSignalR() {
            return messageSignalR;
        }
    }

    public static class ResponseGetMessages {
        /**
         * Reply to InvokeGetMessages, the request carrying both id and messageId.
         */
        private final MessageGetSignalR messageGetSignalR;

        public ResponseGetMessages(MessageGetSignalR messageGetSignalR) {
            this.messageGetSignalR = messageGetSignalR;
        }

        public MessageGetSignalR getMessageGetSignalR() {
            return messageGetSignalR;
        }
    }

    public static class ResponseCreateMessage {
        /**
         * Reply to InvokeCreateMessage with the created message model.
         */
        private final MessageSignalRObject messageSignalR;

        public ResponseCreateMessage(MessageSignalRObject messageSignalR) {
            this.messageSignalR = messageSignalR;
        }

        public MessageSignalRObject getMessageSignalR() {
            return messageSignalR;
        }
    }

    public static class ResponseForwardMessage {
        /**
         * Forwarding answers with a SuccessModel, so the result is read from isSucceeded, value
         * and message.
         */
        private final SuccessModel successModel;

        public ResponseForwardMessage(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseUpdateMessage {
        /**
         * In the update and delete replies the field is named successModel although its type is
         * MessageSignalRObject, not SuccessModel.
         */
        private final MessageSignalRObject successModel;

        public ResponseUpdateMessage(MessageSignalRObject successModel) {
            this.successModel = successModel;
        }

        public MessageSignalRObject getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseDeleteMessage {
        /**
         * The single delete reply carries a MessageSignalRObject, while the batch delete below
         * returns MessagesDelete.
         */
        private final MessageSignalRObject successModel;

        public ResponseDeleteMessage(MessageSignalRObject successModel) {
            this.successModel = successModel;
        }

        public MessageSignalRObject getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseDeleteMessages {
        /**
         * The batch delete reply uses its own MessagesDelete model.
         */
        private final MessagesDelete messagesDelete;

        public ResponseDeleteMessages(MessagesDelete messagesDelete) {
            this.messagesDelete = messagesDelete;
        }

        public MessagesDelete getMessagesDelete() {
            return messagesDelete;
        }
    }

    public static class ResponseGetAllParticipants {
        /**
         * Wraps the Participants model returned for InvokeGetAllParticipants.
         */
        private final Participants participants;

        public ResponseGetAllParticipants(Participants participants) {
            this.participants = participants;
        }

        public Participants getParticipants() {
            return participants;
        }
    }

    public static class ResponseCreateParticipant {
        /**
         * Adding a participant answers only with success, value and messages, not with the updated
         * participant list.
         */
        private final SuccessModel successModel;

        public ResponseCreateParticipant(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseDeleteParticipant {
        /**
         * Holds a ParticipantsDelete despite the field name successModel.
         */
        private final ParticipantsDelete successModel;

        public ResponseDeleteParticipant(ParticipantsDelete successModel) {
            this.successModel = successModel;
        }

        public ParticipantsDelete getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseJoinToConversation {
        /**
         * Join, typing and leave replies all wrap a SuccessModel and differ only by class.
         */
        private final SuccessModel successModel;

        public ResponseJoinToConversation(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseIsTyping {
        /**
         * The typing reply names its getter getUpdateModel, unlike the other SuccessModel replies.
         */
        private final SuccessModel updateModel;

        public ResponseIsTyping(SuccessModel updateModel) {
            this.updateModel = updateModel;
        }

        public SuccessModel getUpdateModel() {
            return updateModel;
        }
    }

    public static class ResponseStopTyping {
        /**
         * Stop-typing answers with a SuccessModel in its own class, so start and stop replies can
         * be told apart.
         */
        private final SuccessModel successModel;

        public ResponseStopTyping(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseLeftConversation {
        /**
         * Leaving answers with a SuccessModel like joining; subscribers tell them apart by class
         * only.
         */
        private final SuccessModel successModel;

        public ResponseLeftConversation(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseReadMessage {
        /**
         * Wraps the ReadMessage model answering InvokeReadMessage.
         */
        private final ReadMessage readMessage;

        public ResponseReadMessage(ReadMessage readMessage) {
            this.readMessage = readMessage;
        }

        public ReadMessage getReadMessage() {
            return readMessage;
        }
    }

    public static class ResponseGetUserDetail {
        /**
         * Wraps the UserDetail answering InvokeUserDetail.
         */
        private final UserDetail userDetail;

        public ResponseGetUserDetail(UserDetail userDetail) {
            this.userDetail = userDetail;
        }

        public UserDetail getUserDetail() {
            return userDetail;
        }
    }

    public static class ResponseActivate {
        /**
         * Activation result as a plain SuccessModel.
         */
        private final SuccessModel successModel;

        public ResponseActivate(SuccessModel successModel) {
            this.successModel = successModel;
        }

        public SuccessModel getSuccessModel() {
            return successModel;
        }
    }

    public static class ResponseGetListOfReplyMessage {
        /**
         * Wraps the ReplyMessage model answering InvokeGetListOfReplyMessage.
         */
        private final ReplyMessage replyMessage;

        public ResponseGetListOfReplyMessage(ReplyMessage replyMessage) {
            this.replyMessage = replyMessage;
        }

        public ReplyMessage getReplyMessage() {
            return replyMessage;
        }
    }

    public static class ResponseReplyCount {
        /**
         * ReplyCount and UnRead replies have no matching Invoke class among these events; each
         * wraps its model unchanged.
         */
        private final ReplyCount replyCount;

        public ResponseReplyCount(ReplyCount replyCount) {
            this.replyCount = replyCount;
        }

        public ReplyCount getReplyCount() {
            return replyCount;
        }
    }

    public static class ResponseUnRead {
        /**
         * Like the other replies, a null UnRead is accepted and reaches subscribers as is.
         */
        private final UnRead unRead;

        public ResponseUnRead(UnRead unRead) {
            this.unRead = unRead;
        }

        public UnRead getUnRead() {
            return unRead;
        }
    }

    // endregion
}
