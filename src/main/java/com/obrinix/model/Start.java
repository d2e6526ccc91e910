/*
 * Holds a set of plain fields: update flags and version numbers, help, about and other links and
 * paths, the current date as text, feature notes, SMS bill selector types, contact details, plans
 * and invite-code state. The Context constructor ignores its argument and assigns nothing, so
 * every boolean starts false, every int zero and every reference null until a setter runs. Only
 * getUserInviteCode substitutes a value for null; all other getters return fields as stored.
 * CommunicationDTO nests the phone and email details and is printed inside toString.
 */
package com.obrinix.model;

import android.content.Context;

import java.util.List;

public class Start {
    /**
     * newUpdate and forceUpdate are independent booleans; nothing here ties forceUpdate to
     * newUpdate.
     */
    private boolean newUpdate;
    private boolean forceUpdate;
    /**
     * Both versions are ints stored as given, and this class never compares them with each other
     * or with anything else.
     */
    private int minVersion;
    private int updateVersion;
    private String updateUrl;
    private String linkPageHelp;
    private String linkPageAbout;
    private String currentDate;
    private String pathInvoice;
    private String pathNews;
    private String pathBulletin;
    private String pathSupportChat;

    private String openingAccountLink;

    private boolean updateFeatureSeenState;

    private List<String> updateFeature;

    /**
     * A boolean field with an is prefix gives a getter named like the field and a setter with the
     * prefix dropped: isUserBillActive() pairs with setUserBillActive, and isSetInviteCode() pairs
     * with setSetInviteCode.
     */
    private boolean isUserBillActive;

    private List<BaseModel> smsBillTargetSelectorTypes;

    private CommunicationDTO communication;

    /**
     * plans and smsBillTargetSelectorTypes are held by reference and may be null, since the
     * constructor never creates them.
     */
    private List<Plan> plans;

    private boolean isSetInviteCode;

    private String userInviteCode;

    /**
     * The Context is neither stored nor used, so every instance built here is identical: all flags
     * false, versions 0, strings and lists null.
     */
    public Start(Context context) {
    }

    @Override
    public String toString() {
        // Lists and communication are appended through their own toString, so a null one prints as
        // null and a CommunicationDTO prints its phones and email in nested braces. String fields
        // are wrapped in single quotes; numbers and flags are not.
        return "Start{" +
                "newUpdate=" + newUpdate +
                ", forceUpdate=" + forceUpdate +
                ", minVersion=" + minVersion +
                ", updateVersion=" + updateVersion +
                ", updateUrl='" + updateUrl + '\'' +
                ", linkPageHelp='" + linkPageHelp + '\'' +
                ", linkPageAbout='" + linkPageAbout + '\'' +
                ", currentDate='" + currentDate + '\'' +
                ", pathInvoice='" + pathInvoice + '\'' +
                ", pathNews='" + pathNews + '\'' +
                ", pathBulletin='" + pathBulletin + '\'' +
                ", pathSupportChat='" + pathSupportChat + '\'' +
                ", openingAccountLink='" + openingAccountLink + '\'' +
                ", updateFeatureSeenState=" + updateFeatureSeenState +
                ", updateFeature=" + updateFeature +
                ", isUserBillActive=" + isUserBillActive +
                ", smsBillTargetSelectorTypes=" + smsBillTargetSelectorTypes +
                ", communication=" + communication +
                ", plans=" + plans +
                ", isSetInviteCode=" + isSetInviteCode +
                ", userInviteCode='" + userInviteCode + '\'' +
                '}';
    }

    public boolean isNewUpdate() {
        return newUpdate;
    }

    public void setNewUpdate(boolean newUpdate) {
        this.newUpdate = newUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public int getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(int updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getLinkPageHelp() {
        return linkPageHelp;
    }

    public void setLinkPageHelp(String linkPageHelp) {
        this.linkPageHelp = linkPageHelp;
    }

    public String getLinkPageAbout() {
        return linkPageAbout;
    }

    public void setLinkPageAbout(String linkPageAbout) {
        this.linkPageAbout = linkPageAbout;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getPathInvoice() {
        return pathInvoice;
    }

    public void setPathInvoice(String pathInvoice) {
        this.pathInvoice = pathInvoice;
    }

    public String getPathNews() {
        return pathNews;
    }

    public void setPathNews(String pathNews) {
        this.pathNews = pathNews;
    }

    public String getPathBulletin() {
        return pathBulletin;
    }

    public void setPathBulletin(String pathBulletin) {
        this.pathBulletin = pathBulletin;
    }

    public String getPathSupportChat() {
        return pathSupportChat;
    }

    public void setPathSupportChat(String pathSupportChat) {
        this.pathSupportChat = pathSupportChat;
    }

    public String getOpeningAccountLink() {
        return openingAccountLink;
    }

    public void setOpeningAccountLink(String openingAccountLink) {
        this.openingAccountLink = openingAccountLink;
    }

    public boolean isUpdateFeatureSeenState() {
        return updateFeatureSeenState;
    }

    public void setUpdateFeatureSeenState(boolean updateFeatureSeenState) {
        this.updateFeatureSeenState = updateFeatureSeenState;
    }

    public List<String> getUpdateFeature() {
        return updateFeature;
    }

    public void setUpdateFeature(List<String> updateFeature) {
        this.updateFeature = updateFeature;
    }

    public boolean isUserBillActive() {
        return isUserBillActive;
    }

    public void setUserBillActive(boolean userBillActive) {
        isUserBillActive = userBillActive;
    }

    public List<BaseModel> getSmsBillTargetSelectorTypes() {
        return smsBillTargetSelectorTypes;
    }

    public void setSmsBillTargetSelectorTypes(List<BaseModel> smsBillTargetSelectorTypes) {
        this.smsBillTargetSelectorTypes = smsBillTargetSelectorTypes;
    }

    public CommunicationDTO getCommunication() {
        return communication;
    }

    public void setCommunication(CommunicationDTO communication) {
        this.communication = communication;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public void setPlans(List<Plan> plans) {
        this.plans = plans;
    }

    public boolean isSetInviteCode() {
        return isSetInviteCode;
    }

    public void setSetInviteCode(boolean setInviteCode) {
        isSetInviteCode = setInviteCode;
    }

    /**
     * Maps null to the empty string so callers always get a non-null value, which means an invite
     * code set to an empty string reads the same as one never set.
     */
    public String getUserInviteCode() {
        return userInviteCode == null ? "" : userInviteCode;
    }

    public void setUserInviteCode(String userInviteCode) {
        this.userInviteCode = userInviteCode;
    }

    /**
     * Static nested holder for two phone strings and an email, each set by the constructor and
     * replaceable by its setter without validation.
     */
    public static class CommunicationDTO {
        private String phone1;
        private String phone2;
        private String email;

        public CommunicationDTO(String phone1, String phone2, String email) {
            this.phone1 = phone1;
            this.phone2 = phone2;
            this.email = email;
        }

        public String getPhone1() {
            return phone1;
        }

        public void setPhone1(String phone1) {
            this.phone1 = phone1;
        }

        public String getPhone2() {
            return phone2;
        }

        public void setPhone2(String phone2) {
            this.phone2 = phone2;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Used by the outer toString, so this format is what appears after communication= in that
         * output.
         */
        @Override
        public String toString() {
            return "CommunicationDTO{" +
                    "phone1='" + phone1 + '\'' +
                    ", phone2='" + phone2 + '\'' +
                    ", email='" + email + '\'' +
                    '}';
        }
    }
}
