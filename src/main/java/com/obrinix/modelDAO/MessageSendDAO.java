package com.obrinix.modelDAO;

import java.util.List;

/**
 * A chat message: conversation, text, the message it replies to (or null) and the attached file
 * names. The messenger hub also reads the attachments joined into one comma-separated attachment.
 */
public class MessageSendDAO {

    private String conversationId;

    private String content;

    private String replyMessageId;

    private List<String> attachments;

    private String attachment;

    public MessageSendDAO(String conversationId, String content, String replyMessageId, List<String> attachments) {
        this.conversationId = conversationId;
        this.content = content;
        this.replyMessageId = replyMessageId;
        this.attachments = attachments;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
