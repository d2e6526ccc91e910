/*
 * Carries the same plaque values as UnitPlaqueCreateDAO, but the record is picked by an id instead
 * of a unit number. The constructor takes all ten values in field order, and each getter and
 * setter pair touches a single field with no validation. The motor words are stored whether or not
 * the motor flag is set, so a reader must check isMotor itself to know which words apply.
 */
package com.obrinix.modelDAO;

public class UnitPlaqueUpdateDAO {
    /**
     * Identifies an existing plaque record. A plain int defaults to 0 and cannot be null, so a
     * missing id cannot be told apart from an id of 0.
     */
    private int id;
    private String iranNumber;
    private String leftWord;
    private String centerWord;
    private String rightWord;
    private String plaqueOwner;
    private boolean isMotor;
    private String motorTopWord;
    private String motorBottomWord;
    private String description;

    /**
     * Same argument order as the create form, apart from the first argument. The string arguments
     * are interchangeable at compile time, so their order is the only thing that keeps each value
     * in the right field.
     */
    public UnitPlaqueUpdateDAO(int id, String iranNumber, String leftWord, String centerWord, String rightWord, String plaqueOwner, boolean isMotor, String motorTopWord, String motorBottomWord, String description) {
        this.id = id;
        this.iranNumber = iranNumber;
        this.leftWord = leftWord;
        this.centerWord = centerWord;
        this.rightWord = rightWord;
        this.plaqueOwner = plaqueOwner;
        this.isMotor = isMotor;
        this.motorTopWord = motorTopWord;
        this.motorBottomWord = motorBottomWord;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIranNumber() {
        return iranNumber;
    }

    public void setIranNumber(String iranNumber) {
        this.iranNumber = iranNumber;
    }

    public String getLeftWord() {
        return leftWord;
    }

    public void setLeftWord(String leftWord) {
        this.leftWord = leftWord;
    }

    public String getCenterWord() {
        return centerWord;
    }

    public void setCenterWord(String centerWord) {
        this.centerWord = centerWord;
    }

    public String getRightWord() {
        return rightWord;
    }

    public void setRightWord(String rightWord) {
        this.rightWord = rightWord;
    }

    public String getPlaqueOwner() {
        return plaqueOwner;
    }

    public void setPlaqueOwner(String plaqueOwner) {
        this.plaqueOwner = plaqueOwner;
    }

    public boolean isMotor() {
        return isMotor;
    }

    /**
     * Under JavaBeans naming this pair exposes the flag as motor.
     */
    public void setMotor(boolean motor) {
        isMotor = motor;
    }

    public String getMotorTopWord() {
        return motorTopWord;
    }

    public void setMotorTopWord(String motorTopWord) {
        this.motorTopWord = motorTopWord;
    }

    public String getMotorBottomWord() {
        return motorBottomWord;
    }

    public void setMotorBottomWord(String motorBottomWord) {
        this.motorBottomWord = motorBottomWord;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
