/*
 * Holds the values for creating a plaque record tied to a unit: the unit number, an Iran number,
 * three word parts (left, center, right), an owner, a motor flag with its own top and bottom
 * words, and a description. The constructor sets all ten fields in declaration order, and each
 * getter and setter pair reads or replaces one field with no checks, so any string may be null or
 * empty. Nothing ties the motor words to the flag: both are kept whatever isMotor holds.
 */
package com.obrinix.modelDAO;

public class UnitPlaqueCreateDAO {
    private int unitNo;
    private String iranNumber;
    private String leftWord;
    private String centerWord;
    private String rightWord;
    private String plaqueOwner;
    /**
     * Read and written through isMotor() and setMotor(boolean), so under JavaBeans naming the
     * property is motor, not isMotor.
     */
    private boolean isMotor;
    private String motorTopWord;
    private String motorBottomWord;
    private String description;

    /**
     * Nine of the ten arguments are Strings, so passing them in the wrong order, such as swapping
     * leftWord and rightWord, still compiles and stores the values in the wrong fields.
     */
    public UnitPlaqueCreateDAO(int unitNo, String iranNumber, String leftWord, String centerWord, String rightWord, String plaqueOwner, boolean isMotor, String motorTopWord, String motorBottomWord, String description) {
        this.unitNo = unitNo;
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

    public int getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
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
     * The parameter is named motor rather than isMotor, so the plain assignment reaches the field
     * without a this. prefix.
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
