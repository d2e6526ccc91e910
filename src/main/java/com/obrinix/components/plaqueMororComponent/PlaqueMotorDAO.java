/*
 * Carries the top and bottom text for PlaqueMotorView.setText; both values are stored exactly as
 * given, null included.
 */
package com.obrinix.components.plaqueMororComponent;

public class PlaqueMotorDAO {

    private String topWord;
    private String bottomWord;

    public PlaqueMotorDAO(String topWord, String bottomWord) {
        this.topWord = topWord;
        this.bottomWord = bottomWord;
    }

    public String getTopWord() {
        return topWord;
    }

    public void setTopWord(String topWord) {
        this.topWord = topWord;
    }

    public String getBottomWord() {
        return bottomWord;
    }

    public void setBottomWord(String bottomWord) {
        this.bottomWord = bottomWord;
    }


}
