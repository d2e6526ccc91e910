/*
 * Holds one reminder's values: id, title, body, two repeat settings, the remind date as a string
 * and an SMS flag. The single constructor sets every field, and plain getters and setters expose
 * them without any validation.
 */
package com.obrinix.modelDAO;

public class ReminderDAO {

    private int id;
    private String title;
    private String body;
    /**
     * repeatTypeId and repeat are independent ints; nothing in this class links them or bounds
     * either, and they are adjacent in the constructor, so passing them reversed compiles.
     */
    private int repeatTypeId;
    private int repeat;
    /**
     * Kept as a raw string; no date format is parsed or checked here.
     */
    private String remindDate;
    private boolean sendSms;


    public ReminderDAO(int id, String title, String body, int repeatTypeId, int repeat, String remindDate, boolean sendSms) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.repeatTypeId = repeatTypeId;
        this.repeat = repeat;
        this.remindDate = remindDate;
        this.sendSms = sendSms;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }
    public void setBody(String body) {
        this.body = body;
    }

    public int getRepeatTypeId() {
        return repeatTypeId;
    }
    public void setRepeatTypeId(int repeatTypeId) {
        this.repeatTypeId = repeatTypeId;
    }

    public int getRepeat() {
        return repeat;
    }
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public String getRemindDate() {
        return remindDate;
    }
    public void setRemindDate(String remindDate) {this.remindDate = remindDate;}

    public boolean isSendSms() {return sendSms;}
    public void setSendSms(boolean sendSms) {this.sendSms = sendSms;}
}
