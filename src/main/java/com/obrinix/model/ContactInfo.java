/*
 * A service contact that can pass between Android components as a Parcelable, with a nested
 * ItemsDTO for each rate entry. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must change together. Dates travel as
 * epoch milliseconds, with -1 for a null date, and booleans travel as one byte.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A service contact (plumber, electrician...) with its skills, average rate and the rates
 * apartments gave it.
 */
public class ContactInfo implements Parcelable {
    private int contactId;
    private String name;
    private Date createDate;
    private float averageRate;
    private boolean isAuthorized;
    private List<Integer> skillIds;
    private List<String> skillNames;
    private List<ItemsDTO> items;

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public float getAverageRate() {
        return averageRate;
    }

    public boolean isAuthorized() {
        return isAuthorized;
    }

    public List<Integer> getSkillIds() {
        return skillIds;
    }

    public List<String> getSkillNames() {
        return skillNames;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.contactId);
        dest.writeString(this.name);
        // For example, new Date(1000) is written as 1000 and read back as new Date(1000), while
        // null is written as -1 and read back as null.
        dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
        dest.writeFloat(this.averageRate);
        // Written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isAuthorized ? (byte) 1 : (byte) 0);
        // writeList writes each Integer with a type tag, and a null list is written as length -1.
        dest.writeList(this.skillIds);
        dest.writeStringList(this.skillNames);
        // Each ItemsDTO is written without its class name, so ItemsDTO.CREATOR is needed to read
        // it back.
        dest.writeTypedList(this.items);
    }

    protected ContactInfo(Parcel in) {
        this.contactId = in.readInt();
        this.name = in.readString();
        long tmpCreateDate = in.readLong();
        this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
        this.averageRate = in.readFloat();
        this.isAuthorized = in.readByte() != 0;
        // readList fills an existing list, so one is created first; a list written as null
        // therefore comes back empty, not null.
        this.skillIds = new ArrayList<Integer>();
        in.readList(this.skillIds, Integer.class.getClassLoader());
        // Unlike skillIds, skillNames and items come back null when they were written as null.
        this.skillNames = in.createStringArrayList();
        this.items = in.createTypedArrayList(ItemsDTO.CREATOR);
    }

    /**
     * Lets Android rebuild a ContactInfo, or an array of them, from a Parcel.
     */
    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel source) {
            return new ContactInfo(source);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    /**
     * A rate an apartment gave the contact; isEditable marks the user's own rate.
     */
    public static class ItemsDTO implements Parcelable {
        private String apartmentName;
        private String apartmentProfileImage;
        private String comment;
        private Date createDate;
        private float rate;
        private boolean isEditable;

        public String getApartmentName() {
            return apartmentName;
        }

        public String getApartmentProfileImage() {
            return apartmentProfileImage;
        }

        public String getComment() {
            return comment;
        }

        public Date getCreateDate() {
            return createDate;
        }

        public float getRate() {
            return rate;
        }

        public boolean isEditable() {
            return isEditable;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the ItemsDTO Parcel constructor, as in the outer class.
            dest.writeString(this.apartmentName);
            dest.writeString(this.apartmentProfileImage);
            dest.writeString(this.comment);
            // Uses the same -1 convention for a null createDate as the outer class.
            dest.writeLong(this.createDate != null ? this.createDate.getTime() : -1);
            dest.writeFloat(this.rate);
            dest.writeByte(this.isEditable ? (byte) 1 : (byte) 0);
        }

        protected ItemsDTO(Parcel in) {
            this.apartmentName = in.readString();
            this.apartmentProfileImage = in.readString();
            this.comment = in.readString();
            long tmpCreateDate = in.readLong();
            this.createDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
            this.rate = in.readFloat();
            this.isEditable = in.readByte() != 0;
        }

        /**
         * Passed to createTypedArrayList by the outer Parcel constructor to rebuild the items
         * list.
         */
        public static final Creator<ItemsDTO> CREATOR = new Creator<ItemsDTO>() {
            @Override
            public ItemsDTO createFromParcel(Parcel source) {
                return new ItemsDTO(source);
            }

            @Override
            public ItemsDTO[] newArray(int size) {
                return new ItemsDTO[size];
            }
        };
    }
}
