/*
 * Describes one reminder, its repeat settings, active and SMS flags, and the list of individual
 * dates it fires on, each with its own done flag. All values are exposed through getters only,
 * with no constructor or setters of its own.
 */
package com.obrinix.model;

import java.util.Date;
import java.util.List;

/**
 * A calendar reminder and the dates it fires on.
 */
public class Reminder {
    private int id;
    private String title;
    private String body;
    private Date createDate;
    private Date endDate;
    /**
     * repeatTypeId is the numeric repeat kind and repeatTypeName its text form; repeat is a
     * separate int kept alongside them.
     */
    private int repeatTypeId;
    private String repeatTypeName;
    private int repeat;
    private boolean isActive;
    private boolean sendSms;
    private List<ReminderItemsDTO> reminderItems;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getRepeatTypeId() {
        return repeatTypeId;
    }

    public String getRepeatTypeName() {
        return repeatTypeName;
    }

    public int getRepeat() {
        return repeat;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public List<ReminderItemsDTO> getReminderItems() {
        return reminderItems;
    }

    /**
     * One date the reminder fires on.
     */
    public static class ReminderItemsDTO {
        private Date remindDate;
        /**
         * Done state belongs to each date, so one reminder can have some dates done and others
         * not.
         */
        private boolean isDone;

        public Date getRemindDate() {
            return remindDate;
        }

        public boolean isDone() {
            return isDone;
        }
    }
}
