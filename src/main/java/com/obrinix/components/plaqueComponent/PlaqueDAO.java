/*
 * Holds one plaque's text either as four parsed parts or as a single unparsed string, with
 * isGenerated telling PlaqueView.setText which of the two to read.
 */
package com.obrinix.components.plaqueComponent;

public class PlaqueDAO {
    private String twoDigit;
    private String threeDigit;
    private String centerWord;
    private String iranNumber;
    private String original;
    /**
     * True only when built from the four parts. The setters never change it, so filling the parts
     * of a raw instance has no effect on setText until setGenerated(true) is called.
     */
    private boolean isGenerated;

    public PlaqueDAO(String twoDigit, String threeDigit, String centerWord, String iranNumber) {
        this.twoDigit = twoDigit;
        this.threeDigit = threeDigit;
        this.centerWord = centerWord;
        this.iranNumber = iranNumber;
        this.isGenerated = true;
    }

    /**
     * Leaves the four parts null and stores the text as given; convertStringToPlaque returns this
     * form whenever it cannot split its input.
     */
    public PlaqueDAO(String original) {
        this.original = original;
        this.isGenerated = false;
    }

    public String getTwoDigit() {
        return twoDigit;
    }

    public void setTwoDigit(String twoDigit) {
        this.twoDigit = twoDigit;
    }

    public String getThreeDigit() {
        return threeDigit;
    }

    public void setThreeDigit(String threeDigit) {
        this.threeDigit = threeDigit;
    }

    public String getCenterWord() {
        return centerWord;
    }

    public void setCenterWord(String centerWord) {
        this.centerWord = centerWord;
    }

    public String getIranNumber() {
        return iranNumber;
    }

    public void setIranNumber(String iranNumber) {
        this.iranNumber = iranNumber;
    }

    public boolean isGenerated() {
        return isGenerated;
    }

    public void setGenerated(boolean generated) {
        isGenerated = generated;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }
}
