/*
 * Wraps a single flag for the SMS login link, settable through the constructor or the setter.
 */
package com.obrinix.modelDAO;

public class SetSMSLoginLinkDAO {

    private boolean hasSMSLoginLink;


    public SetSMSLoginLinkDAO(boolean hasSMSLoginLink) {
        this.hasSMSLoginLink = hasSMSLoginLink;
    }

    public boolean isHasSMSLoginLink() {
        return hasSMSLoginLink;
    }
    public void setHasSMSLoginLink(boolean hasSMSLoginLink) {
        this.hasSMSLoginLink = hasSMSLoginLink;
    }

}
