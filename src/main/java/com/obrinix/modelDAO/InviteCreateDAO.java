/*
 * Holds an invite code together with an isSkip flag, both set in the constructor; the code string
 * is kept even when isSkip is true.
 */
package com.obrinix.modelDAO;

public class InviteCreateDAO {
    private boolean isSkip;
    private String inviteCode;

    public InviteCreateDAO(boolean isSkip, String inviteCode) {
        this.isSkip = isSkip;
        this.inviteCode = inviteCode;
    }

    public boolean isSkip() {
        return isSkip;
    }

    public void setSkip(boolean skip) {
        isSkip = skip;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
