/*
 * Carries the building's setup progress: an overall percent, an in-progress flag, the ids of newly
 * done steps, and the steps themselves. Both Progress and its nested ItemsDTO are Parcelable, so a
 * whole progress object with its steps can be passed between Android components; Progress writes
 * its steps with writeTypedList and reads them back through ItemsDTO.CREATOR. Only a step's done
 * flag can be changed after creation.
 */
package com.obrinix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The setup progress of the building: the steps, which are done and which were done since the last
 * look.
 */
public class Progress implements Parcelable {
    private int percent;
    private boolean isProgressing;
    /**
     * Step ids kept as boxed Integers so they can travel through the generic writeList and
     * readList calls.
     */
    private List<Integer> newDoneItems;
    private List<ItemsDTO> items;

    public int getPercent() {
        return percent;
    }

    public boolean isProgressing() {
        return isProgressing;
    }

    public List<Integer> getNewDoneItems() {
        return newDoneItems;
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
        dest.writeInt(this.percent);
        dest.writeByte(this.isProgressing ? (byte) 1 : (byte) 0);
        // writeList writes each Integer as a generic value, while the typed list of steps is
        // written through each ItemsDTO's own writeToParcel.
        dest.writeList(this.newDoneItems);
        dest.writeTypedList(this.items);
    }

    protected Progress(Parcel in) {
        this.percent = in.readInt();
        this.isProgressing = in.readByte() != 0;
        // readList adds into an existing list, so an empty ArrayList is created first; the Integer
        // class loader is passed for reading the boxed values.
        this.newDoneItems = new ArrayList<Integer>();
        in.readList(this.newDoneItems, Integer.class.getClassLoader());
        // createTypedArrayList uses ItemsDTO.CREATOR to rebuild each step in the order they were
        // written.
        this.items = in.createTypedArrayList(ItemsDTO.CREATOR);
    }

    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel source) {
            return new Progress(source);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };

    /**
     * A setup step. androidPage is the screen class (relative to the package) that does it;
     * discountCode and timeInMilliSeconds describe the reward offer of the step.
     */
    public static class ItemsDTO implements Parcelable {
        private int id;
        private String title;
        private String description;
        private String discountCode;
        private String androidPage;
        private long timeInMilliSeconds;
        private boolean isDone;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountCode() {
            return discountCode;
        }

        public String getAndroidPage() {
            return androidPage;
        }

        public long getTimeInMilliSeconds() {
            return timeInMilliSeconds;
        }

        public boolean isDone() {
            return isDone;
        }

        /**
         * The only setter in Progress or ItemsDTO: a step's done state can change after the object
         * is built, while every other field stays as read.
         */
        public void setDone(boolean isDone) {
            this.isDone = isDone;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.discountCode);
            dest.writeString(this.androidPage);
            dest.writeLong(this.timeInMilliSeconds);
            dest.writeByte(this.isDone ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads fields in the exact order writeToParcel writes them; isDone comes back true for
         * any non-zero byte.
         */
        protected ItemsDTO(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.description = in.readString();
            this.discountCode = in.readString();
            this.androidPage = in.readString();
            this.timeInMilliSeconds = in.readLong();
            this.isDone = in.readByte() != 0;
        }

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
