/*
 * Models a reply made of a success flag, a list of message strings and a list of ValueDTO entries.
 * Each entry holds a message's content, the user's name and id, the message id, and creation date
 * and time as strings. Both the outer class and ValueDTO are Parcelable with no-argument
 * constructors, so they can be filled through setters and then passed between Android components.
 * The outer parcel form writes the flag, the string list and the ValueDTO list in that sequence,
 * and the readers must take them in the same sequence.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReplyMessage implements Parcelable {

    private boolean succeeded;
    /**
     * Null unless set; a null list is written as a count of -1 and read back as null.
     */
    private List<String> message;
    /**
     * Null unless set; after a round trip through a Parcel it is never null, because the readers
     * always start from a new ArrayList.
     */
    private List<ValueDTO> value;

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public List<String> getMessage() {
        return message;
    }

    public void setMessage(List<String> message) {
        this.message = message;
    }

    public List<ValueDTO> getValue() {
        return value;
    }

    public void setValue(List<ValueDTO> value) {
        this.value = value;
    }

    /**
     * Nested so it can be parcelled inside the value list; all seven fields are strings, dates
     * included, so no date conversion happens here.
     */
    public static class ValueDTO implements Parcelable {
        private String content;
        private String userName;
        private String userId;
        private String messageId;
        private String creationDateTime;
        private String creationTimeCulture;
        private String creationDateCulture;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getCreationDateTime() {
            return creationDateTime;
        }

        public void setCreationDateTime(String creationDateTime) {
            this.creationDateTime = creationDateTime;
        }

        public String getCreationTimeCulture() {
            return creationTimeCulture;
        }

        public void setCreationTimeCulture(String creationTimeCulture) {
            this.creationTimeCulture = creationTimeCulture;
        }

        public String getCreationDateCulture() {
            return creationDateCulture;
        }

        public void setCreationDateCulture(String creationDateCulture) {
            this.creationDateCulture = creationDateCulture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings in a fixed sequence; each may be null, and writeString and readString
            // carry null through unchanged.
            dest.writeString(this.content);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            dest.writeString(this.messageId);
            dest.writeString(this.creationDateTime);
            dest.writeString(this.creationTimeCulture);
            dest.writeString(this.creationDateCulture);
        }

        public void readFromParcel(Parcel source) {
            this.content = source.readString();
            this.userName = source.readString();
            this.userId = source.readString();
            this.messageId = source.readString();
            this.creationDateTime = source.readString();
            this.creationTimeCulture = source.readString();
            this.creationDateCulture = source.readString();
        }

        public ValueDTO() {
        }

        protected ValueDTO(Parcel in) {
            this.content = in.readString();
            this.userName = in.readString();
            this.userId = in.readString();
            this.messageId = in.readString();
            this.creationDateTime = in.readString();
            this.creationTimeCulture = in.readString();
            this.creationDateCulture = in.readString();
        }

        /**
         * Looked up by the framework when readList meets a ValueDTO entry, so it must keep this
         * name and stay public static final.
         */
        public static final Creator<ValueDTO> CREATOR = new Creator<ValueDTO>() {
            @Override
            public ValueDTO createFromParcel(Parcel source) {
                return new ValueDTO(source);
            }

            @Override
            public ValueDTO[] newArray(int size) {
                return new ValueDTO[size];
            }
        };
    }


    public ReplyMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.succeeded ? (byte) 1 : (byte) 0);
        // writeStringList stores a count, -1 for null, and then each string.
        dest.writeStringList(this.message);
        // writeList tags each element with its type and, for Parcelables, the class name, which is
        // why the readers pass ValueDTO's class loader to resolve it.
        dest.writeList(this.value);
    }

    public void readFromParcel(Parcel source) {
        this.succeeded = source.readByte() != 0;
        this.message = source.createStringArrayList();
        // A new list is created first because readList only appends; reusing the old list would
        // keep stale entries. A written null list has a count of -1, so nothing is appended and
        // the field ends up empty instead of null.
        this.value = new ArrayList<ValueDTO>();
        source.readList(this.value, ValueDTO.class.getClassLoader());
    }

    /**
     * Used by CREATOR to rebuild a reply; it mirrors readFromParcel step for step.
     */
    protected ReplyMessage(Parcel in) {
        this.succeeded = in.readByte() != 0;
        this.message = in.createStringArrayList();
        this.value = new ArrayList<ValueDTO>();
        in.readList(this.value, ValueDTO.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReplyMessage> CREATOR = new Parcelable.Creator<ReplyMessage>() {
        @Override
        public ReplyMessage createFromParcel(Parcel source) {
            return new ReplyMessage(source);
        }

        @Override
        public ReplyMessage[] newArray(int size) {
            return new ReplyMessage[size];
        }
    };
}
